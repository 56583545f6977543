package com.sybelio.library.liveroom.support.permission.test

interface PermissionCheck {

    /**
     * PermissionTestHelper treats a throw as not granted.
     */
    @Throws(Throwable::class)
    fun isGranted(): Boolean
}
