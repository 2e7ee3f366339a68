/*
 * Receives the progress of an activation: each step reached through onStep, an error as a message
 * and description pair, or final success.
 */
package com.teltator.pair.callback;

import com.teltator.pair.enums.ActivatorStep;

public interface IActivatorListener {

    void onError(String msg, String desc);

    void onStep(ActivatorStep step);

    void onSuccess();

}
