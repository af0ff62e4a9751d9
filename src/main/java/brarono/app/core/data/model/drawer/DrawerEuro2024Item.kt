/*
 * Drawer entry made from its info only, leaving the base style null.
 */
package brarono.app.core.data.model.drawer

class DrawerEuro2024Item(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(itemInfo)
