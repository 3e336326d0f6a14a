package kotlin.ranges;

public final class RangesKt extends RangesKt___RangesKt {
    public static int ijji62i(int a, int b, int c) {
        return RangesKt___RangesKt.ijji62i(a, b, c);
    }

    public static int j2426(int a, int b) {
        return RangesKt___RangesKt.j2426(a, b);
    }

    public static int ij242242(int a, int b) {
        return RangesKt___RangesKt.ij242242(a, b);
    }

    public static IntProgression ij4ij46(int a, int b) {
        return RangesKt___RangesKt.ij4ij46(a, b);
    }

    public static long jii2i6(long a, long b) {
        return RangesKt___RangesKt.jii2i6(a, b);
    }

    public static long ijj4j46j(long a, long b) {
        return RangesKt___RangesKt.ijj4j46j(a, b);
    }
}
