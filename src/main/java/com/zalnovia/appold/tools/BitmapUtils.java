package com.zalnovia.appold.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class BitmapUtils {

    /**
     * Loads the image scaled down so that neither side exceeds maxSide and it holds at most
     * maxPixels pixels. Returns null when the file is not an image.
     */
    @Nullable
    public static Bitmap createScaledBitmap(@NonNull String path, int maxSide, long maxPixels) {
        BitmapFactory.Options bounds = readBounds(path);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        double scale = Math.min(1d, (double) maxSide / Math.max(bounds.outWidth, bounds.outHeight));
        scale = Math.min(scale, Math.sqrt((double) maxPixels / ((double) bounds.outWidth * bounds.outHeight)));
        return decodeScaled(path, bounds, (int) (bounds.outWidth * scale), (int) (bounds.outHeight * scale));
    }

    /**
     * Loads the image scaled to fit within width x height, keeping its proportions. Returns null
     * when the file is not an image.
     */
    @Nullable
    public static Bitmap createScaledBitmap(@NonNull String path, int width, int height) {
        BitmapFactory.Options bounds = readBounds(path);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        double scale = Math.min((double) width / bounds.outWidth, (double) height / bounds.outHeight);
        return decodeScaled(path, bounds, (int) (bounds.outWidth * scale), (int) (bounds.outHeight * scale));
    }

    @NonNull
    private static BitmapFactory.Options readBounds(@NonNull String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    @Nullable
    private static Bitmap decodeScaled(@NonNull String path, @NonNull BitmapFactory.Options bounds,
                                       int width, int height) {
        width = Math.max(1, width);
        height = Math.max(1, height);

        // Decode at the largest power-of-two reduction that is still at least the target size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width
                && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap sampled = BitmapFactory.decodeFile(path, options);
        if (sampled == null) {
            return null;
        }
        if (sampled.getWidth() == width && sampled.getHeight() == height) {
            return sampled;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(sampled, width, height, true);
        if (scaled != sampled) {
            sampled.recycle();
        }
        return scaled;
    }
}
