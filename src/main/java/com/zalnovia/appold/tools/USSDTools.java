package com.zalnovia.appold.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

public class USSDTools {

    /**
     * Dials a USSD code such as "*888#". The "#" must be encoded, or the dialer drops what follows
     * it.
     */
    @SuppressLint("MissingPermission")
    public static void sendUssdRequest(@NonNull Context context, @NonNull String ussd) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussd.replace("#", Uri.encode("#"))));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
