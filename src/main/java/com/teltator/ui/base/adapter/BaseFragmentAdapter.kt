/*
 * Feeds a fixed list of fragments to a ViewPager2 page adapter, with one page per list entry.
 */
package com.teltator.ui.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentAdapter(
    var fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's existing instance rather than constructing a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
