// Stand-in for TakePhoto (org.devio.takephoto): the picking calls a TakePhotoActivity offers through getTakePhoto().
package org.devio.takephoto.app;

import android.net.Uri;

import org.devio.takephoto.model.CropOptions;

public interface TakePhoto {
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickMultiple(int limit);

    void onPickMultipleWithCrop(int limit, CropOptions options);
}
