/*
 * Stops a plugin-process Service: before the host is initialized it calls stopSelf directly,
 * otherwise it invokes the host's stopSelf reflectively, which requires ClientHolder.initClient to
 * have run first.
 */
package com.qihoo360.replugin.service;

import android.app.Service;

import com.qihoo360.replugin.MethodInvoker;
import com.qihoo360.replugin.RePluginFramework;

/**
 * 安全的停止在插件进程的Service
 */
public class PluginServiceStopper {

    public static void stopServiceSafely(Service service) {
        // 宿主未初始化时直接停止
        if (!RePluginFramework.mHostInitialized) {
            service.stopSelf();
            return;
        }
        try {
            // A null receiver means a static method is invoked; any exception, including one from
            // a still-null client, is swallowed without stopping the service.
            ClientHolder.client.call(null, service);
        } catch (Exception e) {
        }
    }

    public static class ClientHolder {
        private static MethodInvoker client;

        // 通过宿主的ClassLoader反射获取PluginServiceClient.stopSelf
        public static void initClient(ClassLoader loader) {
            client = new MethodInvoker(loader, "com.qihoo360.loader2.mgr.PluginServiceClient",
                    "stopSelf", new Class[] {Service.class});
        }
    }
}
