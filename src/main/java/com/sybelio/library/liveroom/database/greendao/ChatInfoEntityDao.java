/*
 * Stores chat records of several classes in one table and reads them back as the class the caller
 * names. On write, bindValues puts the shared fields into their own columns, and encodeInfo turns
 * the rest into JSON for INFO. On read, query creates an instance of the requested class and
 * readEntity fills it, handing INFO back to that class's decodeInfo. greenDAO's own loaders, which
 * pass no class, get ChatInfo, and any encode or decode failure surfaces as a DaoException.
 */
package com.sybelio.library.liveroom.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sybelio.library.liveroom.database.table.ChatBaseInfo;
import com.sybelio.library.liveroom.database.table.ChatInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "CHAT_INFO": the chat records of a playback, in greenDAO's form. The columns hold
 * the fields of ChatBaseInfo; the fields of each record's own class go to INFO as the JSON that
 * its encodeInfo writes, and the typed finders read a row back into the class they are given.
 */
public class ChatInfoEntityDao extends AbstractDao<ChatBaseInfo, Long> {

    public static final String TABLENAME = "CHAT_INFO";

    /**
     * Properties of entity ChatBaseInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match the column order in createTable and the cursor offsets in
         * readEntity; changing one means changing all three.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChatId = new Property(1, long.class, "chatId", false, "CHAT_ID");
        public final static Property LiveId = new Property(2, String.class, "liveId", false, "LIVE_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property OffsetTime = new Property(4, int.class, "offsetTime", false, "OFFSET_TIME");
        public final static Property Info = new Property(5, String.class, "info", false, "INFO");
    }

    public ChatInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CHAT_ID and OFFSET_TIME are NOT NULL, which is why readEntity reads them without a null
        // check.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHAT_ID\" INTEGER NOT NULL ," + // 1: chatId
                "\"LIVE_ID\" TEXT," + // 2: liveId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"OFFSET_TIME\" INTEGER NOT NULL ," + // 4: offsetTime
                "\"INFO\" TEXT);"); // 5: info
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_INFO\"");
    }

    /**
     * The record with this id, read as chatClass; null when there is none.
     */
    public <T extends ChatBaseInfo> T findChatInfoById(Long id, Class<T> chatClass) {
        // A null id becomes the text "null", which matches no integer key, so the result is null.
        List<T> list = query(statements.getSelectAll() + " WHERE T.\"_id\"=?", chatClass, String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The records with beginOffsetTime < offsetTime <= endOffsetTime, oldest first, read as
     * chatClass.
     */
    public <T extends ChatBaseInfo> List<T> findChatInfoByTime(long beginOffsetTime, long endOffsetTime, Class<T> chatClass) {
        // The lower bound is exclusive and the upper inclusive, so consecutive windows such as (0,
        // 10] and (10, 20] neither repeat nor skip a record at 10. The bounds go in as text, and
        // the INTEGER column makes SQLite compare them as numbers.
        return query(statements.getSelectAll() + " WHERE T.\"OFFSET_TIME\">? AND T.\"OFFSET_TIME\"<=? ORDER BY T.\"OFFSET_TIME\" ASC",
                chatClass, String.valueOf(beginOffsetTime), String.valueOf(endOffsetTime));
    }

    private <T extends ChatBaseInfo> List<T> query(String sql, Class<T> chatClass, String... args) {
        List<T> list = new ArrayList<T>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                // The class needs an accessible no-argument constructor. Otherwise the reflective
                // call fails and is rethrown as a DaoException, and the finally block still closes
                // the cursor.
                T entity = chatClass.newInstance();
                // Offset 0 works because the select-all statement lists the columns in Properties
                // order.
                readEntity(cursor, entity, 0);
                list.add(entity);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new DaoException("Could not create " + chatClass.getName(), e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String encodeInfo(ChatBaseInfo entity) {
        try {
            JSONObject info = new JSONObject();
            // The entity writes its own fields into the object; any exception it throws, checked
            // or not, is wrapped.
            entity.encodeInfo(info);
            return info.toString();
        } catch (Exception e) {
            throw new DaoException("Could not encode chat record", e);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatBaseInfo entity) {
        // Unbound parameters are NULL, so clearing first keeps a null field from inheriting the
        // previous row's value when the statement is reused.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // With no id bound, the key is NULL and SQLite assigns the next rowid;
            // updateKeyAfterInsert then copies it to the entity.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChatId());
        String liveId = entity.getLiveId();
        if (liveId != null) {
            stmt.bindString(3, liveId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        stmt.bindLong(5, entity.getOffsetTime());
        // INFO is always bound, even for a class with no extra fields, since encodeInfo returns at
        // least an empty JSON object.
        stmt.bindString(6, encodeInfo(entity));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatBaseInfo entity) {
        // Same bindings as the DatabaseStatement overload; the two must stay in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChatId());
        String liveId = entity.getLiveId();
        if (liveId != null) {
            stmt.bindString(3, liveId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        stmt.bindLong(5, entity.getOffsetTime());
        stmt.bindString(6, encodeInfo(entity));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Rows read without a class given come back as ChatInfo.
     */
    @Override
    public ChatBaseInfo readEntity(Cursor cursor, int offset) {
        ChatBaseInfo entity = new ChatInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatBaseInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatId(cursor.getLong(offset + 1));
        entity.setLiveId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOffsetTime(cursor.getInt(offset + 4));
        // A NULL INFO skips decodeInfo, leaving the class's own fields as its constructor set
        // them.
        if (!cursor.isNull(offset + 5)) {
            try {
                entity.decodeInfo(new JSONObject(cursor.getString(offset + 5)));
            } catch (Exception e) {
                throw new DaoException("Could not decode chat record", e);
            }
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatBaseInfo entity, long rowId) {
        // Keeps the entity's id equal to the rowid SQLite chose, so a later update or delete finds
        // the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatBaseInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatBaseInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
