/*
 * Unchecked exception: as a RuntimeException it can be thrown without a throws clause, and callers
 * are not forced to catch it.
 */
package cn.finalteam.rxgalleryfinal.exception;

import com.ali.fixHelper;

public class UnknownImageLoaderTypeException extends RuntimeException {

    static {
        fixHelper.fixfunc(new int[]{4252, 4253});
    }

    public UnknownImageLoaderTypeException() {
    }

    public UnknownImageLoaderTypeException(String detailMessage) {

    }
}
