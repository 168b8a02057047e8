/*
 * Parameters for a next-page stream list: the product from nextStreamList goes under type, and
 * page goes in as a decimal string, e.g. 2 becomes "2".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class StreamPageParams extends HashMap<String, String> {
    static {
        fixHelper.fixfunc(new int[]{15715, 1});
    }

    StreamModel owner;
    String type;
    int page;

    StreamPageParams(StreamModel model, String type, int page) {
        this.owner = model;
        this.put("type", type);
        this.put("page", page + "");

        this.type = type;
        this.page = page;
    }
}
