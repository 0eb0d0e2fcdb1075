package com.zalnovia.appold.tools.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A view that can ask the user to confirm; the answer comes back with reqId and data.
 */
public interface IConfirmView {

    void showConfDialog(@NonNull String message, int reqId, @Nullable Bundle data);
}
