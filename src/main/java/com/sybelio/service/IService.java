package com.sybelio.service;

import android.app.Activity;

/**
 * 宿主应用提供的服务, 按 PostMan 的动作打开宿主的页面
 */
public interface IService {

    /**
     * Opens the host page named by postMan's action, starting from the given activity.
     */
    void openActivity(Activity activity, PostMan postMan);
}
