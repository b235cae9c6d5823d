/*
 * Backs a tag picker. loadTags reads the user tags from AppConfig and feeds them to the observer
 * and the adapter. Grid clicks toggle selection up to maxCount while the hint shows how many picks
 * remain. Confirm submits the chosen ids for ownerId and selfId. A separate send command follows a
 * user, and a follow turns enabledLiveData off.
 */
package jr.yaodian.tv.connection.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import command.BindingConsumer;
import command.BindingCommand;

import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.core.common.connection.adapter.TagAdapter;
import app.core.common.connection.tag.TagModel;
import core.app.base.manager.AppConfig;
import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.entity.UserTagEntity;
import jr.yaodian.tv.personal.service.FocusUtileViewModel;

public class OverViewModel extends FocusUtileViewModel<TagModel> {
    public BindingCommand<View> closeCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View value) {
            finish();
        }
    });

    public BindingCommand sendCommand = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object value) {
            // Follows ownerId unless it equals the current user, compared ignoring case, in which
            // case selfId is followed; ownerId must be set first because it is dereferenced.
            String followId = ownerId;
            if (ownerId.equalsIgnoreCase(UserManager.getInstance().getUserId()))
                followId = selfId;
            followUser(followId);
        }
    });

    public BindingCommand<View> confirmCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // Selected ids are joined with commas, so tags 3 and 7 selected give "3,7"; a comma is
            // added only once something is already written.
            StringBuilder tagIds = new StringBuilder();
            if (tags != null) {
                for (UserTagEntity tag : tags) {
                    if (tag.isSelect()) {
                        if (!TextUtils.isEmpty(tagIds.toString()))
                            tagIds.append(",");
                        tagIds.append(tag.getId());
                    }
                }
            }
            String values = tagIds.toString();
            // With nothing selected the page just closes without a request. After a submit it
            // closes on both success and failure, showing a toast with the error text on failure.
            if (TextUtils.isEmpty(values)) {
                finish();
                return;
            }
            addSubscribe(model.submitTags(ownerId, selfId, values)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(o -> {
                        finish();
                    }, throwable -> {
                        ToastUtils.showLongToast(throwable.toString());
                        finish();
                    }));
        }
    });
    public String ownerId;
    public String selfId;
    /**
     * Starts as "0" and is cleared to an empty string when there are no tags.
     */
    public MutableLiveData<String> hintLiveData = new MutableLiveData<>("0");
    public MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>(true);

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    /**
     * Counted only through grid clicks, never recomputed from the tags' own select flags.
     */
    public int selectedCount;
    public int maxCount = 4;
    public List<UserTagEntity> tags;
    public SingleLiveEvent<List<UserTagEntity>> tagsEvent = new SingleLiveEvent<>();

    public TagAdapter adapter;
    public GridView gridView;

    public OverViewModel(@NonNull Application application) {
        super(application);
        model = new TagModel();
    }

    public void loadTags() {
        // A missing or empty list stops here, so tagsEvent and the adapter are left untouched.
        tags = AppConfig.getInstance().getUserTags();
        if (tags == null || tags.isEmpty()) {
            hintLiveData.setValue("");
            return;
        }
        tagsEvent.setValue(tags);
        if (adapter != null) {
            adapter.setData(tags);
            adapter.notifyDataSetChanged();
        }
        updateHint();
    }


    public void updateHint() {
        if (tags != null && !tags.isEmpty()) {
            // Remaining picks are min(tag count, maxCount) minus the number selected: 6 tags with
            // 1 selected shows 3, and 2 tags with none selected shows 2.
            hintLiveData.setValue(getApplication().getString(R.string.text_tag_hint, Math.min(tags.size(), maxCount) - selectedCount));
        }
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
    }

    public void bindGrid(GridView gridView) {
        this.gridView = gridView;
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes tags directly, so the grid must show the same list loadTags
                // stored, and adapter must be set.
                UserTagEntity entity = tags.get(position);
                if (entity.isSelect()) {
                    selectedCount--;
                    entity.setSelect(false);
                } else {
                    // The limit is checked only when selecting; deselecting is always allowed.
                    if (selectedCount >= maxCount) {
                        ToastUtils.showToast(R.string.text_error_max_tag_count);
                        return;
                    }
                    entity.setSelect(true);
                    selectedCount++;
                }
                adapter.notifyDataSetChanged();
                updateHint();
            }
        });
    }

    @Override
    public void onFollowChanged(boolean flag) {
        // A follow disables the send action; an unfollow does not enable it again.
        if (flag)
            enabledLiveData.setValue(false);
    }


}
