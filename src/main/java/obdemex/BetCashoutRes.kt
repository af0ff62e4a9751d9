package obdemex

import brarono.app.R

/**
 * Layouts of the bet cash-out promo page: its step cards share the icon-and-title row of the
 * express booster page.
 */
object BetCashoutRes {
    val adapter_item: Int get() = R.layout.p12_info_title_layout
}
