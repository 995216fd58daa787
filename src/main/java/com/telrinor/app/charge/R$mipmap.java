/*
 * Holds the integer ids the Android resource system uses to find each of the app's 40 mipmap
 * images, which code passes to calls such as Resources.getDrawable or ImageView.setImageResource.
 * Each id puts 0x7f, the app's own package, in the top byte, 0x0e, this type, in the next byte,
 * and the entry index in the low 16 bits. Names run in ascending byte order, and indexes climb by
 * one from 0 to 0x27 with no gaps.
 */
package com.telrinor.app.charge;

/** Mipmap resource ids. */
public final class R$mipmap {
  /**
   * Each value is a compile-time constant, so Java copies it into every class that reads it, and a
   * changed number here reaches those classes only after they are recompiled.
   */
  public static final int a5 = 0x7f0e0000;

  public static final int agreement_img = 0x7f0e0001;

  public static final int ah = 0x7f0e0002;

  public static final int battery_normal = 0x7f0e0003;

  public static final int battery_selected = 0x7f0e0004;

  public static final int btn_back = 0x7f0e0005;

  public static final int btn_close = 0x7f0e0006;

  public static final int bubble = 0x7f0e0007;

  public static final int catalogue_normal = 0x7f0e0008;

  public static final int catalogue_selected = 0x7f0e0009;

  public static final int charge_normal = 0x7f0e000a;

  public static final int charge_selected = 0x7f0e000b;

  public static final int chinese_normal = 0x7f0e000c;

  public static final int chinese_selected = 0x7f0e000d;

  public static final int guaguaka_normal = 0x7f0e000e;

  public static final int guaguaka_selected = 0x7f0e000f;

  public static final int home_cd_bj = 0x7f0e0010;

  public static final int ic_launcher = 0x7f0e0011;

  public static final int ic_launcher_round = 0x7f0e0012;

  /**
   * The six battery-level names sort next to each other at 0x13 to 0x18, so level n has the id
   * icon_excellent_charge_battery_level0 + n for n from 0 to 5.
   */
  public static final int icon_excellent_charge_battery_level0 = 0x7f0e0013;

  public static final int icon_excellent_charge_battery_level1 = 0x7f0e0014;

  public static final int icon_excellent_charge_battery_level2 = 0x7f0e0015;

  public static final int icon_excellent_charge_battery_level3 = 0x7f0e0016;

  public static final int icon_excellent_charge_battery_level4 = 0x7f0e0017;

  public static final int icon_excellent_charge_battery_level5 = 0x7f0e0018;

  public static final int lightbg = 0x7f0e0019;

  public static final int mode_choose = 0x7f0e001a;

  public static final int mode_init = 0x7f0e001b;

  public static final int mode_intel = 0x7f0e001c;

  public static final int mode_long = 0x7f0e001d;

  public static final int mode_no_choose = 0x7f0e001e;

  public static final int mode_normal = 0x7f0e001f;

  public static final int mode_selected = 0x7f0e0020;

  public static final int mode_sleep = 0x7f0e0021;

  public static final int newrewardbg = 0x7f0e0022;

  public static final int newrewardbtn = 0x7f0e0023;

  public static final int rewardwin_top = 0x7f0e0024;

  public static final int rewardwin_topbg = 0x7f0e0025;

  public static final int user_normal = 0x7f0e0026;

  public static final int user_selected = 0x7f0e0027;
}
