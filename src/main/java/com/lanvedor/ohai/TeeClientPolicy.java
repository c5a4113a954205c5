/*
 * Loads the "ohai" native library when the class is first initialized and offers a shared instance
 * whose getter returns the staging client policy bytes straight from native code.
 */
package com.lanvedor.ohai;

import X.NativeLibraryLoader;

public final class TeeClientPolicy {
   public static final TeeClientPolicy instance = new TeeClientPolicy(0);

   static {
      NativeLibraryLoader.load("ohai");
   }

   public TeeClientPolicy() {
   }

   private final native byte[] nativeGetStagingClientPolicy();

   public final byte[] getStagingClientPolicy() {
      return this.nativeGetStagingClientPolicy();
   }

   public TeeClientPolicy(int i) {
   }
}
