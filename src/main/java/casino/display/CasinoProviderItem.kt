/*
 * A list item holding one casino provider, marked not full width.
 */
package casino.display

import brarono.app.core.data.model.casino.CasinoProvider

class CasinoProviderItem(val provider: CasinoProvider) : ListItem(fullWidth = false)
