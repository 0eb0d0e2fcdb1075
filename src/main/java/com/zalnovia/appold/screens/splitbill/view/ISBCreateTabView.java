package com.zalnovia.appold.screens.splitbill.view;

import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * The create tab of the split bill screen.
 */
public interface ISBCreateTabView {

    void onUpdateTotal(@NonNull String total);

    void onSubmitEnable(boolean enable);

    void onStartActivityForResult(@NonNull Intent intent, int requestId);
}
