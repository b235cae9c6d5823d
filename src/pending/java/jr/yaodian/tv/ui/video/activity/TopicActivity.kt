/*
 * Topic page that shows one topic's header (name, play count, description, collect state) above a
 * TopicFragment list, and lets the user refresh, switch between two sort filters, share the topic
 * or start recording a video for it. Topic data flows from TopicViewModel.topic into the header
 * views, while the list is reloaded through fragment.loadData(true) whenever a refresh or a filter
 * change happens. The fragment field is replaced on each new topic id in loadTopic, so refresh and
 * filter handlers reach whichever fragment was created last. The header title starts hidden and is
 * shown only once the app bar has fully collapsed.
 */
package jr.yaodian.tv.ui.video.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telbevex.common.extension.LifecycleExt
import util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityTopicBinding
import dialog.PermissionDeniedDialog
import dialog.UploadResumeDialog
import jr.yaodian.tv.R
import jr.yaodian.tv.base.AppActivity
import jr.yaodian.tv.data.model.home.JSEntity
import jr.yaodian.tv.data.model.personal.PreShareEntity
import jr.yaodian.tv.extension.UploadVideoManager
import jr.yaodian.tv.ui.video.fragment.TopicFragment
import jr.yaodian.tv.ui.video.vm.TopicViewModel
import logging.AppLogger
import share.ShareDialog
import util.FormatUtils
import util.LoginChecker
import util.PermissionUtils
import util.TextStyleUtils
import kotlin.math.abs

@AndroidEntryPoint
class TopicActivity : AppActivity<TopicViewModel, ActivityTopicBinding>() {

    companion object {

        /**
         * Uses the same "topic_name" and "topic_id" keys that bindHeader and loadTopic read, so a
         * change to either key must be made in all three places; a null name is later shown as an
         * empty title.
         */
        fun createArguments(topicName: String? = "", topicId: String? = ""): Bundle {
            return Bundle().apply {
                putString("topic_name", topicName)
                putString("topic_id", topicId)
            }
        }
    }

    /**
     * Null until loadTopic creates the first fragment, so every call through it is null-safe and
     * does nothing before then.
     */
    private var fragment: TopicFragment? = null

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { layout, i ->
        onOffsetChanged(layout, i)
    }

    /**
     * An offset of 0 means the app bar is fully expanded, so the title is hidden; the title
     * appears only when the magnitude equals the toolbar height, e.g. with a 168 px toolbar an
     * offset of -168 shows it, while -100 leaves it as it was.
     */
    private fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        if (i == 0) {
            binding.topBar.titleText.visibility = View.GONE
        } else if (i < 0) {
            val height = binding.toolbar.height
            if (abs(i) == height) {
                binding.topBar.titleText.visibility = View.VISIBLE
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onShareClick(view: View) {
        // Sharing does nothing until the view model holds a topic; the entity is filled from that
        // topic's id, cover, name and description plus this page's stat key.
        viewModel.topic.value?.also {
            val dialog = ShareDialog.newInstance(PreShareEntity(
                "3", null, null, it.topicId, null, null, null,
                getStatKey(), null, null, null, null, it.cover, it.name, it.describe)
            )
            // Any exception from show, such as showing a dialog after the state has been saved, is
            // logged rather than allowed to crash the page.
            try {
                dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
            } catch (e: Exception) {
                AppLogger.log(e.toString())
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        LifecycleExt.observe(this, viewModel.topic) {
            binding.topBar.titleText.text = it.name
            binding.playsText.text = String.format(getString(R.string.txt_topic_video_plays), FormatUtils.formatCount(it.plays ?: 0L))
            if (TextUtils.isEmpty(it.describe)) {
                binding.descView.visibility = View.GONE
            } else {
                binding.descView.visibility = View.VISIBLE
                binding.descView.setContent(it.describe)
            }

            // Reflects the collect state on the button's selected flag, so its look comes from a
            // selector on isSelected.
            binding.collectButton.isSelected = it.isCollect
        }

        LifecycleExt.observe(this, viewModel.collectEvent) {
            if (it) {
                // Selecting the hot filter is skipped if it is already selected, which avoids a
                // duplicate reload; otherwise pageNum is set to 1 before the fragment reloads from
                // the start.
                if (binding.tvFilterHot.isSelected) {
                    return@observe
                }

                viewModel.pageNum.value = 1
                binding.tvFilterHot.isSelected = true
                binding.tvFilterNew.isSelected = false

                TextStyleUtils.setBold(binding.tvFilterHot)
                TextStyleUtils.setNormal(binding.tvFilterNew)

                fragment?.loadData(true)
            }
        }

        LifecycleExt.observe(this, viewModel.shareEvent) {
            if (it) {
                // Mirror of the hot-filter handler: it selects the new filter, sets pageNum to 0
                // and reloads the list, unless that filter is already selected.
                if (binding.tvFilterNew.isSelected) {
                    return@observe
                }

                viewModel.pageNum.value = 0
                binding.tvFilterHot.isSelected = false
                binding.tvFilterNew.isSelected = true

                TextStyleUtils.setNormal(binding.tvFilterHot)
                TextStyleUtils.setBold(binding.tvFilterNew)

                fragment?.loadData(true)
            }
        }

        LifecycleExt.observe(this, viewModel.refreshEvent) {
            if (it) {
                // Camera, storage and audio permissions are all requested before recording; a
                // denial of any of them leads to PermissionDeniedDialog.
                PermissionUtils.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ).toList()
                ) { granted, _, _ ->
                    if (granted) {
                        // The recording flow needs a loaded topic, and it stops early when
                        // LoginChecker.checkLogin returns true.
                        viewModel.topic.value?.also { entity ->
                            if (LoginChecker.checkLogin(viewModel)) {
                                return@also
                            }

                            // Saves the topic name and id with isEdit false, so the upload flow
                            // that follows is tied to this topic.
                            UploadVideoManager.saveUploadJsInfo(
                                JSEntity(topicName = entity.name, topicId = entity.topicId, isEdit = false)
                            )

                            // When isSupportedUpload is true, UploadResumeDialog is shown;
                            // otherwise one of two recording activities is started with the same
                            // arguments, chosen by isVideoDictActive.
                            if (UploadVideoManager.isSupportedUpload()) {
                                val dialog = UploadResumeDialog.newInstance()
                                try {
                                    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                                } catch (e: Exception) {
                                    AppLogger.log(e.toString())
                                }
                            } else {
                                val bundle = AliShortVideoRecordActivity.createArguments()
                                if (UploadVideoManager.isVideoDictActive()) {
                                    startActivity(
                                        Intent(
                                            this@TopicActivity,
                                            AliShortVideoRecordActivity::class.java
                                        ).putExtras(bundle)
                                    )
                                } else {
                                    startActivity(Intent(this@TopicActivity, ShootVideoActivity::class.java).putExtras(bundle))
                                }
                            }
                        }
                    } else {
                        val dialog = PermissionDeniedDialog()
                        try {
                            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                        } catch (e: Exception) {
                            AppLogger.log(e.toString())
                        }
                    }
                }
            }
        }
    }

    fun refreshData() {
        // Starts the refresh layout's refresh, which runs the onRefresh handler set in initView.
        binding.refreshLayout.autoRefresh()
    }

    fun bindHeader(bundle: Bundle) {
        binding.topBar.backButton.setOnClickListener(this::onBackClick)

        // The share button is made visible and given its icon here, because its visibility and
        // image are set only in this method.
        binding.topBar.shareButton.apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.ic_yao_black)
        }.setOnClickListener(this::onShareClick)

        binding.topBar.titleText.text = bundle.getString("topic_name") ?: ""
        binding.topBar.titleText.visibility = View.GONE
    }

    override fun initView() {
        super.initView()

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        // Pads the root by the status bar height so that content sits below the status bar area.
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)

        intent.extras?.also {
            bindHeader(it)
        }

        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)

        // The hot filter starts selected, matching the collectEvent guard that skips a reload when
        // it is already selected.
        binding.tvFilterHot.isSelected = true

        binding.refreshLayout.run {
            setEnableRefresh(true)
            // Load more is disabled, so onLoadMore is never expected to fire; only pull-to-refresh
            // is handled.
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 不处理
                }

                // A refresh reloads both the header topic and the fragment's list from the start.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.refreshTopic()

                    fragment?.loadData(true)
                }
            })
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so that it does not keep a reference to
        // this activity.
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent is needed before loadTopic because loadTopic reads the topic id from
        // intent.extras.
        setIntent(intent)

        loadTopic()
    }

    override fun onPause() {
        super.onPause()
        trackPageEnd()
    }

    override fun getPageType(): Int {
        // Defers to the current fragment and falls back to 1 when none has been created.
        return fragment?.getPageType() ?: 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic
    }

    override fun loadTopic() {
        super.loadTopic()

        intent.extras?.also {
            val topicId = it.getString("topic_id") ?: ""

            // When the new intent carries the id already held by the view model, the current topic
            // and fragment are kept and nothing reloads.
            if (TextUtils.equals(topicId, viewModel.topicId)) {
                // 如果topic相同，则不进行加载
                return
            }

            viewModel.setTopicId(topicId)
            viewModel.refreshTopic()

            fragment = TopicFragment().apply {
                arguments = Bundle().apply {
                    putString("topic_id", topicId)
                }
            }

            // Removes every fragment the manager holds before adding the new one, so only one
            // TopicFragment sits in the container at a time.
            supportFragmentManager.run {
                val ft = beginTransaction()
                fragments.forEach { legacy -> ft.remove(legacy) }
                ft.add(R.id.container, requireNotNull(fragment), "")
                ft.commit()
            }
        }
    }

    override fun getTabIndex(): Int = 51

    override fun getStatKey(): String = "K_TOPICVC"
}
