package com.dorvonix.charge.assistant.bean;

/**
 * The update-check answer.
 */
public final class ConfigResponse {
    public int code;
}
