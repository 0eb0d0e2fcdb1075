/*
 * Fetches inbox messages from the server, looking up the Retrofit MessageService once in the
 * constructor and turning an optional start date into the compact timestamp string the request
 * takes.
 */
package com.zalnovia.app.repositories.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.service.MessageService;
import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Сетевой репозиторий сообщений.
 */
public class NetworkMessageRepositoryImpl implements NetworkMessageRepository {

    /**
     * Produces a 14-digit string running from year down to seconds; Locale.US keeps the digits
     * ASCII whatever the device locale is.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

    @NonNull
    private final MessageService service;

    @Inject
    public NetworkMessageRepositoryImpl(@NonNull RetrofitService service) {
        this.service = service.getApi(MessageService.class);
    }

    @NonNull
    @Override
    public Single<List<InboxMessage>> getMessages(@Nullable String category, @Nullable Date loadFrom) {
        // Category is passed through as given, and a null loadFrom is sent as null rather than
        // formatted.
        return service.getMessages(
                category,
                loadFrom != null ? DATE_FORMAT.format(loadFrom) : null,
                NetworkApiTool.getShortRequestParams("Message"));
    }
}
