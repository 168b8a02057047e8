/*
 * Immutable request value holding the single url, fixed at construction.
 */
package com.duowan.dnf.api.common;

/**
 * 收藏链接
 */
public class FavorUrlReq {
    /**
     * 链接
     */
    public final String url;

    public FavorUrlReq(String url) {
        this.url = url;
    }
}
