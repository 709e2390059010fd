/*
 * Feeds the add-drug pager from a list that the caller fills; the page count and each page's
 * fragment are taken straight from that list.
 */
package app.drugs.core.ui.adddrug.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The wizard's steps, in the order of [fragments]. */
class AddDrugPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val fragments = ArrayList<Fragment>()

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
