package markers3;

public final class Marker {
}
