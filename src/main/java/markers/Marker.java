package markers;

public final class Marker {
}
