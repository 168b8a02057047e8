/*
 * Receives the answer to a sent comment and posts SendCommentTask only on status 200, so on any
 * other status the text, hint and reply target stay as they were.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.CommentModel;

class SendCommentResponseListener implements CommentModel.CommentToRmidResponsListner {

    SendCommentClickListener clickListener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{118, 119});
    }

    SendCommentResponseListener(SendCommentClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onResponse(BaseModel.Responser response) {
        if (response.status == 200) {
            clickListener.activity.runOnUiThread(new SendCommentTask(this));
        }
    }
}
