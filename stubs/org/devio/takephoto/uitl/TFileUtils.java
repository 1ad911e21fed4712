// Stand-in for TakePhoto (org.devio.takephoto, package "uitl" as the library spells it): photo cache files.
package org.devio.takephoto.uitl;

import android.content.Context;

import java.io.File;

public class TFileUtils {

    /** A file of the same name in the app's photo cache folder. */
    public static File getPhotoCacheDir(Context context, File file) {
        File dir = new File(context.getCacheDir(), "takephoto_cache");
        dir.mkdirs();
        return new File(dir, file.getName());
    }

    public static void delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
