package app.wallet.video

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.monolith.utils.dotsindicator.DotsIndicatorAdapter
import ui.walletvideo.WalletVideoPageFragment

/**
 * One video page for each address, in order; the dots under the pager count the same pages.
 */
class VideoPagerAdapter(
    private val urls: List<String>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment), DotsIndicatorAdapter {

    override fun getItemCount(): Int = urls.size

    override fun createFragment(position: Int): Fragment = WalletVideoPageFragment.newInstance(urls[position])

    override fun getCount(): Int = urls.size
}
