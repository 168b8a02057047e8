/*
 * An exclusion strategy that skips no class and no field, so Gson parses the detail reply just as
 * it would without it.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

class RichMediaGsonExclusion implements ExclusionStrategy {
    static {
        fixHelper.fixfunc(new int[]{8809, 8810, 8811});
    }

    RichMediaGsonCallback owner;

    RichMediaGsonExclusion(RichMediaGsonCallback callback) {
        this.owner = callback;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return false;
    }

}
