/*
 * Bitmap helpers for RenderScript blurring, drawing a view to a bitmap, saving a JPEG with a media
 * scan, stacking two bitmaps and cropping the top. The main path is compressImageByPixel. It reads
 * the image bounds, picks a sample size aiming the longer side near 1200 px, decodes, rotates by
 * the EXIF orientation and saves the result at full quality with saveImg. compressImageByQuality
 * then lowers JPEG quality on a new thread until the data is at most 300 KB, writes the cache
 * file, deletes the intermediate file and reports to the listener. Early failures reach the
 * listener on the calling thread; the success and exception results arrive on the worker thread.
 */
package com.zenvatro.xiangxue.training.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.media.ExifInterface;
import android.view.View;

import com.zenvatro.xiangxue.training.MApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.devio.takephoto.compress.CompressImageUtil;
import org.devio.takephoto.uitl.TFileUtils;

public class BitmapUtils {

    /**
     * Blurs a downscaled copy, so the result has the scaled size and not the source size. A
     * 400x200 source with a scale of 0.5 returns a 200x100 blurred bitmap.
     */
    public static Bitmap rsBlur(Context context, Bitmap source, int radius, float scale) {
        // 将缩小后的图片做为预渲染的图片。
        Bitmap inputBmp = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), false);

        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间。
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBmp);
        // Gives the output allocation the same type as the input, so copyTo can write it back into
        // inputBmp.
        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
        // 设置渲染的模糊程度, 25f是最大模糊度
        blurScript.setRadius(radius);
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);

        // 将输出内存中的数据复制回bitmap
        tmpOut.copyTo(inputBmp);

        // Releases the RenderScript context only after the pixels are copied out.
        rs.destroy();
        return inputBmp;
    }

    /**
     * 将view生成bitmap
     */
    public static Bitmap createViewBitmap(View view) {
        // The view needs a non-zero laid-out size, because Bitmap.createBitmap rejects a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 将bitmap保存到相册
     */
    public static File saveImg(Bitmap bitmap, Context context, int quality) {
        try {
            String path = FileHelper.getInstance().getExternalStorePath()+"/";
            File dir = new File(path);
            if (!dir.exists()) {//文件目录不存在则重新创建文件夹
                dir.mkdirs();
            }
            // The file is named after the current millisecond. If that name already exists, the
            // method returns null rather than overwriting it.
            File imgFile = new File(path + System.currentTimeMillis() + ".jpg");
            if (imgFile.exists()) {
                return null;
            } else {
                FileOutputStream fileOutputStream = new FileOutputStream(imgFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
                fileOutputStream.close();
                Uri uri = Uri.fromFile(imgFile);
                // Asks the media scanner to index the new file so it appears in the gallery.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
               return imgFile;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; callers treat null as a failed save.
        return null;
    }

    /**
     * 通过像素压缩图片
     */
    public static void compressImageByPixel(String imgPath, final CompressImageUtil.CompressListener listener) throws FileNotFoundException {
        // A null path returns without notifying the listener.
        if (imgPath == null) {
            return;
        }
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int hh = 1200;// 这里设置高度为1200f
        int ww = 1200;// 这里设置宽度为1200f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // For a 4000x3000 image, be is 4000/1200+1 = 4, and the decode gives 1000x750. Images with
        // both sides at or under 1200 keep be = 1.
        if (w >= h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (newOpts.outWidth / ww) + 1;
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (newOpts.outHeight / hh) + 1;
        }
        newOpts.inSampleSize = be;// 设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds设回false了
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, newOpts);
        // Reports the failure with the source path when the file cannot be decoded.
        if (bitmap == null) {
            listener.onCompressFailed(imgPath, "图片处理失败");
            return;
        }
        //旋转bitmap
        bitmap = rotateBitmapByDegree(bitmap, getBitmapDegree(imgPath));
        // 压缩好比例大小后再进行质量压缩
        File sbitmapFile = saveImg(bitmap, MApplication.getInstance(), 100);
        // A null result from saveImg is reported with an empty path and message.
        if(sbitmapFile ==null){
            listener.onCompressFailed("", "");
        }else {
            compressImageByQuality(bitmap, sbitmapFile.getPath(), listener);
        }
    }

    /**
     * 图片按质量压缩方法
     *
     * @param bitmap
     *            源图片
     *
     */
    private static void compressImageByQuality(final Bitmap bitmap, final String imgPath, final CompressImageUtil.CompressListener listener) {
        // A null bitmap returns without any listener callback.
        if (bitmap == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop lowers quality by 5 each pass (95, 90, … 5) while the data exceeds
                // 300*1024 bytes. It stops at 5 even if the data is still larger, so it runs at
                // most 19 re-encodes.
                int maxSize = 300;// 最大存储大小300k

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
                int options = 100;
                while (baos.toByteArray().length > maxSize * 1024) { // 循环判断如果压缩后图片是否大于300kb,大于继续压缩
                    baos.reset();// 重置baos即让下一次的写入覆盖之前的内容
                    options = options - 5;// 图片质量每次减少5
                    if (options <= 5) {
                        options = 5;
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 将压缩后的图片保存到baos中
                    if (options == 5) {
                        break;
                    }
                }
                try {
                    // 压缩好后写入缩略图文件
                    File thumbnailFile = getThumbnailFile(new File(imgPath));
                    FileOutputStream fos = new FileOutputStream(thumbnailFile);
                    try {
                        fos.write(baos.toByteArray());
                        fos.flush();
                    } finally {
                        fos.close();
                    }

                    sendMsg(true, thumbnailFile.getPath(), null, listener);
                    TFileUtils.delete(imgPath);
                } catch (Exception e) {
                    sendMsg(false, imgPath, "图片处理失败", listener);// 通知失败
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Maps an existing file to the location given by TFileUtils.getPhotoCacheDir; a null or
     * missing file is returned unchanged.
     */
    private static File getThumbnailFile(File file) {
        if (file != null && file.exists()) {
            return TFileUtils.getPhotoCacheDir(MApplication.getInstance(), file);
        } else {
            return file;
        }
    }
    private static void sendMsg(boolean isSuccess, String path, String errorMsg, CompressImageUtil.CompressListener listener) {
        if (isSuccess)
            listener.onCompressSuccess(path);
        else
            listener.onCompressFailed(path, errorMsg);

    }
    /**
     * Keeps the input bitmap when rotation runs out of memory. The input is recycled only when a
     * new bitmap was produced, so callers must use the returned bitmap and not the argument.
     */
    private static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Bitmap returnBm = null;

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bitmap;
        }
        if (bitmap != returnBm) {
            bitmap.recycle();
        }
        return returnBm;
    }

    /**
     * 读取图片的旋转的角度
     *
     * @param path
     *            图片绝对路径
     *
     */
    private static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns null when either bitmap is null or recycled. Otherwise the front bitmap is drawn
     * under the back one, centered, on a white canvas that is 20 px taller than both together. For
     * a 600x400 back and a 200x200 front, the result is 600x620 with the front at (200, 400).
     */
    public static Bitmap createBitmap(Bitmap backBitmap, Bitmap frontBitmap){
        if(backBitmap == null || backBitmap.isRecycled() || frontBitmap == null || frontBitmap.isRecycled()){
            BxLogUtils.e("mergeBitmap", "backBitmap=" + backBitmap + ";frontBitmap=" + frontBitmap);
            return null;
        }
        Bitmap mergeBitmap = Bitmap.createBitmap(backBitmap.getWidth(), backBitmap.getHeight()+frontBitmap
                .getHeight()+20, Bitmap.Config.ARGB_8888);
        mergeBitmap.eraseColor(Color.parseColor("#FFFFFF"));
        //居中显示frontBitmap
        int left = (mergeBitmap.getWidth() - frontBitmap.getWidth()) / 2;

        Canvas canvas = new Canvas(mergeBitmap);
        canvas.drawBitmap(backBitmap, 0, 0, new Paint());
        canvas.drawBitmap(frontBitmap, left, backBitmap.getHeight(), new Paint());
        return mergeBitmap;
    }


    /**
     * 裁剪bitmap，只取顶部
     * @param original 原始bitmap
     */
    public static Bitmap cropBitmap(Bitmap original){
        // Output Image 的宽(x+width)超过Input Image的宽度时, 会报错
        // 第四个参数 width 默认为Input Image的宽
        // 第五个参数 height 限定在200像素以内
        // A 300x150 input keeps all 150 rows; a 300x500 input keeps the top 200.
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), Math.min(original.getHeight(), 200), null, false);
    }

}
