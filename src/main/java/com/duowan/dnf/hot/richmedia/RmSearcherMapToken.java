/*
 * Gson type token for HashMap<String,String>, used by RmSearcherClickListener to read the JSON
 * copy of searcherVarSet back into a map.
 */
package com.duowan.dnf.hot.richmedia;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RmSearcherMapToken extends TypeToken<HashMap<String,String>> {
    RmSearcherClickListener rmSearcherClickListener;

    static {
        com.ali.fixHelper.fixfunc(new int[]{15555, 1});
    }
    RmSearcherMapToken(RmSearcherClickListener rmSearcherClickListener) {
        this.rmSearcherClickListener = rmSearcherClickListener;
    }
}
