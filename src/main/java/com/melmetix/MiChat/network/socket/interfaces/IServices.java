/*
 * Exposes an ISocketControl to whoever holds the service.
 */
package com.melmetix.MiChat.network.socket.interfaces;

public interface IServices {
    ISocketControl getControl();
}
