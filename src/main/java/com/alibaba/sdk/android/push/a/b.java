/*
 * Holds a ReentrantLock and a Condition field, and declares two native no-argument methods; the
 * static block hands ids to fixHelper.fixfunc when the class loads.
 */
package com.alibaba.sdk.android.push.a;

import com.ali.fixHelper;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class b {
    Condition b;
    Lock a = new ReentrantLock();

    static {
        fixHelper.fixfunc(new int[]{2188, 2189, 2190});
    }

    public final native void a();

    public final native void b();

    public b() {
    }
}
