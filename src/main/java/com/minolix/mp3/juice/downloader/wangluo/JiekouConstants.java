/*
 * Two mutable static fields shared across the process, with no synchronization.
 */
package com.minolix.mp3.juice.downloader.wangluo;

public class JiekouConstants {
    public static int counter;
    public static boolean enabled;
}
