package com.dorvonix.charge.assistant.bean;

/**
 * One feature row: itemId 1 is cleaning, 2 speed-up, 3 power saving.
 */
public final class ItemData {
    public final int type;
    public int itemId;

    public ItemData(int type) {
        this.type = type;
    }
}
