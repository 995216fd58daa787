/*
 * Holds the integer ids of the app's string resources, one public static final int per string.
 * Code passes them to Context.getString or Resources.getString, which return the text for the
 * device's current configuration and throw Resources.NotFoundException for an id that is not in
 * the packaged resource table. Each id puts 0x7f, the app's own package, in the top byte, 0x11,
 * this type, in the next byte, and an entry index in the low 16 bits. Names run in ascending byte
 * order, and indexes climb by one with no gaps from 0 to 0x13e.
 */
package com.telrinor.app.charge;

/** String resource ids. */
public final class R$string {
  /**
   * Index 0: 0x7f110000 splits into 0x7f, 0x11 and 0x0000. The value is a compile-time constant,
   * so Java copies it into each class that reads it, and those classes keep the old number after a
   * change here until they are recompiled.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  /**
   * This name sorts ahead of abc_activitychooserview_choose_application because, at the first
   * place the two names differ, the underscore (byte 0x5f) is lower than the letter c (byte 0x63).
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * The nine abc_menu shortcut-label ids take indexes 0x08 to 0x10 in a row, from alt through sym.
   * Their names differ only in the middle word, and that word sorts alphabetically.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  /**
   * abc_search_hint at 0x12 comes before the five abc_searchview_description ids at 0x13 to 0x17,
   * because after the shared "search" the underscore ranks below "v".
   */
  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * At index 0x1b (27), this id follows the 27 abc_ ids at 0x00 to 0x1a, since the second letter
   * "b" of those names precedes "n".
   */
  public static final int annotation_reflection = 0x7f11001b;

  /**
   * The anythink_ ids take twenty consecutive indexes, 0x1c to 0x2f (0x2f - 0x1c + 1 = 20), and
   * sort order alone separates the basead, myoffer and plugin names.
   */
  public static final int anythink_basead_click_empty = 0x7f11001c;

  public static final int anythink_basead_click_fail = 0x7f11001d;

  public static final int anythink_myoffer_cta_learn_more = 0x7f11001e;

  /**
   * The fifteen myoffer feedback ids run from 0x1f to 0x2d in the letter order of their last word,
   * from abnormal first to vulgar_porn last.
   */
  public static final int anythink_myoffer_feedback_abnormal = 0x7f11001f;

  public static final int anythink_myoffer_feedback_black_white_screen = 0x7f110020;

  public static final int anythink_myoffer_feedback_can_not_close = 0x7f110021;

  public static final int anythink_myoffer_feedback_fraud_ads = 0x7f110022;

  public static final int anythink_myoffer_feedback_hint = 0x7f110023;

  public static final int anythink_myoffer_feedback_induce_click = 0x7f110024;

  public static final int anythink_myoffer_feedback_not_interesting = 0x7f110025;

  public static final int anythink_myoffer_feedback_plagiarism = 0x7f110026;

  public static final int anythink_myoffer_feedback_report = 0x7f110027;

  public static final int anythink_myoffer_feedback_submit = 0x7f110028;

  public static final int anythink_myoffer_feedback_suggestion = 0x7f110029;

  public static final int anythink_myoffer_feedback_text = 0x7f11002a;

  public static final int anythink_myoffer_feedback_video_freeze = 0x7f11002b;

  public static final int anythink_myoffer_feedback_violation_of_laws = 0x7f11002c;

  public static final int anythink_myoffer_feedback_vulgar_porn = 0x7f11002d;

  public static final int anythink_myoffer_splash_skip_text = 0x7f11002e;

  public static final int anythink_plugin_splash_skip_text = 0x7f11002f;

  /**
   * At index 0x30 (48), this id follows every anythink_ name, because at the second letter "n"
   * precedes "p".
   */
  public static final int app_name = 0x7f110030;

  public static final int app_version = 0x7f110031;

  /**
   * This name follows app_version rather than preceding it, because after the shared "app" the
   * underscore (0x5f) ranks below "b" (0x62).
   */
  public static final int appbar_scrolling_view_behavior = 0x7f110032;

  public static final int background_downloading = 0x7f110033;

  public static final int bottom_sheet_behavior = 0x7f110034;

  /**
   * The four brvah_ ids fill 0x35 to 0x38. brvah_loading comes last because "load_" and "loadi"
   * differ at a character where the underscore ranks lower.
   */
  public static final int brvah_app_name = 0x7f110035;

  public static final int brvah_load_end = 0x7f110036;

  public static final int brvah_load_failed = 0x7f110037;

  public static final int brvah_loading = 0x7f110038;

  /**
   * The three character_counter ids, 0x39 to 0x3b, sit together under their shared prefix, with
   * content, overflowed and pattern in letter order.
   */
  public static final int character_counter_content_description = 0x7f110039;

  public static final int character_counter_overflowed_content_description = 0x7f11003a;

  public static final int character_counter_pattern = 0x7f11003b;

  public static final int chip_text = 0x7f11003c;

  public static final int clear_text_end_icon_content_description = 0x7f11003d;

  public static final int click_hint = 0x7f11003e;

  public static final int continue_downloading = 0x7f11003f;

  /**
   * The nine dialog_ ids fill 0x40 to 0x48 without a break. dialog_new_size at 0x45 comes directly
   * after dialog_new at 0x44, because a name that is a prefix of another always sorts first.
   */
  public static final int dialog_btn_cancel = 0x7f110040;

  public static final int dialog_btn_sure = 0x7f110041;

  public static final int dialog_camera_permission = 0x7f110042;

  public static final int dialog_loading_prompt = 0x7f110043;

  public static final int dialog_new = 0x7f110044;

  public static final int dialog_new_size = 0x7f110045;

  public static final int dialog_phone_permission = 0x7f110046;

  public static final int dialog_rationale_ask_again = 0x7f110047;

  public static final int dialog_storage_permission = 0x7f110048;

  /**
   * download_completed and download_error, at 0x49 and 0x4a, lie far from start_download and its
   * neighbours at 0xd0 to 0xd2, because ids follow the order of whole names and not of shared
   * words.
   */
  public static final int download_completed = 0x7f110049;

  public static final int download_error = 0x7f11004a;

  public static final int empty_view_hint = 0x7f11004b;

  public static final int error_icon_content_description = 0x7f11004c;

  public static final int error_view_hint = 0x7f11004d;

  public static final int exposed_dropdown_menu_content_description = 0x7f11004e;

  public static final int fab_transformation_scrim_behavior = 0x7f11004f;

  public static final int fab_transformation_sheet_behavior = 0x7f110050;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110051;

  /**
   * The seven ic_ ids take 0x52 to 0x58. icon_content_description follows at 0x59, because "ic_"
   * ranks below "ico" at the underscore.
   */
  public static final int ic_add = 0x7f110052;

  public static final int ic_close = 0x7f110053;

  public static final int ic_email = 0x7f110054;

  public static final int ic_folder = 0x7f110055;

  public static final int ic_keyboard_arrow_down = 0x7f110056;

  public static final int ic_keyboard_arrow_right = 0x7f110057;

  public static final int ic_place = 0x7f110058;

  public static final int icon_content_description = 0x7f110059;

  /**
   * The ksad_ ids form a run of 47 entries, from 0x5a to 0x88 (0x88 - 0x5a + 1 = 47), ending just
   * before latest_version.
   */
  public static final int ksad_ad_default_author = 0x7f11005a;

  public static final int ksad_ad_default_username = 0x7f11005b;

  public static final int ksad_ad_default_username_normal = 0x7f11005c;

  public static final int ksad_ad_function_disable = 0x7f11005d;

  public static final int ksad_click_to_next_video = 0x7f11005e;

  public static final int ksad_data_error_toast = 0x7f11005f;

  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f110060;

  public static final int ksad_entry_tab_like_format = 0x7f110061;

  public static final int ksad_half_page_loading_error_tip = 0x7f110062;

  public static final int ksad_half_page_loading_no_comment_tip = 0x7f110063;

  public static final int ksad_half_page_loading_no_related_tip = 0x7f110064;

  public static final int ksad_look_related_button = 0x7f110065;

  public static final int ksad_look_related_title = 0x7f110066;

  /**
   * Names compare byte by byte, so the capital F has no effect on where this id goes; it sorts
   * before ksad_network_error_toast because "d" precedes "e".
   */
  public static final int ksad_network_dataFlow_tip = 0x7f110067;

  public static final int ksad_network_error_toast = 0x7f110068;

  public static final int ksad_page_load_more_tip = 0x7f110069;

  public static final int ksad_page_load_no_more_tip = 0x7f11006a;

  public static final int ksad_page_loading_data_error_sub_title = 0x7f11006b;

  public static final int ksad_page_loading_data_error_title = 0x7f11006c;

  public static final int ksad_page_loading_data_limit_error_title = 0x7f11006d;

  public static final int ksad_page_loading_error_retry = 0x7f11006e;

  public static final int ksad_page_loading_network_error_sub_title = 0x7f11006f;

  public static final int ksad_page_loading_network_error_title = 0x7f110070;

  public static final int ksad_photo_hot_enter_label_text = 0x7f110071;

  public static final int ksad_photo_hot_enter_watch_count_format = 0x7f110072;

  public static final int ksad_photo_hot_enter_watch_extra_button_format = 0x7f110073;

  /**
   * This variant sits at 0x74, one above the unsuffixed name at 0x73, because a longer name that
   * contains the whole shorter name as its start sorts right after it.
   */
  public static final int ksad_photo_hot_enter_watch_extra_button_format_v2 = 0x7f110074;

  public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f110075;

  public static final int ksad_reward_default_tip = 0x7f110076;

  public static final int ksad_reward_success_tip = 0x7f110077;

  public static final int ksad_slide_left_tips = 0x7f110078;

  public static final int ksad_slide_up_tips = 0x7f110079;

  public static final int ksad_text_placeholder = 0x7f11007a;

  public static final int ksad_trend_is_no_valid = 0x7f11007b;

  public static final int ksad_trend_list_item_photo_count_format = 0x7f11007c;

  public static final int ksad_trend_list_panel_title = 0x7f11007d;

  public static final int ksad_trend_title_info_format = 0x7f11007e;

  /**
   * The eight ksad_tube ids fill 0x7f to 0x86, and ksad_video_no_found follows at 0x87.
   */
  public static final int ksad_tube_author_name_label_text = 0x7f11007f;

  public static final int ksad_tube_enter_paly_count = 0x7f110080;

  public static final int ksad_tube_episode_index = 0x7f110081;

  public static final int ksad_tube_hot_list_label_string = 0x7f110082;

  public static final int ksad_tube_more_episode = 0x7f110083;

  public static final int ksad_tube_update_default = 0x7f110084;

  public static final int ksad_tube_update_finished_format_text = 0x7f110085;

  public static final int ksad_tube_update_unfinished_format_text = 0x7f110086;

  public static final int ksad_video_no_found = 0x7f110087;

  public static final int ksad_watch_next_video = 0x7f110088;

  public static final int latest_version = 0x7f110089;

  /**
   * The 34 mtrl_ ids run from 0x8a to 0xab. The single mtrl_badge entry whose text depends on a
   * count lives in R$plurals instead and is read with getQuantityString rather than getString.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11008a;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11008b;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11008c;

  /**
   * The two a11y names sort ahead of mtrl_picker_announce_current_selection at 0x8f, because the
   * digit "1" (0x31) ranks below the letter "n".
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f11008d;

  public static final int mtrl_picker_a11y_prev_month = 0x7f11008e;

  public static final int mtrl_picker_announce_current_selection = 0x7f11008f;

  public static final int mtrl_picker_cancel = 0x7f110090;

  public static final int mtrl_picker_confirm = 0x7f110091;

  public static final int mtrl_picker_date_header_selected = 0x7f110092;

  public static final int mtrl_picker_date_header_title = 0x7f110093;

  public static final int mtrl_picker_date_header_unselected = 0x7f110094;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110095;

  public static final int mtrl_picker_invalid_format = 0x7f110096;

  public static final int mtrl_picker_invalid_format_example = 0x7f110097;

  public static final int mtrl_picker_invalid_format_use = 0x7f110098;

  public static final int mtrl_picker_invalid_range = 0x7f110099;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11009a;

  public static final int mtrl_picker_out_of_range = 0x7f11009b;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11009c;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11009d;

  public static final int mtrl_picker_range_header_selected = 0x7f11009e;

  public static final int mtrl_picker_range_header_title = 0x7f11009f;

  public static final int mtrl_picker_range_header_unselected = 0x7f1100a0;

  public static final int mtrl_picker_save = 0x7f1100a1;

  /**
   * The six text_input ids, 0xa2 to 0xa7, keep date, date_range_end, date_range_start, day, month
   * and year together in that byte order.
   */
  public static final int mtrl_picker_text_input_date_hint = 0x7f1100a2;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100a3;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100a4;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1100a5;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1100a6;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1100a7;

  /**
   * The four toggle_to ids, 0xa8 to 0xab, close the mtrl_ run.
   */
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100a8;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100a9;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100aa;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100ab;

  public static final int no_network_view_hint = 0x7f1100ac;

  public static final int password_toggle_content_description = 0x7f1100ad;

  /**
   * The four path_password ids occupy 0xae to 0xb1. path_password_eye is first because it is a
   * prefix of the two mask names that follow it.
   */
  public static final int path_password_eye = 0x7f1100ae;

  public static final int path_password_eye_mask_strike_through = 0x7f1100af;

  public static final int path_password_eye_mask_visible = 0x7f1100b0;

  public static final int path_password_strike_through = 0x7f1100b1;

  public static final int sdk_version = 0x7f1100b2;

  public static final int search_menu_title = 0x7f1100b3;

  /**
   * The eleven sig_ ids fill 0xb4 to 0xbe. sig_close_args at 0xbb comes after the four
   * sig_close_ad ids because "ad" ranks below "ar".
   */
  public static final int sig_ad = 0x7f1100b4;

  public static final int sig_back = 0x7f1100b5;

  public static final int sig_close = 0x7f1100b6;

  public static final int sig_close_ad_cancel = 0x7f1100b7;

  public static final int sig_close_ad_message = 0x7f1100b8;

  public static final int sig_close_ad_ok = 0x7f1100b9;

  public static final int sig_close_ad_title = 0x7f1100ba;

  public static final int sig_close_args = 0x7f1100bb;

  public static final int sig_skip_ad_args = 0x7f1100bc;

  public static final int sig_skip_args_1 = 0x7f1100bd;

  public static final int sig_skip_args_2 = 0x7f1100be;

  /**
   * The seventeen srl_ ids span 0xbf to 0xcf: two names at 0xbf and 0xc0, then seven footer names
   * at 0xc1 to 0xc7, then eight header names at 0xc8 to 0xcf.
   */
  public static final int srl_component_falsify = 0x7f1100bf;

  public static final int srl_content_empty = 0x7f1100c0;

  public static final int srl_footer_failed = 0x7f1100c1;

  public static final int srl_footer_finish = 0x7f1100c2;

  public static final int srl_footer_loading = 0x7f1100c3;

  public static final int srl_footer_nothing = 0x7f1100c4;

  public static final int srl_footer_pulling = 0x7f1100c5;

  public static final int srl_footer_refreshing = 0x7f1100c6;

  public static final int srl_footer_release = 0x7f1100c7;

  public static final int srl_header_failed = 0x7f1100c8;

  public static final int srl_header_finish = 0x7f1100c9;

  public static final int srl_header_loading = 0x7f1100ca;

  public static final int srl_header_pulling = 0x7f1100cb;

  public static final int srl_header_refreshing = 0x7f1100cc;

  public static final int srl_header_release = 0x7f1100cd;

  public static final int srl_header_secondary = 0x7f1100ce;

  public static final int srl_header_update = 0x7f1100cf;

  /**
   * After the shared "start_download", the underscore ranks below "i", so start_download_hint at
   * 0xd1 comes before start_downloading at 0xd2.
   */
  public static final int start_download = 0x7f1100d0;

  public static final int start_download_hint = 0x7f1100d1;

  public static final int start_downloading = 0x7f1100d2;

  public static final int status_bar_notification_info_overflow = 0x7f1100d3;

  public static final int toolbar_back = 0x7f1100d4;

  /**
   * The tt_ ids are the largest run, 105 entries from 0xd5 to 0x13d (0x13d - 0xd5 + 1 = 105).
   * tt_00_00 leads the run because digits rank below letters.
   */
  public static final int tt_00_00 = 0x7f1100d5;

  public static final int tt_ad = 0x7f1100d6;

  public static final int tt_ad_logo_txt = 0x7f1100d7;

  public static final int tt_app_name = 0x7f1100d8;

  public static final int tt_app_privacy_dialog_title = 0x7f1100d9;

  /**
   * The 49 tt_appdownloader ids span 0xda to 0x10a and sit inside the tt_ run, between
   * tt_app_privacy_dialog_title and tt_auto_play_cancel_text.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f1100da;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f1100db;

  public static final int tt_appdownloader_button_start_now = 0x7f1100dc;

  public static final int tt_appdownloader_download_percent = 0x7f1100dd;

  public static final int tt_appdownloader_download_remaining = 0x7f1100de;

  public static final int tt_appdownloader_download_unknown_title = 0x7f1100df;

  public static final int tt_appdownloader_duration_hours = 0x7f1100e0;

  public static final int tt_appdownloader_duration_minutes = 0x7f1100e1;

  public static final int tt_appdownloader_duration_seconds = 0x7f1100e2;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f1100e3;

  public static final int tt_appdownloader_label_cancel = 0x7f1100e4;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f1100e5;

  public static final int tt_appdownloader_label_ok = 0x7f1100e6;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f1100e7;

  public static final int tt_appdownloader_notification_download = 0x7f1100e8;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f1100e9;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f1100ea;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f1100eb;

  public static final int tt_appdownloader_notification_download_continue = 0x7f1100ec;

  public static final int tt_appdownloader_notification_download_delete = 0x7f1100ed;

  public static final int tt_appdownloader_notification_download_failed = 0x7f1100ee;

  public static final int tt_appdownloader_notification_download_install = 0x7f1100ef;

  public static final int tt_appdownloader_notification_download_open = 0x7f1100f0;

  public static final int tt_appdownloader_notification_download_pause = 0x7f1100f1;

  public static final int tt_appdownloader_notification_download_restart = 0x7f1100f2;

  public static final int tt_appdownloader_notification_download_resume = 0x7f1100f3;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f1100f4;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f1100f5;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f1100f6;

  public static final int tt_appdownloader_notification_downloading = 0x7f1100f7;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f1100f8;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f1100f9;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f1100fa;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f1100fb;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f1100fc;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f1100fd;

  public static final int tt_appdownloader_notification_pausing = 0x7f1100fe;

  public static final int tt_appdownloader_notification_prepare = 0x7f1100ff;

  /**
   * Index 0x100 is 256. The entry index uses the whole low 16 bits, so it carries past one byte
   * and the id becomes 0x7f110100, while the package and type bytes stay the same.
   */
  public static final int tt_appdownloader_notification_request_btn_no = 0x7f110100;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110101;

  public static final int tt_appdownloader_notification_request_message = 0x7f110102;

  public static final int tt_appdownloader_notification_request_title = 0x7f110103;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110104;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f110105;

  public static final int tt_appdownloader_tip = 0x7f110106;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f110107;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f110108;

  public static final int tt_appdownloader_wifi_required_body = 0x7f110109;

  public static final int tt_appdownloader_wifi_required_title = 0x7f11010a;

  public static final int tt_auto_play_cancel_text = 0x7f11010b;

  public static final int tt_cancel = 0x7f11010c;

  /**
   * The same prefix-first rule puts tt_comment_num_backup at 0x10e, between tt_comment_num and
   * tt_comment_score.
   */
  public static final int tt_comment_num = 0x7f11010d;

  public static final int tt_comment_num_backup = 0x7f11010e;

  public static final int tt_comment_score = 0x7f11010f;

  public static final int tt_common_download_app_detail = 0x7f110110;

  public static final int tt_common_download_app_privacy = 0x7f110111;

  public static final int tt_common_download_cancel = 0x7f110112;

  public static final int tt_confirm_download = 0x7f110113;

  public static final int tt_confirm_download_have_app_name = 0x7f110114;

  public static final int tt_dislike_comment_hint = 0x7f110115;

  public static final int tt_dislike_feedback_repeat = 0x7f110116;

  public static final int tt_dislike_feedback_success = 0x7f110117;

  public static final int tt_dislike_header_tv_back = 0x7f110118;

  public static final int tt_dislike_header_tv_title = 0x7f110119;

  public static final int tt_dislike_other_suggest = 0x7f11011a;

  public static final int tt_dislike_other_suggest_out = 0x7f11011b;

  public static final int tt_dislike_submit = 0x7f11011c;

  public static final int tt_full_screen_skip_tx = 0x7f11011d;

  public static final int tt_label_cancel = 0x7f11011e;

  public static final int tt_label_ok = 0x7f11011f;

  public static final int tt_no_network = 0x7f110120;

  public static final int tt_open_app_detail_developer = 0x7f110121;

  public static final int tt_open_app_detail_privacy = 0x7f110122;

  public static final int tt_open_app_detail_privacy_list = 0x7f110123;

  public static final int tt_open_app_name = 0x7f110124;

  public static final int tt_open_app_version = 0x7f110125;

  public static final int tt_open_landing_page_app_name = 0x7f110126;

  public static final int tt_permission_denied = 0x7f110127;

  public static final int tt_playable_btn_play = 0x7f110128;

  public static final int tt_request_permission_descript_external_storage = 0x7f110129;

  public static final int tt_request_permission_descript_location = 0x7f11012a;

  public static final int tt_request_permission_descript_read_phone_state = 0x7f11012b;

  public static final int tt_reward_feedback = 0x7f11012c;

  public static final int tt_reward_screen_skip_tx = 0x7f11012d;

  public static final int tt_splash_click_bar_text = 0x7f11012e;

  public static final int tt_splash_skip_tv_text = 0x7f11012f;

  public static final int tt_tip = 0x7f110130;

  public static final int tt_unlike = 0x7f110131;

  /**
   * tt_video_bytesize, its _M form and its _MB form take 0x132, 0x133 and 0x134 in order of
   * length, because each name is the one before it plus more characters.
   */
  public static final int tt_video_bytesize = 0x7f110132;

  public static final int tt_video_bytesize_M = 0x7f110133;

  public static final int tt_video_bytesize_MB = 0x7f110134;

  public static final int tt_video_continue_play = 0x7f110135;

  public static final int tt_video_dial_phone = 0x7f110136;

  public static final int tt_video_dial_replay = 0x7f110137;

  public static final int tt_video_download_apk = 0x7f110138;

  public static final int tt_video_mobile_go_detail = 0x7f110139;

  public static final int tt_video_retry_des_txt = 0x7f11013a;

  public static final int tt_video_without_wifi_tips = 0x7f11013b;

  public static final int tt_web_title_default = 0x7f11013c;

  public static final int tt_will_play = 0x7f11013d;

  /**
   * This is the last entry, at index 0x13e (318), so counted from zero the class holds 319 ids,
   * which matches the number of fields declared.
   */
  public static final int update = 0x7f11013e;
}
