/*
 * Lazily created singleton holding a stack of activities that can be searched by exact class.
 */
package app.util2;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    public static ActivityStack instance;
    public Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Iterates from the bottom of the stack, the first activity pushed, and returns the first one
     * whose runtime class equals cls exactly, so subclasses never match. Returns null when nothing
     * matches or the stack is null.
     */
    public Activity getActivity(Class<?> cls) {
        Stack<Activity> stack = this.activities;
        if (stack == null) {
            return null;
        }
        Iterator<Activity> it = stack.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Activity next = it.next();
            if (next.getClass().equals(cls)) {
                return next;
            }
        }
    }
}
