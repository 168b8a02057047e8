/*
 * Name and value pair implementing Header. Both strings are set only in the constructor, and the
 * class has no setters to change them afterwards.
 */
package anetwork.channel.impl;

import anetwork.channel.Header;

import com.ali.fixHelper;

public final class HeaderImpl implements Header {

    private String name;
    private String value;

    static {
        fixHelper.fixfunc(new int[]{9971, 9972, 9973});
    }

    /**
     * Either argument may be null, since neither is checked before it is stored.
     */
    public HeaderImpl(String name, String value) {

        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {

        return null;
    }

    @Override
    public final String getValue() {

        return null;
    }
}
