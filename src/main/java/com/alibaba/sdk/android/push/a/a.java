/*
 * Holds a map from int keys to AccsErrorCodeEnum values and declares three native methods that
 * each take an int, two returning String and one boolean.
 */
package com.alibaba.sdk.android.push.a;

import com.ali.fixHelper;
import com.alibaba.sdk.android.push.common.global.AccsErrorCodeEnum;

import java.util.Map;

public final class a {
    Map<Integer, AccsErrorCodeEnum> a;

    static {
        fixHelper.fixfunc(new int[]{2126, 2127, 2128, 2129});
    }

    public final native String a(int i);

    public final native String c(int i);

    public final native boolean b(int i);

    public a() {
    }
}
