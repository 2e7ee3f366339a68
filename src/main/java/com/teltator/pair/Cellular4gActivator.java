/*
 * Provides the 4G form of the pairing activator, which builds a transfer configuration tagged as
 * 4G that carries the APN settings held by the activator's builder.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.enums.ConfigType;

/**
 * 4G配置器
 */
public class Cellular4gActivator extends PairActivator {
    public Cellular4gActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public TransferConfigTypeBuilder createConfigBuilder() {
        // Only the context and the APN info are copied. SSID, password and DHCP data stay unset,
        // and sendDataWithConfigType checks the SSID only for Wi-Fi.
        return new TransferConfigTypeBuilder().setContext(builder.getContext())
                .setConfigType(ConfigType.TYPE_4G)
                .setApnInfo(builder.getApnInfo());
    }
}
