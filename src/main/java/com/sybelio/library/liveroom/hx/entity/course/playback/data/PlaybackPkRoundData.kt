package com.sybelio.library.liveroom.hx.entity.course.playback.data

/**
 * The name the PK view uses for a PK round's scores: TimeRange with our side's score as start and
 * the opponent's as end.
 */
typealias PlaybackPkRoundData = TimeRange
