package com.dorvonix.charge.assistant.bean;

/**
 * The ad plan assigned to this device.
 */
public final class AdData {
    public String aid;
    public String aidName;
    public String adxId;
    public String platform;
    public String bizId;
}
