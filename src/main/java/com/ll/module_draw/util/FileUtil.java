/*
 * File helpers for the tracing works: where they live, deleting one by path, and telling the media
 * scanner a file changed.
 */
package com.ll.module_draw.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lansadex.lib_base.app.BaseApplication;

import java.io.File;

public class FileUtil {

    /**
     * The tracing works folder under the app's external files, created when missing. Ends with a
     * separator so a file name can be appended.
     */
    public static String getLinmoPath() {
        return BaseApplication.getApplication().getExternalFilesDir("linmo").getAbsolutePath() + File.separator;
    }

    public static boolean deleteFileWithPath(String path) {
        // True only if the file was removed; a missing file or a failed delete gives false, not an
        // exception.
        return new File(path).delete();
    }

    /**
     * Asks the media scanner to look at the file again, so the gallery drops or picks it up.
     */
    public static void notifyPic(String path, Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
