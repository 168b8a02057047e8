/*
 * Subclassing TypeToken keeps the generic ArrayList of Set type at runtime, so getType gives
 * oneCellRows a target for parsing an item's JSON as a list of Set.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RichMediaListActivityNextPageTypeToken extends TypeToken<ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set>> {
    RichMediaListActivityNextPageResponseListener nextPageListener;
    RichMediaListActivityNextPageTypeToken(RichMediaListActivityNextPageResponseListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }
}
