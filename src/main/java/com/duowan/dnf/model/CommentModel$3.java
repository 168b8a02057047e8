/*
 * Builds the form fields for a later page of a comment list: page_type from rmid, and num from
 * sort and page, both in decimal text. For example, sort 20 and page 2 go out as "20" and "2".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class CommentModel$3 extends HashMap<String, String> {
    final  CommentModel this$0;
    final int val$page;
    final String val$rmid;
    final int val$sort;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{10235, 1});
    }

    CommentModel$3(CommentModel commentModel, String rmid, int sort, int page)
    {
        this.this$0 = commentModel;
        this.val$rmid = rmid;
        this.val$sort = sort;
        this.val$page = page;
        put("page_type", this.val$rmid);
        put("num", String.valueOf(this.val$sort));
        put("page", String.valueOf(this.val$page));
    }
}
