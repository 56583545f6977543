package com.sybelio.library.liveroom.database.greendao;

import android.content.Context;

import com.sybelio.utils.ContextProvider;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens and closes the course database (the sqlite file that keeps a playback's chat and
 * interaction records) and hands out its DaoSession.
 */
public class DatabaseManager {

    private static final String DB_NAME = "live_course_info.db";
    private static final int SCHEMA_VERSION = 1;

    /**
     * Created lazily under the class lock, giving one manager per process.
     */
    private static DatabaseManager databaseManager;

    private DatabaseOpenHelper openHelper;
    private DaoSession daoSession;

    public static synchronized DatabaseManager getDatabaseManager() {
        if (databaseManager == null) {
            databaseManager = new DatabaseManager();
        }
        return databaseManager;
    }

    /**
     * Each room starts from an empty database: the records of an earlier room are dropped, as every
     * playback loads its own.
     */
    public synchronized void openDatabase() {
        // Opening again while a session exists keeps the current database and its records.
        if (daoSession != null) {
            return;
        }
        Context context = ContextProvider.getApplicationContext();
        // The file is deleted before the helper is built, so onCreate always runs and the tables
        // can be created without IF NOT EXISTS.
        context.deleteDatabase(DB_NAME);
        openHelper = new DatabaseOpenHelper(context, DB_NAME, SCHEMA_VERSION) {
            @Override
            public void onCreate(Database db) {
                DaoSession.createAllTables(db, false);
            }
        };
        // getWritableDb opens the new file here, which runs onCreate.
        daoSession = new DaoSession(openHelper.getWritableDb(), IdentityScopeType.Session);
    }

    /**
     * Calling it a second time, or before openDatabase, does nothing.
     */
    public synchronized void closeDatabase() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    /**
     * Null before openDatabase and after closeDatabase.
     */
    public synchronized DaoSession getDaoSession() {
        return daoSession;
    }
}
