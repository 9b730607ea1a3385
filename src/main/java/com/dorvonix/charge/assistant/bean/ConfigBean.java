package com.dorvonix.charge.assistant.bean;

/**
 * Config parsed by ConfigObserver; its content is not read.
 */
public final class ConfigBean {
}
