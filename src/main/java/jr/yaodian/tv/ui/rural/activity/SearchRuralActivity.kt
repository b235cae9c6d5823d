/*
 * Lets the user pick a home village by stepping through five region levels (province, city,
 * district, town, village) and then confirm joining it. adminLevel holds the level on screen.
 * Tapping an item below level 5 appends its name to address, redraws the level tabs, advances
 * adminLevel and asks the view model for the children of the chosen id; the result comes back
 * through the regionList observer. Lists for levels 1 to 4 are cached, so tapping an earlier tab
 * can show them again through regionList and trim address back. Tapping a village only records
 * codeId and enables confirm, and confirm opens a dialog before join is called.
 */
package jr.yaodian.tv.ui.rural.activity

import android.content.Intent
import android.text.TextUtils
import com.telbevex.common.extension.observe
import com.telbevex.common.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.databinding.ActivitySearchRuralBinding
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.home.activity.HomeSearchActivity
import jr.yaodian.tv.ui.personal.widget.AdministrativeView
import jr.yaodian.tv.ui.rural.adapter.RuralListAdapter
import jr.yaodian.tv.ui.rural.dialog.AddRuralDialog
import jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel
import jr.yaodian.tv.ui.widget.EmptyView

@AndroidEntryPoint
class SearchRuralActivity : Hilt_SearchRuralActivity<ActivitySearchRuralBinding, SearchRuralViewModel>() {

    private var adminLevel = 1//当前在哪一级，省市区镇村，1，2，3，4，5
    private var province = arrayListOf<RuralEntity>()//省级列表数据
    var city = arrayListOf<RuralEntity>()//市级列表数据
    var area = arrayListOf<RuralEntity>()//区县级列表数据
    private var county = arrayListOf<RuralEntity>()//镇级列表数据
    var village = arrayListOf<RuralEntity>()
    /**
     * Names picked so far, in level order: entry i is the name chosen at level i + 1. Their joined
     * text is shown in tvCity.
     */
    var address = arrayListOf<String>()//地址
    /**
     * ruralId of the selected village. It is cleared to empty whenever an earlier tab is reopened.
     */
    var codeId = ""
    lateinit var adapter: RuralListAdapter
    override fun initViewModelId(): Int {
        return 30
    }

    override fun initContentView(): Int {
        return R.layout.activity_search_rural
    }

    override fun initView() {
        super.initView()
        initViewPager(0)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvConfirm.setOnClickListener {
            // An em dash in tvRural means no village is chosen. adsSubtraction puts it back
            // whenever an earlier level is reopened.
            if (binding.tvRural.text == "—") {
                "请选择家乡".showToast()
            } else {
                val showContent = "${binding.tvCity.text} ${binding.tvRural.text}"

                val ruralDialog = AddRuralDialog(showContent)
                ruralDialog.setClick(object : AddRuralDialog.OnConfirmListener {
                    override fun onClick(dialog: AddRuralDialog) {
                        val userInfo = UserInfoManager.getUserInfo()
                        // With no stored user info the tap does nothing. A null count falls to the
                        // else branch and shows the limit toast, so only counts 0 and 1 can join.
                        if (userInfo != null) {
                            val joinRuralCount = userInfo.changeRuralCount
                            if (joinRuralCount != null && joinRuralCount < 2) {
                                //添加数据
                                viewModel.join(codeId, binding.tvRural.text.toString())
                            } else {
                                getString(R.string.txt_dialog_no_add_rural).showToast()
                            }
                        }
                    }
                })
                ruralDialog.show(
                    supportFragmentManager,
                    ruralDialog.javaClass.simpleName
                )
            }
        }
        binding.constSearch.setOnClickListener {
            startActivity(
                Intent(this, HomeSearchActivity::class.java)
            )
        }
        adapter = RuralListAdapter(arrayListOf())
        binding.recyclerRura.adapter = adapter
        // Loads the top level with an empty parent id. Results arrive through the regionList
        // observer in initData.
        viewModel.getData(adminLevel, "")

    }

    override fun initData() {
        super.initData()
        observe(viewModel.dataCode) { code ->
            if (code != null) {
                // Only code -2 is handled here; it replaces the list's empty state with the
                // no-network view.
                if (code == -2) {
                    val emptyView = EmptyView(this)
                    emptyView.setData(
                        R.drawable.no_net,
                        getString(R.string.empty_not)
                    )
                    adapter.setEmptyView(emptyView)
                }
            }
        }
        observe(viewModel.regionList) { list ->
            adapter.setNewInstance(list.toMutableList())


            // Caches each fetched list under the current level so a tab click can show it again
            // without a new request. Village lists at level 5 are not cached.
            adminLevel.let {
                when (it) {
                    1 -> {
                        province = ArrayList(list)
                    }
                    2 -> {
                        city = ArrayList(list)
                    }
                    3 -> {
                        area = ArrayList(list)
                    }
                    4 -> {
                        county = ArrayList(list)
                    }
                }
            }
            // The listener is set again on every emission, so position indexes the list just
            // shown.
            adapter.setOnItemClickListener { _, _, position ->
                if (adminLevel !in 1..4) {
                    //村数据，选中后可确认
                    binding.tvRural.text = list[position].ruralName
                    binding.tvConfirm.isEnabled = true
                    codeId = list[position].ruralId
                    return@setOnItemClickListener
                }
                // Redraws the tabs up to the next level. For example, at level 2 it draws 省, 市 and
                // 区县, with 区县 selected.
                initViewPager(adminLevel)
                // Appended by level rather than by name, so address keeps one entry per level
                // passed even when a name repeats one already chosen.
                if (address.size < adminLevel) {
                    address.add(list[position].ruralName)
                    adsAdd()
                }
                // adminLevel is advanced before the request, so the coming result is cached under
                // the new level.
                adminLevel++
                viewModel.getData(adminLevel, list[position].ruralId)
            }
            adapter.notifyDataSetChanged()
        }

    }

    //地址新增时
    fun adsAdd() {
        // Joins the names with no separator; for example, [A, B] gives AB.
        val str = StringBuffer()
        for (name in address) {
            str.append(name)
        }
        binding.tvCity.text = str
    }

    //地址修改了 之前的数据
    fun adsSubtraction(keepCount: Int) {
        val s = StringBuffer()
        val kept = arrayListOf<String>()
        // Keeps the first keepCount names, so address [A, B, C] with keepCount 1 becomes [A].
        // keepCount 0 empties it, and the choose prompt is shown instead.
        for (i in 0 until address.size) {
            if (i >= keepCount) break
            s.append(address[i])
            kept.add(address[i])
        }
        address = kept
        if (TextUtils.isEmpty(s)) {
            binding.tvCity.text = getString(R.string.txt_personal_search_rural_choose)
        } else {
            binding.tvCity.text = s
        }
        binding.tvRural.text = "—"
        binding.tvConfirm.isEnabled = false
        codeId = ""
    }

    private fun initViewPager(lastIndex: Int) {
        val strList = arrayListOf("省", "市", "区县", "镇", "村")
        binding.magicIndicator.removeAllViews()
        for (index in strList.indices) {
            // Tabs after lastIndex are not drawn; tabs before lastIndex get setVisiLin and the unselected style.
            if (index > lastIndex) break
            val ad = AdministrativeView(this)
            ad.setName(strList[index])
            ad.setOnClickListener {
                // Tapping the tab of the level already shown does nothing.
                if (adminLevel == index + 1) return@setOnClickListener
                when (index) {
                    0 -> {
                        //省
                        viewModel.regionList.value = province
                    }
                    1 -> {
                        //市
                        viewModel.regionList.value = city
                    }
                    2 -> {
                        //区县
                        viewModel.regionList.value = area
                    }
                    3 -> {
                        //镇
                        viewModel.regionList.value = county
                    }
                }
                // index equals the number of levels above this tab, so trimming to index drops
                // this level's choice and every choice below it.
                adsSubtraction(index)
                adminLevel = index + 1
                initViewPager(index)
            }
            // Only the tab at lastIndex keeps this selected style.
            ad.setNameStyle(true)
            if (index < lastIndex) {
                ad.setVisiLin()
                ad.setNameStyle(false)
            }
            binding.magicIndicator.addView(ad)
        }
    }
}
