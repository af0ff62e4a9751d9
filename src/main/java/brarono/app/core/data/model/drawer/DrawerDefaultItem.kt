/*
 * Sealed base that pairs drawer info with an optional style, which subclasses may set.
 */
package brarono.app.core.data.model.drawer

sealed class DrawerDefaultItem(val itemInfo: DrawerDefaultItemInfo, val style: DrawerDefaultItemStyle? = null) : DrawerItem()
