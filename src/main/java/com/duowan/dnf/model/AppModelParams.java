/*
 * Builds the five appbase request fields from the application object, each turned to text with
 * String.valueOf so that Gson writes every value as a JSON string; only the map entries are
 * written, not the two fields.
 */
package com.duowan.dnf.model;

import com.duowan.dnf.MyApplication;

import java.util.HashMap;

class AppModelParams extends HashMap<String, String> {
    MyApplication myApplication;
    AppModel appModel;

    AppModelParams(AppModel appModel, MyApplication myApplication) {
        this.appModel = appModel;
        this.myApplication = myApplication;

        this.put("countr", String.valueOf(myApplication.getCountry()));
        this.put("progr", String.valueOf(myApplication.getProgress()));
        this.put("server", String.valueOf(myApplication.getServer()));
        this.put("target", String.valueOf(myApplication.getTarget()));
        this.put("uid", String.valueOf(myApplication.getUid()));

    }
}
