/*
 * Runs PhotoTool's camera path on a 40×30 bitmap put under the "data" extra. It checks that the
 * result is a 192-pixel square with orientation 0, and that an intent without a bitmap gives a
 * null picture. It then saves the picture into the app's files directory and checks that a null
 * bitmap writes no file.
 */
package com.zalnovia.appold.tools;

import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A camera picture is scaled to the icon size and saved; without a picture nothing is saved. */
@RunWith(RobolectricTestRunner.class)
public class PhotoToolTest {

    @Test
    public void cameraThumbnailIsScaledToTheIconSizeAndSavedAsPng() {
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // The context is null here, so the camera path gets everything it needs from the intent
        // and the 192 target side.
        PhotoTool.BitmapImageData image = PhotoTool.proceedSelectedImageFromCamera(null, data, 192);
        assertEquals(192, image.getBitmap().getWidth());
        assertEquals(192, image.getBitmap().getHeight());
        // No orientation extra was set on this intent, and the result reports 0.
        assertEquals(0, image.getOrientation());
        // a camera answer without a thumbnail gives no picture
        assertNull(PhotoTool.proceedSelectedImageFromCamera(null, new Intent().putExtra("orientation", 0), 192).getBitmap());

        File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "icon.png");
        // Both the returned flag and a non-empty file on disk count as proof that the save
        // succeeded.
        assertTrue(PhotoTool.saveUserProfileIcon(image.getBitmap(), 90, out));
        assertTrue(out.length() > 0);

        File none = new File(RuntimeEnvironment.getApplication().getFilesDir(), "none.png");
        assertFalse(PhotoTool.saveUserProfileIcon(null, 0, none));
        assertFalse(none.exists());
    }
}
