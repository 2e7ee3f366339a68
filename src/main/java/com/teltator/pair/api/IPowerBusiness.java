/*
 * Factory contract that turns a filled ActivatorBuilder into an IPowerActivator.
 */
package com.teltator.pair.api;

import com.teltator.pair.builder.ActivatorBuilder;

public interface IPowerBusiness {
    /**
     * 生成一个IPowerActivator
     */
    IPowerActivator newPowerActivator(ActivatorBuilder builder);
}
