package com.sybelio.library.liveroom.service.call

/**
 * Keys of the calls the room makes to its hosting app through LiveRoomService, passed by name.
 */
enum class LiveServiceCallKey {
    /** Asks whether a next lesson follows this playback; the answer carries nextClazzRoomId. */
    CHECK_NEXT_LESSION_INFO,

    /** Asks for the next lesson's room data; the answer is the JSON_DATA that opens it. */
    GET_NEXT_LESSION_TOKEN_INFO
}
