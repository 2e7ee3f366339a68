/*
 * Holds one outgoing command: a command code whose first two bytes BlePack.packV1 reads, an
 * optional payload, and version and type bytes that default to 0x01 and 0x00. The arrays are
 * stored by reference, not copied. getLength reports 0 for a null payload, so packing skips it.
 */
package com.teltator.ble.core.protocol;

public class Command {
	private byte version = 0x01;
	private byte type = 0x00;
    private byte[] cmd;
    private byte[] data;

    public Command(byte[] cmd, byte[] data) {
    	super();
    	this.cmd = cmd;
    	this.data = data;
    }

    public Command(byte[] cmd, byte[] data, byte type) {
    	super();
    	this.cmd = cmd;
    	this.data = data;
        this.type = type;
    }

    public int getLength() {

        if(data == null){

            return 0;
        }
        return data.length;
    }

    public byte[] getCmd() {

        return cmd;
    }

    public byte[] getData() {

        return data;
    }

	public void setCmd(byte[] cmd) {
		this.cmd = cmd;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public byte getVersion() {
		return version;
	}

	public void setVersion(byte version) {
		this.version = version;
	}

	public byte getType() {
		
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}
}
