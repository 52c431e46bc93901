/*
 * Checks the emergency task's round rules without any screen. EmergencyTaskRules.start builds a
 * config for the range 0..10 with 3 required matches and a seeded Random, and an
 * EmergencyTaskViewModel holds the current config. A TaggedFunction of kind 27 routes events to
 * that model, or back events to its counting function. Each round is a TaskValueChanged followed
 * by EmergencyValueConfirmedEvent, and after each pair the test checks the remaining count, the
 * target and completion.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Windows.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.EmergencyTaskBackEvent;
import unnamed.EmergencyTaskConfig;
import unnamed.EmergencyTaskRules;
import unnamed.EmergencyTaskViewModel;
import unnamed.EmergencyValueConfirmedEvent;
import unnamed.TaggedFunction;
import unnamed.TaskValueChanged;

/** The emergency task's round rules (TaggedFunction kind 27): a miss, a match, the last match, back. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyTaskRulesTest {
    /**
     * Inclusive slider range 0..10; every target must stay inside it.
     */
    private final IntRange range = new IntRange(0, 10);

    @Test
    public void roundRules() {
        // Seed 7 makes the starting target the same on every run; the task starts at value 0 with
        // a target other than 0.
        EmergencyTaskConfig task = EmergencyTaskRules.start(range, 3, RandomKt.Random(7));
        assertEquals(3, task.remainingMatches);
        assertEquals(0, task.currentValue);
        assertNotEquals(task.currentValue, task.targetValue);
        assertFalse(task.isCompleted);
        AtomicInteger completed = new AtomicInteger();
        AtomicInteger backs = new AtomicInteger();
        // The completion callback counts its calls so the test can prove it runs exactly once.
        EmergencyTaskViewModel model = new EmergencyTaskViewModel(task, CoroutineScopeKt.MainScope(), null,
                (Function0<Unit>) () -> { completed.incrementAndGet(); return Unit.INSTANCE; });
        // The first function counts back events; kind 27 selects the emergency task's event
        // handling.
        TaggedFunction onEvent = new TaggedFunction((Function0<Object>) backs::incrementAndGet, model, (byte) 27);

        // A miss: the value is kept, no round is counted.
        int wrong = task.targetValue == 10 ? 9 : task.targetValue + 1;
        // The wrong value sits next to the target and stays in range: a target of 10 gives 9, a
        // target of 4 gives 5.
        onEvent.invoke(new TaskValueChanged(wrong));
        onEvent.invoke(EmergencyValueConfirmedEvent.INSTANCE);
        // After a confirmed miss, the current value stays at the wrong number and the target and
        // count are unchanged.
        assertEquals(wrong, model.getCurrent().currentValue);
        assertEquals(task.targetValue, model.getCurrent().targetValue);
        assertEquals(3, model.getCurrent().remainingMatches);

        // A match: one round fewer, a new target other than the matched value.
        match(onEvent, model);
        EmergencyTaskConfig hit = model.getCurrent();
        assertEquals(2, hit.remainingMatches);
        assertNotEquals(task.targetValue, hit.targetValue);
        assertTrue(range.contains(hit.targetValue));
        assertFalse(hit.isCompleted);

        // The last match completes the task.
        match(onEvent, model);
        assertEquals(1, model.getCurrent().remainingMatches);
        match(onEvent, model);
        assertEquals(0, model.getCurrent().remainingMatches);
        assertTrue(model.getCurrent().isCompleted);
        // Completion is reported after the state change, so the looper is idled before the
        // callback is counted.
        idle();
        assertEquals(1, completed.get());

        // Back goes to the first function given to TaggedFunction rather than to the view model.
        onEvent.invoke(EmergencyTaskBackEvent.INSTANCE);
        assertEquals(1, backs.get());
    }

    /**
     * The target is read from the model's current config, so each call matches whatever target is
     * in force at that moment.
     */
    private static void match(TaggedFunction onEvent, EmergencyTaskViewModel model) {
        onEvent.invoke(new TaskValueChanged(model.getCurrent().targetValue));
        onEvent.invoke(EmergencyValueConfirmedEvent.INSTANCE);
    }
}
