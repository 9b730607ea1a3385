package com.dorvonix.charge.assistant.bean;

/**
 * A failure of a request launched through BaseViewModel.launchUI.
 */
public final class ErrorData {
    public final String message;

    public ErrorData(String message) {
        this.message = message;
    }
}
