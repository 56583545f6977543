package com.sybelio.library.liveroom.common.utils.system;

/**
 * 异常消化类
 *
 */
public class ExceptionExecute extends com.sybelio.library.liveroom.common.utils.ExceptionExecute {

}
