/*
 * Serves a fixed list of fragments to a pager through FragmentStatePagerAdapter: the page count is
 * the list size, and each position returns the fragment stored at that index.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.marklist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class FragmentListPagerAdapter(fm: FragmentManager, list: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm) {
    private var fragmentList: ArrayList<Fragment> = ArrayList()

    init {
        // The caller's list object itself is kept, so later changes to that list change what
        // getCount and getItem report.
        fragmentList = list
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
