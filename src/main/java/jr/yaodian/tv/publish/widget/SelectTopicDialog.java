/*
 * A full-screen dialog that slides in at the bottom and lists the topics held by AppConfig;
 * tapping a row posts a POTopicEvent carrying that topic on the default EventBus and closes the
 * dialog. onViewCreated calls bindViews and then initData, and that order matters: bindViews loads
 * the topic list and finds the RecyclerView that initData fills. The listener built by
 * createSelectListener is handed to the adapter, so a pick travels from the adapter to the
 * listener, then to EventBus, then to dismiss. The close and confirm buttons only dismiss and
 * never post. The static instance field is shared process-wide and points at the dialog most
 * recently made by newInstance.
 */
package jr.yaodian.tv.publish.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torlavex.tv.data.TopicEntity;

import core.app.base.manager.AppConfig;

import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.po.event.POTopicEvent;
import jr.yaodian.tv.publish.widget.adapter.SelectTopicAdapter;

import org.greenrobot.eventbus.EventBus;

public class SelectTopicDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Static handle to the most recent dialog, replaced by each newInstance() call and cleared when it is destroyed.
     */
    public static SelectTopicDialog instance;
    //返回按钮
    public ImageView closeButton;
    //确认按钮
    public Button confirmButton;
    //话题 列表
    public RecyclerView topicList;
    //话题集合
    public ArrayList<TopicEntity> topics;
    /**
     * Built in createSelectListener and given to the adapter, which calls it with the tapped
     * topic.
     */
    public SelectTopicAdapter.TopicClickListener selectListener;
    //话题 适配器
    public SelectTopicAdapter topicAdapter;

    /**
     * Each call overwrites the static instance, so it only reaches the newest dialog; onDestroy
     * clears it only while it still points at that dialog.
     */
    public static SelectTopicDialog newInstance() {
        instance = new SelectTopicDialog();
        return instance;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "SelectCoverDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older dialog, destroyed after a newer newInstance call, from
        // nulling the newer dialog's handle.
        if (instance == this) {
            instance = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup before inflating: width and height fill the screen, content sits at the
        // bottom, and the push-in animation style is applied.
        Window window = getDialog().getWindow();
        View decoView = window.getDecorView();
        decoView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.anim_push_top_in;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_select_topic, container, false);
        // Replaces the drawable set above with a transparent one, so only the inflated layout's
        // own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
        initData();
    }

    public final void bindViews(View view) {
        // The cast requires AppConfig to return an ArrayList; any other List implementation throws
        // ClassCastException here.
        topics = (ArrayList<TopicEntity>) AppConfig.getInstance().getTopics();
        closeButton = view.findViewById(R.id.backButton);
        confirmButton = view.findViewById(R.id.confirmButton);
        topicList = view.findViewById(R.id.recyclerView);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void initData() {
        createSelectListener();

        // createSelectListener has already run, so the adapter receives a non-null listener.
        topicAdapter = new SelectTopicAdapter(topics);
        topicAdapter.setClickListener(selectListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //取消动画
        if (topicList.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) topicList.getItemAnimator()).setSupportsChangeAnimations(false);
            // With change animations off and a change duration of zero, a row redraws at once when
            // it is rebound instead of cross-fading.
            topicList.getItemAnimator().setChangeDuration(0);
        }
        topicList.setLayoutManager(layoutManager);
        topicList.setAdapter(topicAdapter);
    }

    public final void createSelectListener() {
        selectListener = new SelectTopicAdapter.TopicClickListener() {
            @Override
            public void onItemSelected(TopicEntity items, int selectState) {
                // Only the tapped topic goes into the event; selectState is not used.
                POTopicEvent topicEvent = new POTopicEvent();
                topicEvent.topicEntity = items;
                EventBus.getDefault().post(topicEvent);

                // The dialog closes right after posting, so a single tap both reports the topic
                // and ends the dialog.
                dismiss();
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Confirm and back behave the same: neither posts, because a topic is already posted the
        // moment its row is tapped.
        switch (v.getId()) {
            case R.id.confirmButton: //确认
                dismiss();
                break;
            case R.id.backButton: //关闭
                dismiss();
                break;
        }
    }
}
