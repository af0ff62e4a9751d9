/*
 * Drawer entry built only from its info, so its style is null.
 */
package brarono.app.core.data.model.drawer

class DrawerIPL2024Item(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(itemInfo)
