/*
 * Parameter map with a single rmid entry, also kept as a field; a null rmid is stored as a null
 * value.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class RmidParams extends HashMap<String, String> {
    static {
        fixHelper.fixfunc(new int[]{14886, 1});
    }

    RichMediaModel owner;
    String rmid;

    RmidParams(RichMediaModel model, String rmid) {
        this.owner = model;
        this.put("rmid", rmid);
        this.rmid = rmid;
    }
}
