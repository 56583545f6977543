/*
 * Holds a vote option's text and its selected state, and implements Android Parcelable so the pair
 * can be written to and rebuilt from a Parcel. CREATOR calls the protected Parcel constructor,
 * while the public constructor builds options directly.
 */
package com.sybelio.library.liveroom.hx.entity.interaction;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveVoteOption implements Parcelable {

    private String optionText;
    private boolean selected;

    protected LiveVoteOption(Parcel in) {
        optionText = in.readString();
        // Reads the byte written by writeToParcel: any nonzero value counts as selected, while
        // writing emits only 1 or 0.
        selected = in.readByte() != 0;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public boolean isSelected() {
        return selected;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Text goes first, then the flag byte; the Parcel constructor reads them in the same
        // order.
        dest.writeString(optionText);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOptionText() {
        return optionText;
    }

    public LiveVoteOption(String optionText, boolean selected) {
        this.optionText = optionText;
        this.selected = selected;
    }
}
