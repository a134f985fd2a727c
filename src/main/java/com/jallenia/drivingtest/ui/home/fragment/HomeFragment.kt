/*
 * Runs the home screen: a row of custom tabs kept in step with a ViewPager2 of study-stage pages,
 * plus header views for the user, car type, city and question-bank date. setupTabLayout builds the
 * tabs, pages and page callback from the current car type, and onResume rebuilds them when the car
 * type's categoryId changes. Tab clicks and page swipes both end in updateTabSelection, and page
 * selection also reports stage 1 or 4 to the activity-scoped MainViewModel. EventBus events move
 * the pager to a stage or show a one-time login-rights dialog, while HomeFragmentViewModel
 * LiveData updates the city and update-date text.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.databinding.FragmentHomeBinding
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.extension.toFormatStringYearMonthDay2
import com.jallenia.base.extension.toDate
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.event.LocationEvent
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.viewmodel.HomeFragmentViewModel
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.util.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.hndrivingtest.school.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppState
import unnamed.gone
import unnamed.visible

/**
 * Description: Home Fragment
 */
class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Scoped to the host activity, so this fragment shares one MainViewModel with the activity and
     * anything else asking that activity; it is created on first use, which needs the fragment to
     * be attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Tab titles in page order; the adapter's item count, the page callback and updateTabSelection
     * all read it, so its size is the tab count.
     */
    private var titles: MutableList<String> = mutableListOf()
    /**
     * The car type the current tabs were built for; onResume compares its categoryId with the live
     * one to decide whether to rebuild.
     */
    private var carType: CarTypeEnum = AppState.currentCarType()

    /** The pager's page-change callback; setupTabLayout replaces it when it rebuilds the tabs. */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // ================ 生命周期方法 ================//

    override fun initView() {
        setupImmersionStatus()
        mDataBinding.tvAppName.text = getString(com.qq.e.R.string.app_name)
        setupTabLayout()
        bindClickListeners()
        // Only a starting label: onResume and the city LiveData both overwrite it.
        mDataBinding.tvCity.text = "全国"
        mViewModel.loadCarTypeData(AppState.currentCarType())
    }

    override fun initDataObserver() {
        mViewModel.cityLiveData().observe(this) { city ->
            showCity(city)
        }

        mViewModel.updateStateLiveData().observe(this) {
            showUpdateDate(it)
        }
    }

    override fun onResume() {
        super.onResume()
        val appState = AppState

        // 检查车型变化
        val newCarType = appState.currentCarType()
        // Only a categoryId change triggers a rebuild; e.g. moving from a non-TROLLEY type to
        // TROLLEY goes from three tabs to five, and the new pager starts on tab 0.
        if (newCarType.categoryId != carType.categoryId) {
            carType = newCarType
            setupTabLayout()
        }

        // 更新UI
        updateUserInfo(appState)
        updateCarInfo(appState)

        // 更新题库日期
        val lastUpdateDate = appState.questionBankUpdateDate()
        // An empty stored date leaves the update text as it is.
        if (lastUpdateDate.isNotEmpty()) {
            mDataBinding.tvUpdateDate.text = "已更新至" + lastUpdateDate.toDate().toFormatStringYearMonthDay2() + "最新题库"
        }

        updateCityInfo(appState)
    }

    override fun lazyLoadData() {
        // 延迟加载数据
        mViewModel.loadData()
    }

    // ================ 初始化方法 ================//

    private fun setupImmersionStatus() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.titleBar)
            .init()
    }

    private fun setupTabLayout() {
        // 初始化标签图标和标题
        val tabIcons = if (carType.categoryId == CarTypeEnum.TROLLEY.categoryId) {
            listOf(
                R.drawable.icon_home_tab_1,
                R.drawable.icon_home_tab_2,
                R.drawable.icon_home_tab_3,
                R.drawable.icon_home_tab_4,
                R.drawable.icon_home_tab_5,
            )
        } else {
            listOf(
                R.drawable.icon_home_tab_1,
                R.drawable.icon_home_tab_2,
                R.drawable.icon_home_tab_5 // 拿本图标
            )
        }

        titles = if (carType.categoryId == CarTypeEnum.TROLLEY.categoryId) {
            mutableListOf("科目一", "科目二", "科目三", "科目四", "拿本")
        } else {
            mutableListOf("科目一", "科目四", "拿本")
        }

        // 清空现有标签
        mDataBinding.llTabs.removeAllViews()

        // 创建标签视图
        for (i in titles.indices) {
            val tabView = createTabView(i, titles[i], tabIcons[i])
            mDataBinding.llTabs.addView(tabView)
        }

        // 默认选第一个
        updateTabSelection(0)

        // 初始化ViewPager页面
        val fragments = if (carType.categoryId == CarTypeEnum.TROLLEY.categoryId) {
            listOf(
                SubjectOneFragment.newInstance(),
                SubjectTwoFragment.newInstance(),
                SubjectThreeFragment.newInstance(),
                SubjectFourFragment.newInstance(),
                DrivingLicenseFragment.newInstance(),
            )
        } else {
            listOf(
                SubjectOneFragment.newInstance(),
                SubjectFourFragment.newInstance(),
                DrivingLicenseFragment.newInstance(),
            )
        }

        // With the limit equal to the page count, every page is kept alive offscreen instead of
        // being created on swipe.
        mDataBinding.viewPager.offscreenPageLimit = fragments.size
        // A new adapter is set on each rebuild; createFragment returns the instances built above
        // by position, and getItemCount reads titles, which has the same size.
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = titles.size
        }

        // ViewPager页面切换监听
        pageChangeCallback?.let { mDataBinding.viewPager.unregisterOnPageChangeCallback(it) }
        // The previous callback is removed just before this one is made, so a rebuild leaves one
        // listener rather than several that would each fire on every page change.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The first page is Subject One; Subject Four is index 3 on the five-tab layout and
                // index 1 on the three-tab one, found by its title.
                when(position){
                    0 -> mainViewModel.setStudyStage(StageEnum.STAGE1)
                    titles.indexOf("科目四") -> mainViewModel.setStudyStage(StageEnum.STAGE4)
                    else -> {}
                }
                updateTabSelection(position)
            }
        }
        mDataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun createTabView(position: Int, text: String, iconRes: Int): View {
        // Inflated without a parent, so the XML root's layout params are dropped; the params set
        // below (width 0, weight 1) make the tabs share the row evenly.
        val tabView = layoutInflater.inflate(R.layout.view_tab_top, null)
        val iconView = tabView.findViewById<ImageView>(R.id.iv_tab)
        val textView = tabView.findViewById<TextView>(R.id.tv_des)

        // 设置图标和文本
        iconView.setImageResource(iconRes)
        textView.text = text

        // 初始状态，第一个标签选中
        if (position == 0) {
            iconView.isSelected = true
            textView.isSelected = true
        }

        // 设置布局参数和点击事件
        tabView.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
        }

        // 使用单独的方法处理点击事件
        tabView.setOnClickListener { onTabClicked(position, it) }

        return tabView
    }

    private fun bindClickListeners() {
        with(mDataBinding) {
            // 城市选择
            tvCity.setOnClickListener { onCityClick(it) }

            // 车型设置
            tvCarType.setOnClickListener { onConfigurationClick(it) }

            // 个人中心
            layoutUser.setOnClickListener { onPersonClick(it) }

            // 登录提示
            tvTips.setOnClickListener { onTipsClick(this, it) }

            // 头像
            ivAvatar.setOnClickListener { onAvatarClick(this, it) }

            // VIP按钮
            layoutVip.setOnClickListener { onVipClick(it) }
        }
    }

    // ================ 点击事件处理 ================//

    private fun onTabClicked(position: Int, view: View) {
        updateTabSelection(position)
        // Jumps without smooth scrolling; when the page actually changes, onPageSelected runs and
        // repeats the selection and may report a stage.
        mDataBinding.viewPager.setCurrentItem(position, false)
    }

    private fun onCityClick(view: View) {
        navigateToChooseCity()
    }

    private fun onConfigurationClick(view: View) {
        startActivity(Intent(requireContext(), ConfigurationSelectionActivity::class.java))
    }

    private fun onPersonClick(view: View) {

        // The user area opens login when logged out and the profile page otherwise.
        if (!AppState.isLoggedIn()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), PersonActivity::class.java))
        }

    }

    private fun onTipsClick(binding: FragmentHomeBinding, view: View) {
        // The tips text and the avatar both forward to the user area's click, so all three follow
        // the same login check.
        binding.layoutUser.performClick()
    }

    private fun onAvatarClick(binding: FragmentHomeBinding, view: View) {
        binding.layoutUser.performClick()
    }

    private fun onVipClick(view: View) {
        val currentItem = mDataBinding.viewPager.currentItem
        // True on every page except index 3 (Subject Four in the five-tab layout); the three-tab
        // layout has no index 3, so there it is always true.
        val mIsShowContinueText = currentItem == 0 || currentItem != 3
        VipProgrammeActivity.startActivity(requireContext(), mIsShowContinueText)
    }

    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedStudyCarStageEnumEvent(event: StudyStageEvent) {
        // The page change is posted on the pager and runs on the main thread 500 ms later rather
        // than at once.
        mDataBinding.viewPager.postDelayed({
            selectStagePage(event)
        }, 500)

    }

    /**
     * 选择阶段页面
     * @param event StudyStageEvent
     */
    private fun selectStagePage(event: StudyStageEvent) {
        // TROLLEY maps STAGE0 and STAGE1 to page 0 and STAGE2 to STAGE4 to pages 1 to 3, other
        // stages leave the pager alone; any other car type goes to page 1 for STAGE4 and page 0
        // for everything else. This branch compares the enum value itself, while tab building
        // compares categoryId.
        if (AppState.currentCarType() == CarTypeEnum.TROLLEY) {
            when (event.studyCarStageEnum) {
                StageEnum.STAGE0 -> mDataBinding.viewPager.setCurrentItem(0)
                StageEnum.STAGE1 -> mDataBinding.viewPager.setCurrentItem(0)
                StageEnum.STAGE2 -> mDataBinding.viewPager.setCurrentItem(1)
                StageEnum.STAGE3 -> mDataBinding.viewPager.setCurrentItem(2)
                StageEnum.STAGE4 -> mDataBinding.viewPager.setCurrentItem(3)
                else -> {}
            }
        } else {
            when (event.studyCarStageEnum) {
                StageEnum.STAGE4 -> mDataBinding.viewPager.setCurrentItem(1)
                else -> mDataBinding.viewPager.setCurrentItem(0)
            }
        }
    }

    // ================ UI更新方法 ================//

    private fun updateUserInfo(appState: AppState) {
        mDataBinding.apply {
            // 头像
            val userHeaderUrl = appState.avatarUrl()
            // The app logo shows while the avatar loads and replaces it if the load fails.
            Glide.with(ivAvatar).load(userHeaderUrl).centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(ivAvatar)

            // 昵称
            val userNickName = appState.nickname()
            tvNickname.text = userNickName

            // 登录状态
            val userIsLogin = appState.isLoggedIn()
            // The login hint is hidden once logged in and shown with fixed text otherwise.
            if (userIsLogin) {
                tvTips.gone()
            } else {
                tvTips.visible()
                tvTips.text = "登录后享受完整权益"
            }
        }
    }

    private fun updateCarInfo(appState: AppState) {
        val carType = appState.currentCarType()
        // Shown as title followed by the license plate in brackets, refreshed on every resume.
        mDataBinding.tvCarType.text = "${carType.title}(${carType.licensePlate})"
    }

    private fun updateCityInfo(appState: AppState) {
        val city = appState.currentCity()
        mDataBinding.tvCity.text = city.name

        // A city with id 0 only has its name shown; any other id also asks the ViewModel to load
        // city data, whose result reaches showCity.
        if (city.id != 0) {
            mViewModel.loadCityData(city,requireContext())
        }
    }

    private fun updateTabSelection(position: Int) {
        // 更新所有标签状态
        for (i in titles.indices) {
            // Each title index needs a child in llTabs holding iv_tab, tv_des and ll_tab, which
            // setupTabLayout provides by adding one tab view per title.
            val iconView = mDataBinding.llTabs.getChildAt(i).findViewById<ImageView>(R.id.iv_tab)
            val textView = mDataBinding.llTabs.getChildAt(i).findViewById<TextView>(R.id.tv_des)
            val llTab = mDataBinding.llTabs.getChildAt(i).findViewById<LinearLayout>(R.id.ll_tab)

            // Exactly one tab ends up selected; a position outside the title range leaves every
            // tab unselected.
            if (i == position) {
                // 选中状态
                iconView.isSelected = true
                textView.isSelected = true
                llTab.isSelected = true
            } else {
                // 未选中状态
                iconView.isSelected = false
                textView.isSelected = false
                llTab.isSelected = false
            }
        }
    }


    private fun navigateToChooseCity() {
        val intent = Intent(requireContext(), ChooseCityActivity::class.java)
        startActivity(intent)
    }

    private fun showUpdateDate(showUpdateDate: Boolean) {
        // Uses the same text format as onResume; a false flag or an empty stored date leaves the
        // text unchanged.
        if (showUpdateDate) {
            val lastUpdateDate = AppState.questionBankUpdateDate()
            if (lastUpdateDate.isNotEmpty()) {
                mDataBinding.tvUpdateDate.text = "已更新至" + lastUpdateDate.toDate().toFormatStringYearMonthDay2() + "最新题库"
            }
        }
    }


    private fun showCity(cityEntity: CityEntity) {
        mDataBinding.tvCity.text = cityEntity.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(locationEvent: LocationEvent) {
        // The MMKV flag makes the dialog show once across launches: it is saved right after the
        // dialog is shown, whatever the user does with it, and any later LocationEvent skips it.
        val loginRightsShown = MMKVUtil.get("is_show_login_rights", false)
        if (!loginRightsShown) {
            DialogHelper.showLoginRightsDialog(requireActivity()) {}
            MMKVUtil.save("is_show_login_rights", true)
        }
    }

    /**
     * BaseLazyFragment inflates this layout for the data binding used throughout.
     */
    override fun getLayoutId() = R.layout.fragment_home
}
