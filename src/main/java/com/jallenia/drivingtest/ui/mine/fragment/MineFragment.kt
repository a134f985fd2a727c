/*
 * Renders a profile tab from global AppState: avatar, nickname, per-stage membership images and
 * expiry text, answer and exam statistics, two tool grids, and a feed ad for non-members. initView
 * builds both RecyclerViews and then wires the click listeners. initDataObserver binds the view
 * model's tool lists and per-stage statistics to the views. lazyLoadData fetches the tool lists,
 * while onResume re-reads AppState, requests fresh counts and re-checks the ad every time the tab
 * resumes. An AdRefreshEvent delivered on the main thread triggers the same ad and header refresh,
 * and tool taps dispatch on MineToolBean.type to other screens.
 */
package com.jallenia.drivingtest.ui.mine.fragment

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.FragmentMineBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.extension.toDate
import com.jallenia.base.extension.toFormatStringYearMonthDay
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity
import com.jallenia.drivingtest.ui.mine.activity.FeedbackActivity
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.adapter.MineOneToolsAdapter
import com.jallenia.drivingtest.ui.mine.adapter.MineToolsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.MineFragmentViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.hndrivingtest.school.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppState
import unnamed.ColorUtil
import unnamed.DimenUtil
import unnamed.span
import unnamed.VipStateConfig
import unnamed.gone
import unnamed.visible

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    /**
     * Created in initView and null before that, so the observers and setupListeners use safe calls
     * and do nothing until it exists.
     */
    private var oneToolsAdapter: MineOneToolsAdapter? = null
    private var toolsAdapter: MineToolsAdapter? = null
    /**
     * Scoped to the host activity, so the stage it reports is shared with that activity. It is
     * lazy, so it is first resolved inside an item click, when the fragment is attached and
     * requireActivity succeeds.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }
    /**
     * Set once the feed ad is requested and never cleared in this class, so at most one request is
     * made per fragment instance, even across resumes and events.
     */
    private var adRequested = false

    /**
     * Rebuilds the header from AppState on every resume and on every AdRefreshEvent. Visibility is
     * reset first, so repeated calls never keep views that an earlier state left visible.
     */
    private fun updateVipInfo() {
        val avatar = AppState.avatarUrl()
        // Glide shows the app logo while the avatar loads and also if the load fails.
        com.bumptech.glide.Glide.with(mDataBinding.c)
            .load(avatar)
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .into(mDataBinding.c)

        mDataBinding.x.text = AppState.nickname()

        val carTypeEnum = AppState.currentCarType()
        // Stages 2 and 3 are only offered for the trolley category, so this flag gates e and f in
        // both branches below.
        val isTrolley = carTypeEnum.categoryId == CarTypeEnum.TROLLEY.categoryId

        // Both texts embed the current car type title, and B also embeds the city name, so they
        // change after a configuration switch once this method runs again.
        mDataBinding.w.text = "我的会员权益(${carTypeEnum.title})"
        mDataBinding.B.text = "${AppState.currentCity().name}${carTypeEnum.title}题库"

        // All four start hidden so that the member branch shows only the stages actually held.
        mDataBinding.d.gone()
        mDataBinding.e.gone()
        mDataBinding.f.gone()
        mDataBinding.g.gone()
        // The coloured images require both login and membership. A member who is logged out falls
        // into the grey branch.
        if (AppState.isLoggedIn() && AppState.isMember()) {
            val startDate = AppState.registerDate().toDate()
            val now = System.currentTimeMillis()
            // Counts whole days since registration plus one, using integer division. Registering
            // the same day gives 1, and registering 36 hours ago gives 129600000 / 86400000 = 1,
            // plus 1 = 2.
            val diffDays = (now - startDate.time) / (1000 * 60 * 60 * 24) + 1
            mDataBinding.C.text = "陪伴您学车的第${diffDays}天"
            mDataBinding.d.setBackgroundResource(R.drawable.icon_mine_vip1)
            mDataBinding.e.setBackgroundResource(R.drawable.icon_mine_vip2)
            mDataBinding.f.setBackgroundResource(R.drawable.icon_mine_vip3)
            mDataBinding.g.setBackgroundResource(R.drawable.icon_mine_vip4)
            // Each held stage shows its view. Stages 2 and 3 also need the trolley category, so a
            // member holding STAGE2 under another car type still sees e hidden.
            if (AppState.hasStage(StageEnum.STAGE1)) {
                mDataBinding.d.visible()
                applyStage(StageEnum.STAGE1, true)
            }
            if (AppState.hasStage(StageEnum.STAGE2) && isTrolley) {
                mDataBinding.e.visible()
                applyStage(StageEnum.STAGE2, true)
            }
            if (AppState.hasStage(StageEnum.STAGE3) && isTrolley) {
                mDataBinding.f.visible()
                applyStage(StageEnum.STAGE3, true)
            }
            if (AppState.hasStage(StageEnum.STAGE4)) {
                mDataBinding.g.visible()
                applyStage(StageEnum.STAGE4, true)
            }
            if (VipStateConfig.isEnabled()) {
                // iv_vip_state is looked up by id and only touched when VipStateConfig is enabled,
                // in both branches.
                mDataBinding.root.findViewById<android.view.View>(R.id.iv_vip_state).visible()
            }
        } else {
            // Without login plus membership, the grey variants are shown. d and g are always
            // visible, while e and f appear only for the trolley category.
            mDataBinding.C.text = "同步答题数据,提高正确率"
            mDataBinding.d.setBackgroundResource(R.drawable.icon_mine_vip1_gray)
            mDataBinding.e.setBackgroundResource(R.drawable.icon_mine_vip2_gray)
            mDataBinding.f.setBackgroundResource(R.drawable.icon_mine_vip3_gray)
            mDataBinding.g.setBackgroundResource(R.drawable.icon_mine_vip4_gray)

            mDataBinding.d.visible()
            mDataBinding.g.visible()

            if (isTrolley) {
                mDataBinding.e.visible()
                mDataBinding.f.visible()
            }
            if (VipStateConfig.isEnabled()) {
                mDataBinding.root.findViewById<android.view.View>(R.id.iv_vip_state).gone()
            }
        }
        // 会员状态显示
        if (AppState.isPermanentMember()) {
            // A permanent member has no expiry, so y is hidden and E gets a fixed label instead of
            // a date.
            mDataBinding.y.gone()
            mDataBinding.E.text = "永久会员"
        } else {
            // 普通会员/非会员
            if (AppState.isMember()) {
                mDataBinding.y.text = "会员续费"
                // 有效截止（按科目，取最后一条匹配记录）
                val spanText = span {
                    if (AppState.hasStage(StageEnum.STAGE1)) {
                        val memberInfos = AppState.memberInfos()
                        val item = memberInfos?.lastOrNull { it.subject == StageEnum.STAGE1.subject }
                        if (item != null) {
                            append("${item.expire_time?.toDate()?.toFormatStringYearMonthDay()}到期")
                        }
                    } else if (AppState.hasStage(StageEnum.STAGE2)) {
                        val memberInfos = AppState.memberInfos()
                        val item = memberInfos?.lastOrNull { it.subject == StageEnum.STAGE2.subject }
                        if (item != null) {
                            append("${item.expire_time?.toDate()?.toFormatStringYearMonthDay()}到期")
                        }
                    } else if (AppState.hasStage(StageEnum.STAGE3)) {
                        val memberInfos = AppState.memberInfos()
                        val item = memberInfos?.lastOrNull { it.subject == StageEnum.STAGE3.subject }
                        if (item != null) {
                            append("${item.expire_time?.toDate()?.toFormatStringYearMonthDay()}到期")
                        }
                    } else if (AppState.hasStage(StageEnum.STAGE4)) {
                        val memberInfos = AppState.memberInfos()
                        val item = memberInfos?.lastOrNull { it.subject == StageEnum.STAGE4.subject }
                        if (item != null) {
                            append("${item.expire_time?.toDate()?.toFormatStringYearMonthDay()}到期")
                        }
                    }
                }.build()
                mDataBinding.E.text = spanText
                mDataBinding.y.visible()
            } else {
                // 普通用户
                mDataBinding.y.text = "开通会员"
                // E is cleared so that a previous member's expiry text does not linger after
                // membership ends.
                mDataBinding.E.text = ""
                mDataBinding.y.visible()
            }
        }

    }

    private fun applyStage(stage: StageEnum, done: Boolean) {

    }

    /**
     * Used by both statistics tabs. The caller decides which stage's result is passed in.
     */
    private fun updateStatistics(stats: StatisticsResult) {
        mDataBinding.q.text = stats.answer_num.toString()
        mDataBinding.r.text = span { append("正确率") }
        // The rate is printed as stored, with a percent sign appended and no scaling. A stored 85
        // shows as 85%, and a stored 0.85 shows as 0.85%.
        mDataBinding.s.text = span { append("${stats.answer_true_rate}%") }

        mDataBinding.t.text = stats.exam_num.toString()
        mDataBinding.u.text = span { append("及格率") }
        mDataBinding.v.text = span { append("${stats.exam_pass_rate}%") }

    }


    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun regEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        LogUtil.d("MineFragment", "会员信息发生变化，刷新我的界面")
        updateAdArea()
        updateVipInfo()
    }

    /**
     * 非会员时展示信息流广告
     */
    private fun updateAdArea() {
        // Members get the ad container hidden. Hiding leaves any ad already loaded inside it, so
        // that ad reappears if a later call finds no membership.
        if (AppState.isMember()) {
            mDataBinding.a.gone()
        } else {
            mDataBinding.a.visible()
            // Three guards apply: the container is empty, no request has been made yet, and the
            // fragment is visible. A resume while the fragment is hidden skips the request and
            // leaves adRequested false, so a later call can still try.
            if (mDataBinding.a.childCount == 0 && !adRequested && isFragmentVisible()) {
                adRequested = true
                (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.a)
            }
        }
    }

    /**
     * Every observer uses this fragment as lifecycle owner. Tool lists go straight to the
     * adapters, and a list that arrives while an adapter is still null is dropped.
     */
    override fun initDataObserver() {
        mViewModel.toolList.observe(this) { oneToolsAdapter?.setList(it) }
        mViewModel.toolList2.observe(this) { toolsAdapter?.setList(it) }
        // 统计标签切换时刷新标签样式与数据
        mViewModel.stage1Selected.observe(this) { stage1Selected ->
            if (stage1Selected) {
                // The selected tab gets the green background and white text, while the other tab
                // gets a white background and grey text. The else branch mirrors this with the "2"
                // drawables.
                mDataBinding.z.setBackgroundResource(R.drawable.ic_mine_tab_green)
                mDataBinding.z.setTextColor(ColorUtil.parseColor("#ffffffff"))

                mDataBinding.A.setBackgroundResource(R.drawable.ic_mine_tab_white)
                mDataBinding.A.setTextColor(ColorUtil.parseColor("#999999"))
                // This uses whatever value is cached. If the stats have not loaded yet, nothing is
                // drawn until the stage1Stats observer fires.
                mViewModel.stage1Stats.value?.let { updateStatistics(it) }
            } else {
                mDataBinding.A.setBackgroundResource(R.drawable.ic_mine_tab_green2)
                mDataBinding.A.setTextColor(ColorUtil.parseColor("#ffffffff"))

                mDataBinding.z.setBackgroundResource(R.drawable.ic_mine_tab_white2)
                mDataBinding.z.setTextColor(ColorUtil.parseColor("#999999"))
                mViewModel.stage4Stats.value?.let { updateStatistics(it) }
            }
        }
        // Stats arriving for the unselected tab stay cached in the LiveData but are not drawn. The
        // selection observer draws them when that tab is picked.
        mViewModel.stage1Stats.observe(this) { stats ->
            if (mViewModel.stage1Selected.value == true) {
                updateStatistics(stats)
            }
        }
        mViewModel.stage4Stats.observe(this) { stats ->
            if (mViewModel.stage1Selected.value != true) {
                updateStatistics(stats)
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_mine

    /**
     * Only the tool lists load here. Counts and the header are refreshed in onResume instead, so
     * they reflect changes made on other screens.
     */
    override fun lazyLoadData() {
        mViewModel.loadTools()
        mViewModel.loadTools2()
    }

    override fun onResume() {
        super.onResume()
        // 每次可见时刷新
        updateVipInfo()
        // Refetched on each resume. The stage observers in initDataObserver redraw the panel when
        // the results arrive.
        mViewModel.loadAnswerAndExamCounts()
        updateAdArea()
    }

    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.i)
            .init()

        // 一行两个
        val oneToolsRv = mDataBinding.n
        // Two columns. The decoration below takes the same span count, so both values must change
        // together.
        oneToolsRv.layoutManager = GridLayoutManager(requireContext(), 2)
        oneToolsRv.addItemDecoration(
            GridDividerItemDecoration(
                2, DimenUtil.dpToPx(9), DimenUtil.dpToPx(10)
            )
        )
        oneToolsAdapter = MineOneToolsAdapter()
        oneToolsRv.adapter = oneToolsAdapter

        // 跳转到个人信息
        mDataBinding.m.setOnClickListener {
            // Logged-out users are sent to LoginActivity, and everyone else to PersonActivity.
            if (!AppState.isLoggedIn()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), PersonActivity::class.java))
            }
        }
        // C and c reuse m's listener through performClick, so all three share the same login
        // check.
        mDataBinding.C.setOnClickListener { mDataBinding.m.performClick() }
        mDataBinding.c.setOnClickListener { mDataBinding.m.performClick() }
        // Always opens the membership screen at STAGE1, whatever stage is current.
        mDataBinding.y.setOnClickListener { VipActivity.startActivity(requireContext(), StageEnum.STAGE1) }

        // 一行5个
        val toolsRv = mDataBinding.o
        // Five columns, matching the span count passed to the decoration.
        toolsRv.layoutManager = GridLayoutManager(requireContext(), 5)
        toolsRv.addItemDecoration(
            GridDividerItemDecoration(
                5, DimenUtil.dpToPx(9), DimenUtil.dpToPx(10)
            )
        )
        toolsAdapter = MineToolsAdapter()
        toolsRv.adapter = toolsAdapter
        // Must run after both adapters are assigned. setupListeners uses safe calls, so calling it
        // any earlier would silently attach no item listeners.
        setupListeners()

    }

    private fun setupListeners() {
        // 统计标签点击
        mDataBinding.z.setOnClickListener { mViewModel.setStage1Selected(true) }
        // Only flips the view model flag. Tab styling and which stats are shown both follow from
        // the stage1Selected observer in initDataObserver.
        mDataBinding.A.setOnClickListener { mViewModel.setStage1Selected(false) }
        // 跳转到选择驾照类型、地区
        mDataBinding.B.setOnClickListener {
            val intent = Intent(requireContext(), ConfigurationSelectionActivity::class.java)
            // FROM_SELECT is set to true. The city and car type shown in B are re-read from
            // AppState on the next onResume.
            intent.putExtra("FROM_SELECT", true)
            startActivity(intent)
        }
        oneToolsAdapter?.apply {
            setOnItemClickListener { adapter, _, position ->
                val list = adapter.data
                // The cast expects every item in adapter.data to be a MineToolBean; any other type
                // throws ClassCastException.
                val bean = list[position] as MineToolBean
                when (bean.type) {
                    ToolTypeEnum.ERROR_SBJ -> {
                        // Wrong answers and favorites share WrongAndCollectActivity, told apart by
                        // the boolean: true here, false for FAVORITE. Both pass the stage from the
                        // activity-scoped MainViewModel.
                        WrongAndCollectActivity.startActivity(
                            requireContext(),
                            true,
                            mainViewModel.currentStage()
                        )
                    }

                    ToolTypeEnum.FAVORITE -> {
                        WrongAndCollectActivity.startActivity(
                            requireContext(),
                            false,
                            mainViewModel.currentStage()
                        )
                    }

                    ToolTypeEnum.INFO -> {
                        val intent = Intent(requireContext(), AnswerInfoActivity::class.java)
                        startActivity(intent)
                    }

                    ToolTypeEnum.ACHIEVEMENT -> {
                        // Receives the same shared current stage as the wrong-answer and favorites
                        // entries.
                        TranscriptsActivity.startActivity(
                            requireContext(), mainViewModel.currentStage()
                        )
                    }

                    else -> {

                    }
                }
            }
        }
        toolsAdapter?.apply {
            setOnItemClickListener { adapter, _, position ->
                val list = adapter.data
                // Same cast as in the two-column grid, so the same item-type rule holds for this
                // list.
                val bean = list[position] as MineToolBean
                when (bean.type) {
                    ToolTypeEnum.TEST -> {
                        val intent = Intent(requireContext(), ThreeForcesTestActivity::class.java)
                        startActivity(intent)
                    }

                    ToolTypeEnum.FEEDBACK -> {
                        val intent = Intent(requireContext(), FeedbackActivity::class.java)
                        startActivity(intent)
                    }

                    ToolTypeEnum.COMPENSATE -> {
                        val intent = Intent(requireContext(), CompensateActivity::class.java)
                        startActivity(intent)
                    }

                    // 跳转到客服页面
                    ToolTypeEnum.KF -> {
                        val intent = Intent(requireContext(), CustomerServiceActivity::class.java)
                        startActivity(intent)
                    }

                    ToolTypeEnum.SETTING -> {
                        val intent = Intent(requireContext(), SetActivity::class.java)
                        startActivity(intent)
                    }

                    else -> {

                    }
                }
            }
        }

    }

}
