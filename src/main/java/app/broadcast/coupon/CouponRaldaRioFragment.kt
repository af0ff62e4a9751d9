package app.broadcast.coupon

import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.coroutines.DimensionUtils
import app.coroutines.setLayoutOnFocusChangedListener
import app.core.viewmodel.BaseBindingFragment
import org.koin.core.parameter.parametersOf
import functions.TriFunction
import app.reflection.ComponentLocator
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.databinding.FragmentCouponRaldaRioBinding
import app.ui.binding3.InputFormBinding
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponRaldaRioPresenter
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponRaldaRioView
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.ui.view.CouponAmountViewRaldaRio
import brarono.app.core.data.model.coupon.CouponSettingsRaldaRio
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.view.progressbar.BrandLoadingView
import moxy.ktx.moxyPresenter
import text.ResourceMessage

class CouponRaldaRioFragment : BaseBindingFragment<FragmentCouponRaldaRioBinding>(), CouponRaldaRioView {

    override val presenter: CouponRaldaRioPresenter by moxyPresenter {
        // Each reader pulls one presenter parameter out of the arguments, in the order
        // parametersOf receives them. Adding a parameter means adding a reader in the
        // matching position.
        val argReaders = arrayOf<Bundle.() -> Any?>({
            // Before API 33 only the untyped getSerializable exists, and a missing or non-Long
            // value becomes null through the safe cast. From 33 on, the typed overload is used
            // with the boxed Long class.
            if (Build.VERSION.SDK_INT < 33) {
                getSerializable("line_id") as? Long
            } else {
                getSerializable("line_id", Long::class.javaObjectType)
            }
        })
        scope.get<CouponRaldaRioPresenter>(CouponRaldaRioPresenter::class, null) {
            // Arguments are read only when the presenter parameters are resolved
            val arguments = requireArguments()
            parametersOf(*argReaders.map { it(arguments) }.toTypedArray())
        }
    }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentCouponRaldaRioBinding> =
        FragmentCouponRaldaRioBinding::inflate

    companion object {
        fun newInstance(lineId: Long) : CouponRaldaRioFragment {
            // The fragment comes from ComponentLocator rather than a constructor call. The result
            // is cast back, so the locator must return this exact class.
            return (ComponentLocator.instantiate(CouponRaldaRioFragment::class) as Fragment).apply {
                // The key must match the "line_id" key read in the presenter factory. Otherwise
                // the presenter gets a null line id.
                arguments = bundleOf("line_id" to lineId)
            } as CouponRaldaRioFragment
        }
    }

    override val couponAmountView: CouponAmountViewRaldaRio
        get() = binding.couponAmountView

    override fun onBindingCreated() {
        super.onBindingCreated()
        setupOutline()
    }

    override fun removeDradalor(dradalorId: Long) {
        couponAmountView.removeDradalorById(dradalorId)
    }

    override fun onDradalorRemoveClick(dradalor: Dradalor) {
        couponAmountView.removeDradalor(dradalor)
    }

    /**
     * The animate flag is ignored, so state changes always apply without animation.
     */
    override fun setInputState(inputState: ResourceMessage, animate: Boolean) {
        binding.couponAmountView.setInputState(inputState)
    }

    override fun showSettings(settings: CouponSettingsRaldaRio) {
        couponAmountView.setSettings(
            settings,
            { presenter.onPromoApply(it.activationKey) },
            presenter::onFreebetsCollapseClick,
            presenter::onDradalorSelected,
            presenter::onFennoRixClick
        )
        // Listeners are attached here each time settings arrive. The text watcher below is added
        // again on every call, while click listeners replace the previous ones.
        bindPromoCodes(settings.promoCodes.size)
        bindFreebets(settings.freebets.size)
    }

    /**
     * Collapses the promo list, footer and dradalor card back to the plain content state. Headers
     * stay visible only when their counts are above zero.
     */
    override fun showCounts(promoCodeCount: Int, dradalorCount: Int) {
        with(binding) {
            showPromoCodesCount(promoCodeCount)
            showFreebetsCount(dradalorCount)
            listBinding.root.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            couponAmountView.showContentState()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    /**
     * The promo field is cleared before it is shown, so no earlier entry is kept. The confirm
     * button hides again through the text watcher.
     */
    override fun showPromoInput() {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            listBinding.etPromoCode.setText(null)
            listBinding.root.visibility = View.VISIBLE
            couponAmountView.showPromoInputState()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    override fun showDradalor(dradalor: Dradalor) {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            listBinding.root.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            dradalorView.setDradalor(dradalor)
            dradalorView.visibility = View.VISIBLE
            couponAmountView.showDradalorState()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    override fun updateDradalorTimer(dradalorId: Long, timeLeftInMillis: Long) {
        couponAmountView.updateDradalorTimer(dradalorId, timeLeftInMillis)
    }

    override fun showPromoCode(promoCode: String) {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            listBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            footerBinding.titleView.text = promoCode
            footerBinding.root.visibility = View.VISIBLE
            couponAmountView.showContentState()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    override fun showOutcome(
        groupTitle: String,
        outcomeTitle: String,
        outcomeTypeTitle: String,
        outcomeOdd: String,
        enabled: Boolean
    ) {
        with(binding.contentBinding) {
            detailView.text = outcomeTitle
            titleView.text = groupTitle
            subtitleView.text = outcomeOdd
            actionView.text = outcomeTypeTitle
            // The header overlay is shown only when the outcome is disabled.
            headerInclude.root.visibility = if (enabled) View.GONE else View.VISIBLE
        }
    }

    override fun onRetryClick() {
        presenter.onRetryClick()
    }

    override fun showEmptyCoupon() {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            listBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            couponAmountView.showEmptyState()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    override fun setCouponAmountVisible(show: Boolean) {
        binding.couponAmountView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateChangedIds(changedIds: Set<Long>) {
        binding.couponAmountView.updateChangedIds(changedIds)
    }

    override val progressBar: BrandLoadingView
        get() = binding.progressBar

    /**
     * Clips the root view to a rounded shape. The outline is recomputed from the view's current
     * width and height, so the shape keeps up with size changes.
     */
    private fun setupOutline() {
        binding.root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // 8 dp converted to pixels, for example 24 px at density 3. The context is
                // required, so this must only run while the fragment is attached.
                val cornerRadius = DimensionUtils.dpToPx(requireContext(), 8).toFloat()
                // Extends past the right edge so only the left corners are rounded
                outline.setRoundRect(0, 0, (view.width + cornerRadius).toInt(), view.height, cornerRadius)
            }
        }
        binding.root.clipToOutline = true
    }

    private fun bindPromoCodes(promoCodeCount: Int) {
        val statusBinding = binding.statusBinding
        showPromoCodesCount(promoCodeCount)
        statusBinding.root.setOnClickListener(::onPromoCodesHeaderClick)
        statusBinding.root.visibility = View.VISIBLE
        with(binding.listBinding) {
            etPromoCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                // The confirm button is shown only while the promo field holds at least one
                // character. Null or empty text hides it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        val text = it.toString()
                        btnConfirm.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    } ?: run {
                        btnConfirm.visibility = View.GONE
                    }
                }
            })
            setLayoutOnFocusChangedListener(tilPromoCode, presenter::onPromoCodeFocusChanged)
            // The positive button dismisses the promo input and does not apply a code. Applying
            // happens only through btnConfirm.
            positiveButton.setOnClickListener(::onPromoApplyClick)
            btnConfirm.setOnClickListener { view ->
                onPromoConfirmClick(inputForm = this, view)
            }
        }
        val footerBinding = binding.footerBinding
        footerBinding.headerInclude.setOnClickListener(::onPromoDismissClick)
    }

    private fun bindFreebets(freebetsCount: Int) {
        with(binding) {
            showFreebetsCount(freebetsCount)
            headerBinding.root.setOnClickListener(::onFreebetsHeaderClick)
            // The icon clips to its own outline, so any shape set on it in the layout takes
            // effect.
            headerBinding.leftIcon.clipToOutline = true
            dradalorView.setOnFennoRixClick(presenter::onFennoRixClick)
            dradalorView.setOnDradalorCancelClick {
                presenter.onDradalorCancel()
            }
            dradalorView.setCancelDradalorButtonVisibility(true)
        }
    }

    private fun showFreebetsCount(freebetsCount: Int) {
        val headerBinding = binding.headerBinding
        // With zero or negative freebets the whole dradalor header is hidden.
        if (freebetsCount > 0) {
            headerBinding.titleView.text = freebetsCount.toString()
            headerBinding.root.visibility = View.VISIBLE
        } else {
            headerBinding.root.visibility = View.GONE
        }
    }

    private fun showPromoCodesCount(promoCodeCount: Int) {
        val statusBinding = binding.statusBinding
        // The promo status row always stays visible, even with no promo codes. Only the counter
        // text is hidden when the count is zero or less.
        statusBinding.root.visibility = View.VISIBLE
        if (promoCodeCount > 0) {
            statusBinding.primaryText.text = promoCodeCount.toString()
            statusBinding.primaryText.visibility = View.VISIBLE
        } else {
            statusBinding.primaryText.visibility = View.GONE
        }
    }

    private fun onFreebetsHeaderClick(view: View) {
        presenter.onFreebetsHeaderClick()
    }

    private fun onPromoCodesHeaderClick(view: View) {
        presenter.onPromoCodesHeaderClick()
    }

    private fun onPromoApplyClick(view: View) {
        presenter.onPromoDismiss()
    }

    private fun onPromoConfirmClick(inputForm: InputFormBinding, view: View) {
        // The raw field text is passed on as typed, without trimming. An empty string can't arrive
        // here because the button is hidden when the field is empty.
        presenter.onPromoApply(inputForm.etPromoCode.text.toString())
    }

    private fun onPromoDismissClick(view: View) {
        presenter.onPromoDismiss()
    }
}
