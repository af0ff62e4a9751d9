package brarono.app.core.data.model.drawer

/**
 * The debug entry, added at the end of the drawer only in debug mode; one shared instance.
 */
object DrawerDebugItem : DrawerItem()
