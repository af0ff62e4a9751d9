/*
 * Renders a toto drawing as one list with a header row at position 0, one row per event at
 * positions 1..n, and an amount row at n+1. setDrawingInfo must run first, because setAmounts and
 * updateSendState return early until a drawing exists. Data flows from TotoDrawingInfo and its
 * data-state list into the rows, and user actions flow back out through the callback properties.
 * Outcome clicks report a 1-based event number and an outcome index of 0..2, but they leave local
 * state unchanged. headerSelected is shared across rows: the auto-select toggle sets it, while
 * reset and any outcome click clear it.
 */
package toto.view

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.binding.screen.AmountBinding
import app.binding.screen.EventBinding
import app.binding.screen.HeaderBinding
import app.core.common.Currency2
import io.monolith.feature.toto.ui.view.PotentialWinTableView
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import brarono.app.core.data.model.toto.info.DataState
import brarono.app.core.data.model.toto.info.TotoDrawing
import brarono.app.core.data.model.toto.info.TotoDrawingInfo
import app.bootstrap.ColorRes
import app.core.resources.StringRes
import text.ResourceMessage
import app.coroutines.DimensionUtils
import app.coroutines.MoneyFormatter
import app.coroutines.setTextWithHintAnimation

/**
 * context is used for inflating layouts, resolving colors and reading strings; drawingNumber is
 * only shown in the header title.
 */
class TotoDrawingAdapter(
    private val context: Context,
    private val drawingNumber: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onSendClick: (() -> Unit)? = null
    /**
     * Holds the last message passed to updateSendState. It is applied in bindAmount, but only when
     * the amount is not below the minimum, and in the payload-only refresh path.
     */
    private var inputState: ResourceMessage? = null
    private var sendButtonEnabled = false

    private var variant = 0
    /**
     * Keeps the auto-select button's selected look across rebinds, since bindHeader restores the
     * button from this flag.
     */
    private var headerSelected = false
    /**
     * Set by setDrawingInfo and then overwritten by the amount field's text watcher on every text
     * change.
     */
    private var amount: Float = 0f
    private var minAmount: Double = 0.0
    private var defAmount: Double = 0.0
    private var drawingInfo: TotoDrawingInfo? = null
    /**
     * Indexed like drawing.events; each item's checkedOutcomes[0], [1] and [2] correspond to
     * outcomes 1, X and 2.
     */
    private var dataStates = mutableListOf<DataState>()
    private var currency: String = ""

    var onInfoClick: (() -> Unit)? = null
    var onTermsClick: (() -> Unit)? = null
    var onResetClick: (() -> Unit)? = null
    var onAutoSelectClick: (() -> Unit)? = null
    var onAutoDeselectClick: (() -> Unit)? = null
    /**
     * checked is the requested new state, the inverse of what the row currently shows, not a
     * confirmed one.
     */
    var onOutcomeChanged: ((event: Int, outcome: Int, checked: Boolean) -> Unit)? = null
    var onAmountChanged: ((Float) -> Unit)? = null

    private companion object {
        /**
         * The view types only need to differ from each other; INPUT_STATE_UPDATE_FLAG is the
         * payload that limits a rebind to the input state.
         */
        const val VIWE_TYPE_HEADER = 100000001
        const val VIWE_TYPE_EVENT = 100000111
        const val VIWE_TYPE_AMOUNT = 100000101
        const val INPUT_STATE_UPDATE_FLAG: Int = 100
    }

    /**
     * position here is the event index, already shifted down by one from the adapter position.
     */
    private fun bindEvent(binding: EventBinding, position: Int) {
        val event = drawingInfo!!.drawing!!.events[position]
        val dataStateItem = dataStates[position]

        binding.lineSubcategoryTitle.setText(event.line.match.lineSubcategory.title)

        // beginAt is in seconds and is multiplied by 1000 for Date's milliseconds; the format uses
        // the device's default locale and time zone.
        val date = Date(event.line.match.beginAt!! * 1000)
        val simpleDateFormat = SimpleDateFormat("dd.MM HH:mm")
        binding.dateText.text = simpleDateFormat.format(date)

        if (dataStateItem.outcomeError) binding.errorIcon.visibility = View.VISIBLE
        else binding.errorIcon.visibility = View.INVISIBLE

        val outcome1 = event.betsOnOutcome1Count.toDouble()
        val outcomeX = event.betsOnOutcomeXCount.toDouble()
        val outcome2 = event.betsOnOutcome2Count.toDouble()

        // With no bets at all, the percentage step is skipped and each cell shows a bare "0" with
        // no percent sign.
        if (outcome1 + outcomeX + outcome2 == 0.0) {
            binding.percentOutcome1.text = "0"
            binding.percentOutcomeX.text = "0"
            binding.percentOutcome2.text = "0"
        } else {
            val percentages = PercentCalculator.roundPercentages(
                doubleArrayOf(outcome1, outcomeX, outcome2)
            )

            // toInt drops any fractional part of each computed percentage before the percent sign
            // is appended.
            binding.percentOutcome1.text = "${percentages[0].toInt()}%"
            binding.percentOutcomeX.text = "${percentages[1].toInt()}%"
            binding.percentOutcome2.text = "${percentages[2].toInt()}%"
        }

        // For example, "A - B" gives two parts, trimmed to "A" and "B", while a title without " -
        // " or with it twice clears both names.
        val splitTitle = event.line.match.title?.split(" - ")

        // Team names are set only when the title splits into exactly two parts around " - ";
        // otherwise the views are cleared.
        if (splitTitle?.size == 2) {
            val team1 = splitTitle[0]
            val team2 = splitTitle[1]

            binding.team1Text.text = team1.trim()
            binding.team2Text.text = team2.trim()
        } else {
            binding.team1Text.text = ""
            binding.team2Text.text = ""
        }

        binding.percentOutcome1.isSelected = dataStateItem.checkedOutcomes[0]
        binding.percentOutcomeX.isSelected = dataStateItem.checkedOutcomes[1]
        binding.percentOutcome2.isSelected = dataStateItem.checkedOutcomes[2]

        // The listener captures dataStateItem at bind time and only asks for the toggled value.
        // The row changes only once new states arrive through setDrawingInfo.
        binding.outcome1Button.setOnClickListener {
            headerSelected = false
            onOutcomeChanged?.invoke(position + 1, 0, !dataStateItem.checkedOutcomes[0])
        }

        binding.outcomeXButton.setOnClickListener {
            headerSelected = false
            onOutcomeChanged?.invoke(position + 1, 1, !dataStateItem.checkedOutcomes[1])
        }

        binding.outcome2Button.setOnClickListener {
            headerSelected = false
            onOutcomeChanged?.invoke(position + 1, 2, !dataStateItem.checkedOutcomes[2])
        }
    }

    private fun bindAmount(binding: AmountBinding) {
        // The potential-win table receives the whole drawing info together with the currency text.
        binding.potentialWinTable.bindDrawing(drawingInfo!!, currency)
        binding.amountInput.currencyText.text = currency

        binding.sendSection.sendButton.setOnClickListener {
            onSendClick?.invoke()
        }
        // Below the minimum, the field is filled with the minimum (its watcher hands it on), and the
        // send button's state and the input state are not touched in this branch.
        if (amount < minAmount) {
            binding.amountInput.tilAmount.setTextWithHintAnimation(
                MoneyFormatter.format(minAmount),
                false
            )
        } else {
            binding.sendSection.sendButton.isEnabled = sendButtonEnabled

            showInputState(binding.amountInput.tilAmount, inputState)
            binding.amountInput.tilAmount.setTextWithHintAnimation(
                MoneyFormatter.format(amount),
                false
            )
        }

        val color = DimensionUtils.resolveAttrColor(context, ColorRes.amountHighlightColor)
        // The minimum is truncated, not rounded: 50.75 becomes "50".
        val winText = BigDecimal(minAmount).toBigInteger().toString()
        val winSpannable = SpannableString(winText).apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                winText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The label is formatted with an empty argument, and the highlighted value is appended
        // after it.
        binding.amountInput.winText.text = TextUtils.concat(
            context.getString(
                StringRes.min_amount_label,
                ""
            ),
            winSpannable
        )

        // The variant count is appended to its label the same way, with the same highlight color.
        val cupValue = variant.toString()
        val cupSpannable = SpannableString(cupValue).apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                cupValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.amountInput.variantText.text = TextUtils.concat(
            context.getString(
                StringRes.variants_label,
                ""
            ),
            cupSpannable
        )
    }

    private fun bindHeader(binding: HeaderBinding) {
        //set jackpot
        binding.jackpotText.text = Currency2.formatColored(
            currency,
            drawingInfo!!.drawing!!.summary.jackpot,
            DimensionUtils.resolveAttrColor(context, ColorRes.jackpotColor)
        )
        //set drawing number
        binding.drawingNumberText.text =
            context.getString(StringRes.drawing_number_title, drawingNumber)

        //set time left
        val secs = (drawingInfo!!.drawing!!.bettingClosedAt - System.currentTimeMillis() / 1000)
            .coerceAtLeast(0)
        // secs is clamped to zero once betting has closed. For example, 93784 seconds gives mins
        // 1563, hours 26 and days 1. Then hours becomes 2 and mins becomes 3, so the text reads
        // "01 <days word> 02:03".
        var mins = secs / 60
        var hours = mins / 60
        val days = hours / 24

        hours -= days * 24
        mins -= days * 24 * 60 + hours * 60

        var hoursString = hours.toString()
        var minsString = mins.toString()
        val daysWord = context.getString(StringRes.days_word)

        if (hours < 10) hoursString = "0$hours"
        if (mins < 10) minsString = "0$mins"

        // Day counts above 9 are shown as they are, counts of 1 to 9 get a leading zero, and the
        // label is omitted at zero days.
        val daysLabel = when {
            days > 9 -> "$days $daysWord "
            days in 1..9 -> "0$days $daysWord "
            else -> ""
        }

        val timeLeft = "$daysLabel$hoursString:$minsString"
        binding.timeLeftText.text = timeLeft
        //set button on click listeners
        binding.infoButton.setOnClickListener {
            onInfoClick?.invoke()
        }
        binding.termsButton.setOnClickListener {
            onTermsClick?.invoke()
        }
        // The callback runs first; the button state, the shared flag and the status text are then
        // reset locally without waiting for a rebind.
        binding.resetButton.setOnClickListener {
            onResetClick?.invoke()
            binding.autoSelectButton.isSelected = false
            headerSelected = false
            binding.autoSelectText.text = context.getString(StringRes.auto_select_off)
        }
        // Restored from the shared flag before the listener is attached, so a recycled header
        // keeps its toggle state.
        binding.autoSelectButton.isSelected = headerSelected
        binding.autoSelectButton.setOnClickListener {
            // The view's own selected flag is the source of truth here, and it is copied into
            // headerSelected right after.
            it.isSelected = !it.isSelected

            headerSelected = it.isSelected

            var status = context.getString(StringRes.auto_select_off)
            if (it.isSelected) {
                status = context.getString(StringRes.auto_select_on)
                onAutoSelectClick?.invoke()
            } else {
                onAutoDeselectClick?.invoke()
            }
            binding.autoSelectText.text = status
        }

    }

    /**
     * A null state returns at once and leaves the layout's current error and helper text as they
     * were.
     */
    private fun showInputState(
        layout: TextInputLayout,
        state: ResourceMessage?,
    ) {
        if (state == null) return
        // type 1 is shown as an error, anything else as helper text
        if (state.type == 1) {
            // Type 1 is set as the error; any other type is set as helper text. The helper branch
            // clears any earlier error.
            layout.error = state.resolveMessage(layout.context)
        } else {
            layout.error = null
            layout.helperText = state.resolveMessage(layout.context)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>,
    ) {
        // An empty payload list falls back to a full bind of the row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        } else {
            when (holder) {
                is AmountViewHolder -> {
                    // Only the first payload is read, and it is cast to Int; other Int values do
                    // nothing for the amount row.
                    when (payloads[0] as Int) {
                        INPUT_STATE_UPDATE_FLAG -> {
                            val binding = holder.binding
                            // The send button is updated only together with a non-null input
                            // state.
                            if (inputState != null) {
                                showInputState(binding.amountInput.tilAmount, inputState)
                                binding.sendSection.sendButton.isEnabled = sendButtonEnabled
                            }
                        }

                    }
                }

                else -> super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Each view type inflates its own binding; any other type throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        VIWE_TYPE_HEADER -> {
            val binding = HeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            HeaderViewHolder(binding)
        }

        VIWE_TYPE_EVENT -> {
            val binding = EventBinding.inflate(LayoutInflater.from(context), parent, false)
            EventViewHolder(binding)
        }

        VIWE_TYPE_AMOUNT -> {
            val binding = AmountBinding.inflate(LayoutInflater.from(context), parent, false)

            // The watcher is attached once per holder, at creation, so it stays active across
            // rebinds. Text set by bindAmount also fires it, which updates amount and calls
            // onAmountChanged.
            AmountViewHolder(binding).apply {
                binding.amountInput.tilAmount.editText?.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Text that does not parse becomes 0f. For example, an empty field or
                        // "12,5" both yield 0, since only a dot is accepted as the decimal
                        // separator.
                        amount = (s?.toString()?.toFloatOrNull() ?: "".toFloatOrNull()) ?: 0f
                        onAmountChanged?.invoke(amount)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
        }

        else -> throw RuntimeException("Unknown viewType: $viewType")
    }

    /**
     * State is stored even when updateInput is false, and the next full bind of the amount row
     * picks it up.
     */
    fun updateSendState(enabled: Boolean, state: ResourceMessage, updateInput: Boolean) {
        if (drawingInfo?.drawing == null) return

        sendButtonEnabled = enabled
        inputState = state

        // events.size + 1 is the amount row's position; the flag payload routes to the
        // partial-rebind branch.
        if (updateInput) notifyItemChanged(
            drawingInfo!!.drawing!!.events.size + 1,
            INPUT_STATE_UPDATE_FLAG,
        )
    }

    /**
     * Replaces the drawing, the currency and the amount, then refreshes every row. The other
     * setters depend on this having run first.
     */
    fun setDrawingInfo(
        totoDrawingInfo: TotoDrawingInfo,
        currency: String,
        amount: Float,
    ) {
        this.amount = amount
        this.drawingInfo = totoDrawingInfo
        this.currency = currency
        dataStates.clear()
        // The drawing's state list is copied into a new mutable list, replacing the previous one.
        dataStates = totoDrawingInfo.dateStateList.toMutableList()

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        if (drawingInfo == null) {
            0
        } else {
            // Two extra rows, for the header and the amount section, surround the events.
            drawingInfo!!.drawing!!.events.size + 2
        }

    /**
     * For example, with 3 events, position 0 is the header, 1..3 are events and 4 is the amount
     * row.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> {
                VIWE_TYPE_HEADER
            }

            in 1..(drawingInfo!!.drawing!!.events.size) -> {
                VIWE_TYPE_EVENT
            }

            else -> {
                VIWE_TYPE_AMOUNT
            }
        }

    /**
     * With update false, the values are only stored until the amount row is next bound.
     */
    fun setAmounts(
        minAmount: Double,
        defAmount: Double,
        variant: Int,
        update: Boolean,
    ) {
        if (drawingInfo?.drawing == null) return

        this.minAmount = minAmount
        this.defAmount = defAmount
        this.variant = variant

        // No payload is passed, so the amount row is fully rebound through bindAmount.
        if (update) notifyItemChanged(drawingInfo!!.drawing!!.events.size + 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> bindHeader(holder.binding)
            is EventViewHolder -> {
                // Subtracting one maps the adapter position back to an index into events and
                // dataStates.
                bindEvent(holder.binding, position - 1)
            }

            is AmountViewHolder -> bindAmount(holder.binding)

        }
    }

    /**
     * Each holder type only keeps its binding; onBindViewHolder picks the bind method by holder
     * class.
     */
    private class HeaderViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    private class EventViewHolder(val binding: EventBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    private class AmountViewHolder(val binding: AmountBinding) : RecyclerView.ViewHolder(
        binding.root
    )

}
