/*
 * Hosts the payout method flow. It stores WalletFlowData in its arguments and hands that data to a
 * presenter resolved from the Koin scope. When the presenter asks, it swaps in either the payout
 * fields screen or the preview screen. It also sets the method logo from a resource id, a bundled
 * bank transfer icon or a formatted URL.
 */
package wallet.payout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.bootstrap.AppStrings
import app.coroutines.loadResource
import app.coroutines.loadUrl
import app.core.resources.ScoreIds
import app.ui.cardform.PayoutMethodFieldsFragment
import io.monolith.feature.wallet.payout.presentation.method_flow_container.PayoutMethodFlowContainerPresenter
import wallet.methodflow.ui.WalletMethodFlowFragment as MethodFlowFragment
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.PayoutPreviewData
import brarono.app.core.data.model.wallet.WalletFlowData
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import res.ResIds
import wallet.view.PayoutMethodPreviewRouter

class PayoutMethodFlowContainerFragment : MethodFlowFragment(), PayoutMethodFlowView {

    companion object {
        fun newInstance(data: WalletFlowData) = PayoutMethodFlowContainerFragment().apply {
            // The data is stored under the parent's dataKey, which the presenter factory below
            // reads back. Creating the fragment without newInstance leaves no arguments, and
            // presenter creation then fails.
            arguments = bundleOf(
                MethodFlowFragment.dataKey to data
            )
        }
    }

    override val presenter: PayoutMethodFlowContainerPresenter by moxyPresenter {
        // Each reader pulls one presenter parameter out of the fragment arguments
        val argumentReaders = arrayOf<(Bundle) -> Any?>({ bundle ->
            val argKey = MethodFlowFragment.dataKey
            // Below API 33 the untyped getParcelable is used; from 33 on, the overload that takes
            // the class is called instead. Both return the stored value as a plain Parcelable.
            if (Build.VERSION.SDK_INT < 33) {
                bundle.getParcelable<Parcelable>(argKey)
            } else {
                bundle.getParcelable(argKey, Parcelable::class.java)
            }
        })
        // Each reader's result is spread, in array order, into the presenter's parameters. Here
        // that is a single parameter, the flow data. requireArguments throws if no arguments were
        // set.
        scope.get(PayoutMethodFlowContainerPresenter::class, null) {
            val bundle = requireArguments()
            parametersOf(*argumentReaders.map { it(bundle) }.toTypedArray())
        }
    }

    override val balanceLabelResId: Int = ScoreIds.StringRes.payoutMethodFlowContainer

    /**
     * The fields and preview screens replace the current child fragment rather than stacking up
     * alongside it.
     */
    override fun showPayoutFields(fieldsData: PayoutFieldsData) {
        PayoutMethodFieldsFragment.newInstance(fieldsData).replaceFragment()
    }

    override fun showPayoutPreview(previewData: PayoutPreviewData) {
        PayoutMethodPreviewRouter.newInstance(previewData).replaceFragment()
    }

    override fun bindMethodImage(methodName: String, imageId: Int?) {
        // A supplied image id or "bank_transfer" uses a bundled logo; every other method name is
        // formatted into a remote logo URL.
        if (imageId != null) {
            binding.ivMethodLogo.loadResource(imageId)
        } else if (methodName == "bank_transfer") {
            binding.ivMethodLogo.loadResource(ResIds.bankTransferIcon)
        } else {
            binding.ivMethodLogo.loadUrl(getString(AppStrings.payoutMethodLogoUrl, methodName))
        }
    }
}
