package com.dorvonix.charge.assistant.bean;

/**
 * Body of the update check; it carries no fields.
 */
public final class UpdateRequest {
}
