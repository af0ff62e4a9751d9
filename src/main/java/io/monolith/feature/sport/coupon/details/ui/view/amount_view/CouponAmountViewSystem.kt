/*
 * Builds the system bets stake panel: the base class's stake block inside p09AmountCommon, plus a
 * spinner of system types found by id in onFinishInflate. setupView fills the stake block from the
 * settings. setupPossibleTypes replaces the spinner's items and keeps the list, so a later
 * selection can map a spinner position back to a type key for the listener. The spinner and
 * binding are lateinit, so onFinishInflate has to run before either setup method.
 */
package io.monolith.feature.sport.coupon.details.ui.view.amount_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import app.coupon.binding2.CouponAcceptOddsBinding
import brarono.app.R
import brarono.app.core.data.model.coupon.CouponSettingsSystem
import brarono.app.core.data.model.coupon.response.PossibleType

/**
 * The system page's stake panel: the system type above the stake block; picking another type is
 * reported by its type key.
 */
class CouponAmountViewSystem(context: Context, attrs: AttributeSet?) : BaseCouponAmountView(context, attrs) {

    private lateinit var commonLayout: ConstraintLayout
    private lateinit var commonAmountBinding: CouponAcceptOddsBinding
    private lateinit var typesView: AppCompatSpinner

    /**
     * Kept alongside the adapter because the adapter holds only titles, and the listener needs the
     * type key at the same position.
     */
    private var possibleTypes: List<PossibleType> = emptyList()
    private var onPossibleTypeSelected: ((String) -> Unit)? = null

    override val constraintLayoutAmount: ConstraintLayout?
        get() = commonLayout

    override fun onFinishInflate() {
        super.onFinishInflate()
        typesView = findViewById(R.id.p09AmountSystemTypes)
        commonLayout = findViewById(R.id.p09AmountCommon)
        LayoutInflater.from(context).inflate(R.layout.p09_coupon_accept_odds, commonLayout, true)
        commonAmountBinding = CouponAcceptOddsBinding.bind(commonLayout)
    }

    override fun getCommonAmountInputBinding(): CouponAcceptOddsBinding = commonAmountBinding

    fun setupView(couponSettings: CouponSettingsSystem) {
        bindAmountInput(couponSettings.defAmount, couponSettings.currency, couponSettings.balance, true)
        bindDefaultAmounts(couponSettings.defaultAmounts, couponSettings.isAuthorized)
        showAccountBalance(couponSettings.balance, couponSettings.bonusBalance, couponSettings.currency)
        setAcceptOdds(couponSettings.acceptOdds)
    }

    /** The listener is set after the selection, so showing the types reports nothing. */
    fun setupPossibleTypes(possibleTypes: List<PossibleType>, selectedPossibleType: String) {
        this.possibleTypes = possibleTypes
        // Clearing the listener left by an earlier call stops the adapter swap and the selection
        // below from reporting a pick with the old listener.
        typesView.onItemSelectedListener = null
        typesView.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            possibleTypes.map { it.title }
        )
        // indexOfFirst gives -1 when no type matches, and coerceAtLeast turns that into 0, so the
        // first type is shown. For example, with types [A, B] and a selected key C, the spinner
        // shows A. The false argument sets the selection without animation.
        typesView.setSelection(possibleTypes.indexOfFirst { it.type == selectedPossibleType }.coerceAtLeast(0), false)
        typesView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The field is read instead of the parameter, so the list current at selection
                // time is used. getOrNull returns null for any position outside that list, and
                // then nothing is reported.
                this@CouponAmountViewSystem.possibleTypes.getOrNull(position)?.let { onPossibleTypeSelected?.invoke(it.type) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * The listener is read only when a selection happens, so it can be set before or after
     * setupPossibleTypes.
     */
    fun setOnPossibleTypeSelected(listener: (String) -> Unit) {
        onPossibleTypeSelected = listener
    }
}
