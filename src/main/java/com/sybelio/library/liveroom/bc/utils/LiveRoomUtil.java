package com.sybelio.library.liveroom.bc.utils;

import com.sybelio.config.BaseAppInfoConfig;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The hosting app's identity on the room's own API calls: its app id, its API host, and the
 * request signature.
 */
public class LiveRoomUtil {

    public static String getAppId() {
        return BaseAppInfoConfig.getAppKey();
    }

    public static String getHost() {
        return BaseAppInfoConfig.getHost();
    }

    /**
     * MD5 (lower-case hex) of the parameters sorted by name as "k1=v1&k2=v2", the sign itself left
     * out.
     */
    public static String getSign(Map<String, String> params) {
        StringBuilder plain = new StringBuilder();
        // TreeMap sorts the keys in natural String order, e.g. {b=2, a=1} gives "a=1&b=2". A null
        // key throws NullPointerException here.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // Leaving "sign" out lets a map that already holds a sign be signed again with the
            // same result.
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (plain.length() > 0) {
                plain.append('&');
            }
            // A null value signs the same as "".
            plain.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            // Hashes the UTF-8 bytes; two hex digits per byte give a 32-character result.
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.toString().getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Java always provides MD5 and UTF-8, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }
}
