/*
 * Removes a deleted comment from the screen on the UI thread by matching comment_id in both the
 * hot list and the rest, then redraws. The row goes away without the list being loaded again.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

import java.util.ArrayList;
import java.util.Arrays;

class CommentDeleteTask implements Runnable {

    CommentDeleteResponseListener listener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{9969, 9970});
    }

    CommentDeleteTask(CommentDeleteResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CommentDeleteSheetListener sheetListener = listener.sheetListener;
        CommentActivity activity = (CommentActivity) sheetListener.moreButtonClickListener.adapter.context;
        // A hot comment is in both lists, as two objects with one comment_id.
        for (ArrayList<CommentModel.CommentListResponser.Comment> list : Arrays.asList(activity.hotCommentList, activity.commentList)) {
            // Walking from the end keeps unchecked indices valid after remove(i): removing index 2
            // of 4 shifts only index 3, which was already checked.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).comment_id.equals(sheetListener.comment.comment_id)) {
                    list.remove(i);
                }
            }
        }
        sheetListener.moreButtonClickListener.adapter.notifyDataSetChanged();
    }
}
