/*
 * Calls onFavoritesEmpty, passing false for removeShortcut, only when the sub-line list is empty.
 */
package app.lines.interactor

import brarono.app.core.data.model.sport.SubLineItem

internal suspend fun LinesInteractorImpl.onFavoritesEmptySuspend(subLines: List<SubLineItem>, isCyber: Boolean) { if (subLines.isEmpty()) onFavoritesEmpty(isCyber, false) }
