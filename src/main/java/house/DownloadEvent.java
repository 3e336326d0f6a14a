/*
 * An event with public progress fields and the Song it concerns; LibraryFragment refreshes on each
 * one.
 */
package house;

public class DownloadEvent {
    public int status;
    public int progress;
    public int soBytes;
    public Song bean;
}
