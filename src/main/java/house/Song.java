/*
 * Serializable track model used for network results, local scans and downloads. equals and
 * hashCode use only id, so two Songs with the same id match in lists and sets even when other
 * fields differ, and two Songs with null ids are also equal. File and cover names come from the
 * title with reserved characters replaced.
 */
package house;

import android.text.TextUtils;

public class Song extends BaseBean {
    public String id;
    public int channel;
    public String title;
    public String artistName;
    public String image;
    public String listenUrl;
    public String downloadUrl;
    public long realduration;
    public String duration;
    public String location;
    public String fileName;
    public int progress;
    public int downloadStats;
    public int soFarBytes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListenUrl(String listenUrl) {
        this.listenUrl = listenUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getValidFileName() {
        return validName(title) + ".mp3";
    }

    public String getValidCoverName() {
        return validName(title) + ".jpg";
    }

    /**
     * An empty or null title gives song. Each of the characters \ / : * ? " < > | # % becomes an
     * underscore, so AC/DC: Live gives AC_DC_ Live.mp3.
     */
    private static String validName(String name) {
        return TextUtils.isEmpty(name) ? "song" : name.replaceAll("[\\\\/:*?\"<>|#%]", "_");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Song && TextUtils.equals(id, ((Song) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
