/*
 * Maps interaction records to the INTER_INFO table and back, column by column with no JSON
 * packing. No column but the key has a constraint, so writes bind only non-null fields and reads
 * turn each NULL into a null field. New rows take their key from SQLite, and updateKeyAfterInsert
 * copies it to the entity. attachEntity hands each entity the session.
 */
package com.sybelio.library.liveroom.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sybelio.library.liveroom.database.table.InterInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INTER_INFO": the interaction records of a playback, in greenDAO's form.
 */
public class InterInfoDao extends AbstractDao<InterInfo, Long> {

    public static final String TABLENAME = "INTER_INFO";

    /**
     * Properties of entity InterInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 must match the column order in createTable and the cursor offsets in
         * both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property LiveId = new Property(2, String.class, "liveId", false, "LIVE_ID");
        /**
         * Unlike the chat table, the offset here is a nullable Long, so a record may have no time.
         */
        public final static Property OffsetTime = new Property(3, Long.class, "offsetTime", false, "OFFSET_TIME");
        public final static Property InfoType = new Property(4, String.class, "infoType", false, "INFO_TYPE");
        public final static Property DataStr = new Property(5, String.class, "dataStr", false, "DATA_STR");
        /**
         * Mapped to an INTEGER column and read back with getInt.
         */
        public final static Property Op = new Property(6, Integer.class, "op", false, "OP");
        public final static Property Token = new Property(7, String.class, "token", false, "TOKEN");
        public final static Property Desc = new Property(8, String.class, "desc", false, "DESC");
    }

    /**
     * Kept apart from the base class so attachEntity can pass it to each entity.
     */
    private DaoSession daoSession;

    public InterInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id has a constraint; as INTEGER PRIMARY KEY it is SQLite's rowid, filled in when
        // bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INTER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"LIVE_ID\" TEXT," + // 2: liveId
                "\"OFFSET_TIME\" INTEGER," + // 3: offsetTime
                "\"INFO_TYPE\" TEXT," + // 4: infoType
                "\"DATA_STR\" TEXT," + // 5: dataStr
                "\"OP\" INTEGER," + // 6: op
                "\"TOKEN\" TEXT," + // 7: token
                "\"DESC\" TEXT);"); // 8: desc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTER_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InterInfo entity) {
        // Clearing first matters because the statement is reused: an unbound parameter is NULL, so
        // a null field stays NULL instead of taking the last row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key unbound, letting SQLite pick the next rowid on insert.
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String liveId = entity.getLiveId();
        if (liveId != null) {
            stmt.bindString(3, liveId);
        }
        Long offsetTime = entity.getOffsetTime();
        if (offsetTime != null) {
            // The Long is unboxed into the 64-bit binding.
            stmt.bindLong(4, offsetTime);
        }
        String infoType = entity.getInfoType();
        if (infoType != null) {
            stmt.bindString(5, infoType);
        }
        String dataStr = entity.getDataStr();
        if (dataStr != null) {
            stmt.bindString(6, dataStr);
        }
        Integer op = entity.getOp();
        if (op != null) {
            // The Integer widens to long for binding, and readEntity narrows it back with getInt.
            stmt.bindLong(7, op);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(8, token);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InterInfo entity) {
        // Same bindings as the DatabaseStatement overload, for the Android statement path; both
        // must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String liveId = entity.getLiveId();
        if (liveId != null) {
            stmt.bindString(3, liveId);
        }
        Long offsetTime = entity.getOffsetTime();
        if (offsetTime != null) {
            stmt.bindLong(4, offsetTime);
        }
        String infoType = entity.getInfoType();
        if (infoType != null) {
            stmt.bindString(5, infoType);
        }
        String dataStr = entity.getDataStr();
        if (dataStr != null) {
            stmt.bindString(6, dataStr);
        }
        Integer op = entity.getOp();
        if (op != null) {
            stmt.bindLong(7, op);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(8, token);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
    }

    @Override
    protected final void attachEntity(InterInfo entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity, so the entity then holds this DAO's
        // session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 is the key; NULL gives null, which hasKey reports as having no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InterInfo readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-fields constructor, whose parameter order must match
        // the column order; the other readEntity fills an existing instance instead.
        InterInfo entity = new InterInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // liveId
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // offsetTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // infoType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dataStr
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // op
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // token
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // desc
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InterInfo entity, int offset) {
        // Each field is overwritten, and NULL columns set null, so no value from the entity's
        // earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLiveId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOffsetTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setInfoType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOp(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(InterInfo entity, long rowId) {
        // Writes the new rowid back so the entity and its row share the key from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InterInfo entity) {
        if (entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InterInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO's update calls rewrite existing rows of this table.
        return true;
    }

}
