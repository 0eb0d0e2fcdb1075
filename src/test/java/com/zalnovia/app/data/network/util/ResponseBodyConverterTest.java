package com.zalnovia.app.data.network.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.net.base.BaseResponse;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** How the server's answers are read: JSON, pipe text, and the two kinds of server error. */
public class ResponseBodyConverterTest {

    private static SuccessMessage read(String body) throws ConversionException {
        return ResponseBodyConverter.convert(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)),
                SuccessMessage.class);
    }

    @Test
    public void pipeTextAndJsonGiveTheSameFields() throws Exception {
        SuccessMessage text = read("success|true|message|Done");
        assertTrue(text.isSuccess());
        assertEquals("Done", text.getMessage());
        assertEquals("Done", read("{\"success\":true,\"message\":\"Done\"}").getMessage());
        // a trailing separator keeps the last key with an empty value
        assertEquals("", read("success|true|message|").getMessage());
        // quotes and backslashes in a pipe value stay as they are
        assertEquals("Say \"hi\" at C:\\shop", read("success|true|message|Say \"hi\" at C:\\shop").getMessage());
    }

    @Test
    public void errorLineBecomesServerExceptionAndOddTextFails() {
        try {
            read("status|x\nERROR|103|ERROR_MSG|Unknown user sari2");
            fail();
        } catch (ServerException e) {
            assertEquals("103", e.getErrorCode());
            assertEquals("Unknown user sari2", e.getMessage());
        } catch (ConversionException e) {
            fail(e.toString());
        }
        for (String body : new String[]{"success|true|message", ""}) {
            try {
                read(body);
                fail(body);
            } catch (ConversionException e) {
                assertTrue(!(e instanceof ServerException));
            }
        }
    }

    @Test
    public void baseResponseWithAnErrorThrows() throws IOException {
        // a reader that yields the answer with the error the older stack puts on it
        TypeAdapter<BaseResponse<String>> adapter = new TypeAdapter<BaseResponse<String>>() {
            @Override
            public void write(JsonWriter out, BaseResponse<String> value) {
            }

            @Override
            public BaseResponse<String> read(JsonReader in) throws IOException {
                in.skipValue();
                BaseResponse<String> response = new BaseResponse<>();
                response.setError("42", "Blocked");
                return response;
            }
        };
        try {
            new ResponseBodyConverter<>(adapter).convert(ResponseBody.create(null, "[]"));
            fail();
        } catch (ServerException e) {
            assertEquals("42", e.getErrorCode());
            assertEquals("Blocked", e.getMessage());
        }
    }
}
