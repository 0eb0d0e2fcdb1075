package com.zalnovia.appold.tools;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;

public class FileTools {

    /**
     * A file in the app's external cache directory, which other apps (the camera) can write to;
     * the internal cache is used when no external storage is mounted.
     */
    @NonNull
    public static File getExternalTempFile(@NonNull Context context, @NonNull String fileName) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, fileName);
    }
}
