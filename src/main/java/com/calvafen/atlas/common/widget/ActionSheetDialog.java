/*
 * Builds a bottom-anchored action sheet. builder() inflates R.layout.view_actionsheet, creates the
 * Dialog and wires up the cancel row; after that, setters configure the dialog, addSheetItem
 * queues SheetItem entries, and showItems turns the queue into TextView rows and shows the dialog.
 * The order of calls matters: builder() must run before any setter that touches dialog, txt_title
 * or txt_cancel; setTitle must come before showItems because it changes the row backgrounds; and
 * setIsFixFullScreen must come before builder() for the pre-show hook to run. The static factories
 * read a string array and report clicks back as an array index or as the item text.
 */
package com.calvafen.atlas.common.widget;

import jr.yaodian.tv.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvafen.atlas.common.utils.FixKitkatDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ActionSheet弹框
 */
public class ActionSheetDialog<T> {
    /**
     * Stays null until the first addSheetItem call; the order of the list is the order of the
     * rows.
     */
    public List<SheetItem> sheetItemList;
    public Context context;
    /**
     * Created in builder(); any setter called earlier dereferences null and throws
     * NullPointerException.
     */
    public Dialog dialog;
    public TextView txt_title;
    public TextView txt_cancel;
    public LinearLayout lLayout_content;
    public ScrollView sLayout_content;
    /**
     * Set only by setTitle and read by setSheetItems to choose the row backgrounds.
     */
    public boolean showTitle = false;
    public Display display;
    /**
     * Read by builder() for the pre-show hook and by showItems for the post-show hook.
     */
    public boolean isFixKitkat;

    /**
     * Arbitrary caller data carried with the sheet; the dialog itself never reads it.
     */
    public T obj;

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }


    /**
     * Only the default display is stored here, for later width and height sizing; views and the
     * dialog are not created until builder().
     */
    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 连麦
     */
    public static ActionSheetDialog createLinkMic(Context context, boolean isHost, OnItemClickListener l) {
        final String[] items = context.getResources().getStringArray(R.array.link_item);

        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder()
                .setCanceledColor(SheetItemColor.blue)
                .setCancelable(true).setCanceledOnTouchOutside(true);
        final int len = items.length;
        // The position received is the id passed to addSheetItem, which here is the array index i.
        OnSheetItemClickListener itemListener = position -> {
            if (l != null) {
                l.onItemClickListener(position);
            }
        };
        for (int i = 0; i < len; i++) {
            // Non-hosts skip entry 0, but ids stay as array indices, so a non-host tapping the
            // first visible row reports 1.
            if (i == 0 && !isHost) {
                continue;
            }
            actionSheetDialog.addSheetItem(i, items[i],
                    SheetItemColor.blue,
                    itemListener
            );
        }
        actionSheetDialog.showItems();
        return actionSheetDialog;
    }

    /**
     * 举报
     */
    public static ActionSheetDialog createReport(Context context, OnReportListener reportListener) {
        final String[] items = context.getResources().getStringArray(R.array.report_reason);

        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true);
        final int len = items.length;
        OnSheetItemClickListener itemListener = new OnSheetItemClickListener() {
            @Override
            public void onClick(int pos) {
                if (reportListener != null) {
                    // pos is the array index because each item's id is i, so items[pos] yields the
                    // reason text.
                    reportListener.onReport(items[pos]);
                }
            }
        };
        for (int i = 0; i < len; i++) {
            actionSheetDialog.addSheetItem(i, items[i],
                    SheetItemColor.blue,
                    itemListener);
        }
        actionSheetDialog.showItems();
        return actionSheetDialog;
    }

    /**
     * 个人中心
     */
    public static ActionSheetDialog createUserInfoMore(Context context, boolean isMy, OnMoreListener listener) {
        // isMy selects between two string arrays; the listener receives the tapped item's text.
        final String[] items = context
                .getResources()
                .getStringArray(isMy ? R.array.user_info_more_un : R.array.user_info_more);

        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context)
                .builder()
                .setCanceledColor(SheetItemColor.blue)
                .setCancelable(true).setCanceledOnTouchOutside(true);
        final int len = items.length;
        OnSheetItemClickListener itemListener = position -> {
            if (listener != null) {
                listener.onMore(items[position]);
            }
        };

        for (int i = 0; i < len; i++) {
            actionSheetDialog.addSheetItem(i, items[i],
                    SheetItemColor.blue,
                    itemListener);
        }
        actionSheetDialog.showItems();
        return actionSheetDialog;
    }

    /**
     * Each call inflates a fresh layout and creates a new Dialog, replacing the view fields; items
     * already queued stay in sheetItemList.
     */
    public ActionSheetDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_actionsheet, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        // The cancel row only dismisses the dialog and notifies no item listener.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        setCanceledColor(SheetItemColor.blue);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // isFixKitkat is read at this point, so setIsFixFullScreen(true) must be called before
        // builder() for the pre-show fix to apply.
        if (isFixKitkat) {
            FixKitkatDialogUtils.fixDialogPre(dialog);
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // The window is pinned to the bottom-left corner at x = y = 0, and the view's minimum
        // width equals the display width, so the sheet spans the bottom of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        return this;
    }

    public ActionSheetDialog setIsFixFullScreen(boolean isFixKitkat) {
        this.isFixKitkat = isFixKitkat;
        return this;
    }

    /**
     * Only shows an existing dialog that is not already showing; it adds no rows, so the rows come
     * from an earlier showItems call.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Each call appends all queued items to lLayout_content again, so call it once per builder();
     * a second call duplicates the rows.
     */
    public Dialog showItems() {
        setSheetItems();
        dialog.show();
        if (isFixKitkat) {
            FixKitkatDialogUtils.fixDialogPost(dialog);
        }
        return dialog;
    }

    public ActionSheetDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * Must be called before showItems, because showTitle changes which backgrounds setSheetItems
     * picks.
     */
    public ActionSheetDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean isOutside) {
        dialog.setCanceledOnTouchOutside(isOutside);
        return this;
    }

    public ActionSheetDialog setCanceledColors(SheetItemColor color) {
        return setCanceledColor(color);
    }

    public ActionSheetDialog setCanceledColor(SheetItemColor color) {
        // The enum's hex string is parsed here; Color.parseColor throws IllegalArgumentException
        // on a malformed value.
        txt_cancel.setTextColor(Color.parseColor(color.getName()));
        return this;
    }

    public ActionSheetDialog addSheetItem(int id, String strItem,
                                          SheetItemColor color, OnSheetItemClickListener listener) {
        addSheetItem(id, strItem, color, listener, true);
        return this;
    }

    /**
     * With isClickDismiss false, the dialog stays open after the item's listener runs.
     */
    public ActionSheetDialog addSheetItem(int id, String strItem,
                                          SheetItemColor color, OnSheetItemClickListener listener, boolean isClickDismiss) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(id, strItem, color, listener, isClickDismiss));
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        // The Integer.MIN_VALUE id tells the click handler to report the 1-based row position
        // instead of an id.
        addSheetItem(Integer.MIN_VALUE, strItem, color, listener, true);
        return this;
    }

    /**
     * 设置条目布局
     */
    private void setSheetItems() {
        // With no items nothing is added, and the dialog shows only its fixed views, such as the
        // cancel row.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        int size = sheetItemList.size();

        // 添加条目过多的时候控制高度
        if (size >= 7) {
            // With 7 or more items the scroll area is capped at half the display height; for
            // example, a 1920-high display gives 960.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content
                    .getLayoutParams();
            params.height = display.getHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }

        // 循环添加条目
        for (int i = 1; i <= size; i++) {
            // i runs from 1, so index is the 1-based row position reported for items without an
            // id.
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            String strItem = sheetItem.name;
            SheetItemColor color = sheetItem.color;
            final OnSheetItemClickListener listener = sheetItem.itemClickListener;
            final boolean isClickDismiss = sheetItem.isClickDismiss;
            final int index = i;
            final TextView textView = new TextView(context);
            textView.setText(strItem);
            textView.setTextSize(20);
            textView.setGravity(Gravity.CENTER);

            // 背景图片
            if (size == 1) {
                // A lone row gets the bottom shape when a title sits above it, and the single
                // shape otherwise.
                if (showTitle) {
                    textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                } else {
                    textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
                }
            } else {
                if (showTitle) {
                    // With a title, every row except the last uses the middle shape: for 3 items
                    // that is middle, middle, bottom. Without a title the rows are top, middle,
                    // bottom.
                    if (i >= 1 && i < size) {
                        textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }
                } else {
                    if (i == 1) {
                        textView.setBackgroundResource(R.drawable.actionsheet_top_selector);
                    } else if (i < size) {
                        textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }
                }
            }

            // 字体颜色
            if (color == null) {
                // A null color falls back to Blick.
                textView.setTextColor(Color.parseColor(SheetItemColor.Blick
                        .getName()));
            } else {
                textView.setTextColor(Color.parseColor(color.getName()));
            }

            // 高度
            float scale = context.getResources().getDisplayMetrics().density;
            // Converts 50 dp to pixels, rounding to nearest: density 2.0 gives 100, density 1.5
            // gives 75.
            int height = (int) (50 * scale + 0.5f);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));

            // 点击事件
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the item's own id, or the 1-based row position when the id is the
                    // Integer.MIN_VALUE sentinel; the listener runs before any dismiss.
                    int click = sheetItem.id;
                    if (click == Integer.MIN_VALUE) {
                        listener.onClick(index);
                    } else {
                        listener.onClick(click);
                    }
                    if (isClickDismiss) {
                        dialog.dismiss();
                    }
                }
            });

            lLayout_content.addView(textView);
        }
    }

    /**
     * Holds one queued row: its label, color, click listener, reported id and whether a click
     * closes the dialog.
     */
    public class SheetItem {
        public String name;
        public OnSheetItemClickListener itemClickListener;
        public SheetItemColor color;
        public int id;

        public boolean isClickDismiss;

        public SheetItem(String name, SheetItemColor color,
                         OnSheetItemClickListener itemClickListener) {
            // Without an explicit id, the Integer.MIN_VALUE sentinel makes clicks report the row
            // position.
            this(Integer.MIN_VALUE, name, color, itemClickListener);
        }

        public SheetItem(int id, String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this(id, name, color, itemClickListener, true);
        }

        public SheetItem(int id, String name, SheetItemColor color, OnSheetItemClickListener itemClickListener, boolean isClickDismiss) {
            super();
            this.name = name;
            this.color = color;
            this.id = id;
            this.itemClickListener = itemClickListener;
            this.isClickDismiss = isClickDismiss;
        }
    }

    /**
     * 条目颜色
     *
     */
    public enum SheetItemColor {
        /**
         * Each constant holds a hex color string that Color.parseColor reads; setName changes it
         * for every later use of that constant in the process.
         */
        Blick("#070808"), Red("#f12938"),
        blue("#2998f6"),
        black("#262626"),
        ReportRed("#F33F3F");

        public String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * which is either the item's id or its 1-based row position, depending on how the item was
     * added.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Receives the text of the chosen report reason.
     */
    public interface OnReportListener {
        void onReport(String reason);
    }

    /**
     * Receives the text of the tapped item.
     */
    public interface OnMoreListener {
        void onMore(String title);
    }

    /**
     * Receives the index of the tapped item in the link_item array.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

}
