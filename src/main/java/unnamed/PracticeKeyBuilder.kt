/*
 * Joins the four numbers with underscores, so (1, 20, 4, 7) gives 1_20_4_7.
 */
package unnamed

/** The key that a practice session's progress is saved under. */
object PracticeKeyBuilder {
    fun buildKey(type: Int, id: Int, subject: Int, categoryId: Int): String = "${type}_${id}_${subject}_$categoryId"
}
