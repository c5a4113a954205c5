/*
 * Builds one shared client configuration from default constants when the class loads. It declares
 * native entry points that encrypt an HttpRequest under a public key config into an
 * EncryptionResult, and decrypt data with an EncryptionContext back into an HttpResponse.
 */
package com.lanvedor.ohai;

import X.ClientConfig;
import X.ClientSettings;
import X.Constants;

public final class WaOhaiClient {
   public static final ClientConfig clientConfig;

   static {
      Integer defaultValue = Constants.DEFAULT;
      ClientSettings settings = ClientSettings.DEFAULT;
      clientConfig = new ClientConfig(defaultValue, settings);
   }

   public static final native HttpResponse decrypt(short code, EncryptionContext context, byte[] data, byte[] extraData);

   public static final native EncryptionResult encrypt(HttpRequest request, PublicKeyConfig config);
}
