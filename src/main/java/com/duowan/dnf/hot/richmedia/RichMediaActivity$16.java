/*
 * Click handler shared by the three buttons of the bottom tool bar; it branches on the clicked
 * view's id.
 */
package com.duowan.dnf.hot.richmedia;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.hot.CommentActivity;
import com.duowan.dnf.lib.GeziCommonTool;

class RichMediaActivity$16 implements View.OnClickListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14683, 14684});
    }

    RichMediaActivity$16(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        String rmid = RichMediaActivity.access$100(this$0);
        if (v.getId() == R.id.rm_comment_btn) {
            // Opens the comment list for this page and passes the theme colour along so that
            // screen can match it.
            Intent intent = new Intent(this$0, CommentActivity.class);
            intent.putExtra("rmid", rmid);
            intent.putExtra("themeColor", this$0.themeColor);
            this$0.startActivity(intent);
        } else if (v.getId() == R.id.rm_collect_btn) {
            // Toggles on the current flag. The reply listener is what updates collectState, so the
            // flag changes only once the server answers with 200.
            if (RichMediaActivity.access$700(this$0)) {
                RichMediaActivity.access$900(this$0).cancelCollect(rmid, this$0.cancelCollectResponsListner);
            } else {
                RichMediaActivity.access$900(this$0).addCollect(rmid, this$0.addCollectResponsListner);
            }
        } else {
            // Any other id, which among the wired buttons is only the share button, opens the
            // share view with the title and link. Both stay null until a cached or fresh detail
            // answer sets them.
            GeziCommonTool.ShowShareView(this$0, RichMediaActivity.access$200(this$0), RichMediaActivity.access$400(this$0));
        }
    }
}
