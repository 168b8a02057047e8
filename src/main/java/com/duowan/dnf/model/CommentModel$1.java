/*
 * Builds the form fields for the first page of a comment list: page_type takes rmid, and num takes
 * sort as decimal text, so a sort of 20 is sent as "20".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class CommentModel$1 extends HashMap<String, String> {
    final  CommentModel this$0;
    final String val$rmid;
    final int val$sort;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{10132, 1});
    }

    CommentModel$1(CommentModel commentModel, String rmid, int sort)
    {
        this.this$0 = commentModel;
        this.val$rmid = rmid;
        this.val$sort = sort;
        put("page_type", this.val$rmid);
        put("num", String.valueOf(this.val$sort));
    }
}
