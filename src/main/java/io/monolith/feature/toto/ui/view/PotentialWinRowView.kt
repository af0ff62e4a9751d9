/*
 * Compound view that inflates one potential-win row into itself and fills its three text fields;
 * bind only sets text, so a reused row keeps whatever the last call passed.
 */
package io.monolith.feature.toto.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.PotentialWinRowBinding

class PotentialWinRowView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = PotentialWinRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(title: String, part: String, amount: String) {
        binding.apply {
            this.title.text = title
            this.part.text = part
            this.amount.text = amount
        }
    }
}
