/*
 * A non-cancelable dialog with a message, a text field and yes/no buttons, built from
 * R.layout.edit_dialog. Callers obtain it from createBuilder or a constructor, set the message,
 * the initial text and the click listeners, then show it. The OK handler reads the trimmed input
 * through getEditString. Neither button closes the dialog on its own, except the no button's
 * default handler.
 */
package com.ralnoro.modena.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.modena.R;

/**
 * 自定义提示框
 *
 */
public class EditorDialog extends Dialog {

    private Context context = null;
    private LinearLayout no_icon;
    private LinearLayout yes_icon;
    private TextView msgText;
    private EditText et_dialog;

    public EditorDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setDialogContentView();
    }

    /**
     * This constructor does not inflate the layout, so the view fields stay null.
     */
    public EditorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public static EditorDialog createBuilder(Context context) {
        return new EditorDialog(context);
    }

    public EditorDialog(Context context) {
        this(context, R.style.CustomDialog);
        this.context = context;
        setDialogContentView();
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_dialog, null);
        msgText = (TextView) view.findViewById(R.id.msg_text);
        no_icon = (LinearLayout) view.findViewById(R.id.no_icon);
        yes_icon = (LinearLayout) view.findViewById(R.id.yes_icon);
        et_dialog = (EditText) view.findViewById(R.id.et_dialog);
        setContentView(view);
        // The back key and outside taps do not close it, so a button handler must call dismiss.
        setCancelable(false);
    }

    /**
     * 获取输入的字符串
     *
     * @return
     */
    public String getEditString() {
        // Whitespace is trimmed, so "  abc " gives "abc" and blank input gives an empty string.
        return et_dialog.getText().toString().trim();
    }

    /**
     * Sets the field's actual text, not a hint, and moves focus to the field.
     */
    public void setHintName(String nickname) {
        et_dialog.setText(nickname);
        et_dialog.requestFocus();
    }

    public void setOKOnClickListener(View.OnClickListener listener) {
        // The listener does not dismiss the dialog; the caller must do that.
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

    public EditorDialog setMsg(String msg) {
        if (msgText != null) {
            msgText.setText(msg);
        }
        return this;
    }

    /**
     * The resource id is resolved to a string through the stored context.
     */
    public EditorDialog setMsg(int msg) {
        if (msgText != null) {
            msgText.setText(context.getString(msg));
        }
        return this;
    }


}
