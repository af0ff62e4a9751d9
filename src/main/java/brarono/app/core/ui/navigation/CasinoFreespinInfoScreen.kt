package brarono.app.core.ui.navigation

import brarono.app.core.data.model.casino.CasinoFreespin

/**
 * Показ информации о фриспинах.
 *
 * @param freespin - фриспин
 */
class CasinoFreespinInfoScreen(
    val freespin: CasinoFreespin,
) : NavigationDialog()
