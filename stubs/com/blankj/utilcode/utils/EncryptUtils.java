// Stand-in for blankj utilcode 1.x com.blankj.utilcode.utils.EncryptUtils: MD5, and 3DES with a
// transformation the caller may set (TripleDES_Transformation), as upper-case hex strings.
package com.blankj.utilcode.utils;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

public class EncryptUtils {

    /**
     * 3DES 所用的转换方式，调用方可改成别的，例如 "DES/ECB/PKCS5Padding"。密钥算法取第一段。
     */
    public static String TripleDES_Transformation = "DESede/ECB/PKCS5Padding";

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * MD5加密，返回大写的十六进制串
     */
    public static String encryptMD5ToString(String data) {
        try {
            return bytes2HexString(MessageDigest.getInstance("MD5").digest(data.getBytes()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt3DES2HexString(byte[] data, byte[] key) {
        return bytes2HexString(tripleDES(data, key, Cipher.ENCRYPT_MODE));
    }

    public static byte[] decryptHexString3DES(String data, byte[] key) {
        return tripleDES(hexString2Bytes(data), key, Cipher.DECRYPT_MODE);
    }

    /**
     * DES 取密钥前8字节，DESede 取前24字节；密钥不够长等失败时返回 null。
     */
    private static byte[] tripleDES(byte[] data, byte[] key, int mode) {
        try {
            String algorithm = TripleDES_Transformation.split("/")[0];
            // Unlike the library, which always keys the cipher as DESede, this stub takes the key
            // algorithm from the transformation, so a DES transformation uses an 8-byte DES key.
            KeySpec keySpec = "DES".equals(algorithm) ? new DESKeySpec(key) : new DESedeKeySpec(key);
            Cipher cipher = Cipher.getInstance(TripleDES_Transformation);
            cipher.init(mode, SecretKeyFactory.getInstance(algorithm).generateSecret(keySpec));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static String bytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }

    private static byte[] hexString2Bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
