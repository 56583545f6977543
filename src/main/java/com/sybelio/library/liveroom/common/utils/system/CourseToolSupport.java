/*
 * Static converters for protocol values. Boxed numbers and booleans unbox to 0 or false when null,
 * an eye-care percentage becomes an ARGB colour, a dotted IPv4 string packs into an int, and byte
 * arrays pass through gzip. None of them keeps state, and ungzip(gzip(x)) returns x.
 */
package com.sybelio.library.liveroom.common.utils.system;

import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 协议字段的安全拆箱 (null 取默认值)、压缩与字节转换
 */
public class CourseToolSupport {

    public static int changeIntegerToInt(Integer value) {
        return value == null ? 0 : value;
    }

    public static long changeLongTolong(Long value) {
        return value == null ? 0L : value;
    }

    public static boolean changeBooleanToBool(Boolean value) {
        return value != null && value;
    }

    public static float changeFloatTofloat(Float value) {
        return value == null ? 0f : value;
    }

    /**
     * 护眼模式的遮罩色: 琥珀色, 透明度为给定的百分比 (0 - 100)
     */
    public static int getColor(int percent) {
        // The percent is clamped to 0-100 before it is scaled to an alpha of 0-255; e.g. 50 gives
        // 50*255/100 = 127, and 150 is treated as 100.
        int p = Math.max(0, Math.min(100, percent));
        return Color.argb(p * 255 / 100, 255, 180, 0);
    }

    /**
     * IPv4 地址转为 int (大端), 无法解析时为 0
     */
    public static int getIpInteger(String ip) {
        if (ip == null) {
            return 0;
        }
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return 0;
        }
        int result = 0;
        try {
            for (String part : parts) {
                int v = Integer.parseInt(part);
                if (v < 0 || v > 255) {
                    return 0;
                }
                result = (result << 8) | v;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return result;
    }

    public static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(data);
        // Closing the gzip stream writes the trailer, so the output bytes are complete only after
        // this line.
        gzip.close();
        return out.toByteArray();
    }

    public static byte[] ungzip(byte[] data) throws IOException {
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = gzip.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        gzip.close();
        return out.toByteArray();
    }

    /**
     * int 转 4 字节大端
     */
    public static byte[] intToBytesBig(int value) {
        return new byte[]{
                (byte) (value >>> 24),
                (byte) (value >>> 16),
                (byte) (value >>> 8),
                (byte) value
        };
    }
}
