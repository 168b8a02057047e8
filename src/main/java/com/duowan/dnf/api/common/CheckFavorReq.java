/*
 * Immutable request value holding the single url, fixed at construction.
 */
package com.duowan.dnf.api.common;

/**
 * 检查链接是否收藏
 */
public class CheckFavorReq {
    /**
     * 链接
     */
    public final String url;

    public CheckFavorReq(String url) {
        this.url = url;
    }
}
