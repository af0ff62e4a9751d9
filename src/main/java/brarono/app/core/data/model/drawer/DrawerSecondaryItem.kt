/*
 * Drawer entry styled with the secondary color for secondary text. This is the type that
 * expandable entries hold as sub-items.
 */
package brarono.app.core.data.model.drawer

import res.Colors

class DrawerSecondaryItem(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(
    itemInfo,
    DrawerDefaultItemStyle(secondaryTextColorRes = Colors.drawer_item_secondary, primaryTextColorRes = Colors.drawer_item_text)
)
