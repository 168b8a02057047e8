package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's listener (the SDK is not served): how a QQ request ends.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
