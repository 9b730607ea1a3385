package com.dorvonix.charge.assistant.bean;

/**
 * A token issued by the backend.
 */
public final class TokenResponse {
    public String token;
}
