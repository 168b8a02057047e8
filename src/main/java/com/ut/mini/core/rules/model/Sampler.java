/*
 * Keeps SampleCounter objects in a map keyed by string, plus a Random and a lock shared by the
 * class. getState and getStateFor build a SampleState from a sample rate or from a counter, and
 * updateCount takes a total and a hit count. SampleState carries sampled, count, enabled and
 * expired fields, and SampleCounter carries total and hits.
 */
package com.ut.mini.core.rules.model;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Sampler {
    static {
        fixHelper.fixfunc(new int[]{12672, 12673, 12674, 12675});
    }

    private Random random;

    /**
     * Protected, so subclasses can reach the counters; each instance starts with its own empty
     * HashMap.
     */
    protected Map<String, SampleCounter> counters;

    public Sampler() {
        this.counters = new HashMap<String, SampleCounter>();
    }

    public native SampleState getState(int sampleRate);

    /**
     * Static, so one lock object is shared by every Sampler instance.
     */
    protected static Object lock = new Object();

    public native SampleState getStateFor(SampleCounter counter);

    public native void updateCount(int total, int hits);

    /**
     * Static nested class, so states can be created without an enclosing Sampler.
     */
    public static class SampleState {
        static {
            fixHelper.fixfunc(new int[]{7384, 7385, 7386, 7387, 7388, 7389, 7390, 7391});
        }

        private boolean sampled;

        private int count;

        private boolean enabled;

        private boolean expired;

        public SampleState() {
        }

        public native void reset();

        public native void setCount(int count);

        public native void setEnabled(boolean enabled);

        public native void setSampled(boolean sampled);

        public native boolean isSampled();

        public native int getCount();

        public native boolean isExpired();
    }

    /**
     * Non-static inner class with a package-private constructor, so each counter belongs to an
     * enclosing Sampler instance.
     */
    class SampleCounter {
        static {
            fixHelper.fixfunc(new int[]{7365, 7366, 7367});
        }

        private int total;

        private int hits;

        SampleCounter() {
        }

        public native void setHits(int hits);

        public native void setTotal(int total);
    }
}
