/*
 * Supplies exactly two pages to the fragment pager: position 0 is Home titled "Home", position 1
 * is Script titled "Script".
 */
package com.ValteRix.teleprompter.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ValteRix.teleprompter.fragment.Home
import com.ValteRix.teleprompter.fragment.Script

class PagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    /**
     * Builds a new fragment on each call; any position other than 1 falls back to Home.
     */
    override fun getItem(position: Int) : Fragment {
        return when (position) {
            0 -> Home()
            1 -> Script()
            else -> Home()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Home"
            1 -> "Script"
            else -> null
        }
    }

    override fun getCount(): Int {
        // Must match the when branches above; raising it without new branches adds extra Home
        // pages with null titles.
        return 2
    }
}
