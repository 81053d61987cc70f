/*
 * Receives the latest network delay reported by the socket link.
 */
package com.lorrelia.network.interfaces;

public interface INetDealyNotifyListener {
    void onDealyNotify(long nDealyTime);
}
