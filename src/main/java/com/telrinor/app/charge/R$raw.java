/*
 * Holds the ids of eleven raw resources, with type byte 0x10 and entries 0 to 0x0a in name order;
 * Resources.openRawResource takes one of these ids and returns the file's bytes as an InputStream.
 */
package com.telrinor.app.charge;

/** Raw resource ids. */
public final class R$raw {
  public static final int background_anim = 0x7f100000;

  public static final int cleanapp_anim = 0x7f100001;

  public static final int cleanbattery_anim = 0x7f100002;

  public static final int ksad_detail_loading_amin_new = 0x7f100003;

  public static final int loading_anim = 0x7f100004;

  public static final int redenvelope = 0x7f100005;

  public static final int rising_bubbles = 0x7f100006;

  public static final int snow_anim = 0x7f100007;

  public static final int star_anim = 0x7f100008;

  public static final int warning_anim = 0x7f100009;

  public static final int welcome_anim = 0x7f10000a;
}
