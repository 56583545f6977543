/*
 * Result type carrying either nullable success data or an error message with a code; toString
 * prints the data or only the message.
 */
package com.sybelio.library.liveroom.coroutine

sealed class SafeResult<out T> {
    class Success<T>(val data: T?) : SafeResult<T>()
    class Error(val errorMsg: String, val errorCode: Int) : SafeResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> errorMsg
        }
    }

}
