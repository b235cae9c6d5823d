/*
 * Drives the screen for publishing a recorded video. It reads a VideoInfo from the intent extras
 * and fills a three-column cover grid with frames taken from the file by an Aliyun thumbnail
 * fetcher. It also prefills a topic and activity from UploadVideoManager's upload info and renders
 * the topic and activity lists that the view model loads. The same VideoInfo object is shared with
 * the view model in initView, and the release observer in initEvent later mutates and uploads it,
 * so initView must run before a release event arrives. The fetcher lives from initView until
 * onDestroy releases it.
 */
package jr.yaodian.shortvideo.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.common.extension.loadImage
import com.luck.picture.lib.adapter.ActionClickListener
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import base.SharedClickListener
import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding3.ItemVideoActivityBinding
import app.databinding3.ReleaseVideoBaseBinding
import app.recycler.GridSpacingItemDecoration
import app.dialog2.ReleaseVideoNoRuralDialog
import app.dispatch.CallbackDispatcher
import event.EventPoster
import app.list.ClickListener
import app.image.matrix.VideoFiles
import app.ui2.DeviceUtils
import com.telbevex.common.extension.LifecycleExt.observe
import app.ui2.setActivityImmersionBar
import app.ui2.showToastRes
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.adapter.ReleaseCoverAdapter
import jr.yaodian.tv.ui.video.adapter.ReleaseVideoActivityAdapter
import jr.yaodian.tv.ui.video.adapter.ReleaseVideoTopicAdapter
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.ext.VideoInfo
import jr.yaodian.shortvideo.vm.ReleaseVideoViewModel
import java.util.regex.Pattern

@AndroidEntryPoint(BaseActivity::class)
@SuppressLint("NotifyDataSetChanged")
class ReleaseVideoActivity :
    Hilt_ReleaseVideoActivity<ReleaseVideoBaseBinding, ReleaseVideoViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0

    }
    
    /**
     * Lazy because resources are only usable once the activity exists; WordLimitWatcher formats it
     * with two integers, the current text length and the limit 200.
     */
    val topicCountFormat by lazy {getString(R.string.txt_video_release_topic_count)}
    private val topicPattern = Pattern.compile("#[\\u4E00-\\u9FA5A-Za-z0-9]{1,50}")

    /**
     * Starts empty and is refilled by the activityList observer each time that list is emitted.
     */
    val activityAdapter by lazy { ReleaseVideoActivityAdapter(mutableListOf()) }

    /**
     * Registers the iv child view for clicks and routes item clicks through a CallbackDispatcher
     * holding both this activity and the adapter; loadThumbnails appends frames to it.
     */
    val coverAdapter by lazy {
        ReleaseCoverAdapter(mutableListOf()).apply {
            addChildClickViewIds(R.id.iv)
            setOnItemClickListener(CallbackDispatcher(this@ReleaseVideoActivity, this))
        }
    }

    /**
     * Filled from the "video_info" extra in initView and stays null if that extra is absent.
     */
    var videoInfo: VideoInfo? = null

    /**
     * Shown in onResume and written to disk on release whenever the VideoInfo has an empty
     * picturePath.
     */
    var coverBitmap: Bitmap? = null
    var videoPath = ""

    /**
     * Kept in a field so onDestroy can release the native fetcher.
     */
    private var thumbnailFetcher: AliyunIThumbnailFetcher? = null

    override fun getLayoutId() = R.layout.activity_release_video

    override fun getVariableId() = 55

    /**
     * Builds a fetcher on videoPath with an end bound of Int.MAX_VALUE. It sets the output size to
     * the video's own dimensions, falling back to 0 when videoInfo or a dimension is null, and
     * then asks for frames at three times.
     */
    private fun loadThumbnails() {
        val fetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher()
        thumbnailFetcher = fetcher
        fetcher.addVideoSource(videoPath, 0, Int.MAX_VALUE.toLong(), 0)
        val width = videoInfo?.width?.toInt() ?: 0
        val height = videoInfo?.height?.toInt() ?: 0
        fetcher.setParameters(
            width, height, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 2
        )
        // Three request times match the three grid columns; a skipped frame leaves fewer than
        // three cover candidates.
        val times = longArrayOf(3L, 1000L, 2000L)
        fetcher.requestThumbnailImage(times, object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
            override fun onThumbnailReady(bitmap: Bitmap?, time: Long, index: Int) {
                if (bitmap == null || bitmap.isRecycled) {
                    // A frame that is not usable is skipped
                    return
                } else {
                    // Usable frames are appended in delivery order.
                    coverAdapter.appendItem(ReleaseData(bitmap))
                }
            }

            // Errors are ignored, so the grid keeps whatever frames had already arrived.
            override fun onError(errorCode: Int) {}
        })
    }

    /**
     * The result arrives through the topicList observer registered in initEvent.
     */
    override fun initData() {
        viewModel?.getTopicList()
    }

    /**
     * Callers must be on API 28 or later because of this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun initView() {
        setActivityImmersionBar(true)
        // Top padding equal to the status bar height keeps content below the immersive status bar.
        binding.root.setPadding(0, DeviceUtils.getStatusBarHeight(this), 0, 0)
        binding.contentLayout.setOnClickListener(ViewClickListener(binding))
        binding.titleBar.apply {
            ivBack.setOnClickListener(DispatchClickListener(this@ReleaseVideoActivity))
            tvTitle.setText(R.string.txt_video_release_video)
        }
        binding.coverCard.setOnClickListener(SharedClickListener(this))
        binding.titleText.setOnClickListener(ClickListener(binding))
        binding.titleEdit.addTextChangedListener(WordLimitWatcher(binding, this))
        binding.addCoverText.visibility = if (UploadVideoManager.isSdkSwitchOn()) View.VISIBLE else View.GONE

        // videoPath must be set before loadThumbnails, which reads it.
        videoInfo = intent.extras?.getParcelable("video_info")
        videoPath = videoInfo?.videoPath ?: ""

        loadThumbnails()

        binding.imageRecyclerView.apply {
            layoutManager = GridLayoutManager(this@ReleaseVideoActivity, 3)
            adapter = coverAdapter
            // The guard stops a second decoration from stacking if this block runs again. For
            // example, with 3 dp = 9 px, rightSpace is 9*2/3 = 6, the first offset is (int)4.5 =
            // 4, and the third is 9-6 = 3.
            if (itemDecorationCount == 0) {
                val space = DeviceUtils.dpToPx(this@ReleaseVideoActivity, 3)
                val rightSpace = space * 2 / 3
                addItemDecoration(
                    GridSpacingItemDecoration(
                        (space * 0.5f).toInt(), rightSpace, space - rightSpace, 0, 0, 0
                    )
                )
            }
        }

        val jsEntity: JSEntity? = UploadVideoManager.getUploadJsInfo()
        // Inserts "#name " at the caret and mirrors it into videoDescription. The insert fires
        // WordLimitWatcher, and an empty topic name is skipped.
        jsEntity?.topicName?.let { topicName ->
            if (topicName.isEmpty()) return@let

            val tempText = "#${topicName} "
            val curIndex = binding.titleEdit.selectionStart
            viewModel?.videoDescription?.setValue(tempText)
            binding.titleEdit.editableText.insert(curIndex, tempText)
        }

        // Overwrites any activityId and lightTown carried in the extras, setting both to null when
        // there is no upload info.
        videoInfo?.apply {
            activityId = jsEntity?.activityId
            lightTown = jsEntity?.lightTown
        }
        // A non-empty activity name is shown directly; a null or empty name falls to the elvis
        // branch, which loads the activity list instead.
        jsEntity?.activityName?.takeIf { it.isNotEmpty() }?.run {
            binding.videoLayout.visibility = View.VISIBLE
            binding.locationLayout.visibility = View.VISIBLE
            binding.locationText.text = this
        } ?: kotlin.run {
            viewModel?.getActivityList()
        }
        // Passes the same object the release observer later edits and uploads.
        viewModel?.videoInfo?.setValue(videoInfo)
    }

    override fun onResume() {
        super.onResume()
        // Only an empty string selects the in-memory bitmap; a null path or null VideoInfo goes to
        // loadImage.
        if (viewModel?.videoInfo?.value?.picturePath == "") {
            binding.videoCoverImage.setImageBitmap(coverBitmap)
        } else {
            binding.videoCoverImage.loadImage(viewModel?.videoInfo?.value?.picturePath)
        }
    }

    override fun onDestroy() {
        // Released before super and nulled so a repeated call does nothing.
        thumbnailFetcher?.release()
        thumbnailFetcher = null
        super.onDestroy()
    }

    override fun initEvent() {
        viewModel?.apply {
            // Each non-empty emission creates a fresh adapter, and an empty list hides the
            // recycler instead.
            observe(this@ReleaseVideoActivity, topicList) {
                if (it.isEmpty()) {
                    binding.locationRecyclerView.visibility = View.GONE
                } else {
                    val topicAdapter = ReleaseVideoTopicAdapter(it.toMutableList())
                    topicAdapter.setOnItemClickListener(
                        CallbackDispatcher(this@ReleaseVideoActivity, this)
                    )
                    binding.locationRecyclerView.adapter = topicAdapter
                }
            }
            // show is wrapped because a fragment transaction can throw once state is saved.
            // Clearing isProcessing afterwards lets the next release event skip the rural check
            // below.
            observe(this@ReleaseVideoActivity, isLoadingTopics) {
                if (it) {
                    ReleaseVideoNoRuralDialog().apply {
                        try {
                            show(supportFragmentManager, this::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    isProcessing.setValue(false)
                }
            }
            // An empty list leaves the activity section hidden.
            observe(this@ReleaseVideoActivity, activityList) {
                if (it.isEmpty()) {
                    return@observe
                }
                binding.apply binding@{
                    videoLayout.visibility = View.VISIBLE
                    tagLayout.visibility = View.VISIBLE
                    addCoverImage.setOnClickListener {
                        // Drops the chosen activity: the inverse of ActivityEntitySelectListener.
                        viewModel?.selectedActivity?.setValue(null)
                        coverTipText.visibility = View.GONE
                        addCoverImage.visibility = View.GONE
                        activityAdapter.data.forEach { entity -> entity.isSelected = false }
                        activityAdapter.notifyDataSetChanged()
                    }
                    tagRecyclerView.adapter = activityAdapter
                    // With more than three activities, for example five, only items 0 to 2 are
                    // shown, followed by a "more" footer.
                    if (it.size > 3) {
                        activityAdapter.showLastMargin = true
                        activityAdapter.setNewInstance(it.subList(0, 3).toMutableList())
                        val footer = DataBindingUtil.inflate<ItemVideoActivityBinding>(layoutInflater, R.layout.item_video_activity, null, false)
                        footer.apply {
                            root.setPadding(resources.getDimensionPixelOffset(R.dimen.dp_12), 0, resources.getDimensionPixelOffset(R.dimen.dp_16), 0)
                            titleText.setText(R.string.txt_more)
                            root.setOnClickListener(ActionClickListener(this@ReleaseVideoActivity))
                        }
                        // The footer was inflated without a parent, so it gets WRAP_CONTENT layout
                        // params explicitly.
                        activityAdapter.addFooterView(footer.root, 0)
                        activityAdapter.footerLayout?.apply {
                            layoutParams = RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.WRAP_CONTENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT
                            )
                        }
                    } else {
                        activityAdapter.showLastMargin = false
                        activityAdapter.setNewInstance(it.toMutableList())
                    }
                    activityAdapter.setOnItemClickListener(CallbackDispatcher(this@ReleaseVideoActivity, this@binding))
                }
            }
            
            observe(this@ReleaseVideoActivity, releaseEvent) {
                if (!it) {
                    return@observe
                }

                // An empty picturePath means no cover was chosen. The cover folder is cleared and
                // coverBitmap is saved as a timestamped quality-100 JPEG; if saving fails,
                // picturePath stays empty.
                if (videoInfo.value?.picturePath == "") {
                    val imgPath = VideoFiles.coverPath
                    FileUtils.deleteAllInDir(imgPath)
                    val imagePath =
                        "$imgPath/${System.currentTimeMillis()}_cover.jpg"
                    if (ImageUtils.save(
                            coverBitmap, FileUtils.getFileByPath(imagePath),
                            Bitmap.CompressFormat.JPEG, 100, false
                        )
                    ) {
                        //生成封面路径
                        videoInfo.apply {
                            val v = value
                            v?.picturePath = imagePath
                            // setValue republishes the same object so observers see the new path.
                            setValue(v)
                        }
                    }
                }

                // With no VideoInfo nothing is uploaded and the screen stays open.
                videoInfo.value?.apply {
                    // While isProcessing is true, a user who has not joined rural or has it
                    // unchecked triggers the dialog and aborts. The dialog observer then resets
                    // isProcessing, so a second tap goes through.
                    if (isProcessing.value == true) {
                        val user = userInfo.value
                        if (user?.joinRural == false || isRuralChecked.value == false) {
                            isLoadingTopics.setValue(true)
                            return@observe
                        }
                    }

                    title = viewModel?.videoDescription?.value.orEmpty()
                    // Uses the user's ruralId only when the box is checked, and 0 when it is
                    // unchecked or the user or id is null.
                    ruralId = if (isRuralChecked.value == true) userInfo.value?.ruralId?.toLong() ?: 0L else 0L
                    uploadCount = UploadVideoManager.globalVideoParams.transportFrequency
                    // A chosen activity overrides the activityId copied from the upload info in
                    // initView.
                    viewModel?.selectedActivity?.value?.let {
                        activityId = it.id
                    }

                    // Posts the event, starts the upload, then closes the screen, in that order,
                    // after all fields above are set.
                    EventPoster.post(10040)
                    viewModel?.uploadVideo()
                    viewModel?.finish()
                }
            }
        }
    }

    /**
     * After every edit it warns with a toast past 200 characters but leaves the text as is. It
     * then refreshes the counter (205 characters gives 205 and 200), copies the text into
     * contentEdit and moves that caret to the end.
     */
    private class WordLimitWatcher(
        private val binding: ReleaseVideoBaseBinding,
        private val activity: ReleaseVideoActivity
    ): TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            if (text.length > 200) {
                showToastRes(R.string.txt_video_release_word_limit)
            }
            binding.releaseText.text = String.format(
                activity.topicCountFormat,
                if (TextUtils.isEmpty(text)) 0 else text.length,
                200)
            binding.contentEdit.setText(text)
            binding.contentEdit.setSelection(text.length)
        }
    }

    /**
     * One cover candidate frame, unselected by default.
     */
    data class ReleaseData(var bitmap: Bitmap, var selected: Boolean = false)
}
