/*
 * Presents an enum's entries as a read-only list, fetching the array from the provider on first
 * use and keeping it in a volatile field for later reads. Size, indexed access and lookups all go
 * through entriesArray. Membership checks compare by identity at the element's ordinal instead of
 * scanning, and serialization swaps the list for a proxy that holds the array.
 */
package ca

import java.io.Serializable
import kotlin.enums.EnumEntriesSerializationProxy

@ExperimentalStdlibApi
@SinceKotlin("1.8")
class EnumEntriesList<T : Enum<T>>(private val entriesProvider: () -> Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    @Volatile
    private var cachedEntries: Array<T>? = null

    private fun entriesArray(): Array<T> {
        val entries = cachedEntries
        if (entries != null) return entries
        cachedEntries = entriesProvider()
        return cachedEntries!!
    }

    override val size: Int get() = entriesArray().size

    override operator fun get(index: Int): T {
        val entries = entriesArray()
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    // An entry belongs to the list only if it is the very instance stored at its ordinal
    override fun contains(element: T): Boolean = element.ordinal.let { ordinal ->
        entriesArray().getOrNull(ordinal) === element
    }

    /**
     * Checks only the slot at the ordinal: with three entries, an element of ordinal 1 gives 1 if
     * that very instance is stored there. An ordinal past the end makes getOrNull return null, so
     * the result is -1.
     */
    override fun indexOf(element: T): Int = element.ordinal.takeIf { ordinal ->
        entriesArray().getOrNull(ordinal) === element
    } ?: -1

    /**
     * Entries are distinct instances, so the first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entriesArray())
}
