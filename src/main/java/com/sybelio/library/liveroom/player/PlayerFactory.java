/*
 * Builds player views, using the Ijk media player context when
 * LiveRoomLibraryConfig.coursePlayerType is YQ_VIDEO and the Exo context otherwise. If anything in
 * the Ijk branch throws, the Throwable is printed and the same call falls through to the Exo
 * branch, so a view is still returned.
 */
package com.sybelio.library.liveroom.player;

import android.content.Context;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType;
import com.sybelio.library.liveroom.player.adapter.exo.context.ExoMediaPlayerContext;
import com.sybelio.library.liveroom.player.adapter.ijk.context.IjkMediaPlayerContext;
import com.sybelio.library.liveroom.player.media.Settings;

public class PlayerFactory {

    public static YQTextureView create(Context context, Settings settings) {
        if (CoursePlayerType.YQ_VIDEO.equals(LiveRoomLibraryConfig.coursePlayerType)) {
            // Catching Throwable covers errors as well as exceptions, and the try wraps both the
            // context and the view constructor, so a failure in either leads to the Exo path.
            try {
                IjkMediaPlayerContext ctx = new IjkMediaPlayerContext();
                return new YQTextureView(context, ctx, settings);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        ExoMediaPlayerContext context1 = new ExoMediaPlayerContext();
        return new YQTextureView(context, context1, settings);
    }

    @Deprecated
    public static YQTextureView createDefault(Context context) {
        return create(context, Settings.defaultSettings());
    }

    @Deprecated
    public static YQMediaLineTest createLineTest(Context context) {
        if (CoursePlayerType.YQ_VIDEO.equals(LiveRoomLibraryConfig.coursePlayerType)) {
            try {
                IjkMediaPlayerContext ctx = new IjkMediaPlayerContext();
                return new YQMediaLineTest(context, ctx);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        ExoMediaPlayerContext context1 = new ExoMediaPlayerContext();
        return new YQMediaLineTest(context, context1);
    }
}
