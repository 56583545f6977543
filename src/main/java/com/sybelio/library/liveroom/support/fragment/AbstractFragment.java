package com.sybelio.library.liveroom.support.fragment;

import com.sybelio.library.liveroom.support.app.Fragment;

/**
 * Base of the pages the room shows as fragments.
 */
public abstract class AbstractFragment extends Fragment {
}
