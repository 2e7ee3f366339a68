/*
 * Extends the activation listener with one extra signal for a completed connection.
 */
package com.teltator.pair.callback;

public interface IBleActivatorListener extends IActivatorListener {

    void onConnectSuccess();

}
