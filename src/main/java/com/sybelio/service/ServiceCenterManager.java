/*
 * Static name-to-service registry guarded by the class lock; registering a name again replaces its
 * earlier service, and unknown names give null.
 */
package com.sybelio.service;

import java.util.HashMap;
import java.util.Map;

/**
 * 宿主应用按名称注册服务, 本库按名称取用; 未注册时返回 null
 */
public class ServiceCenterManager {

    private static final Map<String, IService> SERVICES = new HashMap<>();

    public static synchronized void registerService(String name, IService service) {
        SERVICES.put(name, service);
    }

    public static synchronized IService getService(String name) {
        return SERVICES.get(name);
    }
}
