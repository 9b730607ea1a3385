package com.dorvonix.charge.assistant.bean;

/**
 * The app-info answer; its content is not read.
 */
public final class ListData {
}
