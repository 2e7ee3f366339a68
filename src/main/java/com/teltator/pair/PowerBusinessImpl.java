/*
 * Process-wide singleton whose newPowerActivator passes the builder to ActivatorFactory, so
 * callers get null for a null builder or model. The holder class builds the instance when
 * getInstance is first called.
 */
package com.teltator.pair;

import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.api.IPowerBusiness;
import com.teltator.pair.builder.ActivatorBuilder;

public class PowerBusinessImpl implements IPowerBusiness {

    public static class PowerBusinessHolder {
        public final static PowerBusinessImpl INSTANCE = new PowerBusinessImpl();

        public static PowerBusinessImpl getInstance() {
            return INSTANCE;
        }

    }

    public static PowerBusinessImpl getInstance() {
        return PowerBusinessHolder.getInstance();
    }

    @Override
    public IPowerActivator newPowerActivator(ActivatorBuilder builder) {
        return ActivatorFactory.create(builder);
    }

}
