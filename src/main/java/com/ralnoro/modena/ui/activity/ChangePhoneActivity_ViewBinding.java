/*
 * Looks up the five view fields of ChangePhoneActivity by id in the given root view and assigns
 * them to the activity. unbind nulls them again, so it must run at most once after construction.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ChangePhoneActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into that error message.
        target.mEtChangeMoblie = Utils.findRequiredViewAsType(source, R.id.et_change_moblie, "field 'mEtChangeMoblie'", EditText.class);
        target.mTvChangeGetcode = Utils.findRequiredViewAsType(source, R.id.tv_change_getcode, "field 'mTvChangeGetcode'", TextView.class);
        target.mEtChangeGetcode = Utils.findRequiredViewAsType(source, R.id.et_change_getcode, "field 'mEtChangeGetcode'", EditText.class);
        target.mTvSureChange = Utils.findRequiredViewAsType(source, R.id.tv_sure_change, "field 'mTvSureChange'", TextView.class);
        target.mLinSureChange = Utils.findRequiredViewAsType(source, R.id.lin_sure_change, "field 'mLinSureChange'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtChangeMoblie = null;
        target.mTvChangeGetcode = null;
        target.mEtChangeGetcode = null;
        target.mTvSureChange = null;
        target.mLinSureChange = null;

        // Dropping target releases the activity so this binding object keeps no reference to it.
        this.target = null;
    }
}
