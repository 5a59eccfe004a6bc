package com.stark.guesstv.lib.module;

import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the guess module's tile maker.
 */
public class GtOptionGenerator {

    /**
     * count one-character tiles: the characters of the star's name, the rest drawn from the other
     * stars' names (again from the start when they run out), shuffled.
     */
    public static List<String> generateOptions(GuessType type, TvActorBean actor, int count) {
        List<String> options = new ArrayList<>();
        for (char c : actor.name.toCharArray()) {
            options.add(String.valueOf(c));
        }
        Set<String> others = new LinkedHashSet<>();
        for (TvActorBean other : GtDataProvider.getTvData()) {
            for (char c : other.name.toCharArray()) {
                others.add(String.valueOf(c));
            }
        }
        others.removeAll(options);
        List<String> pool = new ArrayList<>(others);
        Collections.shuffle(pool);
        for (int i = 0; options.size() < count && !pool.isEmpty(); i++) {
            options.add(pool.get(i % pool.size()));
        }
        Collections.shuffle(options);
        return options;
    }
}
