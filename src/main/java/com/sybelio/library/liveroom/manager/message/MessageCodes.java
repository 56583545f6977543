/*
 * Source-retained annotation holding two int message code constants; it is not kept in compiled
 * classes.
 */
package com.sybelio.library.liveroom.manager.message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MessageCodes {
    int DEFAULT_CODE = 110;
    int ALT_CODE = 120;
}
