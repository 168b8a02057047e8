package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcToast;

/**
 * Built with one response fixed at construction. Every run sees that same responser, never a later
 * one.
 */
class RichMediaActivity$11$1 implements Runnable {
    final RichMediaActivity$11 this$1;
    final RichMediaModel.RichMediaDetailReponser val$responser;

    static {
        fixHelper.fixfunc(new int[]{12217, 12218});
    }

    RichMediaActivity$11$1(RichMediaActivity$11 outer, RichMediaModel.RichMediaDetailReponser responser) {
        this.this$1 = outer;
        this.val$responser = responser;
    }

    @Override
    public void run() {
        RichMediaActivity activity = this$1.this$0;
        if (val$responser.status != 200) {
            OcToast.showWarning(activity, val$responser.msg);
            return;
        }
        RichMediaModel.RichMediaDetailReponser.Result result = val$responser.result;
        RichMediaActivity.access$002(activity, result.title);
        if (result.info != null && result.info.share != null) {
            RichMediaActivity.access$202(activity, result.info.share.title);
            RichMediaActivity.access$302(activity, result.info.share.image);
            RichMediaActivity.access$402(activity, result.info.share.link_url);
        }
        RichMediaActivity.access$500(activity).initRmContent(result.content);
        RichMediaActivity.access$600(activity).setText(activity.getString(R.string.rm_comment, result.commentNum));
    }
}
