/*
 * Routes messages keyed by MsgType to course observers. It registers under the MsgType class name
 * and uses each value's enum name as its routing key. On dispatch it acts only when the observer
 * is a CourseMsgObserver and the payload is a MessageEnvelope; it then optionally logs and passes
 * the key, the envelope's request and the message data to handleMessage. Any other observer or
 * payload is dropped silently.
 */
package com.sybelio.library.liveroom.hx.kvo.subscribe;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.kvo.subscribe.ObjectSubscriber;

/**
 * MsgType订阅
 *
 */
public class MsgTypeSubscriber extends ObjectSubscriber
{

    public MsgTypeSubscriber()
    {
        // The fully qualified MsgType class name identifies which messages this subscriber
        // handles.
        super(MsgType.class.getName());
    }

    @Override
    public String[] toStringArray(Object[] objects)
    {
        // Every element must be a MsgType, or the cast throws ClassCastException; the names keep
        // the input order.
        String[] names = new String[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            names[i] = ((MsgType) objects[i]).name();
        }
        return names;
    }

    /**
     * The routing key is the enum name of the message value, matching the names produced by
     * toStringArray.
     */
    @Override
    public String describe(MessageData<Object> data)
    {
        return ((MsgType) data.value).name();
    }

    @Override
    public void dispatchEvent(MessageObserver observer, Object key, MessageData<Object> data)
    {
        // Both checks guard the casts below, so a mismatched observer or payload is skipped
        // without an error.
        if (observer instanceof CourseMsgObserver && data.payload instanceof MessageEnvelope)
        {
            // 收消息log
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog())
            {
                // The log line is built only when event-listener logging is enabled in the global
                // support config.
                LiveLog.d("KVO", observer.getClass().getSimpleName() + " MsgType:" + ((MsgType) key).name());
            }

            ((CourseMsgObserver) observer).handleMessage((MsgType) key, ((MessageEnvelope) data.payload).getRequest(), data);
        }
    }
}
