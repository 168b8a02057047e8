/*
 * A map with no entries, so Gson writes {} for the collect list request.
 */
package com.duowan.dnf.model;

import java.util.HashMap;

class CollectModelEmptyParams extends HashMap<String, String> {

    CollectModel collectModel;

    CollectModelEmptyParams(CollectModel collectModel) {
        this.collectModel = collectModel;
    }
}
