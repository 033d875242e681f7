package com.melvoza.independence;

import android.support.annotation.DrawableRes;

/**
 * Constant ids for the app's drawable resources.
 */
public final class R2 {
	/**
	 * The nested class is named after the resource type, so references read as R2.drawable.name.
	 * Every field is a static final int literal, which makes it a compile-time constant. Javac
	 * copies the value into each class that reads it, so code compiled against older values keeps
	 * those numbers until it is recompiled. The numbers must therefore stay in step with the
	 * packaged resource table rather than be edited by hand.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int icon_018 = 0x7f0800f5;
		/**
		 * The entries are numbered consecutively in name order. "icon_018" is a prefix of
		 * "icon_018_cover", so it sorts first and gets 0xf5, and the cover gets 0xf6. A new
		 * drawable whose name sorts between two existing ones shifts every later id up by one.
		 */
		@DrawableRes
		public static final int icon_018_cover = 0x7f0800f6;
		@DrawableRes
		public static final int icon_019 = 0x7f0800f7;
		@DrawableRes
		public static final int icon_019_cover = 0x7f0800f8;
		@DrawableRes
		public static final int icon_020 = 0x7f0800f9;
		@DrawableRes
		public static final int icon_020_cover = 0x7f0800fa;
		@DrawableRes
		public static final int icon_021 = 0x7f0800fb;
		@DrawableRes
		public static final int icon_021_cover = 0x7f0800fc;
		@DrawableRes
		public static final int icon_022 = 0x7f0800fd;
		@DrawableRes
		public static final int icon_022_cover = 0x7f0800fe;
		/**
		 * The numbering follows the names that exist, not the digits inside them. Since there is
		 * no icon_023, icon_024 takes 0xff straight after icon_022_cover's 0xfe, with no gap.
		 */
		@DrawableRes
		public static final int icon_024 = 0x7f0800ff;
		/**
		 * The lower half carries from 0xff to 0x100 while 0x7f08 stays the same, so the ids are
		 * plain consecutive integers. Adding one to an icon id gives its _cover id only while both
		 * names stay adjacent in sort order.
		 */
		@DrawableRes
		public static final int icon_024_cover = 0x7f080100;
		@DrawableRes
		public static final int icon_027 = 0x7f080101;
		@DrawableRes
		public static final int icon_027_cover = 0x7f080102;
		@DrawableRes
		public static final int icon_029 = 0x7f080103;
		@DrawableRes
		public static final int icon_029_cover = 0x7f080104;
		@DrawableRes
		public static final int icon_030 = 0x7f080105;
		@DrawableRes
		public static final int icon_030_cover = 0x7f080106;
		@DrawableRes
		public static final int icon_035 = 0x7f080107;
		@DrawableRes
		public static final int icon_035_cover = 0x7f080108;
		@DrawableRes
		public static final int icon_040 = 0x7f080109;
		@DrawableRes
		public static final int icon_040_cover = 0x7f08010a;
		/**
		 * Digits sort before letters, so all the numbered icon_0xx pairs come before icon_addpic.
		 * icon_addpic continues the run at 0x10b, right after icon_040_cover's 0x10a.
		 */
		@DrawableRes
		public static final int icon_addpic = 0x7f08010b;
		@DrawableRes
		public static final int icon_camera = 0x7f08010c;
		@DrawableRes
		public static final int icon_company_details = 0x7f08010d;
		@DrawableRes
		public static final int icon_img_up = 0x7f08010e;
		@DrawableRes
		public static final int icon_point = 0x7f08010f;
		@DrawableRes
		public static final int icon_point_pre = 0x7f080110;
		@DrawableRes
		public static final int icon_resume = 0x7f080111;
		@DrawableRes
		public static final int icon_search = 0x7f080112;
		@DrawableRes
		public static final int icon_walk_end = 0x7f080113;
		@DrawableRes
		public static final int icon_walk_start = 0x7f080114;
		@DrawableRes
		public static final int image_flase = 0x7f080115;
		@DrawableRes
		public static final int image_loading = 0x7f080116;
		@DrawableRes
		public static final int image_true = 0x7f080117;
		@DrawableRes
		public static final int indexable_bg_center_overlay = 0x7f080118;
		@DrawableRes
		public static final int indexable_bg_md_overlay = 0x7f080119;
		@DrawableRes
		public static final int insurance_name = 0x7f08011a;
		@DrawableRes
		public static final int insurance_number = 0x7f08011b;
		@DrawableRes
		public static final int insurance_phone = 0x7f08011c;
		@DrawableRes
		public static final int intention = 0x7f08011d;
		@DrawableRes
		public static final int intertion_null = 0x7f08011e;
		@DrawableRes
		public static final int interview_failed = 0x7f08011f;
		@DrawableRes
		public static final int invalid_name = 0x7f080120;
		@DrawableRes
		public static final int isperfect = 0x7f080121;
		@DrawableRes
		public static final int jianhang = 0x7f080122;
		@DrawableRes
		public static final int jiaotong = 0x7f080123;
		/**
		 * The jpush_ entries are numbered in the same single sequence as every other name. Their
		 * ids depend only on where the names fall alphabetically, not on their prefix.
		 */
		@DrawableRes
		public static final int jpush_ic_richpush_actionbar_back = 0x7f080124;
		@DrawableRes
		public static final int jpush_ic_richpush_actionbar_divider = 0x7f080125;
		@DrawableRes
		public static final int jpush_richpush_btn_selector = 0x7f080126;
		@DrawableRes
		public static final int jpush_richpush_progressbar = 0x7f080127;
		@DrawableRes
		public static final int layer = 0x7f080128;
		@DrawableRes
		public static final int left_icon = 0x7f080129;
		@DrawableRes
		public static final int lib_checkbox_checked = 0x7f08012a;
		@DrawableRes
		public static final int lib_checkbox_uncheck = 0x7f08012b;
		@DrawableRes
		public static final int light_grey_fillet = 0x7f08012c;
		@DrawableRes
		public static final int line = 0x7f08012d;
		@DrawableRes
		public static final int line_bg = 0x7f08012e;
		@DrawableRes
		public static final int linearlayout_radiusbg = 0x7f08012f;
		@DrawableRes
		public static final int linedotted = 0x7f080130;
		@DrawableRes
		public static final int list_onitembg = 0x7f080131;
		@DrawableRes
		public static final int load_error = 0x7f080132;
		@DrawableRes
		public static final int loading = 0x7f080133;
		/**
		 * loading sorts before loading1, so it holds 0x133 and loading1 through loading4 follow at
		 * 0x134 to 0x137. Code that indexes frames by adding to loading1 depends on these four
		 * staying consecutive.
		 */
		@DrawableRes
		public static final int loading1 = 0x7f080134;
		@DrawableRes
		public static final int loading2 = 0x7f080135;
		@DrawableRes
		public static final int loading3 = 0x7f080136;
		@DrawableRes
		public static final int loading4 = 0x7f080137;
		@DrawableRes
		public static final int location_icon = 0x7f080138;
		@DrawableRes
		public static final int login_back = 0x7f080139;
		@DrawableRes
		public static final int login_cancel = 0x7f08013a;
		@DrawableRes
		public static final int login_delete = 0x7f08013b;
		@DrawableRes
		public static final int logo = 0x7f08013c;
		@DrawableRes
		public static final int longin_no = 0x7f08013d;
		@DrawableRes
		public static final int lxgzry = 0x7f08013e;
		@DrawableRes
		public static final int main_fragment_day_icon = 0x7f08013f;
		@DrawableRes
		public static final int main_fragment_nearby_icon = 0x7f080140;
		@DrawableRes
		public static final int main_fragment_online_icon = 0x7f080141;
		@DrawableRes
		public static final int main_fragment_week_icon = 0x7f080142;
		@DrawableRes
		public static final int management = 0x7f080143;
		@DrawableRes
		public static final int management_to = 0x7f080144;
		@DrawableRes
		public static final int map_time_icon = 0x7f080145;
		@DrawableRes
		public static final int menu_close = 0x7f080146;
		@DrawableRes
		public static final int menu_scan = 0x7f080147;
		@DrawableRes
		public static final int menu_sign = 0x7f080148;
		@DrawableRes
		public static final int minsheng = 0x7f080149;
		@DrawableRes
		public static final int mvp_blue_weizhi = 0x7f08014a;
		@DrawableRes
		public static final int mvp_book = 0x7f08014b;
		@DrawableRes
		public static final int mvp_camera = 0x7f08014c;
		@DrawableRes
		public static final int mvp_d_cha = 0x7f08014d;
		@DrawableRes
		public static final int mvp_goode = 0x7f08014e;
		@DrawableRes
		public static final int mvp_no_data = 0x7f08014f;
		@DrawableRes
		public static final int mvp_qipao = 0x7f080150;
		@DrawableRes
		public static final int mvp_red_chek = 0x7f080151;
		@DrawableRes
		public static final int mvp_resume_edit = 0x7f080152;
		@DrawableRes
		public static final int mvp_work_icon = 0x7f080153;
		@DrawableRes
		public static final int mvpgulide = 0x7f080154;
		@DrawableRes
		public static final int my_hongdian = 0x7f080155;
		@DrawableRes
		public static final int my_textview_background = 0x7f080156;
		@DrawableRes
		public static final int my_tongzhi = 0x7f080157;
		@DrawableRes
		public static final int my_work_item_bg = 0x7f080158;
		@DrawableRes
		public static final int my_zixun = 0x7f080159;
		@DrawableRes
		public static final int myresume = 0x7f08015a;
		@DrawableRes
		public static final int nav_home_jianzhi_normal = 0x7f08015b;
		@DrawableRes
		public static final int nav_home_jianzhi_selected = 0x7f08015c;
		@DrawableRes
		public static final int nav_home_message_normal = 0x7f08015d;
		@DrawableRes
		public static final int nav_home_message_selected = 0x7f08015e;
		@DrawableRes
		public static final int nav_home_normal = 0x7f08015f;
		@DrawableRes
		public static final int nav_home_personal_center_normal = 0x7f080160;
		@DrawableRes
		public static final int nav_home_personal_center_selected = 0x7f080161;
		@DrawableRes
		public static final int nav_home_pt_job_normal = 0x7f080162;
		@DrawableRes
		public static final int nav_home_pt_job_selected = 0x7f080163;
		@DrawableRes
		public static final int nav_home_selected = 0x7f080164;
		@DrawableRes
		public static final int navigation = 0x7f080165;
		@DrawableRes
		public static final int neirong = 0x7f080166;
		@DrawableRes
		public static final int new_icon = 0x7f080167;
		@DrawableRes
		public static final int news = 0x7f080168;
		@DrawableRes
		public static final int news_to = 0x7f080169;
		@DrawableRes
		public static final int next = 0x7f08016a;
		@DrawableRes
		public static final int next_mvp = 0x7f08016b;
		@DrawableRes
		public static final int no_banner = 0x7f08016c;
		@DrawableRes
		public static final int no_sign = 0x7f08016d;
		@DrawableRes
		public static final int nongye = 0x7f08016e;
		@DrawableRes
		public static final int notification_action_background = 0x7f08016f;
		@DrawableRes
		public static final int notification_bg = 0x7f080170;
		@DrawableRes
		public static final int notification_bg_low = 0x7f080171;
		@DrawableRes
		public static final int notification_bg_low_normal = 0x7f080172;
		@DrawableRes
		public static final int notification_bg_low_pressed = 0x7f080173;
		@DrawableRes
		public static final int notification_bg_normal = 0x7f080174;
		@DrawableRes
		public static final int notification_bg_normal_pressed = 0x7f080175;
		@DrawableRes
		public static final int notification_icon_background = 0x7f080176;
		@DrawableRes
		public static final int notification_template_icon_bg = 0x7f080177;
		@DrawableRes
		public static final int notification_template_icon_low_bg = 0x7f080178;
		@DrawableRes
		public static final int notification_tile_bg = 0x7f080179;
		@DrawableRes
		public static final int notify_panel_notification_icon_bg = 0x7f08017a;
		@DrawableRes
		public static final int on = 0x7f08017b;
		@DrawableRes
		public static final int online = 0x7f08017c;
		@DrawableRes
		public static final int p_xiaodu = 0x7f08017d;
		@DrawableRes
		public static final int page_icon_to = 0x7f08017e;
		@DrawableRes
		public static final int personal = 0x7f08017f;
		@DrawableRes
		public static final int personal_to = 0x7f080180;
		@DrawableRes
		public static final int pic_dir = 0x7f080181;
		@DrawableRes
		public static final int pickphotos_to_camera_normal = 0x7f080182;
		@DrawableRes
		public static final int pingan = 0x7f080183;
		@DrawableRes
		public static final int pingjia_list_no_data = 0x7f080184;
		@DrawableRes
		public static final int pufa = 0x7f080185;
		@DrawableRes
		public static final int qb_no_data = 0x7f080186;
		@DrawableRes
		public static final int qianbao_list_no_data = 0x7f080187;
		@DrawableRes
		public static final int qianbao_tixian_time_icon = 0x7f080188;
		@DrawableRes
		public static final int qiandao_icon = 0x7f080189;
		@DrawableRes
		public static final int qianggeng = 0x7f08018a;
		@DrawableRes
		public static final int qiehuan = 0x7f08018b;
		@DrawableRes
		public static final int qita = 0x7f08018c;
		@DrawableRes
		public static final int quit = 0x7f08018d;
		@DrawableRes
		public static final int red_yuanjiao = 0x7f08018e;
		@DrawableRes
		public static final int red_yuanjiao_shixing = 0x7f08018f;
		@DrawableRes
		public static final int redline_bg = 0x7f080190;
		@DrawableRes
		public static final int refuse = 0x7f080191;
		@DrawableRes
		public static final int renzhengchenggong = 0x7f080192;
		@DrawableRes
		public static final int resume = 0x7f080193;
		@DrawableRes
		public static final int resume_bg = 0x7f080194;
		@DrawableRes
		public static final int resume_g = 0x7f080195;
		@DrawableRes
		public static final int resume_p = 0x7f080196;
		@DrawableRes
		public static final int resume_ward = 0x7f080197;
		@DrawableRes
		public static final int retry_btn_default = 0x7f080198;
		@DrawableRes
		public static final int retry_btn_press = 0x7f080199;
		@DrawableRes
		public static final int retry_btn_selector = 0x7f08019a;
		@DrawableRes
		public static final int right_icon = 0x7f08019b;
		@DrawableRes
		public static final int rili_fen_yuan = 0x7f08019c;
		@DrawableRes
		public static final int rili_red_yuan = 0x7f08019d;
		@DrawableRes
		public static final int ripple_item_clicked = 0x7f08019e;
		@DrawableRes
		public static final int s_dianwo = 0x7f08019f;
		@DrawableRes
		public static final int s_geren_f = 0x7f0801a0;
		@DrawableRes
		public static final int s_geren_f1 = 0x7f0801a1;
		@DrawableRes
		public static final int s_geren_t = 0x7f0801a2;
		@DrawableRes
		public static final int s_geren_t1 = 0x7f0801a3;
		@DrawableRes
		public static final int s_guanli_f = 0x7f0801a4;
		@DrawableRes
		public static final int s_guanli_f1 = 0x7f0801a5;
		@DrawableRes
		public static final int s_guanli_t = 0x7f0801a6;
		@DrawableRes
		public static final int s_guanli_t1 = 0x7f0801a7;
		@DrawableRes
		public static final int s_jiankang = 0x7f0801a8;
		@DrawableRes
		public static final int s_jianli = 0x7f0801a9;
		@DrawableRes
		public static final int s_qianbao = 0x7f0801aa;
		@DrawableRes
		public static final int s_qiuzhi = 0x7f0801ab;
		@DrawableRes
		public static final int s_shezhi = 0x7f0801ac;
		@DrawableRes
		public static final int s_shiming = 0x7f0801ad;
		@DrawableRes
		public static final int s_shoucang = 0x7f0801ae;
		@DrawableRes
		public static final int s_shouye_f = 0x7f0801af;
		@DrawableRes
		public static final int s_shouye_f1 = 0x7f0801b0;
		@DrawableRes
		public static final int s_shouye_t = 0x7f0801b1;
		@DrawableRes
		public static final int s_shouye_t1 = 0x7f0801b2;
		@DrawableRes
		public static final int s_xiaoxi_f = 0x7f0801b3;
		@DrawableRes
		public static final int s_xiaoxi_f1 = 0x7f0801b4;
		@DrawableRes
		public static final int s_xiaoxi_t = 0x7f0801b5;
		@DrawableRes
		public static final int s_xiaoxi_t1 = 0x7f0801b6;
		@DrawableRes
		public static final int s_xinyong = 0x7f0801b7;
		@DrawableRes
		public static final int sample_footer_loading = 0x7f0801b8;
		@DrawableRes
		public static final int sample_footer_loading_progress = 0x7f0801b9;
		@DrawableRes
		public static final int saoyisao = 0x7f0801ba;
		@DrawableRes
		public static final int scan = 0x7f0801bb;
		@DrawableRes
		public static final int sclone = 0x7f0801bc;
		@DrawableRes
		public static final int screenicon = 0x7f0801bd;
		@DrawableRes
		public static final int screenicon_up = 0x7f0801be;
		@DrawableRes
		public static final int seach = 0x7f0801bf;
		@DrawableRes
		public static final int search_icon = 0x7f0801c0;
		/**
		 * seebar_bg and seekbar_bg are separate entries with separate ids, 0x1c1 and 0x1c2. Using
		 * one name in place of the other silently loads a different drawable rather than failing
		 * to compile.
		 */
		@DrawableRes
		public static final int seebar_bg = 0x7f0801c1;
		/**
		 * seekbar_bg sorts after seebar_bg because 'k' follows 'b', so it gets the next id.
		 */
		@DrawableRes
		public static final int seekbar_bg = 0x7f0801c2;
		@DrawableRes
		public static final int selected = 0x7f0801c3;
		/**
		 * selected_flase comes before selected_true in name order, which is why its id is the
		 * lower one, 0x1c4 against 0x1c5.
		 */
		@DrawableRes
		public static final int selected_flase = 0x7f0801c4;
		@DrawableRes
		public static final int selected_true = 0x7f0801c5;
		@DrawableRes
		public static final int selector_pickerview_btn = 0x7f0801c6;
		@DrawableRes
		public static final int selecttime = 0x7f0801c7;
		@DrawableRes
		public static final int seting = 0x7f0801c8;
		@DrawableRes
		public static final int sex_icon = 0x7f0801c9;
		@DrawableRes
		public static final int shadow = 0x7f0801ca;
		@DrawableRes
		public static final int shangban = 0x7f0801cb;
		@DrawableRes
		public static final int shanghaiyinhang = 0x7f0801cc;
		@DrawableRes
		public static final int shape_corner_button = 0x7f0801cd;
		@DrawableRes
		public static final int shape_corner_up = 0x7f0801ce;
		@DrawableRes
		public static final int shape_credit_bg = 0x7f0801cf;
		@DrawableRes
		public static final int shape_toast = 0x7f0801d0;
		@DrawableRes
		public static final int shar = 0x7f0801d1;
		@DrawableRes
		public static final int shenhe = 0x7f0801d2;
		@DrawableRes
		public static final int shou_cang = 0x7f0801d3;
		@DrawableRes
		public static final int shoucang_list_no_data = 0x7f0801d4;
		@DrawableRes
		public static final int shouchi = 0x7f0801d5;
		@DrawableRes
		public static final int sign = 0x7f0801d6;
		@DrawableRes
		public static final int sign_no_data = 0x7f0801d7;
		@DrawableRes
		public static final int sign_rl = 0x7f0801d8;
		@DrawableRes
		public static final int smile_rate_cha = 0x7f0801d9;
		@DrawableRes
		public static final int smile_rate_hao = 0x7f0801da;
		@DrawableRes
		public static final int smile_rate_none = 0x7f0801db;
		@DrawableRes
		public static final int smile_rate_scha = 0x7f0801dc;
		@DrawableRes
		public static final int smile_rate_shao = 0x7f0801dd;
		@DrawableRes
		public static final int smile_rate_snone = 0x7f0801de;
		@DrawableRes
		public static final int smile_rate_syiban = 0x7f0801df;
		@DrawableRes
		public static final int smile_rate_yiban = 0x7f0801e0;
		@DrawableRes
		public static final int spinner_bg = 0x7f0801e1;
		@DrawableRes
		public static final int star = 0x7f0801e2;
		@DrawableRes
		public static final int star_s = 0x7f0801e3;
		@DrawableRes
		public static final int star_st = 0x7f0801e4;
		@DrawableRes
		public static final int star_t = 0x7f0801e5;
		@DrawableRes
		public static final int start_app = 0x7f0801e6;
		@DrawableRes
		public static final int start_bg = 0x7f0801e7;
		@DrawableRes
		public static final int status_no = 0x7f0801e8;
		@DrawableRes
		public static final int status_ok = 0x7f0801e9;
		@DrawableRes
		public static final int tab_bg = 0x7f0801ea;
		@DrawableRes
		public static final int test = 0x7f0801eb;
		@DrawableRes
		public static final int test1 = 0x7f0801ec;
		@DrawableRes
		public static final int test_bg = 0x7f0801ed;
		@DrawableRes
		public static final int test_shaow = 0x7f0801ee;
		@DrawableRes
		public static final int text_signbg = 0x7f0801ef;
		@DrawableRes
		public static final int textview_bg = 0x7f0801f0;
		@DrawableRes
		public static final int textview_btnbg = 0x7f0801f1;
		@DrawableRes
		public static final int textview_dotted = 0x7f0801f2;
		@DrawableRes
		public static final int textview_gray = 0x7f0801f3;
		@DrawableRes
		public static final int textview_gray_bg = 0x7f0801f4;
		@DrawableRes
		public static final int textview_graybigradiusto = 0x7f0801f5;
		@DrawableRes
		public static final int textview_green = 0x7f0801f6;
		@DrawableRes
		public static final int textview_line = 0x7f0801f7;
		@DrawableRes
		public static final int textview_onclick = 0x7f0801f8;
		@DrawableRes
		public static final int textview_onclick_to = 0x7f0801f9;
		@DrawableRes
		public static final int textview_oneradius = 0x7f0801fa;
		@DrawableRes
		public static final int textview_orange = 0x7f0801fb;
		@DrawableRes
		public static final int textview_radius = 0x7f0801fc;
		@DrawableRes
		public static final int textview_red = 0x7f0801fd;
		@DrawableRes
		public static final int textview_redbigradius = 0x7f0801fe;
		@DrawableRes
		public static final int textview_redbigradiusto = 0x7f0801ff;
		@DrawableRes
		public static final int textview_redtextviewto = 0x7f080200;
		@DrawableRes
		public static final int textview_redtouradius = 0x7f080201;
		@DrawableRes
		public static final int textview_resume = 0x7f080202;
		@DrawableRes
		public static final int textview_white = 0x7f080203;
		@DrawableRes
		public static final int textview_white_radius = 0x7f080204;
		@DrawableRes
		public static final int textview_yellow = 0x7f080205;
		@DrawableRes
		public static final int timepicker_divider_line = 0x7f080206;
		@DrawableRes
		public static final int timepicker_sel_text_item = 0x7f080207;
		@DrawableRes
		public static final int tooltip_frame_dark = 0x7f080208;
		@DrawableRes
		public static final int tooltip_frame_light = 0x7f080209;
		@DrawableRes
		public static final int ttttttttt = 0x7f08020a;
		@DrawableRes
		public static final int tuijian = 0x7f08020b;
		@DrawableRes
		public static final int umeng_common_gradient_green = 0x7f08020c;
		@DrawableRes
		public static final int umeng_common_gradient_orange = 0x7f08020d;
		@DrawableRes
		public static final int umeng_common_gradient_red = 0x7f08020e;
		@DrawableRes
		public static final int umeng_socialize_back_icon = 0x7f08020f;
		@DrawableRes
		public static final int umeng_socialize_btn_bg = 0x7f080210;
		@DrawableRes
		public static final int umeng_socialize_copy = 0x7f080211;
		@DrawableRes
		public static final int umeng_socialize_copyurl = 0x7f080212;
		@DrawableRes
		public static final int umeng_socialize_delete = 0x7f080213;
		@DrawableRes
		public static final int umeng_socialize_edit_bg = 0x7f080214;
		@DrawableRes
		public static final int umeng_socialize_fav = 0x7f080215;
		@DrawableRes
		public static final int umeng_socialize_menu_default = 0x7f080216;
		@DrawableRes
		public static final int umeng_socialize_more = 0x7f080217;
		@DrawableRes
		public static final int umeng_socialize_qq = 0x7f080218;
		@DrawableRes
		public static final int umeng_socialize_qzone = 0x7f080219;
		@DrawableRes
		public static final int umeng_socialize_share_music = 0x7f08021a;
		@DrawableRes
		public static final int umeng_socialize_share_pic = 0x7f08021b;
		@DrawableRes
		public static final int umeng_socialize_share_video = 0x7f08021c;
		@DrawableRes
		public static final int umeng_socialize_share_web = 0x7f08021d;
		@DrawableRes
		public static final int umeng_socialize_shareboard_item_background = 0x7f08021e;
		@DrawableRes
		public static final int umeng_socialize_sina = 0x7f08021f;
		/**
		 * This is the highest id in the class. From 0xf5 to 0x220 there are 0x12b = 299 steps, so
		 * the class holds 300 constants covering one unbroken range.
		 */
		@DrawableRes
		public static final int umeng_socialize_title_back_bt = 0x7f080220;
	}
}
