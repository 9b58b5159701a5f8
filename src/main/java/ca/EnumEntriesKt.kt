package ca

/**
 * Creates an unmodifiable list of enum entries that are lazily supplied by [entriesProvider].
 */
@ExperimentalStdlibApi
@SinceKotlin("1.8")
public fun <E : Enum<E>> enumEntries(entriesProvider: () -> Array<E>): EnumEntries<E> = EnumEntriesList(entriesProvider)

/**
 * Creates an unmodifiable list of the given [entries]; reading the size caches them right away.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.8")
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList { entries }.also { it.size }
