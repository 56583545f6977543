/*
 * Session observer contract for toasts: implementers are handed either plain text, which may be
 * null, or an entity for a toast with an icon.
 */
package com.sybelio.library.liveroom.hx.support.widget.toast

import com.sybelio.library.liveroom.hx.support.widget.toast.entity.ToastEntity
import com.sybelio.library.liveroom.kvo.session.CourseSessionObserver

interface CommonToastObserver : CourseSessionObserver {
    /**
     * 显示 通用toast
     */
    fun onShowToast(toastContent: String?)

    /**
     * 显示 带logo提示
     */
    fun onShowIconToast(entity: ToastEntity)
}
