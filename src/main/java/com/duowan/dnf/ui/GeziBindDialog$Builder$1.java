package com.duowan.dnf.ui;

import android.view.View;

import com.ali.fixHelper;

/**
 * Button listener made in Builder.create(); val$dialog is the dialog it acts on, captured when the
 * listener is made.
 */
class GeziBindDialog$Builder$1 implements View.OnClickListener {
    GeziBindDialog.Builder this$0;
    GeziBindDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12303, 12304});
    }

    GeziBindDialog$Builder$1(GeziBindDialog.Builder builder, GeziBindDialog geziBindDialog) {
        this.this$0 = builder;
        this.val$dialog = geziBindDialog;
    }

    @Override
    public native void onClick(View v);
}
