/*
 * Abstract contract for course data storage, with two implementations: GreenDaoDataHelper backs it
 * with SQLite, and MemoryDataHelper keeps only recent chat messages in memory. Callers run
 * initHelper before any query and onDestory when finished. Chat records are typed by a Class
 * argument, and interaction records are selected by offset time, token, type and operation code.
 */
package com.sybelio.library.liveroom.database.datahelper;

import com.sybelio.library.liveroom.database.table.ChatBaseInfo;
import com.sybelio.library.liveroom.database.table.ChatInfo;
import com.sybelio.library.liveroom.database.table.InterInfo;

import java.util.List;

/**
 * 课程数据据库相关操作
 *
 */
public abstract class CourseInfoDataHelper {

    /**
     * 初始化
     */
    public abstract void initHelper();

    /**
     * 释放数据库资源
     */
    public abstract void onDestory();

    //==================直播间互动===========================
    public abstract <T extends ChatInfo> Long save(T chatInfo);

    /**
     * chatClass fixes the returned type: the GreenDao version passes it to its DAO, while the
     * memory version only casts.
     */
    public abstract <T extends ChatBaseInfo> T findChatById(Long id, Class<T> chatClass);
    /**
     * Both implementations forward this to the generic form with ChatInfo.class.
     */
    @Deprecated
    public abstract ChatInfo findChatById(Long id);

    /**
     * Both implementations return an empty list rather than null when nothing is found or the
     * query fails.
     */
    public abstract <T extends ChatBaseInfo> List<T> findChatInfo(long beginOffsetTime, long endOffsetTime, Class<T> chatClass);
    @Deprecated
    public abstract List<ChatInfo> findChatInfo(long beginOffsetTime, long endOffsetTime);

    public abstract long countChat();

    //==================直播间交互===========================
    public abstract Long save(InterInfo interInfo);

    public abstract List<InterInfo> findAllInterInfo(String infoType);

    public abstract List<InterInfo> findInterInfo(long beginOffsetTime, long endOffsetTime);

    public abstract InterInfo findInterInfoById(Long id);

    public abstract InterInfo findInterInfoByToken(String token);

    public abstract InterInfo findStopInterInfoByToken(String token);

    public abstract InterInfo findFirstOperationInterInfoByType(String interType);

    public abstract InterInfo findInterInfoByTypeAndMaxOffsetTime(String interType, long offsetTime);

    public abstract InterInfo findOperationInterInfoByTypeAndMaxOffsetTime(String interType, long offsetTime);

    public abstract List<InterInfo> findOffsetInterInfo(long beginOffsetTime, long endOffsetTime);

    public abstract List<InterInfo> findOffsetInterInfoByType(String interType, long beginOffsetTime, long endOffsetTime);

    public abstract List<InterInfo> findOperationInterInfo(long beginOffsetTime, long endOffsetTime);

    public abstract List<InterInfo> findOperationInterInfoByType(String interType, long beginOffsetTime, long endOffsetTime);

    /**
     * The varargs are matched as a set of allowed info types.
     */
    public abstract List<InterInfo> findAllNotStopInterInfo(Object... interType);

    public abstract List<InterInfo> findAllNotStopInterInfo();

    public abstract List<InterInfo> findAllOperationInterInfo();
}
