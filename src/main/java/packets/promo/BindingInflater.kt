/*
 * A stateless function object that inflates the promo result layout binding from an inflater, an
 * optional parent and an attach flag, so the dialog can hand it to its base class as the binding
 * factory.
 */
package packets.promo

import android.view.LayoutInflater
import android.view.ViewGroup
import io.monolith.feature.packets.databinding.FragmentPacketsPromoResultBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPacketsPromoResultBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPacketsPromoResultBinding {
        return FragmentPacketsPromoResultBinding.inflate(inflater, container, attachToParent)
    }
}
