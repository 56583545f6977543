/*
 * Pairs an action name with a Bundle of arguments, both fixed at construction, for an IService to
 * read in openActivity.
 */
package com.sybelio.service;

import android.os.Bundle;

/**
 * 交给宿主服务的动作与参数
 */
public class PostMan {

    private final String action;
    private final Bundle bundle;

    public PostMan(String action, Bundle bundle) {
        this.action = action;
        this.bundle = bundle;
    }

    public String getAction() {
        return action;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
