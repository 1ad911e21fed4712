// Stand-in for TakePhoto (org.devio.takephoto, the project's modified copy with showLoadDialog/hideLoading): picks with ACTION_GET_CONTENT or captures with ACTION_IMAGE_CAPTURE, crops in code and reports a TResult of real files.
package org.devio.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.uitl.TFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoActivity extends Activity {

    private static final int REQUEST_CAPTURE = 0x7001;
    private static final int REQUEST_PICK = 0x7002;

    /**
     * Held only in this field, with no saving to the instance state, as the library does through
     * its onSaveInstanceState hook.
     */
    private Uri captureUri;
    private CropOptions cropOptions;
    private int limit;
    private ProgressDialog loadDialog;

    private final TakePhoto takePhoto = new TakePhoto() {
        @Override
        public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
            captureUri = outPutUri;
            cropOptions = options;
            // From Android 7 a file:// Uri may not leave the app: the camera gets it through the app's FileProvider.
            Uri cameraUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(TakePhotoActivity.this,
                    getPackageName() + ".fileprovider", new File(outPutUri.getPath())) : outPutUri;
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
        }

        @Override
        public void onPickMultiple(int limit) {
            pick(limit, null);
        }

        @Override
        public void onPickMultipleWithCrop(int limit, CropOptions options) {
            pick(limit, options);
        }
    };

    public TakePhoto getTakePhoto() {
        return takePhoto;
    }

    private void pick(int limit, CropOptions options) {
        this.limit = limit;
        cropOptions = options;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAPTURE) {
                images.add(image(new File(captureUri.getPath())));
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
                for (int i = 0; i < uris.size() && i < limit; i++) {
                    images.add(image(copy(uris.get(i), i)));
                }
            }
        } catch (IOException e) {
            takeFail(new TResult(images), e.getMessage());
            return;
        }
        takeSuccess(new TResult(images));
    }

    private File copy(Uri uri, int index) throws IOException {
        File file = TFileUtils.getPhotoCacheDir(this, new File(System.currentTimeMillis() + "_" + index + ".jpg"));
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        out.close();
        in.close();
        return file;
    }

    private TImage image(File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        if (cropOptions != null) {
            crop(file, cropOptions.getOutputX(), cropOptions.getOutputY());
        }
        return new TImage(file.getPath());
    }

    /** Centre-crops the image to the output's shape and scales it to the output size, in place. */
    private static void crop(File file, int width, int height) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(file.getPath());
        if (source == null) {
            throw new IOException("not an image: " + file.getPath());
        }
        // The library lets the user choose the area on a crop screen. Here the centred area is
        // always taken.
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        int cropWidth = Math.round(width / scale);
        int cropHeight = Math.round(height / scale);
        int left = (source.getWidth() - cropWidth) / 2;
        int top = (source.getHeight() - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(source, new Rect(left, top, left + cropWidth, top + cropHeight),
                new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        OutputStream out = new FileOutputStream(file);
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /**
     * Empty in this stub and meant to be overridden. The library's TakePhotoActivity logs the
     * result here.
     */
    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }

    public void showLoadDialog(String msg) {
        hideLoading();
        loadDialog = ProgressDialog.show(this, null, msg);
    }

    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }
}
