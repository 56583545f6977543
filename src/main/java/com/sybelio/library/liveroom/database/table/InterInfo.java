/*
 * Stores one interaction record for a live session as a greenDAO entity: user, live, offset time,
 * a type, a JSON payload kept as text, an operation code, a token and a description. Once a
 * DaoSession attaches itself through __setDaoSession, delete, refresh and update forward to that
 * session's InterInfoDao. On a detached instance those calls throw DaoException. getDataJSON
 * parses the stored text into a new JSONObject on each call instead of keeping a parsed copy.
 */
package com.sybelio.library.liveroom.database.table;

import com.sybelio.library.liveroom.database.greendao.DaoSession;
import com.sybelio.library.liveroom.database.greendao.InterInfoDao;

import org.greenrobot.greendao.DaoException;
import org.json.JSONObject;

public class InterInfo {
    /**
     * Named operation codes; nothing in this class compares the op field against them.
     */
    public static final int INTER_OPERATION_OFFSET = 0;
    public static final int INTER_OPERATION_START = 1;
    public static final int INTER_OPERATION_STOP = 2;
    public static final int INTER_OPERATION_ACTION = 3;

    /**
     * Boxed types let each column be null, so offsetTime and op stay null until set, unlike
     * primitives that would default to 0.
     */
    private Long id;
    private String userId;
    private String liveId;
    private Long offsetTime;
    private String infoType;
    private String dataStr;
    private Integer op;
    private String token;
    private String desc;

    public InterInfo(Long id, String userId, String liveId, Long offsetTime, String infoType,
            String dataStr, Integer op, String token, String desc) {
        this.id = id;
        this.userId = userId;
        this.liveId = liveId;
        this.offsetTime = offsetTime;
        this.infoType = infoType;
        this.dataStr = dataStr;
        this.op = op;
        this.token = token;
        this.desc = desc;
    }

    public InterInfo() {
    }

    public InterInfo(Long id) {
        this.id = id;
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient InterInfoDao myDao;

    public Long getId() {
        return this.id;
    }

    /**
     * 将dataStr解析为json对象，dataStr为空或解析失败时返回null
     */
    public JSONObject getDataJSON() {
        // A new JSONObject is built on each call, so edits to the returned object do not reach
        // dataStr; call setDataStr to keep changes. Any parse error is printed and swallowed: a
        // dataStr of "[1,2]" is not a JSON object, so the method returns null.
        JSONObject data = null;
        try {
            if (dataStr != null)
                data = new JSONObject(dataStr);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return data;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLiveId() {
        return this.liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public Long getOffsetTime() {
        return this.offsetTime;
    }

    public void setOffsetTime(Long offsetTime) {
        this.offsetTime = offsetTime;
    }

    public String getInfoType() {
        return this.infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getDataStr() {
        return this.dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public Integer getOp() {
        return this.op;
    }

    public void setOp(Integer op) {
        this.op = op;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null and the three active-entity calls
        // below then throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getInterInfoDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // The null check reports a detached entity as a DaoException with a clear message rather
        // than a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
