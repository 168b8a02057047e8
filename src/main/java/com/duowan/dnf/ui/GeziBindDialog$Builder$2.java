package com.duowan.dnf.ui;

import android.view.View;

import com.ali.fixHelper;

/**
 * Cancel button listener from Builder.create(): closes the dialog and tells its listener onCancel;
 * val$dialog is the dialog it acts on, captured when the listener is made.
 */
class GeziBindDialog$Builder$2 implements View.OnClickListener {
    GeziBindDialog.Builder this$0;
    GeziBindDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12288, 12289});
    }

    GeziBindDialog$Builder$2(GeziBindDialog.Builder builder, GeziBindDialog geziBindDialog) {
        this.this$0 = builder;
        this.val$dialog = geziBindDialog;
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        GeziBindDialog.access$000(val$dialog).onCancel();
    }
}
