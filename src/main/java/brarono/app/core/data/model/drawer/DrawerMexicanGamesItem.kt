/*
 * Drawer entry made from its info alone, so its style is left null.
 */
package brarono.app.core.data.model.drawer

class DrawerMexicanGamesItem(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(itemInfo)
