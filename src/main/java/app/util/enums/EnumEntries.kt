package app.util.enums

/**
 * A read-only [List] of enum entries.
 *
 * You can create implementation of [EnumEntries] using [enumEntries] function.
 */
public sealed interface EnumEntries<E : Enum<E>> : List<E>
