package com.sybelio.library.liveroom.support.svga.replace

enum class TextAlign {
    /** 根据 RTL 动态调整（阿拉伯语、希伯来语）  */
    ALIGN_NORMAL,

    /** 根据 RTL 动态调整  */
    ALIGN_OPPOSITE,

    ALIGN_CENTER,

    /** 强制左对齐（忽略 RTL） Android 9.0+  */
    ALIGN_LEFT,

    /** 强制右对齐（忽略 RTL） Android 9.0+  */
    ALIGN_RIGHT
}
