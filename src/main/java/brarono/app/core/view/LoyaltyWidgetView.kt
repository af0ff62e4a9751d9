/*
 * Renders a loyalty summary with a sport section, a casino section and an optional coins row, and
 * forwards taps to callback properties set by the host. The host pushes data in through
 * applyLoyaltyState and setBalances. The participating flag they share decides whether the private
 * update methods pick active, disabled or inactive colours, drawables and enabled states.
 * applyLoyaltyState must store that flag before it restyles the sections and text. The coins
 * divider depends on both calls, since updateTextColors copies the coins row's visibility that
 * setBalances sets.
 */
package brarono.app.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import databinding.LoyaltyWidgetBinding
import app.coroutines.getColorFromAttr as getColorFromTheme
import res.R

class LoyaltyWidgetView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onSportClicked: (() -> Unit)? = null
    var onCasinoClicked: (() -> Unit)? = null
    var onCoinsClicked: (() -> Unit)? = null
    /**
     * Receives the localized read-more string shown in the link, not an identifier.
     */
    var onReadMoreClicked: ((String) -> Unit)? = null

    private val binding: LoyaltyWidgetBinding
    /**
     * Starts false, becomes true at the end of init, then is replaced on each applyLoyaltyState
     * call, where a null participation counts as true.
     */
    private var participating = false

    init {
        orientation = VERTICAL
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LoyaltyWidgetView)
        // The layout to inflate comes from the android:layout attribute; getResourceIdOrThrow
        // throws when it is absent, so every use of this view in XML must set it.
        val layoutId = attributes.getResourceIdOrThrow(R.styleable.LoyaltyWidgetView_android_layout)
        attributes.recycle()
        // Inflating with this as root attaches the layout's views to this LinearLayout and returns
        // this, which bind then searches for the binding's views.
        binding = LayoutInflater.from(context).inflate(layoutId, this)
            .let(LoyaltyWidgetBinding::bind)
        // Radius 12 with colour 0, which is fully transparent in ARGB, is applied to the read-more
        // text.
        binding.title8.setShadowLayer(12f, 0f, 0f, 0)
        val textFromRes = context.getString(R.string.read_more)
        binding.title8.text = SpannableString(textFromRes).apply {
            val linkColor = context.getColorFromTheme(R.attr.readMoreLinkColor)
            val shape = DashedUnderlineSpan(linkColor, 2f, 2f, 2f, 6f)
            // The span covers the whole string, from 0 to its length, in the theme's link colour.
            setSpan(shape, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.title8.setOnClickListener {
            onReadMoreClicked?.invoke(textFromRes)
        }
        // Sport and casino each have two tap targets: rowFour and panelThree call the sport
        // callback, and rowTwo and panelOne call the casino one. The update methods enable them
        // only for an active, participating section, and disabled views deliver no clicks.
        binding.rowFour.setOnClickListener { onSportClicked?.invoke() }
        binding.rowTwo.setOnClickListener { onCasinoClicked?.invoke() }
        binding.panelThree.setOnClickListener { onSportClicked?.invoke() }
        binding.panelOne.setOnClickListener { onCasinoClicked?.invoke() }
        participating = true
    }

    fun applyLoyaltyState(sportLevel: Int?, casinoLevel: Int?, participate: Boolean?) {
        // A null participation flag is treated as participating. It has to be stored before the
        // update calls below, because they all read it.
        participating = participate ?: true
        // A null, zero or negative level counts as no level. Example: sportLevel 3, casinoLevel
        // null and participate null give participating true, the level group visible and rowThree
        // disabled. The sport section gets its active style showing 3, and the casino section gets
        // its disabled style.
        val hasCasinoLevel = (casinoLevel ?: 0) > 0
        val hasSportLevel = (sportLevel ?: 0) > 0
        binding.vgLoyaltyLevels.isVisible = hasSportLevel or hasCasinoLevel
        // The coins row is clickable only with a positive casino level and a participate value
        // that is not explicitly false; null passes.
        binding.rowThree.isEnabled = hasCasinoLevel && participate != false
        updateSportSection(hasSportLevel, sportLevel)
        updateCasinoSection(hasCasinoLevel, casinoLevel)
        // Runs last because, in the participating branch, it copies rowThree's visibility to
        // divider2.
        updateTextColors()
    }

    /**
     * The coins text and row are shown only for a non-null coinsBalance, and the divider only
     * while participating. updateTextColors applies the same rule, so this call and
     * applyLoyaltyState can come in either order.
     */
    fun setBalances(sportBalance: String, casinoBalance: String, coinsBalance: String?) {
        binding.run {
            title9.text = sportBalance
            title1.text = casinoBalance
            coinsBalance?.let {
                title6.text = coinsBalance
                divider2.isVisible = participating
                rowThree.isVisible = true
                rowThree.setOnClickListener { onCoinsClicked?.invoke() }
            } ?: run {
                divider2.isGone = true
                rowThree.isGone = true
                // Clearing the listener leaves the hidden row with no tap action.
                rowThree.setOnClickListener(null)
            }
        }
    }

    /**
     * Balances use the fixed loyalty_text_active colour resource when active, while labels use
     * theme attributes. When not participating, everything falls back to the inactive theme
     * colours, and the read-more link and overlayTop are hidden.
     */
    private fun updateTextColors() {
        val context = context
        if (participating) {
            binding.title14.setTextColor(ContextCompat.getColor(context, R.color.loyalty_text_active))
            binding.title10.setTextColor(context.getColorFromTheme(R.attr.sportAccentColor))
            binding.title7.setTextColor(context.getColorFromTheme(R.attr.loyaltySecondaryTextColor))
            binding.title2.setTextColor(context.getColorFromTheme(R.attr.casinoAccentColor))
            binding.title9.setTextColor(ContextCompat.getColor(context, R.color.loyalty_text_active))
            binding.title6.setTextColor(ContextCompat.getColor(context, R.color.loyalty_text_active))
            binding.title1.setTextColor(ContextCompat.getColor(context, R.color.loyalty_text_active))
            binding.title8.isVisible = true
            binding.overlayTop.isVisible = true
            binding.divider2.isVisible = binding.rowThree.isVisible
        } else {
            binding.title14.setTextColor(context.getColorFromTheme(R.attr.loyaltyTitleTextInactive))
            binding.title10.setTextColor(context.getColorFromTheme(R.attr.loyaltyTextInactive))
            binding.title7.setTextColor(context.getColorFromTheme(R.attr.loyaltyTextInactive))
            binding.title2.setTextColor(context.getColorFromTheme(R.attr.loyaltyTextInactive))
            binding.title9.setTextColor(context.getColorFromTheme(R.attr.loyaltyTextInactive))
            binding.title6.setTextColor(context.getColorFromTheme(R.attr.loyaltyTextInactive))
            binding.title1.setTextColor(context.getColorFromTheme(R.attr.loyaltyTextInactive))
            binding.title8.isGone = true
            binding.overlayTop.isGone = true
            binding.divider2.isGone = true
        }
    }

    /**
     * Picks one of three looks in priority order: not participating first, then a missing level,
     * then active. Example: level 5 with participation off still gets the inactive drawable and
     * colours, disabled tap targets and a hidden level.
     */
    private fun updateCasinoSection(enabled: Boolean, level: Int?) {
        val imageRes: Int
        val title3Background: Int
        val frameTint: Int
        val title3TextColor: Int
        if (participating.not()) {
            imageRes = R.drawable.ic_activated_casino
            title3Background = R.attr.loyaltyLabelBackgroundInactive
            frameTint = R.attr.loyaltyFrameTintInactive
            title3TextColor = R.attr.loyaltyLabelTextInactive
        } else if (enabled.not()) {
            imageRes = R.drawable.ic_unactivated_casino
            title3Background = R.attr.loyaltyLabelBackgroundDisabled
            frameTint = R.attr.loyaltyFrameTintDisabled
            title3TextColor = R.attr.loyaltyLabelTextDisabled
        } else {
            imageRes = R.drawable.ic_casino_loyalty
            title3Background = R.attr.casinoAccentColor
            frameTint = R.attr.loyaltyFrameTintActive
            title3TextColor = R.attr.casinoLabelTextColor
        }
        val context = context
        binding.title3.setTextColor(context.getColorFromTheme(title3TextColor))
        binding.frameStart.backgroundTintList = ColorStateList.valueOf(context.getColorFromTheme(frameTint))
        binding.imageStart.setImageResource(imageRes)
        // Tap targets and the level labels need both a level and participation.
        binding.panelOne.isEnabled = enabled && participating
        binding.rowTwo.isEnabled = enabled && participating
        binding.title3.backgroundTintList = ColorStateList.valueOf(context.getColorFromTheme(title3Background))
        binding.tvCasinoLevel.isVisible = (enabled && participating)
        // enabled is true only for a positive, non-null level, so toString never yields "null"
        // here; without a level the text is cleared.
        binding.tvCasinoLevel.text = if (enabled) level.toString() else ""
        // Negating with isGone keeps the shadow's visibility in step with tvCasinoLevel above.
        binding.tvCasinoLevelShadow.isGone = (enabled && participating).not()
        binding.tvCasinoLevelShadow.text = if (enabled) level.toString() else ""
    }

    /**
     * Mirrors updateCasinoSection for the sport views on the end side, using sport drawables and
     * accent colours and the same three-way priority.
     */
    private fun updateSportSection(enabled: Boolean, level: Int?) {
        val imageRes: Int
        val title11Background: Int
        val frameTint: Int
        val title11TextColor: Int
        if (participating.not()) {
            imageRes = R.drawable.ic_activated_sport
            title11Background = R.attr.loyaltyLabelBackgroundInactive
            frameTint = R.attr.loyaltyFrameTintInactive
            title11TextColor = R.attr.loyaltyLabelTextInactive
        } else if (enabled.not()) {
            imageRes = R.drawable.ic_unactivated_sport
            title11Background = R.attr.loyaltyLabelBackgroundDisabled
            frameTint = R.attr.loyaltyFrameTintDisabled
            title11TextColor = R.attr.loyaltyLabelTextDisabled
        } else {
            imageRes = R.drawable.ic_sports_loyalty
            title11Background = R.attr.sportAccentColor
            frameTint = R.attr.loyaltyFrameTintActive
            title11TextColor = R.attr.sportLabelTextColor
        }
        val context = context
        binding.title11.setTextColor(context.getColorFromTheme(title11TextColor))
        binding.frameEnd.backgroundTintList = ColorStateList.valueOf(context.getColorFromTheme(frameTint))
        binding.imageEnd.setImageResource(imageRes)
        binding.panelThree.isEnabled = enabled && participating
        binding.rowFour.isEnabled = enabled && participating
        binding.title11.backgroundTintList = ColorStateList.valueOf(context.getColorFromTheme(title11Background))
        binding.tvSportLevel.isVisible = (enabled && participating)
        binding.tvSportLevel.text = if (enabled) level.toString() else ""
        binding.tvSportLevelShadow.isGone = ((enabled && participating).not())
        binding.tvSportLevelShadow.text = if (enabled) level.toString() else ""
    }
}
