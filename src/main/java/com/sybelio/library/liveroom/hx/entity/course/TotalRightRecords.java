/*
 * Keeps one right-answer count per question ID. Every recording method delegates to record, which
 * replaces any earlier count for the same ID instead of adding to it, and getTotal sums what is
 * stored.
 */
package com.sybelio.library.liveroom.hx.entity.course;

import java.util.HashMap;
import java.util.Map;

/**
 * 回放中每道题 (按题目/任务 ID) 答对的次数。调用方以 record / update / put / addTotalRight /
 * realTimeClosePKEvent 几种名称记录, 都是同一件事: 记下这道题的答对次数。
 */
public class TotalRightRecords {

    private final Map<String, Integer> counts = new HashMap<>();

    public void record(String id, int count) {
        // Null IDs are ignored.
        if (id != null) {
            counts.put(id, count);
        }
    }

    public void update(String id, int count) {
        record(id, count);
    }

    public void put(String id, int count) {
        record(id, count);
    }

    public void addTotalRight(String id, int count) {
        record(id, count);
    }

    public void realTimeClosePKEvent(String id, int count) {
        record(id, count);
    }

    /**
     * 所有题目的答对次数之和
     */
    public int getTotal() {
        // For example, record("a", 2), then record("a", 3), then record("b", 1) gives a total of
        // 4, not 6.
        int total = 0;
        for (int count : counts.values()) {
            total += count;
        }
        return total;
    }

    public void clear() {
        counts.clear();
    }
}
