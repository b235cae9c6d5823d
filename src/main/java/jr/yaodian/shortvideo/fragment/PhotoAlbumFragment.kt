/*
 * Shows local photos and videos in a three-column grid with a folder list above it, lets the user
 * tick items into selectedList, and runs either as a full page or inside a host dialog depending
 * on the "is_dialog" argument. initView sets up the title bar and both adapters, and initData then
 * calls checkPermissionAndLoad. That method either calls onDataReset on the view model or shows an
 * empty view whose button starts requestPermission. Media and folder results come back through the
 * view model's mediaList and folderList, which initViewObservable observes. The view model's
 * refresh flag decides whether a batch replaces the grid or is appended to it.
 */
package jr.yaodian.shortvideo.fragment

import android.Manifest
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.hilt.tab.HiltPhotoAlbumFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.PhotoAlbumBinding
import app.databinding3.TitleContentBinding
import app.recycler.GridSpacingItemDecoration
import app.ui2.addLoadMoreListener
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import app.ui2.setFragmentImmersionBar
import jr.yaodian.repository.model.home.LocalMediaEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.adapter.PhotoAlbumAdapter
import jr.yaodian.shortvideo.adapter.PhotoAlbumFoldersAdapter
import jr.yaodian.shortvideo.vm.PhotoAlbumViewModel
import com.permissionx.guolindev.PermissionX
import base.SharedClickListener

/**
 * The generic arguments name PhotoAlbumViewModel, yet viewModel is still cast with as? before each
 * use, so a view model of another type turns those calls into silent no-ops.
 */
@AndroidEntryPoint
class PhotoAlbumFragment : HiltPhotoAlbumFragmentBase<PhotoAlbumBinding, PhotoAlbumViewModel>() {
    companion object

    /**
     * Items are kept in tap order, and a duplicate is never added because add only runs when
     * isChecked is not true; remove and contains rely on LocalMediaEntity equality.
     */
    val selectedList = mutableListOf<LocalMediaEntity>()
    /**
     * Read once on first access; missing arguments or a missing key give false, which means page
     * mode.
     */
    val isDialog: Boolean by lazy {
        arguments?.getBoolean("is_dialog") ?: false
    }

    /**
     * Inflated lazily without a parent on the first permission denial, then reused as the same
     * empty view on every later denied check.
     */
    private val albumEmptyBinding by lazy {
        DataBindingUtil.inflate<TitleContentBinding>(
            layoutInflater,
            R.layout.view_album_empty,
            null,
            false
        )
    }

    /**
     * The default of 9 is replaced in initView by the "max_count" argument, falling back to 9 when
     * arguments are null or the key is absent.
     */
    var maxCount: Int = 9
    var maxDuration: Int = 2000

    override fun getLayoutId(): Int = R.layout.fragment_photo_album

    override fun getVariableId(): Int = 3

    override fun initView() {
        maxCount = arguments?.getInt("max_count", 9) ?: 9
        // 处理沉浸式问题
        val param = binding.constTitle.layoutParams as ConstraintLayout.LayoutParams
        // Page mode colours the status bar white and uses the arrow icon, while dialog mode uses
        // the rounded title background and a close icon.
        if (!isDialog) {
            // 单独页面，不是dialog
            setFragmentImmersionBar {
                statusBarColor(R.color.color_FFFFFF)
            }
            // Pushes the title below the status bar by exactly its height.
            param.topMargin = requireActivity().getStatusBarHeight()
            binding.constTitle.setBackgroundResource(R.drawable.shape_album_title)
            binding.closeButton.setImageResource(R.drawable.ic_title_bar_arrow_black)
        } else {
            // Adds dp_10 on top of the status bar height, for example 72 px + 30 px = 102 px on a
            // screen where dp_10 is 30 px.
            param.topMargin = requireActivity().getStatusBarHeight() + resources.getDimensionPixelOffset(R.dimen.dp_10)

            // Clears any padding the root layout declares, so the dialog content reaches the
            // edges.
            binding.root.setPadding(0, 0, 0, 0)

            binding.constTitle.setBackgroundResource(R.drawable.shape_album_title_12)
            binding.closeButton.setImageResource(R.drawable.ic_release_album_close)
        }

        // Assigning the params back is what applies the changed topMargin, because editing the
        // object alone does not request a new layout.
        binding.constTitle.layoutParams = param

        // grid布局
        val itemSpace = resources.getDimensionPixelOffset(R.dimen.dp_3)
        binding.albumRecyclerView.run {
            // 三列网格的间距
            val spanCount = 3
            // With itemSpace = 9 px, halfSpace = 4 (truncated from 4.5), startOffset = 2 * 9 / 3 =
            // 6, and the third offset is 9 - 6 = 3; all of this is integer arithmetic.
            val halfSpace = (itemSpace * 0.5f).toInt()
            val startOffset = (spanCount - 1) * itemSpace / spanCount
            addItemDecoration(
                GridSpacingItemDecoration(
                    halfSpace,
                    startOffset,
                    itemSpace - startOffset,
                    itemSpace,
                    0,
                    0
                )
            )
            // 取消默认更新动画
            ((getItemAnimator()) as SimpleItemAnimator).supportsChangeAnimations = false
            // The grid starts empty and is filled only by the mediaList observer.
            setAdapter(PhotoAlbumAdapter(mutableListOf()).apply {
                setOnItemClickListener { _, _, position ->
                    (getItem(position) as? LocalMediaEntity)?.run {
                        // A null isChecked counts as unchecked, so the first tap always selects.
                        if (isChecked == true) {
                            selectedList.remove(this)
                            isChecked = false
                        } else {
                            selectedList.add(
                                this
                            )
                            isChecked = true
                        }
                    }

                    // Only the tapped cell is rebound, and since change animations are off it
                    // updates without a cross-fade.
                    notifyItemChanged(position)
                }
            })
            // Scrolling to the end asks for more with false, while folder taps pass true.
            addLoadMoreListener {
                (viewModel as? PhotoAlbumViewModel)?.run {
                    loadMedia(false)
                }
            }
        }
        binding.recyclerView.run {
            setAdapter(PhotoAlbumFoldersAdapter(mutableListOf()).apply {
                setOnItemClickListener { _, _, position ->
                    if (position != 0) {
                        (viewModel as? PhotoAlbumViewModel)?.run {
                            getItem(position).run {
                                // folderId comes from the tapped folder item, and loadMedia(true)
                                // then reloads from the start for that folder.
                                albumId = folderId

                                loadMedia(true)
                            }
                        }
                    } else {
                        (viewModel as? PhotoAlbumViewModel)?.run {
                            // the first folder holds every item
                            albumId = null
                            loadMedia(true)
                        }
                    }
                }
            })
        }
        // 标题点击
        binding.titleText.setOnClickListener {
            // Toggles the folder list between VISIBLE and GONE, so the grid reclaims its space
            // while the list is hidden.
            if (binding.recyclerView.visibility == View.GONE) {
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
            }
        }
        // 完成点击
        // The picked files go to the host dialog as event 10048; as a page, to the release screen.
        binding.completeText.setOnClickListener(SharedClickListener(this))
        binding.closeButton.setOnClickListener {
            if (isDialog) {
                // commitAllowingStateLoss lets the removal go ahead even after the host has saved
                // its state, where a plain commit would throw.
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        // 初始化检查权限
        checkPermissionAndLoad()
    }

    /**
     * Asks for both storage permissions together; only an all-granted result reruns
     * checkPermissionAndLoad. When PermissionX reports a reason to explain, the request starts
     * over at once without showing anything, and the settings path just rechecks, which leaves the
     * empty view up if access is still denied.
     */
    fun requestPermission() {
        // 申请权限
        var preList = listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        val retry: () -> Unit = {
            requestPermission()
        }
        val action: (Boolean, List<String>, List<String>) -> Unit = { isAllGranted, _, _ ->
            if (isAllGranted) {
                checkPermissionAndLoad()
            }
        }
        PermissionX.init(this).permissions(preList)
            .onExplainRequestReason { _, _ -> retry() }
            .onForwardToSettings { _, _ -> checkPermissionAndLoad() }
            .request { isAllGranted, grantedList, deniedList ->
                action(isAllGranted, grantedList, deniedList)
            }
    }

    fun checkPermissionAndLoad() {
        // Both permissions must be granted; if either one is missing, the empty-view branch runs.
        if (PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED
            && PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            (viewModel as? PhotoAlbumViewModel)?.run {
                // Resets the view model's paging and loading, and the results arrive later through
                // the observers.
                onDataReset()
            }

            // Title and complete button reappear, since a previous denial may have hidden them.
            binding.titleText.visibility = View.VISIBLE
            binding.completeText.visibility = View.VISIBLE
        } else {
            // 视图为空
            binding.titleText.visibility = View.INVISIBLE
            binding.completeText.visibility = View.INVISIBLE

            (binding.albumRecyclerView.adapter as? PhotoAlbumAdapter)?.run {
                // The empty view is shown only because the list is then cleared to zero items.
                albumEmptyBinding.root.run {
                    setEmptyView(this)
                }
                albumEmptyBinding.openText.run {
                    // The empty view's button starts the permission request again.
                    setOnClickListener {
                        requestPermission()
                    }
                }
                // Clears any previously loaded media so the empty view becomes visible.
                setNewInstance(mutableListOf())
            }
        }
    }

    override fun initViewObservable() {
        //设置一个Observer
        (viewModel as? PhotoAlbumViewModel)?.run {
            observe(mediaList) {
                val adapter = (binding.albumRecyclerView.adapter as PhotoAlbumAdapter)
                // Marks each incoming item from selectedList, so items that reappear after a
                // folder switch or refresh still show as ticked.
                for (item in it) {
                    item.isChecked = selectedList.contains(item)
                }
                if (refresh) {
                    // A refresh diffs the new batch against the current grid instead of rebuilding
                    // it.
                    adapter.setDiffNewData(it.toMutableList())
                } else {
                    // A later page is appended after the items already shown.
                    adapter.addData(it)
                }
            }
            observe(folderList) {
                if (it.isNotEmpty()) {
                    // The title follows folderList[0], not the folder the user tapped, and it
                    // changes only when the folder list is emitted again.
                    binding.titleText.text = it[0].name
                }
                (binding.recyclerView.adapter as PhotoAlbumFoldersAdapter).run {
                    setNewInstance(it.toMutableList())
                }
            }
        }
    }
}
