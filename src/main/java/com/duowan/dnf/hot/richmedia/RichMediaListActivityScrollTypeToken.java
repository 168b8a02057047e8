/*
 * Gives oneCellRows the runtime ArrayList of Set type for the scroll path; the subclass is what
 * keeps the generic type.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RichMediaListActivityScrollTypeToken extends TypeToken<ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set>> {
    RichMediaListActivityScrollResponseListener scrollResponseListener;
    RichMediaListActivityScrollTypeToken(RichMediaListActivityScrollResponseListener scrollResponseListener) {
        this.scrollResponseListener = scrollResponseListener;
    }
}
