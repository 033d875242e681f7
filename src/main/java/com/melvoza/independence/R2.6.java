package com.melvoza.independence;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource IDs for this package, grouped by resource type in nested classes. Every field is static
 * final with a constant initializer, so each is a compile-time constant. It can appear in
 * annotation arguments and switch case labels, and javac copies the number into every class that
 * uses it. Editing a value here has no effect on already-compiled callers until they are rebuilt.
 * The class holds only constants; nothing here is computed at run time.
 */
public final class R2 {
    /**
     * Theme and styleable attribute IDs. All share type byte 0x04 and are numbered consecutively
     * from entry 0x0000 in name order. Adding or removing one attribute shifts the ID of every
     * later name. The whole class has to change together with the resources rather than one value
     * at a time.
     */
    public static final class attr {
        /**
         * Each ID packs three fields as 0xPPTTEEEE: package byte 0x7f for the application package,
         * a type byte, and a 16-bit entry index. Here 0x7f040000 is type 0x04, entry 0. These
         * numbers must match the IDs in the packaged resource table. A value that no longer
         * matches resolves to whatever resource now holds that ID, or throws
         * Resources.NotFoundException when no resource does.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f040000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040002;
        @AttrRes
        public static final int actionBarSize = 0x7f040003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040004;
        @AttrRes
        public static final int actionBarStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTheme = 0x7f040009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000c;
        @AttrRes
        public static final int actionLayout = 0x7f04000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f04000f;
        @AttrRes
        public static final int actionModeBackground = 0x7f040010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f04001f;
        @AttrRes
        public static final int actionViewClass = 0x7f040020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040023;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040024;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040025;
        @AttrRes
        public static final int allowStacking = 0x7f040026;
        /**
         * Example of the index: 0x7f040027 is entry 0x27 = 39, the fortieth name in the sorted
         * list.
         */
        @AttrRes
        public static final int alpha = 0x7f040027;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040028;
        @AttrRes
        public static final int arcProgressStyle = 0x7f040029;
        /**
         * Snake-case names such as the arc_ and donut_ groups are kept exactly as the resource
         * names, because the field name is the resource name. Renaming the field alone breaks that
         * link without renaming the resource.
         */
        @AttrRes
        public static final int arc_angle = 0x7f04002a;
        @AttrRes
        public static final int arc_bottom_text = 0x7f04002b;
        @AttrRes
        public static final int arc_bottom_text_size = 0x7f04002c;
        @AttrRes
        public static final int arc_finished_color = 0x7f04002d;
        @AttrRes
        public static final int arc_max = 0x7f04002e;
        @AttrRes
        public static final int arc_progress = 0x7f04002f;
        @AttrRes
        public static final int arc_stroke_width = 0x7f040030;
        @AttrRes
        public static final int arc_suffix_text = 0x7f040031;
        @AttrRes
        public static final int arc_suffix_text_padding = 0x7f040032;
        @AttrRes
        public static final int arc_suffix_text_size = 0x7f040033;
        @AttrRes
        public static final int arc_text_color = 0x7f040034;
        @AttrRes
        public static final int arc_text_size = 0x7f040035;
        @AttrRes
        public static final int arc_unfinished_color = 0x7f040036;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040037;
        @AttrRes
        public static final int arrowShaftLength = 0x7f040038;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040039;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04003a;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f04003b;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f04003c;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f04003d;
        @AttrRes
        public static final int autoSizeTextType = 0x7f04003e;
        @AttrRes
        public static final int background = 0x7f04003f;
        @AttrRes
        public static final int backgroundSplit = 0x7f040040;
        @AttrRes
        public static final int backgroundStacked = 0x7f040041;
        @AttrRes
        public static final int backgroundTint = 0x7f040042;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040043;
        @AttrRes
        public static final int banner_default_image = 0x7f040044;
        @AttrRes
        public static final int banner_layout = 0x7f040045;
        @AttrRes
        public static final int barLength = 0x7f040046;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040047;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040048;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040049;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04004a;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04004b;
        @AttrRes
        public static final int buttonBarStyle = 0x7f04004c;
        @AttrRes
        public static final int buttonGravity = 0x7f04004d;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f04004e;
        @AttrRes
        public static final int buttonStyle = 0x7f04004f;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040050;
        @AttrRes
        public static final int buttonTint = 0x7f040051;
        @AttrRes
        public static final int buttonTintMode = 0x7f040052;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f040053;
        @AttrRes
        public static final int cardColor = 0x7f040054;
        @AttrRes
        public static final int cardCornerRadius = 0x7f040055;
        @AttrRes
        public static final int cardElevation = 0x7f040056;
        @AttrRes
        public static final int cardMaxElevation = 0x7f040057;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f040058;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f040059;
        @AttrRes
        public static final int checkboxStyle = 0x7f04005a;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04005b;
        @AttrRes
        public static final int circleProgressStyle = 0x7f04005c;
        @AttrRes
        public static final int circle_finished_color = 0x7f04005d;
        @AttrRes
        public static final int circle_max = 0x7f04005e;
        @AttrRes
        public static final int circle_prefix_text = 0x7f04005f;
        @AttrRes
        public static final int circle_progress = 0x7f040060;
        @AttrRes
        public static final int circle_suffix_text = 0x7f040061;
        @AttrRes
        public static final int circle_text_color = 0x7f040062;
        @AttrRes
        public static final int circle_text_size = 0x7f040063;
        @AttrRes
        public static final int circle_unfinished_color = 0x7f040064;
        @AttrRes
        public static final int clickEnable = 0x7f040065;
        @AttrRes
        public static final int closeIcon = 0x7f040066;
        @AttrRes
        public static final int closeItemLayout = 0x7f040067;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040068;
        @AttrRes
        public static final int collapseIcon = 0x7f040069;
        @AttrRes
        public static final int color = 0x7f04006a;
        @AttrRes
        public static final int colorAccent = 0x7f04006b;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f04006c;
        @AttrRes
        public static final int colorButtonNormal = 0x7f04006d;
        @AttrRes
        public static final int colorControlActivated = 0x7f04006e;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04006f;
        @AttrRes
        public static final int colorControlNormal = 0x7f040070;
        @AttrRes
        public static final int colorError = 0x7f040071;
        @AttrRes
        public static final int colorPrimary = 0x7f040072;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f040073;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040074;
        @AttrRes
        public static final int commitIcon = 0x7f040075;
        @AttrRes
        public static final int contentDescription = 0x7f040076;
        @AttrRes
        public static final int contentInsetEnd = 0x7f040077;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040078;
        @AttrRes
        public static final int contentInsetLeft = 0x7f040079;
        @AttrRes
        public static final int contentInsetRight = 0x7f04007a;
        @AttrRes
        public static final int contentInsetStart = 0x7f04007b;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f04007c;
        @AttrRes
        public static final int contentPadding = 0x7f04007d;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f04007e;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f04007f;
        @AttrRes
        public static final int contentPaddingRight = 0x7f040080;
        @AttrRes
        public static final int contentPaddingTop = 0x7f040081;
        @AttrRes
        public static final int controlBackground = 0x7f040082;
        @AttrRes
        public static final int cropImageStyle = 0x7f040083;
        @AttrRes
        public static final int customNavigationLayout = 0x7f040084;
        @AttrRes
        public static final int defaultQueryHint = 0x7f040085;
        @AttrRes
        public static final int delay_time = 0x7f040086;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f040087;
        @AttrRes
        public static final int dialogTheme = 0x7f040088;
        @AttrRes
        public static final int displayOptions = 0x7f040089;
        @AttrRes
        public static final int divider = 0x7f04008a;
        @AttrRes
        public static final int dividerColor = 0x7f04008b;
        @AttrRes
        public static final int dividerHorizontal = 0x7f04008c;
        @AttrRes
        public static final int dividerPadding = 0x7f04008d;
        @AttrRes
        public static final int dividerVertical = 0x7f04008e;
        @AttrRes
        public static final int donutProgressStyle = 0x7f04008f;
        @AttrRes
        public static final int donut_background_color = 0x7f040090;
        @AttrRes
        public static final int donut_circle_starting_degree = 0x7f040091;
        @AttrRes
        public static final int donut_finished_color = 0x7f040092;
        @AttrRes
        public static final int donut_finished_stroke_width = 0x7f040093;
        @AttrRes
        public static final int donut_inner_bottom_text = 0x7f040094;
        @AttrRes
        public static final int donut_inner_bottom_text_color = 0x7f040095;
        @AttrRes
        public static final int donut_inner_bottom_text_size = 0x7f040096;
        @AttrRes
        public static final int donut_inner_drawable = 0x7f040097;
        @AttrRes
        public static final int donut_max = 0x7f040098;
        @AttrRes
        public static final int donut_prefix_text = 0x7f040099;
        @AttrRes
        public static final int donut_progress = 0x7f04009a;
        @AttrRes
        public static final int donut_show_text = 0x7f04009b;
        @AttrRes
        public static final int donut_suffix_text = 0x7f04009c;
        @AttrRes
        public static final int donut_text = 0x7f04009d;
        @AttrRes
        public static final int donut_text_color = 0x7f04009e;
        @AttrRes
        public static final int donut_text_size = 0x7f04009f;
        @AttrRes
        public static final int donut_unfinished_color = 0x7f0400a0;
        @AttrRes
        public static final int donut_unfinished_stroke_width = 0x7f0400a1;
        @AttrRes
        public static final int drawableSize = 0x7f0400a2;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400a3;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400a4;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400a5;
        @AttrRes
        public static final int editTextBackground = 0x7f0400a6;
        @AttrRes
        public static final int editTextColor = 0x7f0400a7;
        @AttrRes
        public static final int editTextStyle = 0x7f0400a8;
        @AttrRes
        public static final int elevation = 0x7f0400a9;
        @AttrRes
        public static final int enabled = 0x7f0400aa;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400ab;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400ac;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400ad;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ae;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400af;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400b0;
        @AttrRes
        public static final int font = 0x7f0400b1;
        @AttrRes
        public static final int fontFamily = 0x7f0400b2;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400b3;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400b4;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400b5;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400b6;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400b7;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400b8;
        @AttrRes
        public static final int fontStyle = 0x7f0400b9;
        @AttrRes
        public static final int fontWeight = 0x7f0400ba;
        @AttrRes
        public static final int footerBgColor = 0x7f0400bb;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400bc;
        @AttrRes
        public static final int goIcon = 0x7f0400bd;
        @AttrRes
        public static final int gravity = 0x7f0400be;
        @AttrRes
        public static final int height = 0x7f0400bf;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400c0;
        @AttrRes
        public static final int highlightColor = 0x7f0400c1;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400c2;
        @AttrRes
        public static final int homeLayout = 0x7f0400c3;
        @AttrRes
        public static final int horizontalSpacing = 0x7f0400c4;
        @AttrRes
        public static final int icon = 0x7f0400c5;
        @AttrRes
        public static final int iconTint = 0x7f0400c6;
        @AttrRes
        public static final int iconTintMode = 0x7f0400c7;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400c8;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0400c9;
        @AttrRes
        public static final int image_scale_type = 0x7f0400ca;
        @AttrRes
        public static final int imgGap = 0x7f0400cb;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400cc;
        @AttrRes
        public static final int indexBar_background = 0x7f0400cd;
        @AttrRes
        public static final int indexBar_layout_width = 0x7f0400ce;
        @AttrRes
        public static final int indexBar_selectedTextColor = 0x7f0400cf;
        @AttrRes
        public static final int indexBar_textColor = 0x7f0400d0;
        @AttrRes
        public static final int indexBar_textSize = 0x7f0400d1;
        @AttrRes
        public static final int indexBar_textSpace = 0x7f0400d2;
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f0400d3;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f0400d4;
        @AttrRes
        public static final int indicator_height = 0x7f0400d5;
        @AttrRes
        public static final int indicator_margin = 0x7f0400d6;
        @AttrRes
        public static final int indicator_width = 0x7f0400d7;
        @AttrRes
        public static final int initialActivityCount = 0x7f0400d8;
        @AttrRes
        public static final int isHorizontal = 0x7f0400d9;
        /**
         * isHorizontal and isLightTheme come before is_auto_play for the same reason: 'H' and 'L'
         * sort before '_'.
         */
        @AttrRes
        public static final int isLightTheme = 0x7f0400da;
        @AttrRes
        public static final int is_auto_play = 0x7f0400db;
        @AttrRes
        public static final int itemPadding = 0x7f0400dc;
        @AttrRes
        public static final int layout = 0x7f0400dd;
        @AttrRes
        public static final int layoutManager = 0x7f0400de;
        /**
         * Name order is by character code, so an uppercase letter sorts before '_' and '_' before
         * lowercase. That is why layoutManager (0xde) precedes layout_srlBackgroundColor (0xdf),
         * and m_boom_margin (0xf0) precedes maxButtonHeight (0xf4).
         */
        @AttrRes
        public static final int layout_srlBackgroundColor = 0x7f0400df;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f0400e0;
        @AttrRes
        public static final int lineColor = 0x7f0400e1;
        @AttrRes
        public static final int lineSpacing = 0x7f0400e2;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0400e3;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f0400e4;
        @AttrRes
        public static final int listItemLayout = 0x7f0400e5;
        @AttrRes
        public static final int listLayout = 0x7f0400e6;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f0400e7;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0400e8;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0400e9;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0400ea;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0400eb;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0400ec;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0400ed;
        @AttrRes
        public static final int logo = 0x7f0400ee;
        @AttrRes
        public static final int logoDescription = 0x7f0400ef;
        @AttrRes
        public static final int m_boom_margin = 0x7f0400f0;
        @AttrRes
        public static final int m_left_margin = 0x7f0400f1;
        @AttrRes
        public static final int m_right_margin = 0x7f0400f2;
        @AttrRes
        public static final int m_top_margin = 0x7f0400f3;
        @AttrRes
        public static final int maxButtonHeight = 0x7f0400f4;
        @AttrRes
        public static final int maxLine = 0x7f0400f5;
        /**
         * Last attribute entry: 0xf6 = 246, so this class holds 247 IDs, 0x7f040000 through
         * 0x7f0400f6, with no gaps and no duplicates.
         */
        @AttrRes
        public static final int maxSize = 0x7f0400f6;
    }

    /**
     * Boolean resource IDs, type byte 0x05, six consecutive entries from 0x7f050000 to 0x7f050005.
     * They are read with Resources.getBoolean. Passing one where another resource type is expected
     * fails the lookup.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
        @BoolRes
        public static final int pickerview_customTextSize = 0x7f050005;
    }

    /**
     * Color resource IDs, type byte 0x06. Here the entries run from 0x124 = 292 to 0x148 = 328
     * without gaps, 37 IDs in name order. An ID is not the color itself. Resolve it with
     * ContextCompat.getColor or Resources.getColor to get the ARGB int. Passing the raw ID where a
     * color int is expected paints an arbitrary color instead of failing.
     */
    public static final class color {
        @ColorRes
        public static final int timepicker_dialog_bg = 0x7f060124;
        @ColorRes
        public static final int timepicker_line = 0x7f060125;
        @ColorRes
        public static final int timepicker_toolbar_bg = 0x7f060126;
        @ColorRes
        public static final int timetimepicker_default_text_color = 0x7f060127;
        @ColorRes
        public static final int tohintText = 0x7f060128;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f060129;
        @ColorRes
        public static final int tooltip_background_light = 0x7f06012a;
        @ColorRes
        public static final int top_bar_normal_bg = 0x7f06012b;
        /**
         * Still only an ID; the color it resolves to comes from the resource table, not from the
         * field name.
         */
        @ColorRes
        public static final int transparent = 0x7f06012c;
        @ColorRes
        public static final int tv_center = 0x7f06012d;
        @ColorRes
        public static final int tv_gray = 0x7f06012e;
        @ColorRes
        public static final int tv_scrbg = 0x7f06012f;
        @ColorRes
        public static final int tv_scrbgto = 0x7f060130;
        @ColorRes
        public static final int tv_tetx = 0x7f060131;
        @ColorRes
        public static final int typeface_black = 0x7f060132;
        @ColorRes
        public static final int typeface_orange = 0x7f060133;
        @ColorRes
        public static final int umeng_socialize_color_group = 0x7f060134;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f060135;
        @ColorRes
        public static final int umeng_socialize_divider = 0x7f060136;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f060137;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f060138;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f060139;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f06013a;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f06013b;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f06013c;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f06013d;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f06013e;
        @ColorRes
        public static final int umeng_socialize_text_time = 0x7f06013f;
        @ColorRes
        public static final int umeng_socialize_text_title = 0x7f060140;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f060141;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f060142;
        @ColorRes
        public static final int umeng_socialize_web_bg = 0x7f060143;
        @ColorRes
        public static final int viewfinder_frame = 0x7f060144;
        @ColorRes
        public static final int viewfinder_laser = 0x7f060145;
        @ColorRes
        public static final int viewfinder_mask = 0x7f060146;
        @ColorRes
        public static final int voip_interface_text_color = 0x7f060147;
        /**
         * Last color entry, 0x148; each field here is distinct, so two names never resolve to the
         * same resource.
         */
        @ColorRes
        public static final int white = 0x7f060148;
    }
}
