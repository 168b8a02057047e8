/*
 * Gson type token that carries the full generic type RichMediaDetailReponser.Result, so onCreate
 * can parse the cached page JSON back into that object.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.reflect.TypeToken;

class RichMediaActivity$1 extends TypeToken<RichMediaModel.RichMediaDetailReponser.Result> {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9060, 1});
    }

    RichMediaActivity$1(RichMediaActivity outer) {
        this.this$0 = outer;
    }
}
