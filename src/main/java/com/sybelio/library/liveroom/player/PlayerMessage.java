/*
 * Value object for a player command or event: the stream (url, title, tag, source), the
 * PlayerState reason, whether the player should stop, and the speed, position and silent flag.
 * Each static factory starts from the field defaults and sets only the fields it takes, plus
 * stopped. toString uses stopped and the state to choose the leading text it puts before the state
 * and url.
 */
package com.sybelio.library.liveroom.player;

public class PlayerMessage {
    /**
     * Defaults are empty strings, STATE_NONE, stopped false, speed 1, position 0 and silent false;
     * a factory that does not take a field leaves its default.
     */
    public String url = "";
    public String title = "";
    public String tag = "";
    public String source = "";
    public PlayerState state = PlayerState.STATE_NONE;
    public boolean stopped = false;
    public float speed = 1;
    public long position = 0;
    public boolean silent = false;

    public PlayerMessage() {
    }

    /**
     * ofState, ofStateCommand and ofStateEvent produce the same field values with stopped false;
     * ofStop and ofForcedStop likewise both set stopped true.
     */
    public static PlayerMessage ofState(PlayerState state) {
        PlayerMessage msg = new PlayerMessage();
        msg.state = state;
        msg.stopped = false;
        return msg;
    }

    public static PlayerMessage ofStop(PlayerState state) {
        PlayerMessage msg = new PlayerMessage();
        msg.state = state;
        msg.stopped = true;
        return msg;
    }

    public static PlayerMessage ofStateCommand(PlayerState state) {
        PlayerMessage msg = new PlayerMessage();
        msg.state = state;
        msg.stopped = false;
        return msg;
    }

    public static PlayerMessage ofStateEvent(PlayerState state) {
        PlayerMessage msg = new PlayerMessage();
        msg.state = state;
        msg.stopped = false;
        return msg;
    }

    public static PlayerMessage ofForcedStop(PlayerState state) {
        PlayerMessage msg = new PlayerMessage();
        msg.state = state;
        msg.stopped = true;
        return msg;
    }

    @Override
    public String toString() {
        // stopped takes precedence, so ofStop(STATE_USER_TOUCH_PAUSE) prints the stop text rather
        // than the pause text. Otherwise only the seek and touch pause or resume states choose the
        // pause or resume text, and every other state gets the start text. Example:
        // ofState(STATE_USER_SEEK_RESUME) with the default empty url gives "恢复播放器
        // 【STATE_USER_SEEK_RESUME:用户seek恢复】 ".
        String start;
        if (stopped) {
            start = "停止播放器(可能不需要执行)";
        } else {
            switch (state) {
                case STATE_USER_SEEK_PAUSE:
                case STATE_USER_TOUCH_PAUSE:
                    start = "暂停播放器";
                    break;
                case STATE_USER_SEEK_RESUME:
                case STATE_USER_TOUCH_RESUME:
                    start = "恢复播放器";
                    break;
                default:
                    start = "启动播放器";
                    break;
            }
        }
        return start + " 【" + state.toString() + "】 " + url;
    }

    public static PlayerMessage of(String url, String title, String tag, String source, PlayerState state) {
        PlayerMessage msg = new PlayerMessage();
        msg.url = url;
        msg.title = title;
        msg.tag = tag;
        msg.source = source;
        msg.state = state;
        msg.stopped = false;
        return msg;
    }

    public static PlayerMessage of(String url, String title, String tag, String source, PlayerState state, boolean silent) {
        PlayerMessage msg = new PlayerMessage();
        msg.url = url;
        msg.title = title;
        msg.tag = tag;
        msg.source = source;
        msg.state = state;
        msg.stopped = false;
        msg.silent = silent;
        return msg;
    }

    /**
     * Unlike the overloads that take a source, this one sets stopped to true, so it describes a
     * stop for the given stream; source stays empty.
     */
    public static PlayerMessage of(String url, String title, String tag, PlayerState state) {
        PlayerMessage msg = new PlayerMessage();
        msg.url = url;
        msg.title = title;
        msg.tag = tag;
        msg.state = state;
        msg.stopped = true;
        return msg;
    }

    /**
     * The speed and position overloads set no title, tag or source; those stay empty strings.
     */
    public static PlayerMessage of(String url, PlayerState state, float speed) {
        PlayerMessage msg = new PlayerMessage();
        msg.url = url;
        msg.speed = speed;
        msg.state = state;
        msg.stopped = false;
        return msg;
    }

    public static PlayerMessage of(String url, PlayerState state, float speed, boolean silent) {
        PlayerMessage msg = new PlayerMessage();
        msg.url = url;
        msg.speed = speed;
        msg.state = state;
        msg.stopped = false;
        msg.silent = silent;
        return msg;
    }

    public static PlayerMessage of(String url, PlayerState state, long position, float speed) {
        PlayerMessage msg = new PlayerMessage();
        msg.url = url;
        msg.state = state;
        msg.position = position;
        msg.speed = speed;
        msg.stopped = false;
        return msg;
    }

    public static PlayerMessage of(String url, PlayerState state, long position, float speed, boolean silent) {
        PlayerMessage msg = new PlayerMessage();
        msg.url = url;
        msg.state = state;
        msg.position = position;
        msg.speed = speed;
        msg.stopped = false;
        msg.silent = silent;
        return msg;
    }

    /**
     * ofSeek and ofSpeed leave url empty, so their toString output ends with no url.
     */
    public static PlayerMessage ofSeek(PlayerState state, long position) {
        PlayerMessage msg = new PlayerMessage();
        msg.state = state;
        msg.position = position;
        msg.stopped = false;
        return msg;
    }

    public static PlayerMessage ofSpeed(PlayerState state, float speed) {
        PlayerMessage msg = new PlayerMessage();
        msg.state = state;
        msg.speed = speed;
        msg.stopped = false;
        return msg;
    }

    /**
     * Returns a separate object, so changing the copy's fields leaves this one unchanged; the copy
     * holds references to the same immutable String and enum values.
     */
    public PlayerMessage copy() {
        PlayerMessage msg = new PlayerMessage();
        msg.url = this.url;
        msg.title = this.title;
        msg.tag = this.tag;
        msg.state = this.state;
        msg.stopped = this.stopped;
        msg.speed = this.speed;
        msg.position = this.position;
        return msg;
    }


}
