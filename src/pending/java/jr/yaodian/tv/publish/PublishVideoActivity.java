/*
 * Collects a description, topic and cover for a picked video and starts publishing it through the
 * view model. initParam reads the video size, duration and media item from the launching intent
 * and registers for EventBus, which initData then copies into the view model. The topic and cover
 * dialogs report their picks back as EventBus events. The view model's loading LiveData is
 * mirrored in the loading field, which locks the text box and makes every action button show a
 * toast instead of acting. onDestroy undoes the EventBus registration and clears the shared cover
 * path.
 */
package jr.yaodian.tv.publish;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import shared.mvvm.base.ui.image.ImageLoader;

import com.torlavex.tv.data.TopicEntity;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.core.base.publish.video.cover.CoverCache;
import core.app.base.util.UserManager;
import app.core.base.util.SelectedMediaManager;
import core.app.base.manager.AppConfig;
import core.app.base.util.ClickUtils;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityAddVideoBinding;
import jr.yaodian.tv.po.event.POChangeCoverEvent;
import jr.yaodian.tv.po.event.POTopicEvent;
import jr.yaodian.tv.publish.viewmodel.PublishViewModel;
import jr.yaodian.tv.publish.widget.SelectCoverDialog;
import jr.yaodian.tv.publish.widget.SelectTopicDialog;
import jr.yaodian.tv.publish.widget.po.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishVideoActivity extends BaseActivity<ActivityAddVideoBinding, PublishViewModel> {
  /**
   * Null when the intent carries no "image_item_key" extra; initView and getDurationFromMetadata
   * both check for that.
   */
  private ImageItem selectedImageItem;
  private int videoWidth;
  private int videoHeight;
  private int videoDuration;
  private SelectCoverDialog coverDialog;
  private SelectTopicDialog topicDialog;
  /**
   * Mirrors the view model's loading LiveData and guards each button handler against starting a
   * second action mid-publish.
   */
  private boolean loading;

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_add_video;
  }

  @Override public int initVariableId() {
    return 76;
  }

  /**
   * The intent duration is pushed first and replaced only when the file's own metadata gives a
   * different non-zero value, e.g. an intent value of 0 and 15000 ms read from the file leaves the
   * view model with 15000.
   */
  @Override public void initData() {
    super.initData();
    viewModel.setImageItem(selectedImageItem);
    viewModel.setDuration(videoDuration);
    viewModel.setVideoHeight(videoHeight);
    viewModel.setVideoWidth(videoWidth);

    int realDuration = getDurationFromMetadata();
    // Zero means there is no item or the metadata could not be read, so the intent value is kept.
    if (realDuration == videoDuration || realDuration == 0) return;
    viewModel.setDuration(realDuration);
  }

  @Override public void initParam() {
    super.initParam();
    EventBus.getDefault().register(this);
    Intent intent = getIntent();
    // Falls back to 1080 x 1920 when the extras are absent; the duration falls back to 0.
    videoWidth = intent.getIntExtra("key_video_width", 1080);
    videoHeight = intent.getIntExtra("key_video_height", 1920);
    videoDuration = intent.getIntExtra("key_video_duration", 0);
    selectedImageItem = (ImageItem) intent.getSerializableExtra("image_item_key");
  }

  @Override public void initView() {
    super.initView();
    // The preview loads only when an item exists and its path is non-empty.
    if (selectedImageItem != null && StringUtils.isNotEmpty(selectedImageItem.path)) {
      ImageLoader.getInstance().loadImage(selectedImageItem.path, binding.secondImageView);
    }
    List<TopicEntity> list = AppConfig.getInstance().getTopics();
    // The topic button is shown only when the app config holds at least one topic.
    if (list != null && list.size() > 0) {
      binding.firstButton.setVisibility(View.VISIBLE);
    } else {
      binding.firstButton.setVisibility(View.GONE);
    }

    binding.titleView.setBackIcon(2131558510, new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    binding.titleView.setTitleRes(2131755554);
    binding.editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      // Splitting on single spaces and joining the pieces drops every space, e.g. "ab c" becomes
      // "abc". setText fires this watcher again, but the new text has no spaces, so the nesting
      // stops after one level. The cursor goes back to where the edit began.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Spaces are not allowed in the text, strip them as they are typed
        if(s.toString().contains(" ")){
          String[] str = s.toString().split(" ");
          String str1 = "";
          for(int i = 0; i < str.length; i++){
            str1 += str[i];
          }
          binding.editText.setText(str1);
          binding.editText.setSelection(start);
        }

      }

      // Every edit, including the one made by the stripping, copies the current text into the view
      // model.
      @Override public void afterTextChanged(Editable s) {
       viewModel.setDescription(s.toString());
      }
    });

    // Publishing is ignored on rapid repeat taps and blocked with a toast while loading.
    binding.constraintLayout.setOnClickListener(new View.OnClickListener() { @Override
    public void onClick(View v) {
      if(ClickUtils.isFastClick()) return;

      if(loading){
        ToastUtils.showToast(2131755981);
        return;
      }
      viewModel.publish();
    }
    });

    binding.secondButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(ClickUtils.isFastClick()) return;

        if(loading){
          ToastUtils.showToast(2131755981);
          return;
        }
        // The cover dialog opens only when the shared media selection holds at least one item.
        if (SelectedMediaManager.getInstance().getItems().size() <= 0) return;
        coverDialog = SelectCoverDialog.newInstance();
        coverDialog.show(getSupportFragmentManager());
      }

    });

    binding.firstButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(ClickUtils.isFastClick()) return;

        if(loading){
          ToastUtils.showToast(2131755981);
          return;
        }
        topicDialog = SelectTopicDialog.newInstance();
        topicDialog.show(getSupportFragmentManager());
      }
    });

  }

  /**
   * Only the system back press deletes the cover directory; the title bar's back icon calls
   * finish() directly.
   */
  @Override public void onBackPressed() {
    if (viewModel != null) viewModel.deleteCoverDir();
    super.onBackPressed();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Clears the cover path that the cover observer stored in the shared cache.
    CoverCache.getInstance().setCoverPath(null);
  }

  /**
   * The chosen path is only handed to the view model; the preview changes when getCoverPathEvent
   * emits.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventSelectCover(POChangeCoverEvent coverEvent) {
    if (coverEvent == null) return;
    String coverPath = coverEvent.coverPath;
    viewModel.setCoverPath(coverPath);
  }

  /**
   * A null event or topic is ignored; otherwise the button shows the name with a "#" prefix, e.g.
   * "travel" becomes "#travel".
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventSelectTopic(POTopicEvent topicEvent) {
    if (topicEvent == null) return;
    TopicEntity topicEntity = topicEvent.topicEntity;
    if (topicEntity == null) return;
    String topic = topicEntity.getName();
    binding.firstButton.setText("#" + topic);
    viewModel.setTopic(topic);
  }

  @Override public void registerUIChangeLiveDataCallBack() {
    super.registerUIChangeLiveDataCallBack();
    // While loading, the text box is disabled and the label text is swapped, then restored when
    // loading ends.
    viewModel.getLoading().observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean aBoolean) {
        loading = aBoolean;
        binding.editText.setEnabled(!loading);
        if (aBoolean) {
          binding.textView.setText(2131755980);
        } else {
          binding.textView.setText(2131755554);
        }
      }
    });

    viewModel.getCoverPathEvent().observe(this, new Observer<String>() {
      @Override public void onChanged(String coverPath) {
        // A non-empty path is shown and cached for later screens. A null or empty path shows the
        // signed-in user's avatar instead.
        if (StringUtils.isNotEmpty(coverPath)) {
          ImageLoader.getInstance().loadImage(coverPath, binding.secondImageView);
          CoverCache.getInstance().setCoverPath(coverPath);
        } else {
          String avatar = UserManager.getInstance().getUser().getAvatar();
          ImageLoader.getInstance().loadAvatar(avatar, binding.secondImageView);
        }
      }
    });

    // The cover button is shown only when the view model reports that extraction failed.
    viewModel.extractFailed.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean aBoolean) {

        if(aBoolean) binding.secondButton.setVisibility(View.VISIBLE);
        else binding.secondButton.setVisibility(View.GONE);

      }
    });
  }

  /**
   * Returns the file's duration in milliseconds, or 0 when there is no item or when anything
   * throws, such as an unreadable path or null metadata making parseInt fail. release sits in its
   * own try so a failure there cannot replace the result.
   */
  private int getDurationFromMetadata() {
    if (selectedImageItem == null) return 0;
    int duration = 0;
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(selectedImageItem.getPath());
      duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        retriever.release();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return duration;
  }
}
