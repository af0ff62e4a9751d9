/*
 * Row with a single button; bind wires its click to the supplied callback, ignoring the clicked
 * view.
 */
package outcome.items

import android.view.View
import app.coupon.binding2.ButtonFrameBinding

class VipButtonViewHolder(
    private val binding: ButtonFrameBinding,
    private val onVipButtonClick: () -> Unit
) : BaseViewHolder(binding.root) {

    fun bind() {
        binding.button.setOnClickListener { onVipClicked(it) }
    }

    private fun onVipClicked(v: View) {
        onVipButtonClick()
    }
}
