/*
 * Top-level drawer entry styled with the primary color for secondary text and the standard item
 * text color.
 */
package brarono.app.core.data.model.drawer

import res.Colors

class DrawerPrimaryItem(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(
    itemInfo,
    DrawerDefaultItemStyle(secondaryTextColorRes = Colors.drawer_item_primary, primaryTextColorRes = Colors.drawer_item_text)
)
