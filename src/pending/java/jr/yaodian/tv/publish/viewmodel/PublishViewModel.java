/*
 * Publishes a picked video: it extracts a cover frame in the background, uploads the cover image,
 * uploads the video in slices through a server-side multipart task, and finally posts the video
 * record with its metadata. Control runs submit, then uploadCover when a local cover exists, then
 * createUploadTask, then uploadFileInParts (cuts slices on an AsyncTask thread), then uploadParts
 * and checkUploadResult, which retries failed slices or aborts, then completeUpload and
 * submitVideo. The steps share state through public fields: coverItem must be set through
 * setCoverItem before submit, uploadFilename, uploadId and sliceSize come from the created task,
 * and partMd5s collects each slice's MD5 for the final call. loading stays true across the chain
 * and is reset to false on the error paths.
 */
package jr.yaodian.tv.publish.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.torlavex.tv.data.CreateUploadTaskEntity;
import com.torlavex.tv.data.PartVideoUploadBean;
import com.torlavex.tv.data.UploadImageEntity;
import com.torlavex.tv.data.VideoAddBean;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.FileUtils;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.MD5;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.core.module.data.publish.PublishService;
import app.core.module.data.cover.cache.CacheManager;
import app.core.base.net.FeedListObserver;
import app.shared.core.common.LocationInfo;
import app.core.module.common.ProgressRequestBody;
import core.app.base.util.UserManager;
import app.core.module.util.SelectedMediaManager;
import app.core.module.util.StorageManager;
import app.core.module.util.DirectoryManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.po.event.POPublishComplete;
import jr.yaodian.tv.publish.widget.po.ImageItem;
import jr.yaodian.tv.samecity.activity.ChangeProvincesActivity;

import org.greenrobot.eventbus.EventBus;

public class PublishViewModel extends BaseViewModel<PublishService> {

    public command.BindingCommand<View> provinceClick;
    public command.BindingCommand<View> saveToGalleryClick;
    public MutableLiveData<String> regionLiveData;
    public MutableLiveData<Boolean> extractFailed;
    public LocationInfo user;
    public int sourceType;
    public int typeId;
    public int subTypeId;
    public String videoUrl;
    public String coverUrl;
    public String address;
    public String keywords;
    public String description;
    public String location;
    public String regionCode;
    public String userId;
    public boolean saveToGallery;
    public String coverPath;
    public boolean extractingCover;
    /**
     * Counts failed frame extractions; extractCover stops once this exceeds 3, so four attempts
     * run (counts 0 to 3) before it gives up.
     */
    public int coverExtractRetries;

    public SingleLiveEvent<String> coverPathEvent;

    public String coverDir;

    public MutableLiveData<Boolean> loading;

    public ImageItem coverItem;
    public long fileSize;
    public String uploadFilename;
    public String uploadId;

    /**
     * Slices still unsent after a round; checkUploadResult treats a non-null empty queue as full
     * success.
     */
    public BlockingQueue<PartVideoUploadBean> pendingParts;
    public int partCount;
    /**
     * Bytes per slice, used as the read buffer size; the task response replaces the 200 KB
     * starting value before any slice is cut.
     */
    public int sliceSize;
    public BlockingQueue<PartVideoUploadBean> partQueue;
    public BlockingQueue<PartVideoUploadBean> retryParts;
    /**
     * MD5 strings of all slices appended in part order; completeUpload sends the MD5 of this whole
     * string.
     */
    public String partMd5s;
    /**
     * Retry rounds used so far; submit resets it so each submission gets its own rounds.
     */
    public int retryCount;

    /**
     * Responses, success or failure alike, received in the current round; a round ends when it
     * equals the number of parts sent.
     */
    public int completedPartCount;
    public ProgressRequestBody.ProgressListener progressListener;
    public String uploadDir;
    /**
     * Time of the last part request, which uploadParts uses to keep requests at least 200 ms
     * apart.
     */
    public long lastUploadTime;

    public PublishViewModel(Application application) {
        super(application, null, true);
        // Region changes are refused with a toast while an upload runs; otherwise the province
        // picker opens.
        provinceClick = new command.BindingCommand<>(v -> {
            if (loading.getValue()) {
                ToastUtils.showToast(R.string.uploading);
            } else {
                startActivity(ChangeProvincesActivity.class, ChangeProvincesActivity.createBundle(212), null);
            }
        });

        // Each tap flips whether createUploadTask copies the video into the album first.
        saveToGalleryClick = new command.BindingCommand<>(v -> saveToGallery = !saveToGallery);
        regionLiveData = new MutableLiveData<>("广东");
        coverPathEvent = new SingleLiveEvent<>();
        extractFailed = new MutableLiveData<>();
        sliceSize = 200 * 1024;// 200k
        partMd5s = "";
        uploadDir = "";

        // Base folder for extracted frames; extractCover narrows it to a subfolder per video.
        coverDir = StorageManager.getInstance().getRootPath() + File.separator + "imagecover" + File.separator;
        model = new PublishService();
        user = TitanApplication.getInstance().getComponent();
        // A missing coordinate becomes "0", so a null latitude with longitude "113.2" gives
        // location "113.2,0".
        String longitude = user.getLongitude() == null ? "0" : user.getLongitude();
        String latitude = user.getLatitude() == null ? "0" : user.getLatitude();
        location = longitude + "," + latitude;
        loading = new MutableLiveData<>(false);
        userId = user.getUserId();
        // A stored non-empty region replaces the default label shown in regionLiveData.
        regionCode = UserManager.getInstance().getRegion();
        if (!TextUtils.isEmpty(regionCode)) {
            regionLiveData.setValue(regionCode);
        }
        Logger.e("PublishViewModel", "cache_regin: " + UserManager.getInstance().getCachedRegion());
        // totalLength is dropped; every write-progress callback goes to onUploadProgress with the
        // part number and bytes written.
        progressListener = (currentPart, writtenLength, totalLength) -> onUploadProgress(currentPart, writtenLength);
    }

    @Override
    public void onEventMainThread(c.n.a.a.b.b_2 msg) {
        super.onEventMainThread(msg);
        int tag = msg.b();
        switch (tag) {
            // For tag 926 the message's value is cast to String and becomes both regionCode and
            // the shown region.
            case 926: {
                regionCode = (String) msg.a();
                regionLiveData.setValue(regionCode);
                break;
            }
        }
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setSubTypeId(int subTypeId) {
        this.subTypeId = subTypeId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCoverPathAndNotify(String coverPath) {
        this.coverPath = coverPath;
        // Pushes the chosen path to observers as a one-shot event as well as storing it.
        coverPathEvent.setValue(coverPath);
    }

    public void submit() {
        loading.setValue(true);
        retryCount = 0;
        // The cover is settled before the video upload because submitVideo sends coverUrl
        // alongside the video URL.
        if (StringUtils.isEmpty(coverUrl)) {
            // While a frame is still being extracted there is no cover yet, so the submission is
            // refused and loading is cleared.
            if (extractingCover) {
                ToastUtils.showToast(R.string.please_wait_for_video_extract);
                loading.setValue(false);
                return;
            }
            if (StringUtils.isNotEmpty(coverPath)) {
                File imgFile = new File(coverPath);
                // uploadCover continues the chain itself, so this path must return before
                // createUploadTask runs a second time.
                uploadCover(imgFile);
                return;
            } else {
                // With neither an uploaded nor an extracted cover, the user's avatar URL serves as
                // the cover.
                String url = UserManager.getInstance().getUser().getAvatar();
                coverUrl = url;
            }
        }
        createUploadTask();
    }

    public final void uploadCover(File imgFile) {
        // A cover path whose file is gone falls back to the avatar instead of failing the publish.
        if (!imgFile.exists()) {
            String url = UserManager.getInstance().getUser().getAvatar();
            coverUrl = url;
            createUploadTask();
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        // The map key carries the quote and filename text, so the part's name also names the
        // uploaded file; "kind" marks the upload as a cover.
        params.put("file\";filename=\"" + imgFile.getName(), requestBody);
        params.put("kind", RequestBody.create(null, "cover"));

        Observable<UploadImageEntity> observable = model.uploadImage(params)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<UploadImageEntity> observer = new FeedListObserver<UploadImageEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(R.string.publish_video_failed_please_retry);
                loading.setValue(false);
            }

            @Override
            public void onSuccess(UploadImageEntity entity) {
                // Only after the cover URL is known does the video upload begin.
                coverUrl = entity.getUrl();
                createUploadTask();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public final void createUploadTask() {
        // Nothing is sent until a video has been chosen through setCoverItem.
        if (coverItem == null) {
            return;
        }
        if (saveToGallery) {
            // The album copy runs synchronously here, before the task request, and its errors are
            // only printed.
            saveVideoToGallery();
        }
        File file = new File(coverItem.path);
        String filename = file.getName();
        if (StringUtils.isEmpty(filename)) {
            // If File gives no name, the text after the last separator of the path is used.
            filename = coverItem.path.substring(coverItem.path.lastIndexOf(File.separator) + 1, coverItem.path.length());
        }
        fileSize = file.length();
        // Local string copy of the size for the request; the long stays in the field.
        String fileSize = String.valueOf(this.fileSize);
        Observable<CreateUploadTaskEntity> observable = model.createUploadTask(filename, fileSize).compose(RxUtils.applySchedulers());
        FeedListObserver<CreateUploadTaskEntity> observer = new FeedListObserver<CreateUploadTaskEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(BaseApplication.getContext().getString(R.string.upload_faile, e.getMessage()));
                loading.setValue(false);
            }

            @Override
            public void onSuccess(CreateUploadTaskEntity entity) {
                if (entity == null) {
                    return;
                }
                uploadFilename = entity.getFilename();
                uploadId = entity.getUploadid();
                // A new pending queue per task so slices of an earlier attempt are not counted.
                pendingParts = new LinkedBlockingDeque<PartVideoUploadBean>();
                // The server's slice size must be stored before uploadFileInParts allocates its
                // buffer from it.
                sliceSize = entity.getSlicesize();
                uploadFileInParts();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public final void uploadFileInParts() {
        // Runs off the main thread: reads the video in sliceSize chunks, writes each chunk to its
        // own file with its MD5, queues it, and then starts uploadParts from this same background
        // thread. If each read fills the buffer, a 500 KB file with 200 KB slices gives parts 1, 2
        // and 3 of 200, 200 and 100 KB.
        AsyncTask<Void, Void, Boolean> extractResultAsync = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                partQueue = new LinkedBlockingDeque<PartVideoUploadBean>();
                partMd5s = "";
                boolean result = true;

                InputStream is = null;
                try {
                    byte[] b = new byte[sliceSize];

                    int len = 1;
                    // Part numbers start at 1; after the loop partCount is one past the last part,
                    // e.g. 4 for three slices.
                    partCount = len;
                    File file = new File(coverItem.path);
                    is = new FileInputStream(file);
                    while ((len = is.read(b)) != -1) {
                        // A zero-byte read adds no part and does not advance the part number.
                        if (len == 0) {
                            continue;
                        }
                        PartVideoUploadBean partVideoUploadBean = new PartVideoUploadBean();
                        partVideoUploadBean.filename = uploadFilename;
                        partVideoUploadBean.uploadid = uploadId;
                        partVideoUploadBean.partnumber = partCount;
                        partVideoUploadBean.partLength = len;
                        // The buffer is reused on the next read, so the slice is written to disk
                        // before continuing.
                        File partFile = writePartFile(b, len);
                        partVideoUploadBean.file = partFile;
                        String md5 = MD5.calculateMD5(partFile);
                        partVideoUploadBean.md5 = md5;
                        partCount++;
                        partMd5s = partMd5s + md5;
                        partQueue.add(partVideoUploadBean);
                    }
                    uploadParts(partQueue);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                    deleteUploadParts();
                    cancelUploadTask();
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                        deleteUploadParts();
                        cancelUploadTask();
                    }

                }
                return result;
            }

            @Override
            public void onPostExecute(Boolean result) {
                super.onPostExecute(result);

            }

        };
        extractResultAsync.execute();
    }

    public final void uploadParts(BlockingQueue<PartVideoUploadBean> partQueue) {
        // A fresh queue per round, so a retry round collects only its own failures.
        retryParts = new LinkedBlockingDeque<PartVideoUploadBean>();
        completedPartCount = 0;
        // The count is taken before polling drains the queue, because responses are matched
        // against it.
        final int total = partQueue.size();
        // This loop spins until every part has been sent, issuing one request whenever 200 ms have
        // passed since the previous one.
        while (!partQueue.isEmpty()) {
            // Send at most one part request every 200 ms
            if (System.currentTimeMillis() - lastUploadTime > 200) {
                final PartVideoUploadBean p = partQueue.poll();
                if (p == null) {
                    break;
                }
                lastUploadTime = System.currentTimeMillis();
                Observable<Object> observable = model.uploadVideoPart(buildPartParams(p)).compose(RxUtils.applySchedulers());
                FeedListObserver observer = new FeedListObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        completedPartCount++;
                        Logger.e("PublishViewModel", "part upload failed current complete num: " + completedPartCount + " total_num: " + partQueue.size());
                        // Failed parts are kept for the next round; with three parts where only
                        // part 2 fails, the third response hands a queue holding part 2 to
                        // checkUploadResult.
                        retryParts.add(p);
                        if (completedPartCount == total) {
                            pendingParts = retryParts;
                            checkUploadResult();
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        completedPartCount++;
                        Logger.e("PublishViewModel", "part upload success current complete num: " + completedPartCount + " total_num: " + partQueue.size());
                        if (completedPartCount == total) {
                            pendingParts = retryParts;
                            checkUploadResult();
                        }
                    }
                };
                observable.subscribe(observer);
                addSubscribe(observer);
            }
        }
    }

    public final void onUploadProgress(int currentPart, long writtenLength) {
        // partCount is one past the last part number, so this holds once completedPartCount equals
        // the slice count; with three slices partCount is 4 and the test passes at 3 completions.
        if (completedPartCount + 1 == partCount) {
            deleteUploadParts();
            completeUpload();
        }
    }

    public final void checkUploadResult() {
        // An empty pending queue means every part of the last round succeeded.
        if (pendingParts != null && pendingParts.size() == 0) {
            Logger.e("PublishViewModel", "upload success");
            deleteUploadParts();
            completeUpload();
        } else {
            Logger.e("PublishViewModel", "upload failed retryTimes: " + retryCount);
            // retryCount runs 0 to 4 here, allowing five retry rounds; a failure after the fifth
            // aborts the task.
            if (retryCount < 5) {
                Logger.e("PublishViewModel", "upload failed retryTimes: " + retryCount + " retry partlist size: " + pendingParts.size());
                retryCount++;
                uploadParts(pendingParts);
            } else {
                Logger.e("PublishViewModel", "upload failed retryTimes: " + retryCount + "abortTask");
                deleteUploadParts();
                cancelUploadTask();
            }
        }
    }

    public final void completeUpload() {
        // A single digest over all slice MD5s in part order is sent with the completion request.
        String mds = MD5.stringToMD5(partMd5s);
        Observable<UploadImageEntity> observable = model.completeUploadTask(uploadFilename, uploadId, mds).compose(RxUtils.applySchedulers());
        FeedListObserver observer = new FeedListObserver<UploadImageEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading.setValue(false);
                ToastUtils.showToast(R.string.publish_video_failed_please_retry);
            }

            @Override
            public void onSuccess(UploadImageEntity entity) {
                // The assembled video's URL is needed by submitVideo, which sends it with the
                // cover URL.
                videoUrl = entity.getUrl();
                submitVideo();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public final void saveVideoToGallery() {
        try {
            // The copy is named with the current milliseconds plus the source's extension, such as
            // ".mp4", inside the album folder.
            String path = StorageManager.getInstance().getAlbumPath() + System.currentTimeMillis() + coverItem.path.substring(coverItem.path.lastIndexOf("."));
            StorageManager.getInstance().copyFile(coverItem.path, path);
            File videoFile = new File(path);
            ContentResolver resolver = getApplication().getContentResolver();
            long currentTime = System.currentTimeMillis();
            ContentValues values = buildVideoValues(videoFile, currentTime);
            // The MediaStore row and the scan broadcast make the copy visible in gallery apps; any
            // exception is only printed so the upload still proceeds.
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(videoFile);
            scannerIntent.setData(uri);
            getApplication().sendBroadcast(scannerIntent);
            ToastUtils.showToast(R.string.saved_to_album);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ContentValues buildVideoValues(File videoFile, long currentTime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        // Without a known MIME type the video is recorded as "video/mp4".
        values.put(MediaStore.Video.Media.MIME_TYPE, coverItem.getMimeType() == null ? "video/mp4" : coverItem.getMimeType());
        // Taken, modified and added dates all share one timestamp.
        values.put(MediaStore.Video.Media.DATE_TAKEN, currentTime);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, currentTime);
        values.put(MediaStore.Video.Media.DATE_ADDED, currentTime);
        values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        return values;
    }

    public final void deleteUploadParts() {
        // uploadDir stays empty until the first slice is written, so there is nothing to delete
        // before then.
        if (TextUtils.isEmpty(uploadDir)) {
            return;
        }
        File file = new File(uploadDir);
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            // Only plain files are removed; folders inside the slice directory are left.
            if (files[i].isFile()) {
                files[i].delete();
            }
        }
        deleteCoverDir();
    }

    public void deleteCoverDir() {
        // Deletes the whole parent folder of the cover, which is the per-video folder of extracted
        // frames.
        if (StringUtils.isNotEmpty(coverPath)) {
            File coverFile = new File(coverPath);
            String dir = coverFile.getParent();
            FileUtils.deleteDir(dir);
        }
    }

    public final void submitVideo() {
        Observable<VideoAddBean> observable
                = model.addVideo(videoUrl, coverUrl, sourceType, typeId, location, subTypeId, keywords, description, address, regionCode, userId)
                .compose(RxUtils.applySchedulers());
        FeedListObserver observer = new FeedListObserver<VideoAddBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading.setValue(false);
                ToastUtils.showToast(R.string.publish_video_failed_please_retry);
            }

            @Override
            public void onSuccess(VideoAddBean obj) {
                // Success broadcasts POPublishComplete and closes the screen.
                EventBus.getDefault().post(new POPublishComplete());
                PublishViewModel.this.finish();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public Map<String, RequestBody> buildPartParams(final PartVideoUploadBean p) {
        Map<String, RequestBody> params = new HashMap<>();
        // The body is a ProgressRequestBody tagged with the part number, so write-progress
        // callbacks report which part they belong to.
        ProgressRequestBody partRequestBody = new ProgressRequestBody(
                p.file,
                MediaType.parse("multipart/form-data"),
                progressListener);
        partRequestBody.setPartNumber(p.partnumber);
        params.put("file\";filename=\"" + p.file.getName(), partRequestBody);
        params.put("filename", RequestBody.create(null, p.filename));
        // uploadid is taken from the field of the current task, not from the part object.
        params.put("uploadid", RequestBody.create(null, uploadId));
        params.put("partnumber", RequestBody.create(null, String.valueOf(p.partnumber)));
        params.put("md5", RequestBody.create(null, p.md5));
        return params;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void setCoverItem(final ImageItem item) {
        coverItem = item;
        // Choosing a video starts frame extraction at once, so a cover is usually ready by submit.
        extractCover();
    }

    public SingleLiveEvent<String> getCoverPathEvent() {
        return coverPathEvent;
    }

    public final void extractCover() {
        if (coverItem == null) {
            return;
        }
        if (coverExtractRetries > 3) {
            extractingCover = false;
            extractFailed.setValue(false);
            return;
        }
        extractingCover = true;
        String srcVideoName = new File(coverItem.path).getName();
        // The frame folder is named from the file name up to its first dot, so "clip.v2.mp4" uses
        // "clip".
        if (srcVideoName.contains(".")) srcVideoName = srcVideoName.substring(0, srcVideoName.indexOf("."));
        coverDir = StorageManager.getInstance().getRootPath() + File.separator + "imagecover" + File.separator + srcVideoName + File.separator;
        AsyncTask<Void, Void, String> extractResultAsync = new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... params) {
                // The first extracted frame becomes the cover candidate; no frames yields null.
                SelectedMediaManager.getInstance().extractFrames(coverItem.path, coverDir);
                List<String> frames = SelectedMediaManager.getInstance().getFrames();
                if (frames != null && frames.size() > 0) {
                    return frames.get(0);
                } else {
                    return null;
                }

            }

            @Override
            public void onPostExecute(String extractPath) {
                super.onPostExecute(extractPath);

                if (StringUtils.isEmpty(extractPath)) {
                    // An empty result counts as a failure and extraction runs again until the
                    // retry limit.
                    coverExtractRetries++;
                    extractCover();
                } else {
                    extractingCover = false;
                    coverPath = extractPath;
                    // extractFailed receives true here on success and false when attempts run out.
                    extractFailed.setValue(true);
                    // The cover path is registered with CacheManager before observers receive it.
                    CacheManager.getInstance().put(coverPath);
                    coverPathEvent.setValue(extractPath);
                }
            }
        };
        extractResultAsync.execute();
    }

    public final File writePartFile(byte[] b, int length) {
        String uploadName = uploadFilename;
        // Separators in the server filename become "_" so each slice is one file in uploadDir;
        // "a/b.mp4" for part 2 is written as "a_b.mp42".
        if (uploadFilename.contains(File.separator)) {
            uploadName = uploadName.replace(File.separator, "_");
        }
        String rootPath = StorageManager.getInstance().getRootPath();
        uploadDir = rootPath + File.separator + "upload_part" + File.separator;
        DirectoryManager.createDir(uploadDir);
        File file = new File(uploadDir + uploadName + partCount);
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            fos.write(b, 0, length);

            fos.flush();
        } catch (IOException e) {
            Logger.e("PublishViewModel", e.toString());
            // Rethrown unchecked so uploadFileInParts's catch deletes the slices and aborts the
            // task.
            throw new RuntimeException(e);
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.e("PublishViewModel", e.toString());
                }
            }
        }
        return file;
    }

    public final void cancelUploadTask() {
        // The publish has failed whichever way the abort request ends, so both outcomes clear
        // loading and show the same failure toast.
        Observable<Object> observable = model.abortUploadTask(uploadFilename, uploadId).compose(RxUtils.applySchedulers());
        FeedListObserver observer = new FeedListObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading.setValue(false);
                ToastUtils.showToast(R.string.publish_video_failed_please_retry);
            }

            @Override
            public void onSuccess(Object obj) {
                loading.setValue(false);
                ToastUtils.showToast(R.string.publish_video_failed_please_retry);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
