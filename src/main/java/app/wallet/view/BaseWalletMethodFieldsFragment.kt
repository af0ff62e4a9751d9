/*
 * Builds a dynamic payment-method form inside one fragment layout, for subclasses that supply the
 * presenter. Each show method from WalletFormView creates a field view through its builder,
 * connects the field's callbacks to a matching presenter setter, and adds the view to
 * binding.vgContent under one of three Flow helpers: flowTop, flowFields or flowBottom. Data moves
 * from the field callbacks into the presenter, while the presenter drives the view through these
 * show, error, visibility and loading methods. Errors and visibility changes find a field by
 * scanning vgContent's children for an InputField with a matching name, so they only reach fields
 * that were added there first.
 */
package app.wallet.view

import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.core.viewmodel.BaseBindingFragment
import io.monolith.feature.wallet.common.presentation.method_fields.BaseWalletMethodFieldsPresenter
import app.coroutines.addViewToFlow
import app.coroutines.dpToPx
import app.coroutines.resolveAttrColor
import app.coroutines.tintDrawable
import app.coroutines.toColoredHtml
import app.wallet.util.createClickableSpan
import io.monolith.feature.wallet.common.databinding.FragmentWalletMethodFieldsBinding
import app.binding11.ImageTextRowBinding
import app.binding11.SingleTextBinding
import app.binding11.VideoBinding
import io.monolith.feature.wallet.common.view.fields.CheckboxField
import io.monolith.feature.wallet.common.view.fields.DateField
import io.monolith.feature.wallet.common.view.fields.InputField
import io.monolith.feature.wallet.common.view.fields.MaskedNumberView
import io.monolith.feature.wallet.common.view.fields.OptionsField
import io.monolith.feature.wallet.common.view.fields.PhoneFieldView
import io.monolith.feature.wallet.common.view.fields.TextFieldView
import io.monolith.feature.wallet.common.view.fields.TextInputField
import io.monolith.feature.wallet.common.view.fields.TimeField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import brarono.app.R
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.data.model.wallet.refill.Content
import brarono.app.core.data.model.wallet.refill.Plank
import brarono.app.core.data.model.wallet.refill.Position
import brarono.app.core.view.ClickableLinkMovementMethod
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class BaseWalletMethodFieldsFragment : BaseBindingFragment<FragmentWalletMethodFieldsBinding>(), WalletFormView {

    /**
     * Supplied by the subclass; every field callback, link tap, video tap and submit tap in this
     * class goes to this presenter.
     */
    abstract val presenter: BaseWalletMethodFieldsPresenter<*>

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletMethodFieldsBinding {
        return FragmentWalletMethodFieldsBinding::inflate
    }

    override fun onViewReady() {
        with(binding) {
            // The submit tap sends the button's current label text, which showTitleRes sets,
            // rather than any field value.
            submitButton.setOnClickListener {
                presenter.onInputChanged(
                    submitButton.text.toString()
                )
            }
        }
    }

    override fun showInfoText(text: String) {
        // The raw text goes through toColoredHtml and is then parsed as compact-mode HTML, so
        // markup in the text becomes spans before it reaches the link text view.
        setupLinkTextField(
            HtmlCompat.fromHtml(text.toColoredHtml(requireContext()), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
    }

    /**
     * Setup info text field with link callback
     */
    protected fun setupLinkTextField(
        text: CharSequence,
        textGravity: Int = Gravity.CENTER,
        flow: Flow = binding.flowTop
    ) {
        // Inflated with attachToRoot false; the view is placed by addViewToFlow afterwards, under
        // vgContent and the chosen flow (flowTop by default).
        val bindingLink = SingleTextBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.vgContent,
            false
        )
        bindingLink.root.text = text
        bindingLink.root.gravity = textGravity
        // The tapped link is handed to presenter.setLink instead of being opened here.
        bindingLink.root.movementMethod = ClickableLinkMovementMethod {
            presenter.setLink(it)
        }
        bindingLink.root.addViewToFlow(binding.vgContent, flow)
    }

    override fun showValueField(
        name: String,
        title: String,
        placeholder: String?,
        value: String?,
        attrs: Map<String, String>
    ) {
        // applyPadding is true here; subclasses that call createMaskedNumberField directly can
        // pass false.
        val maskedNumberView = createMaskedNumberField(name, title, placeholder, value, attrs, true)

        maskedNumberView.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    protected fun createMaskedNumberField(
        name: String,
        title: String,
        placeholder: String?,
        value: String?,
        attrs: Map<String, String>,
        applyPadding: Boolean,
    ): MaskedNumberView {
        // The mask has 18 slots in groups of 4, 4, 4 and 6.
        return MaskedNumberView.Builder(requireContext(), name)
            .setDefaultValue(value)
            .setTitle(title)
            .setMask("**** **** **** ******")
            .setAttributes(attrs)
            .setPlaceholder(placeholder)
            .setFixLtrTextDirection()
            .setTextCallback {
                // The third argument is true only when attrs has no "pattern" key.
                presenter.setCardNumber(name, it, !attrs.containsKey("pattern"))
            }
            .setFocusCallback { presenter.setFieldEmptyState(name, it) }
            .create(applyPadding) as MaskedNumberView
    }

    override fun showInputField(
        name: String,
        title: String,
        hint: String?,
        placeholder: String?
    ) {
        val maskedNumberView = MaskedNumberView.Builder(requireContext(), name)
            .setTitle(title)
            .setHint(hint)
            .setPlaceholder(placeholder)
            .setMask("**/**")
            .setTextCallback {
                // Splits the callback value by position. For "1227" the month is "12" and the year
                // is "27"; for a null value both are null through the safe calls.
                try {
                    val month = it?.substring(0, 2)
                    val year = it?.substring(2, 4)
                    presenter.setCardExpiry(name, month, year)
                } catch (ex: IndexOutOfBoundsException) {
                    // A value shorter than four characters, such as "12", makes substring(2, 4)
                    // throw, so the expiry is reported as month null and year null.
                    presenter.setCardExpiry(name, null, null)
                }
            }
            .setFocusCallback { presenter.setFieldEmptyState(name, it) }
            .create() as MaskedNumberView

        maskedNumberView.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun showDottedField(
        name: String,
        title: String,
        hint: String?,
        decoratedWithDots: Boolean,
        attrs: Map<String, String>,
        placeholder: String?
    ) {
        // decoratedWithDots is passed straight to withMasked, and the entered text goes to
        // presenter.setNumberText.
        val textFieldView = TextFieldView.TextFieldBuilder(requireContext(), name)
            .withTitle(title)
            .withHint(hint)
            .withPlaceholder(placeholder)
            .withMasked(decoratedWithDots)
            .withAttributes(attrs)
            .withOnTextEntered { presenter.setNumberText(name, it) }
            .withOnInputFocusRemoved { value -> presenter.setFieldEmptyState(name, value) }
            .create() as TextFieldView

        textFieldView.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun showPlaceholderField(
        name: String,
        title: String,
        attrs: Map<String, String>,
        hint: String?,
        defaultValue: String?,
        placeholder: String?
    ) {
        // Text input with the email input-type variation; the entered text goes to
        // presenter.setEmail.
        val textFieldView = TextInputField.InputFieldBuilder(requireContext(), name)
            .setTitle(title)
            .setPlaceholder(placeholder)
            .setDefaultValue(defaultValue)
            .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            .setAttrs(attrs)
            .setHint(hint)
            .setOnTextEnteredListener { presenter.setEmail(name, it) }
            .setOnInputFocusRemovedListener { presenter.setFieldEmptyState(name, it) }
            .create() as TextInputField

        textFieldView.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun showPhoneField(
        phoneName: String,
        prefixSeparated: Boolean,
        countryIdFieldName: String?,
        phoneAlpha2FieldName: String?,
        title: String,
        hint: String?,
        attrs: Map<String, String>,
        defaultValue: String?,
        defaultCountryId: Long?,
        countries: List<Country>,
        placeholder: String?
    ) {
        val phoneFieldBuilder =
            PhoneFieldView.PhoneFieldBuilder(requireContext(), phoneName)
                .withTitle(title)
                .withPlaceholder(placeholder)
                .withCountries(countries, defaultCountryId)
                .withAttributes(attrs)
                .withDefaultValue(defaultValue)
                .withPrefixSeparated(prefixSeparated)

        // The phone number is always reported, while the two country callbacks below are
        // registered only when the matching field name is given. Without those names, a country
        // chosen in the picker is not sent to the presenter.
        phoneFieldBuilder.withOnPhoneEntered { presenter.setPhoneNumber(phoneName, it) }
        if (countryIdFieldName != null) {
            phoneFieldBuilder.withOnPhoneCountryIdSelected {
                presenter.setCountryId(countryIdFieldName, it)
            }
        }
        if (phoneAlpha2FieldName != null) {
            phoneFieldBuilder.withOnPhoneAlpha2Selected {
                presenter.setCountryCode(phoneAlpha2FieldName, it)
            }
        }
        val phoneFieldView = phoneFieldBuilder.create() as PhoneFieldView

        phoneFieldView.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun showTitleRes(title: Int) {
        binding.submitButton.setText(title)
    }

    /**
     * Maps a content position to its Flow. ABOVE_BUTTON shares flowFields with the input fields,
     * so such content joins the field stack in the order it was added.
     */
    protected fun getFlowForPosition(position: Position.VerticalPosition): Flow {
        return when (position) {
            Position.VerticalPosition.TOP -> binding.flowTop
            Position.VerticalPosition.BOTTOM -> binding.flowBottom
            Position.VerticalPosition.ABOVE_BUTTON -> binding.flowFields
        }
    }

    override fun showAttributedField(
        name: String,
        title: String,
        attrs: Map<String, String>,
        hint: String?,
        defaultValue: String?
    ) {
        // The default date is read in, and changes are reported in, the server date format, and
        // each change goes to presenter.setDate.
        val dateField = DateField.DateFieldBuilder(requireContext(), name)
            .setTitle(title)
            .setHint(hint)
            .setAttrs(attrs)
            .setDefaultDate(defaultValue)
            .setUseServerDateFormat(true)
            .setOnDateChanged { presenter.setDate(name, it) }
            .create() as DateField

        dateField.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun showHintField(
        name: String,
        title: String,
        attrs: Map<String, String>,
        hint: String?
    ) {
        // The time picker reports each chosen time to presenter.setTime under this field name.
        val timeField = TimeField.Builder(requireContext(), name)
            .setTitle(title)
            .setHint(hint)
            .setAttributes(attrs)
            .setTimeListener { presenter.setTime(name, it) }
            .create() as TimeField

        timeField.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun showCheckboxField(
        name: String,
        title: String,
        defaultValue: Boolean
    ) {
        // The checkbox starts in defaultValue's state and reports every toggle to
        // presenter.setCheckedState.
        val checkboxField = CheckboxField.CheckboxFieldBuilder(requireContext(), name)
            .setTitle(title)
            .setOnCheckListener { presenter.setCheckedState(name, it) }
            .setChecked(defaultValue)
            .create() as CheckboxField

        checkboxField.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    /**
     * Renders the plank's content in order and skips FAQ entries. "text" and "link" items become
     * views in the flow given by their own position, "video" items are collected for one combined
     * block, and any other type is ignored.
     */
    override fun showPlankOption(walletMethodTitle: String, plank: Plank) {
        val inflater = LayoutInflater.from(context)
        val videos = mutableListOf<Content>()
        var verticalPosition: Position.VerticalPosition? = null

        plank.content.forEach { content ->
            if (content.isFaq()) return@forEach

            when (content.type) {
                "text", "link" -> {
                    val builder = SpannableStringBuilder()

                    // When href is set, the anchor text is appended as a link-colored clickable
                    // span whose tap goes to presenter.setLink.
                    content.href?.let {
                        val clickableSpan =
                            builder.createClickableSpan(
                                requireContext().resolveAttrColor(R.attr.linkColor)
                            ) {
                                presenter.setLink(it)
                            }
                        builder.append(content.anchor, clickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // Non-empty content text is parsed as HTML and added after the anchor, with
                    // one space between them. For example, anchor "Help" plus text "here" gives
                    // "Help here".
                    content.content?.let { text ->
                        if (text.isNotEmpty()) {
                            if (builder.isNotEmpty()) builder.append(" ")
                            builder.append(
                                HtmlCompat.fromHtml(
                                    text.toColoredHtml(requireContext()),
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                            )
                        }
                    }

                    val bindingLink: ViewBinding? = when (content.type) {
                        "link" -> {
                            val bindingLink = SingleTextBinding.inflate(
                                inflater,
                                binding.vgContent,
                                false
                            )
                            // LinkMovementMethod is needed so taps reach the ClickableSpan; "link"
                            // items also take their text gravity from the content position.
                            bindingLink.root.movementMethod = LinkMovementMethod.getInstance()
                            bindingLink.root.text = builder
                            bindingLink.root.gravity = content.position.textGravity
                            bindingLink
                        }

                        "text" -> {
                            val bindingLink = ImageTextRowBinding.inflate(
                                inflater,
                                binding.vgContent,
                                false
                            )
                            // A "text" item uses the image-and-text row and sets no gravity,
                            // unlike a "link" item.
                            bindingLink.text.movementMethod = LinkMovementMethod.getInstance()
                            bindingLink.text.text = builder
                            bindingLink
                        }

                        else -> {
                            null
                        }
                    }
                    bindingLink?.root?.let {
                        it.addViewToFlow(
                            binding.vgContent,
                            getFlowForPosition(content.position.verticalPosition)
                        )
                    }
                }

                "video" -> {
                    videos.add(content)
                }
            }
        }

        // All videos share one block, placed by the last video's position. For videos at TOP and
        // then BOTTOM, the block goes to flowBottom and lists both hrefs.
        if (videos.isNotEmpty()) {
            verticalPosition = videos.last().position.verticalPosition
            val videosList = mutableListOf<String>()
            videos.forEach { item -> item.href?.let { videosList.add(it) } }

            // Videos without an href are dropped, and if none has an href no block is added at
            // all.
            if (videosList.isEmpty()) return
            addVideosBlock(getFlowForPosition(verticalPosition), walletMethodTitle, videosList)
        }
    }

    /**
     * The tap hands the whole href list to presenter.setVideos. The binding is returned so callers
     * can adjust the block after it is placed.
     */
    protected fun addVideosBlock(flow: Flow, walletMethodTitle: String, videos: List<String>): VideoBinding {
        val bindingHr = VideoBinding.inflate(LayoutInflater.from(requireContext()), binding.vgContent, false)
        bindingHr.video.setOnClickListener {
            presenter.setVideos(videos)
        }
        bindingHr.video.setWalletMethodTitle(walletMethodTitle)

        bindingHr.root.addViewToFlow(binding.vgContent, flow)
        return bindingHr
    }

    /**
     * Builds the options field without placing it, so callers choose the flow and the padding. A
     * null selection is passed through to setSelectValue unchanged.
     */
    protected fun createSelectField(
        name: String,
        title: String,
        options: List<Option>,
        attrs: Map<String, String>,
        defaultValue: String?,
        applyPadding: Boolean
    ): OptionsField {
        return OptionsField.OptionsFieldBuilder(requireContext(), name)
            .setTitle(title)
            .setAttrs(attrs)
            .setDefaultValue(defaultValue)
            .setOptions(options)
            .setOnSelectEnteredListener(object : OptionsField.OnSelectEnteredListener {
                override fun onSelectEntered(select: String?) {
                    presenter.setSelectValue(name, select)
                }
            })
            .create(applyPadding) as OptionsField
    }

    override fun showSelectField(
        name: String,
        title: String,
        options: List<Option>,
        attrs: Map<String, String>,
        defaultValue: String?
    ) {
        val optionsField = createSelectField(name, title, options, attrs, defaultValue, true)

        optionsField.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun showCapsTextField(
        name: String,
        title: String,
        hint: String?,
        allCaps: Boolean,
        attrs: Map<String, String>,
        defaultValue: String?,
        placeholder: String?
    ) {
        // Text field whose entered text goes to presenter.setText; allCaps is passed straight to
        // the builder.
        val inputFieldBuilder = TextInputField.InputFieldBuilder(requireContext(), name)
            .setTitle(title)
            .setHint(hint)
            .setPlaceholder(placeholder)
            .setAllCaps(allCaps)
            .setDefaultValue(defaultValue)
            .setAttrs(attrs)
            .setOnTextEnteredListener { presenter.setText(name, it) }
            .setOnInputFocusRemovedListener { presenter.setFieldEmptyState(name, it) }
        // Only the field named "nameFamily" gets the cap-words input type; every other name keeps
        // the builder's default.
        if (name == "nameFamily") {
            inputFieldBuilder.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        }
        val inputField = inputFieldBuilder.create() as TextInputField

        inputField.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun hideContent() {
        // INVISIBLE rather than GONE, so the content keeps its layout space while hidden.
        binding.vgContent.visibility = View.INVISIBLE
    }

    override fun showContent() {
        binding.vgContent.visibility = View.VISIBLE
    }

    override fun setEnabled(enable: Boolean) {
        binding.submitButton.isEnabled = enable
    }

    /**
     * The loading view is shown and hidden on its own; content visibility and the button state are
     * left alone.
     */
    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Only direct children of vgContent are searched, and the first InputField with this name
     * wins.
     */
    override fun showFieldError(name: String, @StringRes error: Int?, errorMessage: String?) {
        val field = binding.vgContent.children.find { view ->
            view is InputField && view.name == name
        } as? InputField
        // A direct errorMessage is preferred over the string resource. When both are null, the
        // method returns and the field is left as it was.
        field?.showError(errorMessage ?: error?.let { getString(it) } ?: return)
    }

    override fun setFieldVisible(name: String, visible: Boolean) {
        val field = binding.vgContent.children.find { view ->
            view is InputField && view.name == name
        } as? InputField
        // Sets visibility on the field's own view, and does nothing when no field matches the
        // name.
        field?.view?.isVisible = visible
    }

    /**
     * Runs on the main dispatcher in the fragment's lifecycleScope and returns the Job.
     */
    protected fun showCustomSnackBar(text: String) = lifecycleScope.launch(Dispatchers.Main) {
        // The footer slides in from the top over 700 ms, stays for 4 seconds, then slides out
        // using the same transition.
        val transition = Slide(Gravity.TOP).apply {
            duration = 700
            addTarget(binding.footerBlock.root)
        }

        binding.footerBlock.root.text = text
        // beginDelayedTransition must come before the visibility change so the change is animated.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.footerBlock.root.isVisible = true

        delay(4000L.toDuration(DurationUnit.MILLISECONDS))
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.footerBlock.root.isVisible = false
    }

    /**
     * Returns the receiver text followed by a space, a clickable icon and a trailing space. The
     * icon replaces a "{image}" token added here.
     */
    protected fun CharSequence.appendIconText(
        @DrawableRes drawableId: Int,
        onClick: ((text: CharSequence) -> Unit)?,
    ): CharSequence {
        val icon = SpannableStringBuilder()
        // The !! throws if the drawable resource cannot be loaded.
        val d = ContextCompat.getDrawable(requireContext(), drawableId)!!
        d.setBounds(
            0,
            0,
            requireContext().dpToPx(20),
            requireContext().dpToPx(20)
        )
        // The icon is 20 dp and tinted with linkColor. A 2 dp inset on each side gives the 24 dp
        // bounds set below, since 20 + 2 × 2 = 24.
        d.tintDrawable(requireContext().resolveAttrColor(R.attr.linkColor))
        val drawableWithInsets =
            InsetDrawable(d, requireContext().dpToPx(2))
        drawableWithInsets.setBounds(
            0,
            0,
            requireContext().dpToPx(24),
            requireContext().dpToPx(24)
        )

        val ims = ImageSpan(drawableWithInsets, ImageSpan.ALIGN_BASELINE)
        // Zero debounce and a null color mean the span keeps the default clickable styling, and
        // onClick receives the receiver text without the icon.
        val clickableSpan = DebouncedClickSpan(
            0.toDuration(DurationUnit.SECONDS), null, onClick, this
        )
        val charSequence = icon
            .append(this)
            .append(" ")
            .append("{image}")
            .append(" ")
        with(charSequence) {
            // indexOf finds the first "{image}". If the receiver text already contains that token,
            // the icon and click spans land on the receiver's copy instead of the appended one.
            val imgTokenStart = indexOf("{image}")
            val imgTokenEnd = imgTokenStart + "{image}".length
            setSpan(ims, imgTokenStart, imgTokenEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(clickableSpan, imgTokenStart, imgTokenEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return charSequence
    }

    // Ignores clicks that come within the debounce interval after the last handled one
    private class DebouncedClickSpan(
        private val debounce: Duration,
        private val color: Int?,
        private val clickAction: ((text: CharSequence) -> Unit)?,
        private val text: CharSequence,
    ) : ClickableSpan() {

        /**
         * Starts at zero, so the first click is always handled.
         */
        private var lastClickTime = 0L

        override fun onClick(widget: View) {
            val currentTime = System.currentTimeMillis()
            // Example with a 500 ms debounce and lastClickTime of 1000: a click at 1400 gives 900,
            // which is not above 1000, so it is ignored. A click at 1600 gives 1100 and is
            // handled. With zero debounce, only a second click in the same millisecond is skipped.
            if (currentTime - debounce.inWholeMilliseconds > lastClickTime) {
                lastClickTime = currentTime
                clickAction?.invoke(text)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Without a color the default ClickableSpan look is kept; with one, the span is drawn
            // bold, not underlined, with a transparent background.
            color ?: return
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
            ds.color = color
            ds.bgColor = Color.TRANSPARENT
        }
    }

    protected companion object
}
