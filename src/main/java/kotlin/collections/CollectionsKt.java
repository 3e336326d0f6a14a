package kotlin.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    public static List j2426(Object... items) {
        return CollectionsKt__CollectionsKt.j2426(items);
    }

    public static Set j44442i(Iterable iterable) {
        return CollectionsKt___CollectionsKt.j44442i(iterable);
    }

    public static boolean j6664j(Collection collection, Iterable iterable) {
        return CollectionsKt__MutableCollectionsKt.j6664j(collection, iterable);
    }

    public static List j6ij(Iterable iterable) {
        return CollectionsKt___CollectionsKt.j6ij(iterable);
    }

    public static List jii2i6(List list) {
        return CollectionsKt__CollectionsKt.jii2i6(list);
    }

    public static int ij4ij46(Iterable iterable, int defaultValue) {
        return CollectionsKt__IterablesKt.ij4ij46(iterable, defaultValue);
    }

    public static void ijji62i() {
        CollectionsKt__CollectionsKt.ijji62i();
    }
}
