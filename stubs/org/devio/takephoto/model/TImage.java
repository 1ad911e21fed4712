// Stand-in for TakePhoto (org.devio.takephoto, the project's modified copy): a picked image; isAddImg marks the "add image" cell.
package org.devio.takephoto.model;

public class TImage {

    private String originalPath;
    private boolean addImg;

    public TImage() {
    }

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isAddImg() {
        return addImg;
    }

    public void setAddImg(boolean addImg) {
        this.addImg = addImg;
    }
}
