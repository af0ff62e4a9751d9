package menus

import brarono.app.R

/**
 * The toolbar menus and their item ids under the names the screens use.
 */
typealias ToolbarMenus = R.menu
typealias MenuIds = R.id
