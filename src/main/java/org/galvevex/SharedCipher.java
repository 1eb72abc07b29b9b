/*
 * Creates one shared SharedCipher on first use with double-checked locking. The volatile field
 * lets the unlocked first check see only a fully built instance, and the second check inside the
 * lock stops two threads from both constructing one. If the constructor throws, the stack trace is
 * printed, null is returned, and the next call tries again.
 */
package org.galvevex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SharedCipher extends CipherBase {
  private static volatile SharedCipher instance;

  public SharedCipher() throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
    super("KEY_PLACEHOLDER_1", "KEY_PLACEHOLDER_2");
  }

  static public SharedCipher getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (SharedCipher.class) {
      if (instance != null) {
        return instance;
      }
      try {
        instance = new SharedCipher();
      } catch (Exception e) {
        e.printStackTrace();
      }
      return instance;
    }
  }
}
