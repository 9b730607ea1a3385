package com.dorvonix.charge.assistant.bean;

/**
 * The backend's envelope: a status code (200 is success), a message and the data.
 */
public final class BaseResponse<T> {
    public int code;
    public String message;
    public T data;
}
