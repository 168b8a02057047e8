package me.shaohui.advancedluban;

import java.io.File;

/**
 * Stand-in for advancedluban's listener (the library is not served): what a compression tells.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
