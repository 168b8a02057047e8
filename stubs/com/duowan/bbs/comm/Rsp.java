package com.duowan.bbs.comm;

/**
 * Stand-in for the forum library's answer (the maker's, not served): the part that the answer
 * classes of this package extend.
 */
public class Rsp {
    /**
     * The answer's variables; each request's answer class adds its own fields.
     */
    public static class Variables {
    }
}
