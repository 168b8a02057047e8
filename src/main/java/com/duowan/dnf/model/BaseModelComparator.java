/*
 * Orders map entries by their String keys, comparing UTF-16 code units; the raw compare casts both
 * arguments to string entries and passes them to the typed one.
 */
package com.duowan.dnf.model;

import java.util.Comparator;
import java.util.Map;

class BaseModelComparator implements Comparator {

    BaseModel baseModel;

    BaseModelComparator(BaseModel baseModel) {
        this.baseModel = baseModel;
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        return compare((Map.Entry<String, String>) arg0, (Map.Entry<String, String>) arg1);
    }

    public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
        return o1.getKey().compareTo(o2.getKey());
    }
}
