/*
 * A container that shows one of two InputFields at a time and swaps them when its icon is tapped.
 * SwapFieldBuilder supplies both fields and an optional swap listener; setUp then posts the first
 * display. Each swap empties the frame, adds the other field's view, rewires the icon's click
 * handler and icon tint, and reports the hidden and shown field names. name and showError always
 * follow whichever field currently sits in the frame.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import app.binding11.ImageFrameBinding
import app.bootstrap.ColorRes
import app.coroutines.getColorFromAttr
import app.coroutines.setTintColor as setImageTintColor

/**
 * Acts as a single InputField while delegating to the field that is showing.
 */
internal class SwapField(
    context: Context,
    attrs: AttributeSet?
): LinearLayout(context, attrs), InputField {

    private val binding = ImageFrameBinding.inflate(LayoutInflater.from(context), this)

    private var firstField: InputField? = null
    private var secondField: InputField? = null

    /**
     * Called with the name of the field just hidden first and the name of the field just shown
     * second.
     */
    private var onFieldSwapped: ((id1: String, id2: String) -> Unit)? = null

    override val paddingTopDp: Int
        get() = super.paddingTopDp

    override val paddingBottomDp: Int
        get() = super.paddingBottomDp

    override val paddingStartDp: Int
        get() = super.paddingStartDp

    override val paddingEndDp: Int
        get() = super.paddingEndDp

    /**
     * Empty when the frame holds nothing, for example before the posted first display has run.
     */
    override val name: String
        get() = getCurrentField()?.name ?: ""

    override val view: SwapField
        get() = this

    /**
     * Passes an empty name to FieldBuilder; this field's name comes from the visible child
     * instead.
     */
    class SwapFieldBuilder(context: Context, private val firstField: InputField, private val secondField: InputField): InputField.FieldBuilder<SwapField>(context, "") {

        private var onFieldSwapped: ((id1: String, id2: String) -> Unit)? = null

        fun setOnFieldSwapped(onFieldSwapped: (id1: String, id2: String) -> Unit) = apply { this.onFieldSwapped = onFieldSwapped }

        override fun createView(): SwapField {
            return SwapField(context, null).apply {
                this.firstField = this@SwapFieldBuilder.firstField
                this.secondField = this@SwapFieldBuilder.secondField

                this.onFieldSwapped = this@SwapFieldBuilder.onFieldSwapped
            }
        }
    }

    /**
     * When either field is missing nothing is posted and the frame stays empty; otherwise the
     * first display runs later, from the view's message queue.
     */
    override fun setUp() {
        if (firstField != null && secondField != null) {
            post { restoreFirstField() }
        }
    }

    private fun restoreFirstField() {
        showFirstField()
    }

    private fun showFirstField() {
        binding.frame.apply {
            // Detaches the other field's view first; a view can have only one parent, and this is
            // what lets each field be added again on later swaps.
            removeAllViews()
            addView(firstField?.view)
        }
        binding.image.apply {
            // The next tap shows the second field, so clicks alternate between the two display
            // methods.
            setOnClickListener { onSwitchFromSecond(it) }
            setImageResource(brarono.app.R.drawable.ic_switch)
            setImageTintColor(this@SwapField.context.getColorFromAttr(android.R.attr.colorAccent))
        }
        // On the first display this also fires, reporting the second field as hidden.
        onFieldSwapped?.invoke(secondField?.name ?: "", firstField?.name ?: "")
    }

    private fun onSwitchFromSecond(view: View) {
        showSecondField()
    }

    private fun showSecondField() {
        binding.frame.apply {
            removeAllViews()
            addView(secondField?.view)
        }
        binding.image.apply {
            setOnClickListener { onSwitchFromFirst(it) }
            setImageResource(brarono.app.R.drawable.ic_seal_question)
            setImageTintColor(this@SwapField.context.getColorFromAttr(ColorRes.secondaryIconColor))
        }
        onFieldSwapped?.invoke(firstField?.name ?: "", secondField?.name ?: "")
    }

    private fun onSwitchFromFirst(view: View) {
        showFirstField()
    }

    /**
     * Null when the frame is empty or its first child does not implement InputField.
     */
    private fun getCurrentField(): InputField? {
        return binding.frame.children.firstOrNull() as? InputField
    }

    override fun showError(message: String) {
        getCurrentField()?.showError(message)
    }
}
