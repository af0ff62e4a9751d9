/*
 * Supplies navigation objects to NavigationModule: a ScreenNavigator built from a DialogFactory,
 * the application Context and one more dependency resolved from Koin, and a NullNavigationScreen
 * as the screen provider.
 */
package app.modules

import android.content.Context
import app.balance.dialog.DialogFactory
import app.di17.NavigationModule
import app.navigation.NavigationMapper
import app.navigation.ScreenFactory
import app.screen.NullNavigationScreen
import app.screen.ScreenNavigator
import org.koin.core.component.get

abstract class CoreModule : NavigationModule() {

    @Suppress("UndocumentedPublicFunction")
    override fun createNavigationMapper(): NavigationMapper {
        // Each get() is resolved on every call and throws if Koin has no matching definition.
        val dialogFactory: DialogFactory = get()
        val applicationContext: Context = get()
        return ScreenNavigator(
            dialogFactory,
            applicationContext,
            get(),
        )
    }

    @Suppress("UndocumentedPublicFunction")
    override fun createScreenProvider(): ScreenFactory {
        return NullNavigationScreen()
    }
}
