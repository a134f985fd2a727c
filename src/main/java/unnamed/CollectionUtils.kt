/*
 * Thin wrappers over the standard list functions. pickItem throws on an empty list; the others
 * return an empty one.
 */
package unnamed

object CollectionUtils {
    /** The items in a random order. */
    fun <T> reordered(list: List<T>): List<T> = list.shuffled()

    /** At most the first count items. */
    fun <T> limit(list: List<T>, count: Int): List<T> = list.take(count)

    /** The first item: the newest of a list kept newest first. */
    fun <T> pickItem(list: List<T>): T = list.first()
}
