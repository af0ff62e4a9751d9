/*
 * Adds nothing to LinesBlockView; it names the top pregame block's contract.
 */
package app.line

import lines.LinesBlockView

interface TopPregameBlockView : LinesBlockView
