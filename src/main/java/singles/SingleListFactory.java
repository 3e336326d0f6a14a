package singles;

import java.util.List;

import collections.ListUtils;

/**
 * 创建只有一个元素的List包装类
 */
public final class SingleListFactory {

    /**
     * 创建只有一个元素的List（不可修改）
     *
     * @param e 元素
     * @return 不可修改的List
     */
    public static List listOf(Object e) {
        return ListUtils.copyToUnmodifiableList(new Object[]{e});
    }
}
