/*
 * Common handling for spice request listeners. Success only hides the loader, while failure
 * optionally hides it and then picks one error path. A server exception anywhere in the cause
 * chain goes to onServerError, a cancelled request goes to onRequestCancelled, and anything else
 * shows a generic connection error text. Subclasses supply how errors are shown and how the loader
 * is hidden.
 */
package com.zalnovia.appold.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.data.network.util.ServerException;
import com.octo.android.robospice.exception.RequestCancelledException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractRequestListener<T> implements RequestListener<T> {
    @NotNull
    private Context mContext;

    public AbstractRequestListener(@NotNull Context context) {
        mContext = context;
    }

    protected abstract void showError(@NonNull String errorText);

    protected abstract void hideLoader();

    /**
     * Subclasses return false to keep the loader visible after a failure.
     */
    protected boolean removeLoaderOnFailure() {
        return true;
    }

    @Override
    public void onRequestSuccess(T response) {
        hideLoader();
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        if (removeLoaderOnFailure()) {
            hideLoader();
        }
        // The server check runs before the cancellation check, so a cancelled request whose causes
        // include a server exception is reported as a server error.
        final ServerException exception = findServerException(spiceException);
        if (exception != null) {
            onServerError(exception);
        } else if (spiceException instanceof RequestCancelledException) {
            onRequestCancelled();
        } else {
            showError(mContext.getString(R.string.connection_error));
        }
    }

    protected void onServerError(@NonNull ServerException exception) {
        showError(exception.getMessage());
    }

    /**
     * Does nothing by default, so a cancelled request shows no error.
     */
    protected void onRequestCancelled() {

    }

    @Nullable
    private ServerException findServerException(@Nullable Throwable throwable) {
        if (throwable == null) {
            return null;
        } else if (throwable instanceof ServerException) {
            return (ServerException) throwable;
        } else {
            return findServerException(throwable.getCause());
        }
    }
}
