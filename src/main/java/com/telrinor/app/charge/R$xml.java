/*
 * Holds the ids of fifteen compiled XML resources, with type byte 0x14 and entries 0 to 0x0e in
 * ascending name order; Resources.getXml takes one of these ids and returns an XmlResourceParser
 * over that document.
 */
package com.telrinor.app.charge;

/** XML resource ids. */
public final class R$xml {
  public static final int anythink_bk_gdt_file_path = 0x7f140000;

  public static final int anythink_bk_sigmob_file_path = 0x7f140001;

  public static final int anythink_bk_tt_file_path = 0x7f140002;

  public static final int anythink_file_paths = 0x7f140003;

  public static final int app_update_file = 0x7f140004;

  public static final int gdt_file_path = 0x7f140005;

  public static final int ksad_file_paths = 0x7f140006;

  public static final int network_security_config = 0x7f140007;

  public static final int sigmob_provider_paths = 0x7f140008;

  /**
   * The five standalone_badge ids take 0x09 to 0x0d, with the bare name first because it is a
   * prefix of the four suffixed names.
   */
  public static final int standalone_badge = 0x7f140009;

  public static final int standalone_badge_gravity_bottom_end = 0x7f14000a;

  public static final int standalone_badge_gravity_bottom_start = 0x7f14000b;

  public static final int standalone_badge_gravity_top_start = 0x7f14000c;

  public static final int standalone_badge_offset = 0x7f14000d;

  public static final int util_code_provider_paths = 0x7f14000e;
}
