/*
 * Builds and shows two-button confirmation dialogs from shared layouts. Each method inflates a
 * layout, fills its text views, creates and shows an AlertDialog, then wires the buttons and
 * returns the dialog that is already visible. The right or OK button closes the dialog and runs
 * the caller's action, while the left or cancel button only closes it. The methods touch views and
 * open a window, so they must run on the UI thread.
 */
package com.calvafen.atlas.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jr.yaodian.tv.R;

import java.text.MessageFormat;

public class DialogUtil {

    /**
     * Uses the button labels from the layout as they are. The right button launches the given
     * intent and closes the dialog; the left button only closes it.
     */
    public static AlertDialog showNoMoneyDialog(Context context, String content, final Intent intent) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.remind_dialog, null);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        final TextView tvRight = view.findViewById(R.id.tv_right);

        tvContent.setText(content);


        AlertDialog alertDialog = dialog.setView(view).create();
        alertDialog.show();
        // The anonymous listeners below capture this variable, and Java only lets them read final
        // or effectively final locals.
        final AlertDialog finalAlertDialog = alertDialog;
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button was inflated with the caller's context, so that context starts the
                // activity, and it does so before the dialog is dismissed.
                v.getContext().startActivity(intent);
                finalAlertDialog.dismiss();
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    /**
     * The right button closes the dialog and then calls onOKClickListener, with the right TextView
     * as its view. If the listener is null, both buttons only close the dialog.
     */
    public static AlertDialog showRemindDialog(Context context, String content, final View.OnClickListener onOKClickListener) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.remind_dialog, null);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        final TextView tvRight = view.findViewById(R.id.tv_right);

        tvContent.setText(content);


        AlertDialog alertDialog = dialog.setView(view).create();
        alertDialog.show();
        final AlertDialog finalAlertDialog = alertDialog;
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closed even if the callback throws.
                finalAlertDialog.dismiss();
                if (onOKClickListener != null) {
                    onOKClickListener.onClick(v);
                }
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlertDialog.dismiss();
            }
        });
        return alertDialog;
    }


    /**
     * Matches the six-argument showRemindDialog, except that the right label is drawn in the fixed
     * ARGB colour 0xFFA25DFC, whose alpha FF makes it fully opaque.
     */
    public static AlertDialog showDreamRemindDialog(Context context, String content, String left, String right, final View.OnClickListener onOKClickListener,Object tag) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.remind_dialog, null);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        final TextView tvRight = view.findViewById(R.id.tv_right);
        tvRight.setTextColor(0xFFA25DFC);
        tvRight.setText(right);
        tvLeft.setText(left);
        tvContent.setText(content);
        final AlertDialog alertDialog = dialog.setView(view).create();
        alertDialog.show();
        // The tag is put on the right button, which is the same view passed to onOKClickListener,
        // so the callback can read it with v.getTag(). A null tag leaves any tag the view already
        // has.
        if(tag!=null){
            tvRight.setTag(tag);
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (onOKClickListener != null) {
                    onOKClickListener.onClick(v);
                }
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    /**
     * The caller's left and right labels replace the texts defined in the layout.
     */
    public static AlertDialog showRemindDialog(Context context, String content,String left,String right, final View.OnClickListener onOKClickListener,Object tag) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.remind_dialog, null);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        final TextView tvRight = view.findViewById(R.id.tv_right);

        tvRight.setText(right);
        tvLeft.setText(left);
        tvContent.setText(content);
        final AlertDialog alertDialog = dialog.setView(view).create();
        alertDialog.show();
        if(tag!=null){
            tvRight.setTag(tag);
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (onOKClickListener != null) {
                    onOKClickListener.onClick(v);
                }
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }


    /**
     * Uses the kick layout. The nickname fills the {0} placeholder of title_kick_dialog_format
     * through MessageFormat, so single quotes in that string act as escape characters. The level
     * is shown as its decimal text, so 12 becomes "12".
     */
    public static AlertDialog showKickRemindDialog(Context context,String nickname,int level, String content, final View.OnClickListener onOKClickListener) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.kick_remind_dialog, null);

        TextView tvNickname = view.findViewById(R.id.tv_nickname);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLevel = view.findViewById(R.id.tv_level);
        ImageView ivGender = view.findViewById(R.id.iv_gender);
        final TextView tvCancel = view.findViewById(R.id.tv_cancel);
        final TextView tvOk = view.findViewById(R.id.tv_ok);
        String format = context.getString(R.string.title_kick_dialog_format);
        tvNickname.setText(MessageFormat.format(format,nickname));
        tvLevel.setText(String.valueOf(level));

        final AlertDialog alertDialog = dialog.setView(view).create();
        alertDialog.show();

        // OK closes the dialog and then calls the optional listener with tvOk as its view; cancel
        // only closes the dialog.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (onOKClickListener != null) {
                    onOKClickListener.onClick(v);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }


}
