package collections;

import java.util.List;

/**
 * 5个参数创建List（不可修改）
 */
public final class ListFactory5 {

    /**
     * 5个参数创建List（不可修改）
     *
     * @param e1 参数1
     * @param e2 参数2
     * @param e3 参数3
     * @param e4 参数4
     * @param e5 参数5
     * @return 不可修改的List
     */
    public static List listOf5(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return ListUtils.copyToUnmodifiableList(new Object[]{e1, e2, e3, e4, e5});
    }
}
