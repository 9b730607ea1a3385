package com.dorvonix.charge.assistant.bean;

/**
 * Battery level in percent.
 */
public final class BatteryLevelData {
    public int level;
}
