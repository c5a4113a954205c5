/*
 * Module type in the invite DI package, with no members.
 */
package com.lanvedor.contact.picker.invite.di;

public final class InviteSourceModule {}
