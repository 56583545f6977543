/*
 * Declares an empty final class with no members or behavior.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info;

public final class VoteTypeMap {
}
