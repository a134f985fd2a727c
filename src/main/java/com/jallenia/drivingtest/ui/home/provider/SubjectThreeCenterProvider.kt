/*
 * Reuses subject two's tab strip and grid for subject three, changing only the heading.
 */
package com.jallenia.drivingtest.ui.home.provider

/** The exam items of subject three, shown as subject two's are. */
class SubjectThreeCenterProvider(tabClickListener: TabClickListener) : SubjectTwoCenterProvider(tabClickListener) {
    override val title = "科目三考试项目"
}
