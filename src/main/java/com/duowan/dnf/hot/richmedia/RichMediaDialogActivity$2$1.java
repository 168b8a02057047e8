/*
 * Renders the dialog's detail answer on the UI thread. A non-200 status shows the server message
 * as a warning; otherwise only the content list is loaded into the view, with no title, share or
 * comment data.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcToast;

class RichMediaDialogActivity$2$1 implements Runnable {
    final RichMediaDialogActivity$2 this$1;
    final RichMediaModel.RichMediaDetailReponser val$responser;

    static {
        fixHelper.fixfunc(new int[]{5294, 5295});
    }

    RichMediaDialogActivity$2$1(RichMediaDialogActivity$2 outer, RichMediaModel.RichMediaDetailReponser richMediaDetailReponser) {
        this.this$1 = outer;
        this.val$responser = richMediaDetailReponser;
    }

    @Override
    public void run() {
        if (val$responser.status != 200) {
            OcToast.showWarning(this$1.this$0, val$responser.msg);
            return;
        }
        RichMediaDialogActivity.access$000(this$1.this$0).initRmContent(val$responser.result.content);
    }
}
