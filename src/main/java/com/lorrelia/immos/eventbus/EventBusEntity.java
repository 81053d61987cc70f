package com.lorrelia.immos.eventbus;

/**
 * A generic event: the data and a number that says what happened to it.
 */
public class EventBusEntity<T> {
    public T data;
    public int type;

    public EventBusEntity(T data, int type) {
        this.data = data;
        this.type = type;
    }
}
