/*
 * Drawer entry that owns a list of secondary sub-items and a mutable expanded flag. It uses the
 * same style colors as a primary entry.
 */
package brarono.app.core.data.model.drawer

import res.Colors

class DrawerExpandableItem(
    itemInfo: DrawerDefaultItemInfo,
    val subItems: List<DrawerSecondaryItem>,
    var isExpanded: Boolean,
) : DrawerDefaultItem(itemInfo, DrawerDefaultItemStyle(secondaryTextColorRes = Colors.drawer_item_primary, primaryTextColorRes = Colors.drawer_item_text))
