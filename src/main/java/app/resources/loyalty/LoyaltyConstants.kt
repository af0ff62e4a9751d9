package app.resources.loyalty

import brarono.app.R

/** The icons of the loyalty programme page, under the name its view model reads them by. */
typealias LoyaltyConstants = R.drawable
