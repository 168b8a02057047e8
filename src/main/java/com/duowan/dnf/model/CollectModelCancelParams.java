/*
 * The cancel request's one entry is rmid, turned to text by String.valueOf, so a null rmid is sent
 * as null.
 */
package com.duowan.dnf.model;

import java.util.HashMap;

class CollectModelCancelParams extends HashMap<String, String> {

    CollectModel collectModel;
    String rmid;

    CollectModelCancelParams(CollectModel collectModel, String rmid) {
        this.collectModel = collectModel;
        this.rmid = rmid;
        this.put("rmid", String.valueOf(rmid));
    }
}
