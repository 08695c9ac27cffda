/*
 * Serves ViewPager2 pages from a fragment list that callers may extend after construction.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a dashboard pager: one page per fragment, in list order. The dashboard fills the list
 * after building the adapter; the guest dashboard passes it in.
 */
class ProjectPagesAdapter(
    activity: FragmentActivity,
    fragments: List<Fragment> = emptyList(),
) : FragmentStateAdapter(activity) {
    /**
     * A copy, so adding pages here leaves the caller's list untouched.
     */
    val fragments: ArrayList<Fragment> = ArrayList(fragments)

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the held instance, never a new one; position must be below fragments.size.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
