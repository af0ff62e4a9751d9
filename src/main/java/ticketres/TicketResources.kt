package ticketres

import brarono.app.R

/**
 * The ticket chat's resource ids under the names its screen imports them by.
 */
typealias IdRes = R.id

typealias MenuIdsGroup = R.menu
