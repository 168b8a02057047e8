/*
 * Lighter, dialog-style view of a rich-media page. onCreate reads the page id, wires the close
 * button and requests the detail with the fixed method "DEFAULT", and the reply listener fills the
 * single content view. This class sets up no cache, tool bar or video player.
 */
package com.duowan.dnf.hot.richmedia;

import android.os.Bundle;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.model.RichMediaModel;

public class RichMediaDialogActivity extends BaseActivity {
    private String rmid;
    private RichMediaModel richMediaModel;

    private RichMediaView richMediaView;

    // Method bodies are registered at runtime by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{12854, 12855, 12856});
    }

    /**
     * Static accessor so the reply runnable can reach the private content view.
     */
    static RichMediaView access$000(RichMediaDialogActivity activity) {
        return activity.richMediaView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_media_dialog);
        rmid = getIntent().getStringExtra("rmid");
        richMediaView = (RichMediaView) findViewById(R.id.rm_dialog_rich_media_view);
        findViewById(R.id.rm_dialog_close_btn).setOnClickListener(new RichMediaDialogActivity$1(this));
        richMediaModel = new RichMediaModel(this);
        // The page id comes only from the intent; if the extra is missing the request goes out
        // with a null id.
        richMediaModel.richMediaDetail("DEFAULT", rmid, new RichMediaDialogActivity$2(this));
    }

    /**
     * It came up from the bottom (GeziCommonTool), so it goes back down.
     */
    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish(), as Android requires for the transition to take
        // effect, with R.anim.down as this page's exit animation.
        overridePendingTransition(R.anim.none, R.anim.down);
    }
}
