/*
 * Adds no members; it only extends SportView, and SportFragment implements it.
 */
package app.mvp.filter

import sport.main.ui.SportView

interface SportContainerView : SportView
