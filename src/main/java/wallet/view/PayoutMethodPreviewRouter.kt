/*
 * A fragment that shows a payout method preview. newInstance stores the preview data in the
 * arguments bundle. The Moxy presenter, resolved from the Koin scope, receives that data read back
 * from the bundle as its parameter. The fragment also supplies the title resource and shows an
 * amount error when validation fails.
 */
package wallet.view

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core.resources.StringRes
import app.wallet.preview.BaseWalletMethodPreviewFragment
import io.monolith.feature.wallet.payout.presentation.method_preview.PayoutMethodPreviewPresenter
import kotlin.reflect.full.createInstance
import brarono.app.core.data.model.wallet.PayoutPreviewData
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class PayoutMethodPreviewRouter : BaseWalletMethodPreviewFragment(), WalletRefillView {

    /**
     * Arguments are read when the presenter is first created, so the fragment must be built
     * through newInstance; otherwise requireArguments throws.
     */
    override val presenter: PayoutMethodPreviewPresenter by moxyPresenter {
        scope.get(PayoutMethodPreviewPresenter::class, null) {
            val bundle = requireArguments()
            // The typed getParcelable overload exists only from API 33 on
            val previewData = if (Build.VERSION.SDK_INT < 33) {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARG_PREVIEW_DATA)
            } else {
                bundle.getParcelable(ARG_PREVIEW_DATA, Parcelable::class.java)
            }
            // A missing entry gives null here, and it is passed to the presenter as is.
            parametersOf(previewData)
        }
    }

    override val titleResId: Int = StringRes.payoutPreviewTitle

    override fun showValidationError() {
        // Does nothing when amountPicker is null.
        amountPicker?.showAmountError(getString(StringRes.amountErrorMessage))
    }

    companion object {
        private const val ARG_PREVIEW_DATA = "arg_preview_data"

        fun newInstance(data: PayoutPreviewData): PayoutMethodPreviewRouter {
            val fragment = PayoutMethodPreviewRouter::class.createInstance() as Fragment
            fragment.arguments = bundleOf(ARG_PREVIEW_DATA to data)
            return fragment as PayoutMethodPreviewRouter
        }
    }
}
