/*
 * Gives oneCellRows the runtime ArrayList of Set type for the first page; the subclass is what
 * keeps the generic type.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RichMediaListActivityResponseTypeToken extends TypeToken<ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set>> {
    RichMediaListActivityResponseListener responseListener;
    RichMediaListActivityResponseTypeToken(RichMediaListActivityResponseListener responseListener) {
        this.responseListener = responseListener;
    }
}
