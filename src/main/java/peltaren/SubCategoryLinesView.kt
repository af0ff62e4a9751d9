/*
 * Adds no members; the subcategory screen uses the BaseLinesView contract as it is.
 */
package peltaren

import sport.lines.base.BaseLinesView

interface SubCategoryLinesView : BaseLinesView
