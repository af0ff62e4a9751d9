package brarono.app.core.data.model.drawer

/**
 * One row of the drawer menu: an entry (DrawerDefaultItem) or a divider.
 */
sealed class DrawerItem
