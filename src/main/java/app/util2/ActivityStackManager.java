/*
 * Lazily created singleton whose activity stack can be searched for an activity of a given class.
 */
package app.util2;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStackManager {
    public static ActivityStackManager instance;
    public Stack<Activity> activities = new Stack<>();

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stack iteration runs from index 0, the earliest pushed activity, so when there are
     * duplicates the oldest instance wins. Only an exact class match counts, and null comes back
     * if nothing matches.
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
