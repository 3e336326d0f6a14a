package markers7;

public final class Marker {
}
