/*
 * Holds the text, count and flag of a streak notification. Each constructor fills more fields than
 * the last; an omitted count stays 0 and an omitted flag stays false.
 */
package com.sybelio.library.liveroom.hx.feature.continueright.notify;

/**
 * comment:连对通知的实体
 */
public class ContinueRightNotifyData {
    public boolean flag = false;

    public String text;
    public int count;

    public ContinueRightNotifyData(String text) {
        this.text = text;
    }

    public ContinueRightNotifyData(String text, int count) {
        this.text = text;
        this.count = count;
    }

    public ContinueRightNotifyData(String text, int count, boolean flag) {
        this.text = text;
        this.count = count;
        this.flag = flag;
    }
}
