package com.golshadi.majid.core;

/**
 * Stand-in for DownloadManagerPro (the library was never published to a registry).
 */
public class DownloadManagerPro {
}
