/*
 * Encrypts a string's UTF-8 bytes with AES under a fixed key and returns them as URL-safe Base64
 * with no line breaks and no trailing '=' signs, so the result can sit in a link.
 */
package com.ellazo.ylt.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the parameters the app puts in links and codes that others scan (AES/ECB/PKCS5Padding,
 * URL-safe Base64).
 */
public final class AESHelper {
    private static final byte[] KEY = "ylt.rentstage.qr".getBytes(StandardCharsets.UTF_8);

    private AESHelper() {
    }

    public static String encode(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (GeneralSecurityException e) {
            // Checked security exceptions become an unchecked one, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
