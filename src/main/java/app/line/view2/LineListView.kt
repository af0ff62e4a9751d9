/*
 * Declares the view contract for line lists, adding nothing beyond BaseLinesView.
 */
package app.line.view2

import sport.lines.base.BaseLinesView

interface LineListView : BaseLinesView
