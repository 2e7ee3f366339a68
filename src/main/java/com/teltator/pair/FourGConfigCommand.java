/*
 * Builds the 4G provisioning command: the builder's APN info becomes a JSON payload, is prefixed
 * with the config4G operation and is encoded to bytes for CommandGenerate.
 */
package com.teltator.pair;

import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.util.CommandGenerate;
import com.teltator.pair.builder.ActivatorBuilder;

public class FourGConfigCommand extends BaseActivator {

    public FourGConfigCommand(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public Command createCommand() {
        return CommandGenerate.generate4GCommand(("optType=config4G&data=" + TransferPayloads.build4gConfigJson(builder.getApnInfo()))
                .getBytes());
    }

}
