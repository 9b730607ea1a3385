package com.dorvonix.charge.assistant.bean;

/**
 * A counter message for MainViewModel.resultLive; its content is not read.
 */
public final class MessageData {
}
