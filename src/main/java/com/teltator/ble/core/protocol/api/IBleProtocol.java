package com.teltator.ble.core.protocol.api;

/**
 * <pre>
 *     desc   : 协议接口
 * </pre>
 */
public abstract class IBleProtocol {

    /**
     * Shared by subclasses for key material; it may be null if the constructor was given null.
     */
    protected IKeyOperate keyOperate;

    public IBleProtocol(IKeyOperate keyOperate) {
        this.keyOperate = keyOperate;
    }

    /**
     * 获取密钥处理器
     *
     * @return key operator
     */
    public IKeyOperate getKeyOperator() {
        return keyOperate;
    }

    /**
     * 加密
     *
     * @param originByte 原始数据
     * @return 加密后的数据
     */
    public abstract byte[] encrypt(byte[] originByte);

    /**
     * Same contract as encrypt, but uses the session key from the key operator.
     */
    public abstract byte[] encryptWithSessionKey(byte[] originByte);

    /**
     * 解密
     *
     * @param ciphertext 密文
     * @return 解密后的原始数据
     */
    public abstract byte[] decrypt(byte[] ciphertext);

    /**
     * Reverses encryptWithSessionKey; it must be given data made with the same session key.
     */
    public abstract byte[] decryptWithSessionKey(byte[] ciphertext);
}
