package com.dorvonix.charge.assistant.bean;

/**
 * EventBus event that HomeFragment subscribes to; it carries no fields.
 */
public final class MessageWrap {
}
