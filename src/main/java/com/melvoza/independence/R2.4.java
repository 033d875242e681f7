package com.melvoza.independence;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets it appear in annotation values and switch case labels. It also means javac copies the
 * number into every class that reads it. Changing a value here has no effect on already-compiled
 * callers until they are rebuilt too. Each number is an Android resource id laid out as
 * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. A lookup such as
 * getResources().getDimensionPixelSize(id) resolves exactly that triple. A value that drifts from
 * the packaged resource table reads a different resource or throws Resources.NotFoundException.
 */
public final class R2 {
  /**
   * All ids here share package byte 0x7f and type byte 0x07. Entry indices run 0x0000 to 0x00b7
   * with no gaps and follow the field names in sorted order. Inserting or removing one name
   * therefore moves the index of every name that sorts after it. Editing a single constant by hand
   * leaves the rest pointing one entry off.
   */
  public static final class dimen {
    @DimenRes
    public static final int _16dip = 0x7f070000;
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f070001;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f070003;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f070004;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f070005;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f070006;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;
    /**
     * Worked decode: 0x7f07000a splits into package 0x7f, type 0x07 and entry 0x000a, which is 10.
     * It is the eleventh name in sorted order, counting from entry 0.
     */
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 0x7f07000a;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f07000b;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000c;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000d;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000e;
    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f07000f;
    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f070010;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f070011;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f070012;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f070013;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f070014;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f070015;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f070016;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f070018;
    @DimenRes
    public static final int abc_control_corner_material = 0x7f070019;
    @DimenRes
    public static final int abc_control_inset_material = 0x7f07001a;
    @DimenRes
    public static final int abc_control_padding_material = 0x7f07001b;
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f07001c;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f07001d;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f07001e;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f07001f;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070020;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070021;
    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f070022;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f070023;
    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f070024;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f070025;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f070026;
    /**
     * Like the other abc_ names, this sits in the dimen type, so it is read through a dimen lookup
     * by this id. The annotation records only the resource type, not whether the stored value is a
     * size or a plain number.
     */
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f070027;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f070028;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f070029;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002a;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002b;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002c;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002d;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f07002e;
    @DimenRes
    public static final int abc_floating_window_z = 0x7f07002f;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f070030;
    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f070031;
    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f070032;
    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f070033;
    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f070034;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f070035;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f070036;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f070037;
    @DimenRes
    public static final int abc_switch_padding = 0x7f070038;
    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f070039;
    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f07003a;
    @DimenRes
    public static final int abc_text_size_button_material = 0x7f07003b;
    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f07003c;
    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f07003d;
    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f07003e;
    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f07003f;
    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f070040;
    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f070041;
    @DimenRes
    public static final int abc_text_size_large_material = 0x7f070042;
    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f070043;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f070044;
    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f070045;
    @DimenRes
    public static final int abc_text_size_small_material = 0x7f070046;
    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f070047;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070048;
    @DimenRes
    public static final int abc_text_size_title_material = 0x7f070049;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f07004a;
    @DimenRes
    public static final int activity_horizontal_margin = 0x7f07004b;
    @DimenRes
    public static final int alphabet_size = 0x7f07004c;
    @DimenRes
    public static final int banner_dummp = 0x7f07004d;
    @DimenRes
    public static final int bs_fift_size = 0x7f07004e;
    @DimenRes
    public static final int business_item_icon_width = 0x7f07004f;
    @DimenRes
    public static final int call_button_padding_left = 0x7f070050;
    @DimenRes
    public static final int call_button_padding_right = 0x7f070051;
    @DimenRes
    public static final int call_button_padding_vertical = 0x7f070052;
    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f070053;
    @DimenRes
    public static final int cardview_default_elevation = 0x7f070054;
    @DimenRes
    public static final int cardview_default_radius = 0x7f070055;
    @DimenRes
    public static final int chat_nick_margin_left = 0x7f070056;
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f070057;
    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f070058;
    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f070059;
    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f07005a;
    @DimenRes
    public static final int compat_control_corner_material = 0x7f07005b;
    @DimenRes
    public static final int crop__bar_height = 0x7f07005c;
    @DimenRes
    public static final int def_height = 0x7f07005d;
    @DimenRes
    public static final int default_indexBar_layout_width = 0x7f07005e;
    @DimenRes
    public static final int default_indexBar_textSize = 0x7f07005f;
    @DimenRes
    public static final int default_indexBar_textSpace = 0x7f070060;
    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f070061;
    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f070062;
    @DimenRes
    public static final int dp_10 = 0x7f070063;
    @DimenRes
    public static final int dp_12 = 0x7f070064;
    @DimenRes
    public static final int dp_26 = 0x7f070065;
    /**
     * Names sort as strings, not by the digits inside them. So dp_4 lands after dp_26 and before
     * dp_40, since '2' < '4' and "4" is a prefix of "40". Renaming these to padded numbers such as
     * dp_04 would reorder and renumber the neighbouring entries.
     */
    @DimenRes
    public static final int dp_4 = 0x7f070066;
    @DimenRes
    public static final int dp_40 = 0x7f070067;
    @DimenRes
    public static final int dp_6 = 0x7f070068;
    @DimenRes
    public static final int dp_72 = 0x7f070069;
    @DimenRes
    public static final int eleven_size = 0x7f07006a;
    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f07006b;
    @DimenRes
    public static final int fastscroll_margin = 0x7f07006c;
    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f07006d;
    @DimenRes
    public static final int field_margin_right = 0x7f07006e;
    @DimenRes
    public static final int field_textsize = 0x7f07006f;
    @DimenRes
    public static final int fourt_size = 0x7f070070;
    @DimenRes
    public static final int head_high = 0x7f070071;
    @DimenRes
    public static final int height_row_weixin = 0x7f070072;
    @DimenRes
    public static final int height_top_bar = 0x7f070073;
    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f070074;
    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f070075;
    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f070076;
    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f070077;
    @DimenRes
    public static final int hint_alpha_material_light = 0x7f070078;
    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f070079;
    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f07007a;
    @DimenRes
    public static final int image_thumbnail_size = 0x7f07007b;
    @DimenRes
    public static final int image_thumbnail_spacing = 0x7f07007c;
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07007d;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07007e;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07007f;
    @DimenRes
    public static final int login_edittext_high = 0x7f070080;
    @DimenRes
    public static final int main_fragment_padding = 0x7f070081;
    @DimenRes
    public static final int main_real_search_height = 0x7f070082;
    @DimenRes
    public static final int main_search_height = 0x7f070083;
    @DimenRes
    public static final int margin_chat_activity = 0x7f070084;
    @DimenRes
    public static final int notification_action_icon_size = 0x7f070085;
    @DimenRes
    public static final int notification_action_text_size = 0x7f070086;
    @DimenRes
    public static final int notification_big_circle_margin = 0x7f070087;
    @DimenRes
    public static final int notification_content_margin_start = 0x7f070088;
    @DimenRes
    public static final int notification_large_icon_height = 0x7f070089;
    @DimenRes
    public static final int notification_large_icon_width = 0x7f07008a;
    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f07008b;
    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f07008c;
    @DimenRes
    public static final int notification_right_icon_size = 0x7f07008d;
    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f07008e;
    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f07008f;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f070090;
    @DimenRes
    public static final int notification_subtext_size = 0x7f070091;
    @DimenRes
    public static final int notification_top_pad = 0x7f070092;
    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f070093;
    @DimenRes
    public static final int padding_search_bar = 0x7f070094;
    @DimenRes
    public static final int picker_default_text_size = 0x7f070095;
    @DimenRes
    public static final int picker_dialog_height = 0x7f070096;
    @DimenRes
    public static final int picker_height = 0x7f070097;
    @DimenRes
    public static final int picker_line_mar = 0x7f070098;
    @DimenRes
    public static final int picker_line_width = 0x7f070099;
    @DimenRes
    public static final int picker_toolbar_height = 0x7f07009a;
    @DimenRes
    public static final int pickerview_topbar_height = 0x7f07009b;
    @DimenRes
    public static final int pickerview_topbar_paddingleft = 0x7f07009c;
    @DimenRes
    public static final int pickerview_topbar_paddingright = 0x7f07009d;
    @DimenRes
    public static final int seekbar_thumb_width = 0x7f07009e;
    @DimenRes
    public static final int setting_padding = 0x7f07009f;
    @DimenRes
    public static final int sevent_size = 0x7f0700a0;
    @DimenRes
    public static final int sidebar_text_size = 0x7f0700a1;
    @DimenRes
    public static final int sixt_size = 0x7f0700a2;
    @DimenRes
    public static final int size_avatar = 0x7f0700a3;
    /**
     * The sp_ names all carry two digits, so string order and numeric order agree here: 10, 12,
     * 14, 16 take consecutive entries 0xa4 to 0xa7.
     */
    @DimenRes
    public static final int sp_10 = 0x7f0700a4;
    @DimenRes
    public static final int sp_12 = 0x7f0700a5;
    @DimenRes
    public static final int sp_14 = 0x7f0700a6;
    @DimenRes
    public static final int sp_16 = 0x7f0700a7;
    @DimenRes
    public static final int statusbar_view_height = 0x7f0700a8;
    @DimenRes
    public static final int ten_size = 0x7f0700a9;
    @DimenRes
    public static final int textview_default_padding = 0x7f0700aa;
    @DimenRes
    public static final int thirt_size = 0x7f0700ab;
    @DimenRes
    public static final int tooltip_corner_radius = 0x7f0700ac;
    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f0700ad;
    @DimenRes
    public static final int tooltip_margin = 0x7f0700ae;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0700af;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f0700b0;
    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f0700b1;
    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f0700b2;
    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f0700b3;
    @DimenRes
    public static final int twelve_size = 0x7f0700b4;
    @DimenRes
    public static final int umeng_socialize_pad_window_height = 0x7f0700b5;
    @DimenRes
    public static final int umeng_socialize_pad_window_width = 0x7f0700b6;
    /**
     * This is the highest dimen entry, 0xb7 = 183. Counting from 0, the class holds 184 dimen ids,
     * one per annotated field above.
     */
    @DimenRes
    public static final int wallet_card_icon_size = 0x7f0700b7;
  }

  /**
   * Drawable ids here use type byte 0x08 and run from entry 0x0221 (545) to 0x0275 (629), which is
   * 85 consecutive values. The same sorted-name rule applies. A new drawable whose name sorts
   * before any of these raises every later value by one.
   */
  public static final class drawable {
    @DrawableRes
    public static final int umeng_socialize_title_back_bt_normal = 0x7f080221;
    @DrawableRes
    public static final int umeng_socialize_title_back_bt_selected = 0x7f080222;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt = 0x7f080223;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt_normal = 0x7f080224;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt_selected = 0x7f080225;
    @DrawableRes
    public static final int umeng_socialize_wechat = 0x7f080226;
    @DrawableRes
    public static final int umeng_socialize_window_shadow_pad = 0x7f080227;
    @DrawableRes
    public static final int umeng_socialize_wxcircle = 0x7f080228;
    @DrawableRes
    public static final int umeng_socialize_x_button = 0x7f080229;
    @DrawableRes
    public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f08022a;
    @DrawableRes
    public static final int umeng_update_btn_check_off_holo_light = 0x7f08022b;
    @DrawableRes
    public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f08022c;
    @DrawableRes
    public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f08022d;
    @DrawableRes
    public static final int umeng_update_btn_check_on_holo_light = 0x7f08022e;
    @DrawableRes
    public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f08022f;
    @DrawableRes
    public static final int umeng_update_button_cancel_bg_focused = 0x7f080230;
    @DrawableRes
    public static final int umeng_update_button_cancel_bg_normal = 0x7f080231;
    @DrawableRes
    public static final int umeng_update_button_cancel_bg_selector = 0x7f080232;
    @DrawableRes
    public static final int umeng_update_button_cancel_bg_tap = 0x7f080233;
    @DrawableRes
    public static final int umeng_update_button_check_selector = 0x7f080234;
    @DrawableRes
    public static final int umeng_update_button_close_bg_selector = 0x7f080235;
    @DrawableRes
    public static final int umeng_update_button_ok_bg_focused = 0x7f080236;
    @DrawableRes
    public static final int umeng_update_button_ok_bg_normal = 0x7f080237;
    @DrawableRes
    public static final int umeng_update_button_ok_bg_selector = 0x7f080238;
    @DrawableRes
    public static final int umeng_update_button_ok_bg_tap = 0x7f080239;
    @DrawableRes
    public static final int umeng_update_close_bg_normal = 0x7f08023a;
    @DrawableRes
    public static final int umeng_update_close_bg_tap = 0x7f08023b;
    @DrawableRes
    public static final int umeng_update_dialog_bg = 0x7f08023c;
    @DrawableRes
    public static final int umeng_update_title_bg = 0x7f08023d;
    @DrawableRes
    public static final int umeng_update_wifi_disable = 0x7f08023e;
    @DrawableRes
    public static final int underground = 0x7f08023f;
    @DrawableRes
    public static final int up = 0x7f080240;
    @DrawableRes
    public static final int user_add = 0x7f080241;
    @DrawableRes
    public static final int user_gerenm = 0x7f080242;
    @DrawableRes
    public static final int user_moren = 0x7f080243;
    @DrawableRes
    public static final int versionlogo = 0x7f080244;
    @DrawableRes
    public static final int view_gray_bg = 0x7f080245;
    @DrawableRes
    public static final int vip_icon = 0x7f080246;
    @DrawableRes
    public static final int wallet = 0x7f080247;
    @DrawableRes
    public static final int wallet_account_bg = 0x7f080248;
    /**
     * The name is used exactly as spelled. It sorts after wallet_account_bg because 't' > 'e' at
     * the fifth character, giving entry 0x249. A spelling change would move it to a different slot
     * and renumber its neighbours.
     */
    @DrawableRes
    public static final int wallte_state = 0x7f080249;
    @DrawableRes
    public static final int week_bgf = 0x7f08024a;
    @DrawableRes
    public static final int week_bgt = 0x7f08024b;
    @DrawableRes
    public static final int weibosdk_common_shadow_top = 0x7f08024c;
    @DrawableRes
    public static final int weibosdk_empty_failed = 0x7f08024d;
    @DrawableRes
    public static final int wheel_bg = 0x7f08024e;
    @DrawableRes
    public static final int wheel_val = 0x7f08024f;
    @DrawableRes
    public static final int white_back_btn = 0x7f080250;
    @DrawableRes
    public static final int white_fillet = 0x7f080251;
    @DrawableRes
    public static final int white_fillet_solid = 0x7f080252;
    @DrawableRes
    public static final int white_radius = 0x7f080253;
    @DrawableRes
    public static final int white_yuanjiao_gary_kuang = 0x7f080254;
    @DrawableRes
    public static final int whiteline_bg = 0x7f080255;
    @DrawableRes
    public static final int whiteview_bg = 0x7f080256;
    @DrawableRes
    public static final int work_msg_list_no_data = 0x7f080257;
    @DrawableRes
    public static final int work_no_data_login_icon = 0x7f080258;
    @DrawableRes
    public static final int wushoucang = 0x7f080259;
    @DrawableRes
    public static final int xiaban = 0x7f08025a;
    @DrawableRes
    public static final int xiajiatou = 0x7f08025b;
    @DrawableRes
    public static final int xiaodaka = 0x7f08025c;
    @DrawableRes
    public static final int xiaodu = 0x7f08025d;
    @DrawableRes
    public static final int xingye = 0x7f08025e;
    @DrawableRes
    public static final int xinyong_no_data = 0x7f08025f;
    @DrawableRes
    public static final int xinyongjiedu = 0x7f080260;
    @DrawableRes
    public static final int xinyongjilu = 0x7f080261;
    /**
     * xue_li sorts ahead of xueli_icon because '_' (0x5F) is lower than 'l' (0x6C). Here the
     * underscore decides the order, not the word that follows it. Renaming either one can swap
     * their ids, 0x7f080262 and 0x7f080263.
     */
    @DrawableRes
    public static final int xue_li = 0x7f080262;
    @DrawableRes
    public static final int xueli_icon = 0x7f080263;
    @DrawableRes
    public static final int years_old = 0x7f080264;
    @DrawableRes
    public static final int yellow_yuanjiao = 0x7f080265;
    @DrawableRes
    public static final int yinhangka = 0x7f080266;
    @DrawableRes
    public static final int yinhangka_bg = 0x7f080267;
    @DrawableRes
    public static final int yishou_cang = 0x7f080268;
    @DrawableRes
    public static final int youzheng = 0x7f080269;
    @DrawableRes
    public static final int yuanjiao_bai = 0x7f08026a;
    @DrawableRes
    public static final int zhaoshang = 0x7f08026b;
    @DrawableRes
    public static final int zhifubao = 0x7f08026c;
    @DrawableRes
    public static final int zhifubao_bg = 0x7f08026d;
    @DrawableRes
    public static final int zhiwei = 0x7f08026e;
    @DrawableRes
    public static final int zhongguo = 0x7f08026f;
    @DrawableRes
    public static final int zhongxin = 0x7f080270;
    @DrawableRes
    public static final int zhu = 0x7f080271;
    @DrawableRes
    public static final int zi_xun = 0x7f080272;
    @DrawableRes
    public static final int zph_address = 0x7f080273;
    @DrawableRes
    public static final int zph_time = 0x7f080274;
    /**
     * This is the last drawable entry, 0x275. Its neighbours zph_address and zph_time take 0x273
     * and 0x274 because "zph_a" < "zph_ti" < "zph_ti" extended by 'p' in sorted order.
     */
    @DrawableRes
    public static final int zph_tip = 0x7f080275;
  }
}
