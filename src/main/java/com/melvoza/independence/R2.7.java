package com.melvoza.independence;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Excerpt of the R2 resource-id class. This part holds the attr and array
 * resource id constants.
 */
public final class R2 {
  /**
   * Array ids use type byte 0x03 rather than the attr type 0x04, so an array id and an attr id
   * never share a value even when their entry indexes match.
   */
  public static final class array {
    @ArrayRes
    public static final int indexable_letter = 0x7f030000;

  }
  /**
   * Every attr id here has the form 0x7f04EEEE: 0x7f is the application package, 0x04 is the attr
   * type and EEEE is the entry index. Entries run without gaps from 0x00f7 to 0x01d7 in
   * case-sensitive ASCII order of the names. That is why "multiChoiceItemLayout" precedes
   * "multi_text_columnNum" and "titleTextStyle" precedes "title_background": uppercase letters
   * sort below the underscore. A value is tied to its name's place in this sequence, so refer to
   * the constant and never to a copied hex literal.
   */
  public static final class attr {
    @AttrRes
    public static final int max_rate = 0x7f0400f7;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f0400f8;

    @AttrRes
    public static final int mhPrimaryColor = 0x7f0400f9;

    @AttrRes
    public static final int mhShadowColor = 0x7f0400fa;

    @AttrRes
    public static final int mhShadowRadius = 0x7f0400fb;

    @AttrRes
    public static final int mhShowBezierWave = 0x7f0400fc;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f0400fd;

    @AttrRes
    public static final int multi_text_columnNum = 0x7f0400fe;

    @AttrRes
    public static final int multi_text_overspread = 0x7f0400ff;

    @AttrRes
    public static final int multi_text_textBackground = 0x7f040100;

    @AttrRes
    public static final int multi_text_textColor = 0x7f040101;

    @AttrRes
    public static final int multi_text_textLineMargin = 0x7f040102;

    @AttrRes
    public static final int multi_text_textPaddingBottom = 0x7f040103;

    @AttrRes
    public static final int multi_text_textPaddingLeft = 0x7f040104;

    @AttrRes
    public static final int multi_text_textPaddingRight = 0x7f040105;

    @AttrRes
    public static final int multi_text_textPaddingTop = 0x7f040106;

    @AttrRes
    public static final int multi_text_textSelectedColor = 0x7f040107;

    @AttrRes
    public static final int multi_text_textSize = 0x7f040108;

    @AttrRes
    public static final int multi_text_textWordMargin = 0x7f040109;

    @AttrRes
    public static final int multiselect = 0x7f04010a;

    @AttrRes
    public static final int navigationContentDescription = 0x7f04010b;

    @AttrRes
    public static final int navigationIcon = 0x7f04010c;

    @AttrRes
    public static final int navigationMode = 0x7f04010d;

    @AttrRes
    public static final int numOfSteps = 0x7f04010e;

    @AttrRes
    public static final int numericModifiers = 0x7f04010f;

    @AttrRes
    public static final int overlapAnchor = 0x7f040110;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f040111;

    /**
     * paddingEnd and paddingStart sit between paddingBottomNoButtons and paddingTopNoTitle because
     * ordering follows the name, not the meaning. Related attrs are adjacent only when their names
     * share a prefix.
     */
    @AttrRes
    public static final int paddingEnd = 0x7f040112;

    @AttrRes
    public static final int paddingStart = 0x7f040113;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f040114;

    @AttrRes
    public static final int panelBackground = 0x7f040115;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f040116;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f040117;

    @AttrRes
    public static final int popupMenuStyle = 0x7f040118;

    @AttrRes
    public static final int popupTheme = 0x7f040119;

    @AttrRes
    public static final int popupWindowStyle = 0x7f04011a;

    @AttrRes
    public static final int preserveIconSpacing = 0x7f04011b;

    @AttrRes
    public static final int progressBarPadding = 0x7f04011c;

    @AttrRes
    public static final int progressBarStyle = 0x7f04011d;

    @AttrRes
    public static final int queryBackground = 0x7f04011e;

    @AttrRes
    public static final int queryHint = 0x7f04011f;

    @AttrRes
    public static final int radioButtonStyle = 0x7f040120;

    @AttrRes
    public static final int radius = 0x7f040121;

    @AttrRes
    public static final int rating = 0x7f040122;

    @AttrRes
    public static final int ratingBarStyle = 0x7f040123;

    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f040124;

    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f040125;

    @AttrRes
    public static final int reverseLayout = 0x7f040126;

    @AttrRes
    public static final int riv_border_color = 0x7f040127;

    @AttrRes
    public static final int riv_border_width = 0x7f040128;

    @AttrRes
    public static final int riv_corner_radius = 0x7f040129;

    @AttrRes
    public static final int riv_corner_radius_bottom_left = 0x7f04012a;

    @AttrRes
    public static final int riv_corner_radius_bottom_right = 0x7f04012b;

    @AttrRes
    public static final int riv_corner_radius_top_left = 0x7f04012c;

    @AttrRes
    public static final int riv_corner_radius_top_right = 0x7f04012d;

    @AttrRes
    public static final int riv_mutate_background = 0x7f04012e;

    @AttrRes
    public static final int riv_oval = 0x7f04012f;

    @AttrRes
    public static final int riv_tile_mode = 0x7f040130;

    @AttrRes
    public static final int riv_tile_mode_x = 0x7f040131;

    @AttrRes
    public static final int riv_tile_mode_y = 0x7f040132;

    @AttrRes
    public static final int scroll_time = 0x7f040133;

    @AttrRes
    public static final int searchHintIcon = 0x7f040134;

    @AttrRes
    public static final int searchIcon = 0x7f040135;

    @AttrRes
    public static final int searchViewStyle = 0x7f040136;

    @AttrRes
    public static final int seekBarStyle = 0x7f040137;

    @AttrRes
    public static final int selectableItemBackground = 0x7f040138;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f040139;

    @AttrRes
    public static final int shhDropHeight = 0x7f04013a;

    @AttrRes
    public static final int shhLineWidth = 0x7f04013b;

    @AttrRes
    public static final int shhText = 0x7f04013c;

    @AttrRes
    public static final int shhTopOffsetHeight = 0x7f04013d;

    @AttrRes
    public static final int showAsAction = 0x7f04013e;

    @AttrRes
    public static final int showCircle = 0x7f04013f;

    @AttrRes
    public static final int showDividers = 0x7f040140;

    @AttrRes
    public static final int showHandles = 0x7f040141;

    @AttrRes
    public static final int showStyle = 0x7f040142;

    @AttrRes
    public static final int showText = 0x7f040143;

    @AttrRes
    public static final int showThirds = 0x7f040144;

    @AttrRes
    public static final int showTitle = 0x7f040145;

    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f040146;

    @AttrRes
    public static final int singleImgSize = 0x7f040147;

    @AttrRes
    public static final int smileDefault = 0x7f040148;

    @AttrRes
    public static final int smileHeight = 0x7f040149;

    /**
     * smileRate1 to smileRate5 are adjacent (0x7f04014a to 0x7f04014e) only because their names
     * differ in the last character. List them by name rather than adding an offset to smileRate1,
     * since any name sorting between them would break the run.
     */
    @AttrRes
    public static final int smileRate1 = 0x7f04014a;

    @AttrRes
    public static final int smileRate2 = 0x7f04014b;

    @AttrRes
    public static final int smileRate3 = 0x7f04014c;

    @AttrRes
    public static final int smileRate4 = 0x7f04014d;

    @AttrRes
    public static final int smileRate5 = 0x7f04014e;

    @AttrRes
    public static final int smileWidth = 0x7f04014f;

    @AttrRes
    public static final int spanCount = 0x7f040150;

    @AttrRes
    public static final int speed = 0x7f040151;

    @AttrRes
    public static final int spinBars = 0x7f040152;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f040153;

    @AttrRes
    public static final int spinnerStyle = 0x7f040154;

    @AttrRes
    public static final int splitTrack = 0x7f040155;

    @AttrRes
    public static final int srcCompat = 0x7f040156;

    @AttrRes
    public static final int srlAccentColor = 0x7f040157;

    @AttrRes
    public static final int srlClassicsSpinnerStyle = 0x7f040158;

    @AttrRes
    public static final int srlDisableContentWhenLoading = 0x7f040159;

    @AttrRes
    public static final int srlDisableContentWhenRefresh = 0x7f04015a;

    @AttrRes
    public static final int srlDragRate = 0x7f04015b;

    @AttrRes
    public static final int srlDrawableArrow = 0x7f04015c;

    @AttrRes
    public static final int srlDrawableArrowSize = 0x7f04015d;

    @AttrRes
    public static final int srlDrawableMarginRight = 0x7f04015e;

    @AttrRes
    public static final int srlDrawableProgress = 0x7f04015f;

    @AttrRes
    public static final int srlDrawableProgressSize = 0x7f040160;

    @AttrRes
    public static final int srlDrawableSize = 0x7f040161;

    @AttrRes
    public static final int srlEnableAutoLoadmore = 0x7f040162;

    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f040163;

    @AttrRes
    public static final int srlEnableFooterTranslationContent = 0x7f040164;

    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 0x7f040165;

    @AttrRes
    public static final int srlEnableHorizontalDrag = 0x7f040166;

    @AttrRes
    public static final int srlEnableLastTime = 0x7f040167;

    @AttrRes
    public static final int srlEnableLoadmore = 0x7f040168;

    @AttrRes
    public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f040169;

    @AttrRes
    public static final int srlEnableNestedScrolling = 0x7f04016a;

    @AttrRes
    public static final int srlEnableOverScrollBounce = 0x7f04016b;

    @AttrRes
    public static final int srlEnableOverScrollDrag = 0x7f04016c;

    @AttrRes
    public static final int srlEnablePreviewInEditMode = 0x7f04016d;

    @AttrRes
    public static final int srlEnablePureScrollMode = 0x7f04016e;

    @AttrRes
    public static final int srlEnableRefresh = 0x7f04016f;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 0x7f040170;

    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f040171;

    @AttrRes
    public static final int srlFinishDuration = 0x7f040172;

    @AttrRes
    public static final int srlFixedFooterViewId = 0x7f040173;

    @AttrRes
    public static final int srlFixedHeaderViewId = 0x7f040174;

    @AttrRes
    public static final int srlFooterHeight = 0x7f040175;

    @AttrRes
    public static final int srlFooterMaxDragRate = 0x7f040176;

    @AttrRes
    public static final int srlFooterTriggerRate = 0x7f040177;

    @AttrRes
    public static final int srlHeaderHeight = 0x7f040178;

    @AttrRes
    public static final int srlHeaderMaxDragRate = 0x7f040179;

    @AttrRes
    public static final int srlHeaderTriggerRate = 0x7f04017a;

    @AttrRes
    public static final int srlPrimaryColor = 0x7f04017b;

    @AttrRes
    public static final int srlReboundDuration = 0x7f04017c;

    @AttrRes
    public static final int srlTextSizeTime = 0x7f04017d;

    @AttrRes
    public static final int srlTextSizeTitle = 0x7f04017e;

    @AttrRes
    public static final int srlTextTimeMarginTop = 0x7f04017f;

    @AttrRes
    public static final int stackFromEnd = 0x7f040180;

    @AttrRes
    public static final int starCount = 0x7f040181;

    @AttrRes
    public static final int starDistance = 0x7f040182;

    @AttrRes
    public static final int starEmpty = 0x7f040183;

    @AttrRes
    public static final int starFill = 0x7f040184;

    @AttrRes
    public static final int starSize = 0x7f040185;

    @AttrRes
    public static final int state_above_anchor = 0x7f040186;

    @AttrRes
    public static final int subMenuArrow = 0x7f040187;

    @AttrRes
    public static final int submitBackground = 0x7f040188;

    @AttrRes
    public static final int subtitle = 0x7f040189;

    @AttrRes
    public static final int subtitleTextAppearance = 0x7f04018a;

    @AttrRes
    public static final int subtitleTextColor = 0x7f04018b;

    @AttrRes
    public static final int subtitleTextStyle = 0x7f04018c;

    @AttrRes
    public static final int suggestionRowLayout = 0x7f04018d;

    @AttrRes
    public static final int switchMinWidth = 0x7f04018e;

    @AttrRes
    public static final int switchPadding = 0x7f04018f;

    @AttrRes
    public static final int switchStyle = 0x7f040190;

    @AttrRes
    public static final int switchTextAppearance = 0x7f040191;

    @AttrRes
    public static final int text = 0x7f040192;

    @AttrRes
    public static final int textAllCaps = 0x7f040193;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f040194;

    @AttrRes
    public static final int textAppearanceListItem = 0x7f040195;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f040196;

    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f040197;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f040198;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f040199;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f04019a;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f04019b;

    @AttrRes
    public static final int textColor = 0x7f04019c;

    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f04019d;

    @AttrRes
    public static final int textColorCenter = 0x7f04019e;

    @AttrRes
    public static final int textColorOut = 0x7f04019f;

    @AttrRes
    public static final int textColorPrimary = 0x7f0401a0;

    @AttrRes
    public static final int textColorSearchUrl = 0x7f0401a1;

    @AttrRes
    public static final int textSize = 0x7f0401a2;

    /**
     * This is the app package's own "theme" attr (0x7f prefix), not the framework's android:theme,
     * whose ids start with 0x01. The same holds for the other framework-like names here, such as
     * paddingStart, paddingEnd, textColor, textSize, text, title and tint. Looking any of them up
     * in a TypedArray reads the app-namespace value, not the android: one.
     */
    @AttrRes
    public static final int theme = 0x7f0401a3;

    @AttrRes
    public static final int thickness = 0x7f0401a4;

    @AttrRes
    public static final int thumbTextPadding = 0x7f0401a5;

    @AttrRes
    public static final int thumbTint = 0x7f0401a6;

    @AttrRes
    public static final int thumbTintMode = 0x7f0401a7;

    @AttrRes
    public static final int tickMark = 0x7f0401a8;

    @AttrRes
    public static final int tickMarkTint = 0x7f0401a9;

    @AttrRes
    public static final int tickMarkTintMode = 0x7f0401aa;

    @AttrRes
    public static final int times = 0x7f0401ab;

    @AttrRes
    public static final int tint = 0x7f0401ac;

    @AttrRes
    public static final int tintMode = 0x7f0401ad;

    @AttrRes
    public static final int title = 0x7f0401ae;

    @AttrRes
    public static final int titleMargin = 0x7f0401af;

    @AttrRes
    public static final int titleMarginBottom = 0x7f0401b0;

    @AttrRes
    public static final int titleMarginEnd = 0x7f0401b1;

    @AttrRes
    public static final int titleMarginStart = 0x7f0401b2;

    @AttrRes
    public static final int titleMarginTop = 0x7f0401b3;

    @AttrRes
    public static final int titleMargins = 0x7f0401b4;

    @AttrRes
    public static final int titleTextAppearance = 0x7f0401b5;

    @AttrRes
    public static final int titleTextColor = 0x7f0401b6;

    @AttrRes
    public static final int titleTextStyle = 0x7f0401b7;

    @AttrRes
    public static final int title_background = 0x7f0401b8;

    @AttrRes
    public static final int title_height = 0x7f0401b9;

    @AttrRes
    public static final int title_textcolor = 0x7f0401ba;

    @AttrRes
    public static final int title_textsize = 0x7f0401bb;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f0401bc;

    @AttrRes
    public static final int toolbarStyle = 0x7f0401bd;

    @AttrRes
    public static final int tooltipForegroundColor = 0x7f0401be;

    @AttrRes
    public static final int tooltipFrameBackground = 0x7f0401bf;

    @AttrRes
    public static final int tooltipText = 0x7f0401c0;

    @AttrRes
    public static final int track = 0x7f0401c1;

    @AttrRes
    public static final int trackTint = 0x7f0401c2;

    @AttrRes
    public static final int trackTintMode = 0x7f0401c3;

    @AttrRes
    public static final int umanoAnchorPoint = 0x7f0401c4;

    @AttrRes
    public static final int umanoDragView = 0x7f0401c5;

    @AttrRes
    public static final int umanoFadeColor = 0x7f0401c6;

    @AttrRes
    public static final int umanoFlingVelocity = 0x7f0401c7;

    @AttrRes
    public static final int umanoInitialState = 0x7f0401c8;

    @AttrRes
    public static final int umanoOverlay = 0x7f0401c9;

    @AttrRes
    public static final int umanoPanelHeight = 0x7f0401ca;

    @AttrRes
    public static final int umanoParalaxOffset = 0x7f0401cb;

    @AttrRes
    public static final int umanoShadowHeight = 0x7f0401cc;

    @AttrRes
    public static final int voiceIcon = 0x7f0401cd;

    @AttrRes
    public static final int windowActionBar = 0x7f0401ce;

    @AttrRes
    public static final int windowActionBarOverlay = 0x7f0401cf;

    @AttrRes
    public static final int windowActionModeOverlay = 0x7f0401d0;

    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f0401d1;

    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f0401d2;

    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f0401d3;

    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f0401d4;

    @AttrRes
    public static final int windowMinWidthMajor = 0x7f0401d5;

    @AttrRes
    public static final int windowMinWidthMinor = 0x7f0401d6;

    /**
     * windowNoTitle holds the highest entry, 0x01d7 = 471. The count 471 - 247 + 1 = 225 matches
     * the number of constants in this class, which confirms no entry index is skipped or repeated.
     */
    @AttrRes
    public static final int windowNoTitle = 0x7f0401d7;

  }
}
