/*
 * Hosts the refill method flow. The fragment is created with flow data in its arguments and hands
 * that data to a presenter resolved from the Koin scope. When the presenter calls the view
 * methods, it shows the fields or preview child screen through replaceFragment. The method logo is
 * loaded from a bundled resource when an image id is given, and otherwise from a URL built from
 * the method name.
 */
package jalvora

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.core.parameter.parametersOf
import app.bootstrap.AppStrings as CoreStrings
import app.coroutines.loadResource
import app.coroutines.loadUrl
import app.locator.ComponentLocator
import io.monolith.feature.wallet.refill.presentation.method_flow_container.RefillMethodFlowContainerPresenter
import wallet.methodflow.ui.WalletMethodFlowFragment
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.RefillPreviewData
import brarono.app.core.data.model.wallet.WalletFlowData
import moxy.ktx.moxyPresenter
import refill.view.RefillMethodFieldsFragment
import wallet.refill.methodpreview.RefillMethodPreviewFragment
import app.bootstrap.AppStrings

class RefillMethodFlowFragment : WalletMethodFlowFragment(), RefillMethodFlowContainerView {

    companion object {

        fun newInstance(data: WalletFlowData): RefillMethodFlowFragment {
            val arguments = arrayOf(WalletMethodFlowFragment.dataKey to data)
            // The instance comes from ComponentLocator rather than a constructor and is cast to
            // Fragment so arguments can be set. The data sits under the base class's dataKey, the
            // same key the presenter lambda reads back.
            val fragment = ComponentLocator.create(RefillMethodFlowFragment::class) as Fragment
            fragment.arguments = bundleOf(*arguments)
            return fragment as RefillMethodFlowFragment
        }
    }

    override val balanceLabelResId = AppStrings.balanceLabel

    override fun showRefillFields(fieldsData: RefillFieldsData) {
        RefillMethodFieldsFragment.newInstance(fieldsData).replaceFragment()
    }

    override fun showRefillPreview(previewData: RefillPreviewData) {
        RefillMethodPreviewFragment.newInstance(previewData).replaceFragment()
    }

    override fun bindMethodImage(methodName: String, imageId: Int?) {
        with(binding) {
            if (imageId != null) {
                ivMethodLogo.loadResource(imageId)
            } else {
                val logoUrl = getString(CoreStrings.methodLogoUrl, methodName)
                ivMethodLogo.loadUrl(logoUrl)
            }
        }
    }

    // The presenter receives the flow data stored in the fragment arguments.
    override val presenter: RefillMethodFlowContainerPresenter by moxyPresenter {
        val argumentReaders: Array<Function1<Bundle, Any?>> = arrayOf({ bundle: Bundle ->
            val key = WalletMethodFlowFragment.dataKey
            // API 33 added the typed getParcelable overload and deprecated the untyped one, so the
            // branch picks by SDK level. Both branches read the value only as a plain Parcelable.
            if (Build.VERSION.SDK_INT < 33) {
                bundle.getParcelable<Parcelable>(key)
            } else {
                bundle.getParcelable(key, Parcelable::class.java)
            }
        })
        scope.get<RefillMethodFlowContainerPresenter>(RefillMethodFlowContainerPresenter::class, null) {
            val arguments = requireArguments()
            // requireArguments throws when the fragment has no arguments, so this relies on
            // creation through newInstance. The single value read here becomes the presenter's
            // only Koin parameter.
            val values = argumentReaders.map { reader -> reader(arguments) }.toTypedArray()
            parametersOf(*values)
        }
    }
}
