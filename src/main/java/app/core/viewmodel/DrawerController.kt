/*
 * Reports the selected drawer item, or null; isDrawerEnabled is false unless an implementer
 * overrides it.
 */
package app.core.viewmodel

import brarono.app.core.data.model.drawer.DrawerItemId

interface DrawerController {

    fun getSelectedDrawerItem(): DrawerItemId?

    val isDrawerEnabled: Boolean
        get() = false
}
