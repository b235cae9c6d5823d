/*
 * Shows a chat's images in a swipeable pager and saves an image to the gallery on request. The
 * activity reads an image path and target id from the launching intent and passes both to the view
 * model. It rebuilds the pager adapter whenever the view model publishes a message list, and a
 * separate index stream moves the pager. currentPosition is shared by the page listener, the index
 * observer and adapter rebuilds, so a reloaded list keeps the page that was shown.
 */
package jr.yaodian.tv.im.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.im.been.PrivateMessageBeen;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.FileUtils;
import com.calvafen.atlas.common.utils.ToastUtils;
import com.calvafen.atlas.common.widget.ActionSheetDialog;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.BrowseImagesBinding;
import jr.yaodian.tv.im.adapter.BrowseChatPicturesAdapter;
import jr.yaodian.tv.im.viewModel.BrowseChatImageViewModel;

public class BrowseImageActivity extends BaseActivity<BrowseImagesBinding, BrowseChatImageViewModel> implements ViewPager.OnPageChangeListener, View.OnLongClickListener, ActionSheetDialog.OnSheetItemClickListener {
    private String path;
    private String targetId;
    private int currentPosition;
    /**
     * Set while a save is in flight and cleared in both the failure and success callbacks, so it
     * stays set until the load finishes.
     */
    private volatile boolean loading = false;
    private BrowseChatPicturesAdapter pagerAdapter;

    /**
     * Must run before initData, which forwards both values to the view model; either is null if
     * its extra is absent.
     */
    private void readIntentExtras() {
        targetId = getIntent().getStringExtra("targetId");
        path = getIntent().getStringExtra("path");
    }


    private void registerPageListener() {
        binding.pager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setSearchContent(path);
        viewModel.setTargetId(targetId);
    }

    @Override
    public void initParam() {
        super.initParam();
        readIntentExtras();
    }

    @Override
    public void initView() {
        super.initView();
        registerPageListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.messages.observe(this, new Observer<List<PrivateMessageBeen>>() {
            @Override
            public void onChanged(List<PrivateMessageBeen> messageBeens) {
               // Each new list replaces the whole adapter rather than updating the existing one.
               initAdapter(messageBeens);
            }
        });
        viewModel.scrollToIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Stored as well as applied so a later adapter rebuild returns to the same page.
                currentPosition = integer;
                binding.pager.setCurrentItem(currentPosition);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.browse_images;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press so it is not also handled as a normal click.
        return true;
    }

    @Override
    public void onClick(int which) {
        // A second pick while a save is running only shows a toast and returns.
        if (loading) {
            ToastUtils.showToast(2131755133);
            return;
        }
        loading = true;
        // The image loaded is always the intent's path, whichever page is currently shown.
        ImageLoader.getInstance().
                load(path,
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onFailed() {
                        ToastUtils.showToast(2131755132);
                        loading = false;
                    }
                    @Override
                    public void onLoadSuccess(final Bitmap resource) {
                            FileUtils.saveImageToGallery(BrowseImageActivity.this, resource);
                            ToastUtils.showToast(2131755134);
                            loading = false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Detaches this activity from the pager before the base teardown runs.
        binding.pager.removeOnPageChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Passing currentPosition after setting the adapter keeps the selected page when the list
     * reloads.
     */
    private void initAdapter(List<PrivateMessageBeen> messageBeens) {
        pagerAdapter = new BrowseChatPicturesAdapter(this, messageBeens);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setCurrentItem(currentPosition);
        pagerAdapter.setLongClickListener(this);
    }

}
