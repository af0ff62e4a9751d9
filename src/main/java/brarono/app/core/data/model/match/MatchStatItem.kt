/*
 * Header item for match statistics, carrying the line, sport and discipline label; its icon and
 * text come from StatItemResHolder.
 */
package brarono.app.core.data.model.match

import app.core.common.Sport2
import brarono.app.core.data.model.markets.Line

class MatchStatItem(
    val line: Line,
    val sport: Sport2,
    val disciplineLabel: String,
    selectedByDefault: Boolean = false,
) : MatchHeaderItem(selectedByDefault), MatchHeaderItemResHolder by StatItemResHolder()
