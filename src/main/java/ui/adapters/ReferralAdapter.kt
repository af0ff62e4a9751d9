/*
 * Delegate adapter for Referral entities that creates a ReferralViewHolder over a FourTextBinding.
 * Referral::class is passed to the base constructor.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.FourTextBinding
import app.delegateadapter.DelegateAdapter
import brarono.app.core.data.model.referral.Referral

class ReferralAdapter : DelegateAdapter<Referral, ReferralViewHolder>(Referral::class) {

    override fun createViewHolder(parent: ViewGroup): ReferralViewHolder {
        // attachToParent is false because the list attaches the row itself.
        val binding = FourTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReferralViewHolder(binding)
    }
}
