// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// Uploads attention results as JSON with an HTTP POST to the address in the system property
// "ai.image.upload.url" (a setting that points at this machine; the SDK's own servers can't be had). Without that
// setting every upload fails with code -1.
package com.sybelio.library.os.sdk.ai.image.network;

import android.content.Context;

import com.sybelio.library.os.sdk.ai.image.model.AttentionResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AttentionResultUploadUtils {
    private static String liveId;
    private static String userId;
    private static String source;
    private static ApiConstant.EnvType env;

    public static void init(Context context, String liveId, String userId, String source, ApiConstant.EnvType env) {
        AttentionResultUploadUtils.liveId = liveId;
        AttentionResultUploadUtils.userId = userId;
        AttentionResultUploadUtils.source = source;
        AttentionResultUploadUtils.env = env;
    }

    public static void reportResults(AttentionResult result, RequestManager.CallBack callBack) {
        RespBody<XueError, Object> body;
        String address = System.getProperty("ai.image.upload.url");
        if (env == null) {
            body = new RespBody<>(null, new XueError(-2, "not initialised", null));
        } else if (address == null || address.isEmpty()) {
            body = new RespBody<>(null, new XueError(-1, "no upload address", null));
        } else {
            body = post(address, result);
        }
        if (callBack != null) {
            callBack.onRequestResult(body);
        }
    }

    private static RespBody<XueError, Object> post(String address, AttentionResult result) {
        HttpURLConnection connection = null;
        try {
            JSONObject json = new JSONObject();
            json.put("live_id", liveId);
            json.put("user_id", userId);
            json.put("source", source);
            json.put("env", env.name());
            json.put("face_num", result.faceNum);
            json.put("attention_score", result.attentionScore);
            json.put("timestamp", result.timestamp);
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
                in.close();
            }
            String text = answer.toString("UTF-8");
            return code < 400 ? new RespBody<>(text, null) : new RespBody<>(null, new XueError(code, "http " + code, text));
        } catch (Exception e) {
            return new RespBody<>(null, new XueError(-3, String.valueOf(e.getMessage()), null));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
