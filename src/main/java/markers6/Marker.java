package markers6;

public final class Marker {
}
