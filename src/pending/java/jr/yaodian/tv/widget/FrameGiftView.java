/*
 * Plays a gift as a frame-by-frame bitmap animation with a caption naming the sender, and tells a
 * listener when it ends. For gifts that are not FACEU, showGift queues a GiftParamTask on one
 * background thread, which reads frame count, delay, loop count, position and frame paths from
 * GiftDataManager, sizes the picture to screen width from the first frame and posts 820. The
 * handler then lays out the image and drives a chain of 823 ticks: each tick schedules the next
 * after the delay and queues a BitmapLoadTask, whose bitmap returns as 819 or, on failure, as 822.
 * When frames and loops run out, 821 hides the views and calls the listener. FACEU gifts skip all
 * this and end on a fixed timer.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.core.main.data.GiftDataManager;

import lib.common.base.core.event.EventMessage;
import shared.mvvm.base.ui.image.ImageLoader;

import com.torlavex.tv.data.DreamGiftBeen;
import com.torlavex.tv.data.GiftSuccessBackBeen;
import com.calvafen.atlas.common.utils.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.FrameGiftviewBinding;
import jr.yaodian.tv.po.POBigGift;

import org.greenrobot.eventbus.EventBus;

/**
 * 帧动画礼物显示控件
 */

public class FrameGiftView extends RelativeLayout {

    public final String TAG = FrameGiftView.class.getSimpleName();

    public FrameGiftviewBinding binding;
    /**
     * This is the icon image's own params object, changed in place by layoutGift.
     */
    public RelativeLayout.LayoutParams giftLayoutParams;

    /**
     * Index of the next frame to load in the current loop; set back to 0 for each new gift and
     * each new loop.
     */
    public int frameIndex = 0;
    /**
     * How many times the frame list plays, taken from the gift's loop value.
     */
    public int loopCount;
    /**
     * Milliseconds between ticks, taken from the first texture's one-frame time.
     */
    public int delay;
    /**
     * One-based number of the loop now playing; another loop starts only while it is below
     * loopCount, so a loopCount of 0 or 1 plays once.
     */
    public int loopIndex;
    public List<String> imagePaths;
    public int screenWidth;
    public GiftEndListener endListener;
    /**
     * Frames per loop, taken from the texture's frame count rather than from the size of the path
     * list.
     */
    public int frameCount;

    /**
     * Written on the handler's thread and read by executor tasks; volatile makes each write
     * visible to those threads.
     */
    public volatile boolean running;
    /**
     * 窗口初始化
     *
     * @param context
     */
    public FrameGiftView(Context context) {
        this(context, null);
    }


    /**
     * 窗口初始化
     *
     * @param attrs
     */
    public FrameGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    /**
     * 图片资源加载
     *
     * @param path
     */
    public final Bitmap decodeBitmap(String path) {
        Logger.d(TAG, "pathString" + path);
        Bitmap bitmap = null;
        // Returns null when the file does not exist (an empty path included), when BitmapFactory
        // cannot decode it, or when anything throws; callers treat null as a failed frame.
        try {
            File file = new File(path);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * 重置状态
     */
    public void reset() {
        // Drops every queued tick, frame, end message and the FACEU end timer, and clears running
        // so in-flight tasks discard their results; the end listener is not called.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        running = false;
        binding.nameText.setText("");
        binding.avatarImage.setVisibility(INVISIBLE);
        binding.iconImage.setVisibility(INVISIBLE);
    }

    /**
     * 图片资源加载任务
     */
    public class BitmapLoadTask implements Runnable {
        public String path;

        public BitmapLoadTask(String path) {
            super();
            this.path = path;
        }

        @Override
        public void run() {
            // Runs on the executor thread, so decoding stays off the handler's thread and only the
            // result crosses over as a message.
            Bitmap bitmap = decodeBitmap(path);
            if (bitmap != null) {

                // release() sets the handler to null; it is read once, and if null the result is
                // discarded.
                Handler h = handler;
                if (h == null) {
                    return;
                }
                if (!running) {
                    return;
                }
                // The decoded frame goes to the handler as 819, in the Bundle under gift_bitmap.
                Message message = h.obtainMessage();
                message.what = 819;
                Bundle bundle = new Bundle();
                bundle.putParcelable("gift_bitmap", bitmap);
                message.setData(bundle);
                h.sendMessage(message);

            } else {
                Handler h = handler;
                if (h == null) {
                    return;
                }
                if (!running) {
                    return;
                }
                Message message = h.obtainMessage();
                // A frame that fails to decode sends 822, which stops the whole animation instead
                // of skipping that frame.
                message.what = 822;
                Bundle bundle = new Bundle();
                bundle.putSerializable("gift_redown", null);
                message.setData(bundle);
                h.sendMessage(message);

            }

        }
    }

    /**
     * 处理转换线程
     */
    public class GiftParamTask implements Runnable {
        public GiftSuccessBackBeen gift;

        public GiftParamTask(GiftSuccessBackBeen gift) {
            super();
            this.gift = gift;
        }

        @Override
        public void run() {
            // A gift with no entry in the big-gift map sends nothing from this task, neither 820
            // nor an end message.
            POBigGift bigGift = GiftDataManager.getInstance().getPoBigGiftMap().get(gift.getGiftId());
            if (bigGift != null) {
                try {
                    if (bigGift.getTexture() != null && bigGift.getTexture().size() > 0) {
                        BigGiftParam param = new BigGiftParam();
                        // Only the first texture is read; it supplies both the frame count and the
                        // per-frame delay.
                        param.setTotalFrame(bigGift.getTexture().get(0).getMframeCount());
                        param.setSubName(GiftDataManager.getInstance().getImagePathList().get(gift.getGiftId()));
                        param.setDelay(Integer.valueOf((bigGift.getTexture().get(0).getOneframe_time())));
                        param.setLoop(bigGift.getLoop());
                        param.setPosition(bigGift.getPosition_Type());

                        // With no frame paths there is nothing to show, so the gift ends at once.
                        if (param.getSubName() == null || param.getSubName().isEmpty()) {
                            postGiftEnd();
                            return;
                        }

                        // The first frame is decoded only to learn its size and is recycled right
                        // after.
                        Bitmap mBitmap = loadBitmap(param.getSubName().get(0));
                        if (mBitmap != null) {
                            int height = mBitmap.getHeight();
                            int width = mBitmap.getWidth();
                            // Height keeps the frame's aspect ratio at full screen width;
                            // multiplying before dividing keeps precision, e.g. a 540x300 frame on
                            // a 1080-pixel screen gives 300*1080/540 = 600. If the first frame
                            // cannot be decoded, both sizes stay 0.
                            param.setBigHeight(height * getScreenWidth() / width);
                            param.setBigWidth(getScreenWidth());
                            mBitmap.recycle();
                        }
                        Handler h = handler;
                        if (h == null) {
                            return;
                        }
                        if (!running) {
                            return;
                        }
                        Message message = h.obtainMessage();
                        // 820 carries the whole parameter set to the handler, serialised under
                        // gift_param.
                        message.what = 820;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("gift_param", param);
                        message.setData(bundle);
                        h.sendMessage(message);
                    } else {
                        postGiftEnd();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception above, such as a failed parse of the frame time, ends the gift
                    // through postGiftEnd.
                    postGiftEnd();
                }
            }

        }
    }

    /**
     * Gift参数转换
     */
    public static class BigGiftParam implements Serializable {
        /**
         * Target width and height in pixels of the frame image, filled only when the first frame
         * decodes.
         */
        public int big_w;
        public int big_h;

        public int loop;
        public int delay;
        /**
         * Vertical placement read by layoutGift: 0 centres, 1 aligns to the bottom, 2 to the top,
         * any other value adds no rule.
         */
        public int position;
        public int total_frame;

        /**
         * Frame file paths, indexed by frame number.
         */
        public List<String> sub_name;

        public int getBigHeight() {
            return big_h;
        }

        public int getBigWidth() {
            return big_w;
        }

        public int getDelay() {
            return delay;
        }

        public int getLoop() {
            return loop;
        }

        public int getPosition() {
            return position;
        }

        public void setTotalFrame(int total_frame) {
            this.total_frame = total_frame;
        }

        public int getTotalFrame() {
            return total_frame;
        }

        public void setBigHeight(int big_h) {
            this.big_h = big_h;
        }

        public void setBigWidth(int big_w) {
            this.big_w = big_w;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public void setLoop(int loop) {
            this.loop = loop;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public List<String> getSubName() {
            return sub_name;
        }

        public void setSubName(List<String> sub_name) {
            this.sub_name = sub_name;
        }
    }

    /**
     * 窗口初始化
     *
     * @param context
     */
    public final void initBinding(Context context) {
        // Screen width is read once here, and every gift is scaled to this width.
        screenWidth = TitanApplication.getInstance().getScreenWidth();
        TitanApplication.getInstance().getScreenHeight();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.frame_giftview, this, true);
        // layoutGift later edits this same object instead of creating new params.
        giftLayoutParams = (LayoutParams) binding.iconImage.getLayoutParams();

    }

    /**
     * 多线程处理
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();


    /**
     * 触发线程运行
     *
     * @param gift
     */
    public final void fetchGiftParam(GiftSuccessBackBeen gift) {
        // execute throws RejectedExecutionException once the executor is shut down, so after
        // release the request is dropped instead.
        if (executor.isShutdown()) {
            return;
        }
        executor.execute(new GiftParamTask(gift));
    }

    /**
     * 加载图片
     *
     * @param path
     */
    private Bitmap loadBitmap(String path) {

        return decodeBitmap(path);
    }

    /**
     * 布局处理
     *
     * @param width
     * @param height
     * @param position
     */
    public final void layoutGift(int width, int height, int position) {
        giftLayoutParams.height = height;
        giftLayoutParams.width = width;

        // The rules below edit the same params object, so they still apply at the layout pass this
        // call requests.
        binding.iconImage.setLayoutParams(giftLayoutParams);

        // Each branch removes the other two vertical rules before adding its own, so a view reused
        // across gifts keeps one of them; e.g. position 1 after 2 drops ALIGN_PARENT_TOP and adds
        // ALIGN_PARENT_BOTTOM.
        if (position == 0) {
            giftLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            giftLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            giftLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (position == 1) {
            giftLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            giftLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            giftLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else if (position == 2) {
            giftLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            giftLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            giftLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            // Any other position clears all three rules, leaving the image where its layout places
            // it by default.
            giftLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            giftLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            giftLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
    }

    /**
     * Wraps the name in Unicode direction marks as left-to-right text, so a right-to-left name
     * does not reorder the text joined after it; null or empty input is returned as is.
     */
    public static String wrapTextLtr(@NonNull String identity) {
        if (TextUtils.isEmpty(identity)) {
            return identity;
        }
        return BidiFormatter.getInstance().unicodeWrap(identity,
                TextDirectionHeuristics.LTR);

    }
    /**
     * 显示礼物弹框
     *
     * @param gift         礼物信息
     * @param endListener 结束回调
     */
    public void showGift(GiftSuccessBackBeen gift,GiftEndListener endListener) {
        try {
            // Set first so tasks started below pass their running checks.
            running = true;
            String text = gift.getGiftName();
            this.endListener = endListener;
            // FACEU gifts skip frame playback: they post an event with the gift, show the avatar
            // and end on a fixed timer.
            if (DreamGiftBeen.GiftTyle.getType(gift.getGiftType()) == DreamGiftBeen.GiftTyle.FACEU) {
                if (gift.isNeedShowText()) {
                    // The caption joins the wrapped sender name, a string resource and the gift
                    // name.
                    String txt = getContext().getString(2131755910);
                    binding.nameText.setText(wrapTextLtr(gift.getUserName()) + txt + text);
                    binding.nameText.setVisibility(VISIBLE);
                } else {
                    binding.nameText.setText("");
                }
                EventBus.getDefault().post(new EventMessage(955, gift));
                binding.avatarImage.setVisibility(VISIBLE);
                // The end runs 18000 ms later on the handler's thread, posting a second event and
                // clearing the caption, unless reset or release removes it first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventMessage(956, null));
                        binding.nameText.setText("");
                        binding.nameText.setVisibility(GONE);
                        if (FrameGiftView.this.endListener != null) {
                            FrameGiftView.this.endListener.onEnd();
                        }

                    }
                }, 18000);
            } else {
                // Frame playback starts only when the background task's 820 message is handled.
                fetchGiftParam(gift);
                if (gift.isNeedShowText()) {
                    String txt = getContext().getString(2131755910);
                    binding.nameText.setText(wrapTextLtr(gift.getUserName()) + txt + text);
                    binding.nameText.setVisibility(VISIBLE);
                    binding.avatarImage.setVisibility(VISIBLE);
                    // In this branch the avatar image shows the gift's own picture.
                    ImageLoader.getInstance().loadImage(gift.getGiftImg(), binding.avatarImage);
                } else {
                    binding.nameText.setVisibility(GONE);
                    binding.avatarImage.setVisibility(GONE);
                    binding.nameText.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private int getFrameCount() {
        return frameCount;
    }

    private int getFrameIndex() {
        return frameIndex;
    }

    private void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    private int getScreenWidth() {
        return screenWidth;
    }

    private void postGiftEnd() {
        // Sends 821 only while a handler exists and running is set, so after reset or release
        // background failures produce no end callback.
        Handler h = handler;
        if (h != null && running) {
            h.sendEmptyMessage(821);
        }
    }

    /**
     * 界面更新处理
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 礼物参数就绪
                case 820: {
                    if (msg.getData() != null) {
                        BigGiftParam data = (BigGiftParam) msg.getData().getSerializable("gift_param");
                        if (data != null) {
                            // Layout, timing, counters and frame list are all set before the first
                            // 823 tick reads them.
                            applyLayout(data.getBigWidth(), data.getBigHeight(), data.getPosition());
                            setDelay(data.getDelay());
                            setLoopCount(data.getLoop());
                            // The loop counter restarts at 1 and the frame counter at 0 for each
                            // new gift.
                            setLoopIndex(1);
                            setFrameIndex(0);
                            setImagePaths(data.getSubName());
                            setFrameCount(data.getTotalFrame());
                            getGiftHandler().sendEmptyMessage(823);
                        }
                    }
                    break;
                }
                // 播放结束
                case 821: {
                    // Hides the caption area, frame and avatar before notifying, so the listener
                    // sees the view already cleared.
                    binding.infoLayout.setVisibility(GONE);
                    binding.iconImage.setVisibility(INVISIBLE);
                    binding.avatarImage.setVisibility(INVISIBLE);
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                    break;
                }
                // 帧图片加载失败
                case 822: {
                    // Cancelling the pending tick stops further frame loads, and clearing running
                    // makes tasks already in flight drop their results.
                    getGiftHandler().removeMessages(823);
                    running = false;
                    binding.infoLayout.setVisibility(GONE);
                    binding.iconImage.setVisibility(INVISIBLE);
                    if (msg.getData() != null) {
                        GiftSuccessBackBeen gift = (GiftSuccessBackBeen) msg.getData().getSerializable("gift_redown");

                    }
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                    break;
                }
                // 显示一帧
                case 819: {
                    if (msg.getData() != null) {
                        // The info layout, hidden by 821 and 822, becomes visible again when a
                        // frame arrives.
                        if (binding.infoLayout.getVisibility() == GONE) {
                            binding.infoLayout.setVisibility(VISIBLE);
                        }
                        Bitmap bitmap = msg.getData().getParcelable("gift_bitmap");
                        if (bitmap != null) {
                            binding.iconImage.setImageBitmap(bitmap);
                            binding.iconImage.setVisibility(VISIBLE);
                        }

                    }
                    break;
                }
                // 播放下一帧
                case 823: {
                    // Removing other queued ticks keeps one tick chain, so a chain started by a
                    // new 820 replaces the old one instead of running beside it.
                    getGiftHandler().removeMessages(823);
                    String path = "";
                    // Trace with frameCount 3, loopCount 2: ticks load frames 0, 1, 2; the fourth
                    // finds index 3, loopIndex 1 is below 2, so loop 2 starts and frame 0 loads
                    // again; after frame 2 of loop 2 the next tick posts 821. Ticks run on the
                    // delay whether or not the previous frame has arrived.
                    if (getFrameIndex() < getFrameCount()) {
                        // The path is looked up at the current index, which then advances. An
                        // index past the path list yields an empty path, which fails to decode and
                        // ends playback through 822.
                        int index = nextFrameIndex();
                        Message next = getGiftHandler().obtainMessage();
                        next.what = msg.what;
                        // The next tick reuses this message's data bundle.
                        next.setData(msg.getData());
                        getGiftHandler().sendMessageDelayed(next, getDelay());
                        path = (getImagePaths().size() > index) ? getImagePaths().get(index) : path;
                        getExecutor().execute(new BitmapLoadTask(path));
                    } else {
                        if (getLoopIndex() < getLoopCount()) {
                            nextLoopIndex();
                            setFrameIndex(0);
                            int index = nextFrameIndex();
                            Message next = getGiftHandler().obtainMessage();
                            next.what = msg.what;
                            next.setData(msg.getData());
                            getGiftHandler().sendMessageDelayed(next, getDelay());
                            path = (getImagePaths().size() > index) ? getImagePaths().get(index) : path;
                            getExecutor().execute(new BitmapLoadTask(path));
                        } else {
                            // The end is sent after one more delay, so the last frame stays up for
                            // a full frame time.
                            getGiftHandler().sendEmptyMessageDelayed(821, getDelay());
                        }
                    }
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    private Handler getGiftHandler() {
        return handler;
    }

    private int nextFrameIndex() {
        // Post-increment: returns the current index and then advances it, so 0 returns 0 and
        // leaves 1.
        return frameIndex++;
    }

    private int getLoopIndex() {
        return loopIndex;
    }

    private void setLoopIndex(int loopIndex) {
        this.loopIndex = loopIndex;
    }

    private int nextLoopIndex() {
        return loopIndex++;
    }

    private int getLoopCount() {
        return loopCount;
    }

    private void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    private int getDelay() {
        return delay;
    }

    private void setDelay(int delay) {
        this.delay = delay;
    }

    private List<String> getImagePaths() {
        return imagePaths;
    }

    private void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    private ExecutorService getExecutor() {
        return executor;
    }

    private int setFrameCount(int frameCount) {
        return this.frameCount = frameCount;
    }

    private void applyLayout(int bigWidth, int bigHeight, int position) {
        layoutGift(bigWidth, bigHeight, position);
    }

    /**
     * 停止线程池并清除消息
     */
    public void release() {
        // shutdownNow interrupts the running task and drops queued ones; neither the executor nor
        // the handler is recreated, so the view cannot play again after this.
        executor.shutdownNow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Background tasks read the handler field once and drop their results when it is null.
            handler = null;
        }
    }

    /**
     * 界面回调
     */
    public interface GiftEndListener {
        /**
         * Called on the handler's thread when playback ends, a frame fails to decode, or the FACEU
         * timer fires.
         */
        void onEnd();
    }
}
