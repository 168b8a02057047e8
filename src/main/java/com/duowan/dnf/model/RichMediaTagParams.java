/*
 * Parameters for the first-page rich media list: tag, page and tagand are put into the map as
 * strings and copied to fields, with no pagetime, unlike RichMediaListParams.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class RichMediaTagParams extends HashMap<String, String> {
    static {
        fixHelper.fixfunc(new int[]{15109, 1});
    }

    RichMediaModel owner;
    String tag;
    int page;
    int tagand;

    RichMediaTagParams(RichMediaModel model, String tag, int page, int tagand) {
        this.owner = model;
        this.put("tag", tag);
        this.put("page", page + "");
        this.put("tagand", tagand + "");
        this.tag = tag;
        this.page = page;
        this.tagand = tagand;
    }
}
