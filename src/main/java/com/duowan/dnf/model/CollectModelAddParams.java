/*
 * Carries the single rmid entry; the two fields are not sent, since Gson writes only the map
 * entries.
 */
package com.duowan.dnf.model;

import java.util.HashMap;

class CollectModelAddParams extends HashMap<String, String> {

    CollectModel collectModel;
    String rmid;

    CollectModelAddParams(CollectModel collectModel, String rmid) {
        this.collectModel = collectModel;
        this.rmid = rmid;
        this.put("rmid", String.valueOf(rmid));
    }
}
