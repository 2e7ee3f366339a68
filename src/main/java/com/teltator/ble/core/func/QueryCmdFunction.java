/*
 * Defines the query request as a CmdFunction with the fixed command code 0x04 0x00. Each
 * getCommand call builds a new Command from the stored data through CommandGenerate.
 */
package com.teltator.ble.core.func;

import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.ble.core.func.base.CmdFunction;
import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.util.CommandGenerate;

public class QueryCmdFunction extends CmdFunction{

    public QueryCmdFunction(byte[] data, IBleTransferCallback callback) {
        super(data, callback);
    }

    @Override
    public byte[] getCmd() {
        return new byte[] {0x04, 0x00};
    }

    @Override
    public Command getCommand() {
        return CommandGenerate.generateQueryCommand(data);
    }

}
