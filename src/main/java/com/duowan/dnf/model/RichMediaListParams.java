/*
 * Parameters for a next-page rich media list request: tag, page, pagetime and tagand go into the
 * map as strings and are also kept as fields.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class RichMediaListParams extends HashMap<String, String> {
    static {
        fixHelper.fixfunc(new int[]{15040, 1});
    }

    RichMediaModel owner;
    String tag;
    int page;
    int pagetime;
    int tagand;

    RichMediaListParams(RichMediaModel model, String tag, int page, int pagetime, int tagand) {
        this.owner = model;
        this.put("tag", tag);
        // Numbers become decimal strings, e.g. page 2 is sent as "2".
        this.put("page", page + "");
        this.put("pagetime", pagetime + "");
        this.put("tagand", tagand + "");
        this.tag = tag;
        this.page = page;
        this.pagetime = pagetime;
        this.tagand = tagand;
    }
}
