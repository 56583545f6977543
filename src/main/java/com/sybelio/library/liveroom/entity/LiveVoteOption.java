/*
 * Represents one vote choice: its text, whether it is selected, and an optional attached View.
 * Through Parcelable only the text and the selected flag cross a Parcel. writeToParcel writes
 * them, and the Parcel constructor, called by CREATOR, reads them back in the same order.
 */
package com.sybelio.library.liveroom.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class LiveVoteOption implements Parcelable {
    private String text;
    /**
     * Not parcelled, so an option rebuilt from a Parcel has a null view until setView is called.
     */
    private View view;
    private boolean selected;

    protected LiveVoteOption(Parcel in) {
        // Reads must follow the write order in writeToParcel: the string first, then one byte
        // where any nonzero value means selected.
        text = in.readString();
        selected = in.readByte() != 0;
    }


    public void setText(String text) {
        this.text = text;
    }

    public View getView() {
        return view;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return text;
    }

    public static final Creator<LiveVoteOption> CREATOR = new Creator<LiveVoteOption>() {
        @Override
        public LiveVoteOption createFromParcel(Parcel in) {
            return new LiveVoteOption(in);
        }

        @Override
        public LiveVoteOption[] newArray(int size) {
            return new LiveVoteOption[size];
        }
    };

    public LiveVoteOption(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public void setView(View view) {
        this.view = view;
    }
}
