package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * List工具类
 */
public final class ListUtils {

    /**
     * 对象数组转为不可修改的List
     *
     * @param items 对象数组
     * @return 不可修改的List
     */
    public static List copyToUnmodifiableList(Object[] items) {
        List list = new ArrayList(items.length);
        for (Object item : items) {
            Objects.requireNonNull(item);
            list.add(item);
        }
        return Collections.unmodifiableList(list);
    }
}
