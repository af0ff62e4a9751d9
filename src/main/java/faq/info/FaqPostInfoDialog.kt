/*
 * Shows one FAQ post in a bottom sheet. The post is read from the fragment arguments and passed to
 * a Koin-provided view model, whose UI states fill in a title, breadcrumbs, an optional action or
 * close button and an HTML body. renderState passes on only the text that changed. The body is
 * parsed inside a coroutine: quote and link spans are swapped for styled ones, and image sources
 * are loaded into sized rounded image spans. The result is then set on the subtitle view.
 * Dismissal, action clicks and link clicks are reported to the view model, and action and link
 * clicks also close the sheet.
 */
package faq.info

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.QuoteSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseUiStateBottomSheetDialogFragment
import app.coroutines.launchSafely
import app.coroutines.loadDrawable
import app.coroutines.resolveColor
import app.core.common.FaqInfoBase
import app.core.resources.StringRes
import app.res2.AttrRes
import app.ui.spans.RoundedImageSpan
import app.ui.spans.StripeMarginSpan
import app.binding9.FaqBinding
import kotlinx.coroutines.coroutineScope
import kotlin.math.roundToInt
import kotlin.reflect.full.createInstance
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FaqPostInfoDialog : BaseUiStateBottomSheetDialogFragment<FaqBinding, FaqPostInfoUiState, Any, FaqPostInfoViewModel>() {

    companion object {
        internal const val EXTRA_POST_INFO = "post_info"

        /**
         * Creates the dialog through its no-argument constructor and stores the post under
         * EXTRA_POST_INFO. The view model's parameters later read it back under that key.
         */
        fun newInstance(postInfo: FaqInfoBase): FaqPostInfoDialog {
            return FaqPostInfoDialog::class.createInstance().apply {
                arguments = bundleOf(EXTRA_POST_INFO to postInfo)
            }
        }
    }

    /**
     * Koin builds this lazily and passes the stored post as its parameter. requireArguments throws
     * if the fragment was made without the bundle that newInstance sets.
     */
    private val postInfoViewModel: FaqPostInfoViewModel by viewModel(
        parameters = { parametersOf(requireArguments().getInfo<Parcelable>(EXTRA_POST_INFO)) }
    )

    /**
     * Below API 33 this uses the untyped, deprecated getParcelable. From API 33 it uses the
     * class-typed overload and then casts to T. That cast is unchecked because T is erased, which
     * is why the warning is suppressed.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun <T: Parcelable> Bundle.getInfo(key: String): T? {
        return if(Build.VERSION.SDK_INT<33) {
            getParcelable(key)
        } else {
            getParcelable(key, Parcelable::class.java) as? T
        }
    }

    override val viewModel: FaqPostInfoViewModel get() = postInfoViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FaqBinding =
        FaqBinding::inflate

    private val binding get() = requireBinding()

    /**
     * The close is tracked before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.trackInfoClosed()
        super.onDismiss(dialog)
    }

    /**
     * Wires the image view to dismiss the sheet while allowing state loss.
     */
    override fun unbindUiState() {
        binding.imageView.setOnClickListener(::onCloseClicked)
    }

    override fun renderState(
        prevUiState: FaqPostInfoUiState?,
        uiState: FaqPostInfoUiState
    ) {
        with(binding) {
            // Each text field is passed only when it differs from the previous state, so unchanged
            // text is not rebound; a null means "leave as is". The button's fields are always passed
            // as they are, since the button is shown or hidden from all three together.
            bindContent(
                uiState.topicTitle?.takeIf { newTopicTitle -> newTopicTitle != prevUiState?.topicTitle },
                uiState.title?.takeIf { newTitle -> newTitle != prevUiState?.title },
                uiState.content?.takeIf { it != prevUiState?.content },
                uiState.btnLink,
                uiState.btnTitle,
                uiState.closeOnActionButtonClick ?: false,
            )

            // The loading view follows the state here, and it is also hidden once parsed body text
            // is shown.
            loadingView.isVisible = uiState.loading
            // Any state that carries the dismiss flag closes the sheet.
            if(uiState.dismiss) dismiss()
        }
    }

    /**
     * A null text argument leaves that view as it is. An empty or null topic also leaves the
     * breadcrumbs unchanged rather than hiding them.
     */
    private fun bindContent(
        newTopicTitle: String?,
        newTitle: String?,
        newContent: String?,
        newBtnLink: String?,
        newBtnTitle: String?,
        closeOnActionClick: Boolean,
    ) {
        with(binding) {
            if(newTitle != null) {
                titleView.text = HtmlCompat.fromHtml(newTitle, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            newTopicTitle?.takeIf { it.isNotEmpty() }?.let {
                breadcrumbsView.isVisible = true
                breadcrumbsView.setupView(
                    arrayOf(
                        getString(StringRes.breadcrumbs_root),
                        newTopicTitle
                    )
                )
            }

            // Close-on-action wins over a link. A link button appears only when both link and
            // title are non-empty; for example, link "x" with title "" hides the button.
            if (closeOnActionClick){
                this.button.text = getString(StringRes.close)
                this.button.setOnClickListener (::onDismissClicked)
                this.button.isVisible = true
            } else if(!newBtnLink.isNullOrEmpty() && !newBtnTitle.isNullOrEmpty()){
                this.button.text = newBtnTitle
                this.button.setOnClickListener { onActionClicked(newBtnLink, newBtnTitle, it) }
                this.button.isVisible = true
            } else {
                this.button.isVisible = false
            }

            // Only a changed body triggers a new parse, so an unchanged body keeps its already
            // built spans.
            if (newContent != null) {
                // Posted so the content view is laid out before image bounds are computed
                binding.root.post { handleHtmlText(newContent) }
            }
        }
    }

    /**
     * The sheet is dismissed before the click is reported. Allowing state loss avoids an exception
     * if state was already saved.
     */
    private fun onActionClicked(btnLink: String, btnTitle: String, view: View) {
        dismissAllowingStateLoss()
        viewModel.onActionButtonClick(btnLink, btnTitle)
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * placeholderDrawable serves as the image getter, so each image tag becomes an ImageSpan
     * holding a transparent drawable and its source. handleSpans later loads the real images from
     * those sources. The parsed text is applied only if it is non-empty and the binding still
     * exists.
     */
    private fun handleHtmlText(text: String) {
        lifecycleScope.launchSafely(
            block = {
                val spanned = HtmlCompat.fromHtml(
                    text,
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM,
                    ::placeholderDrawable,
                    null
                )
                val spannable = SpannableString.valueOf(if (spanned.isEmpty()) "" else spanned)
                handleSpans(spannable)
            },
            onSuccess = {
                if (it.isNotEmpty()) {
                    if (isBindingReady) {
                        binding.subtitleView.text = it
                        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
                        binding.loadingView.isVisible = false
                    }
                }
            }
        )
    }

    /**
     * Each getSpans call takes a snapshot array, so replacing spans inside the loops does not
     * affect what is iterated. New spans keep the original start, end and flags. coroutineScope
     * waits for every image load to finish before the text is copied into an immutable
     * SpannedString.
     */
    private suspend fun handleSpans(spannable: Spannable): Spanned {
        val length = spannable.length

        spannable.getSpans(0, length, QuoteSpan::class.java).forEach {
            spannable.setSpan(
                createQuoteSpan(),
                spannable.getSpanStart(it),
                spannable.getSpanEnd(it),
                spannable.getSpanFlags(it)
            )
            spannable.removeSpan(it)
        }
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
            val link = it.url
            spannable.setSpan(
                createLinkSpan(link),
                spannable.getSpanStart(it),
                spannable.getSpanEnd(it),
                spannable.getSpanFlags(it)
            )
            spannable.removeSpan(it)
        }
        coroutineScope {
            // When a load returns null, the placeholder ImageSpan stays in place. When the binding
            // is gone, the span is removed without being replaced.
            spannable.getSpans(0, spannable.length, ImageSpan::class.java).forEach {
                launchSafely(
                    block = {
                        requireContext().loadDrawable(it.source)?.let { drawable ->
                            if (isBindingReady){
                                applyImageSpan(spannable, it, drawable)
                            }
                            spannable.removeSpan(it)
                        }
                    }
                )
            }
        }
        return SpannedString.valueOf(spannable)
    }

    private fun applyImageSpan(
        spannable: Spannable,
        imageSpan: ImageSpan,
        drawable: Drawable,
    ) {
        spannable.setSpan(
            RoundedImageSpan(
                drawable.apply {
                    // The width is measured from the laid-out subtitle view, which is why the
                    // parse is posted. For example, a width of 1000 gives a margin of 180, left
                    // 180 and right 820, so the image is drawn 640 wide. A 400x200 drawable then
                    // has factor 0.5, giving bounds (180, 0, 820, 320).
                    val imageVerticalMarginProportion = 0.18
                    val factor = drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth
                    val width = binding.subtitleView.width
                    val marginSize = (width * imageVerticalMarginProportion).roundToInt()
                    val left = marginSize
                    val right = (width * (1 - imageVerticalMarginProportion)).roundToInt()
                    val imageHeight = factor * (right - left)
                    setBounds(
                        left,
                        0,
                        right,
                        imageHeight.roundToInt()
                    )
                },
                16f
            ),
            spannable.getSpanStart(imageSpan),
            spannable.getSpanEnd(imageSpan),
            spannable.getSpanFlags(imageSpan)
        )
    }

    /**
     * A zero delay means every click after the clock has moved past the last accepted click goes
     * through.
     */
    private fun createLinkSpan(link: String): ClickableSpan {
        val context = requireContext()
        val linkColor = context.resolveColor(AttrRes.linkColor)
        return TopicLinkSpan(0.toDuration(DurationUnit.SECONDS), linkColor, this, link)
    }

    private fun createQuoteSpan() = StripeMarginSpan(requireContext())

    /**
     * The source is ignored. A transparent placeholder keeps a span for each image until the real
     * drawable replaces it.
     */
    private fun placeholderDrawable(source: String?): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Reports the link URL to the view model and closes the dialog. Clicks that arrive within the
     * delay of the last accepted click are dropped.
     */
    private class TopicLinkSpan(
        private val delay: Duration,
        @ColorInt private val linkColor: Int?,
        private val dialog: FaqPostInfoDialog,
        private val url: String,
    ) : ClickableSpan() {

        /**
         * Starts at 0, so the first click passes for any delay shorter than the current epoch
         * time.
         */
        private var lastClickTime = 0L

        override fun onClick(widget: View) {
            val currTime = System.currentTimeMillis()
            // For example, with a 500 ms delay and a last click at 1000, a click at 1400 gives
            // 900, which is not above 1000, so it is ignored. A click at 1600 gives 1100, which is
            // accepted.
            if (currTime - delay.inWholeMilliseconds > lastClickTime) {
                lastClickTime = currTime
                dialog.viewModel.onTopicLinkClick(url)
                dialog.dismissAllowingStateLoss()
            }
        }

        /**
         * Without a resolved color, the default link styling from super is kept. With one, the
         * link is drawn bold, without underline and on a transparent background.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val linkColor = linkColor
            if (linkColor == null) return
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
            ds.color = linkColor
            ds.bgColor = Color.TRANSPARENT
        }
    }
}
