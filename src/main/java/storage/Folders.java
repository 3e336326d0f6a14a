/*
 * Holds the default folder name in a public, changeable static field.
 */
package storage;

public class Folders {
    public static String defaultFolder = "MusicDownloader";
}
