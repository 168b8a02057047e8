package com.umeng.update;

/**
 * Stand-in for Umeng's description of an offered update (the update service is not rebuilt): no
 * update is ever offered, so it holds nothing.
 */
public class UpdateResponse {
}
