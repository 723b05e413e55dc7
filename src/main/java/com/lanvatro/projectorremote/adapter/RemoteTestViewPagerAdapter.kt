package com.lanvatro.projectorremote.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanvatro.projectorremote.ui.fragment.ItemRemoteTestFragment

/**
 * One power-test page per code set of the brand; page i tests list[i].
 */
class RemoteTestViewPagerAdapter(
    activity: FragmentActivity,
    private val list: List<String>,
    private val brand: String,
    private val size: Int
) : FragmentStateAdapter(activity) {

    /**
     * The page count comes from size, not list.size, so size must not exceed list.size or
     * createFragment fails.
     */
    override fun getItemCount(): Int = size

    override fun createFragment(position: Int): Fragment =
        ItemRemoteTestFragment.newInstance(list[position], brand)
}
