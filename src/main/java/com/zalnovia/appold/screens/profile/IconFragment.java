/*
 * Lets the user pick a profile picture from the gallery or camera, scales and saves it to a
 * private file, shows it sharp and blurred, and uploads it through the RoboSpice SpiceManager
 * under a fixed cache key. Picker results come back in onActivityResult, are processed in an
 * AsyncTask, and a successful save starts the upload. FileUploadListener turns a failure into a
 * toast and a retry button. Because the upload is keyed by CACHE_OBJECT, onStart re-attaches to an
 * upload still pending after recreation, and FileUploadPendingListener starts a new one when none
 * is pending, a saved file exists and no error was recorded. The error flag lives in a
 * Serializable State kept in the instance state, while mUploadStarted tells the background tasks
 * whether to leave the loader showing.
 */
package com.zalnovia.appold.screens.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.user.FileUploadResponse;
import com.zalnovia.appold.network.user.FileUploadRequest;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.BitmapUtils;
import com.zalnovia.appold.tools.FileTools;
import com.zalnovia.appold.tools.NetworkTools;
import com.zalnovia.appold.tools.PhotoTool;
import com.zalnovia.appold.tools.StatUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.PendingRequestListener;
import com.octo.android.robospice.request.listener.RequestListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.Serializable;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Окно установки иконки профиля.
 */
public class IconFragment extends GeneralFragment {

    private static final String LOG_TAG = IconFragment.class.getName();

    /**
     * Кэш объект для заливки фото на сервер.
     */
    private static final String CACHE_OBJECT = "PROFILE.UploadPhoto";
    /**
     * Bundle key under which mState is saved and restored.
     */
    private static final String ARG_STATE = "state";

    /**
     * Имя файла для храниния иконки пользователя.
     */
    private static final String FILE_USER_ICON = "user_icon.png";


    @Nullable
    private Toast mErrorToast;
    /**
     * Set in onActivityResult; the next onStart skips re-attaching to a pending upload once and
     * then clears it.
     */
    private boolean mHasResumedByActivityResult;

    @Nullable
    private File mUserIconFile;
    /**
     * Target edge length in pixels for the scaled icon, worked out in onAttach; when it is zero
     * the background tasks skip processing.
     */
    private int mUserIconSize;
    /**
     * Set when startToUploadIcon issues an upload request.
     */
    private boolean mUploadStarted;

    @NonNull
    private View mUploadLoader;
    @NonNull
    private ImageView userIcon;
    @NonNull
    private ImageView userImage;
    @NonNull
    private View mErrorBtn;

    /**
     * Default state for a fresh fragment; onActivityCreated replaces it with the saved one.
     */
    private State mState = new State();


    /**
     * Serializable so it can go into the Bundle; holds the one flag that must survive recreation.
     */
    private static class State implements Serializable {
        private boolean mHasError;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Starts from the larger icon dimension, e.g. 100 for a 100 x 80 px icon.
        mUserIconSize = Math.max(context.getResources().getDimensionPixelSize(R.dimen.profile_icon_width),
                context.getResources().getDimensionPixelSize(R.dimen.profile_icon_height));

        // Doubles it, so the example becomes 200.
        mUserIconSize <<= 1;

        // Lowers the size one pixel at a time until it is below MAX_IMAGE_SIZE and its square is
        // below MAX_IMAGE_PIXELS_FOR_UPLOAD.
        while (mUserIconSize >= NetworkTools.MAX_IMAGE_SIZE ||
                (mUserIconSize * mUserIconSize >= NetworkTools.MAX_IMAGE_PIXELS_FOR_UPLOAD)) {
            // Stops at zero instead of going negative.
            if (mUserIconSize > 0) {
                mUserIconSize--;
            } else {
                break;
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the lint warning is suppressed.
        return inflater.inflate(R.layout.fmt_profile_icon, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUploadLoader = view.findViewById(R.id.user_upload_icon_progress_layout);
        userIcon = (ImageView) view.findViewById(R.id.user_profile_circle_icon);
        userImage = (ImageView) view.findViewById(R.id.user_profile_image);
        mErrorBtn = view.findViewById(R.id.user_upload_icon_error);

        userIcon.setOnClickListener(v -> onUserIconClicked());
        mErrorBtn.setOnClickListener(v -> onErrorClicked());

        // A local icon file takes precedence over the picture URL stored in preferences.
        File userIconFile = getUserIconFile();
        if (userIconFile.exists()) { // локально файл есть
            invalidateImage();
        } else {
            String userPic = PreferenceSettings.from(getContext()).getProfilePic();
            Log.d(LOG_TAG, "Load user profile icon: " + userPic);
            if (TextUtils.isEmpty(userPic)) {
                userIcon.setImageResource(R.drawable.ic_user_img_default);
            } else {
                // The same URL is loaded twice: sharp into the circle icon with the default
                // drawable on error, and blurred into the background image with no error fallback.
                Picasso.with(getContext())
                        .load(userPic)
                        .error(R.drawable.ic_user_img_default)
                        .noPlaceholder()
                        .into(userIcon);
                Picasso.with(getContext())
                        .load(userPic)
                        .noPlaceholder()
                        .transform(new BlurTransformation(getContext()))
                        .into(userImage);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            mState = (State) savedInstanceState.getSerializable(ARG_STATE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_STATE, mState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-attaches to an upload started before the fragment was recreated; otherwise its result
        // would reach no listener.
        if (!mHasResumedByActivityResult) {
            getSpiceManager().addListenerIfPending(
                    FileUploadResponse.class,
                    CACHE_OBJECT,
                    new FileUploadPendingListener(this));
        }
        mHasResumedByActivityResult = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mHasResumedByActivityResult = true;
        // Cancelled results are ignored, as are results that arrive after the view is gone,
        // because processing updates views.
        if (resultCode == Activity.RESULT_OK && !isDetached() && getView() != null) {
            if (requestCode == PhotoTool.REQ_OPEN_GALLERY) {
                proceedSelectedImageFromGallery(data);
            } else if (requestCode == PhotoTool.REQ_MAKE_PHOTO) {
                proceedSelectedImageFromCamera(data);
            }
        }
    }

    private void onErrorClicked() {
        // Retry: showLoader also hides the error button, and startToUploadIcon only issues a
        // request if the icon file exists.
        showLoader(null);
        startToUploadIcon();
    }

    private void onUserIconClicked() {
        StatUtils.logEvent(getString(R.string.stat_profile_select_image));
        // The camera result is written to the temp file passed here, which
        // proceedSelectedImageFromCamera reads later.
        PhotoTool.showChooserDialog(this, getCameraTempFile(), null);
    }

    /**
     * Обновляет картинки.
     */
    private void invalidateImage() {
        // The memory cache is bypassed because every new icon is written to the same file path, so
        // a cached bitmap would show the old picture.
        Picasso.with(getContext())
                .load(getUserIconFile())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .error(R.drawable.ic_user_img_default)
                .noPlaceholder()
                .into(userIcon);
        Picasso.with(getContext())
                .load(getUserIconFile())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .noPlaceholder()
                .transform(new BlurTransformation(getContext()))
                .into(userImage);
    }

    @Nullable
    private File getCameraTempFile() {
        return FileTools.getExternalTempFile(getActivity(), "camera_image.img");
    }

    @NotNull
    private File getUserIconFile() {
        // The local variable shadows the field; the file is created on first use and cached in the
        // field.
        File mUserIconFile;
        if (this.mUserIconFile != null) {
            mUserIconFile = this.mUserIconFile;
        } else {
            this.mUserIconFile = mUserIconFile = new File(getActivity().getFilesDir(), FILE_USER_ICON);
        }
        return mUserIconFile;
    }

    /**
     * Выполнить загрузку изображения.
     */
    private void startToUploadIcon() {
        // Does nothing if no icon file was saved.
        if (getUserIconFile().exists()) {
            FileUploadRequest request = new FileUploadRequest(
                    getActivity(),
                    FileUploadRequest.FileType.TYPE_PROFILE,
                    getUserIconFile(),
                    true);
            // The request runs under CACHE_OBJECT, so onStart can find it again through
            // addListenerIfPending.
            getSpiceManager().execute(
                    request,
                    CACHE_OBJECT,
                    -1L,
                    new FileUploadListener(this));
            // Clears any earlier error. Setting mUploadStarted makes the background task's
            // onPostExecute leave the loader visible until the listener hides it.
            mState.mHasError = false;
            mUploadStarted = true;
        }
    }

    @Override
    public void showLoader(@Nullable String message) {
        // The message is ignored; showing the loader always hides the retry button.
        if (mUploadLoader.getVisibility() != View.VISIBLE) {
            mUploadLoader.setVisibility(View.VISIBLE);
        }
        if (mErrorBtn.getVisibility() != View.GONE) {
            mErrorBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoader() {
        mUploadLoader.setVisibility(View.GONE);
    }

    /**
     * Обработка полученного изображения с камеры.
     *
     * @param data результат работы {@link PhotoTool#showChooserDialog(Fragment, File, String)}
     */
    private void proceedSelectedImageFromCamera(@Nullable final Intent data) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                showLoader(null);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Reset on every run; it becomes true only if saveUserProfileIcon below starts an
                // upload on this same background thread.
                mUploadStarted = false;
                // Skips processing if the view is gone or no valid icon size was found.
                if (getView() != null && mUserIconSize > 0) {
                    PhotoTool.BitmapImageData imageData = PhotoTool.proceedSelectedImageFromCamera(
                            getCameraTempFile(),
                            data,
                            mUserIconSize);

                    if (imageData != null) {
                        saveUserProfileIcon(imageData.getBitmap(), imageData.getOrientation());
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The loader stays up if an upload began; the image is reloaded from the file
                // either way.
                if (!mUploadStarted) hideLoader();
                invalidateImage();
            }
        }.execute((Void) null);
    }

    /**
     * Обработка полученного изображения с галереи.
     *
     * @param data результат работы {@link PhotoTool#showChooserDialog(Fragment, File, String)}
     */
    private void proceedSelectedImageFromGallery(@Nullable final Intent data) {
        final PhotoTool.FileImageData fileImageData = PhotoTool.getSelectedPicturePath(getActivity(), data);
        // With no resolvable path, no task runs and the loader is never shown.
        if (fileImageData != null && fileImageData.getPath() != null) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected void onPreExecute() {
                    showLoader(null);
                }

                @Override
                protected Void doInBackground(Void... params) {
                    mUploadStarted = false;
                    if (getView() != null && mUserIconSize > 0) {
                        // mUserIconSize is passed as both width and height.
                        Bitmap sourceBitmap = BitmapUtils.createScaledBitmap(fileImageData.getPath(),
                                mUserIconSize,
                                mUserIconSize);

                        saveUserProfileIcon(sourceBitmap, fileImageData.getOrientation());
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    if (!mUploadStarted) hideLoader();
                    invalidateImage();
                }
            }.execute((Void) null);
        }
    }

    /**
     * Сохранить файл с изображением.
     *
     * @param sourceBitmap     изображение
     * @param imageOrientation поворот
     */
    private void saveUserProfileIcon(Bitmap sourceBitmap, int imageOrientation) {
        // The upload starts only when PhotoTool reports that the save allows it.
        boolean uploadAvailable = PhotoTool.saveUserProfileIcon(sourceBitmap, imageOrientation, getUserIconFile());
        if (uploadAvailable) {
            Log.d(LOG_TAG, "saveUserProfileIcon(): Start to file upload");
            startToUploadIcon();
        }
    }

    /**
     * Holds the fragment in a field and uses its private members directly to update the loader,
     * error button and state.
     */
    private static class FileUploadListener implements RequestListener<FileUploadResponse> {

        protected IconFragment mFmt;

        public FileUploadListener(IconFragment fmt) {
            mFmt = fmt;
        }

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            // Cancels the previous toast so repeated failures replace it instead of queueing.
            if (mFmt.mErrorToast != null) mFmt.mErrorToast.cancel();
            mFmt.mErrorToast = Toast.makeText(mFmt.getActivity(), R.string.profile_icon_upload_error, Toast.LENGTH_LONG);
            mFmt.mErrorToast.show();
            mFmt.hideLoader();
            mFmt.mErrorBtn.setVisibility(View.VISIBLE);
            // Recorded in the saved state so that, after recreation, onRequestNotFound shows the
            // retry button instead of uploading again.
            mFmt.mState.mHasError = true;
        }

        @Override
        public void onRequestSuccess(FileUploadResponse fileUploadResponse) {
            // Success only hides the loader; the image is already shown from the local file.
            mFmt.hideLoader();
        }
    }

    /**
     * Registered in onStart through addListenerIfPending, and inherits success and failure
     * handling from FileUploadListener.
     */
    private static class FileUploadPendingListener extends FileUploadListener implements PendingRequestListener<FileUploadResponse> {

        private FileUploadPendingListener(IconFragment fmt) {
            super(fmt);
        }

        @Override
        public void onRequestNotFound() {
            // No upload is pending: the error button is restored from the saved flag, and if a
            // saved file exists with no recorded error, it is uploaded again.
            mFmt.hideLoader();
            mFmt.mErrorBtn.setVisibility(mFmt.mState.mHasError ? View.VISIBLE : View.GONE);
            if (mFmt.getUserIconFile().exists() && !mFmt.mState.mHasError) {
                mFmt.showLoader(null);
                mFmt.startToUploadIcon();
            }
        }
    }
}
