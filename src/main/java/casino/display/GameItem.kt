/*
 * A list item for one casino game, marked not full width, with optional analytics parameters.
 */
package casino.display

import brarono.app.core.data.model.casino.CasinoGame

class GameItem(
    val game: CasinoGame,
    val paramsForAnalytics: ParamsForAnalytics? = null,
) : ListItem(fullWidth = false)
