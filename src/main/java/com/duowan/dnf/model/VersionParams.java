/*
 * Request parameters for versionAction: the map is built empty, and the constructor only keeps the
 * GzVersion.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class VersionParams extends HashMap<String, String> {
    GzVersion gzVersion;

    static {
        fixHelper.fixfunc(new int[]{3294, 1});
    }

    VersionParams(GzVersion gzVersion) {
        this.gzVersion = gzVersion;
    }
}
