package app.util.enums

/**
 * Creates an implementation of the [EnumEntries] interface for the enum type [E]
 * using the provided array of enum entries.
 */
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
