package com.zalnovia.appold.tools;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.db.HistoryDBFacade;
import com.zalnovia.appold.dialogs.fav.AbstractAddEditFavDialog;
import com.zalnovia.appold.dialogs.fav.AddFavBillDialog;
import com.zalnovia.appold.dialogs.fav.AddFavTopUPDialog;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.TransactionStatus;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.Date;

public class HistoryTools {

    /**
     * Writes a successful payment (the bill screens' form) into the payment history, with the
     * amount that the server's message reports as paid ("... paid: 66500, trx:...").
     */
    @NonNull
    public static PaymentHistoryElement savePaymentToDB(@NonNull Context context, int type, @Nullable Long trxId,
                                                        @Nullable String message, @Nullable String productId,
                                                        @Nullable String productName, @Nullable String msisdn,
                                                        @Nullable String serialNumber) {
        Integer paid = findAndParseInt(message, "paid: ", ",", 9);
        return savePaymentToDB(context, type, trxId, message, productId, productName, msisdn, serialNumber,
                paid == null ? 0 : paid);
    }

    /**
     * Writes a successful top-up (type 0) or bill payment (type 1) of the current login into the
     * payment history, under the server's transaction id, with the amount charged.
     */
    @NonNull
    public static PaymentHistoryElement savePaymentToDB(@NonNull Context context, int type, @Nullable Long trxId,
                                                        @Nullable String message, @Nullable String productId,
                                                        @Nullable String productName, @Nullable String msisdn,
                                                        @Nullable String serialNumber, int amount) {
        PaymentHistoryElement element = new PaymentHistoryElement();
        element.setAmount(amount);
        element.setId(trxId);
        element.setLogin(PreferenceSettings.from(context).getLogin());
        element.setType(type);
        element.setStatus(TransactionStatus.SUCCESS);
        element.setMessage(message);
        element.setProductId(productId);
        element.setOperatorName(productName);
        element.setMsisd(msisdn);
        element.setSerialNumber(serialNumber);
        element.setPaymentDate(new Date());

        new HistoryDBFacade().insertObject(element);
        return element;
    }

    /**
     * Opens the add-favourite dialog filled in from a paid top-up or bill.
     */
    public static void saveToFav(@NonNull GeneralActivity activity, @NonNull PaymentHistoryElement element) {
        FavoriteTemplate template = new FavoriteTemplate();
        template.setTemplateName(element.getOperatorName());
        template.setPhoneNumber(element.getMsisd());
        template.setProductId(element.getProductId());
        template.setType(element.getType());

        DialogFragment dialog = element.getType() == TrxType.BILL
                ? AddFavBillDialog.getInstance(template)
                : AddFavTopUPDialog.getInstance(template);
        dialog.show(activity.getSupportFragmentManager(), AbstractAddEditFavDialog.class.getName());
    }

    /**
     * Reads the number between startMarker and the endMarker that follows it, for example 123 from
     * "... trx:123 (...)". Returns null when a marker is missing or the text between them is not a
     * number of at most maxLength characters.
     */
    @Nullable
    public static Integer findAndParseInt(@Nullable String text, @NonNull String startMarker,
                                          @NonNull String endMarker, int maxLength) {
        if (text == null) {
            return null;
        }
        int start = text.indexOf(startMarker);
        if (start < 0) {
            return null;
        }
        start += startMarker.length();
        int end = text.indexOf(endMarker, start);
        if (end < 0) {
            return null;
        }
        String number = text.substring(start, end).trim();
        if (number.isEmpty() || number.length() > maxLength) {
            return null;
        }
        try {
            return Integer.valueOf(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
