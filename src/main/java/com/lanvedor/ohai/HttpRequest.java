package com.lanvedor.ohai;

/** An HTTP request that the OHAI client encrypts for its relay. */
public final class HttpRequest {
}
