package com.sybelio.library.liveroom.support.app;

/**
 * A fragment of the room that permission requests can be asked from (PermissionUtil reads its
 * rationale flags).
 */
public interface PermissionFragmentHost {
}
