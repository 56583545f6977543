/*
 * Routes session events from the message bus to one bound observer. subscribeMessages() checks
 * which callback interfaces the observer implements and turns the matching integer event codes
 * into string keys. It registers them, together with this dispatcher, with the manager's event
 * subscriber. onEvent() later receives each code and switches on it. It checks the interface
 * again, then calls the matching callback. Most callbacks get the layout data from
 * LiveCourseGlobalConfig, some get the event argument cast to a fixed type, and a few are driven
 * by live or settings state read from that same global config. An observer has to be set before
 * subscribeMessages() runs, or nothing is registered.
 */
package com.sybelio.library.liveroom.hx.kvo.session;

import android.content.Context;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.examination.ExaminationRewardObserver;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.support.widget.toast.CommonToastObserver;
import com.sybelio.library.liveroom.hx.support.widget.toast.entity.ToastEntity;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageSender.SessionSubscriber;
import com.sybelio.library.liveroom.kvo.observer.KvoObserver;
import com.sybelio.library.liveroom.kvo.session.BaseCommonSessionObserver;
import com.sybelio.library.liveroom.kvo.session.CourseActivityCreateFinishedObserver;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterFrontandObserver;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.kvo.session.CourseAskExitRoomObserver;
import com.sybelio.library.liveroom.kvo.session.CourseAskImmersiveObserver;
import com.sybelio.library.liveroom.kvo.session.CourseAskKeyboardObserver;
import com.sybelio.library.liveroom.kvo.session.CourseAskSendChatObserver;
import com.sybelio.library.liveroom.kvo.session.CourseAssistandTeacherObserver;
import com.sybelio.library.liveroom.kvo.session.CourseEyeProtectionObserver;
import com.sybelio.library.liveroom.kvo.session.CourseFrontBackSwitchObserver;
import com.sybelio.library.liveroom.kvo.session.CourseFullscreenObserver;
import com.sybelio.library.liveroom.kvo.session.CourseHideToastObserver;
import com.sybelio.library.liveroom.kvo.session.CourseImmersiveObserver;
import com.sybelio.library.liveroom.kvo.session.CourseInfoUpdateObserver;
import com.sybelio.library.liveroom.kvo.session.CourseKeyboardObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLancherFinishedObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingStartObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.kvo.session.CourseNetworkBadpopHideObserver;
import com.sybelio.library.liveroom.kvo.session.CourseNetworkBadpopShowObserver;
import com.sybelio.library.liveroom.kvo.session.CourseNoticeInputTextChangeObserver;
import com.sybelio.library.liveroom.kvo.session.CoursePlayerInitFailObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRestartObserver;
import com.sybelio.library.liveroom.kvo.session.CourseSendChatObserver;
import com.sybelio.library.liveroom.kvo.session.CourseSessionObserver;
import com.sybelio.library.liveroom.kvo.session.CourseTeacherObserver;
import com.sybelio.library.liveroom.kvo.session.CourseUserCountObserver;
import com.sybelio.library.liveroom.kvo.session.CourseUserExitRoomObserver;
import com.sybelio.library.liveroom.kvo.session.CourseUserKickObserver;
import com.sybelio.library.liveroom.kvo.session.CourseUserUnauthorizedObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 只负责消息派发，不承担任何事务
 */

public class CourseSessionEventDispatcher extends KvoObserver<CourseSessionObserver> implements BaseCommonSessionObserver {
    /**
     * Builds a dispatcher with no observer. subscribeMessages() then does nothing until binding
     * sets one.
     */
    public CourseSessionEventDispatcher() {
    }

    /**
     * The observer passed here decides which event codes subscribeMessages() registers.
     */
    public CourseSessionEventDispatcher(CourseSessionObserver o) {
        super(o);
    }

    /**
     * The observer comes in as a parameter. Each case checks for its interface again, so a code
     * that reaches an observer without that interface is dropped with no error.
     */
    @Override
    public void onEvent(int event, CourseSessionObserver observer, Object arg, MessageData<Integer> subcribeEvent) {
        // The layout data is read from the global session config on every event and is not cached,
        // so each callback sees whatever that config holds at the moment of dispatch.
        CourseActivityLayoutData courseActivityLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        // When this flag is on, observer must not be null, because getClass() is called on it. For
        // example, event 301 sent to a class named X logs "X event:301" under the tag "KVO".
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d("KVO", observer.getClass().getSimpleName() + " event:" + event);
        }
        // There is no default case, so unknown codes are ignored. Cases that use arg cast it
        // without checking, so the sender must supply String for 2002, 60000 and 5001,
        // LineSwitchReason for 2007, ToastEntity for 5004, Integer for 2008, Boolean for 201 and
        // LoginCourseData for 113. Any other type throws ClassCastException.
        switch (event) {
            // 301 and 302 are a start/success pair, and both pass the shared layout data.
            case 301:
                if (observer instanceof CourseLoadingStartObserver) {
                    ((CourseLoadingStartObserver) observer).onCourseLoadingStart(courseActivityLayoutData);
                }
                break;
            case 302:
                if (observer instanceof CourseLoadingSuccessObserver) {
                    ((CourseLoadingSuccessObserver) observer).onCourseLoadingSuccess(courseActivityLayoutData);
                }
                break;
            case 108:
                if (observer instanceof CourseActivityEnterFrontandObserver) {
                    ((CourseActivityEnterFrontandObserver) observer).onActivityEnterFrontand(courseActivityLayoutData);
                }
                break;
            case 109:
                if (observer instanceof CourseActivityEnterbackgroundObserver) {
                    ((CourseActivityEnterbackgroundObserver) observer).onActivityEnterBackground(courseActivityLayoutData);
                }
                break;
            case 203:
                if (observer instanceof CourseImmersiveObserver) {
                    ((CourseImmersiveObserver) observer).onSwitchImmersive(courseActivityLayoutData);
                }
                break;
            // 103 carries no payload, while 203 passes the layout data.
            case 103:
                if (observer instanceof CourseAskImmersiveObserver) {
                    ((CourseAskImmersiveObserver) observer).onAskImmersive();
                }
                break;

            case 204:
                if (observer instanceof CourseFullscreenObserver) {
                    ((CourseFullscreenObserver) observer).onSwitchFullScreen(courseActivityLayoutData);
                }
                break;

            // 205 and 206 go to the same interface: 205 calls the show callback and 206 calls the
            // hide callback.
            case 205:
                if (observer instanceof CourseKeyboardObserver) {
                    ((CourseKeyboardObserver) observer).onShowKeyboard(courseActivityLayoutData);
                }
                break;

            case 206:
                if (observer instanceof CourseKeyboardObserver) {
                    ((CourseKeyboardObserver) observer).onHideKeyboard(courseActivityLayoutData);
                }
                break;

            case 2000:
                if (observer instanceof CourseAskKeyboardObserver) {
                    ((CourseAskKeyboardObserver) observer).onAskShowKeyboard();
                }
                break;

            case 2001:
                if (observer instanceof CourseAskKeyboardObserver) {
                    ((CourseAskKeyboardObserver) observer).onAskHideKeyboard();
                }
                break;

            // Casting a null arg to String succeeds, so onInputTextChange can receive null.
            case 2002:
                if (observer instanceof CourseNoticeInputTextChangeObserver) {
                    ((CourseNoticeInputTextChangeObserver) observer).onInputTextChange((String) arg);
                }
                break;

            case 2003:
                if (observer instanceof CourseAskKeyboardObserver) {
                    ((CourseAskKeyboardObserver) observer).onAskResetKeyboard();
                }
                break;

            case 2004:
                if (observer instanceof CourseAskSendChatObserver) {
                    ((CourseAskSendChatObserver) observer).onAskSendChat();
                }
                break;

            // Same cast as 2002. A null arg reaches onSendChat as null.
            case 60000:
                if (observer instanceof CourseSendChatObserver) {
                    ((CourseSendChatObserver) observer).onSendChat((String) arg);
                }
                break;

            case 303:
                if (observer instanceof CourseInfoUpdateObserver) {
                    ((CourseInfoUpdateObserver) observer).onCourseInfoUpdated();
                }
                break;

            // The flag comes from the global LIVE_INFO, not from arg. It is true when
            // teacherStatus equals OFFLINE, so true means offline. equals is called on the
            // constant, so a null status gives false instead of throwing.
            case 304:
                if (observer instanceof CourseTeacherObserver) {
                    ((CourseTeacherObserver) observer).onTeacherStageStatus(LiveOnlineState.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.teacherStatus));

                }
                break;
            // 2005 passes false with no reason.
            case 2005:
                if (observer instanceof CourseNoticeChangeLineObserver) {
                    ((CourseNoticeChangeLineObserver) observer).onCourseNoticeLineChange(false, null);
                }
                break;
            case 60147:
                if (observer instanceof CourseLocalStatusChangeObserver) {
                    ((CourseLocalStatusChangeObserver) observer).onCourseLocalStatusChange();
                }
                break;
            // 2007 passes true and casts arg to the reason, which may be null if the sender gave
            // none.
            case 2007:
                if (observer instanceof CourseNoticeChangeLineObserver) {
                    ((CourseNoticeChangeLineObserver) observer).onCourseNoticeLineChange(true, (LineSwitchReason) arg);
                }
                break;
            case 60088:
                if (observer instanceof CourseNetworkBadpopShowObserver) {
                    ((CourseNetworkBadpopShowObserver) observer).onNetworkBadStatePopShow();
                }
                break;
            case 60089:
                if (observer instanceof CourseNetworkBadpopHideObserver) {
                    ((CourseNetworkBadpopHideObserver) observer).onNetworkBadStatePopCancel();
                }
                break;
            // One code serves both directions. The current protect-eye setting decides whether the
            // open or the close callback runs, and the event carries no argument of its own.
            case 70016:
                if (LiveCourseGlobalConfig.SETTING_CONFIG.getProtectEye()) {
                    if (observer instanceof CourseEyeProtectionObserver) {
                        ((CourseEyeProtectionObserver) observer).onOpenEyeProtectionMode();
                    }
                } else {
                    if (observer instanceof CourseEyeProtectionObserver) {
                        ((CourseEyeProtectionObserver) observer).onCloseEyeProtectionMode();
                    }
                }
                break;
            // 5001 and 5004 both go to the toast interface: 5001 expects a plain String and 5004 a
            // ToastEntity.
            case 5001:
                if (observer instanceof CommonToastObserver) {
                    ((CommonToastObserver) observer).onShowToast((String) arg);
                }
                break;
            case 5004:
                if (observer instanceof CommonToastObserver) {
                    ((CommonToastObserver) observer).onShowIconToast((ToastEntity) arg);
                }
                break;
            // Hiding uses a separate interface, so a toast observer that lacks it never receives
            // 5002.
            case 5002:
                if (observer instanceof CourseHideToastObserver) {
                    ((CourseHideToastObserver) observer).onHideToast();
                }
                break;
            case 2008:
                if (observer instanceof CourseUserCountObserver) {
                    // A null arg becomes 0. A non-null arg must be an Integer and is unboxed, so
                    // 25 gives 25.
                    int count = arg != null ? (int) arg : 0;
                    ((CourseUserCountObserver) observer).onUserCountChange(count);
                }
                break;
            case 60163:
                if (observer instanceof CourseAskExitRoomObserver) {
                    ((CourseAskExitRoomObserver) observer).onAskExitRoom();
                }
                break;
            case 110:
                if (observer instanceof CourseUserExitRoomObserver) {
                    ((CourseUserExitRoomObserver) observer).onUserExitRoom();
                }
                break;
            case 2009:
                if (observer instanceof CourseUserKickObserver) {
                    ((CourseUserKickObserver) observer).onUserKickRoom();
                }
                break;
            case 2010:
                if (observer instanceof CourseUserUnauthorizedObserver) {
                    ((CourseUserUnauthorizedObserver) observer).onUserUnauthorized();
                }
                break;
            // Works like 304 but reads assistantTeacherStatus. True again means the status equals
            // OFFLINE.
            case 305:
                if (observer instanceof CourseAssistandTeacherObserver) {
                    ((CourseAssistandTeacherObserver) observer).onAssistandTeacherStageStatus(LiveOnlineState.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.assistantTeacherStatus));
                }
                break;
            case 111:
                if (observer instanceof CourseFrontBackSwitchObserver) {
                    ((CourseFrontBackSwitchObserver) observer).showWarnStudentDialog();
                }
                break;
            case 70005:
                if (observer instanceof ExaminationRewardObserver) {
                    ((ExaminationRewardObserver) observer).dismissLoadingDlg();
                }
                break;
            case 308:
                if (observer instanceof CourseLancherFinishedObserver) {
                    ((CourseLancherFinishedObserver) observer).onActivityFinishedLancher();
                }
                break;
            case 306:
                if (observer instanceof CourseActivityCreateFinishedObserver) {
                    ((CourseActivityCreateFinishedObserver) observer).onActivityCreateFinished();
                }
                break;
            case 20:
                if (observer instanceof CoursePlayerInitFailObserver){
                    ((CoursePlayerInitFailObserver) observer).onPlayerInitFail();
                }
                break;
            case 201:
                if (observer instanceof CourseRefreshLayoutObserver){
                    // A null arg defaults to false. Otherwise arg must be a Boolean, so
                    // Boolean.TRUE gives true.
                    boolean isLandscape = arg != null ? (boolean)arg : false;
                    ((CourseRefreshLayoutObserver) observer).onRefreshLayout(courseActivityLayoutData,isLandscape);
                }
                break;
            case 113:
                if (observer instanceof CourseRestartObserver){
                    // Casting null succeeds, so onRestart may receive null when the sender gives
                    // no course data.
                    LoginCourseData courseData = (LoginCourseData)arg;
                    ((CourseRestartObserver) observer).onRestart(courseData);
                }
                break;
        }
    }

    /**
     * Subscription keys are strings while onEvent() switches on ints, so each code is turned into
     * its decimal text. For example, [301, 302] becomes {"301", "302"}, and an empty list gives an
     * empty array. A null element would become "null".
     */
    public String[] toStringArray(List<Integer> list) {
        // The array has the same length as the list, so the positions match one to one.
        String[] array = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i) + "";
        }

        return array;
    }

    /**
     * Each event code listed here needs a matching case in onEvent(), and the reverse. A code
     * added on only one side is either never received or received and silently ignored.
     */
    @Override
    public void subscribeMessages(Context context) {
        // With no observer, no list is built and MessageManager is never called.
        if (observer != null) {
            // The checks are independent ifs, not else-if, so an observer with several interfaces
            // collects the codes of all of them. No code is added by two checks, so the list never
            // holds duplicates. An observer implementing every interface registers 39 codes.
            List<Integer> list = new ArrayList<>();

            // Codes are added in the order these checks run, which is not the order of the cases
            // in onEvent(). Order does not affect the result.
            if (observer instanceof CourseLoadingStartObserver) {
                list.add(301);
            }
            if (observer instanceof CourseLoadingSuccessObserver) {
                list.add(302);
            }
            if (observer instanceof CourseActivityEnterFrontandObserver) {
                list.add(108);
            }
            if (observer instanceof CourseActivityEnterbackgroundObserver) {
                list.add(109);
            }
            if (observer instanceof CourseImmersiveObserver) {
                list.add(203);
            }
            if (observer instanceof CourseAskImmersiveObserver) {
                list.add(103);
            }
            if (observer instanceof CourseFullscreenObserver) {
                list.add(204);
            }
            // CourseKeyboardObserver covers both the show code and the hide code, 205 and 206.
            if (observer instanceof CourseKeyboardObserver) {
                list.add(205);
                list.add(206);
            }
            // Both line-change codes are needed because onEvent() maps them to the same callback
            // with different flags.
            if (observer instanceof CourseNoticeChangeLineObserver) {
                list.add(2005);
                list.add(2007);
            }
            if (observer instanceof CourseLocalStatusChangeObserver) {
                list.add(60147);
            }

            if (observer instanceof CourseInfoUpdateObserver) {
                list.add(303);
            }

            // 304 and 305 carry no status of their own. onEvent() reads the status again from
            // global live info when either arrives.
            if (observer instanceof CourseTeacherObserver) {
                list.add(304);
            }

            if (observer instanceof CourseAssistandTeacherObserver) {
                list.add(305);
            }

            if (observer instanceof CourseNetworkBadpopShowObserver) {
                list.add(60088);
            }

            if (observer instanceof CourseNetworkBadpopHideObserver) {
                list.add(60089);
            }
            if (observer instanceof CourseAskExitRoomObserver) {
                list.add(60163);
            }
            if (observer instanceof CourseUserExitRoomObserver) {
                list.add(110);
            }

            if (observer instanceof CourseUserCountObserver) {
                list.add(2008);
            }

            if (observer instanceof CourseUserKickObserver) {
                list.add(2009);
            }

            if (observer instanceof CourseUserUnauthorizedObserver) {
                list.add(2010);
            }

            // Both toast codes come from one interface, matching its two callbacks in onEvent().
            if (observer instanceof CommonToastObserver) {
                list.add(5001);
                list.add(5004);

            }
            if (observer instanceof CourseHideToastObserver) {
                list.add(5002);
            }
            // Registering 70016 once is enough, because onEvent() picks open or close from the
            // settings.
            if (observer instanceof CourseEyeProtectionObserver) {
                list.add(70016);
            }
            // These three codes match the three ask-keyboard cases in onEvent().
            if (observer instanceof CourseAskKeyboardObserver)  {
                list.add(2000);
                list.add(2001);
                list.add(2003);
            }
            if (observer instanceof CourseAskSendChatObserver)  {
                list.add(2004);
            }
            if (observer instanceof CourseSendChatObserver)  {
                list.add(60000);
            }
            if (observer instanceof CourseNoticeInputTextChangeObserver)  {
                list.add(2002);
            }
            if (observer instanceof CourseFrontBackSwitchObserver)  {
                list.add(111);
            }
            if (observer instanceof ExaminationRewardObserver) {
                list.add(70005);
            }
            if (observer instanceof CourseLancherFinishedObserver) {
                list.add(308);
            }
            if (observer instanceof CourseActivityCreateFinishedObserver) {
                list.add(306);
            }
            // 20 is the lowest code registered. It is turned into the key "20" like every other
            // code.
            if (observer instanceof CoursePlayerInitFailObserver){
                list.add(20);
            }
            if (observer instanceof CourseRefreshLayoutObserver){
                list.add(201);
            }
            if (observer instanceof CourseRestartObserver){
                list.add(113);
            }
            // The codes are passed as string keys, together with this dispatcher. If no interface
            // matched, the subscription still happens, with an empty key array.
            MessageManager.getEventSubscribe2().subscribe(new SessionSubscriber(this.toStringArray(list), this));
        }
    }
}
