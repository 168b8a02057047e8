package com.duowan.dnf.hot;

import com.ali.fixHelper;

/**
 * Reaches the activity only through listener.sheetListener.moreButtonClickListener.adapter.
 */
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
        activity.hotCommentList.remove(sheetListener.comment);
        activity.commentList.remove(sheetListener.comment);
        sheetListener.moreButtonClickListener.adapter.notifyDataSetChanged();
    }
}
