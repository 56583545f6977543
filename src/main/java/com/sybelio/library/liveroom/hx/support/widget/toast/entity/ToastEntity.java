package com.sybelio.library.liveroom.hx.support.widget.toast.entity;

/**
 * A toast with an icon: the message and the drawable shown beside it (0 for none).
 */
public class ToastEntity {

    private String message;
    private int iconId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIconId() {
        return iconId;
    }

    /**
     * Named setIcon, but it fills iconId, the value getIconId returns.
     */
    public void setIcon(int iconId) {
        this.iconId = iconId;
    }
}
