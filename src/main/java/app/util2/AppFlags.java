/*
 * Holds DEFAULT_VALUE, a constant fixed at 0 during class initialization.
 */
package app.util2;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppFlags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new AtomicBoolean(false);
    }
}
