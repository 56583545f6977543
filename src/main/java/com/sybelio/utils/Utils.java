/*
 * Static helpers for null-tolerant string checks, URL and emoji tests, dp and sp to pixel
 * conversion, status bar height, the app version name and MD5 hex digests. The size helpers read
 * ContextProvider's context when no context is passed.
 */
package com.sybelio.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.TypedValue;

import java.security.MessageDigest;
import java.util.regex.Pattern;

/**
 * 常用工具: 字符串判断、尺寸换算、md5 等
 */
public class Utils {

    private static final Pattern URL_PATTERN = Pattern.compile("^(https?|ftp|file)://\\S+$", Pattern.CASE_INSENSITIVE);

    public static boolean isStringEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isStrValid(String str) {
        // Also rejects the text "null" in any case and with padding, so " NULL " is invalid.
        return !isStringEmpty(str) && !"null".equalsIgnoreCase(str.trim());
    }

    public static boolean isStringEquals(String str1, String str2) {
        if (str1 == null || str2 == null) {
            // Two nulls count as equal, one null as unequal.
            return str1 == null && str2 == null;
        }
        return str1.equals(str2);
    }

    public static boolean isStringContains(String str, String sub) {
        return str != null && sub != null && str.contains(sub);
    }

    public static boolean isValidUrl(String url) {
        return url != null && URL_PATTERN.matcher(url.trim()).matches();
    }

    /**
     * 含有 emoji (补充平面字符或常见符号区) 时返回 true
     */
    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        // Walks by code point so a surrogate pair is tested as one character: in "a" plus U+1F600,
        // 'a' is skipped and the supplementary U+1F600 returns true.
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp) || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF) || cp == 0xFE0F || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        Context ctx = context != null ? context : ContextProvider.getApplicationContext();
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round: 10 dp at density 2.75 is 27.5 and becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        Context ctx = ContextProvider.getApplicationContext();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                ctx.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getStatusBarHeight() {
        Context ctx = ContextProvider.getApplicationContext();
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the resource was not found, giving height 0.
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String md5(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masks the signed byte to 0..255 and pads to two hex digits, so byte -1 gives
                // "ff" and 10 gives "0a"; the result has 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
