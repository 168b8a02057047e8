/*
 * Gson type token describing an ArrayList of RichMedia items, for parsing a JSON array of content
 * entries into typed objects.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RichMediaDialogActivity$3 extends TypeToken<ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia>> {
    final RichMediaDialogActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4893, 1});
    }

    RichMediaDialogActivity$3(RichMediaDialogActivity outer) {
        this.this$0 = outer;
    }
}
