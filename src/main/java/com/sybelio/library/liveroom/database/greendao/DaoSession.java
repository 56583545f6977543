/*
 * Builds the two DAOs over one database and registers them with the session. Each DAO gets its own
 * DaoConfig, with an identity scope of the given type, made before the DAO that uses it.
 * registerDao then lets the session's generic entity calls find the DAO for InterInfo and for
 * ChatBaseInfo. clear empties both identity scopes, and createAllTables creates both tables on a
 * fresh database.
 */
package com.sybelio.library.liveroom.database.greendao;

import com.sybelio.library.liveroom.database.table.ChatBaseInfo;
import com.sybelio.library.liveroom.database.table.InterInfo;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of the course database for one open connection, in greenDAO's form.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig interInfoDaoConfig;
    private final DaoConfig chatInfoEntityDaoConfig;

    private final InterInfoDao interInfoDao;
    private final ChatInfoEntityDao chatInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type) {
        super(db);

        interInfoDaoConfig = new DaoConfig(db, InterInfoDao.class);
        interInfoDaoConfig.initIdentityScope(type);

        chatInfoEntityDaoConfig = new DaoConfig(db, ChatInfoEntityDao.class);
        chatInfoEntityDaoConfig.initIdentityScope(type);

        interInfoDao = new InterInfoDao(interInfoDaoConfig, this);
        chatInfoEntityDao = new ChatInfoEntityDao(chatInfoEntityDaoConfig, this);

        registerDao(InterInfo.class, interInfoDao);
        // Registered under ChatBaseInfo, the entity type this DAO is declared for.
        registerDao(ChatBaseInfo.class, chatInfoEntityDao);
    }

    /** Creates the tables of all DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        InterInfoDao.createTable(db, ifNotExists);
        ChatInfoEntityDao.createTable(db, ifNotExists);
    }

    public void clear() {
        // Drops the cached entities, so later reads build new objects from the database instead of
        // returning earlier instances.
        interInfoDaoConfig.clearIdentityScope();
        chatInfoEntityDaoConfig.clearIdentityScope();
    }

    public InterInfoDao getInterInfoDao() {
        return interInfoDao;
    }

    public ChatInfoEntityDao getChatInfoEntityDao() {
        return chatInfoEntityDao;
    }

}
