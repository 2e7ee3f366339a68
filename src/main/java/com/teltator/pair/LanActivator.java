/*
 * Provides the wired LAN form of the pairing activator, which builds a transfer configuration
 * tagged as LAN that carries the DHCP settings held by the activator's builder.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.enums.ConfigType;

/**
 * 有线配置器
 */
public class LanActivator extends PairActivator {
    public LanActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public TransferConfigTypeBuilder createConfigBuilder() {
        // Only the context and DHCP data are copied. SSID, password and APN are left unset because
        // the LAN type does not need them.
        return new TransferConfigTypeBuilder().setContext(builder.getContext())
                .setConfigType(ConfigType.TYPE_LAN)
                .setDhcpData(builder.getDhcpData());
    }
}
