package resources

import brarono.app.R

/** The attribute arrays and indices of the app's custom views. */
typealias StyleableIds = R.styleable

/** The app's colour resources. */
typealias BaseColorIds = R.color
