package com.dorvonix.charge.assistant.view.loapage;

/**
 * States a loading page can show; the constant Loaing keeps its spelling.
 */
public enum LoaPageStatus {
    /**
     * Loading
     */
    Loaing,
    /**
     * Fail
     */
    Fail,
    /**
     * Empty
     */
    Empty,
    /**
     * No network
     */
    NoNet;
}
