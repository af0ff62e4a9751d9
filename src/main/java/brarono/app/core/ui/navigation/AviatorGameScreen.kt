package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * [NavigationScreen] для экрана Aviator.
 *
 * @param forceDemo true, если Aviator в демо-режиме.
 */
class AviatorGameScreen(
    val forceDemo: Boolean,
) : NavigationScreen()
