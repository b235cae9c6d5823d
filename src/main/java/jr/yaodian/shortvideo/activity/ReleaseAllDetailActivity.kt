/*
 * Builds the publish screen for either a set of picked images or one recorded video, chosen by the
 * release_mode extra: 2001 shows a video cover with three frame choices, while 2000 and 2002 show
 * a reorderable image grid. start either opens the screen with its extras or, when the stored
 * need_video_callback flag is set and a video is given, clears that flag and hands the video on
 * through events instead. initView reads the mode and wires the views, initData fills the grid
 * from that mode and the word limits in UploadVideoManager.releaseParams, and initViewObservable
 * reacts to view-model state. Pressing tvCount checks the network and then has the view model
 * upload the images or the video.
 */
package jr.yaodian.shortvideo.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.common.extension.loadImage
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ActivityReleaseAllDetailBinding
import jr.yaodian.shortvideo.dialog.PhotoAlbumDialog
import app.dialog2.ReleaseOneDialog
import app.dispatch.DispatchTask
import app.dialog2.WorkPermissionDialog
import event.EventPoster
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.adapter.ReleaseImageAdapter
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.ext.VideoInfo
import jr.yaodian.shortvideo.vm.ReleaseAllDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui2.MmkvHelper
import app.ui2.setActivityImmersionBar
import com.telbevex.common.extension.observe
import app.ui2.requestPermissionsWithCallback
import app.ui2.showToastRes
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.UnknownHostException

@AndroidEntryPoint(BaseActivity::class)
class ReleaseAllDetailActivity : Hilt_ReleaseAllDetailActivity<ActivityReleaseAllDetailBinding, ReleaseAllDetailViewModel>() {

    companion object {
        /**
         * The event branch needs both the flag and a non-null videoInfo, so a start without a
         * video always opens the screen, even while need_video_callback is true. imageList is
         * copied into a new ArrayList, so a null list arrives as an empty one.
         */
        fun start(context: Activity, releaseMode: Int, imageList: List<String>? = null, videoInfo: VideoInfo? = null) {
            val needVideoPath = MmkvHelper.store { getBoolean("need_video_callback", false) }
            if (needVideoPath == true && videoInfo != null) {
                // a caller is waiting for the recorded video instead of this screen
                MmkvHelper.store { putBoolean("need_video_callback", false) }
                UploadVideoManager.releaseParams = null
                EventPoster.post(10040, null)
                EventPoster.post(10043, videoInfo)
            } else {
                val intent = Intent(context, ReleaseAllDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("video_info", videoInfo)
                bundle.putInt("release_mode", releaseMode)
                val list = arrayListOf<String>().apply {
                    imageList?.let { addAll(it) }
                }
                bundle.putStringArrayList("release_media_list", list)
                context.startActivity(intent.putExtras(bundle))
            }
        }
    }

    /**
     * Stays -1 until initView reads the intent. 2001 is the video release, 2000 and 2002 are image
     * releases, and only 2002 requires at least two images before publishing.
     */
    private var releaseMode = -1
    var videoInfo: VideoInfo? = null
    /**
     * Set by setReleaseImageAdapter (9 for both image modes). The "" add-image placeholder is
     * appended only while real items are fewer than this.
     */
    var maxMediaCount = 0
    /**
     * Frames for the cover choices, keyed by the fetcher callback index 0, 1 or 2. A missing key
     * makes the matching button do nothing.
     */
    private val coverBitmapMap by lazy { mutableMapOf<Int, Bitmap>() }
    /**
     * Every fetcher created by loadCoverThumbnails, kept so that onDestroy can release it.
     */
    private val thumbnailFetchers = mutableListOf<AliyunIThumbnailFetcher>()

    override fun getLayoutId() = R.layout.activity_release_all_detail

    // data binding variable id
    override fun getVariableId() = 53

    override fun initView() {
        setActivityImmersionBar(true)
        with(binding) {
            ivBack.setOnClickListener { finish() }
            // The listener reads releaseMode at click time, so it sees the value assigned further
            // down even though it is registered first.
            tvCount.setOnClickListener {
                lifecycleScope.launch {
                    if (!isNetworkAvailable()) {
                        showToastRes(R.string.txt_network_fail)
                        return@launch
                    }
                    if (releaseMode != 2001) {
                        val adapter = recyclerView.adapter as ReleaseImageAdapter
                        // With no real images, a ReleaseOneDialog is shown instead of uploading.
                        // show is wrapped so that a failure is only logged.
                        if (adapter.countImages() == 0) {
                            ReleaseOneDialog().apply {
                                try {
                                    show(supportFragmentManager, javaClass.simpleName)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            return@launch
                        }
                        viewModel?.apply {
                            // Empty strings are the placeholder added by buildMediaList, so they
                            // are dropped before upload; for example [a, b, ""] uploads [a, b].
                            val async = mutableListOf<String>()
                            adapter.data.forEach {
                                if (!TextUtils.isEmpty(it)) {
                                    async.add(it)
                                }
                            }
                            uploadImage(async)
                        }
                    } else {
                        // Video mode posts event 10040, asks the view model to upload the video
                        // and then closes the screen.
                        EventPoster.post(10040)
                        viewModel?.uploadVideo()
                        finish()
                    }
                }
            }
            // The 2000 fallback applies only when there are no extras at all. With extras present
            // but no key, Bundle.getInt yields 0.
            releaseMode = intent.extras?.getInt("release_mode") ?: 2000
            videoInfo = intent.extras?.getParcelable("video_info")
            viewModel?.videoInfo?.value = videoInfo
            viewModel?.releaseStatus?.value = releaseMode
            if (releaseMode != 2001) {
                // Drag reordering exists only in the image modes. MediaDragCallback rebinds the
                // grid after each drag.
                val itemTouchHelper = ItemTouchHelper(MediaDragCallback(this))
                itemTouchHelper.attachToRecyclerView(recyclerView)
                recyclerView.visibility = View.VISIBLE
                rootMiddle.visibility = View.GONE
            } else {
                // video release shows the cover preview instead of the image list
                recyclerView.visibility = View.GONE
                rootMiddle.visibility = View.VISIBLE
                videoInfo?.let { info ->
                    val width = info.width.toInt()
                    val height = info.height.toInt()
                    val lp = ivVideoCover.layoutParams as ConstraintLayout.LayoutParams
                    val maxSize = ivVideoCover.resources.getDimensionPixelOffset(R.dimen.dp_179)
                    val minSize = ivVideoCover.resources.getDimensionPixelOffset(R.dimen.dp_134)
                    // Landscape gets a cover maxSize wide and minSize tall, portrait gets the
                    // reverse, and square or unknown dimensions get a maxSize square. For example,
                    // 1920x1080 gives a ratio of 1.78, so the cover is dp_179 wide and dp_134
                    // tall.
                    if (width > 0 && height > 0) {
                        val ratio = width.toFloat() / height
                        if (ratio > 1) {
                            lp.width = maxSize
                            lp.height = minSize
                        } else if (ratio == 1f) {
                            lp.width = maxSize
                            lp.height = maxSize
                        } else {
                            lp.width = minSize
                            lp.height = maxSize
                        }
                    } else {
                        lp.width = maxSize
                        lp.height = maxSize
                    }
                    ivVideoCover.layoutParams = lp
                    ivVideoCover.loadImage(info.picturePath)
                    // Posting defers showing ll until the resized cover has gone through a layout
                    // pass; then the three frames are sized to share ll's height (DispatchTask kind 22).
                    ivVideoCover.post {
                        binding.ll.visibility = View.VISIBLE
                        binding.ll.post(DispatchTask(binding, this@ReleaseAllDetailActivity))
                    }
                    ivCover.setOnClickListener {
                        // Each button shows the thumbnail fetched for its index and hands it to the
                        // view model as the cover to upload; before that fetch lands, a click does nothing.
                        coverBitmapMap[0]?.let { bitmap -> ivVideoCover.setImageBitmap(bitmap); viewModel?.coverBitmap?.value = bitmap }
                    }
                    ivFilter.setOnClickListener {
                        coverBitmapMap[1]?.let { bitmap -> ivVideoCover.setImageBitmap(bitmap); viewModel?.coverBitmap?.value = bitmap }
                    }
                    ivMusic.setOnClickListener {
                        coverBitmapMap[2]?.let { bitmap -> ivVideoCover.setImageBitmap(bitmap); viewModel?.coverBitmap?.value = bitmap }
                    }
                    // Opens ChooseMusicActivity with the same video_info parcel this screen
                    // received.
                    tvTitle.setOnClickListener {
                        val intent = Intent(this@ReleaseAllDetailActivity, ChooseMusicActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("video_info", info)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    // Starts fetching the three frames that fill coverBitmapMap and the three
                    // cover buttons.
                    loadCoverThumbnails()
                }
            }
        }
    }

    override fun initData() {
        // Depends on releaseMode having been read in initView. While it is still -1 (or 0),
        // neither branch runs and no adapter is set.
        intent.extras?.let {
            val imageList = it.getStringArrayList("release_media_list")
            val params = UploadVideoManager.releaseParams
            val mode = params?.mode
            when (releaseMode) {
                // Setting the count state before the adapter exists works because
                // updateMediaCountState touches only tvCount and tvConfirm.
                2002 -> {
                    updateMediaCountState(imageList?.size ?: 0)
                    setReleaseImageAdapter(imageList, 9)
                    setWordLimit(mode?.imageSet?.wordNum)
                }
                2000 -> {
                    setReleaseImageAdapter(imageList, 9)
                    val imageLongText = mode?.imageLongText
                    val imageShortText = mode?.imageShortText
                    // The long-text limit wins whenever imageLongText is present; otherwise the
                    // short-text limit is used. A null result leaves the input's filters
                    // unchanged.
                    val limit = if (imageLongText != null) imageLongText.wordNum else imageShortText?.wordNum
                    setWordLimit(limit)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.apply {
            observe(nearLocation) { data ->
                binding.tvSubtitle.text = data?.name
            }
            observe(locationClickEvent) { data ->
                if (data) {
                    // The callback's three arguments are not inspected. It opens
                    // NearLocationActivity with the current nearLocation value under
                    // selected_location.
                    requestPermissionsWithCallback(
                        listOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) { _, _, _ ->
                        val location = nearLocation.value
                        val bundle = Bundle()
                        bundle.putParcelable("selected_location", location)
                        startActivityForResult(NearLocationActivity::class.java, bundle)
                    }
                }
            }
            observe(workPermissionEvent) {
                if (it) {
                    val fm = supportFragmentManager
                    val dialog = WorkPermissionDialog()
                    dialog.setOnItemClickListener { id, value ->
                        viewModel?.visibilityType?.value = value as Int
                        when (id) {
                            R.id.ll_open -> binding.tvHint.setText(R.string.txt_public)
                            R.id.tv_self -> binding.tvHint.setText(R.string.txt_self)
                        }
                        true
                    }
                    try {
                        dialog.show(fm, WorkPermissionDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            observe(imagePaths) { list ->
                val adapter = binding.recyclerView.adapter as ReleaseImageAdapter
                // Keeps the adapter's order and keeps only paths that are still in list, which
                // also drops the placeholder. For example, [a, b, c, ""] with list [a, c] becomes
                // [a, c] and then [a, c, ""].
                val async = adapter.data.filter { list.contains(it) }
                adapter.setNewInstance(async.toMutableList())
                // The none check keeps a second placeholder from being added when list itself held
                // "".
                if (adapter.itemCount < maxMediaCount && adapter.data.run { none { TextUtils.isEmpty(it) } }) {
                    adapter.addData("")
                }
                updateMediaCountState(adapter.countImages())
            }
        }
    }

    // DNS lookup first, then a single ping through a shell; the setting yaodian.network_check_host
    // names one host for both in place of the code's own
    private suspend fun isNetworkAvailable(): Boolean = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO, so the blocking lookup and the shell wait stay off the main
        // thread.
        val checkHost = System.getProperty("yaodian.network_check_host")
        var available = try {
            // getByName either returns an address or throws, so a resolved name counts as
            // available. Only UnknownHostException is treated as offline here.
            InetAddress.getByName(checkHost ?: "www.baidu.com") != null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            false
        }
        if (!available) {
            val lineSeparator = System.lineSeparator()
            val command = String.format("ping -c 1 %s", checkHost ?: "223.5.5.5")
            var process: Process? = null
            var output: DataOutputStream? = null
            var successReader: BufferedReader? = null
            var errorReader: BufferedReader? = null
            // Stays -1 when exec or waitFor throws, which makes the result false.
            var exitCode = -1
            try {
                // The ping runs inside sh, and the following exit ends the shell with the last
                // command's status. waitFor therefore returns ping's exit code, which is 0 when
                // its single request gets a reply.
                process = Runtime.getRuntime().exec("sh", null, null)
                output = DataOutputStream(process.outputStream)
                output.write(command.toByteArray())
                output.writeBytes(lineSeparator)
                output.flush()
                output.writeBytes("exit$lineSeparator")
                output.flush()
                exitCode = process.waitFor()
                // The output is read only after waitFor and is discarded; only exitCode decides
                // the result.
                successReader = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))
                errorReader = BufferedReader(InputStreamReader(process.errorStream, "UTF-8"))
                // drain both streams
                while (successReader.readLine() != null) {
                }
                while (errorReader.readLine() != null) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Each close is guarded on its own, so one failing close does not skip the others
                // or the destroy.
                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    successReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    errorReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                process?.destroy()
            }
            available = exitCode == 0
        }
        available
    }

    /**
     * Copies paths and appends the "" add-image placeholder only while below maxLimit. For
     * example, 3 paths with limit 9 give 4 items and 9 paths give 9. Paths beyond the limit are
     * kept, and only the placeholder is withheld.
     */
    private fun buildMediaList(paths: ArrayList<String>?, maxLimit: Int): MutableList<String> {
        return mutableListOf<String>().apply {
            paths?.forEach {
                add(it)
            }
            if (size < maxLimit) {
                add("")
            }
        }
    }

    private fun loadCoverThumbnails() {
        videoInfo?.let {
            // Each call adds a fetcher to thumbnailFetchers so that onDestroy can release it.
            val command = AliyunThumbnailFetcherFactory.createThumbnailFetcher()
            thumbnailFetchers.add(command)
            command.addVideoSource(it.videoPath, 0, Int.MAX_VALUE.toLong(), 0)
            command.setParameters(
                it.width.toInt(),
                it.height.toInt(),
                AliyunIThumbnailFetcher.CropMode.Mediate,
                VideoDisplayMode.SCALE,
                2
            )
            // Three requested times. The callback's index 0, 1 or 2 stores the frame and paints
            // ivCover, ivFilter or ivMusic in that order.
            val thumbNails = longArrayOf(
                3,
                1000,
                2000
            )
            command.requestThumbnailImage(thumbNails, object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                override fun onThumbnailReady(thumbnail: Bitmap?, time: Long, index: Int) {
                    // A null or recycled frame is skipped.
                    if (thumbnail != null && !thumbnail.isRecycled) {
                        coverBitmapMap[index] = thumbnail
                        when (index) {
                            0 -> binding.ivCover.setImageBitmap(thumbnail)
                            1 -> binding.ivFilter.setImageBitmap(thumbnail)
                            2 -> binding.ivMusic.setImageBitmap(thumbnail)
                        }
                    }
                }

                // Errors are ignored, so a frame that never arrives leaves its button inert.
                override fun onError(error: Int) {
                    //do nothing
                }
            })
        }
    }

    override fun onDestroy() {
        // Releases every fetcher started by loadCoverThumbnails before the base class tears down.
        thumbnailFetchers.forEach { it.release() }
        thumbnailFetchers.clear()
        super.onDestroy()
    }

    /**
     * imageView must sit in a LinearLayout, because the cast fails otherwise. Width and height
     * both take imageSize.
     */
    fun setSquareSize(imageView: ImageView, imageSize: Int) {
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.width = imageSize
        params.height = imageSize
        imageView.layoutParams = params
    }

    /**
     * Acts only in mode 2002. Publishing is enabled from 2 images, and tvConfirm stays visible
     * below that; for example, 1 image disables tvCount and shows tvConfirm.
     */
    fun updateMediaCountState(mediaCount: Int) {
        if (releaseMode != 2002) return
        val isEnable = mediaCount >= 2
        binding.tvCount.isEnabled = isEnable
        binding.tvConfirm.visibility = if (isEnable) View.GONE else View.VISIBLE
    }

    /**
     * A non-null limit replaces every existing input filter with a single length filter.
     */
    fun setWordLimit(limit: Int?) {
        limit?.let { binding.etInput.filters = arrayOf(InputFilter.LengthFilter(it)) }
    }

    /**
     * Records maxCount for later rebuilds in imagePaths and in the album callback. Of the three
     * registered child ids, this listener acts only on iv_add_image.
     */
    fun setReleaseImageAdapter(imageList: ArrayList<String>?, maxCount: Int) {
        maxMediaCount = maxCount
        val adapter = ReleaseImageAdapter(buildMediaList(imageList, maxCount))
        adapter.addChildClickViewIds(R.id.iv_add_image, R.id.iv_cover, R.id.iv_delete)
        adapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.iv_add_image) {
                val dialog = PhotoAlbumDialog()
                // Merges the grid's real paths with the newly picked ones and rebuilds the list
                // with the placeholder. For example, [a, ""] plus [b, c] gives [a, b, c, ""]. It
                // then refreshes the count state.
                dialog.setOnItemClickListener { _, data ->
                    val images = data as List<String>
                    val list = ArrayList<String>()
                    val imageAdapter = binding.recyclerView.adapter as ReleaseImageAdapter
                    for (path in imageAdapter.data) {
                        if (!TextUtils.isEmpty(path)) {
                            list.add(path)
                        }
                    }
                    list.addAll(images)
                    imageAdapter.setNewInstance(buildMediaList(list, maxMediaCount))
                    updateMediaCountState(imageAdapter.countImages())
                    true
                }
                try {
                    dialog.show(supportFragmentManager, PhotoAlbumDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }
}
