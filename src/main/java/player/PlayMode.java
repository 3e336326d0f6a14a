package player;

/**
 * Declaration order is the cycle order fromValue follows; reordering constants changes the cycle.
 */
public enum PlayMode {
    LOOP, SHUFFLE, SINGLE;

    public static PlayMode getDefault() {
        return LOOP;
    }

    // the mode after current in the cycle LOOP -> SHUFFLE -> SINGLE -> LOOP
    public static PlayMode fromValue(PlayMode current) {
        if (current == null) {
            return getDefault();
        }
        return values()[(current.ordinal() + 1) % values().length];
    }
}
