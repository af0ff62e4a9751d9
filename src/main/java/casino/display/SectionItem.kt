/*
 * The sealed base for section-level list items; it passes no argument, so every section is full
 * width.
 */
package casino.display

sealed class SectionItem : ListItem()
