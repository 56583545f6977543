package com.sybelio.library.liveroom.bc.utils;

import java.util.Map;

/**
 * Calls to the hosting app's platform API (commodity, lottery, study): its host, and the signature
 * added to the parameters.
 */
public class PlatformUtil {

    public static String getHost() {
        return LiveRoomUtil.getHost();
    }

    /**
     * Adds or replaces "sign" in the map itself; any old sign is left out of the hash.
     */
    public static void sign(Map<String, String> params) {
        params.put("sign", LiveRoomUtil.getSign(params));
    }
}
