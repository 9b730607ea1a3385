package com.dorvonix.charge.assistant.bean;

/**
 * Body of the float-list request; it carries no fields.
 */
public final class ExtraRequestBody {
}
