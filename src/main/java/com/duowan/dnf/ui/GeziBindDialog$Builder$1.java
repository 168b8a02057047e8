package com.duowan.dnf.ui;

import android.view.View;

import com.ali.fixHelper;

/**
 * Sure button listener made in Builder.create(): closes the dialog and tells its listener onSure;
 * val$dialog is the dialog it acts on, captured when the listener is made.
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
    public void onClick(View v) {
        val$dialog.dismiss();
        GeziBindDialog.access$000(val$dialog).onSure();
    }
}
