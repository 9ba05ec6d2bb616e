/*
 * Encrypts a string with AES under a fixed key built from a string's bytes, and returns the
 * ciphertext as single-line Base64.
 */
package com.talvetra.acbox.commonres.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static String encrypt(String content) {
        // Null or empty input is returned as is, without encryption.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        try {
            byte[] aes = encrypt("YOUR_AES_KEY_16B", content);
            String result = new String(Base64.encode(aes, Base64.NO_WRAP));
            return result;
        } catch (Exception e) {
            // Any failure, such as a key length the cipher rejects, is printed and gives null, so
            // callers must handle a null result.
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] encrypt(String seed, String cleartext) throws Exception {
        byte[] rawKey = seed.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES/CBC/PKCS5PADDING");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] result = cipher.doFinal(cleartext.getBytes("UTF-8"));
        return result;
    }

    /**
     * Reverses encrypt with the same key construction and cipher name, and returns the raw
     * plaintext bytes.
     */
    private byte[] decrypt(byte[] encrypted, String seed) throws Exception {
        byte[] rawKey = seed.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES/CBC/PKCS5PADDING");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] result = cipher.doFinal(encrypted);
        return result;
    }
}
