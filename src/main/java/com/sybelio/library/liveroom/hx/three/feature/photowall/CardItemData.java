package com.sybelio.library.liveroom.hx.three.feature.photowall;

/**
 * One photo on the photo wall: the photo, its author (avatar, pendant, name, group) and its likes.
 * The card reads the photo, pendant, name and group under its own names.
 */
public class CardItemData {
    private String imgUrl;
    private String avatarUrl;
    private String adornmentUrl;
    private String nickname;
    private String groupName;
    private String userId;
    private int likeCount;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPhotoUrl() {
        return imgUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAdornmentUrl(String adornmentUrl) {
        this.adornmentUrl = adornmentUrl;
    }

    public String getPendantUrl() {
        return adornmentUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return nickname;
    }

    /** The author's group, shown under the name. */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTeacherName() {
        return groupName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
