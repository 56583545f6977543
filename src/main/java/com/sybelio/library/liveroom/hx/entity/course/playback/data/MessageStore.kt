/*
 * Holds Wire protobuf messages in two independent key maps, a main one and a cache, which callers
 * fill by key and read back typed; clear() empties both.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.data

import com.squareup.wire.Message

class MessageStore {
    private val messages: HashMap<String?, Message<*, *>> = HashMap<String?, Message<*, *>>()
    private val cache: HashMap<String?, Message<*, *>> = HashMap<String?, Message<*, *>>()
    fun clear() {
        messages.clear()
        cache.clear()
    }

    fun putMessage(data_key: String, data: Message<*, *>) {
        messages.put(data_key, data)
    }

    fun putCache(data_key: String, data: Message<*, *>) {
        cache.put(data_key, data)
    }

    /**
     * Hands out the live map itself, so edits made by the caller change the store.
     */
    fun getMessages(): HashMap<String?, Message<*, *>> {
        return messages
    }

    fun getCache(): HashMap<String?, Message<*, *>> {
        return cache
    }

    /**
     * T is erased, so this cast never fails here and a missing key is what gives null.
     */
    fun <T> getCachedMessage(key: String?): T? {
        return cache.get(key) as? T
    }

    fun <T> getMessage(key: String?): T? {
        return messages.get(key) as? T
    }
}
