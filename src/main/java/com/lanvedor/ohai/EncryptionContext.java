package com.lanvedor.ohai;

/** The state an OHAI request's encryption leaves behind, which decrypting its response needs. */
public final class EncryptionContext {
}
