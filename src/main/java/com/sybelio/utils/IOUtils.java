/*
 * Copies streams in chunks and closes streams while discarding close errors.
 */
package com.sybelio.utils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 流的复制与关闭
 */
public class IOUtils {

    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long count = 0;
        int n;
        // Reads up to 8192 bytes per pass until end of stream and returns the total, 20000 for a
        // 20000-byte input; neither stream is closed.
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
            count += n;
        }
        output.flush();
        return count;
    }

    public static void closeStream(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a null closeable is skipped.
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
