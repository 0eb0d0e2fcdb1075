/*
 * Builds and sends a cash-out (refund) request. It hosts a child fields fragment seeded from
 * serialized arguments, lets the user attach an ID-card photo from the gallery or the camera, and
 * submits the bank, account, recipient, amount, note and photo as one network request. Each picked
 * image is scaled and written on an IO thread to one fixed private file; the preview reloads that
 * file after each write, and submit requires that it exists. On success the tab container switches
 * to history, a transaction-success event is posted and a dialog shows the transaction id.
 */
package com.zalnovia.appold.screens.cashout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.domain.event.OnShowTabEvent;
import com.zalnovia.appold.domain.event.OnTransactionSuccessEvent;
import com.zalnovia.appold.domain.user.RefundResponse;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.user.UserRefundBalanceRequest;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.BitmapUtils;
import com.zalnovia.appold.tools.FileTools;
import com.zalnovia.appold.tools.NetworkTools;
import com.zalnovia.appold.tools.ObjectTool;
import com.zalnovia.appold.tools.PhotoTool;
import com.zalnovia.appold.tools.StatUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class CashOutFragment extends GeneralFragment {

    private static final String ARG_FIELDS_STATE = "ARG_FIELDS_STATE";

    @NonNull
    public static Bundle createBundle(@NonNull Context context,
                                      boolean isEMoney,
                                      @Nullable String phone) {

        // Only when isEMoney is true is the stored e-money preference split on ";", and only its
        // first entry preselects the bank name; for example "A;B" gives "A". When isEMoney is
        // false or the list is empty, the bank name stays null. The phone is used as the account
        // number.
        List<String> eMoneyNames = !isEMoney
                ? null
                : ObjectTool.splitToList(PreferenceSettings.from(context).getRefundEMoney(), ";");

        CashOutFieldsFragment.State state = new CashOutFieldsFragment.State()
                .setBankName(eMoneyNames != null && !eMoneyNames.isEmpty() ? eMoneyNames.get(0) : null)
                .setAccountNumber(phone);

        return createBundle(state);

    }

    @NonNull
    public static Bundle createBundle(@Nullable CashOutFieldsFragment.State state) {
        Bundle args = new Bundle();
        // The state travels as a Serializable, so it must stay serializable. A null state is
        // stored as null and read back as null in onViewCreated.
        args.putSerializable(ARG_FIELDS_STATE, state);
        return args;
    }

    //*********************************************************
    //
    // lifecycle

    private ImageView mCardId;
    /**
     * Set in onViewCreated. The submit path reads every field value from it.
     */
    @NonNull
    private CashOutFieldsFragment mFieldsFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_refund_deposit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mCardId = (ImageView) view.findViewById(R.id.user_photo_id);
        view.findViewById(R.id.b_take_photo).setOnClickListener(view_ -> onPickPhoto());
        view.findViewById(R.id.b_time_scheduler).setOnClickListener(v -> CashOutTransferScheduleDialog.showDialog(getFragmentManager()));
        view.findViewById(R.id.b_ok).setOnClickListener(view_ -> onSubmitPressed());

        // The card file path is fixed, so a photo saved on an earlier visit is shown straight
        // away.
        invalidateImage();

        CashOutFieldsFragment.State state = null;
        if (getArguments() != null)
            state = (CashOutFieldsFragment.State) getArguments().getSerializable(ARG_FIELDS_STATE);

        // A restored child fields fragment is reused. Otherwise a new one is added, seeded from
        // the arguments.
        mFieldsFragment = (CashOutFieldsFragment) getChildFragmentManager().findFragmentById(R.id.frame_template_fields);
        if (mFieldsFragment == null) {
            mFieldsFragment = CashOutFieldsFragment.getInstance(state);
            getChildFragmentManager().beginTransaction().add(R.id.frame_template_fields, mFieldsFragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored and leave the current card file as it was. Both request
        // codes come from the chooser opened in onPickPhoto.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PhotoTool.REQ_OPEN_GALLERY) {
                proceedSelectedImageFromGallery(data);
            } else if (requestCode == PhotoTool.REQ_MAKE_PHOTO) {
                proceedSelectedImageFromCamera(data);
            }
        }
    }

    //*********************************************************
    //
    // actions

    private void onPickPhoto() {
        StatUtils.logEvent(getString(R.string.stat_refund_select_image));
        // The camera writes to this temp file. proceedSelectedImageFromCamera recomputes the same
        // path to read it back.
        PhotoTool.showChooserDialog(this, getCameraTempFile(), null);
    }

    private void onSubmitPressed() {
        // check fields
        if (!mFieldsFragment.isFieldsFilled()                   ||
            !TextUtils.isDigitsOnly(mFieldsFragment.getAmount()) ) {
            new AlertDialog.Builder()
                    .setMessage(getString(R.string.mandatory_fields))
                    .createAndShow(getActivity().getSupportFragmentManager());
            return;
        }

        File idCardFile = getCardIdFile();
        // The photo must already be saved to the private file. A missing file fails this check,
        // and so does a directory at that path.
        if (!idCardFile.exists() ||
            !idCardFile.isFile() ) {
            new AlertDialog.Builder()
                    .setMessage(getString(R.string.error_attach_id_card))
                    .createAndShow(getActivity().getSupportFragmentManager());
            return;
        }

        // send request
        String sAmount = mFieldsFragment.getAmount();
        int amount;
        // A digits-only string can still exceed int. For example, "9999999999" throws
        // NumberFormatException and shows the same mandatory-fields alert.
        try {
            amount = !sAmount.isEmpty() ? Integer.parseInt(sAmount) : 0;
        } catch (NumberFormatException e) {
            new AlertDialog.Builder()
                    .setMessage(getString(R.string.mandatory_fields))
                    .createAndShow(getActivity().getSupportFragmentManager());
            return;
        }
        showLoader(null, false);
        getSpiceManager().execute(new UserRefundBalanceRequest(
                getActivity(),
                mFieldsFragment.getBankName(),
                mFieldsFragment.getAccount(),
                mFieldsFragment.getRecipientName(),
                amount,
                mFieldsFragment.getNote(),
                idCardFile
                ), new SimpleRequestListener<RefundResponse>(getGeneralActivity()) {
            @Override
            public void onRequestSuccess(RefundResponse result) {
                super.onRequestSuccess(result);
                // A null result triggers nothing beyond the base listener's handling.
                if (result != null) {
                    OnShowTabEvent.showHistoryTab(CashOutTabsFragment.SCREEN_ID);
                    EventBus.getDefault().post(new OnTransactionSuccessEvent());
                    RefundEDCDialog.getInstance(result.getTrxId()).show(getActivity().getSupportFragmentManager(), RefundEDCDialog.class.getName());
                }
            }
        });
    }

    /**
     * The file path never changes while its contents do, so NO_CACHE and NO_STORE make Picasso
     * read the file again instead of reusing a cached bitmap.
     */
    final void invalidateImage() {
        Picasso.with(getActivity())
                .load(getCardIdFile())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .noPlaceholder()
                .into(mCardId);
    }

    @Nullable
    private File getCameraTempFile() {
        return FileTools.getExternalTempFile(getActivity(), "camera_card_id.img");
    }

    @NonNull
    private File getCardIdFile() {
        // Internal-storage file that each gallery or camera pick overwrites and that submit
        // uploads.
        return new File(getActivity().getFilesDir(), "user_cad_id.png");
    }

    @SuppressLint("CheckResult")
    private void proceedSelectedImageFromGallery(@Nullable Intent data) {
        final PhotoTool.FileImageData fileImageData = PhotoTool.getSelectedPicturePath(getActivity(), data);
        // Does nothing when the gallery result yields no readable path.
        if (fileImageData == null || fileImageData.getPath() == null)
            return;

        // Scaling and saving run inside doOnSuccess on the IO scheduler. The loader appears on
        // subscribe and is hidden in doFinally after either success or error. The preview refresh
        // runs on the main thread, and errors are only logged.
        Single.just(fileImageData)
                .doOnSuccess(imageData -> {
                    Bitmap bitmap = BitmapUtils.createScaledBitmap(imageData.getPath(), NetworkTools.MAX_IMAGE_SIZE, NetworkTools.MAX_IMAGE_PIXELS_FOR_UPLOAD);
                    PhotoTool.saveUserProfileIcon(bitmap, imageData.getOrientation(), getCardIdFile());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoader(getString(R.string.image_preparation), false))
                .doFinally(this::hideLoader)
                .subscribe(
                        imageData -> invalidateImage(),
                        throwable -> Logr.e(throwable)
                );
    }

    @SuppressLint("CheckResult")
    private void proceedSelectedImageFromCamera(@Nullable Intent data) {
        Completable
                .fromAction(() -> {
                    // When this returns null nothing is saved, but invalidateImage still runs and
                    // reloads whatever file already exists.
                    PhotoTool.BitmapImageData imageData = PhotoTool.proceedSelectedImageFromCamera(getCameraTempFile(), data, null);
                    if (imageData != null)
                        PhotoTool.saveUserProfileIcon(imageData.getBitmap(), imageData.getOrientation(), getCardIdFile());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoader(getString(R.string.image_preparation), false))
                .doFinally(this::hideLoader)
                .subscribe(
                        () -> invalidateImage(),
                        throwable -> Logr.e(throwable)
                );
    }

}
