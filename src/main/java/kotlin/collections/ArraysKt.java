package kotlin.collections;

import java.util.Comparator;
import java.util.List;

public final class ArraysKt extends ArraysKt___ArraysKt {

    public static Object ij4ij46(Object[] array) {
        return ArraysKt___ArraysKt.ij4ij46(array);
    }

    public static char ijji62i(char[] array) {
        return ArraysKt___ArraysKt.ijji62i(array);
    }

    public static Object[] j2426(Object[] array, Object[] target, int offset, int start, int end, int mask, Object extra) {
        return ArraysKt___ArraysJvmKt.j2426(array, target, offset, start, end, mask, extra);
    }

    public static List jijjj26j4(Object[] array, Comparator comparator) {
        return ArraysKt___ArraysKt.jijjj26j4(array, comparator);
    }
}
