/*
 * Copies the entries into a HashMap, a later duplicate key replacing an earlier one, and returns a
 * read-only view of that map.
 */
package singles;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Map工具类
 */
public final class MapUtils {

    /**
     * 由键值对数组创建不可修改的Map
     */
    public static Map ofEntries(Map.Entry[] entries) {
        Map map = new HashMap(entries.length);
        for (Map.Entry entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return Collections.unmodifiableMap(map);
    }
}
