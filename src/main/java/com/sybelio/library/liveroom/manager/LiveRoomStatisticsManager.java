/*
 * Writes statistics records to a local UTF-8 file, one JSON object per line, under the storage
 * directory's "statistics" folder. The writeLiveLog, writeSyncLog and writeLog overloads each fill
 * a LogConfig with a module and the fields they take, and all of them end in writeLog(LogConfig,
 * JSONObject). That method checks the content against its option, wraps it with the header fields
 * and a timestamp, then appends the line. Appends are serialized on the class, and every append
 * opens and closes the file.
 */
package com.sybelio.library.liveroom.manager;

import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.log.LogFieldValidator;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * 统计日志的落地: 每条记录连同用户、直播间、IP 与 SDK 版本写成一行 JSON,
 * 追加到 {@link #getLogFile()}。写入前按字段后缀约定校验内容的字段类型。
 */
public class LiveRoomStatisticsManager {

    public static final String LOG_DIR = "statistics";
    public static final String LOG_FILE = "statistics.log";

    /**
     * 按 option 对应的键名依次配对参数, 多出的键或参数被舍弃; option 没有键名时为空对象
     */
    public static JSONObject getEventJSONObject(String option, Map<String, String[]> extraKeys, String... args) {
        // The result is never null; an unknown option, a null map or null args give an empty
        // object.
        JSONObject json = new JSONObject();
        String[] keys = extraKeys == null || option == null ? null : extraKeys.get(option);
        if (keys == null || args == null) {
            return json;
        }
        // Example: keys {"a","b","c"} with args ("1","2") give {"a":"1","b":"2"}; a null arg is
        // stored as "".
        int length = Math.min(keys.length, args.length);
        try {
            for (int i = 0; i < length; i++) {
                json.put(keys[i], args[i] == null ? "" : args[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static void writeLiveLog(String option, String userId, String liveId, String clientIp,
                                    String sdkVersion, JSONObject content) {
        // Same as the overload below, with no live name.
        writeLiveLog(option, userId, liveId, clientIp, sdkVersion, null, content);
    }

    public static void writeLiveLog(String option, String userId, String liveId, String clientIp,
                                    String sdkVersion, String liveName, JSONObject content) {
        // Records written here carry the module "livelog".
        LogConfig config = new LogConfig();
        config.setModule("livelog");
        config.setOption(option);
        config.setUserId(userId);
        config.setLiveId(liveId);
        config.setClientIp(clientIp);
        config.setSdkVersion(sdkVersion);
        config.setLiveName(liveName);
        writeLog(config, content);
    }

    public static void writeSyncLog(String option, String clientIp, String sdkVersion, String userId,
                                    JSONObject content) {
        LogConfig config = new LogConfig();
        // Records written here carry the module "synclog" and have no live id or name.
        config.setModule("synclog");
        config.setOption(option);
        config.setClientIp(clientIp);
        config.setSdkVersion(sdkVersion);
        config.setUserId(userId);
        writeLog(config, content);
    }

    public static void writeLog(String option, String category, String userId, String liveId,
                                String clientIp, String sdkVersion, String liveName, JSONObject content) {
        LogConfig config = new LogConfig();
        // The first parameter becomes the module and the second becomes the option.
        config.setModule(option);
        config.setOption(category);
        config.setUserId(userId);
        config.setLiveId(liveId);
        config.setClientIp(clientIp);
        config.setSdkVersion(sdkVersion);
        config.setLiveName(liveName);
        writeLog(config, content);
    }

    public static void writeLog(String module, String clientIp, String sdkVersion, String userId,
                                JSONObject content) {
        // No option is set, so the field check and the record see a null option.
        LogConfig config = new LogConfig();
        config.setModule(module);
        config.setClientIp(clientIp);
        config.setSdkVersion(sdkVersion);
        config.setUserId(userId);
        writeLog(config, content);
    }

    public static void writeLog(LogConfig config, JSONObject content) {
        // A null config writes nothing.
        if (config == null) {
            return;
        }
        // The check runs before anything is built, on the option taken from the config.
        LogFieldValidator.INSTANCE.checkFields(config.getOption(), content);
        JSONObject record = new JSONObject();
        try {
            // org.json drops a key whose value is null, so unset header fields are left out; none
            // of the helpers here set productLine.
            record.put("module", config.getModule());
            record.put("option", config.getOption());
            record.put("user_id", config.getUserId());
            record.put("live_id", config.getLiveId());
            record.put("live_name", config.getLiveName());
            record.put("client_ip", config.getClientIp());
            record.put("sdk_version", config.getSdkVersion());
            record.put("product_line", config.getProductLine());
            // Wall-clock milliseconds at the moment of writing, not at the time of the event.
            record.put("time", System.currentTimeMillis());
            // Content is nested as an object; null content leaves the key out.
            record.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the record fails, nothing is appended.
            return;
        }
        append(record.toString());
    }

    public static File getLogFile() {
        return new File(new File(LiveRoomCacheUtil.getFileStorageDir(), LOG_DIR), LOG_FILE);
    }

    /**
     * Synchronized on the class, so lines from different threads are appended one after another
     * and never interleave within this process.
     */
    private static synchronized void append(String line) {
        File file = getLogFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // Creates the statistics folder on first use.
            dir.mkdirs();
        }
        Writer writer = null;
        try {
            // Opened in append mode, so earlier records are kept.
            writer = new OutputStreamWriter(new FileOutputStream(file, true), Charset.forName("UTF-8"));
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
