package app.core.resources

import brarono.app.R

/**
 * The app's resource ids under the names the code imports them by: each name stands for one kind
 * of the R class that aapt writes for the app.
 */
typealias StringRes = R.string

typealias StringR = R.string

typealias AppStringRes = R.string

typealias Plurals = R.plurals
