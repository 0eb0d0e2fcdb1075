package com.zalnovia.appold.tools;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    private static final int BUFFER_SIZE = 8192;

    /**
     * Told the number of bytes copied so far after each block.
     */
    public interface CopyListener {
        void onCopied(long copiedBytes);
    }

    /**
     * Reads the whole stream as UTF-8 text. The stream is not closed.
     */
    @NonNull
    public static String convertStreamToString(@NonNull InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(inputStream, out, null);
        return out.toString("UTF-8");
    }

    /**
     * Copies everything from in to out. Neither stream is closed.
     */
    public static long copy(@NonNull InputStream in, @NonNull OutputStream out,
                            @Nullable CopyListener listener) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long copied = 0;
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            copied += count;
            if (listener != null) {
                listener.onCopied(copied);
            }
        }
        return copied;
    }

    /**
     * Closes the stream, if any, and ignores a failure to close.
     */
    public static void close(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
