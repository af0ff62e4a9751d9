package brarono.app.core.data.model.casino.filter

import brarono.app.core.data.model.filter.FilterArg

/**
 * A casino filter chosen by the id of its provider, genre, feature, category or language.
 */
abstract class CasinoFilterArg(open val id: Long) : FilterArg()
