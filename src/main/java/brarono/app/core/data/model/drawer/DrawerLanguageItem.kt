package brarono.app.core.data.model.drawer

/**
 * The language entry: the current language's flag and label; it keeps the drawer open on click.
 */
class DrawerLanguageItem(itemInfo: DrawerDefaultItemInfo) : DrawerDefaultItem(itemInfo)
