package com.leelen.cloud.intercom.utils;

/**
 * Stand-in for the intercom SDK's log settings (the SDK is served by no registry): it keeps what it
 * is given and does no more.
 */
public class IntercomLogUtils {
    private static boolean logEnabled;
    private static boolean fileEnabled;
    private static String logDir;

    public static void init(boolean enableLog, boolean enableFile, String dir) {
        logEnabled = enableLog;
        fileEnabled = enableFile;
        logDir = dir;
    }
}
