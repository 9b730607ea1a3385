/*
 * Unit tests of small helpers from app.concurrent and app.util2, run under Robolectric because the
 * stack tests need real Activity instances. Each test builds one helper directly and checks a
 * single behaviour: class lookup in two activity stacks, a task handing its value through a Ref
 * and a latch, a line slicer, a pair validator, and a call adapter.
 */
package com.dorvonix.charge.assistant;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;

import app.concurrent.BlockingTask;
import app.concurrent.util.*;
import app.util2.*;

import java.util.*;
import java.util.concurrent.*;

import kotlin.*;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21; Robolectric for the activities in the stacks. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void activityStacksFindTheExactClassOnly() {
        // An anonymous subclass gives an activity whose class differs from Activity, so an
        // exact-class lookup can be told apart from an instanceof match.
        Activity subclass = new Activity() {};
        Activity plain = new Activity();
        ActivityStack stack = new ActivityStack();
        stack.activities.push(subclass);
        stack.activities.push(plain);
        // Both entries are instances of Activity, yet each lookup returns only the one whose class
        // matches exactly.
        assertSame(plain, stack.getActivity(Activity.class));
        assertSame(subclass, stack.getActivity(subclass.getClass()));
        ActivityStackManager manager = new ActivityStackManager();
        manager.activities.push(subclass);
        // The manager holds only the subclass, so asking for Activity.class gives null: a subclass
        // does not count as a match.
        assertNull(manager.getActivity(Activity.class));
        assertSame(subclass, manager.getActivity(subclass.getClass()));
    }

    @Test
    public void blockingTaskHandsItsValueToTheWaiter() throws InterruptedException {
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        CountDownLatch latch = new CountDownLatch(1);
        // The task writes the supplier's value into result.element and counts the latch down. The
        // waiter bounds its wait at 5 s.
        new Thread(new BlockingTask<String>(result, () -> "done", latch)).start();
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertEquals("done", result.element);

        CountDownLatch failed = new CountDownLatch(1);
        // When the block throws, the latch must still be counted down within 5 s, so a waiter is
        // not left hanging.
        new Thread(new BlockingTask<String>(result, () -> { throw new IllegalStateException("block failed"); }, failed)).start();
        assertTrue(failed.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void lineRangeSlicerKeepsTheLinesBetweenTwoMarks() {
        // Indices 0 and 3 point at the mark lines [a] and [b]. The result holds only the lines
        // strictly between them, x and y; z after the second mark is dropped.
        assertEquals(asList("x", "y"), new LineRangeSlicer(asList("[a]", "x", "y", "[b]", "z")).invoke(asList(0, 3)));
    }

    @Test
    public void pairValidatorGivesTheSecondNumberOnlyWhenBothNamesAreBlank() {
        // When both names are blank (a single space counts as blank), the result is the second
        // pair's number as an Integer, even though it was given as the Long 42L. Any non-blank
        // name makes the result null.
        assertEquals(Integer.valueOf(42), PairValidator.INSTANCE.invoke(asList(new Pair<>(" ", 1), new Pair<>("", 42L))));
        assertNull(PairValidator.INSTANCE.invoke(asList(new Pair<>("ann", 1), new Pair<>("", 42))));
    }

    @Test
    public void actionCallAdapterForwardsTheCall() {
        List<Object> seen = new ArrayList<>();
        new ActionCallAdapter((Function1<Object, Unit>) value -> {
            seen.add(value);
            return Unit.INSTANCE;
        }).call("tick");
        assertEquals(asList("tick"), seen);
    }
}
