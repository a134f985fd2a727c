/*
 * Binds each GradeDetails into a transcript row. It shows the score with a points suffix, the
 * elapsed time as minutes and seconds, the reformatted creation date and a verdict chosen from the
 * score.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.obsadex.drivingtest.databinding.ItemTranscriptsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.didichuxing.doraemonkit.util.TimeUtils
import com.hndrivingtest.school.R

class TranscriptsAdapter : BaseQuickAdapter<GradeDetails, BaseDataBindingHolder<ItemTranscriptsBinding>>(
    R.layout.item_transcripts
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTranscriptsBinding>,
        item: GradeDetails
    ) {
        holder.dataBinding?.apply {
            score.text = "${item.score}分"

            // Split the used time in seconds into minutes and seconds
            val minute = item.using_time?.rem(86400)?.rem(3600)?.div(60)
            // For using_time 3725, rem 86400 and rem 3600 give 125, so minute is 2 and second is
            // 5; whole hours are dropped.
            val second = item.using_time?.rem(86400)?.rem(3600)?.rem(60)

            duration.text = "${minute}分${second}秒"
            date.text =
                TimeUtils.millis2String(TimeUtils.string2Millis(item.create_time), "yyyy年MM月dd日")
            // Scores 0 through 59 take the first label; every other score takes the second.
            result.text = if (item.score in 0..59) "马路杀手" else "马路老司机"
        }
    }
}
