/*
 * Supplies key material (base key, IV, randoms, HMACs, session key) and accepts a received randB
 * value.
 */
package com.teltator.ble.core.protocol.api;

/**
 * <pre>
 *     desc   : 密钥接口
 * </pre>
 */
public interface IKeyOperate {

    void setRecRandB(byte[] randB);

    byte[] getBaseKey();

    byte[] getIv();

    byte[] getHmacA();

    byte[] getRandA();

    byte[] getHmacBFromRand();

    byte[] getSessionKey();
}
