package icons

import brarono.app.R

/**
 * The payout status badges' backgrounds, under the name the payout lists read them by.
 */
typealias StatusIcons = R.drawable
