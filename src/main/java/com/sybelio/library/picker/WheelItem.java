/*
 * Pairs an int code with a display label for one wheel entry; getText and getLabel both return the
 * label.
 */
package com.sybelio.library.picker;

public class WheelItem {

    private int code;
    private String label;


    public WheelItem(int code, String label) {
        super();
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return label;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
