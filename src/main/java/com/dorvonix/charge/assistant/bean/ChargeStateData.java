/*
 * Holds one charging flag; the no-argument constructor leaves it false.
 */
package com.dorvonix.charge.assistant.bean;

/**
 * Whether the battery is charging.
 */
public final class ChargeStateData {
    public boolean charging;

    public ChargeStateData() {
    }

    public ChargeStateData(boolean charging) {
        this.charging = charging;
    }
}
