package com.lanvedor.ohai;

/** The gateway's public key configuration that OHAI requests are encrypted to. */
public final class PublicKeyConfig {
}
