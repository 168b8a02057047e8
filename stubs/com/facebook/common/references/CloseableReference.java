package com.facebook.common.references;

/**
 * Stand-in for Fresco's closeable reference (Fresco 0.9.0 does not load on Java 17): holds a value
 * until it is closed. The pictures are Glide's, which recycles them itself, so closing only lets
 * go of the value.
 */
public final class CloseableReference<T> {
    private T value;

    private CloseableReference(T value) {
        this.value = value;
    }

    public static <T> CloseableReference<T> of(T value) {
        return new CloseableReference<T>(value);
    }

    public T get() {
        return value;
    }

    public static void closeSafely(CloseableReference<?> reference) {
        if (reference != null) {
            reference.value = null;
        }
    }
}
