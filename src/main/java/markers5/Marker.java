package markers5;

public final class Marker {
}
