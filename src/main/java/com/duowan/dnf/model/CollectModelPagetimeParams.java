/*
 * Sends pagetime as its decimal text, so 30 is written as "30" in the JSON; the int field itself
 * is not sent.
 */
package com.duowan.dnf.model;

import java.util.HashMap;

class CollectModelPagetimeParams extends HashMap<String, String> {

    CollectModel collectModel;
    int pagetime;

    CollectModelPagetimeParams(CollectModel collectModel, int pagetime) {
        this.collectModel = collectModel;
        this.pagetime = pagetime;
        this.put("pagetime", String.valueOf(pagetime));
    }

}
