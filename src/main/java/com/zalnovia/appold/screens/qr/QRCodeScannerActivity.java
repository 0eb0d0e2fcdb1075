package com.zalnovia.appold.screens.qr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.domain.qr.QRCodeScanResult;
import com.zalnovia.appold.screens.GeneralActivity;

/**
 * Stand-in for the camera QR code scanner (a device service, no scanner library here): the user
 * enters the text of the merchant's QR code, "id|checksum|merchant", and it is returned as the
 * scan result.
 */
public class QRCodeScannerActivity extends GeneralActivity {

    private static final String ARG_SCAN_RESULT = "ARG_SCAN_RESULT";

    public static Intent makeIntent(@NonNull Context context) {
        return new Intent(context, QRCodeScannerActivity.class);
    }

    /**
     * The scanned code of a RESULT_OK intent, or null.
     */
    @Nullable
    public static QRCodeScanResult getScanResult(@Nullable Intent data) {
        return data == null ? null : (QRCodeScanResult) data.getSerializableExtra(ARG_SCAN_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        View.inflate(this, R.layout.ac_qr_scanner, (ViewGroup) findViewById(R.id.fmt_frame));
        final EditText code = (EditText) findViewById(R.id.et_qr_code);
        findViewById(R.id.b_ok).setOnClickListener(v -> onCode(code.getText().toString().trim()));
    }

    private void onCode(@NonNull String code) {
        String[] parts = code.split("\\|", -1);
        if (parts.length != 3 || parts[0].isEmpty()) {
            new AlertDialog.Builder()
                    .setMessage(getString(R.string.qr_code_wrong))
                    .createAndShow(getSupportFragmentManager());
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(ARG_SCAN_RESULT,
                new QRCodeScanResult(parts[0], parts[1], parts[2])));
        finish();
    }
}
