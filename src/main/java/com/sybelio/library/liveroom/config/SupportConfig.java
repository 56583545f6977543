/*
 * Gathers the live room's feature switches and its log switches in one object. The eight
 * detail-log getters hold no state of their own: each asks LiveRoomLog on every call, so they
 * follow the debug-log switch at once. The remaining switches are plain fields with fixed
 * defaults, which callers change through the enable, disable and set methods. isSupportDevConfig
 * keeps no field and reads the host's server type on each call.
 */
package com.sybelio.library.liveroom.config;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.player.YQTextureRenderType;

/**
 * 直播间的功能与日志开关。各类明细日志随调试日志开关 (LOG_DEBUG) 打开。
 */
public class SupportConfig {

    /**
     * On by default; only disableSupportProdDisablLog changes it, and nothing here sets it back to
     * true.
     */
    private boolean supportProdDisableLog = true;
    private boolean supportAssistandUpState = true;
    private boolean supportCamera1 = false;
    private boolean supportFragmentSession = false;
    /**
     * GLES by default; disableGlesAndVideoSplit is the only method here that changes it, and it
     * only ever sets INNER.
     */
    private YQTextureRenderType videoRenderType = YQTextureRenderType.GLES;

    private boolean isDetailLog() {
        return LiveRoomLog.isEnableDebugLog();
    }

    public boolean isSupportPlayerLog() {
        return isDetailLog();
    }

    public boolean isSupportViewEditLog() {
        return isDetailLog();
    }

    public boolean isSupportEventListenerLog() {
        return isDetailLog();
    }

    public boolean isSupportLoadingLog() {
        return isDetailLog();
    }

    public boolean isSupportSocketLog() {
        return isDetailLog();
    }

    public boolean isSupportInjectLog() {
        return isDetailLog();
    }

    public boolean isSupportMessageDispatchLog() {
        return isDetailLog();
    }

    public boolean isSupportHttpLog() {
        return isDetailLog();
    }

    /**
     * 宿主的服务环境为 "dev" 时使用开发环境的配置
     */
    public boolean isSupportDevConfig() {
        // Comparing from the literal side keeps a null server type from throwing; null or any
        // other value gives false.
        return "dev".equals(BaseAppInfoConfig.getAppServerType());
    }

    /**
     * 线上环境是否关闭日志输出
     */
    public boolean isSupportProdDisableLog() {
        return supportProdDisableLog;
    }

    public void disableSupportProdDisablLog() {
        supportProdDisableLog = false;
    }

    /**
     * 是否查询并跟随辅导老师的上台状态
     */
    public boolean isSupportAssistandUpState() {
        return supportAssistandUpState;
    }

    public void enableSupportAssistandUpState() {
        supportAssistandUpState = true;
    }

    public void disableSupportAssistandUpState() {
        supportAssistandUpState = false;
    }

    public boolean isSupportCamera1() {
        return supportCamera1;
    }

    public void setSupportCamera1(boolean supportCamera1) {
        this.supportCamera1 = supportCamera1;
    }

    /**
     * 直播间运行在 Fragment 中 (回放)
     */
    public void setSupportFragmentSession(boolean supportFragmentSession) {
        this.supportFragmentSession = supportFragmentSession;
    }

    /**
     * 按布局类型过滤功能
     */
    public boolean isSupportLayoutConfig() {
        // Fixed at true, with no field or setter behind it.
        return true;
    }

    public YQTextureRenderType getVideoRenderType() {
        return videoRenderType;
    }

    /**
     * 关闭自研渲染, 改由播放器自己的 TextureView 绘制
     */
    public void disableGlesAndVideoSplit() {
        videoRenderType = YQTextureRenderType.INNER;
    }
}
