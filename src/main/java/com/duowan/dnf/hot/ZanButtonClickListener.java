package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.CommentModel;

/**
 * Holds the adapter. The clicked row's comment is the tag of the View passed to onClick.
 */
class ZanButtonClickListener implements View.OnClickListener {
    CommentActivity.CommentAdapter adapter;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{6351, 6352});
    }

    ZanButtonClickListener(CommentActivity.CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CommentActivity activity = (CommentActivity) adapter.context;
        if (GeziCommonTool.getUserInfo(activity) == null) {
            GeziCommonTool.showLoginView(activity);
            return;
        }
        CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) v.getTag();
        // doLikeComment stores the like and sends it, once a comment.
        if (activity.commentModel.doLikeComment(comment.comment_id, activity.realmResults)) {
            comment.likenum++;
            adapter.notifyDataSetChanged();
        }
    }
}
