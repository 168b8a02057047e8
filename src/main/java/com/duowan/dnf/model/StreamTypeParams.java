/*
 * Parameter map with a single type entry, which streamList fills from its product argument; the
 * value is also kept as a field.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class StreamTypeParams extends HashMap<String, String> {
    static {
        fixHelper.fixfunc(new int[]{15687, 1});
    }

    StreamModel owner;
    String type;

    StreamTypeParams(StreamModel model, String type) {
        this.owner = model;
        this.put("type", type);
        this.type = type;
    }
}
