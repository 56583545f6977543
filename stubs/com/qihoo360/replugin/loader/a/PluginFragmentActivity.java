// Stand-in for the plug-in framework's fragment activity base (RePlugin is not served): here the
// room activities run as plain androidx FragmentActivity subclasses of the hosting app.
package com.qihoo360.replugin.loader.a;

import androidx.fragment.app.FragmentActivity;

public class PluginFragmentActivity extends FragmentActivity {
}
