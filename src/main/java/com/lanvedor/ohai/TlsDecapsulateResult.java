/*
 * Immutable holder that pairs an integer result code with a byte array; both are set once in the
 * constructor and read back unchanged.
 */
package com.lanvedor.ohai;

public final class TlsDecapsulateResult {
   public final byte[] data;
   public final int resultCode;

   public TlsDecapsulateResult(int resultCode, byte[] data) {
      this.resultCode = resultCode;
      this.data = data;
   }

   public final byte[] getData() {
      return this.data;
   }

   public final int getResultCode() {
      return this.resultCode;
   }
}
