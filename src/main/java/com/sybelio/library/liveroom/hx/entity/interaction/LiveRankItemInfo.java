/*
 * Holds one leaderboard row and implements Android Parcelable. writeToParcel and the Parcel
 * constructor move the six fields in one fixed order, and CREATOR rebuilds instances from that
 * stream.
 */
package com.sybelio.library.liveroom.hx.entity.interaction;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRankItemInfo implements Parcelable {
    public String userId;
    public String userName;
    public String avatarUrl;//头像
    public int score;
    public String rankLabel;//排行榜标签
    public int rank;//排名

    public LiveRankItemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userId, userName, rank, avatarUrl, score, rankLabel, which differs
        // from the field order. The Parcel constructor must read in exactly this order, or values
        // shift into the wrong fields.
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.rank);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.score);
        dest.writeString(this.rankLabel);
    }

    protected LiveRankItemInfo(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.rank = in.readInt();
        this.avatarUrl = in.readString();
        this.score = in.readInt();
        this.rankLabel = in.readString();
    }

    public static final Creator<LiveRankItemInfo> CREATOR = new Creator<LiveRankItemInfo>() {
        @Override
        public LiveRankItemInfo createFromParcel(Parcel source) {
            return new LiveRankItemInfo(source);
        }

        @Override
        public LiveRankItemInfo[] newArray(int size) {
            return new LiveRankItemInfo[size];
        }
    };
}
