/*
 * A list row variant pairing a sport title with its line count.
 */
package app.lines.model

data class LineHeaderItem(val sportTitle: String, val linesCount: Int) : ListItem()
