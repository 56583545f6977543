/*
 * Holds one mutable seek position, which reads as -1 until setPosition is first called.
 */
package com.sybelio.library.liveroom.hx.entity.course;

/**
 * 回放最近一次跳转到的位置 (毫秒)
 */
public class PlaybackSeekInfo {

    private long position = -1;

    public void setPosition(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }
}
