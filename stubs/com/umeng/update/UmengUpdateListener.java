package com.umeng.update;

/**
 * Stand-in for Umeng's update listener (the update service is not rebuilt): told the answer of an
 * update check, one of UpdateStatus.
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int status, UpdateResponse response);
}
