/*
 * Sealed root of the list row types, so when expressions over rows can be exhaustive.
 */
package app.lines.model

sealed class ListItem
