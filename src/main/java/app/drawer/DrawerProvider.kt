/*
 * Declares the contract for supplying navigation drawer entries: two list getters return the main
 * and secondary groups, and single-item getters return specific typed entries. Implementations
 * decide their content. Five getters return a typed item and four return a DrawerPrimaryItem.
 */
package app.drawer

import brarono.app.core.data.model.drawer.DrawerEuro2024Item
import brarono.app.core.data.model.drawer.DrawerFreeMoneyItem
import brarono.app.core.data.model.drawer.DrawerIPL2024Item
import brarono.app.core.data.model.drawer.DrawerItem
import brarono.app.core.data.model.drawer.DrawerMexicanGamesItem
import brarono.app.core.data.model.drawer.DrawerPrimaryItem
import brarono.app.core.data.model.drawer.DrawerUpdateItem

interface DrawerProvider {
    fun getIplItem(): DrawerIPL2024Item

    fun getFreeMoneyItem(): DrawerFreeMoneyItem

    fun getMainItems(): List<DrawerItem>

    fun getEuro2024Item(): DrawerEuro2024Item

    fun getSecondaryItems(): List<DrawerItem>

    fun getMexicanGamesItem(): DrawerMexicanGamesItem

    fun getUpdateItem(): DrawerUpdateItem

    fun getFishingItem(): DrawerPrimaryItem

    fun getCricketItem(): DrawerPrimaryItem

    fun getCoffeeGamesItem(): DrawerPrimaryItem

    fun getPokerItem(): DrawerPrimaryItem
}
