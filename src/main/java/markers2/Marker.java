package markers2;

public final class Marker {
}
