/*
 * Builds one DeviceInfo per process on the first call and returns that same object afterwards. The
 * id is ANDROID_ID. When that lookup throws or gives null or empty, the id saved under "device_id"
 * in the "device_info" preferences is used. When none is saved, a random UUID is created and
 * stored there, so later launches reuse it.
 */
package com.sybelio.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DeviceInfo;

import java.util.UUID;

/**
 * 设备信息: 设备 id 取 ANDROID_ID, 取不到时生成一个并保存
 */
public class DeviceInfoManager {

    private static DeviceInfo sDeviceInfo;

    /**
     * Synchronized, so concurrent first calls build the object only once.
     */
    @SuppressLint("HardwareIds")
    public static synchronized DeviceInfo getDeviceInfo() {
        if (sDeviceInfo == null) {
            Context context = ContextProvider.getApplicationContext();
            String id = null;
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ignored) {
            }
            if (id == null || id.isEmpty()) {
                android.content.SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
                id = sp.getString("device_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    sp.edit().putString("device_id", id).apply();
                }
            }
            sDeviceInfo = new DeviceInfo(id);
        }
        return sDeviceInfo;
    }
}
