/*
 * Encrypts and decrypts text with AES in CBC mode and PKCS5 padding, giving Base64 text out and
 * taking Base64 text in. The one-argument forms use the key text from NativeLibrary, the
 * two-argument forms the caller's. All four go through cipher, which turns the key text into a
 * 32-byte AES key and sets up a fresh cipher for that one call.
 */
package com.selbeto.EXC.App.legacy;

import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The request cipher: AES/CBC/PKCS5Padding, key = SHA-256 of the app key, zero IV, Base64 text. */
public class Aes256 {

    public static String encrypt(String text) throws UnsupportedEncodingException, InvalidKeyException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        return encrypt(text, NativeLibrary.getInstance().getKey());
    }

    public static String decrypt(String text) throws UnsupportedEncodingException, InvalidKeyException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        return decrypt(text, NativeLibrary.getInstance().getKey());
    }

    /** The same cipher with the key given (CryptoUtil's form). */
    public static String encrypt(String text, String key) throws UnsupportedEncodingException, InvalidKeyException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Text is UTF-8 encoded and padded to whole 16-byte blocks: "hello" (5 bytes) becomes one
        // block and 24 Base64 characters, while 16 bytes of text gain a full padding block, giving
        // 32 bytes and 44 characters.
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes("UTF-8")));
    }

    public static String decrypt(String text, String key) throws UnsupportedEncodingException, InvalidKeyException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Text that is not valid Base64 throws IllegalArgumentException, which is unchecked and
        // not among the declared exceptions.
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text)), "UTF-8");
    }

    private static Cipher cipher(int mode, String keyText) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException {
        // SHA-256 always yields 32 bytes, so key text of any length gives an AES-256 key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(keyText.getBytes("UTF-8"));
        // A new Cipher per call means concurrent calls share no cipher state.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Both modes build the same IV here, which is what lets decrypt undo encrypt.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }
}
