package singles;

import java.util.AbstractMap;
import java.util.Map;

/**
 * 创建只有一个元素的Map包装类
 */
public final class SingleMapFactory {

    /**
     * 创建只有一个元素的Map
     *
     * @param key   键
     * @param value 值
     * @return Map
     */
    public static Map singletonMap(Object key, Object value) {
        return MapUtils.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key, value)});
    }
}
