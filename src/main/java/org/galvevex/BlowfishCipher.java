package org.galvevex;

public class BlowfishCipher {
  private static void reverseInts(int[] array) {
    int i = 0;
    while (i < array.length / 2) {
      int temp = array[i];
      array[i] = array[array.length - i - 1];
      array[array.length - i - 1] = temp;
      i++;
    }

  }

  /**
   * Runs one 64-bit block through 16 Feistel rounds and writes the result back into block.
   * Decrypting reverses subKeys in place, so it needs exactly 18 entries and must not be shared
   * with another caller during the call.
   */
  public static int[] crypt(char[] block, int[] subKeys, boolean forward) {
    // Convert the input block to 32-bit integers
    int hi = (block[0] << 16) + block[1];
    int lo = (block[2] << 16) + block[3];

    // Reverse the subkeys order for decryption
    if (!forward) {
      reverseInts(subKeys);
    }

    // Feistel network rounds
    for (int i = 0; i < 16; i++) {
      int temp = hi ^ subKeys[i];
      BlowfishTables tables = BlowfishTables.instance;
      // The unsigned shift keeps the top byte in 0 to 255, so it indexes the table directly.
      int f = ((tables.sBoxes[0][(temp >>> 24)] + tables.sBoxes[1][(temp >>> 16) & 0xff]) ^ tables.sBoxes[2][(temp >>> 8) & 0xff]) + tables.sBoxes[3][(temp & 0xff)];
      hi = lo ^ f;
      lo = temp;
    }

    // Final swap and key XOR
    int temp1 = hi ^ subKeys[16];
    int temp2 = lo ^ subKeys[17];

    // Write the results back into the block
    int[] output = new int[]{temp2, temp1};
    block[0] = (char)(temp2 >>> 16);
    block[1] = (char)temp2;
    block[2] = (char)(temp1 >>> 16);
    block[3] = (char)temp1;

    // Restore the subkeys order after decryption
    if (!forward) {
      reverseInts(subKeys);
    }

    return output;
  }
}
