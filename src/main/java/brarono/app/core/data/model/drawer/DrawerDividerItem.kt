/*
 * A single shared divider entry in the drawer, with no info or style.
 */
package brarono.app.core.data.model.drawer

object DrawerDividerItem : DrawerItem()
