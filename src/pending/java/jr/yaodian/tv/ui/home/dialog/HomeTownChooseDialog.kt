/*
 * Presents a bottom-anchored dialog where the user drills down through five nested region levels,
 * one pager page per level, and then picks an entry that opens a shop dialog. Each click in the
 * first four lists stores the clicked entity in ruralEntity, raises level and calls vm.searchRural
 * with the entity id. The ruralList observer reads level to choose which adapter receives the
 * result and how many tab titles to rebuild. The pager shows as many pages as tabTitles holds,
 * taken in order from the five fixed views, so adding a title reveals the next list. level,
 * ruralEntity and tabTitles are shared between the click handlers and the observer, and each
 * handler sets them before it starts the search.
 */
package jr.yaodian.tv.ui.home.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseVmDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogHomeTownChooseBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.rural.adapter.RuralListAdapter
import jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel
import com.telbevex.common.extension.observe
import logging.AppLogger
import shop.ShopDialog
import shop.ShopTaskDialog
import viewpager.BasePagerAdapter

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class HomeTownChooseDialog : BaseVmDialog<SearchRuralViewModel>() {
    /**
     * Titles for the visible tabs; its size also sets the pager page count, so it starts with one
     * placeholder added in initView and is rebuilt at every deeper level.
     */
    private var tabTitles = mutableListOf<String>()
    /**
     * The five inflated list pages in drill-down order (province, city, area, town, farm), added
     * once in initView and never reordered; page n is shown only while tabTitles has more than n
     * entries.
     */
    private val views = mutableListOf<View>()
    /**
     * Depth of the last requested search, from 1 to 5; click handlers set it before searching and
     * the ruralList observer branches on it, so it should match the list the pending result
     * belongs to.
     */
    private var level = 1

    companion object {
        fun newInstance() = HomeTownChooseDialog()
    }

    init {
        // The returned list is not used.
        listOf("请选择", "请选择", "请选择", "请选择", "请选择")
    }
    private val viewPagerAdapter by lazy { HomeTownPagerAdapter() }
    /**
     * Last clicked entity from the first four lists; the observer reads it for tab titles only at
     * levels 2 and above, which are reached only after a click has assigned it.
     */
    lateinit var ruralEntity: RuralEntity
    /**
     * A province click moves to level 2 and searches its children; the loop flags only the clicked
     * row as selected, and notifyDataSetChanged redraws the whole list so the old highlight
     * clears.
     */
    private val provinceAdapter by lazy {
        RuralListAdapter(ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                level = 2
                ruralEntity = adapter.getItem(position) as RuralEntity
                data.forEachIndexed { index, ruralEntity ->
                    ruralEntity.isSelected = index == position
                }
                notifyDataSetChanged()
                vm.searchRural(level, ruralEntity.id)
            }
        }
    }
    /**
     * Same pattern one level deeper: a city click sets level 3, so the result lands in areaAdapter
     * and three tabs appear.
     */
    private val cityAdapter by lazy {
        RuralListAdapter(ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                level = 3
                ruralEntity = adapter.getItem(position) as RuralEntity
                data.forEachIndexed { index, ruralEntity ->
                    ruralEntity.isSelected = index == position
                }
                notifyDataSetChanged()
                vm.searchRural(level, ruralEntity.id)
            }
        }
    }
    /**
     * An area click sets level 4, so the result fills townAdapter and four tabs appear.
     */
    private val areaAdapter by lazy {
        RuralListAdapter(ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                level = 4
                ruralEntity = adapter.getItem(position) as RuralEntity
                data.forEachIndexed { index, ruralEntity ->
                    ruralEntity.isSelected = index == position
                }
                notifyDataSetChanged()
                vm.searchRural(level, ruralEntity.id)
            }
        }
    }
    /**
     * A town click sets level 5, so the result fills ruralAdapter on the fifth page and all five
     * tabs appear.
     */
    private val townAdapter by lazy {
        RuralListAdapter(ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                level = 5
                ruralEntity = adapter.getItem(position) as RuralEntity
                data.forEachIndexed { index, ruralEntity ->
                    ruralEntity.isSelected = index == position
                }
                notifyDataSetChanged()
                vm.searchRural(level, ruralEntity.id)
            }
        }
    }

    /**
     * Final level: a click does not search again but opens a shop dialog for the chosen entry and
     * then closes this chooser.
     */
    private val ruralAdapter by lazy {
        RuralListAdapter(ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                val ruralEntity = adapter.getItem(position) as RuralEntity
                val manager = UserInfoManager
                val userInfoEntity = manager.userInfo
                // Only an isMerchant value of exactly true gets ShopTaskDialog; a null user info
                // or a false flag falls through to ShopDialog.
                if (userInfoEntity?.isMerchant == true) {
                    // The new dialog is added to parentFragmentManager rather than this dialog's
                    // child manager, so the dismiss below does not remove it along with this one.
                    val fragmentManager = parentFragmentManager
                    val dialog = ShopTaskDialog.newInstance(
                        ruralEntity.name,
                        ruralEntity.id,
                        ruralEntity.preTaskId,
                        ruralEntity.amount
                            .toString()
                    )
                    // An exception from show is only logged, and dismissAllowingStateLoss still
                    // runs afterwards.
                    try {
                        dialog.show(fragmentManager, dialog.javaClass.simpleName)
                    } catch (e: Exception) {
                        AppLogger.error(e.toString())
                    }
                } else {
                    val fragmentManager = parentFragmentManager
                    val dialog = ShopDialog.newInstance(
                        ruralEntity.name,
                        shopId = ruralEntity.id,
                        preTaskId = ruralEntity.preTaskId,
                        amMount = ruralEntity.amount.toString()
                    )
                    try {
                        dialog.show(fragmentManager, dialog.javaClass.simpleName)
                    } catch (e: Exception) {
                        AppLogger.error(e.toString())
                    }
                }
                // The state-loss variant avoids an exception if the host state has already been
                // saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hometown_choose
    }

    /**
     * Dims what lies behind the window to 20 percent and anchors it to the bottom of the screen;
     * the dim amount takes effect because FLAG_DIM_BEHIND is also set.
     */
    override fun initWindow(dialog: Dialog) {
        dialog.window?.apply {
            attributes = attributes?.apply {
                dimAmount = 0.2f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun initView() {
        super.initView()
        with(binding as DialogHomeTownChooseBinding) {
            closeButton.setOnClickListener { dismissAllowingStateLoss() }
            // All five pages inflate the same layout without attaching to a parent; the pager
            // attaches them itself in instantiateItem.
            val provinceView = LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_with_refresh, null, false)
            val cityView = LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_with_refresh, null, false)
            val areaView = LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_with_refresh, null, false)
            val townView = LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_with_refresh, null, false)
            val farmView = LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_with_refresh, null, false)
            val provinceRecyclerview: RecyclerView = provinceView.findViewById(R.id.recyclerview)
            val cityRecyclerview: RecyclerView = cityView.findViewById(R.id.recyclerview)
            val areaRecyclerview: RecyclerView = areaView.findViewById(R.id.recyclerview)
            val townRecyclerview: RecyclerView = townView.findViewById(R.id.recyclerview)
            val ruralRecyclerview: RecyclerView = farmView.findViewById(R.id.recyclerview)
            views.add(provinceView)
            views.add(cityView)
            views.add(areaView)
            views.add(townView)
            views.add(farmView)
            // Only one title is added, so the pager starts with a single page, the province list,
            // even though all five views exist.
            tabTitles.add("请选择")
            provinceRecyclerview.adapter = provinceAdapter
            cityRecyclerview.adapter = cityAdapter
            areaRecyclerview.adapter = areaAdapter
            townRecyclerview.adapter = townAdapter
            ruralRecyclerview.adapter = ruralAdapter
            viewPager.adapter = viewPagerAdapter
            // Links the tabs to the pager so that tab labels come from getPageTitle.
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    override fun initData() {
        super.initData()
        // The first search uses level 1 and an empty id; its result fills provinceAdapter.
        vm.searchRural(level, "")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObservable() {
        super.initViewObservable()
        observe(this, vm.ruralList) { result ->
            with(binding as DialogHomeTownChooseBinding) {
                // Example: after a city click, level is 3, so the result goes to areaAdapter and
                // the titles become the truncated province name, the truncated city name and the
                // placeholder; getCount then returns 3 and pages 0 to 2 are shown. Level 1 only
                // fills the province list and leaves the titles alone.
                when (level) {
                    1 -> {
                        provinceAdapter.setNewInstance(result.toMutableList())
                    }

                    2 -> {
                        cityAdapter.setNewInstance(result.toMutableList())
                        // Parent names come from fields on the clicked entity itself
                        // (provinceName, cityName, areaName), not from earlier clicks.
                        tabTitles.clear()
                        tabTitles.add(ruralEntity.name.truncate())
                        tabTitles.add("请选择")
                        // The tabs are rebuilt from the adapter after the titles change, and then
                        // l() is called on the newest tab, whose index is level minus 1.
                        tabLayout.setupWithViewPager(viewPager)
                        viewPagerAdapter.notifyDataSetChanged()
                        tabLayout.getTabAt(1)?.l()
                    }

                    3 -> {
                        areaAdapter.setNewInstance(result.toMutableList())
                        tabTitles.clear()
                        tabTitles.add(ruralEntity.provinceName.truncate())
                        tabTitles.add(ruralEntity.name.truncate())
                        tabTitles.add("请选择")
                        tabLayout.setupWithViewPager(viewPager)
                        viewPagerAdapter.notifyDataSetChanged()
                        tabLayout.getTabAt(2)?.l()
                    }
                    4 -> {
                        townAdapter.setNewInstance(result.toMutableList())
                        tabTitles.clear()
                        tabTitles.add(ruralEntity.provinceName.truncate())
                        tabTitles.add(ruralEntity.cityName.truncate())
                        tabTitles.add(ruralEntity.name.truncate())
                        tabTitles.add("请选择")
                        tabLayout.setupWithViewPager(viewPager)
                        viewPagerAdapter.notifyDataSetChanged()
                        tabLayout.getTabAt(3)?.l()
                    }
                    5 -> {
                        ruralAdapter.setNewInstance(result.toMutableList())
                        tabTitles.clear()
                        tabTitles.add(ruralEntity.provinceName.truncate())
                        tabTitles.add(ruralEntity.cityName.truncate())
                        tabTitles.add(ruralEntity.areaName.truncate())
                        tabTitles.add(ruralEntity.name.truncate())
                        tabTitles.add("请选择")
                        tabLayout.setupWithViewPager(viewPager)
                        viewPagerAdapter.notifyDataSetChanged()
                        tabLayout.getTabAt(4)?.l()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies fullDialog_Theme as a normal-style dialog.
        setStyle(STYLE_NORMAL, R.style.fullDialog_Theme)
    }

    /**
     * Serves the fixed views list as pages; count and titles follow tabTitles, so only the first
     * tabTitles.size views are ever instantiated.
     */
    inner class HomeTownPagerAdapter : BasePagerAdapter() {

        override fun getCount(): Int {
            return tabTitles.size
        }

        /**
         * Pages are keyed by the view itself, as returned from instantiateItem, so an equality
         * check against the view is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Detaches the view but keeps it in views, so the same instance is added again when
            // the page returns.
            container.removeView(views[position])
        }

    }

    //截取函数
    private fun String.truncate(): String {
        // Keeps at most three characters and appends an ellipsis: a five-character name becomes
        // its first three characters plus "...", while a name of three characters or fewer is
        // returned unchanged.
        return if (this.length > 3) {
            val truncatedText = this.substring(0, 3) + "..."
            truncatedText
        } else {
            this
        }
    }
}
