package kotlin.text;

public final class StringsKt extends StringsKt___StringsKt {
    public static String i62jj6(String text, String first, String second, int mask, Object extra) {
        return StringsKt__StringsKt.i62jj6(text, first, second, mask, extra);
    }

    public static String ii(String text, char c, String other, int mask, Object extra) {
        return StringsKt__StringsKt.ii(text, c, other, mask, extra);
    }

    public static Integer ij242242(String text) {
        return StringsKt__StringNumberConversionsKt.ij242242(text);
    }

    public static int ijji4422i(CharSequence sequence, String other, int start, boolean flag, int mask, Object extra) {
        return StringsKt__StringsKt.ijji4422i(sequence, other, start, flag, mask, extra);
    }

    public static Long j2426(String text) {
        return StringsKt__StringNumberConversionsKt.j2426(text);
    }

    public static String j4i4(String text, String first, String second, int mask, Object extra) {
        return StringsKt__StringsKt.j4i4(text, first, second, mask, extra);
    }

    public static CharSequence j666(CharSequence sequence) {
        return StringsKt__StringsKt.j666(sequence);
    }

    public static boolean j6664j(String text, String other, boolean flag, int mask, Object extra) {
        return StringsKt__StringsJVMKt.j6664j(text, other, flag, mask, extra);
    }

    public static String jiii6j4(String text, char c, String other, int mask, Object extra) {
        return StringsKt__StringsKt.jiii6j4(text, c, other, mask, extra);
    }

    public static int jj2ijj6jj(CharSequence sequence, char c, int start, boolean flag, int mask, Object extra) {
        return StringsKt__StringsKt.jj2ijj6jj(sequence, c, start, flag, mask, extra);
    }
}
