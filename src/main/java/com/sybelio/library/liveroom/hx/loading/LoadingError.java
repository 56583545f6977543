/*
 * Mutable holder for a loading error's message and its cause.
 */
package com.sybelio.library.liveroom.hx.loading;

/**
 * 记录loading过程中的错误信息
 *
 */
public class LoadingError
{
    public String message;
    public Throwable cause;
}
