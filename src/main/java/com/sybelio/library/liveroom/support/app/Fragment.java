package com.sybelio.library.liveroom.support.app;

/**
 * Base of the room's fragments: an androidx fragment that can host permission requests.
 */
public class Fragment extends androidx.fragment.app.Fragment implements PermissionFragmentHost {
}
