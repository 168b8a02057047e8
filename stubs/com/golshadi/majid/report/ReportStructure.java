package com.golshadi.majid.report;

/**
 * Stand-in for DownloadManagerPro's task report (the library was never published to a registry):
 * where a task saves its file and how far it is.
 */
public class ReportStructure {
    public int id;
    public String name;
    public String url;
    public String saveAddress;
    public long fileSize;
    public long downloadLength;
}
