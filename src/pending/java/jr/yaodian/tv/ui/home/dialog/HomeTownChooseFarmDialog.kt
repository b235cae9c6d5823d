/*
 * Shows a bottom-anchored dialog that lists rurals for the rural id in its arguments and opens a
 * follow-up dialog for the tapped entry. loadData asks SearchRuralViewModel for pageSize entries.
 * The ruralList observer pushes each emission into the adapter. The adapter's click listener
 * closes this dialog and then shows a detail or a join dialog on the parent fragment manager. The
 * adapter is created lazily and attaches itself to rvList on first use, so the list has no adapter
 * until the first emission arrives.
 */
package jr.yaodian.tv.ui.home.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import hb.RuralDetailDialog
import hb.RuralJoinDialog
import ia.DialogHomeTownChooseFarmBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.personal.widget.AdministrativeView
import jr.yaodian.tv.ui.rural.adapter.RuralListAdapter
import jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel
import pa.BaseVmDialog
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class HomeTownChooseFarmDialog : BaseVmDialog() {

    /**
     * Passed to loadRuralList as the page size, so it must be set before loadData runs to change
     * the request.
     */
    var pageSize = 4

    /**
     * createAdapter reads binding, so the first access, inside the ruralList observer, must come
     * after the view is bound.
     */
    val adapter: RuralListAdapter by lazy {
        createAdapter()
    }

    private val locationProvinceList = mutableListOf<Any>()
    private val searchProvinceList = mutableListOf<Any>()
    private val searchCityList = mutableListOf<Any>()
    private val searchAreaList = mutableListOf<Any>()
    private val searchTownList = mutableListOf<Any>()
    private val searchVillageList = mutableListOf<Any>()
    private val listTitle = listOf("省", "市", "区县", "镇", "村")

    override fun getLayoutId(): Int = R.layout.dialog_home_town_choose_farm

    override fun loadData() {
        super.loadData()
        // Returns without loading when the arguments or the id are missing; newInstance always
        // stores the id, so this happens only when the dialog is built another way.
        val ruralId = arguments?.getString(ARG_RURAL_ID) ?: return
        (viewModel as SearchRuralViewModel).loadRuralList(pageSize, ruralId)
    }

    override fun configureWindow(dialog: Dialog) {
        // The attributes are edited and then assigned back to the window, because the change
        // applies only when the window receives them; FLAG_DIM_BEHIND is needed for the 0.1 dim to
        // show.
        val attrs = dialog.window?.attributes
        attrs?.dimAmount = 0.1f
        attrs?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        dialog.window?.attributes = attrs
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        super.initView()
        addAdministrativeView()
        (binding as DialogHomeTownChooseFarmBinding).ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces the whole list rather than appending to it and redraws every row,
        // so only the latest result is shown.
        observe((viewModel as SearchRuralViewModel).ruralList) { list ->
            adapter.setNewInstance(list.toMutableList())
            adapter.notifyDataSetChanged()
        }
    }

    fun createAdapter(): RuralListAdapter {
        val listAdapter = RuralListAdapter(arrayListOf())
        (binding as DialogHomeTownChooseFarmBinding).rvList.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            dismissAllowingStateLoss()
            val userInfo = UserInfoManager.userInfo
            // A user with no stored info, or one who has not joined, gets RuralJoinDialog; a
            // joined user gets RuralDetailDialog. In both cases ruralType is passed in its string
            // form.
            if (userInfo != null && userInfo.isJoinRural) {
                val fragmentManager = parentFragmentManager
                val data = RuralDetailDialog.newInstance(
                    listAdapter.data[position].ruralId,
                    listAdapter.data[position].ruralName,
                    listAdapter.data[position].ruralImage,
                    listAdapter.data[position].ruralType.toString()
                )
                try {
                    data.show(fragmentManager, data.javaClass.simpleName)
                } catch (e: Exception) {
                    AppLogger.error(e.toString())
                }
            } else {
                val fragmentManager = parentFragmentManager
                val data = RuralJoinDialog.newInstance(
                    listAdapter.data[position].ruralId, false,
                    listAdapter.data[position].ruralName, listAdapter.data[position].ruralImage,
                    listAdapter.data[position].ruralType.toString()
                )
                try {
                    data.show(fragmentManager, data.javaClass.simpleName)
                } catch (e: Exception) {
                    AppLogger.error(e.toString())
                }
            }
        }
        return listAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the DialogFragment builds its dialog, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CommonDialogTheme)
    }

    fun addAdministrativeView() {
        val view = AdministrativeView(requireContext())
        view.setName("请选择")
        view.setNameStyle(true)
        view.refreshView()
        (binding as DialogHomeTownChooseFarmBinding).llAdministrative.addView(view)
    }

    companion object {
        private const val ARG_RURAL_ID = "rural_id"

        fun newInstance(ruralId: String): HomeTownChooseFarmDialog {
            return HomeTownChooseFarmDialog().apply {
                // The id is stored under ARG_RURAL_ID, the same key loadData reads.
                arguments = Bundle().apply { putString(ARG_RURAL_ID, ruralId) }
            }
        }
    }
}
