package app.refill.holders

/**
 * A single shared instance for blank spacing rows.
 */
object SpacerItem : Item
