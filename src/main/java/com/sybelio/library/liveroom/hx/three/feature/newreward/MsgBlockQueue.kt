/*
 * First-in, first-out queue of message blocks, each pairing a MsgType with a Wire message,
 * reachable through the shared instance. Producers append at the tail with add, and consumers look
 * at or take from the head with peek and poll. Poll returns null on an empty queue instead of
 * throwing.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import java.util.LinkedList

class MsgBlockQueue {
    private val list: LinkedList<MsgBlock> = LinkedList()

    fun getLength(): Int = list.size

    fun isEmpty(): Boolean = list.isEmpty()

    fun peek(): MsgBlock? = list.peekFirst()

    fun poll(): MsgBlock? {
        return if (list.isEmpty()) {
            null
        } else {
            list.removeFirst()
        }
    }

    fun add(msgBlock: MsgBlock?) {
        // Null blocks are accepted and later come back from poll as null, just as an empty queue
        // would.
        list.addLast(msgBlock)
    }

    fun add(msgWhat: MsgType?, msgRes: Message<*, *>?) {
        val block = MsgBlock(msgWhat, msgRes)
        add(block)
    }

    fun clear() {
        list.clear()
    }

    private object SingletonHolder {
        val instance: MsgBlockQueue = MsgBlockQueue()
    }

    companion object {
        @JvmField
        val shared: MsgBlockQueue = SingletonHolder.instance
    }


    /**
     * Both fields may be null.
     */
    class MsgBlock(
        val msgWhat: MsgType?,
        val msgRes: Message<*, *>?
    )

}
