/*
 * Runs one page of a short video feed. It reads the video id and an optional prefetched video from
 * its arguments and hands them to AliVideoPlayViewModel. It then reacts to the view model's
 * LiveData streams to fill the description, topic row, follow and collect icons, and the activity
 * or audit banner, and to open the comments dialog or the more sheet. The more sheet opens in two
 * steps: the showMore observer posts event 10051 through EventPoster, and onShareEvent, subscribed
 * on the EventBus from onViewReady until onDestroyView, opens it only on the resumed page showing
 * that video. onRefresh hides the overlay views and onCloseClick shows them again, recomputing
 * follow and banner state from the current video.
 */
package jr.yaodian.shortvideo.player.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.dialogs.DialogClickListener
import app.ui.HiltVideoPlayFragment
import app.ui.PlayerCallback
import app.ui.TaggedClickListener
import app.hilt.tab.ClickDispatcher
import app.databinding3.AliVideoPlayBinding
import app.dispatch.DispatchRunnable
import event.EventPoster
import helper.RemoveViewOnEndListener
import app.image.matrix.fadeAnimator
import app.image.matrix.openOtherSpace
import app.image.matrix.propertyAnimator
import app.image.matrix.shakeOffsets
import helper.Interpolators
import com.telbevex.common.extension.observe
import app.ui2.setRightDrawable
import app.ui2.showToastRes
import logging.Logs
import select.VideoSelectListener
import share.parseExtends
import share.toExtends

import com.common.widget.expandTextview.ExpandableTextView
import com.common.widget.expandTextview.StatusType
import com.squareup.moshi.Moshi

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random
import java.util.regex.Matcher
import java.util.regex.Pattern

import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.user.ShareEntity
import jr.yaodian.repository.model.user.SwitchEntity
import jr.yaodian.repository.model.user.SwitchItemEntity
import jr.yaodian.repository.model.video.Comment
import jr.yaodian.repository.model.video.TopicEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog
import jr.yaodian.shortvideo.player.vm.AliVideoPlayViewModel

import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import jr.yaodian.shortvideo.player.dialog.DeleteVideoDialog
import jr.yaodian.shortvideo.player.dialog.OfflineVideoDialog
import jr.yaodian.shortvideo.player.dialog.ReportDialog
import event.EventEntity
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.fenrorix.share.dialog.ShareAndSettingDialog

/**
 * Acts as its own PlayerCallback and as three ExpandableTextView listeners, so initView registers
 * this same instance for the link, expand and line count callbacks of the introduction text.
 */
@AndroidEntryPoint
class AliVideoPlayFragment : HiltVideoPlayFragment<AliVideoPlayBinding, AliVideoPlayViewModel>(), PlayerCallback,
    ExpandableTextView.OnDealLinkFinishListener, ExpandableTextView.OnExpandOrContractClickListener, ExpandableTextView.OnGetLineCountListener {

    /**
     * Matches a '#' followed by 1 to 20 CJK unified ideographs, Latin letters or digits, so
     * "#Cats!" matches "#Cats" and stops at the '!'.
     */
    private val topicPattern by lazy { Pattern.compile("#[\\u4E00-\\u9FA5A-Za-z0-9]{1,20}") }

    /**
     * Set in initData from the "video_id" argument, or "" when it is absent; the share path built
     * in the showMore observer reads it, so initData must run first.
     */
    private lateinit var videoId: String
    /**
     * When true, the first videoInfo emission is also posted as event 10024; the flag is then
     * cleared so later emissions are not posted.
     */
    private var needVideoInfo = false
    /**
     * Draft text and the Comment being answered; both are copied into the comments dialog's
     * arguments every time it opens.
     */
    var inputText: String = ""
    var comment: Comment? = null

    override fun getLayoutId(): Int = R.layout.fragment_ali_video_play

    override fun getVariableId(): Int = 5

    /**
     * Registers on the EventBus here; onDestroyView unregisters, so each registration is paired
     * with an unregistration over the view's lifetime.
     */
    override fun onViewReady() {
        EventBus.getDefault().register(this)
        viewModel?.let { model ->
            observe(model.videoInfo) { video ->
                if (needVideoInfo) {
                    needVideoInfo = false
                    EventPoster.post(10024, video)
                }
                updateActivityBanner(video)
                updateFollowButton(video)
                // A non-empty title wins over bizData.simple: a title "" with simple "abc" shows
                // "abc", while a title "Hi" shows "Hi". If both are null or empty, the text view
                // keeps its old content.
                var desc = video.bizData?.simple
                video.title?.let {
                    if (it.isNotEmpty()) {
                        desc = it
                    }
                }
                if (desc?.isNotEmpty() == true) {
                    binding.tvVideoIntroduction.setContent(desc)
                    // View.post queues the runnable on the UI thread, so it runs after setContent
                    // has returned and not inside it.
                    binding.tvVideoIntroduction.post(DispatchRunnable(this@AliVideoPlayFragment))
                }
                val bizData = video.bizData
                // The topic row depends on bizData.title being non-empty, but its label shows
                // bizData.shotTitle, a different field.
                if (TextUtils.isEmpty(bizData?.title)) {
                    binding.clAllTopics.visibility = View.GONE
                } else {
                    binding.clAllTopics.visibility = View.VISIBLE
                    binding.clAllTopics.setOnClickListener(TaggedClickListener(bizData))
                    binding.topicSaohuaTitle.text = bizData?.shotTitle
                }
            }
            // Only a SingleVideoPlayActivity is closed here; onShow applies the same check to any
            // host activity.
            observe(model.notFound) { notFound ->
                if (notFound) {
                    val context = requireActivity()
                    if (context is SingleVideoPlayActivity) {
                        showToastRes(R.string.txt_video_deleted)
                        context.finish()
                    }
                }
            }
            observe(model.showMore) { show ->
                if (show) {
                    val data = viewModel?.playData?.value
                    val video = viewModel?.videoInfo?.value
                    val isCurrentUser = UserInfoManager.isCurrentUser(video?.uid)
                    val isTopArticle = video?.isTop ?: false
                    val isPrice = video?.visible == 2
                    // Each on/off flag defaults to 1 when playData or moreAction is null; it is
                    // true only for exactly 1.
                    val privateOnOff = (data?.moreAction?.privateOnOff ?: 1) == 1
                    val deleteOnOff = (data?.moreAction?.delOnOff ?: 1) == 1
                    val reportOnOff = (data?.moreAction?.reportOnOff ?: 1) == 1
                    val topOnOff = (data?.moreAction?.topOnOff ?: 1) == 1
                    val siteShareOnOff = (data?.moreAction?.siteShareOnOff ?: 1) == 1

                    // Empty or missing share cids fall back to "106" and "96"; the title cid is
                    // used later only when the video has a title.
                    var cid = arguments?.getString("video_share_cid")
                    if (TextUtils.isEmpty(cid)) {
                        cid = "106"
                    }
                    var titleCid = arguments?.getString("video_share_title_cid")
                    if (TextUtils.isEmpty(titleCid)) {
                        titleCid = "96"
                    }

                    // An on/off value of 1 hides the matching menu entry
                    val shareItemSwitch = if (!siteShareOnOff) SwitchItemEntity() else null
                    // Example: for your own video that is not on top and has topOnOff 0, execTop
                    // is created and execUnTop stays null. A video with visible == 2 counts as
                    // isPrice and gets the public entry instead of the private one.
                    val execTop = if (!isTopArticle && isCurrentUser && !topOnOff) SwitchItemEntity() else null
                    val execUnTop = if (isTopArticle && isCurrentUser && !topOnOff) SwitchItemEntity() else null
                    val execDelete = if (isCurrentUser && !deleteOnOff) SwitchItemEntity() else null
                    val execReport = if (!isCurrentUser && !reportOnOff) SwitchItemEntity() else null
                    val actionToPrivate = if (!isPrice && isCurrentUser && !privateOnOff) SwitchItemEntity() else null
                    val actionToPublic = if (isPrice && isCurrentUser && !privateOnOff) SwitchItemEntity() else null

                    val switchEntity = SwitchEntity(
                        circleFriends = shareItemSwitch, delete = execDelete, report = execReport,
                        top = execTop, cancelTop = execUnTop, setPrivate = actionToPrivate,
                        `public` = actionToPublic
                    )

                    // Extends from the arguments are parsed into a map, the cover URL and project
                    // id are added, and the map is serialized back into the share entity.
                    val extendsMap = parseExtends(arguments?.getString("video_share_extends") ?: "")
                    extendsMap["videoImage"] = video?.coverUrl
                    extendsMap["proj_id"] = video?.bizData?.projId

                    val share = ShareEntity(
                        appId = data?.appId ?: "", bizId = data?.objId ?: "",
                        title = video?.title ?: "", cover = video?.coverUrl ?: "", scene = "K_PLAYERVC",
                        content = video?.content ?: "", extends = extendsMap.toExtends(),
                        tagInfo = "{\"<&srd_video&>\":\"${video?.videoId}\"}",
                        cId = if (!TextUtils.isEmpty(video?.title)) titleCid else cid,
                        channelCode = arguments?.getString("video_share_channel_code") ?: "201",
                        sourceId = video?.videoId,
                        path = "app://video-app.example?route=video&id=$videoId&appId=${data?.appId ?: ""}&bizId=${data?.objId ?: ""}"
                    )
                    // The whole video goes into the event as JSON; onShareEvent's callback parses
                    // it back to pass the video to the action dialogs.
                    val currentVideoJson = Moshi.Builder().build().adapter(VideoEntity::class.java).toJson(video)
                    EventPoster.post(
                        10051,
                        ShareAndSettingEntity(switch = switchEntity, share = share, context = currentVideoJson)
                    )
                }
            }
            // Nothing opens while videoInfo is still null.
            observe(model.showComments) { show ->
                if (show) {
                    val video = model.videoInfo.value
                    if (video != null) {
                        val dialog = VideoCommentsDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("video_info", video)
                        bundle.putString("input_text", inputText)
                        bundle.putParcelable("input_Comment", comment)
                        dialog.arguments = bundle
                        dialog.inputCallback = FragmentCommentCallback(this@AliVideoPlayFragment)
                        // DialogFragment.show commits a fragment transaction, which can throw, for
                        // example after state is saved; the catch only prints the stack trace.
                        try {
                            dialog.show(childFragmentManager, VideoCommentsDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // A collected value of 0 selects the outline icon; any other value selects the filled
            // one.
            observe(model.playData) { data ->
                setRightDrawable(
                    binding.collectCount,
                    if (data.collected == 0) R.drawable.ic_video_play_collection_normal
                    else R.drawable.ic_video_play_collection
                )
            }
            // Pops the like icon over 500 ms: it scales from 0 up to full size, dips to 0.9 and
            // settles back to 1, on both axes together.
            observe(model.liked) { liked ->
                if (liked) {
                    val scaleX = ObjectAnimator.ofFloat(binding.likeIcon, "scaleX", 0F, 1F, 0.9F, 1F)
                    val scaleY = ObjectAnimator.ofFloat(binding.likeIcon, "scaleY", 0F, 1F, 0.9F, 1F)
                    val animator = AnimatorSet()
                    animator.duration = 500L
                    animator.interpolator = LinearInterpolator()
                    animator.play(scaleX).with(scaleY)
                    animator.start()
                }
            }
            // A host activity implementing VideoSelectListener gets the emitted video. Otherwise
            // the fragment opens the uploader space of the current videoInfo, not of the emitted
            // value.
            observe(model.showProfile) { video ->
                activity?.let {
                    if (it is VideoSelectListener) {
                        it.onVideoSelected(video)
                    } else {
                        model.videoInfo.value?.let { info -> onVideoSelected(info) }
                    }
                }
            }
        }
    }

    /**
     * Hides the overlay views. onCloseClick brings them back, and regionView, followIcon,
     * constActivity and constAudit return through updateFollowButton and updateActivityBanner,
     * since their visibility depends on the video.
     */
    override fun onRefresh() {
        binding.llPublicWelfare.visibility = View.GONE
        binding.regionView.visibility = View.GONE
        binding.commentsContainer.visibility = View.GONE
        binding.commentCount.visibility = View.GONE
        binding.shareCount.visibility = View.GONE
        binding.likeContainer.visibility = View.GONE
        binding.avatarImage.visibility = View.GONE
        binding.followIcon.visibility = View.GONE
        binding.ivFollowState.visibility = View.GONE
        binding.constActivity.visibility = View.GONE
        binding.constAudit.visibility = View.GONE
        binding.collectCount.visibility = View.GONE
    }

    /**
     * Arguments written by newInstance are read back here. The prefetched video may be null and is
     * handed to the view model with the id.
     */
    override fun initData() {
        arguments?.let {
            videoId = it.getString("video_id") ?: ""
            val video = it.getParcelable<VideoEntity>("video_info")
            viewModel?.initVideoInfo(videoId, video)
            needVideoInfo = it.getBoolean("need_video_info")
        }
    }

    override fun initView() {
        binding.tvVideoIntroduction.setOnDealLinkFinishListener(this)
        binding.tvVideoIntroduction.setExpandOrContractClickListener(this)
        binding.tvVideoIntroduction.setOnGetLineCountListener(this)
        binding.constActivity.setOnClickListener(ClickDispatcher(this))
        binding.constAudit.setOnClickListener(DialogClickListener(this))
    }

    /**
     * Opens the uploader space via openOtherSpace.
     */
    override fun onVideoSelected(video: VideoEntity) {
        openOtherSpace(requireActivity(), video.uid)
    }

    override fun onExpandStatusChanged(status: StatusType) {
    }

    /**
     * Bolds and styles topic tags in the description, but only when bizData.simple is empty, the
     * case in which the description shown is the title. Any exception is logged rather than
     * thrown.
     */
    override fun highlightTopics(ssb: SpannableStringBuilder) {
        try {
            viewModel?.videoInfo?.value?.let { video ->
                if (TextUtils.isEmpty(video.bizData?.simple)) {
                    val topics = arrayListOf<TopicEntity>()
                    topics.addAll(video.topicMap ?: arrayListOf())
                    if (topics.isNotEmpty()) {
                        val title = video.title
                        val matcher: Matcher = topicPattern.matcher(title)
                        var end = 0
                        while (matcher.find()) {
                            val matchString = matcher.group()
                            // Only matches equal to "#" plus a topic name from topicMap are
                            // styled. Example: title "Hi #Cats" with a topic named "Cats" finds
                            // "#Cats" at index 3, so the spans cover 3 to 8, and end moves to 8 so
                            // a repeated tag is searched for after the previous one.
                            topics.find { TextUtils.equals(matchString, "#${it.name}") }?.let {
                                val start = title.indexOf(matchString, end)
                                end = start + matchString.length
                                val sBold = StyleSpan(Typeface.BOLD)
                                val textBold = TopicClickSpan()
                                ssb.setSpan(sBold, (start), (end), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                ssb.setSpan(textBold, (start), (end), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logs.error(e.toString())
        }
    }

    /**
     * Overrides the default link look with white text and no underline; clicking does nothing.
     */
    class TopicClickSpan : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.WHITE
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {}
    }

    /**
     * Only the first reported URL is kept. Once model.weexUrl is non-empty, later links neither
     * replace it nor call setAppId again.
     */
    override fun onLinkOpened(weexUrl: String?, lastUrl: String?) {
        val model = viewModel
        if (model != null && TextUtils.isEmpty(model.weexUrl)) {
            model.weexUrl = weexUrl
            model.setAppId(weexUrl ?: "", lastUrl ?: "")
        }
    }

    override fun onLineCountReady(lineCount: Int, done: Boolean) {
    }

    /**
     * After a 200 ms pause, if the view model has marked the video as not found, shows the deleted
     * toast and finishes whatever activity hosts the fragment.
     */
    override fun onShow() {
        launch {
            delay(200L)
            if (viewModel?.notFound?.value == true) {
                val context = requireActivity()
                showToastRes(R.string.txt_video_deleted)
                context.finish()
            }
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * The more button's sheet (event 10051) opens on the page whose video it is. Its actions get
     * the video back from the sheet's context: delete, report and offline/online open their
     * dialogs, top and cancel top go to the view model as event 10052.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(entity: EventEntity) {
        val data = entity.data as? ShareAndSettingEntity ?: return
        // Every page in the feed receives this event, so it is handled only when it is 10051, this
        // fragment is resumed, and the share's sourceId equals the id of the video shown here.
        // That keeps the sheet to one page.
        if (entity.id != 10051 || !isResumed || data.share?.sourceId != viewModel?.videoInfo?.value?.videoId) return
        val dialog = ShareAndSettingDialog.newInstance(data)
        // The callback always returns true. Delete, report and private/public each open their own
        // dialog carrying the video, while top and cancel top only post event 10052; any other
        // event does nothing.
        dialog.callback = { _, result ->
            val action = result as ShareSettingCallbackEntity
            val video = Moshi.Builder().build().adapter(VideoEntity::class.java).fromJson(action.context)
            val page = when (action.event) {
                "delete" -> DeleteVideoDialog()
                "report" -> ReportDialog()
                "set_private", "public" -> OfflineVideoDialog()
                "top", "cancel_top" -> {
                    EventPoster.post(10052, video)
                    null
                }
                else -> null
            }
            page?.apply {
                arguments = Bundle().apply { putParcelable("video_info", video) }
                show(this@AliVideoPlayFragment.childFragmentManager, javaClass.simpleName)
            }
            true
        }
        dialog.show(childFragmentManager, ShareAndSettingDialog::class.java.simpleName)
    }

    /**
     * A View can have only one parent, so the player is detached from its old parent before the
     * container is cleared and it is added. Nothing happens if it is already a child.
     */
    override fun onViewClick(playerView: View) {
        if (binding.flContainer.indexOfChild(playerView) == -1) {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            binding.flContainer.removeAllViews()
            binding.flContainer.addView(playerView)
        }
    }

    override fun handleTouch(event: MotionEvent?) {
        // No action without playData or when likeOnOff is 1. Otherwise the floating heart plays on
        // every touch, but likeVideo is called only while liked is 0.
        val currentVideo = viewModel?.playData?.value ?: return
        if (currentVideo.likeOnOff == 1) {
            return
        }
        event?.let {
            val container = binding.flContainer
            val image = ImageView(container.context)
            val layoutParams = FrameLayout.LayoutParams(300, 300)
            // The 300 by 300 image sits horizontally centered on the touch point, with its center
            // 50 px above it.
            layoutParams.leftMargin = it.x.toInt() - 150
            layoutParams.topMargin = it.y.toInt() - 200
            image.setImageDrawable(ContextCompat.getDrawable(container.context, R.drawable.sp_dianzanhou_da))
            image.layoutParams = layoutParams

            container.addView(image)

            // Timeline: in the first 100 ms the heart scales from 2 down to 0.9 and fades in, with
            // an instant random tilt from shakeOffsets. At 150 ms it grows back to 1 over 50 ms.
            // From 400 ms it rises 600 px over 800 ms, fades out over 300 ms and scales to 3 over
            // 700 ms.
            val bigScaleSet = AnimatorSet()
            bigScaleSet.play(propertyAnimator(image, "scaleX", 2F, 0.9F, 100L, 0L))
                .with(propertyAnimator(image, "scaleY", 2F, 0.9F, 100L, 0L))
                .with(ObjectAnimator.ofFloat(image, "rotation", shakeOffsets[Random().nextInt(shakeOffsets.size)]).apply {
                    duration = 0L
                    startDelay = 0L
                    interpolator = Interpolators.DEFAULT
                })
                .with(fadeAnimator(image, 0f, 1f, 100L, 0L))
                .with(propertyAnimator(image, "scaleX", 0.9f, 1f, 50L, 150L))
                .with(propertyAnimator(image, "scaleY", 0.9f, 1f, 50L, 150L))
                .with(ObjectAnimator.ofFloat(image, "translationY", 0f, -600f).apply {
                    interpolator = LinearInterpolator()
                    startDelay = 400
                    duration = 800
                })
                .with(fadeAnimator(image, 1f, 0f, 300L, 400L))
                .with(propertyAnimator(image, "scaleX", 1f, 3f, 700L, 400L))
                .with(propertyAnimator(image, "scaleY", 1f, 3f, 700L, 400L))
            bigScaleSet.start()
            // The listener removes the image from the container when the set ends, so each touch's
            // heart is cleaned up.
            bigScaleSet.addListener(RemoveViewOnEndListener(container, image))
        }
        if (currentVideo.liked == 0) {
            viewModel?.likeVideo()
        }
    }

    companion object {
        /**
         * The string arguments default to "", not null, so the fallbacks on empty cids apply while
         * a null check on the channel code does not.
         */
        fun newInstance(
            videoId: String, needVideoInfo: Boolean = false, videoShareChannelCode: String? = "",
            videoInfo: VideoEntity? = null, videoShareCid: String? = "",
            videoShareTitleCid: String? = "", videoShareExtends: String? = ""
        ): AliVideoPlayFragment {
            val fragment = AliVideoPlayFragment()
            val args = Bundle()
            args.putString("video_id", videoId)
            args.putBoolean("need_video_info", needVideoInfo)
            args.putString("video_share_channel_code", videoShareChannelCode)
            args.putString("video_share_cid", videoShareCid)
            args.putString("video_share_title_cid", videoShareTitleCid)
            args.putString("video_share_extends", videoShareExtends)
            args.putParcelable("video_info", videoInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets the bottom margin of llInfo to dp_107 when a banner shows and to dp_73 otherwise. A
     * failed audit shows only the audit banner and returns early, hiding region and activity.
     */
    private fun updateActivityBanner(video: VideoEntity) {
        val layoutParams = binding.llInfo.layoutParams as ConstraintLayout.LayoutParams
        if (video.isAuditFail) {
            binding.regionView.visibility = View.GONE
            binding.constActivity.visibility = View.GONE
            binding.constAudit.visibility = View.VISIBLE
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_107)
            binding.llInfo.layoutParams = layoutParams
            return
        } else {
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_73)
            binding.llInfo.layoutParams = layoutParams
        }
        binding.constAudit.visibility = View.GONE
        // The region label shows only for a non-empty regionName.
        binding.regionView.visibility = if (TextUtils.isEmpty(video.regionName)) View.GONE else View.VISIBLE
        // With no activityInfo, constActivity keeps whatever visibility it had, and the margin
        // stays at dp_73.
        video.activityInfo?.let {
            // An activity id of 0 means no activity banner.
            val hasActivity = it.id != 0
            val bottomParams = binding.llInfo.layoutParams as ConstraintLayout.LayoutParams
            if (hasActivity) {
                binding.constActivity.visibility = View.VISIBLE
                binding.tvActivityTip.text = String.format(getString(R.string.txt_video_activity_tip), it.title)
                bottomParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_107)
            } else {
                binding.constActivity.visibility = View.GONE
                bottomParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_73)
            }
            binding.llInfo.layoutParams = bottomParams
        }
    }

    private fun updateFollowButton(video: VideoEntity) {
        // The follow button is hidden on your own videos and, for other users' videos, when
        // followOnOff is 1. ivFollowState is hidden in both branches.
        if (UserInfoManager.isCurrentUser(video.uid)) {
            binding.followIcon.visibility = View.GONE
            binding.ivFollowState.visibility = View.GONE
        } else {
            binding.followIcon.visibility = if (1 == viewModel?.playData?.value?.followOnOff) View.GONE else View.VISIBLE
            binding.ivFollowState.visibility = View.GONE
        }
    }

    /**
     * Undoes onRefresh for the views that are always shown, then reapplies the video-dependent
     * follow and banner state if videoInfo has a value.
     */
    override fun onCloseClick() {
        binding.llPublicWelfare.visibility = View.VISIBLE
        binding.commentsContainer.visibility = View.VISIBLE
        binding.commentCount.visibility = View.VISIBLE
        binding.shareCount.visibility = View.VISIBLE
        binding.likeContainer.visibility = View.VISIBLE
        binding.avatarImage.visibility = View.VISIBLE
        binding.collectCount.visibility = View.VISIBLE
        viewModel?.videoInfo?.value?.let {
            updateFollowButton(it)
            updateActivityBanner(it)
        }
    }
}
