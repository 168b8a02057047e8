/*
 * Gives oneCellRows the runtime ArrayList of Set type for the refresh path; the subclass is what
 * keeps the generic type.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RichMediaListActivityRefreshTypeToken extends TypeToken<ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set>> {
    RichMediaListActivityRefreshResponseListener refreshListener;
    RichMediaListActivityRefreshTypeToken(RichMediaListActivityRefreshResponseListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
