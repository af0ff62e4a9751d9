/*
 * Shows a label beside a toggle in a horizontal row centred vertically, and reports each toggle
 * change to a callback. The nested builder collects the title, initial state and callback, then
 * copies them into a fresh view in createView. setUp pushes those values into the inflated layout
 * and wires the toggle, so it must run after createView has filled the fields.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding11.SwitchLabelBinding

class CheckboxField : LinearLayout, InputField {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private val binding = SwitchLabelBinding.inflate(LayoutInflater.from(context), this)
    private var title = ""
    private var checked = false
    private var onCheckListener: ((Boolean) -> Unit)? = null

    override fun setUp() {
        with(binding) {
            // The callback is attached before isChecked is set below. If setting the checked value
            // changes the toggle's state, the callback already fires with that value during setUp.
            toggle.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckListener?.invoke(isChecked)
            }

            label.text = title
            toggle.isChecked = checked
        }
    }


    override val view: CheckboxField
        get() = this

    override val paddingTopDp: Int
        get() = 8

    override val paddingBottomDp: Int
        get() = 8

    class CheckboxFieldBuilder(context: Context, name: String) :
        InputField.FieldBuilder<CheckboxField>(context, name) {

        private var title = ""
        private var checked = false
        private var onCheckListener: ((Boolean) -> Unit)? = null

        fun setTitle(title: String): CheckboxFieldBuilder {
            this.title = title
            return this
        }

        fun setChecked(defaultValue: Boolean): CheckboxFieldBuilder {
            this.checked = defaultValue
            return this
        }

        override fun createView(): CheckboxField {
            val view = CheckboxField(context, null)
            view.title = title
            view.checked = checked
            view.onCheckListener = onCheckListener
            return view
        }

        fun setOnCheckListener(onCheckListener: ((Boolean) -> Unit)): CheckboxFieldBuilder {
            this.onCheckListener = onCheckListener
            return this
        }
    }

}
