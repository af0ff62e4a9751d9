/*
 * Shows a list of wallet video urls in a swipeable pager. newInstance stores the urls in the
 * fragment arguments as a string array. When Moxy first needs the presenter, it resolves it from
 * the Koin scope and passes that list as a parameter. The presenter then sends urls back through
 * showVideoUrls, which sets the pager adapter and shows or hides the dot indicator.
 */
package app.wallet.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import io.monolith.feature.wallet.video.presentation.WalletVideoPresenter
import moxy.ktx.MoxyKtxDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.core.viewmodel.BaseBindingFragment
import io.monolith.feature.wallet.video.databinding.FragmentWalletVideoBinding

class WalletVideoFragment : BaseBindingFragment<FragmentWalletVideoBinding>(), WalletVideoView {

    init {
        // Creates the presenter from the Koin scope, passing the video urls from the arguments
        MoxyKtxDelegate(
            mvpDelegate,
            WalletVideoPresenter::class.java.name + ".presenter",
            {
                // The lambda runs only when Moxy asks for the presenter, after construction, so
                // reading scope and arguments here does not happen in the constructor.
                scope.get<WalletVideoPresenter>(
                    qualifier = null,
                    parameters = VideoUrlsProvider(this),
                )
            }
        )
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletVideoBinding =
        FragmentWalletVideoBinding::inflate

    companion object {
        fun newInstance(urls: List<String>) = WalletVideoFragment().apply {
            // The list is stored as a typed array, and VideoUrlsProvider turns it back into a
            // list.
            arguments = bundleOf(
                "urls" to urls.toTypedArray(),
            )
        }
    }

    override fun onViewReady() {
    }

    override fun showVideoUrls(urls: List<String>) {
        binding.apply {
            vpVideos.adapter = VideoPagerAdapter(
                urls,
                this@WalletVideoFragment,
            )

            // The indicator only appears for more than one page. With one url it is hidden, and
            // with an empty list it stays hidden too.
            if (urls.size > 1) {
                dotsIndicator.setViewPager2(vpVideos)
                dotsIndicator.visibility = View.VISIBLE
            } else {
                dotsIndicator.visibility = View.GONE
            }
        }
    }

    private class VideoUrlsProvider(private val fragment: WalletVideoFragment) : () -> ParametersHolder {
        override fun invoke(): ParametersHolder {
            // requireArguments throws if no arguments were set. If the "urls" key is missing, the
            // passed parameter is null.
            return parametersOf(fragment.requireArguments().getStringArray("urls")?.asList())
        }
    }
}
