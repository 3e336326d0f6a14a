package markers4;

public final class Marker {
}
