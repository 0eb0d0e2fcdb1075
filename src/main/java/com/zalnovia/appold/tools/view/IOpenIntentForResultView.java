package com.zalnovia.appold.tools.view;

import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * A view that can start an activity for a result.
 */
public interface IOpenIntentForResultView {

    void onStartActivityForResult(@NonNull Intent intent, int requestId);
}
