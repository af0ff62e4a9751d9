/*
 * Defines the navigation dependency graph as a Koin module, leaving the screen factory and
 * navigation mapper to subclasses. One AppRouter singleton is wrapped by the Cicerone singleton,
 * whose NavigatorHolder is exposed, so commands and holder share a router. Navigator is assembled
 * from the router, drawer controller, mapper and a NavigationController that pairs the mapper with
 * NavigationHistory. AppEnvironment and MainActivityIntentProvider are resolved from the container
 * but not declared here, so another loaded module must supply them.
 */
package app.di17

import android.app.Application
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import base.AppBaseCore
import app.navigation.AppRouter
import app.navigation.DrawerController
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import app.navigation.ScreenFactory
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class NavigationModule : AppBaseCore(), KoinComponent {

    /**
     * With createdAtStart false, every singleton below is built lazily on its first resolution and
     * then reused.
     */
    val navigationModule: Module = module(createdAtStart = false) {
        single<DrawerController> { DrawerControllerImpl() }
        single<AppRouter> { buildRouter() }
        // The Cicerone instance wraps the same AppRouter singleton, so commands sent through the
        // injected router reach the holder built from this Cicerone.
        single<Cicerone<*>> { buildCicerone(get<AppRouter>()) }
        // Depends on the Cicerone singleton above; building a second Cicerone here would give a holder
        // detached from the router.
        single<NavigatorHolder> { buildNavigatorHolder(get<Cicerone<*>>()) }
        // Each get resolves by parameter type, so navigationStack receives the
        // NavigationController singleton and drawerHolder the DrawerController.
        single<Navigator> {
            buildNavigator(
                application = androidApplication(),
                mainActivityProvider = get<MainActivityIntentProvider>(),
                env = get(),
                router = get(),
                drawerHolder = get(),
                navigationMapper = get(),
                navigationStack = get(),
            )
        }
        // The abstract factory runs once, so Navigator and NavigationController share one mapper
        // instance.
        single { createNavigationMapper() }
        single { buildNavigationHistory() }
        // The two gets resolve by position and type, NavigationMapper then NavigationHistory, so
        // both singletons above are built first.
        single { buildNavigationStack(get(), get()) }
        single { createScreenProvider() }
    }

    /**
     * Called only when ScreenFactory is first resolved, not during construction.
     */
    protected abstract fun createScreenProvider(): ScreenFactory

    protected abstract fun createNavigationMapper(): NavigationMapper

    private fun buildRouter() = AppRouter()
    private fun buildCicerone(router: AppRouter): Cicerone<*> = Cicerone.create(router)
    /**
     * The holder is bound to the given Cicerone, which is why the caller passes the shared
     * singleton.
     */
    private fun buildNavigatorHolder(cicerone: Cicerone<*>) = cicerone.getNavigatorHolder()

    private fun buildNavigator(
        application: Application,
        mainActivityProvider: MainActivityIntentProvider,
        env: AppEnvironment,
        router: AppRouter,
        drawerHolder: DrawerController,
        navigationMapper: NavigationMapper,
        navigationStack: NavigationController,
    ) = Navigator(
        application,
        mainActivityProvider,
        env,
        router,
        drawerHolder,
        navigationMapper,
        navigationStack,
    )

    private fun buildNavigationHistory(): NavigationHistory =
        NavigationHistory()

    private fun buildNavigationStack(
        navigationMapper: NavigationMapper,
        navigationHistory: NavigationHistory,
    ): NavigationController =
        NavigationController(
            navigationMapper,
            navigationHistory,
        )
}
