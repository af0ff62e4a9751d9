/*
 * Banner for a P2P refill form with a countdown, a loading indicator and a peer-count title,
 * serving as the Moxy view of MbcP2pBannerPresenter. The presenter comes from the fragment's scope
 * and receives the form that newInstance stored in the arguments. The presenter drives the view
 * through the show and hide methods. A tap on the banner goes to the presenter, and dismiss
 * removes the fragment through its parent's manager.
 */
package banner

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core.resources.StringRes
import app.core.resources.StringRes as Strings
import app.core.resources.Plurals
import app.core.viewmodel.BaseBindingFragment
import functions.TriFunction
import io.monolith.feature.wallet.refill.databinding.FragmentRefillMbcP2pBannerBinding
import io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.banner.MbcP2pBannerPresenter
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import moxy.ktx.MoxyKtxDelegate
import org.koin.core.parameter.parametersOf
import app.locator.ComponentLocator

public class MbcP2pBannerFragment : BaseBindingFragment<FragmentRefillMbcP2pBannerBinding>(), MbcP2pBannerView {
    private val presenter: MbcP2pBannerPresenter by MoxyKtxDelegate(
        mvpDelegate,
        MbcP2pBannerPresenter::class.java.name + ".presenter",
    ) {
        // Reads the form passed in the fragment arguments
        val bundleReaders = arrayOf<Bundle.() -> Any?>({
            // API 33 added a typed getSerializable; older versions use the untyped call with a
            // safe cast, so a missing entry gives null in either branch.
            if (Build.VERSION.SDK_INT < 33) {
                getSerializable("form") as? MbcP2pForm
            } else {
                getSerializable("form", MbcP2pForm::class.java)
            }
        })
        // requireArguments throws if the fragment has no arguments; each reader's result becomes
        // one injected parameter, in array order.
        scope.get<MbcP2pBannerPresenter>(parameters = {
            val arguments = requireArguments()
            parametersOf(*bundleReaders.map { it.invoke(arguments) }.toTypedArray())
        })
    }

    public override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentRefillMbcP2pBannerBinding> =
        FragmentRefillMbcP2pBannerBinding::inflate

    protected override fun onViewReady() {
        this.binding.root.setOnClickListener({ view -> presenter.onViewClicked() })
    }

    public override fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    public override fun hideContent() {
        this.binding.vgContent.setVisibility(View.GONE)
    }

    public override fun hideLoading() {
        this.binding.pbLoading.setVisibility(View.GONE)
    }

    public override fun showContent() {
        this.binding.vgContent.setVisibility(View.VISIBLE)
    }

    public override fun showExpiration(expireAtMillis: Long) {
        val binding = this.binding
        // The root is made visible before the timer starts, so the banner appears once an
        // expiration is known.
        binding.root.setVisibility(View.VISIBLE)
        binding.timerView.updateRemainingTime(expireAtMillis)
    }

    public override fun showLoading() {
        this.binding.pbLoading.setVisibility(View.VISIBLE)
    }

    public override fun showPeersCount(peersCount: Int, titleTranslation: CharSequence?) {
        val titleText: CharSequence
        val binding = this.binding
        val plurals = this.getResources().getQuantityText(Plurals.peers, peersCount)
        val form = binding.tvTitle
        // A non-empty translation is shown as is; otherwise, for 3 peers, the template is
        // formatted with 3 and the plural text the locale picks for 3.
        if (!titleTranslation.isNullOrEmpty()) {
            titleText = titleTranslation
        } else {
            titleText = this.getString(Strings.mbc_p2p_peers_title, peersCount, plurals)
        }
        form.setText(titleText)
    }

    public companion object {
        public fun newInstance(mcbP2pForm: MbcP2pForm): MbcP2pBannerFragment {
            val fragment = ComponentLocator.create(MbcP2pBannerFragment::class) as Fragment
            // This key has to match the one the presenter's bundle reader looks up.
            fragment.setArguments(bundleOf("form" to mcbP2pForm))
            return fragment as MbcP2pBannerFragment
        }
    }
}
