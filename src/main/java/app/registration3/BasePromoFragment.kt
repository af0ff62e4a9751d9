/*
 * Base screen for the promo and bonus step of registration; each concrete screen supplies its view
 * bindings through the abstract getters. renderState compares the previous and new UiState field
 * by field and pushes only the changed parts into the views. unbindUiState wires the input and
 * click listeners that forward user actions to the view model. Signals coming through handleSignal
 * refresh the bonus list, show the unavailable-code error or open a confirm dialog. The bonus and
 * currency adapters are kept in fields, so a selection can only be applied after its list has been
 * shown.
 */
package app.registration3

import android.content.DialogInterface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseUiStateFragment
import androidx.viewbinding.ViewBinding
import app.binding12.CardItemBinding
import app.binding12.FormBinding2
import app.binding12.ListBinding
import app.binding12.OptionRowBinding
import app.binding12.SpinnerRowBinding
import app.bootstrap.AppStrings
import app.core.resources.Dimens
import app.core.resources.StringRes
import app.coroutines.clearError
import app.coroutines.DimensionUtils
import app.coroutines.loadUrl
import app.coroutines.setOnItemSelectedCallback
import app.coroutines.themeNameFor
import milarel.ui.RegBonusAdapter
import app.ui.input.PromoCodeInputFilter
import app.ui.registration.CurrencyAdapter
import java.util.Locale
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId

abstract class BasePromoFragment<VB : ViewBinding,
        UI : UiState<UI>,
        VM : BaseRegViewModel<UI>>
    : BaseUiStateFragment<VB, UI, PromoUiSignal, VM>() {

    protected companion object

    /**
     * Set only after showBonuses has inflated the stub; until then selectBonus ignores incoming
     * ids.
     */
    private var bonusBinding: ListBinding? = null
    private var bonusAdapter: RegBonusAdapter? = null
    private var promoBinding: CardItemBinding? = null
    protected open fun getPromoBinding(): CardItemBinding? {
        return promoBinding
    }

    /**
     * Kept so that selectCurrency can turn a currency code into a spinner position.
     */
    private var currencyAdapter: CurrencyAdapter? = null

    protected abstract fun getBaseBinding(): SpinnerRowBinding

    protected abstract fun getBonusStub(): ViewStub

    protected abstract fun getPromoCodeBinding(): FormBinding2

    protected abstract fun getCheckboxBinding(): OptionRowBinding

    /**
     * Nothing happens when there is no promo binding or the country has no title. The flag id is
     * lowercased with the English locale, so the flag URL does not depend on the device locale.
     */
    protected open fun showCountry(country: Country?) {
        getPromoBinding()?.details?.let {
            if (country?.title == null) {
                return
            }
            it.name.text = country.title
            it.avatar.loadUrl(
                requireContext().getString(
                    AppStrings.flagUrl,
                    country.flagId.lowercase(Locale.ENGLISH)
                )
            )
        }
    }

    override fun renderState(prevUiState: UI?, uiState: UI) {
        // This is applied on every render, unlike the compared fields below.
        setRegButtonEnabled(uiState.regButtonEnabled)

        // With no previous state the left side is null, so on the first render a field is applied
        // only when it is non-null.
        if (prevUiState?.bonuses != uiState.bonuses) {
            showBonuses(uiState.bonuses)
        }

        // This is a reference comparison, so an equal but newly created id still triggers a
        // reselect.
        if (prevUiState?.selectedBonusId !== uiState.selectedBonusId) {
            selectBonus(uiState.selectedBonusId)
        }

        // A changed code clears any unavailable-code error and re-enables submit before the new
        // text is written.
        if (prevUiState?.promoCode != uiState.promoCode) {
            hidePromoError()
            setPromoCodeText(uiState.promoCode)
        }

        if (prevUiState?.country != uiState.country) {
            showCountry(uiState.country)
        }

        if (prevUiState?.currencies != uiState.currencies) {
            showCurrencies(uiState.currencies)
        }

        // This runs after showCurrencies, so a newly built adapter is already in place for the
        // lookup.
        if (prevUiState?.selectedCurrency != uiState.selectedCurrency) {
            selectCurrency(uiState.selectedCurrency)
        }

        // A Boolean has no null to compare against, so the first render is handled explicitly to
        // set either the applied or the editable layout.
        if (prevUiState == null || prevUiState.promoCodeApplied != uiState.promoCodeApplied) {
            if (uiState.promoCodeApplied) {
                showPromoApplied()
            } else {
                hidePromoError()
                hidePromoApplied()
            }
        }
    }

    override fun unbindUiState() {
        val promoCodeBinding = getPromoCodeBinding()

        val promoCodeInput = promoCodeBinding.input
        // Each edit sends the full current text to the view model; a null sequence is sent as an
        // empty string.
        promoCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    viewModel.onPromoCodeChanged(s.toString())
                } else {
                    viewModel.onPromoCodeChanged("")
                }

            }
        })
        // The field ends up with the promo code filter alone, replacing any filters it had before.
        promoCodeInput.filters = arrayOf(PromoCodeInputFilter())

        promoCodeBinding.submitButton.setOnClickListener { view: View ->
            onApplyPromoClick(
                promoCodeBinding,
                view
            )
        }

        promoCodeBinding.iconStart.setOnClickListener { view: View ->
            onSkipClick(
                view
            )
        }

        val checkboxBinding = getCheckboxBinding()
        // The link text is kept separate because the same string is both the clickable span and
        // the argument to onRulesClick.
        val rule = requireContext().getString(StringRes.termsLink)
        // This is the full checkbox sentence, passed to the view model whenever the box is
        // toggled.
        val verbiage = requireContext().getString(StringRes.termsPrefix) + " " + rule
        checkboxBinding.checkBox.setOnCheckedChangeListener { button, isChecked ->
            onPromoCheckboxChanged(
                verbiage,
                button,
                isChecked
            )
        }

        val listener = DimensionUtils.createClickableSpan(requireContext()) {
            viewModel.onRulesClick(
                rule
            )
        }

        // Without LinkMovementMethod, the clickable span set below would not receive taps.
        checkboxBinding.subtitle.movementMethod = LinkMovementMethod.getInstance()
        // Only the rule part carries the span; SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to
        // text inserted at its edges.
        checkboxBinding.subtitle.text = SpannableStringBuilder()
            .append(requireContext().getString(StringRes.termsPrefix))
            .append(" ")
            .append(rule, listener, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        checkboxBinding.label.setOnClickListener { view: View ->
            onRegisterClick(
                view
            )
        }

        checkboxBinding.actionButton.setOnClickListener { view: View ->
            onPromoTermsClick(
                checkboxBinding,
                view
            )
        }

        // This is skipped when there is no promo binding; a tap opens the country selector.
        getPromoBinding()?.divider?.setOnClickListener { view: View ->
            onHelpClicked(
                view
            )
        }
    }

    private fun hidePromoApplied() {
        val binding = getPromoCodeBinding()
        // Shows the input and hides the applied group, the exact reverse of showPromoApplied.
        binding.inputGroup.visibility = View.VISIBLE
        binding.errorGroup.visibility = View.GONE
    }

    private fun showPromoApplied() {
        val binding = getPromoCodeBinding()
        // The entered code is copied into the helper before the input group is hidden, so the
        // applied code stays visible.
        binding.helper.text = binding.input.text
        binding.inputGroup.visibility = View.GONE
        binding.errorGroup.visibility = View.VISIBLE
        viewModel.onPrimaryFieldChanged(getString(StringRes.promoAppliedText))
    }

    /**
     * Delegates to the open onUiSignal so that subclasses can handle their own signals and call
     * through for these.
     */
    override fun handleSignal(uiSignal: PromoUiSignal) = onUiSignal(uiSignal)

    open fun onUiSignal(uiSignal: PromoUiSignal) {
        // Unrecognised signals fall into the empty else branch and are silently dropped here.
        when (uiSignal) {
            is BonusAmountsUpdate -> {
                notifyBonusDataChanged()
            }
            is ShowPromoCodeUnavailable -> {
                showPromoUnavailable(uiSignal.byClick)
            }
            is ShowPromoCodeUnavailableDialog -> {
                showUnavailableDialog()
            }
            else -> {}
        }
    }

    private fun showPromoUnavailable(isByClick: Boolean) {
        val form = getPromoCodeBinding()
        val error = getString(StringRes.promoUnavailableError)
        form.inputLayout.error = error
        // Submit stays disabled until hidePromoError runs, which happens when the promo code or
        // the applied flag changes.
        form.submitButton.isEnabled = false
        // The error text goes to the view model only when the signal says the check came from a
        // click.
        if (isByClick) {
            viewModel.onFieldChanged(error)
        }
    }

    private fun showUnavailableDialog() {
        // Confirming continues the registration; the negative button only closes the dialog, since
        // its handler is empty.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(StringRes.unavailableMessage))
            .setPositiveButton(StringRes.positiveButton, this::onUnavailableDialogConfirm)
            .setNegativeButton(StringRes.negativeButton, this::onUnavailableDialogCancel)
            .create()
            .show()
    }

    private fun onUnavailableDialogConfirm(dialog: DialogInterface, which: Int) {
        // Passes false as the first argument and the positive button label as the second.
        viewModel.onRegisterClick(false, getString(StringRes.positiveButton))
    }

    private fun onUnavailableDialogCancel(dialog: DialogInterface, which: Int) {

    }

    private fun notifyBonusDataChanged() {
        bonusAdapter?.notifyAllChanged()
    }

    private fun showBonuses(bonuses: List<RegBonus>?) {
        // A null list leaves the stub uninflated, and the stored binding and adapter are left as
        // they were.
        if (bonuses == null) return
        // ViewStub.inflate replaces the stub in its parent and cannot run a second time, so this
        // path expects bonuses to change from null to a list only once per view.
        val bonusBinding = ListBinding.bind(getBonusStub().inflate())
        val intializedBonusAdapter = RegBonusAdapter(bonuses, viewModel::onRegBonusSelected)
        this.bonusAdapter = intializedBonusAdapter
        bonusBinding.list.adapter = intializedBonusAdapter
        // Keeps parent views from intercepting touches while the bonus list is being touched
        bonusBinding.list.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // DOWN and POINTER_DOWN claim the gesture for the list; UP, CANCEL and POINTER_UP hand
            // interception back to the parent.
            override fun onInterceptTouchEvent(rv: RecyclerView, ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> rv.parent.requestDisallowInterceptTouchEvent(
                        true
                    )
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                    MotionEvent.ACTION_POINTER_DOWN -> rv.parent.requestDisallowInterceptTouchEvent(
                        true
                    )
                    MotionEvent.ACTION_POINTER_UP -> rv.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
                // Returns the superclass result, so the list and its items still receive the
                // touch.
                return super.onInterceptTouchEvent(rv, ev)
            }
        })
        this.bonusBinding = bonusBinding
    }

    private fun showCurrencies(currencies: List<Currency>?) {
        val baseBinding = getBaseBinding()
        // The binding is fetched first, but nothing is changed when currencies is null.
        currencies ?: return
        baseBinding.caption.setText(getString(StringRes.currencyCaption))

        // The callback captures this flag: the first non-null selection after setup reaches the
        // view model with true, and every later one with false. For example, the initial pick at
        // index 0 gives (c0, true), and a later user pick at index 2 gives (c2, false).
        var firstCallback = true
        val intializedCurrencyAdapter = CurrencyAdapter(requireContext(), currencies)
        baseBinding.spinner.adapter = intializedCurrencyAdapter
        baseBinding.spinner.setOnItemSelectedCallback { position, _ ->
            val currency = intializedCurrencyAdapter.getCurrency(position)
            if (currency != null) {
                viewModel.onCurrencySelected(currency, firstCallback)
                firstCallback = false
            }
        }

        currencyAdapter = intializedCurrencyAdapter
    }

    private fun selectBonus(bonusId: RegBonusId?) {
        // Both the inflated list and an id are needed; a selection that arrives before showBonuses
        // is dropped, not queued.
        val binding = bonusBinding ?: return
        bonusId ?: return
        bonusAdapter?.selectBonus(bonusId)
        // Scrolls only when indexOfBonus returns a position.
        bonusAdapter?.indexOfBonus(bonusId)?.let { position ->
            binding.list.scrollToPosition(position)
        }
    }

    private fun selectCurrency(currency: Currency?) {
        val binding = getBaseBinding()
        // The current listener is removed around setSelection and restored afterwards. Nothing is
        // selected when there is no adapter yet, or when the currency or its alias is null.
        val prevListener = binding.spinner.onItemSelectedListener
        binding.spinner.onItemSelectedListener = null

        currencyAdapter?.let {
            val currencyCode = currency?.alias ?: return@let
            val currencyIndex = it.indexOfCode(currencyCode)
            binding.spinner.setSelection(currencyIndex)
        }

        binding.spinner.onItemSelectedListener = prevListener
    }

    private fun setPromoCodeText(promoCode: String?) {
        val promoCodeBinding = getPromoCodeBinding()
        // Writes only when the text differs, so echoing the view model's own value does not fire
        // the TextWatcher again.
        if (promoCode != promoCodeBinding.input.text.toString()) {
            promoCodeBinding.input.setText(promoCode)
        }
    }

    private fun hidePromoError() {
        val form = getPromoCodeBinding()
        form.inputLayout.clearError()
        form.submitButton.isEnabled = true
    }

    private fun setRegButtonEnabled(enable: Boolean) {
        // The register button's enabled state lives on the checkbox row's action button.
        getCheckboxBinding().actionButton.isEnabled = enable
    }

    private fun onApplyPromoClick(form: FormBinding2, view: View) {
        val viewModel = this.viewModel
        // What is passed is the submit button's label, not the typed code.
        viewModel.onApprovePromoCodeClick(form.submitButton.text.toString())
    }

    private fun onSkipClick(view: View) {
        viewModel.dismissBonus()
    }

    private fun onPromoCheckboxChanged(
        checkboxText: String,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        viewModel.onPromoCodeToggled(isChecked, checkboxText)
    }

    private fun onRegisterClick(view: View) {
        viewModel.onLoginClick()
    }

    private fun onPromoTermsClick(checkboxBinding: OptionRowBinding, view: View) {
        val termsText = checkboxBinding.actionButton.text.toString()
        // Only analyticText is named, so the other parameters of onRegisterClick keep their
        // defaults.
        viewModel.onRegisterClick(analyticText = termsText)
    }

    private fun onHelpClicked(view: View) {
        viewModel.showCountrySelector(
            getString(StringRes.countryTitle),
            themeNameFor(requireContext(), Dimens.dialogStyle)
        )
    }
}
