/*
 * Contract for an activation flow: one call starts it, one ends it.
 */
package com.teltator.pair.api;

public interface IPowerActivator {
    /**
     * 开启激活流程
     */
    void startActivator();

    /**
     * 结束激活流程
     */
    void stopActivator();
}
