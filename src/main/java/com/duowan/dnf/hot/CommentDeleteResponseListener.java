/*
 * Receives a delete answer and, only on status 200, posts CommentDeleteTask to the UI thread. It
 * reaches the activity through the sheet listener, its button listener and the adapter context.
 * Any other status changes nothing on screen.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.CommentModel;

class CommentDeleteResponseListener implements CommentModel.CommentDelResponsListner {


    CommentDeleteSheetListener sheetListener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{6846, 6847});
    }

    CommentDeleteResponseListener(CommentDeleteSheetListener listener) {
        this.sheetListener = listener;
    }

    @Override
    public void onResponse(BaseModel.Responser response) {
        if (response.status == 200) {
            ((CommentActivity) sheetListener.moreButtonClickListener.adapter.context).runOnUiThread(new CommentDeleteTask(this));
        }
    }
}
