/*
 * Holds one plurals id, with type byte 0x0f, read with Resources.getQuantityString.
 */
package com.telrinor.app.charge;

/** Plurals resource ids. */
public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
