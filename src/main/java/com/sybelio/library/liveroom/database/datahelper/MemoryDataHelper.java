/*
 * Keeps chat messages in memory only. save gives each message an increasing id, stores it in a map
 * and records the id in insertion order, so the oldest can be evicted beyond 500 entries. Lookups
 * by id read the map, while every time-range, count and interaction method returns an empty list,
 * null or 0 without storing anything.
 */
package com.sybelio.library.liveroom.database.datahelper;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.database.table.ChatBaseInfo;
import com.sybelio.library.liveroom.database.table.ChatInfo;
import com.sybelio.library.liveroom.database.table.InterInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内存操作，聊天记录只保存在内存中
 *
 */
public class MemoryDataHelper extends CourseInfoDataHelper {

    /**
     * Retained messages keyed by their assigned id; entries leave on eviction or in onDestory.
     */
    public Map<Long, ChatBaseInfo> chatExtInfoMap = new HashMap<Long, ChatBaseInfo>();

    /**
     * Ids in save order, oldest at position 0, kept in step with the map's keys.
     */
    public List<Long> chatIds = new ArrayList<Long>();
    //用来记录自增ID
    public long index = 0;
    @Override
    public void initHelper() {
        LiveLog.d("DataHelper", "===MemoryDataHelper initHelper===");
        // Resets the counter so the first save after init gets id 1; onDestory does not reset it.
        index = 0;
    }

    @Override
    public void onDestory() {
        // chatIds is cleared together with the map, so no stale ids remain after a destroy.
        chatIds.clear();
        chatExtInfoMap.clear();
    }

    @Override
    public <T extends ChatInfo> Long save(T chatInfo) {
        // The pre-increment makes the id set on the message, the list entry, the map key and the
        // return value all the same number.
        chatInfo.setId(++index);
        chatIds.add(index);
        chatExtInfoMap.put(index, chatInfo);
        // 最多保留500条，超出时移除最早的一条
        if (chatIds.size() > 500) {
            // remove(0) removes by list position, not by Long value, so the oldest id goes. For
            // example, the 501st save evicts id 1, leaving ids 2 to 501.
            Long id = chatIds.remove(0);
            chatExtInfoMap.remove(id);
        }
        return index;
    }

    @Override
    public <T extends ChatBaseInfo> T findChatById(Long id, Class<T> chatClass) {
        // chatClass is not consulted; an unknown or evicted id returns null.
        return (T) chatExtInfoMap.get(id);
    }

    @Override
    public ChatInfo findChatById(Long id) {
        return findChatById(id, ChatInfo.class);
    }

    @Override
    public <T extends ChatBaseInfo> List<T> findChatInfo(long beginOffsetTime, long endOffsetTime, Class<T> chatClass) {
        // Always empty, so stored messages are reachable only by id.
        return new ArrayList<T>();
    }

    @Override
    public List<ChatInfo> findChatInfo(long beginOffsetTime, long endOffsetTime) {
        return findChatInfo(beginOffsetTime, endOffsetTime, ChatInfo.class);
    }

    @Override
    public long countChat() {
        // Always 0, whatever the map holds.
        return 0;
    }

    @Override
    public Long save(InterInfo interInfo) {
        // Stores nothing and returns null instead of an id.
        return null;
    }

    @Override
    public List<InterInfo> findAllInterInfo(String infoType) {
        // This and the remaining interaction queries always return an empty list or null.
        return new ArrayList<InterInfo>();
    }

    @Override
    public List<InterInfo> findInterInfo(long beginOffsetTime, long endOffsetTime) {
        return new ArrayList<InterInfo>();
    }

    @Override
    public InterInfo findInterInfoById(Long id) {
        return null;
    }

    @Override
    public InterInfo findInterInfoByToken(String token) {
        return null;
    }

    @Override
    public InterInfo findStopInterInfoByToken(String token) {
        return null;
    }

    @Override
    public InterInfo findFirstOperationInterInfoByType(String interType) {
        return null;
    }

    @Override
    public InterInfo findInterInfoByTypeAndMaxOffsetTime(String interType, long offsetTime) {
        return null;
    }

    @Override
    public InterInfo findOperationInterInfoByTypeAndMaxOffsetTime(String interType, long offsetTime) {
        return null;
    }

    @Override
    public List<InterInfo> findOffsetInterInfo(long beginOffsetTime, long endOffsetTime) {
        return new ArrayList<InterInfo>();
    }

    @Override
    public List<InterInfo> findOffsetInterInfoByType(String interType, long beginOffsetTime, long endOffsetTime) {
        return new ArrayList<InterInfo>();
    }

    @Override
    public List<InterInfo> findOperationInterInfo(long beginOffsetTime, long endOffsetTime) {
        return new ArrayList<InterInfo>();
    }

    @Override
    public List<InterInfo> findOperationInterInfoByType(String interType, long beginOffsetTime, long endOffsetTime) {
        return new ArrayList<InterInfo>();
    }

    @Override
    public List<InterInfo> findAllNotStopInterInfo(Object... interType) {
        return new ArrayList<InterInfo>();
    }

    @Override
    public List<InterInfo> findAllNotStopInterInfo() {
        return new ArrayList<InterInfo>();
    }

    @Override
    public List<InterInfo> findAllOperationInterInfo() {
        return new ArrayList<InterInfo>();
    }
}
