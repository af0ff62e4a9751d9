package brarono.app.core.ui.navigation

/** Argument-free destination: one shared instance serves every navigation to it. */
object VipOddGratitudeScreen : NavigationDialog()
