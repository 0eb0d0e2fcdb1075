/*
 * Converts a response body into T. The body is read fully as text, rewritten into a JSON object
 * when it is a pipe-delimited key|value list, and then parsed with a Gson TypeAdapter. An
 * ERROR|code|ERROR_MSG|text marker in raw text, or a parsed BaseResponse whose isError is true,
 * raises ServerException. Other IO or ResponseErrorException failures are wrapped in
 * ConversionException. The static convert runs the same path for any InputStream, using the
 * SERVER_GSON adapter for the class it is given.
 */
package com.zalnovia.app.data.network.util;

import android.support.annotation.NonNull;

import com.zalnovia.app.utils.GsonUtils;
import com.zalnovia.appold.net.base.BaseResponse;
import com.zalnovia.appold.tools.StreamUtils;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.lid.android.commons.net.ResponseErrorException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * find() matches anywhere in the text, and .+ stops at a line end. For example,
     * ERROR|42|ERROR_MSG|Bad login yields code 42 and message Bad login.
     */
    private static final Pattern ERROR_PATTERN = Pattern.compile("ERROR\\|(\\d+)\\|ERROR_MSG\\|(.+)");
    @NonNull
    private final TypeAdapter<T> adapter;

    public ResponseBodyConverter(@NonNull final TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(final ResponseBody value) throws IOException {
        return convertInternal(value.byteStream());
    }

    public static <T> T convert(@NonNull final InputStream inputStream,
                                @NonNull final Class<T> tClass) throws ConversionException {
        final TypeAdapter<T> adapter = GsonUtils.SERVER_GSON.getAdapter(tClass);
        ResponseBodyConverter<T> converter = new ResponseBodyConverter<>(adapter);
        return converter.convertInternal(inputStream);
    }

    @NonNull
    private T convertInternal(@NonNull final InputStream inputStream) throws ConversionException {
        try {
            String response = StreamUtils.convertStreamToString(inputStream);
            // Only the first character is checked, so a body with leading whitespace before [ or {
            // goes down the custom-format path.
            if (!isJsonResponse(response)) {
                response = convertCustomFormatToJSON(response);
            }
            final T result = adapter.fromJson(response);

            checkResponseForError(result);
            return result;
        } catch (ServerException e) {
            throw e;
        } catch (IOException | ResponseErrorException e) {
            throw new ConversionException(e);
        }
    }

    private boolean isJsonResponse(@NonNull final String content) {
        return content.startsWith("[") || content.startsWith("{");
    }

    @NonNull
    private String convertCustomFormatToJSON(@NonNull final String customString) throws ConversionException {
        // The error marker is checked on raw text before splitting, because its pipes would
        // otherwise be read as ordinary key/value pairs.
        checkContentForError(customString);
        //Parse custom format to json
        final List<String> jsonElements = new ArrayList<>(Arrays.asList(customString.split("\\|")));
        // split drops trailing empty strings, so a|1|b| gives three parts; adding an empty value
        // restores the pair b with an empty value.
        if (jsonElements.size() > 0 && jsonElements.size() % 2 != 0 && customString.endsWith("|")) {
            jsonElements.add("");
        }
        // An odd count that survives the fix above, such as a|1|b, is rejected. So is an empty
        // body, which splits into one empty part.
        if (jsonElements.size() > 0 && jsonElements.size() % 2 == 0) {
            StringBuilder jsonBuilder = new StringBuilder();
            jsonBuilder.append("{");
            for (int i = 0; i < jsonElements.size(); i += 2) {
                if (i != 0) {
                    jsonBuilder.append(",");
                }
                // JsonPrimitive.toString quotes and escapes its text, so every key and value
                // becomes a JSON string; a|1 becomes {"a":"1"}.
                jsonBuilder.append(new JsonPrimitive(jsonElements.get(i)).toString())
                        .append(":")
                        .append(new JsonPrimitive(jsonElements.get(i + 1)).toString());
            }
            jsonBuilder.append("}");
            return jsonBuilder.toString();
        } else {
            throw new ConversionException("Wrong server response. The even elements is expected.");
        }
    }

    private void checkResponseForError(@NonNull final Object response) throws ServerException {
        if (response instanceof BaseResponse) {
            final BaseResponse baseResponse = (BaseResponse) response;
            if (baseResponse.isError()) {
                throw new ServerException(baseResponse.getErrorCode(), baseResponse.getErrorMessage());
            }
        }
    }

    public void checkContentForError(final String content) throws ServerException {
        final Matcher matcher = ERROR_PATTERN.matcher(content);

        if (matcher.find()) {
            throw new ServerException(matcher.group(1), matcher.group(2));
        }
    }
}
