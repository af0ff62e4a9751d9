/*
 * A single shared list entry with no data, reused for every occurrence.
 */
package outcome.items

object EmptyListItem : ListItem()
