/*
 * Holds the single process-wide CourseInfoDataHelper. It picks the memory store while living and
 * the GreenDao store otherwise, and falls back to memory if setup fails.
 */
package com.sybelio.library.liveroom.database.datahelper;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;

/**
 * 课程数据操作类，针对 greenDao 或 加载到内存提供相同的接口
 *
 */
public class CourseInfoDataManager {

    private static CourseInfoDataHelper dataHelper;

    /**
     * Returns null before initHelper and after onDestory.
     */
    public static CourseInfoDataHelper getDataHelper() {
        return dataHelper;
    }

    /**
     * 初始化数据操作类
     */
    public static void initHelper() {
        try {
            if (LiveRoomLibraryConfig.isLiving()) {
                dataHelper = new MemoryDataHelper();
            } else {
                dataHelper = new GreenDaoDataHelper();
            }
            dataHelper.initHelper();
        } catch (Throwable e) {
            // onDestory releases and nulls whatever helper is held, so the fallback starts from a
            // fresh MemoryDataHelper.
            e.printStackTrace();
            onDestory();
            dataHelper = new MemoryDataHelper();
            dataHelper.initHelper();
        }
    }

    /**
     * 释放数据库资源
     */
    public static void onDestory() {
        if (dataHelper != null) {
            dataHelper.onDestory();
            dataHelper = null;
        }
    }
}
