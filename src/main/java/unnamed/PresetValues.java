/*
 * Fixed preset lists of integers and one pair, built once when the class loads. The first two
 * lists ascend, the last three descend and each ends at 0, and RANGE pairs 3 with 10.
 */
package unnamed;

import kotlin.Pair;

import java.util.List;

public abstract class PresetValues
{
    public static final List SMALL_INTS = ListsAndContexts.listOf(new Integer[] { 0, 1, 2, 3 });
    public static final List MEDIUM_INTS = ListsAndContexts.listOf(new Integer[] { 2, 3, 5, 10, 15, 20 });
    public static final Pair RANGE = new Pair(3, 10);
    public static final List SIXTY_BASED = ListsAndContexts.listOf(new Integer[] { 60, 30, 10, 0 });
    public static final List NINETY_BASED = ListsAndContexts.listOf(new Integer[] { 90, 60, 45, 30, 15, 0 });
    public static final List ONE_EIGHTY_BASED = ListsAndContexts.listOf(new Integer[] { 180, 120, 60, 30, 15, 0 });
}
