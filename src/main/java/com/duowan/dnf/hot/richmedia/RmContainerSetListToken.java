/*
 * Gson type token whose getType() gives the generic type ArrayList of container cells (Set) that
 * Gson needs to deserialise such a list; it also holds the container view and host it was created
 * with.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RmContainerSetListToken extends TypeToken<ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set>> {
    RichMediaView.RmContainerView rmContainerView ;
    RichMediaView richMediaView ;

    static {
        com.ali.fixHelper.fixfunc(new int[]{12321, 1});
    }
    RmContainerSetListToken(RichMediaView.RmContainerView rmContainerView, RichMediaView richMediaView) {

        this.rmContainerView = rmContainerView;
        this.richMediaView = richMediaView;
    }
}
