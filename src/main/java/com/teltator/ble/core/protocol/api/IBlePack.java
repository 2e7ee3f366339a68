/*
 * Declares one operation that turns raw received bytes into a ResponseV1.
 */
package com.teltator.ble.core.protocol.api;

import com.teltator.ble.core.response.ResponseV1;

public interface IBlePack {

    ResponseV1 unPack(byte[] byteData);
}
