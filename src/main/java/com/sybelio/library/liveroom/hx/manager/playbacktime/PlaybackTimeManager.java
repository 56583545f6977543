/*
 * Keeps one PlaybackTimeManager per Context, keyed by the context's hashCode, and each manager
 * owns a PlaybackTimeHandler that the player-facing methods post messages to. The first init for a
 * context also releases the managers of every other context, and destroy removes and releases one
 * manager. getInstance falls back to a shared default instance that has no handler, so calls on it
 * post no messages.
 */
package com.sybelio.library.liveroom.hx.manager.playbacktime;

import android.content.Context;
import android.os.Message;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagFeature;
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagLogicAgent;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;

public class PlaybackTimeManager {
    /**
     * Keyed by Context.hashCode, so two contexts with equal hashes share one entry.
     */
    private static final SparseArray<PlaybackTimeManager> instances = new SparseArray<PlaybackTimeManager>();
    private static final PlaybackTimeManager defaultInstance = new PlaybackTimeManager();
    private PlaybackTimeHandler handler;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        // The check is repeated inside the lock so that two concurrent inits cannot both create a
        // manager for the same context.
        if (instances.get(context.hashCode()) == null) {
            synchronized (PlaybackTimeManager.class) {
                if (instances.get(context.hashCode()) == null) {
                    PlaybackTimeManager instance = new PlaybackTimeManager();
                    instances.put(context.hashCode(), instance);
                    instance.createHandler(context);
                }
                // This runs only when the unlocked check saw no entry, so a repeated init for a
                // registered context leaves other managers alone.
                releaseOthers(context);
            }
        }
    }

    private void releaseHandler() {
        if (handler != null) {
            // The handler is released and nulled, so later play, seek and progress calls on this
            // manager post nothing.
            handler.release();
            handler = null;
        }
    }

    public static void destroy(Context context) {
        if (context == null) {
            // With a null context in test mode, an exception is thrown and caught just to pass it
            // to ExceptionExecute.process; otherwise the call returns quietly.
            if (LiveCourseGlobalConfig.isTest()) {
                try {
                    throw new Exception("\u5954\u6e83\u5566\uff01\uff01\uff01~~~~~~");
                } catch (Exception e) {
                    ExceptionExecute.process(e);
                }
            }
            return;
        }
        if (instances.get(context.hashCode()) != null) {
            synchronized (PlaybackTimeManager.class) {
                PlaybackTimeManager manager = instances.get(context.hashCode());
                if (manager != null) {
                    instances.remove(context.hashCode());
                    manager.releaseHandler();
                }
            }
        }
    }

    private static void releaseOthers(Context context) {
        if (context == null) {
            return;
        }
        // The loop walks backwards because it removes entries as it goes, which keeps the
        // remaining lower indexes valid.
        for (int i = instances.size() - 1; i >= 0; i--) {
            int hash = instances.keyAt(i);
            if (hash != context.hashCode()) {
                PlaybackTimeManager manager = instances.get(hash);
                instances.remove(hash);
                manager.releaseHandler();
            }
        }
    }

    public static PlaybackTimeManager getInstance(Context context) {
        if (context == null) {
            return defaultInstance;
        }
        PlaybackTimeManager instance = instances.get(context.hashCode());
        if (instance == null) {
            return defaultInstance;
        }
        return instance;
    }

    private void createHandler(Context context) {
        handler = new PlaybackTimeHandler(this, false);
    }

    /**
     * The lucky-bag idle timer is cancelled even on the default instance, then a heartbeat and a
     * MSG_PLAY are posted. The handler uses only the arrival time, not arg1.
     */
    public void play(long mills) {
        LuckyBagFeature feature = (LuckyBagFeature) CourseFeatureManager.getGlobalInstance().getFeature(BoardType.LUCKY_BAG.name());
        if (feature != null) {
            LuckyBagLogicAgent agent = (LuckyBagLogicAgent) feature.getLogicAgent();
            if (agent != null) {
                agent.cancelTimerWhenIdle();
            }
        }
        if (handler != null) {
            handler.sendEmptyMessage(PlaybackTimeHandler.MSG_HEARTBEAT);
            Message message = handler.obtainMessage();
            message.what = PlaybackTimeHandler.MSG_PLAY;
            // The cast to int keeps positions up to about 2147483 seconds, roughly 24.8 days.
            message.arg1 = (int) mills;
            handler.sendMessage(message);
        }
    }

    /**
     * The lucky-bag view is dismissed only when a handler exists. The heartbeat is posted before
     * MSG_SEEK, and the handler turns arg1 into whole seconds.
     */
    public void seek(long mills) {
        if (handler != null) {
            LuckyBagFeature feature = (LuckyBagFeature) CourseFeatureManager.getGlobalInstance().getFeature(BoardType.LUCKY_BAG.name());
            if (feature != null) {
                LuckyBagLogicAgent agent = (LuckyBagLogicAgent) feature.getLogicAgent();
                if (agent != null) {
                    agent.dismissLuckyBagView();
                }
            }
            handler.sendEmptyMessage(PlaybackTimeHandler.MSG_HEARTBEAT);
            Message message = handler.obtainMessage();
            message.what = PlaybackTimeHandler.MSG_SEEK;
            message.arg1 = (int) mills;
            handler.sendMessage(message);
        }


        // In three-screen mode the seek position is recorded even when there is no handler.
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            LiveCourseGlobalConfig.PAYBACK_INFO.seekInfo.setPosition(mills);
        }
    }

    /**
     * Each progress report becomes a MSG_TICK; the handler skips ticks that fall in the same
     * second as the previous one.
     */
    public void onProgress(long mills) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = PlaybackTimeHandler.MSG_TICK;
            message.arg1 = (int) mills;
            handler.sendMessage(message);
        }
    }

    public void sendHeartbeat() {
        if (handler != null) {
            handler.sendEmptyMessage(PlaybackTimeHandler.MSG_HEARTBEAT);
        }
    }

    /**
     * Resolves the manager through the view's Context; a null container yields the default
     * instance.
     */
    public static PlaybackTimeManager getInstanceByView(ViewGroup container) {
        if (container == null) {
            return getInstance(null);
        }
        return getInstance(container.getContext());

    }

}
