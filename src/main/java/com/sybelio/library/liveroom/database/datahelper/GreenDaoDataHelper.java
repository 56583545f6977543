/*
 * Implements the course data contract on SQLite through greenDao. initHelper opens the database
 * and takes the chat and interaction DAOs from the shared session, each query builds a greenDao
 * query, and onDestory closes the database. Every method catches failures and returns a neutral
 * value (0, null or an empty list) instead of throwing. Interaction queries filter on InfoType,
 * Token, OffsetTime and the Op code, usually sorted by OffsetTime.
 */
package com.sybelio.library.liveroom.database.datahelper;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.database.greendao.ChatInfoEntityDao;
import com.sybelio.library.liveroom.database.greendao.DatabaseManager;
import com.sybelio.library.liveroom.database.greendao.InterInfoDao;
import com.sybelio.library.liveroom.database.table.ChatBaseInfo;
import com.sybelio.library.liveroom.database.table.ChatInfo;
import com.sybelio.library.liveroom.database.table.InterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过 greenDao 访问sqlite
 *
 */
public class GreenDaoDataHelper extends CourseInfoDataHelper {

    /**
     * Both DAO fields stay null if no DatabaseManager exists when initHelper runs. Every later
     * call then throws a NullPointerException inside its try and returns its fallback value.
     */
    private ChatInfoEntityDao chatInfoEntityDao;
    private InterInfoDao interInfoDao;

    @Override
    public void initHelper() {
        LiveLog.d("DataHelper", "===GreenDaoDataHelper initHelper===");
        if (DatabaseManager.getDatabaseManager() != null) {
            DatabaseManager.getDatabaseManager().openDatabase();
            chatInfoEntityDao = DatabaseManager.getDatabaseManager().getDaoSession().getChatInfoEntityDao();
            interInfoDao = DatabaseManager.getDatabaseManager().getDaoSession().getInterInfoDao();
        }
    }

    @Override
    public void onDestory() {
        try {
            // Every Throwable is swallowed, including the NullPointerException raised when there
            // is no DatabaseManager, so release never fails.
            DatabaseManager.getDatabaseManager().closeDatabase();
        } catch (Throwable e) {

        }
    }

    @Override
    public <T extends ChatInfo> Long save(T chatInfo) {
        try {
            // Returns the row id from greenDao's insert; 0 signals that the insert failed.
            return chatInfoEntityDao.insert(chatInfo);
        } catch (Throwable e) {

            return 0l;
        }
    }

    @Override
    public <T extends ChatBaseInfo> T findChatById(Long id, Class<T> chatClass) {
        try {
            // Lookup and type mapping happen in the DAO's own findChatInfoById; a failure is
            // printed and yields null.
            return chatInfoEntityDao.findChatInfoById(id, chatClass);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T extends ChatBaseInfo> List<T> findChatInfo(long beginOffsetTime, long endOffsetTime, Class<T> chatClass) {
        try {
            // Time-range filtering is done by the DAO; on failure an empty list is returned, never
            // null.
            return chatInfoEntityDao.findChatInfoByTime(beginOffsetTime, endOffsetTime, chatClass);
        } catch (Throwable e) {
            e.printStackTrace();
            return new ArrayList<T>();
        }
    }

    @Override
    public long countChat() {
        try {
            // Total rows in the chat table; 0 on failure, which cannot be told apart from an empty
            // table.
            return chatInfoEntityDao.count();
        } catch (Throwable e) {
            return 0l;
        }
    }

    @Override
    public Long save(InterInfo interInfo) {
        try {
            // Only Exception subclasses are caught here, so an Error propagates, unlike in the
            // chat save.
            return interInfoDao.insert(interInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return 0l;
        }
    }

    @Override
    public List<InterInfo> findAllInterInfo(String infoType) {
        try {
            // All rows of one InfoType, earliest OffsetTime first.
            return interInfoDao.queryBuilder()
                    .where(InterInfoDao.Properties.InfoType.eq(infoType))
                    .orderAsc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Exception e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    public List<InterInfo> findInterInfo(long beginOffsetTime, long endOffsetTime) {
        try {
            // Half-open window: OffsetTime must be greater than begin and at most end. With begin
            // 10 and end 20, a row at 10 is excluded and one at 20 is included, so adjacent
            // windows (0,10] and (10,20] neither overlap nor skip a row.
            return interInfoDao.queryBuilder()
                    .where(InterInfoDao.Properties.OffsetTime.gt(beginOffsetTime),
                            InterInfoDao.Properties.OffsetTime.le(endOffsetTime))
                    .orderAsc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Exception e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    public InterInfo findInterInfoById(Long id) {
        try {
            // unique() returns null when nothing matches; greenDao throws when more than one row
            // matches, and the catch turns that into null too.
            return interInfoDao.queryBuilder().where(InterInfoDao.Properties.Id.eq(id)).build().unique();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public InterInfo findInterInfoByToken(String token) {
        try {
            // Matches the token only among rows with Op below 2; if two such rows share a token,
            // unique() throws and null is returned.
            return interInfoDao
                    .queryBuilder()
                    .where(InterInfoDao.Properties.Token.eq(token),
                            InterInfoDao.Properties.Op.lt(2)).build().unique();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public InterInfo findStopInterInfoByToken(String token) {
        try {
            // Counterpart of the token lookup above, matching only rows whose Op equals 2.
            return interInfoDao
                    .queryBuilder()
                    .where(InterInfoDao.Properties.Token.eq(token),
                            InterInfoDao.Properties.Op.eq(2)).build().unique();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public InterInfo findInterInfoByTypeAndMaxOffsetTime(String interType, long offsetTime) {
        try {
            // Latest row of the type at or before offsetTime, and limit(1) keeps unique() from
            // seeing several rows. For example, rows at 5, 12 and 30 with offsetTime 20 return the
            // row at 12.
            return interInfoDao
                    .queryBuilder()
                    .where(InterInfoDao.Properties.InfoType.eq(interType),
                            InterInfoDao.Properties.OffsetTime.le(offsetTime))
                    .orderDesc(InterInfoDao.Properties.OffsetTime).limit(1).build().unique();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<InterInfo> findOffsetInterInfo(long beginOffsetTime, long endOffsetTime) {
        try {
            // Same half-open window as findInterInfo, restricted to Op 0.
            return interInfoDao.queryBuilder().where(InterInfoDao.Properties.OffsetTime.gt(beginOffsetTime),
                    InterInfoDao.Properties.OffsetTime.le(endOffsetTime), InterInfoDao.Properties.Op.eq(0))
                    .orderAsc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Exception e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    public List<InterInfo> findOffsetInterInfoByType(String interType, long beginOffsetTime, long endOffsetTime) {
        try {
            // Typed window of Op 0 rows, but sorted newest first, unlike the untyped form.
            return interInfoDao.queryBuilder().where(InterInfoDao.Properties.InfoType.eq(interType), InterInfoDao.Properties.OffsetTime.gt(beginOffsetTime),
                    InterInfoDao.Properties.OffsetTime.le(endOffsetTime), InterInfoDao.Properties.Op.eq(0))
                    .orderDesc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Exception e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    public List<InterInfo> findOperationInterInfo(long beginOffsetTime, long endOffsetTime) {
        try {
            // Window rows whose Op is greater than 0, oldest first.
            return interInfoDao.queryBuilder().where(InterInfoDao.Properties.OffsetTime.gt(beginOffsetTime),
                    InterInfoDao.Properties.OffsetTime.le(endOffsetTime), InterInfoDao.Properties.Op.gt(0))
                    .orderAsc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Exception e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    public List<InterInfo> findOperationInterInfoByType(String interType, long beginOffsetTime, long endOffsetTime) {
        try {
            // Typed form of the Op-greater-than-0 window, sorted newest first.
            return interInfoDao.queryBuilder().where(InterInfoDao.Properties.InfoType.eq(interType), InterInfoDao.Properties.OffsetTime.gt(beginOffsetTime),
                    InterInfoDao.Properties.OffsetTime.le(endOffsetTime), InterInfoDao.Properties.Op.gt(0))
                    .orderDesc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Exception e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    public InterInfo findFirstOperationInterInfoByType(String interType) {
        try {
            // Earliest row of the type whose Op is 0.
            return interInfoDao.queryBuilder().where(InterInfoDao.Properties.InfoType.eq(interType),
                    InterInfoDao.Properties.Op.eq(0))
                    .orderAsc(InterInfoDao.Properties.OffsetTime).limit(1).build().unique();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public InterInfo findOperationInterInfoByTypeAndMaxOffsetTime(String interType, long offsetTime) {
        try {
            // Latest row of the type with Op 0 at or before offsetTime.
            return interInfoDao.queryBuilder().where(InterInfoDao.Properties.InfoType.eq(interType),
                    InterInfoDao.Properties.OffsetTime.le(offsetTime),
                    InterInfoDao.Properties.Op.eq(0))
                    .orderDesc(InterInfoDao.Properties.OffsetTime).limit(1).build().unique();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<InterInfo> findAllNotStopInterInfo(Object... interType) {
        try {
            // InfoType must be one of the given values and Op must be below 2; results are oldest
            // first.
            return interInfoDao.queryBuilder().where(InterInfoDao.Properties.InfoType.in(interType),
                    InterInfoDao.Properties.Op.lt(2))
                    .orderAsc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Throwable e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    public List<InterInfo> findAllNotStopInterInfo() {
        try {
            // Every row with Op below 2, regardless of type.
            return interInfoDao.queryBuilder().where(
                    InterInfoDao.Properties.Op.lt(2))
                    .orderAsc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Throwable e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    public List<InterInfo> findAllOperationInterInfo() {
        try {
            // Only rows with Op exactly 1, which is narrower than the Op-greater-than-0 windows
            // above.
            return interInfoDao.queryBuilder()
                    .where(InterInfoDao.Properties.Op.eq(1))
                    .orderAsc(InterInfoDao.Properties.OffsetTime).build().list();
        } catch (Throwable e) {
            return new ArrayList<InterInfo>();
        }
    }

    @Override
    @Deprecated
    public ChatInfo findChatById(Long id) {
        // Forwards with ChatInfo.class, so results match the generic form.
        return findChatById(id, ChatInfo.class);
    }

    @Override
    @Deprecated
    public List<ChatInfo> findChatInfo(long beginOffsetTime, long endOffsetTime) {
        return findChatInfo(beginOffsetTime, endOffsetTime, ChatInfo.class);
    }
}
