/*
 * Carries a copy of a song list and an index into it. The copy keeps later changes to the source
 * list out of the event.
 */
package house;

import java.util.ArrayList;
import java.util.List;

public class SongListEvent {
    public ArrayList<Song> list;
    public int index;

    public SongListEvent(List<Song> list, int index) {
        this.list = new ArrayList<>(list);
        this.index = index;
    }
}
