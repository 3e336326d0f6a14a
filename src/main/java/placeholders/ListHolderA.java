package placeholders;

public final class ListHolderA {
}
