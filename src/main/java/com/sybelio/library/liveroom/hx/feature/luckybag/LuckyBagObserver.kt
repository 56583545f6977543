/*
 * Groups four marker interfaces that extend MessageNotify, one for each clickable lucky-bag action
 * (rules, users, get, confirm address). None of them declares members of its own.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag

import com.sybelio.library.liveroom.kvo.message.MessageNotify

class LuckyBagObserver {

    interface NotifyClickRules: MessageNotify

    interface NotifyClickUsers: MessageNotify

    interface NotifyClickGet: MessageNotify

    interface NotifyClickConfirmAddress: MessageNotify

}
