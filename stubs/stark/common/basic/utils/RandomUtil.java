package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the stark library's random helpers.
 */
public class RandomUtil {

    /**
     * A shuffled copy of the list.
     */
    public static <T> List<T> randomSortList(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        return copy;
    }

    /**
     * count distinct items of the list other than must, plus every item of must, shuffled.
     */
    @SafeVarargs
    public static <T> List<T> randomGetItems(List<T> list, int count, T... must) {
        Set<T> others = new LinkedHashSet<>(list);
        others.removeAll(Arrays.asList(must));
        List<T> items = randomSortList(new ArrayList<>(others));
        items = new ArrayList<>(items.subList(0, Math.min(count, items.size())));
        items.addAll(Arrays.asList(must));
        Collections.shuffle(items);
        return items;
    }
}
