/*
 * The constructor declares the usual JCE exceptions, but its body is empty, so it never throws
 * them and keeps neither argument.
 */
package org.galvevex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * The base of the process-wide cipher that the field descriptors are given. It takes its two key
 * texts and decodes nothing.
 */
public class CipherBase {
    public CipherBase(String key, String iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
    }
}
