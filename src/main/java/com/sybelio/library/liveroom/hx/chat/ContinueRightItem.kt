/*
 * Data holder for one streak tier: the streak count and title, plus either a bundled drawable id
 * or a downloaded image URL, depending on which constructor built it.
 */
package com.sybelio.library.liveroom.hx.chat

class ContinueRightItem{

    /**
     * 连胜次数
     */
    var continueRight: Int = 0

    /**
     * 连胜标题
     */
    var title: String? = null

    /**
     * 连胜图片
     */
    var picUrl: String? = null

    /**
     * 连胜图片资源id
     */
    var drawableId: Int? = null

    constructor(continueRight: Int, title: String?, drawableId: Int?) {
        this.continueRight = continueRight
        this.title = title
        this.drawableId = drawableId
    }

    constructor(continueRight: Int, title: String?, picUrl: String?) {
        this.continueRight = continueRight
        this.title = title
        this.picUrl = picUrl
    }
}
