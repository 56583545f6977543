/*
 * Keeps one MessageManager per bound owner in a SparseArray keyed by the owner's hashCode, plus a
 * fallback instance that is returned whenever the owner is null or unbound. Binding an owner first
 * releases every stored instance, then creates a manager whose object, event and notify
 * subscribers share one MessageQueue and are registered with an ObserverHub. The static getters
 * look up the instance for LiveRoomLibraryConfig.getOwner() and hand back its subscriber, or a new
 * NoOp subscriber when that field is null. Callers can therefore send and subscribe before binding
 * or after release without null checks.
 */
package com.sybelio.library.liveroom.manager.message;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;
import com.sybelio.library.liveroom.kvo.message.MessageObserverEventSubscribe;
import com.sybelio.library.liveroom.kvo.message.MessageObserverNotifySubscribe;
import com.sybelio.library.liveroom.kvo.message.MessageObserverSubscribe;
import com.sybelio.library.liveroom.kvo.message.MessageSender;
import com.sybelio.library.liveroom.kvo.message.ObserverHub;
import com.sybelio.library.liveroom.kvo.queue.MessageQueue;
import com.sybelio.library.liveroom.kvo.subscribe.CourseEventSubscriber;
import com.sybelio.library.liveroom.kvo.subscribe.NoOpEventSubscribe;
import com.sybelio.library.liveroom.kvo.subscribe.NoOpNotifySubscribe;
import com.sybelio.library.liveroom.kvo.subscribe.NoOpSubscribe;
import com.sybelio.library.liveroom.kvo.subscribe.NotifySubscriber;
import com.sybelio.library.liveroom.kvo.subscribe.ObjectSubscriber;

public class MessageManager {

    /**
     * Keyed by the owner's hashCode, so two owners with the same hash share one slot.
     */
    private static final SparseArray<MessageManager> instances = new SparseArray<>(2);
    /**
     * Never put into instances, so releaseAll, removeOthers and unbind never release it;
     * findInstance returns it for a null or unbound owner.
     */
    private static final MessageManager globalInstance = new MessageManager();
    // 消息分发中心;
    private ObserverHub observerHub;
    // 消息[订阅者];
    private ObjectSubscriber observerSubscribe;
    // 消息[订阅者];
    @Deprecated
    private CourseEventSubscriber eventSubscribe;
    // 消息[订阅者];(Notify)
    private NotifySubscriber notifySubscribe;
    // 消息队列
    private MessageQueue messageQueue;

    /**
     * 按当前 owner 查找实例，找不到时返回全局默认实例
     */
    @Deprecated
    public static MessageManager getGlobalInstance() {
        // Despite the name, this returns the bound owner's instance when there is one; it differs
        // from getCurrentInstance only in never printing the test-mode warning for a null owner.
        return findInstance(LiveRoomLibraryConfig.getOwner(), true);
    }

    /**
     * Both branches look up the same owner; false routes through getCurrentInstance, which warns
     * about a null owner in test mode.
     */
    private static MessageManager selectInstance(boolean isGlobal) {
        if (isGlobal) {
            return getGlobalInstance();
        } else {
            return getCurrentInstance();
        }
    }

    @Deprecated
    public static MessageManager getInstance(Context context, ObjectSubscriber subscribe) {
        return bindInstance(context, subscribe);
    }

    public static MessageManager getInstance(LifecycleOwner owner, ObjectSubscriber subscribe) {
        return bindInstance(owner, subscribe);
    }

    public static MessageObserverSubscribe<Object> getObserverSubscribe() {
        return getObserverSubscribe(false);
    }

    /**
     * Returns the selected instance's own subscriber, or a new NoOp object on each call while that
     * field is unset (never bound, or released).
     */
    private static MessageObserverSubscribe<Object> getObserverSubscribe(boolean isGlobal) {
        MessageManager instance = selectInstance(isGlobal);
        if (instance.observerSubscribe != null) {
            return instance.observerSubscribe;
        }
        return new NoOpSubscribe<>();
    }

    public static MessageObserverNotifySubscribe getNotifySubscribe() {
        return getNotifySubscribe(false);
    }

    private static MessageObserverNotifySubscribe getNotifySubscribe(boolean isGlobal) {
        MessageManager instance = selectInstance(isGlobal);
        if (instance.notifySubscribe != null) {
            return instance.notifySubscribe;
        }
        return new NoOpNotifySubscribe();
    }

    @Deprecated
    private static MessageObserverEventSubscribe getEventSubscribe(boolean isGlobal) {
        MessageManager instance = selectInstance(isGlobal);
        if (instance.eventSubscribe != null) {
            return instance.eventSubscribe;
        }
        return new NoOpEventSubscribe();
    }

    @Deprecated
    public static MessageObserverSubscribe<Object> getObserverSubscribe(Context context) {
        return getObserverSubscribe();
    }

    @Deprecated
    public static MessageObserverNotifySubscribe getNotifySubscribe(Context context) {
        return getNotifySubscribe();
    }

    @Deprecated
    public static MessageObserverEventSubscribe getEventSubscribe(Context context) {
        return getEventSubscribe();
    }

    @Deprecated
    public static MessageObserverEventSubscribe getEventSubscribe() {
        return getEventSubscribe(false);
    }

    /**
     * The ...2 variants pass true, so they stay silent for a null owner, but they still resolve to
     * the bound owner's instance when one exists.
     */
    @Deprecated
    public static MessageObserverSubscribe<Object> getObserverSubscribe2() {
        return getObserverSubscribe(true);
    }

    @Deprecated
    public static MessageObserverNotifySubscribe getNotifySubscribe2() {
        return getNotifySubscribe(true);
    }

    @Deprecated
    public static MessageObserverEventSubscribe getEventSubscribe2() {
        return getEventSubscribe(true);
    }

    /**
     * The current owner's instance, or the global one.
     */
    public static MessageManager getInstance() {
        return getCurrentInstance();
    }

    /**
     * These alias getters all return the current instance's event subscriber, through the
     * deprecated no-argument getEventSubscribe.
     */
    public static MessageObserverEventSubscribe getCourseEventCenter() {
        return getEventSubscribe();
    }

    public static MessageObserverEventSubscribe getCourseEventSubscribe() {
        return getEventSubscribe();
    }

    public static MessageObserverEventSubscribe getMessenger() {
        return getEventSubscribe();
    }

    public static MessageObserverEventSubscribe getUiSubscribe() {
        return getEventSubscribe();
    }

    public static MessageObserverSubscribe<Object> getCourseMsgCenter() {
        return getObserverSubscribe();
    }

    public static MessageObserverNotifySubscribe getNotifier() {
        return getNotifySubscribe();
    }

    public static MessageObserverNotifySubscribe getGlobalNotifySubscribe() {
        return getNotifySubscribe2();
    }

    /**
     * A null owner returns null, with a stack trace in test mode. Otherwise releaseAll runs first,
     * so the lookup finds no entry and a new manager is stored and initialised; rebinding the same
     * owner therefore replaces its manager. For example, binding activity A and then activity B
     * leaves only B's manager, and lookups with A as the owner return globalInstance.
     */
    public static MessageManager bindInstance(Object context, ObjectSubscriber subscribe) {
        if (context == null) {
            if (LiveRoomLibraryConfig.isTest()) {
                new Exception("警告：无效的context ！~~~~~~").printStackTrace();
            }
            return null;
        }

        // 清除所有的instance
        releaseAll();

        if (instances.get(context.hashCode()) == null) {
            synchronized (MessageManager.class) {
                if (instances.get(context.hashCode()) == null) {
                    MessageManager messageManager = new MessageManager();
                    instances.put(context.hashCode(), messageManager);
                    messageManager.initSubscribes(subscribe);
                    removeOthers(context);
                    return messageManager;
                } else {
                    removeOthers(context);
                    return instances.get(context.hashCode());
                }
            }
        } else {
            return null;
        }
    }

    public static void unbind(LifecycleOwner owner) {
        unbindContext(owner);
    }

    public static void release(LifecycleOwner owner) {
        unbindContext(owner);
    }

    @Deprecated
    public static void unbind(Context context) {
        unbindContext(context);
    }

    /**
     * The entry is removed before the manager is released, so later lookups for this owner return
     * globalInstance; an owner with no entry is left alone.
     */
    private static void unbindContext(Object context) {
        if (context == null) {
            if (LiveRoomLibraryConfig.isTest()) {
                new Exception("警告：无效的context ！~~~~~~").printStackTrace();
            }
            return;
        }
        if (instances.get(context.hashCode()) != null) {
            synchronized (MessageManager.class) {
                if (instances.get(context.hashCode()) != null) {
                    MessageManager instance = instances.get(context.hashCode());
                    instances.remove(context.hashCode());
                    instance.release();
                }
            }
        }
    }

    /**
     * In test mode the lookup passes force=false, so a null owner prints a warning; either way a
     * null or unbound owner yields globalInstance.
     */
    private static MessageManager resolveInstance(Object context) {
        if (LiveRoomLibraryConfig.isTest()) {
            return findInstance(context, false);
        } else {
            return findInstance(context, true);
        }
    }

    public static MessageManager getCurrentInstance() {
        Object context = LiveRoomLibraryConfig.getOwner();
        return resolveInstance(context);
    }

    /**
     * 清理所有实例的订阅和注册
     */
    public static void releaseAll() {
        // From the end, so removeAt shifts no entry still to be visited.
        for (int i = instances.size() - 1; i >= 0; i--) {
            MessageManager loop = instances.valueAt(i);
            instances.removeAt(i);
            loop.release();
        }
    }

    /**
     * If the owner has no entry, indexOfKey returns a negative index that matches no position, so
     * every stored manager is released.
     */
    private static void removeOthers(Object context) {
        if (context == null) {
            return;
        }
        // The kept index is taken once; removals from the end never shift it before it is passed.
        int index = instances.indexOfKey(context.hashCode());
        // Example: with entries at 0, 1 and 2 and the owner at 1, i=2 is removed, i=1 is skipped
        // and i=0 is removed, leaving the owner's manager at index 0.
        for (int i = instances.size() - 1; i >= 0; i--) {
            if (index != i) {
                MessageManager loop = instances.valueAt(i);
                instances.removeAt(i);
                loop.release();
            }
        }
    }

    // 释放功能
    private void release() {
        // After MessageSender.e() and the hub's e() then d(), the subscribers and queue are
        // nulled. The instance methods below then fall back to NoOp subscribers, and the static
        // getters return NoOp objects for this instance.
        MessageSender.e();
        if (observerHub != null) {
            observerHub.e();
            observerHub.d();
            observerHub = null;
        }

        if (observerSubscribe != null) {
            observerSubscribe = null;
        }

        if (eventSubscribe != null) {
            eventSubscribe = null;
        }

        if (notifySubscribe != null) {
            notifySubscribe = null;
        }

        if (messageQueue != null) {
            messageQueue.clear();
            messageQueue = null;
        }
    }

    /**
     * 停止消息的派发处理
     */
    public void stop() {
        // Unlike release, only the hub call runs here; the subscribers and queue stay set, so
        // subscriptions survive.
        if (observerHub != null) {
            observerHub.e();
        }
    }

    /**
     * 解除[监听]
     */
    public void unsubscribe(MessageObserver o) {
        // Removes the observer from each subscriber that is still set; after release all three are
        // null and nothing happens.
        if (observerSubscribe != null) {
            observerSubscribe.unsubscribe(o);
        }

        if (eventSubscribe != null) {
            eventSubscribe.unsubscribe(o);
        }

        if (notifySubscribe != null) {
            notifySubscribe.unsubscribe(o);
        }
    }

    /**
     * Drops the messages posted and not yet delivered and those waiting in the queue; the
     * subscriptions stay.
     */
    public void clear() {
        MessageSender.e();
        if (messageQueue != null) {
            messageQueue.clear();
        }
    }

    // Callers that hold the manager itself send and subscribe through its own subscribers.
    public void subscribe(MessageObserver observer, Object... types) {
        (observerSubscribe != null ? observerSubscribe : new NoOpSubscribe<>()).subscribe(observer, types);
    }

    /**
     * The int-code senders go through the event subscriber and the notify-class senders through
     * the notify subscriber. Each returns that subscriber's String; a released or unbound manager
     * sends to a new NoOp subscriber instead.
     */
    public String sendMessage(int what, Object payload) {
        return events().sendMessage(what, payload);
    }

    public String sendEmptyMessage(int what) {
        return events().sendEmptyMessage(what);
    }

    public String sendAsyncMessage(int what, Object payload) {
        return events().sendAsyncMessage(what, payload);
    }

    public String sendAsyncEmptyMessage(int what) {
        return events().sendAsyncEmptyMessage(what);
    }

    public String sendMessage(Class<? extends MessageNotify> notify, Object payload) {
        return notifies().sendMessage(notify, payload);
    }

    public String sendAsyncMessage(Class<? extends MessageNotify> notify, Object payload) {
        return notifies().sendAsyncMessage(notify, payload);
    }

    private MessageObserverEventSubscribe events() {
        return eventSubscribe != null ? eventSubscribe : new NoOpEventSubscribe();
    }

    private MessageObserverNotifySubscribe notifies() {
        return notifySubscribe != null ? notifySubscribe : new NoOpNotifySubscribe();
    }

    /**
     * 初始化订阅者与消息队列
     */
    public void initSubscribes(ObjectSubscriber subscribe) {
        // The queue is created before any subscriber because the given subscriber receives it
        // through a(), and the event and notify subscribers are constructed with it, so all three
        // share one queue; each is then passed to the hub's a(). subscribe must be non-null.
        observerHub = new ObserverHub(true);
        messageQueue = new MessageQueue();
        subscribe.a(messageQueue);
        observerSubscribe = subscribe;
        observerHub.a(subscribe);
        eventSubscribe = new CourseEventSubscriber(messageQueue);
        observerHub.a(eventSubscribe);
        notifySubscribe = new NotifySubscriber(messageQueue);
        observerHub.a(notifySubscribe);
    }

    /**
     * @param context 为空或未绑定时返回全局默认实例
     * @return instance of 消息派发中心
     */
    private static MessageManager findInstance(Object context, boolean force) {
        // force only controls the warning printed for a null owner. A non-null lookup is logged
        // when dispatch logging is enabled in the config, and an owner that was never bound gets
        // globalInstance rather than null.
        if (context == null) {
            if (!force) {
                new Exception("警告：无效的context ！~~~~~~").printStackTrace();
            }
            return globalInstance;
        } else {
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportMessageDispatchLog()) {
                LiveLog.d("CommonMessageObserver", "==CourseMessageDispatch with " + " context:" + context);
            }
            MessageManager messageManager = instances.get(context.hashCode());
            if (messageManager == null) {
                return globalInstance;
            } else {
                return messageManager;
            }
        }
    }
}
