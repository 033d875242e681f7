package com.melvoza.independence;
import android.support.annotation.ColorRes;

/**
 * Every field below is a static final int initialized with a literal, so it is a compile-time
 * constant. Java copies such values into each class that reads them, and allows them in annotation
 * arguments and switch case labels. A changed value only reaches callers that are compiled again,
 * so this class and its users must be rebuilt together.
 */
public final class R2 {
    /**
     * The nested class is named after the resource type, so references read R2.color.name. It
     * holds only ids of the color type. Using one of these ids where another resource type is
     * expected fails to resolve, or resolves to the wrong entry.
     */
    public static final class color {

        @ColorRes
        public static final int Red_800 = 0x7f060000;
        @ColorRes
        public static final int Text0909 = 0x7f060001;
        @ColorRes
        public static final int Text2626 = 0x7f060002;
        @ColorRes
        public static final int Text333 = 0x7f060003;
        @ColorRes
        public static final int Text4A4A = 0x7f060004;
        @ColorRes
        public static final int Text7777 = 0x7f060005;
        @ColorRes
        public static final int Text7D7D = 0x7f060006;
        @ColorRes
        public static final int Text9B9B = 0x7f060007;
        @ColorRes
        public static final int TextAAA = 0x7f060008;
        @ColorRes
        public static final int TextFAFA = 0x7f060009;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f06000d;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f06000e;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f06000f;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060010;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060011;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060013;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f060014;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f060015;
        @ColorRes
        public static final int abc_search_url_text = 0x7f060016;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060017;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060018;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060019;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f06001a;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f06001b;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f06001c;
        @ColorRes
        public static final int abc_tint_default = 0x7f06001d;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f06001e;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f06001f;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060020;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060021;
        @ColorRes
        public static final int accent_material_dark = 0x7f060022;
        @ColorRes
        public static final int accent_material_light = 0x7f060023;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f060024;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060025;
        @ColorRes
        public static final int background_material_dark = 0x7f060026;
        @ColorRes
        public static final int background_material_light = 0x7f060027;
        @ColorRes
        public static final int bgColor_overlay = 0x7f060028;
        @ColorRes
        public static final int bg_color = 0x7f060029;
        @ColorRes
        public static final int black = 0x7f06002a;
        @ColorRes
        public static final int black_deep = 0x7f06002b;
        @ColorRes
        public static final int black_txt_color = 0x7f06002c;
        @ColorRes
        public static final int bottom_bar_normal_bg = 0x7f06002d;
        @ColorRes
        public static final int bottom_text_color_normal = 0x7f06002e;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06002f;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060030;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060031;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060032;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060033;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060034;
        @ColorRes
        public static final int bs_Red_800 = 0x7f060035;
        @ColorRes
        public static final int bs_Text0909 = 0x7f060036;
        @ColorRes
        public static final int bs_Text2626 = 0x7f060037;
        @ColorRes
        public static final int bs_Text333 = 0x7f060038;
        @ColorRes
        public static final int bs_Text4A4A = 0x7f060039;
        @ColorRes
        public static final int bs_Text7777 = 0x7f06003a;
        @ColorRes
        public static final int bs_Text7D7D = 0x7f06003b;
        @ColorRes
        public static final int bs_Text9B9B = 0x7f06003c;
        @ColorRes
        public static final int bs_TextAAA = 0x7f06003d;
        @ColorRes
        public static final int bs_TextFAFA = 0x7f06003e;
        @ColorRes
        public static final int bs_bgColor_overlay = 0x7f06003f;
        @ColorRes
        public static final int bs_black = 0x7f060040;
        @ColorRes
        public static final int bs_black_text = 0x7f060041;
        @ColorRes
        public static final int bs_blueTextColer = 0x7f060042;
        @ColorRes
        public static final int bs_blue_bg = 0x7f060043;
        @ColorRes
        public static final int bs_blue_title_bg = 0x7f060044;
        @ColorRes
        public static final int bs_colorAccent = 0x7f060045;
        @ColorRes
        public static final int bs_colorBackground = 0x7f060046;
        @ColorRes
        public static final int bs_colorPrimary = 0x7f060047;
        @ColorRes
        public static final int bs_colorPrimaryDark = 0x7f060048;
        @ColorRes
        public static final int bs_color_type_1 = 0x7f060049;
        @ColorRes
        public static final int bs_color_type_2 = 0x7f06004a;
        @ColorRes
        public static final int bs_color_type_3 = 0x7f06004b;
        @ColorRes
        public static final int bs_color_type_4 = 0x7f06004c;
        @ColorRes
        public static final int bs_color_type_5 = 0x7f06004d;
        @ColorRes
        public static final int bs_color_type_6 = 0x7f06004e;
        @ColorRes
        public static final int bs_color_type_7 = 0x7f06004f;
        @ColorRes
        public static final int bs_color_type_8 = 0x7f060050;
        @ColorRes
        public static final int bs_colortext = 0x7f060051;
        @ColorRes
        public static final int bs_common_red_1 = 0x7f060052;
        @ColorRes
        public static final int bs_div_line = 0x7f060053;
        @ColorRes
        public static final int bs_edit_text = 0x7f060054;
        @ColorRes
        public static final int bs_err_bg = 0x7f060055;
        @ColorRes
        public static final int bs_fabuchenggong_text = 0x7f060056;
        @ColorRes
        public static final int bs_font_black_5 = 0x7f060057;
        @ColorRes
        public static final int bs_golden_stars = 0x7f060058;
        @ColorRes
        public static final int bs_gray = 0x7f060059;
        @ColorRes
        public static final int bs_gray_bg = 0x7f06005a;
        @ColorRes
        public static final int bs_gray_bg_1 = 0x7f06005b;
        @ColorRes
        public static final int bs_gray_line = 0x7f06005c;
        @ColorRes
        public static final int bs_gray_text = 0x7f06005d;
        @ColorRes
        public static final int bs_green_bg = 0x7f06005e;
        @ColorRes
        public static final int bs_green_text = 0x7f06005f;
        @ColorRes
        public static final int bs_gzd_black_text = 0x7f060060;
        @ColorRes
        public static final int bs_gzd_gray_text = 0x7f060061;
        @ColorRes
        public static final int bs_half_transparent = 0x7f060062;
        @ColorRes
        public static final int bs_head_resume = 0x7f060063;
        @ColorRes
        public static final int bs_hint_text = 0x7f060064;
        @ColorRes
        public static final int bs_hint_white = 0x7f060065;
        @ColorRes
        public static final int bs_home_head_color = 0x7f060066;
        @ColorRes
        public static final int bs_home_list_no_job = 0x7f060067;
        @ColorRes
        public static final int bs_light_blue = 0x7f060068;
        @ColorRes
        public static final int bs_line_bg = 0x7f060069;
        @ColorRes
        public static final int bs_linebg = 0x7f06006a;
        @ColorRes
        public static final int bs_load_more_text = 0x7f06006b;
        @ColorRes
        public static final int bs_login_line = 0x7f06006c;
        @ColorRes
        public static final int bs_myselfbg = 0x7f06006d;
        @ColorRes
        public static final int bs_orange_bg = 0x7f06006e;
        @ColorRes
        public static final int bs_orange_text = 0x7f06006f;
        @ColorRes
        public static final int bs_orange_text_color = 0x7f060070;
        @ColorRes
        public static final int bs_pickerview_bg_topbar = 0x7f060071;
        @ColorRes
        public static final int bs_pickerview_timebtn_nor = 0x7f060072;
        @ColorRes
        public static final int bs_pickerview_timebtn_pre = 0x7f060073;
        @ColorRes
        public static final int bs_pickerview_topbar_title = 0x7f060074;
        @ColorRes
        public static final int bs_pickerview_wheelview_textcolor_center = 0x7f060075;
        @ColorRes
        public static final int bs_pickerview_wheelview_textcolor_divider = 0x7f060076;
        @ColorRes
        public static final int bs_pickerview_wheelview_textcolor_out = 0x7f060077;
        @ColorRes
        public static final int bs_primary = 0x7f060078;
        @ColorRes
        public static final int bs_red_text = 0x7f060079;
        @ColorRes
        public static final int bs_shadow = 0x7f06007a;
        @ColorRes
        public static final int bs_state_color = 0x7f06007b;
        @ColorRes
        public static final int bs_text_color = 0x7f06007c;
        @ColorRes
        public static final int bs_tohintText = 0x7f06007d;
        @ColorRes
        public static final int bs_touming = 0x7f06007e;
        @ColorRes
        public static final int bs_transparent = 0x7f06007f;
        @ColorRes
        public static final int bs_tv_center = 0x7f060080;
        @ColorRes
        public static final int bs_tv_gray = 0x7f060081;
        @ColorRes
        public static final int bs_tv_scrbg = 0x7f060082;
        @ColorRes
        public static final int bs_tv_scrbgto = 0x7f060083;
        @ColorRes
        public static final int bs_tv_tetx = 0x7f060084;
        @ColorRes
        public static final int bs_typeface_black = 0x7f060085;
        @ColorRes
        public static final int bs_typeface_orange = 0x7f060086;
        @ColorRes
        public static final int bs_white = 0x7f060087;
        @ColorRes
        public static final int bs_white_bg = 0x7f060088;
        @ColorRes
        public static final int bs_yellow = 0x7f060089;
        @ColorRes
        public static final int btn_answer_normal = 0x7f06008a;
        @ColorRes
        public static final int btn_answer_pressed = 0x7f06008b;
        @ColorRes
        public static final int btn_blue_normal = 0x7f06008c;
        @ColorRes
        public static final int btn_blue_pressed = 0x7f06008d;
        @ColorRes
        public static final int btn_gray_normal = 0x7f06008e;
        @ColorRes
        public static final int btn_gray_pressed = 0x7f06008f;
        @ColorRes
        public static final int btn_gray_pressed_status = 0x7f060090;
        @ColorRes
        public static final int btn_green_noraml = 0x7f060091;
        @ColorRes
        public static final int btn_green_pressed = 0x7f060092;
        @ColorRes
        public static final int btn_login_normal = 0x7f060093;
        @ColorRes
        public static final int btn_login_pressed = 0x7f060094;
        @ColorRes
        public static final int btn_logout_normal = 0x7f060095;
        @ColorRes
        public static final int btn_logout_pressed = 0x7f060096;
        @ColorRes
        public static final int btn_pressed_green_solid = 0x7f060097;
        @ColorRes
        public static final int btn_register_normal = 0x7f060098;
        @ColorRes
        public static final int btn_register_pressed = 0x7f060099;
        @ColorRes
        public static final int btn_white_normal = 0x7f06009a;
        @ColorRes
        public static final int btn_white_pressed = 0x7f06009b;
        @ColorRes
        public static final int button_material_dark = 0x7f06009c;
        @ColorRes
        public static final int button_material_light = 0x7f06009d;
        @ColorRes
        public static final int cardview_dark_background = 0x7f06009e;
        @ColorRes
        public static final int cardview_light_background = 0x7f06009f;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f0600a0;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f0600a1;
        @ColorRes
        public static final int color_type_1 = 0x7f0600a2;
        @ColorRes
        public static final int color_type_2 = 0x7f0600a3;
        @ColorRes
        public static final int color_type_3 = 0x7f0600a4;
        @ColorRes
        public static final int color_type_4 = 0x7f0600a5;
        @ColorRes
        public static final int color_type_5 = 0x7f0600a6;
        @ColorRes
        public static final int color_type_6 = 0x7f0600a7;
        @ColorRes
        public static final int color_type_7 = 0x7f0600a8;
        @ColorRes
        public static final int color_type_8 = 0x7f0600a9;
        @ColorRes
        public static final int common_bg = 0x7f0600aa;
        @ColorRes
        public static final int common_bottom_bar_normal_bg = 0x7f0600ab;
        @ColorRes
        public static final int common_bottom_bar_selected_bg = 0x7f0600ac;
        @ColorRes
        public static final int common_botton_bar_blue = 0x7f0600ad;
        @ColorRes
        public static final int common_red_1 = 0x7f0600ae;
        @ColorRes
        public static final int common_top_bar_blue = 0x7f0600af;
        @ColorRes
        public static final int contents_text = 0x7f0600b0;
        @ColorRes
        public static final int crop__button_bar = 0x7f0600b1;
        @ColorRes
        public static final int crop__button_text = 0x7f0600b2;
        @ColorRes
        public static final int crop__selector_focused = 0x7f0600b3;
        @ColorRes
        public static final int crop__selector_pressed = 0x7f0600b4;
        @ColorRes
        public static final int default_indexBar_selectedTextColor = 0x7f0600b5;
        @ColorRes
        public static final int default_indexBar_textColor = 0x7f0600b6;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600b7;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0600b8;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0600b9;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0600ba;
        @ColorRes
        public static final int div_line = 0x7f0600bb;
        @ColorRes
        public static final int divider_list = 0x7f0600bc;
        @ColorRes
        public static final int dlr_no_network = 0x7f0600bd;
        @ColorRes
        public static final int dlr_no_network_pressed = 0x7f0600be;
        @ColorRes
        public static final int edit_text = 0x7f0600bf;
        @ColorRes
        public static final int em_main_botton_text_color = 0x7f0600c0;
        @ColorRes
        public static final int encode_view = 0x7f0600c1;
        @ColorRes
        public static final int err_bg = 0x7f0600c2;
        @ColorRes
        public static final int error_color_material = 0x7f0600c3;
        @ColorRes
        public static final int error_item_color = 0x7f0600c4;
        @ColorRes
        public static final int font_black_5 = 0x7f0600c5;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0600c6;
        @ColorRes
        public static final int foreground_material_light = 0x7f0600c7;
        @ColorRes
        public static final int golden_stars = 0x7f0600c8;
        @ColorRes
        public static final int gray_bg_1 = 0x7f0600c9;
        @ColorRes
        public static final int gray_normal = 0x7f0600ca;
        @ColorRes
        public static final int gray_pressed = 0x7f0600cb;
        @ColorRes
        public static final int grgray = 0x7f0600cc;
        @ColorRes
        public static final int grid_state_focused = 0x7f0600cd;
        @ColorRes
        public static final int grid_state_pressed = 0x7f0600ce;
        @ColorRes
        public static final int half_transparent = 0x7f0600cf;
        @ColorRes
        public static final int head_resume = 0x7f0600d0;
        @ColorRes
        public static final int header = 0x7f0600d1;
        @ColorRes
        public static final int help_button_view = 0x7f0600d2;
        @ColorRes
        public static final int help_view = 0x7f0600d3;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0600d4;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0600d5;
        @ColorRes
        public static final int hint_text = 0x7f0600d6;
        @ColorRes
        public static final int holo_blue_bright = 0x7f0600d7;
        @ColorRes
        public static final int holo_green_light = 0x7f0600d8;
        @ColorRes
        public static final int holo_orange_light = 0x7f0600d9;
        @ColorRes
        public static final int holo_red_light = 0x7f0600da;
        @ColorRes
        public static final int home_head_color = 0x7f0600db;
        @ColorRes
        public static final int home_list_no_job = 0x7f0600dc;
        @ColorRes
        public static final int home_tab_not_select = 0x7f0600dd;
        @ColorRes
        public static final int home_tab_selected = 0x7f0600de;
        @ColorRes
        public static final int linebg = 0x7f0600df;
        @ColorRes
        public static final int list_item_primary_color = 0x7f0600e0;
        @ColorRes
        public static final int list_item_secondary_color = 0x7f0600e1;
        @ColorRes
        public static final int load_more_text = 0x7f0600e2;
        @ColorRes
        public static final int login_line = 0x7f0600e3;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600e4;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600e5;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600e6;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600e7;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600e8;
        @ColorRes
        public static final int material_grey_100 = 0x7f0600e9;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600ea;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600eb;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600ec;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600ed;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600ee;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600ef;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600f0;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600f1;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600f2;
        @ColorRes
        public static final int orange = 0x7f0600f3;
        @ColorRes
        public static final int orange_text_color = 0x7f0600f4;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f0600f5;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f0600f6;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f0600f7;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f0600f8;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f0600f9;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f0600fa;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f0600fb;
        @ColorRes
        public static final int possible_result_points = 0x7f0600fc;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600fd;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600fe;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600ff;
        @ColorRes
        public static final int primary_material_light = 0x7f060100;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060101;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f060102;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f060103;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f060104;
        @ColorRes
        public static final int red_text = 0x7f060105;
        @ColorRes
        public static final int result_image_border = 0x7f060106;
        @ColorRes
        public static final int result_minor_text = 0x7f060107;
        @ColorRes
        public static final int result_points = 0x7f060108;
        @ColorRes
        public static final int result_text = 0x7f060109;
        @ColorRes
        public static final int result_view = 0x7f06010a;
        @ColorRes
        public static final int ripple_material_dark = 0x7f06010b;
        @ColorRes
        public static final int ripple_material_light = 0x7f06010c;
        @ColorRes
        public static final int sbc_header_text = 0x7f06010d;
        @ColorRes
        public static final int sbc_header_view = 0x7f06010e;
        @ColorRes
        public static final int sbc_layout_view = 0x7f06010f;
        @ColorRes
        public static final int sbc_list_item = 0x7f060110;
        @ColorRes
        public static final int sbc_page_number_text = 0x7f060111;
        @ColorRes
        public static final int sbc_snippet_text = 0x7f060112;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060113;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f060114;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f060115;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f060116;
        @ColorRes
        public static final int select_color = 0x7f060117;
        @ColorRes
        public static final int shadow = 0x7f060118;
        @ColorRes
        public static final int share_text = 0x7f060119;
        @ColorRes
        public static final int share_view = 0x7f06011a;
        @ColorRes
        public static final int state_color = 0x7f06011b;
        @ColorRes
        public static final int status_text = 0x7f06011c;
        @ColorRes
        public static final int status_view = 0x7f06011d;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f06011e;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f06011f;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f060120;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f060121;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f060122;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f060123;
    }
}
