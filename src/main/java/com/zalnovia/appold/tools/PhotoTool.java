package com.zalnovia.appold.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.zalnovia.app.R;
import com.zalnovia.appold.update.Sequence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PhotoTool {

    /**
     * This holds the file path and MediaStore orientation of a picked image. The path may be null,
     * and the orientation is -1 when it is unknown.
     */
    public static class FileImageData {

        @Nullable
        private String mPath;
        private int mOrientation;

        public FileImageData(@Nullable String path, int orientation) {
            mPath = path;
            mOrientation = orientation;
        }

        @Nullable
        public String getPath() {
            return mPath;
        }

        public int getOrientation() {
            return mOrientation;
        }

    }

    /**
     * This holds a bitmap with the rotation in degrees (0, 90, 180 or 270) to apply when saving
     * it.
     */
    public static class BitmapImageData {

        private Bitmap mBitmap;
        private int mOrientation;

        public BitmapImageData(Bitmap bitmap, int orientation) {
            mBitmap = bitmap;
            mOrientation = orientation;
        }

        public Bitmap getBitmap() {
            return mBitmap;
        }

        public int getOrientation() {
            return mOrientation;
        }
    }


    private static final String LOG_TAG = PhotoTool.class.getName();

    /**
     * Request code used for open gallery activity.
     */
    public static final int REQ_OPEN_GALLERY = Sequence.get().nextInt();

    /**
     * Request code used for open make photo activity.
     */
    public static final int REQ_MAKE_PHOTO = Sequence.get().nextInt();

    /**
     * Open dialog with list of available methods to choose image: from gallery or from camera.
     *
     * @param listener it is an optional listener, which will be invoked if dialog will be cancelled.
     */
    public static void showChooserDialog(Activity activity, File tempFile, @Nullable DialogInterface.OnCancelListener listener) {
        showChooserDialog(activity, null, tempFile, listener);
    }

    /**
     * Open dialog with list of available methods to choose image: from gallery or from camera.
     *
     * @param fragment the fragment from which the activity will be started.
     * @param listener it is an optional listener, which will be invoked if dialog will be cancelled.
     */
    public static void showChooserDialog(Fragment fragment, File tempFile, @Nullable DialogInterface.OnCancelListener listener) {
        showChooserDialog(fragment.getActivity(), fragment, tempFile, listener);
    }

    private static void showChooserDialog(@NonNull Activity activity, @Nullable Fragment fragment, File tempFile, @Nullable DialogInterface.OnCancelListener listener) {
        // create dialog  to select the choose photo method (from gallery or from camera)
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.select_photo_title)
                .setItems(R.array.select_photo, (dialog1, which) -> {
                    Intent intent;
                    int requestCode;
                    // Index 0 opens the gallery and any other index opens the camera, so the order
                    // of R.array.select_photo must match.
                    if (which == 0) {
                        // open gallery to select the image
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        requestCode = REQ_OPEN_GALLERY;
                    } else {
                        // open camera to make photo
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Without an output file the camera returns only a small thumbnail in the
                        // "data" extra.
                        if (tempFile != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                        }
                        requestCode = REQ_MAKE_PHOTO;
                    }

                    // Starting from the fragment sends the result to the fragment's
                    // onActivityResult instead of the activity's.
                    if (fragment == null) {
                        activity.startActivityForResult(intent, requestCode);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                })
                .setOnCancelListener(listener)
                .create();

        dialog.show();
    }

    @Nullable
    @SuppressWarnings("deprecation")
    public static FileImageData getSelectedPicturePath(Context context, @Nullable Intent data) {
        FileImageData fileImageData = null;

        if (data != null) {
            // --------------- get the path of selected image ------------------//
            String selectedImagePath = null;
            Uri selectedImageUri = data.getData();

            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
            Cursor cursor = selectedImageUri == null ? null : context.getContentResolver().query(selectedImageUri, projection, null, null, null);
            int orientation = -1;
            // Only the first row is read. An empty result keeps a null path and orientation -1.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                selectedImagePath = cursor.getString(columnIndex);
                orientation = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
            }

            // The cursor is closed whether or not it had a row.
            if (cursor != null) {
                cursor.close();
            }

            fileImageData = new FileImageData(selectedImagePath, orientation);
        }

        return fileImageData;
    }

    /**
     * Try to get image created from camera (if image was stored to the file) or get image from extra
     * parameter of data (if camera returned only a thumbnail). After that user could validate this
     * image and save it.
     *
     * @param tempFile it is a file that might be used as a output from camera (if we wanted to
     *                 get image from camera).
     * @param data     it is the data that was returned from camera
     * @param iconSize it is a width and height of created image. Could be null, then bitmap will
     *                 keep its size within the upload limits.
     * @return BitmapImageData instance with image that could be saved as user profile
     * icon.
     */
    @Nullable
    public static BitmapImageData proceedSelectedImageFromCamera(@Nullable File tempFile, @Nullable Intent data, @Nullable Integer iconSize) {
        Bitmap bitmap = null;

        // check if picture was taken from camera
        if (tempFile != null && tempFile.isFile() && tempFile.exists() && tempFile.length() > 0) {
            // data was taken from camera, then create thumbnail from file;
            if (iconSize == null) {
                // create image from image file limited to the upload size
                bitmap = BitmapUtils.createScaledBitmap(tempFile.getAbsolutePath(),
                        NetworkTools.MAX_IMAGE_SIZE, NetworkTools.MAX_IMAGE_PIXELS_FOR_UPLOAD);
            } else {
                // create thumbnail icon with specified size
                bitmap = BitmapUtils.createScaledBitmap(tempFile.getAbsolutePath(), iconSize, iconSize);
            }
        }

        // if bitmap was not retrieved from file (or picture was not taken from camera)
        // then try to get it from data; Usually it is a thumbnail (smaller size)
        if ((bitmap == null) && (data != null) && data.getExtras() != null) {
            // camera put image as extra parameter to intent;
            bitmap = (Bitmap) data.getExtras().get("data");

            if (iconSize != null && bitmap != null) {
                // The thumbnail is stretched to a square of iconSize without filtering, whatever
                // its aspect ratio.
                bitmap = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false);
            }
        }

        int orientation = 0;
        // Orientation is read only from tempFile. A missing file throws, is logged, and leaves 0,
        // as do EXIF values other than plain rotations.
        if (tempFile != null) {
            try {
                ExifInterface exif = new ExifInterface(tempFile.getAbsolutePath());
                int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (exifOrientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        orientation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        orientation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        orientation = 270;
                        break;
                    default:
                        break;
                }
            } catch (IOException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
            }
        }

        return new BitmapImageData(bitmap, orientation);
    }

    /**
     * @param bitmap  bitmap to store.
     * @param rotate  rotation in degrees applied before storing.
     * @param outFile file where to store the bitmap.
     * @return true if bitmap was successfully stored, false otherwise.
     */
    public static boolean saveUserProfileIcon(Bitmap bitmap, int rotate, File outFile) {
        boolean success = false;
        if (bitmap == null) {
            Log.e(LOG_TAG, "The bitmap is not selected for store.");
        } else {
            Log.d(LOG_TAG, "saveUserProfileIcon(): start to save profile icon");

            OutputStream bos = null;
            try {
                // Only positive angles rotate; 0 and negative values store the bitmap as it is.
                if (rotate > 0) {
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();

                    Matrix mtx = new Matrix();
                    mtx.postRotate(rotate);
                    // Passing true filters the rotated bitmap. Its width and height swap for 90
                    // and 270 degrees.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
                }

                bos = new FileOutputStream(outFile);
                // PNG is lossless, so the quality value 100 has no effect.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)) {
                    throw new IOException("Could not compress the bitmap to " + outFile);
                }
                success = true;
                Log.d(LOG_TAG, "saveUserProfileIcon(): Image saved to file");
            } catch (IOException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
                // A file left over from a failed write is removed so no partial icon remains.
                if (!outFile.delete()) {
                    Log.e(LOG_TAG, "Could not to delete the file: " + outFile);
                }
            } finally {
                StreamUtils.close(bos);
            }
        }

        return success;
    }
}
