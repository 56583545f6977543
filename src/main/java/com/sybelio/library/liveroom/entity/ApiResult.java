/*
 * Wraps a response as a success flag, a message and a typed data payload.
 */
package com.sybelio.library.liveroom.entity;

public class ApiResult<T> {

    public boolean success;

    public String message;

    public T data;
}
