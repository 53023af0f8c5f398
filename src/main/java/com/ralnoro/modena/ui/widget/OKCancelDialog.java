/*
 * A non-cancelable confirm dialog with a message, yes/no buttons and a settable right-button
 * label, built from R.layout.base_dialog. Callers create it, set the message and listeners, then
 * show it. Neither button dismisses the dialog unless the no listener is left null, in which case
 * a default dismiss handler is used.
 */
package com.ralnoro.modena.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.modena.R;

/**
 * 自定义提示框
 *
 */
public class OKCancelDialog extends Dialog {

    private Context context = null;
    private LinearLayout no_icon;
    private LinearLayout yes_icon;
    private TextView msgText , tv_right_button;

    public OKCancelDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setDialogContentView();
    }

    /**
     * This constructor does not inflate the layout, so the view fields stay null.
     */
    public OKCancelDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public static OKCancelDialog createBuilder(Context context) {
        return new OKCancelDialog(context);
    }

    public OKCancelDialog(Context context) {
        this(context, R.style.CustomDialog);
        this.context = context;
        setDialogContentView();
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog, null);
        msgText = (TextView) view.findViewById(R.id.msg_text);
        no_icon = (LinearLayout) view.findViewById(R.id.no_icon);
        yes_icon = (LinearLayout) view.findViewById(R.id.yes_icon);
        tv_right_button = (TextView)view.findViewById(R.id.tv_right_button);
        setContentView(view);
        // The back key and outside taps do not close it, so a button handler must call dismiss.
        setCancelable(false);
    }

    /**
     * Changes the label of the right button.
     */
    public void setRightTv(String str){
        tv_right_button.setText(str);
    }

    public void setOKOnClickListener(View.OnClickListener listener) {
        yes_icon.setOnClickListener(listener);
    }

    public void setNoOnClickListener(View.OnClickListener listener) {
        // Passing null installs a handler that only dismisses the dialog.
        if (listener != null) {
            no_icon.setOnClickListener(listener);
        } else {
            no_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    public OKCancelDialog setMsg(String msg) {
        if (msgText != null) {
            msgText.setText(msg);
        }
        return this;
    }

    /**
     * The resource id is resolved to a string through the stored context.
     */
    public OKCancelDialog setMsg(int msg) {
        if (msgText != null) {
            msgText.setText(context.getString(msg));
        }
        return this;
    }


}
