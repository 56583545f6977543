// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// Holds the head-wear pictures to mix into the local video, and asks the host whether to mix them.
package com.sybelio.library.os.sdk.ai.image;

import com.sybelio.library.os.sdk.ai.image.model.HeadWareData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadWareManager {
    public enum FrameFormat {
        YUV_420p_YU12
    }

    public interface HeadWareCallBack {
        boolean isMixHeadWare();
    }

    private static HeadWareCallBack callBack;
    private static final List<HeadWareData> frames = new ArrayList<>();

    public static synchronized void setCallBack(HeadWareCallBack callBack) {
        HeadWareManager.callBack = callBack;
    }

    public static synchronized void setHeadWareData(FrameFormat format, HeadWareData... data) {
        frames.clear();
        frames.addAll(Arrays.asList(data));
    }

    public static synchronized void clearHeadWare() {
        frames.clear();
    }

    /** Whether head wear is set and the host wants it mixed in now. */
    static synchronized boolean shouldMix() {
        return !frames.isEmpty() && callBack != null && callBack.isMixHeadWare();
    }
}
