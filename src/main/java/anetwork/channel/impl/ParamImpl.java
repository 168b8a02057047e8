/*
 * Key and value pair implementing Param. Both strings are set only in the constructor, and the
 * class has no setters to change them afterwards.
 */
package anetwork.channel.impl;

import anetwork.channel.Param;

import com.ali.fixHelper;

public final class ParamImpl implements Param {

    private String key;

    private String value;

    static {
        fixHelper.fixfunc(new int[]{9035, 9036, 9037});
    }

    /**
     * Either argument may be null, since neither is checked before it is stored.
     */
    public ParamImpl(String key, String value) {

        this.key = key;
        this.value = value;
    }

    @Override
    public final String getKey() {

        return null;
    }

    @Override
    public final String getValue() {

        return null;
    }
}
