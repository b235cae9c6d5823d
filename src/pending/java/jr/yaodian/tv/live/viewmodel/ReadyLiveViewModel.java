/*
 * Prepares a live broadcast before it starts. It holds the title, hint, location toggle and
 * publish flag, lets the user pick and upload a cover, and runs the start sequence. requestPublish
 * fetches the publish settings and checks permission and a stream address. startPublish then posts
 * the broadcast parameters and, on success, hands a stream address and the live id to the linked
 * DlPublisherViewModel. Call bindActivity before the camera, cover or start actions, because it
 * supplies both that view model and the ImagePicker those paths use. The cover URL moves through
 * downloadViewModel.avatarUrl from upload to publish.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.tv.data.PublishEntity;
import com.torlavex.tv.data.PublishLiveEntity;
import com.torlavex.tv.data.UploadImageEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import command.BindingCommand;

import core.live.model.ReadyLiveModel;
import app.core.base.net.FeedListObserver;
import app.shared.core.common.LocationInfo;
import app.base.util.ImagePicker;
import core.app.base.util.UserManager;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jr.yaodian.tv.app.TitanApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description: ready live view model
 *
 */

public class ReadyLiveViewModel extends BaseViewModel<ReadyLiveModel> implements ImagePicker.Callback {
    public DlPublisherViewModel downloadViewModel;
    /**
     * Created in bindActivity; null until then.
     */
    public ImagePicker picker;
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> hintText = new MutableLiveData<>();
    /**
     * Set true in the constructor; sent as "Y" or "N" for position at publish time.
     */
    public MutableLiveData<Boolean> positionEnabled = new MutableLiveData<>();
    /**
     * Starts false and is set only to true, by the publish_enable button.
     */
    public MutableLiveData<Boolean> publishEnabled = new MutableLiveData<>(false);
    public BindingCommand<View> clickHandler = new BindingCommand<>(v -> {
        switch (v.getId()) {
            case R.id.statusIcon:
                finish();
                break;
            case R.id.legacy_ready_live_topic:
                ToastUtils.showToast("choose topic");
                break;
            case R.id.legacy_ready_live_start:
                requestPublish();
                break;
            case R.id.legacy_ready_live_switch_camera:
                // The camera and mirror branches have no null check, so they need bindActivity to
                // have run.
                downloadViewModel.switchCamera();
                break;
            case R.id.legacy_ready_live_mirror:
                downloadViewModel.toggleMirror();
                break;
            case R.id.legacy_ready_live_stop:
                if (downloadViewModel != null) {
                    downloadViewModel.stopEvent.setValue(true);
                }
                break;
            case R.id.legacy_ready_live_cover:
                picker.pickImage();
                break;
            case R.id.legacy_ready_live_publish_enable:
                publishEnabled.setValue(true);
                break;
        }
    });
    /**
     * Built once from the signed-in user's nickname and reused when titleText is empty at publish
     * time.
     */
    public final String defaultTitle;
    /**
     * Once true, every later requestPublish call returns at once; nothing in this class sets it
     * back to false.
     */
    public boolean starting = false;

    public ReadyLiveViewModel(@NonNull Application application) {
        super(application);
        model = new ReadyLiveModel();

        // A signed-in user is required, since the nickname is read from getUserInfo's result. This
        // local shadows the model field only inside the constructor.
        UserInfoBeen model = UserManager.getInstance().getUserInfo();
        defaultTitle = String.format(getApplication().getString(R.string.legacy_ready_live_default_title), model.getNickname());
        titleText.setValue(defaultTitle);
        positionEnabled.setValue(true);
        hintText.setValue(getApplication().getString(R.string.legacy_ready_live_hint));
    }

    public void bindActivity(DlPublisherViewModel downloadViewModel, FragmentActivity activity) {
        this.downloadViewModel = downloadViewModel;

        // init image picker
        picker = new ImagePicker(activity, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the picker only after bindActivity has created it.
        super.onActivityResult(requestCode, resultCode, data);

        if (picker != null) {
            picker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Picker callback: the chosen path is uploaded as the cover straight away.
     */
    @Override
    public void onImageSelected(String path) {
        File file = new File(path);
        uploadCover(file);
    }

    /**
     * Fetches publish settings once. If permission is missing, or neither rtmp nor a stream entry
     * is present, the screen closes. Otherwise startPublish runs with the same entity.
     */
    public final void requestPublish() {
        if (starting) {
            return;
        }
        starting = true;

        Observable observable = model.fetchPublish()
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<PublishEntity>() {
            @Override
            public void onResult(PublishEntity entity) {
                // Without permission a toast shows and the screen closes before any stream is
                // started.
                if (!entity.isPermissions()) {
                    ToastUtils.showToast(R.string.legacy_live_no_permission);
                    finish();
                    return;
                }

                // Publishing goes ahead with a non-empty rtmp or at least one stream. In
                // every other case the screen closes.
                if (!TextUtils.isEmpty(entity.getRtmp()) || (entity.getStream() != null && entity.getStream().length != 0)) {
                    publishFromEntity(ReadyLiveViewModel.this, entity);
                    return;
                }
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Concatenating with "" turns a null msg into the text "null" instead of throwing.
                ToastUtils.showToast("" + msg);
                finish();
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * A file that does not exist is ignored silently.
     */
    public final void uploadCover(File file) {
        if (!file.exists()) {
            return;
        }

        Map<String, RequestBody> params = new HashMap<>();
        RequestBody avatarRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The filename is carried inside the part key. For photo.jpg the key becomes
        // file";filename="photo.jpg, which a multipart part map writes into the
        // Content-Disposition header.
        params.put("file\";filename=\"" + file.getName(), avatarRequestBody);

        // Adds a plain text part named kind with the value cover and no media type.
        RequestBody kind = RequestBody.create(null, "cover");
        params.put("kind", kind);
        Observable observable = model.uploadImage(params)
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<UploadImageEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, a toast reports the failed upload.
                ToastUtils.showToast(R.string.legacy_upload_failed);
            }

            @Override
            public void onResult(UploadImageEntity uploadImageEntity) {
                // Stored on the linked view model, where buildPublishParams later reads it as
                // cover.
                downloadViewModel.avatarUrl.setValue(uploadImageEntity.getUrl());
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * The PublishEntity parameter named model shadows the field, so the request goes through
     * this.model.
     */
    public final void startPublish(@NonNull PublishEntity model) {
        Map<String, String> postParams = buildPublishParams(model);
        Observable observable = this.model.publishLive(postParams)
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<PublishLiveEntity>() {
            @Override
            public void onResult(PublishLiveEntity publishLiveEntity) {
                // apply data to user info
                UserInfoBeen userInfo = UserManager.getInstance().getUserInfo();
                // The permit flag from the response is stored on the shared user info before the
                // stream starts.
                userInfo.setPermit(publishLiveEntity.isPermit());

                String url = model.getRtmp();
                String[] rtmps = model.getStream();
                // An empty rtmp falls back to the first stream entry: rtmp "" with stream
                // ["a","b"] gives "a", and a non-empty rtmp is used as is. requestPublish only
                // gets here when rtmp is non-empty or stream has entries, so stream is non-null
                // whenever it is read.
                String rtmp = TextUtils.isEmpty(url) && rtmps.length != 0 ? rtmps[0] : url;
                if (TextUtils.isEmpty(rtmp)) {
                    finish();
                    return;
                }
                downloadViewModel.startStreaming(rtmp);
                // The live id is set after streaming starts.
                downloadViewModel.liveId.setValue(model.getLiveid());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtils.showToast("" + msg);
                finish();
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * Collects the publish form: ids from the entity, location, camera details, the position flag,
     * title and cover. Replay and position become "Y" or "N".
     */
    public final Map<String, String> buildPublishParams(@NonNull PublishEntity model) {
        Map<String, String> params = new HashMap<>();
        params.put("sn", model.getSn());
        params.put("partner", model.getPartner());
        params.put("liveid", model.getLiveid());
        params.put("replay", model.isReplay() ? "Y" : "N");

        // point is longitude then latitude, joined by a comma.
        LocationInfo m = TitanApplication.getInstance().getComponent();
        params.put("point", m.getLongitude() + "," + m.getLatitude());
        params.put("city", m.getCity());
        params.put("province", m.getProvince());
        params.put("district", m.getDistrict());
        params.put("location", m.getAddress());

        params.put("width", String.valueOf(downloadViewModel.getCameraId()));
        params.put("height", String.valueOf(downloadViewModel.getStreamerStatus()));
        params.put("position", positionEnabled.getValue() ? "Y" : "N");

        String title = titleText.getValue();
        // An empty or null title falls back to defaultTitle.
        params.put("title", TextUtils.isEmpty(title) ? defaultTitle : title);

        String avatarUrl = downloadViewModel.avatarUrl.getValue();
        // Null when no cover was uploaded; HashMap accepts the null value.
        params.put("cover", avatarUrl);

        params.put("virtual", "N");
        return params;
    }

    /**
     * Static bridge the anonymous observer in requestPublish calls with the outer instance.
     */
    public static void publishFromEntity(ReadyLiveViewModel model, PublishEntity m) {
        model.startPublish(m);
    }
}
