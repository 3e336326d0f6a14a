/*
 * An immutable event carrying an integer type set at construction.
 */
package house;

public class ScanEvent {
    private int type;

    public ScanEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
