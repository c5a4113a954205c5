package com.lanvedor;

/** The base of the messenger's conversation screen, which the mod's message popup is shown over. */
public abstract class Conversation extends X._8q2 {
}
