/*
 * A request parameter map that starts with no entries; richMediaCustomList adds rm_class to it.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class EmptyParams extends HashMap<String, String> {
    static {
        fixHelper.fixfunc(new int[]{14822, 1});
    }

    RichMediaModel owner;

    EmptyParams(RichMediaModel model) {
        this.owner = model;
    }
}
