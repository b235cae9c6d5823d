/*
 * A full-screen bottom dialog that shows the candidate covers from SelectedMediaManager in a
 * four-column grid and pre-marks the cover MediaPickerManager already holds. Tapping a cover
 * toggles it as the single selection, and confirm stays enabled only while a cover is chosen.
 * Confirm posts a POChangeCoverEvent with the chosen path on the default EventBus and closes the
 * dialog; back closes without posting. onViewCreated runs bindViews, which reads that state and
 * wires the buttons, before initData, which builds the listener and the adapter from covers and
 * selectedCover.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.calvafen.atlas.common.utils.StringUtils;

import common.app.core.config.SelectedMediaManager;
import common.app.core.publish.picker.manager.MediaPickerManager;

import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.po.event.POChangeCoverEvent;
import jr.yaodian.tv.publish.widget.adapter.SelectCoverAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择封面
 */
public class SelectCoverDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Static handle to the most recent dialog, replaced by each newInstance() call and cleared when it is destroyed.
     */
    public static SelectCoverDialog instance;
    //返回按钮
    public ImageView closeButton;
    //确认按钮
    public Button confirmButton;
    //封面 列表
    public RecyclerView coverList;
    //选中封面
    public String selectedCover;
    //封面集合
    public ArrayList covers;
    /**
     * Created in createSelectListener and passed to the adapter; it owns the toggle logic and the
     * confirm button state.
     */
    public SelectCoverAdapter.CoverClickListener selectListener;
    /**
     * Holds its own copy of the selected cover, which the listener keeps in step with
     * selectedCover through setSelectedCover.
     */
    public SelectCoverAdapter coverAdapter;

    /**
     * Replaces the static instance with a new dialog on every call.
     */
    public static SelectCoverDialog newInstance() {
        instance = new SelectCoverDialog();
        return instance;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "SelectCoverDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handle only if no newer dialog has replaced it.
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
        // Full-screen, bottom-anchored window with the push-in animation and a transparent
        // background.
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

        View view = inflater.inflate(R.layout.dialog_select_cover, container, false);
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
        // Read once when the view is created; later changes in MediaPickerManager do not reach
        // this dialog.
        selectedCover = MediaPickerManager.getInstance().getSelectedCover();
        // Raw cast: the manager must return an ArrayList, or this throws ClassCastException.
        covers = (ArrayList) SelectedMediaManager.getInstance().getCovers();

        closeButton = view.findViewById(R.id.backButton);
        confirmButton = view.findViewById(R.id.confirmButton);
        coverList = view.findViewById(R.id.recyclerView);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Confirm starts enabled only when a cover was already chosen, according to
        // StringUtils.isNotEmpty.
        if (StringUtils.isNotEmpty(selectedCover)) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    public final void initData() {
        createSelectListener();

        coverAdapter = new SelectCoverAdapter(covers, selectedCover);
        coverAdapter.setClickListener(selectListener);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        //取消动画
        if (coverList.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) coverList.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations off, so the full refresh after each tap redraws without
            // cross-fading.
            coverList.getItemAnimator().setChangeDuration(0);
        }
        coverList.setLayoutManager(layoutManager);
        coverList.setAdapter(coverAdapter);
    }

    public final void createSelectListener() {
        selectListener = new SelectCoverAdapter.CoverClickListener() {

            @Override
            public void onItemSelected(String coverUrl, int position) {
                // Three cases. If A is selected and A is tapped, the selection is cleared. If A is
                // selected and B is tapped, nothing changes, because the user must deselect A
                // first. If nothing is selected and B is tapped, B becomes selected.
                if (StringUtils.isNotEmpty(selectedCover)) {
                    if (selectedCover.equals(coverUrl)) {
                        selectedCover = null;
                        coverAdapter.setSelectedCover((String) null);
                    }
                } else {
                    selectedCover = coverUrl;
                    coverAdapter.setSelectedCover(selectedCover);
                }
                // Refreshes the whole grid because either the old or the new cell may need to
                // change.
                coverAdapter.notifyDataSetChanged();
                // Keeps confirm enabled only while a cover is selected.
                if (StringUtils.isNotEmpty(selectedCover)) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmButton: //选中封面
                POChangeCoverEvent changeCoverEvent = new POChangeCoverEvent();
                // Confirm is enabled only while selectedCover is non-empty, so the event normally
                // carries a real path.
                changeCoverEvent.coverPath = selectedCover;
                EventBus.getDefault().post(changeCoverEvent);
                dismiss();
                break;
            case R.id.backButton: //关闭
                // Closing through back posts nothing, so the cover in use is left unchanged.
                dismiss();
                break;

        }
    }
}
