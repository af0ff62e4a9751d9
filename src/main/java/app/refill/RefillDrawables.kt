package app.refill

import brarono.app.R

/** The app's drawables under the name the refill screens import them by. */
typealias RefillDrawables = R.drawable
