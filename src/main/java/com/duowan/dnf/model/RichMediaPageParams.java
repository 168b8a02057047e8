/*
 * Parameter map holding only page as a decimal string, e.g. 4 becomes "4"; nextRichMediaCustomList
 * adds rm_class to it.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class RichMediaPageParams extends HashMap<String, String> {
    static {
        fixHelper.fixfunc(new int[]{1574, 1});
    }

    RichMediaModel owner;
    int page;

    RichMediaPageParams(RichMediaModel model, int page) {
        this.owner = model;
        this.put("page", page + "");
        this.page = page;
    }
}
