package com.lanvedor.ohai;

/** An encrypted OHAI request together with the context that decrypts its response. */
public final class EncryptionResult {
}
