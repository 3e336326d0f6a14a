package placeholders;

public final class MapHolderA {
}
