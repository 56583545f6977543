/*
 * Base for course-level data that owns a KeyBackDispatcher. onKeyBack clears that dispatcher's
 * listeners, and every capability flag reports false until a subclass overrides it.
 */
package com.sybelio.library.liveroom.lifecycle

import com.sybelio.library.liveroom.support.keyback.KeyBackDispatcher

open class KeyBackHolder {

    var keyBack: KeyBackDispatcher = KeyBackDispatcher()

    open fun onKeyBack() {
        keyBack.clearListeners()
    }

    /* 以下方法默认返回 false，子类按需重写 */
    open fun destroysViewsOnDetach(): Boolean = false

    open fun featuresControlInput(): Boolean = false

    open fun featuresControlKeyboard(): Boolean = false

    open fun handlesOwnKeyBack(): Boolean = false

    open fun featuresControlTouchModel(): Boolean = false
}
