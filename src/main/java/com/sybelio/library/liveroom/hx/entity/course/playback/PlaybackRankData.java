/*
 * An immutable record of one answered spot. The shorter constructors fill goodsId with 0 and
 * goodsSign with null when those parts are not given.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback;

/**
 * 回放中已作答的一处 (页面, 可选的商品与其标识), 以 pageId 或 "pageId-goodsId" 为键记下
 */
public class PlaybackRankData {
    public final String pageId;
    public final int goodsId;
    public final String goodsSign;

    public PlaybackRankData(String pageId) {
        this(pageId, 0, null);
    }

    public PlaybackRankData(String pageId, String goodsSign) {
        this(pageId, 0, goodsSign);
    }

    public PlaybackRankData(String pageId, int goodsId) {
        this(pageId, goodsId, null);
    }

    public PlaybackRankData(String pageId, int goodsId, String goodsSign) {
        this.pageId = pageId;
        this.goodsId = goodsId;
        this.goodsSign = goodsSign;
    }
}
