package placeholders;

public final class Placeholder {
}
