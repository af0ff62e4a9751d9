/*
 * Presents a list of options through the inherited OptionsView, preselects one by its value, and
 * forwards the value of each selection to a listener. The builder gathers options, a title, a
 * default value and a raw attribute map, resolves the attribute-driven settings in createView, and
 * copies everything into the view. setUp then hands these to bindOptions. setOptionsAndValue later
 * swaps the list and the selection, and rebinds by calling setUp again.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.util.AttributeSet
import io.monolith.feature.wallet.common.view.custom.OptionsView
import brarono.app.core.data.model.wallet.Option

class OptionsField : OptionsView, InputField {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var title = ""
    private var options = emptyList<Option>()
    private var selectedValue: String? = null
    private var showTitleAlways = true
    private var searchable = false
    private var onSelectEnteredListener: OnSelectEnteredListener? = null


    override fun setUp() {
        binding

        // Images are enabled for the whole list as soon as one option carries an image, so a list
        // where only one of five options has an image still counts.
        val withImages = options.find { it.image != null } != null

        if (showTitleAlways) {
            setHint(title)
        }
        // The default passed on is the first option whose value equals selectedValue. It is null
        // when selectedValue is null or nothing matches.
        bindOptions(
            defaultValue = options.find { it.value == selectedValue },
            items = options,
            enableInput = searchable,
            enableImage = withImages
        ) {
            onSelectEnteredListener?.onSelectEntered(it.value)
        }
    }

    override fun showError(message: String) {
        setError(message)
    }

    fun setOptionsAndValue(options: List<Option>, defaultValue: String?) {
        this.options = options
        this.selectedValue = defaultValue
        setUp()
    }


    override val view: OptionsField
        get() = this

    override fun onDetachedFromWindow() {
        onItemSelected = null
        super.onDetachedFromWindow()
    }

    class OptionsFieldBuilder(context: Context, name: String) :
        InputField.FieldBuilder<OptionsField>(context, name) {

        private var options = emptyList<Option>()
        private var attrs = emptyMap<String, String>()
        private var title = ""
        /**
         * Unlike the view's own default of true, the builder starts at false, and createView
         * always copies this value. The title is therefore shown as a hint only when setTitle is
         * called, and that method's flag defaults to true.
         */
        private var showTitleAlways = false
        private var defaultValue: String? = null
        private var onSelectEnteredListener: OnSelectEnteredListener? = null

        override fun createView(): OptionsField {
            val view = OptionsField(context, null)
            view.title = title
            // An explicit setDefaultValue wins over the default-value attribute. Searching is on
            // only for the exact text true, because toBooleanStrictOrNull yields null for values
            // such as TRUE.
            view.selectedValue = this.defaultValue ?: attrs["default-value"]
            view.searchable = attrs["searched"]?.toBooleanStrictOrNull() ?: false
            view.options = options
            view.showTitleAlways = showTitleAlways
            view.onSelectEnteredListener = onSelectEnteredListener
            return view
        }

        fun setOptions(options: List<Option>): OptionsFieldBuilder {
            this.options = options
            return this
        }

        fun setAttrs(attrs: Map<String, String>): OptionsFieldBuilder {
            this.attrs = attrs
            return this
        }

        fun setTitle(title: String, showTitleAlways: Boolean = true): OptionsFieldBuilder {
            this.title = title
            this.showTitleAlways = showTitleAlways
            return this
        }

        fun setDefaultValue(defaultValue: String?): OptionsFieldBuilder {
            this.defaultValue = defaultValue
            return this
        }

        fun setOnSelectEnteredListener(onSelectEnteredListener: OnSelectEnteredListener): OptionsFieldBuilder {
            this.onSelectEnteredListener = onSelectEnteredListener
            return this
        }
    }

    interface OnSelectEnteredListener {
        fun onSelectEntered(select: String?)
    }

}
