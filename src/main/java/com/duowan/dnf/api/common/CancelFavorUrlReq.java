/*
 * Immutable request value holding the single url, fixed at construction.
 */
package com.duowan.dnf.api.common;

/**
 * 取消收藏链接
 */
public class CancelFavorUrlReq {
    /**
     * 链接
     */
    public final String url;

    public CancelFavorUrlReq(String url) {
        this.url = url;
    }
}
