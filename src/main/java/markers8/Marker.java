package markers8;

public final class Marker {
}
