package com.dorvonix.charge.assistant.bean;

/**
 * A request state for the ViewModels' state LiveData; its content is not read.
 */
public final class ResultData {
}
