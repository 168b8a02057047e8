/*
 * Request parameters for a detail request: the map holds the method and rmid entries, and the same
 * two values are also kept as fields.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class RichMediaActionParams extends HashMap<String, String> {
    static {
        fixHelper.fixfunc(new int[]{14925, 1});
    }

    RichMediaModel owner;
    String method;
    String rmid;

    RichMediaActionParams(RichMediaModel model, String method, String rmid) {
        this.owner = model;
        this.put("method", method);
        this.put("rmid", rmid);
        this.method = method;
        this.rmid = rmid;
    }
}
