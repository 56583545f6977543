/*
 * Replays stored chat and interaction records in step with playback. Each progress tick queries
 * the course database for records in the window since the last tick and posts them as messages;
 * play, seek and heartbeat messages only adjust bookkeeping. The position fields hold whole
 * seconds, and two id sets keep a record from being sent twice. A seek backwards, or a seek after
 * play has started, clears that history so records inside the replayed span are sent again.
 */
package com.sybelio.library.liveroom.hx.manager.playbacktime;

import android.os.Message;

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataHelper;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.database.table.InterInfo;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.entity.course.chat.DecoratedChatInfo;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory;
import com.sybelio.library.liveroom.hx.entity.course.playback.info.BarrageControlInfo;
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackLuckyBagPublishInfo;
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.PlaybackBaseInfo;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlaybackTimeHandler extends AbstractThreadWeakReferenceHandler {
    public static final int MSG_TICK = 1001;
    public static final int MSG_SEEK = 1002;
    public static final int MSG_PLAY = 1003;
    public static final int MSG_HEARTBEAT = 1004;

    /**
     * Second of the last seek or tick; a seek to an earlier second than this triggers the full
     * reset.
     */
    private int seekBaseSecond = 0;
    private int lastSecond = 0;
    /**
     * Set by MSG_PLAY. While nonzero, play has started since the last reset, so the next seek
     * resets history even when it moves forward.
     */
    private long playStartTime = 0;
    /**
     * Second of the last tick. Zero means the first tick since a seek or start, which runs the
     * lucky-bag and barrage catch-up query.
     */
    private int lastOffset = 0;

    /**
     * Wall-clock time of the last MSG_HEARTBEAT; it is public so other code can read when playback
     * last reported.
     */
    public long heartbeatTime = System.currentTimeMillis();

    /**
     * Ids, as strings, of records already dispatched; duplicates across overlapping windows are
     * skipped by checking this set.
     */
    private Set<String> dispatchedIds = new HashSet<String>();
    /**
     * Subset of ids that are lucky-bag publish records. Each seek removes them from dispatchedIds,
     * so lucky-bag state is re-sent for the new position.
     */
    private Set<String> dispatchedOperationIds = new HashSet<String>();

    private CourseInfoDataHelper dataHelper = CourseInfoDataManager.getDataHelper();

    public PlaybackTimeHandler(Object object, boolean isMainThread) {
        super(object, isMainThread);
    }

    @Override
    public void handleMessage(Message message, Object object) {
        try {
            switch (message.what) {
                case MSG_PLAY: {
                    playStartTime = System.currentTimeMillis();
                    return;
                }
                case MSG_SEEK: {
                    // arg1 carries milliseconds; integer division floors it, for example 65400
                    // becomes second 65.
                    int second = message.arg1 / 1000;
                    // A forward seek before any MSG_PLAY keeps the history; a backward seek or any
                    // seek after play clears it, along with the stored praise history.
                    if (second < seekBaseSecond || playStartTime > 0) {
                        playStartTime = 0;
                        seekBaseSecond = second;
                        lastSecond = 0;
                        dispatchedIds.clear();
                        try {
                            PraiseHistorySP.getInstance().clear(LiveCourseGlobalConfig.getActivcity());
                        } catch (Throwable e6) {
                            e6.printStackTrace();
                        }
                    }
                    // Runs on every seek, so lucky-bag records become sendable again even without
                    // a full reset. Zeroing lastOffset forces the catch-up branch on the next
                    // tick.
                    dispatchedIds.removeAll(dispatchedOperationIds);
                    dispatchedOperationIds.clear();
                    lastOffset = 0;
                    return;
                }
                case MSG_HEARTBEAT: {
                    heartbeatTime = System.currentTimeMillis();
                    return;
                }
                case MSG_TICK: {
                    int second = message.arg1 / 1000;
                    try {
                        // Ticks that land in the same second as the previous one send nothing,
                        // though the trailing assignments still run.
                        if (dataHelper != null && Math.abs(lastSecond - second) != 0) {
                            if (dataHelper.countChat() > 0) {
                                long beginTime = lastOffset;
                                long endTime = second;
                                // The chat window spans at most one second. With lastOffset 0 and
                                // second 65 it becomes 64 to 65; with lastOffset 64 it stays 64 to
                                // 65.
                                if (endTime - beginTime > 1) {
                                    beginTime = second - 1;
                                }
                                //查询聊天记录
                                List<DecoratedChatInfo> chatInfoList = dataHelper.findChatInfo(beginTime, endTime, DecoratedChatInfo.class);
                                List<Long> decoratedChatIds = new ArrayList<Long>();
                                List<Long> optDecoratedChatIds = new ArrayList<Long>();
                                // The loop walks backwards, so both id lists come out in reverse
                                // query order.
                                for (int i = chatInfoList.size() - 1; i >= 0; i--) {
                                    DecoratedChatInfo chatInfo = chatInfoList.get(i);
                                    if (chatInfo != null) {
                                        // Chat records with msgType 2 go to the second list and
                                        // are posted under a separate event code.
                                        if (2 == chatInfo.msgType) {
                                            optDecoratedChatIds.add(chatInfo.getId());
                                        } else {
                                            decoratedChatIds.add(chatInfo.getId());
                                        }
                                    }

                                }
                                dispatchChatMessages(decoratedChatIds, optDecoratedChatIds);
                            }


                            List<InterInfo> operationInfos = new ArrayList<InterInfo>();
                            // Operation records are taken from lastSecond up to the current
                            // second.
                            operationInfos.addAll(dataHelper.findOperationInterInfo(lastSecond, second));

                            if (operationInfos.size() > 0) {
                                // Tokens are toggled in and out of the set, so only tokens seen an
                                // odd number of times in the window stay in it. If token A appears
                                // twice and B once, only B's records are sent.
                                Set<String> shieldSet = new HashSet<String>();
                                for (InterInfo interInfo : operationInfos) {
                                    if (interInfo != null) {
                                        if (shieldSet.contains(interInfo.getToken())) {
                                            shieldSet.remove(interInfo.getToken());
                                        } else {
                                            shieldSet.add(interInfo.getToken());
                                        }
                                    }
                                }

                                for (InterInfo interInfo : operationInfos) {
                                    // Records whose token cancelled out are still marked
                                    // dispatched, so a later window will not send them either.
                                    if (interInfo != null && !dispatchedIds.contains("" + interInfo.getId())) {
                                        dispatchedIds.add("" + interInfo.getId());
                                        // Lucky-bag publish ids are also tracked separately so
                                        // that the next seek un-marks them.
                                        if (interInfo.getInfoType().equals(PlaybackLuckyBagPublishInfo.Companion.getTag())) {
                                            dispatchedOperationIds.add("" + interInfo.getId());
                                        }
                                        if (shieldSet.contains(interInfo.getToken())) {
                                            PlaybackBaseInfo info = PlaybackInteractionInfoFactory.getInstance().covertInterInfo(interInfo);
                                            if (info != null) {
                                                info.parse(second);
                                                info.sendMessages();
                                            }
                                        }
                                    }

                                }
                            }

                            // Catch-up after a seek or at start: every lucky-bag publish record
                            // from -1 up to the current second, plus the first barrage-control
                            // record in the same range. If there is no barrage-control record,
                            // both control states are reset to false.
                            if (lastOffset == 0) {
                                List<InterInfo> luckyBagInfos = new ArrayList<InterInfo>();
                                luckyBagInfos.addAll(dataHelper.findOperationInterInfoByType(PlaybackLuckyBagPublishInfo.Companion.getTag(), -1, second));
                                List offsetInfos = dataHelper.findOffsetInterInfoByType(BarrageControlInfo.Companion.getInfoType(), -1, second);
                                if (offsetInfos != null && offsetInfos.size() > 0) {
                                    luckyBagInfos.add((InterInfo) offsetInfos.get(0));
                                }else {
                                    //弹幕以及发福袋状态控制
                                    LiveCourseGlobalConfig.LIVE_INFO.setControlState(false,false);

                                }

                                if (luckyBagInfos.size() > 0) {
                                    // The same odd-count token rule as above applies here.
                                    Set<String> shieldSet = new HashSet<String>();
                                    for (InterInfo interInfo : luckyBagInfos) {
                                        if (interInfo != null) {
                                            if (shieldSet.contains(interInfo.getToken())) {
                                                shieldSet.remove(interInfo.getToken());
                                            } else {
                                                shieldSet.add(interInfo.getToken());
                                            }
                                        }
                                    }

                                    for (InterInfo interInfo : luckyBagInfos) {
                                        // This pass deduplicates against dispatchedOperationIds,
                                        // not dispatchedIds.
                                        if (interInfo != null && !dispatchedOperationIds.contains("" + interInfo.getId())) {
                                            dispatchedOperationIds.add("" + interInfo.getId());
                                            if (shieldSet.contains(interInfo.getToken())) {
                                                PlaybackBaseInfo info = PlaybackInteractionInfoFactory.getInstance().covertInterInfo(interInfo);
                                                if (info != null) {
                                                    info.parse(second);
                                                    info.sendMessages();
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                            // The offset window starts at lastOffset, or one second back after a
                            // reset, and is clamped at zero. A first tick at second 0 gives -1,
                            // which becomes 0.
                            long offset = lastOffset;
                            if (offset == 0) {
                                offset = second - 1;
                            }
                            if (offset < 0) {
                                offset = 0;
                            }

                            List<InterInfo> offsetInfos = dataHelper.findOffsetInterInfo(offset, second);
                            for (InterInfo interInfo : offsetInfos) {
                                if (interInfo != null && !dispatchedIds.contains("" + interInfo.getId())) {
                                    dispatchedIds.add("" + interInfo.getId());
                                    PlaybackBaseInfo info = PlaybackInteractionInfoFactory.getInstance().covertInterInfo(interInfo);
                                    if (info != null) {
                                        info.parse(second);
                                        info.sendMessages();
                                    }
                                }

                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // All three trackers move to the current second whether or not anything was
                    // dispatched.
                    seekBaseSecond = second;
                    lastSecond = second;
                    lastOffset = second;
                    return;
                }

                default:

                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts each non-empty id list asynchronously under its own event code; an empty list sends
     * nothing.
     */
    private void dispatchChatMessages(List<Long> msgIds, List<Long> operationMsgIds) {
        if (!msgIds.isEmpty()) {
            MessageManager.getEventSubscribe().sendAsyncMessage(60144, msgIds);
        }

        if (!operationMsgIds.isEmpty()) {
            MessageManager.getEventSubscribe().sendAsyncMessage(10026, operationMsgIds);
        }
    }
}
