/*
 * Drawer entry that uses the update color for both its primary and its secondary text.
 */
package brarono.app.core.data.model.drawer

import res.Colors

class DrawerUpdateItem(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(
    itemInfo,
    DrawerDefaultItemStyle(secondaryTextColorRes = Colors.drawer_item_update, primaryTextColorRes = Colors.drawer_item_update)
)
