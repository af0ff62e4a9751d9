/*
 * A single shared list item instance with no data, full width through the ListItem default.
 */
package casino.display

object FullWidthSingletonItem : ListItem()
