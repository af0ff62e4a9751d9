/*
 * Marks the cyber sports screen's view, adding nothing to SportView.
 */
package app.filter.ui

import sport.main.ui.SportView

internal interface CyberView : SportView
