/*
 * Creates one shared AppState lazily with double-checked locking; factor and cleanSize start at
 * 0.0 and have no locking of their own.
 */
package com.dorvonix.charge.assistant.manager;

/**
 * Process-wide values shared between screens.
 */
public final class AppState {
    public static volatile AppState instance;
    public double factor;
    public double cleanSize;

    public static AppState getInstance() {
        if (instance == null) {
            synchronized (AppState.class) {
                if (instance == null) {
                    instance = new AppState();
                }
            }
        }
        return instance;
    }
}
