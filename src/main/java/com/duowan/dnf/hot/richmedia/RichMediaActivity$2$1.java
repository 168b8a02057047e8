/*
 * Renders a page-detail answer on the UI thread. The static show routine is shared with the
 * refresh path. It either warns with the server message, or it copies the title and share fields
 * into the activity and then fills the content view and the comment count.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcToast;

class RichMediaActivity$2$1 implements Runnable {
    final RichMediaActivity$2 this$1;
    final RichMediaModel.RichMediaDetailReponser val$responser;

    static {
        fixHelper.fixfunc(new int[]{8273, 8274});
    }

    RichMediaActivity$2$1(RichMediaActivity$2 outer, RichMediaModel.RichMediaDetailReponser richMediaDetailReponser) {
        this.this$1 = outer;
        this.val$responser = richMediaDetailReponser;
    }

    @Override
    public void run() {
        show(this$1.this$0, val$responser);
    }

    /** Shows a detail answer on the page, or its message when it failed. */
    static void show(RichMediaActivity activity, RichMediaModel.RichMediaDetailReponser responser) {
        // Any status other than 200 only shows msg as a warning, so the page keeps whatever the
        // cached copy already displayed.
        if (responser.status != 200) {
            OcToast.showWarning(activity, responser.msg);
            return;
        }
        RichMediaModel.RichMediaDetailReponser.Result result = responser.result;
        RichMediaActivity.access$002(activity, result.title);
        // Share info is optional. When it is missing, the previous share fields, from the cache or
        // an earlier answer, are kept rather than cleared.
        if (result.info != null && result.info.share != null) {
            RichMediaActivity.access$202(activity, result.info.share.title);
            RichMediaActivity.access$302(activity, result.info.share.image);
            RichMediaActivity.access$402(activity, result.info.share.link_url);
        }
        RichMediaActivity.access$500(activity).initRmContent(result.content);
        // The comment count is formatted into the rm_comment string resource and shown on the
        // comment button.
        RichMediaActivity.access$600(activity).setText(activity.getString(R.string.rm_comment, result.commentNum));
    }
}
