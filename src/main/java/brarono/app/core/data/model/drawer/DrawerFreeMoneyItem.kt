/*
 * Drawer entry made from its info only, with no style set.
 */
package brarono.app.core.data.model.drawer

class DrawerFreeMoneyItem(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(itemInfo)
