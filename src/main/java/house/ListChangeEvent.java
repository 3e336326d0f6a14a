/*
 * An event carrying an integer type; LibraryFragment rebuilds its list for any value.
 */
package house;

public class ListChangeEvent {
    public int type;

    public ListChangeEvent(int type) {
        this.type = type;
    }
}
