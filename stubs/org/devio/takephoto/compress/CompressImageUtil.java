// Stand-in for TakePhoto (org.devio.takephoto): only the compression listener is used (the app's BitmapUtils does the compressing).
package org.devio.takephoto.compress;

public class CompressImageUtil {

    public interface CompressListener {
        void onCompressSuccess(String imgPath);

        void onCompressFailed(String imgPath, String msg);
    }
}
