/*
 * A section item holding a list of casino providers, so it is full width.
 */
package casino.display

import brarono.app.core.data.model.casino.CasinoProvider

class CasinoProvidersItem(val providers: List<CasinoProvider>) : SectionItem()
