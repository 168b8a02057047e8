package com.duowan.dnf.hot.richmedia;

import android.os.Bundle;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Dialog form of the page. It holds only an rmid, a model and the view, and overrides finish.
 */
public class RichMediaDialogActivity extends BaseActivity {
    private String rmid;
    private RichMediaModel richMediaModel;

    private RichMediaView richMediaView;

    // Method bodies are registered at runtime by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{12854, 12855, 12856});
    }

    /**
     * Accessor for the private view, for code in the same package.
     */
    static RichMediaView access$000(RichMediaDialogActivity activity) {
        return activity.richMediaView;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void finish();
}
