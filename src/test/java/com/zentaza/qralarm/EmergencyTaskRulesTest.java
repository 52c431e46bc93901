package com.zentaza.qralarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.ranges.IntRange;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import org.junit.Test;
import unnamed.EmergencyTaskConfig;
import unnamed.EmergencyTaskRules;

/** The emergency task's round rules: remaining rounds, a match, a miss, the last match. */
public class EmergencyTaskRulesTest {
    private final Random random = RandomKt.Random(7);
    private final IntRange range = new IntRange(0, 10);

    @Test
    public void roundRules() {
        EmergencyTaskConfig task = EmergencyTaskRules.start(range, 3, random);
        assertEquals(3, task.remainingMatches);
        assertEquals(0, task.currentValue);
        assertNotEquals(task.currentValue, task.targetValue);
        assertFalse(task.isCompleted);

        // A miss: the value is kept, no round is counted.
        int wrong = task.targetValue == 10 ? 9 : task.targetValue + 1;
        EmergencyTaskConfig moved = EmergencyTaskRules.valueChanged(task, wrong);
        assertEquals(wrong, moved.currentValue);
        assertEquals(task.targetValue, moved.targetValue);
        assertSame(moved, EmergencyTaskRules.confirm(moved, random));

        // A match: one round fewer, a new target other than the matched value.
        EmergencyTaskConfig hit = EmergencyTaskRules.confirm(EmergencyTaskRules.valueChanged(moved, task.targetValue), random);
        assertEquals(2, hit.remainingMatches);
        assertEquals(task.targetValue, hit.currentValue);
        assertNotEquals(task.targetValue, hit.targetValue);
        assertTrue(range.contains(hit.targetValue));
        assertFalse(hit.isCompleted);

        // The last match completes the task.
        EmergencyTaskConfig second = EmergencyTaskRules.confirm(EmergencyTaskRules.valueChanged(hit, hit.targetValue), random);
        assertEquals(1, second.remainingMatches);
        EmergencyTaskConfig done = EmergencyTaskRules.confirm(EmergencyTaskRules.valueChanged(second, second.targetValue), random);
        assertEquals(0, done.remainingMatches);
        assertTrue(done.isCompleted);
    }
}
