package app.bootstrap

import brarono.app.R

/**
 * The app's resource ids under the names the code imports them by: each name stands for one kind
 * of the R class that aapt writes for the app.
 */
typealias ColorRes = R.attr

typealias AttrRes = R.attr

typealias ColorRes2 = R.color

typealias DrawableRes = R.drawable

typealias CoreDrawableIds = R.drawable

typealias IdRes = R.id

typealias ResourceIds = R.array

typealias LayoutRes = R.layout

typealias AttrIds = R.styleable

typealias DialogThemes = R.style

typealias DialogStyles = R.style

typealias DimenRes = R.dimen

typealias DimensRes = R.dimen

typealias IntegerResources = R.integer

typealias IntegerRes = R.integer

typealias ToolbarTitles = R.menu
