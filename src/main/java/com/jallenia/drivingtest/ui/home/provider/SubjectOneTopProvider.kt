/*
 * Fills the header row of a subject home list from a TopProviderBean. It sets a local-questions
 * title for stage 1, labels and images for the car type, study progress and pass rate, and
 * forwards each tap to an optional ClickCallback. Every tappable view maps to one callback method,
 * so the host owns all navigation and this class only wires views. City, car type and the ad-free
 * flag are read from AppState at bind time, so a rebind picks up any change in them. A feed ad is
 * requested into flAd at most once per provider instance, and only while the given fragment
 * reports itself visible.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obsadex.drivingtest.databinding.ItemSubjectOneTopBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import com.hndrivingtest.school.R
import unnamed.AppState
import com.chad.library.adapter.base.provider.BaseItemProvider
import unnamed.gone
import unnamed.invisible
import unnamed.visible

/**
 * The fragment is read only to check its visibility before an ad request, and stageEnum decides
 * whether the local title is set. A null listener makes every tap do nothing.
 */
class SubjectOneTopProvider(private val fragment: BaseLazyFragment<*,*>, private val stageEnum: StageEnum, private val listener: ClickCallback?) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    override val layoutId: Int
        get() = R.layout.item_subject_one_top

    /**
     * This flag is set on the first ad request and never cleared in this class. Later binds
     * therefore make no new request, even if the container is empty.
     */
    private var adRequested: Boolean = false
    /**
     * View type 0 sends header models here, apart from the type 1 list rows.
     */
    override val itemViewType: Int = 0

    inner class ViewHolder(val binding: ItemSubjectOneTopBinding) :
        BaseViewHolder(binding.root)

    /**
     * Each of these methods is called by exactly one view's click listener in convert.
     */
    interface ClickCallback {

        /**
         * 练习
         */
        fun onPracticeClick()

        /**
         * 我的收藏
         */
        fun onCollectClick()

        /**
         * 错题
         */
        fun onWrongClick()

        /**
         * 收藏
         */
        fun onFavoriteClick()

        /**
         * 历史
         */
        fun onHistoryClick()

        /**
         * 特训
         */
        fun onSpecialClick()

        /**
         * 回顾
         */
        fun onReviewClick()

        /**
         * Banner 点击
         */
        fun onBannerClick()

        /**
         * Vip
         */
        fun onVipClick()

        /**
         * 模拟考试
         */
        fun onMockExamClick()

        /**
         * 考试记录
         */
        fun onRecordClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            ItemSubjectOneTopBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        if (helper is ViewHolder) {
            val binding = helper.binding
            // Data that is not a TopProviderBean leaves the whole row as it was last bound, old
            // click listeners included.
            val bean = item.data as? TopProviderBean
            if (bean != null) {
                // 只有科目1才设置考题标题
                if (stageEnum == StageEnum.STAGE1) {
                    // With no local questions, the title falls back to a generic training label
                    // instead of naming the city.
                    if (bean.locationSbjCount == 0) {
                        binding.tvLocalTitle.text = "专题训练"
                    } else {
                        // A city name longer than four characters gets a fixed local label. A
                        // two-character name is shown as that name followed by the questions
                        // suffix.
                        if (AppState.currentCity().name.length > 4 ){
                            binding.tvLocalTitle.text = "本市考题"
                        }else{
                            binding.tvLocalTitle.text = "${AppState.currentCity().name}考题"
                        }
                    }
                }
                // 根据车型设置显示内容
                val carTypeEnum = AppState.currentCarType()
                // Types are matched by categoryId. A type that matches no branch leaves these
                // views as they were last bound.
                if (carTypeEnum.categoryId == CarTypeEnum.TROLLEY.categoryId) { //小车
                    binding.tvBestTitle.text = "优选500题"
                    binding.ivSelectVip.visible()
                    binding.tvPickTitle.text = "精挑题"
                    binding.ivBt1.setImageResource(R.drawable.icon_sbj_one_bt1_500)
                    binding.ivBanner.setImageResource(R.drawable.icon_sbj_banner_500)
                } else if (carTypeEnum.categoryId == CarTypeEnum.MOTORCYCLE.categoryId) { //摩托车
                    binding.tvBestTitle.text = "优选100题"
                    binding.ivSelectVip.invisible()
                    binding.tvPickTitle.text = "随机练习"
                    binding.ivBt1.setImageResource(R.drawable.icon_sbj_one_bt1_100)
                    binding.ivBanner.setImageResource(R.drawable.icon_sbj_banner_100)
                } else if (carTypeEnum.categoryId == CarTypeEnum.GOODS_TRAIN.categoryId) { //货车
                    binding.tvBestTitle.text = "优选500题"
                    binding.ivSelectVip.visible()
                    binding.tvPickTitle.text = "精挑题"
                    binding.ivBt1.setImageResource(R.drawable.icon_sbj_one_bt1_500)
                    binding.ivBanner.setImageResource(R.drawable.icon_sbj_banner_500)
                } else if (carTypeEnum.categoryId == CarTypeEnum.OPPONENT_FIELD.categoryId) { //对台
                    binding.tvBestTitle.text = "优选500题"
                    binding.ivSelectVip.visible()
                    binding.tvPickTitle.text = "精挑题"
                    binding.ivBt1.setImageResource(R.drawable.icon_sbj_one_bt1_500)
                    binding.ivBanner.setImageResource(R.drawable.icon_sbj_banner_500)
                }

                // The text always shows the raw counts, even when progress is above total; only
                // the bar below is clamped.
                binding.tvProgress.text = "${bean.progress}/${bean.total}"
                // A zero total would divide by zero, so the bar shows 0. Otherwise the percent is
                // an integer: 37 of 120 gives 3700 / 120 = 30, and 130 of 120 is capped at 100.
                if (bean.total == 0) {
                    binding.pbProgress.progress = 0
                } else {
                    if (bean.progress> bean.total) {
                        binding.pbProgress.progress = 100
                    } else {
                        binding.pbProgress.progress = bean.progress * 100 / bean.total
                    }
                }

                binding.tvPassRate.text = "及格${bean.examPassRate}%"
                // toInt drops any fractional part, so the bar can sit just below the rate shown in
                // the text.
                binding.pbPassRate.progress = bean.examPassRate.toInt()

                //设置点击事件
                binding.itemPractice.setOnClickListener { view ->
                    listener?.onPracticeClick()
                }
                // All eleven listeners are set again on every bind, replacing the earlier ones.
                // Each ignores its view argument and forwards to the listener given at
                // construction.
                binding.itemCollect.setOnClickListener { view ->
                    listener?.onCollectClick()
                }
                binding.itemSpecial.setOnClickListener { view ->
                    listener?.onSpecialClick()
                }
                binding.itemHistory.setOnClickListener { view ->
                    listener?.onHistoryClick()
                }
                binding.itemFavorite.setOnClickListener { view ->
                    listener?.onFavoriteClick()
                }
                binding.itemWrong.setOnClickListener { view ->
                    listener?.onWrongClick()
                }
                binding.itemVip.setOnClickListener { view ->
                    listener?.onVipClick()
                }
                binding.itemReview.setOnClickListener { view ->
                    listener?.onReviewClick()
                }
                binding.itemRecord.setOnClickListener { view ->
                    listener?.onRecordClick()
                }
                binding.itemMockExam.setOnClickListener { view ->
                    listener?.onMockExamClick()
                }
                binding.ivBanner.setOnClickListener { view ->
                    listener?.onBannerClick()
                }

                //广告
                if (AppState.isAdFree()) {
                    // Ad-free users get no ad container, and no request is made.
                    binding.flAd.gone()
                } else {
                    binding.flAd.visible()
                    // An ad is requested only into an empty container with no earlier request. If
                    // the fragment is not visible, the flag stays false, so a later bind can try
                    // again.
                    if (binding.flAd.childCount == 0 && !adRequested) {
                        if (fragment.isFragmentVisible()) {
                            // The flag is set before the request call. The provider's context must
                            // be an AdBaseActivity, since the cast throws otherwise.
                            adRequested = true
                            (context as AdBaseActivity<*,*>).adStartFeed(binding.flAd)
                        }
                    }
                }
            }
        }
    }
}
