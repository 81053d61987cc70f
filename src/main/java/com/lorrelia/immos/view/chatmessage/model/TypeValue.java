package com.lorrelia.immos.view.chatmessage.model;

/**
 * The value EventUpdateLiveData carries: a chat-detail change notice. Nothing posts one yet, so
 * it has no fields.
 */
public class TypeValue {
}
