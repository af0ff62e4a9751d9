/*
 * Custom view that inflates the promo code layout into itself and wires its header, text input and
 * apply button to a Moxy presenter. The presenter drives the view back through the
 * PromoCodeInputView methods, which toggle the body, the error text, the button's enabled state
 * and the progress bar. The view runs its own Moxy delegate: attaching to a window creates and
 * attaches it, and detaching detaches and destroys it, then closes the Koin scope the presenter
 * came from.
 */
package io.monolith.feature.packets.presentation.promo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import brarono.app.R
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.ktx.moxyPresenter
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * The promo code sheet at the bottom of the packets screen: its header opens or closes the input
 * with its apply button. Its presenter comes from the Koin scope named "Packets", which lives as
 * long as the sheet.
 */
class BottomSheetPromoCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PromoCodeInputView, MvpDelegateHolder {

    /**
     * Lazy, so the scope is fetched or created on first use rather than while the view is
     * constructed.
     */
    private val koinScope: Scope by lazy {
        KoinJavaComponent.getKoin().getOrCreateScope("Packets", named("Packets"))
    }

    /**
     * Lazy and declared before presenter, so getMvpDelegate can return it as soon as it is asked
     * for, including while presenter's delegate is being set up.
     */
    private val delegate: MvpDelegate<BottomSheetPromoCodeInput> by lazy { MvpDelegate(this) }

    private val presenter: PromoCodeInputPresenter by moxyPresenter { koinScope.get() }

    private val header: TextView
    private val body: View
    private val input: EditText
    private val error: TextView
    private val applyButton: Button
    private val progress: ProgressBar

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout, and the
        // findViewById calls below find them on this view.
        LayoutInflater.from(context).inflate(R.layout.view_packets_promo_code, this, true)
        header = findViewById(R.id.promo_code_header)
        body = findViewById(R.id.promo_code_body)
        input = findViewById(R.id.promo_code_input)
        error = findViewById(R.id.promo_code_error)
        applyButton = findViewById(R.id.promo_code_apply)
        progress = findViewById(R.id.promo_code_progress)

        // The presenter is read only when a listener fires; the header passes whether the body is
        // shown at that moment.
        header.setOnClickListener { presenter.onHeaderClick(body.isVisible) }
        // A null Editable becomes an empty string, so this call always hands the presenter a
        // non-null code.
        input.doAfterTextChanged { presenter.onPromoCodeChanged(it?.toString().orEmpty()) }
        applyButton.setOnClickListener { presenter.onApplyClick() }
    }

    override fun getMvpDelegate(): MvpDelegate<*> = delegate

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.onCreate()
        delegate.onAttach()
    }

    /**
     * The delegate is detached and destroyed while the scope the presenter came from is still
     * open; closing the scope comes last.
     */
    override fun onDetachedFromWindow() {
        delegate.onDetach()
        delegate.onDestroyView()
        delegate.onDestroy()
        koinScope.close()
        super.onDetachedFromWindow()
    }

    override fun collapseBottomSheet() {
        body.isVisible = false
    }

    override fun expandBottomSheet() {
        body.isVisible = true
    }

    override fun showInvalidPromo() {
        error.isVisible = true
    }

    override fun hideInvalidPromo() {
        error.isVisible = false
    }

    override fun enableApplyButton(enabled: Boolean) {
        applyButton.isEnabled = enabled
    }

    override fun showLoading() {
        progress.isVisible = true
        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so surrounding views
        // keep their place while loading.
        applyButton.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        progress.isVisible = false
        applyButton.visibility = View.VISIBLE
    }
}
