/*
 * Drawer entry built from its info alone, so its style stays null.
 */
package brarono.app.core.data.model.drawer

class DrawerAviatorItem(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(itemInfo)
