package com.dorvonix.charge.assistant.bean;

/**
 * Body of the token request; it carries no fields.
 */
public final class TokenRequest {
}
