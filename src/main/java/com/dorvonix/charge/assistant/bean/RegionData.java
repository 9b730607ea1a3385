package com.dorvonix.charge.assistant.bean;

/**
 * The region answer: whether the service region applies, and the registration time of the fid.
 */
public final class RegionData {
    public boolean flag;
    public long ts;
}
