package com.sybelio.library.liveroom.player.whitelist;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the device's video decoders: a device is on the hardware-decoding whitelist when it has a
 * hardware H.264 decoder. The decoder list is kept on the device, and the callback asks for an
 * upload whenever it differs from the last one seen (so once per install, and again after a
 * change).
 */
public class YQPlayerWhiteListSupport {

    public interface Callback {
        void onUpload();
    }

    private static final String PREFS = "yqplayer_whitelist";
    private static final String KEY_CHECK_INFO = "check_info";
    /**
     * Replaced whole under the class lock and read only as a copy, so readers never see a
     * half-built object.
     */
    private static JSONObject checkInfo = new JSONObject();

    public static void checkWhitelist(Context context, Callback callback) {
        JSONObject info = new JSONObject();
        try {
            JSONArray decoders = new JSONArray();
            boolean hardwareAvc = false;
            for (MediaCodecInfo codec : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                // Encoders are skipped; only decoders count.
                if (codec.isEncoder()) {
                    continue;
                }
                for (String type : codec.getSupportedTypes()) {
                    if (type.startsWith("video/")) {
                        boolean hardware = codec.isHardwareAccelerated();
                        decoders.put(new JSONObject().put("name", codec.getName()).put("type", type)
                                .put("hardware", hardware));
                        // One hardware decoder for video/avc is enough to be whitelisted.
                        hardwareAvc |= hardware && "video/avc".equals(type);
                    }
                }
            }
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.SDK_INT);
            info.put("decoders", decoders);
            info.put("whitelisted", hardwareAvc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        synchronized (YQPlayerWhiteListSupport.class) {
            checkInfo = info;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String text = info.toString();
        // Compared as text with the stored copy. On the first run nothing is stored yet, so the
        // callback fires.
        if (!text.equals(prefs.getString(KEY_CHECK_INFO, null))) {
            // Saved before the callback, so a failed upload isn't asked for again until the list
            // changes.
            prefs.edit().putString(KEY_CHECK_INFO, text).apply();
            if (callback != null) {
                callback.onUpload();
            }
        }
    }

    /** A copy of the last check's decoder information. */
    public static synchronized JSONObject getCheckInfo() {
        try {
            // Copied through its text, so callers can't change the stored info.
            return new JSONObject(checkInfo.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
