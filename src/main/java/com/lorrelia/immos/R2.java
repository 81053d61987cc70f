/*
 * Maps resource names to fixed int values in eight nested classes, one per resource kind:
 * styleable, style, string, id, integer, layout, dimen and drawable. There are no methods, no
 * state and no run-time work. A caller reads a field such as R2.layout.toolbar and gets back the
 * literal written beside it, here 8817. Within each nested class every shown value is distinct,
 * and the eight value ranges do not overlap: dimen 2730–2877, drawable 4660–4950, id 4951–4975,
 * integer 8071–8101, layout 8481–8845, string 9722–10230, style 11423–11822 and styleable
 * 12387–14095. Decimal and hex literals are mixed, so compare values as numbers, not as text.
 */
package com.lorrelia.immos;

/**
 * Holds the styleable resource constants generated for the app.
 *
 * Integer resource-id constants for styleable attributes.
 *
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such a value into each class that reads it. If a value changes here, every user must
 * be recompiled, or it keeps the old number. Being constant expressions, these fields can also
 * appear in annotation attributes and switch case labels.
 *
 * Holder for the nested style table; it declares no instance members of its own. Every field below
 * is a static final int with a constant initializer, so Java treats it as a compile-time constant.
 * It is copied into each class that reads it when that class is compiled. Changing a value here
 * does not reach callers that were already compiled until they are rebuilt. Being constants, the
 * fields can also appear in switch case labels and annotation arguments.
 *
 * Each constant here is a compile-time constant, so the Java compiler copies its value into every
 * class that reads it. Changing a value here has no effect on a class compiled against the old
 * value until that class is recompiled too. Because they are constant expressions, these fields
 * can also serve as case labels in a switch.
 *
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. Java copies such values into every class that reads them when that class is compiled.
 * After any value here changes, every class that uses these constants must be recompiled, or it
 * keeps the old numbers.
 *
 * Holds only compile-time int constants, grouped by kind in nested classes. Nothing here is
 * computed at run time, so each number can go wherever Java requires a constant expression, such
 * as annotation element values and switch case labels. The compiler copies such constants into
 * every class that reads them, so a changed number takes effect elsewhere only after those classes
 * are recompiled as well.
 */
public final class R2 {
  /**
   * Lines are sorted by name, not by value, so the next line is not always one higher. Values run
   * from 12387 to 14095. They are written in decimal up to NavigationView_itemShapeInsetBottom
   * (13751) and in hex from the next entry, 0x35b8 = 13752, so the run continues across the change
   * of notation. The numbering jumps three times: from 12432 to 12436, from 12632 to 12756, and
   * from 12838 to 13397. Within each jump the values still rise by one per entry.
   */
  public static final class styleable {
    /**
     * The CameraView_ entries take 46 consecutive values, 12387 to 12432, in the same order as
     * their lines. For example, cameraGrid is 12387 + 8 = 12395.
     */
    public static final int CameraView_cameraFrameProcessingMaxHeight = 12387;

    public static final int CameraView_cameraFrameProcessingMaxWidth = 12388;

    public static final int CameraView_cameraFrameProcessingPoolSize = 12389;

    public static final int CameraView_cameraGestureLongTap = 12390;

    public static final int CameraView_cameraGesturePinch = 12391;

    public static final int CameraView_cameraGestureScrollHorizontal = 12392;

    public static final int CameraView_cameraGestureScrollVertical = 12393;

    public static final int CameraView_cameraGestureTap = 12394;

    public static final int CameraView_cameraGrid = 12395;

    public static final int CameraView_cameraGridColor = 12396;

    public static final int CameraView_cameraHdr = 12397;

    public static final int CameraView_cameraMode = 12398;

    public static final int CameraView_cameraPictureFormat = 12399;

    public static final int CameraView_cameraPictureMetering = 12400;

    public static final int CameraView_cameraPictureSizeAspectRatio = 12401;

    public static final int CameraView_cameraPictureSizeBiggest = 12402;

    public static final int CameraView_cameraPictureSizeMaxArea = 12403;

    public static final int CameraView_cameraPictureSizeMaxHeight = 12404;

    public static final int CameraView_cameraPictureSizeMaxWidth = 12405;

    public static final int CameraView_cameraPictureSizeMinArea = 12406;

    public static final int CameraView_cameraPictureSizeMinHeight = 12407;

    public static final int CameraView_cameraPictureSizeMinWidth = 12408;

    public static final int CameraView_cameraPictureSizeSmallest = 12409;

    public static final int CameraView_cameraPictureSnapshotMetering = 12410;

    public static final int CameraView_cameraPlaySounds = 12411;

    public static final int CameraView_cameraPreview = 12412;

    public static final int CameraView_cameraPreviewFrameRate = 12413;

    public static final int CameraView_cameraPreviewFrameRateExact = 12414;

    public static final int CameraView_cameraRequestPermissions = 12415;

    public static final int CameraView_cameraSnapshotMaxHeight = 12416;

    public static final int CameraView_cameraSnapshotMaxWidth = 12417;

    public static final int CameraView_cameraUseDeviceOrientation = 12418;

    public static final int CameraView_cameraVideoBitRate = 12419;

    public static final int CameraView_cameraVideoCodec = 12420;

    public static final int CameraView_cameraVideoMaxDuration = 12421;

    public static final int CameraView_cameraVideoMaxSize = 12422;

    public static final int CameraView_cameraVideoSizeAspectRatio = 12423;

    public static final int CameraView_cameraVideoSizeBiggest = 12424;

    public static final int CameraView_cameraVideoSizeMaxArea = 12425;

    public static final int CameraView_cameraVideoSizeMaxHeight = 12426;

    public static final int CameraView_cameraVideoSizeMaxWidth = 12427;

    public static final int CameraView_cameraVideoSizeMinArea = 12428;

    public static final int CameraView_cameraVideoSizeMinHeight = 12429;

    public static final int CameraView_cameraVideoSizeMinWidth = 12430;

    public static final int CameraView_cameraVideoSizeSmallest = 12431;

    public static final int CameraView_cameraWhiteBalance = 12432;

    /**
     * The numbering resumes at 12436 after CameraView_cameraWhiteBalance at 12432, so 12433 to
     * 12435 belong to no entry in this class. Capability_ holds 12436 and 12437, and
     * CaptureButton_button_size follows at 12438.
     */
    public static final int Capability_queryPatterns = 12436;

    public static final int Capability_shortcutMatchRequired = 12437;

    public static final int CaptureButton_button_size = 12438;

    /**
     * Line order and value order differ here. android_minHeight is 12440 but sits above
     * android_minWidth at 12439, because the lines follow the names. The CardView_ group as a
     * whole spans 12439 to 12451.
     */
    public static final int CardView_android_minHeight = 12440;

    public static final int CardView_android_minWidth = 12439;

    public static final int CardView_cardBackgroundColor = 12441;

    public static final int CardView_cardCornerRadius = 12442;

    public static final int CardView_cardElevation = 12443;

    public static final int CardView_cardMaxElevation = 12444;

    public static final int CardView_cardPreventCornerOverlap = 12445;

    public static final int CardView_cardUseCompatPadding = 12446;

    public static final int CardView_contentPadding = 12447;

    public static final int CardView_contentPaddingBottom = 12448;

    public static final int CardView_contentPaddingLeft = 12449;

    public static final int CardView_contentPaddingRight = 12450;

    public static final int CardView_contentPaddingTop = 12451;

    /**
     * The Carousel_ entries hold 12452 to 12461 in line order, carrying on from
     * CardView_contentPaddingTop at 12451.
     */
    public static final int Carousel_carousel_backwardTransition = 12452;

    public static final int Carousel_carousel_emptyViewsBehavior = 12453;

    public static final int Carousel_carousel_firstView = 12454;

    public static final int Carousel_carousel_forwardTransition = 12455;

    public static final int Carousel_carousel_infinite = 12456;

    public static final int Carousel_carousel_nextState = 12457;

    public static final int Carousel_carousel_previousState = 12458;

    public static final int Carousel_carousel_touchUpMode = 12459;

    public static final int Carousel_carousel_touchUp_dampeningFactor = 12460;

    public static final int Carousel_carousel_touchUp_velocityThreshold = 12461;

    /**
     * The CheckedTextView_ entries take 12462 to 12465. The android_ entry comes first both by
     * name and by value.
     */
    public static final int CheckedTextView_android_checkMark = 12462;

    public static final int CheckedTextView_checkMarkCompat = 12463;

    public static final int CheckedTextView_checkMarkTint = 12464;

    public static final int CheckedTextView_checkMarkTintMode = 12465;

    /**
     * The seven android_ entries of Chip_ hold 12466 to 12472, but not in line order.
     * textAppearance is lowest at 12466, then textSize 12467, textColor 12468, ellipsize 12469,
     * maxWidth 12470 and text 12471, with checkable highest at 12472. The remaining Chip_ entries
     * then rise one per line from checkedIcon at 12473.
     */
    public static final int Chip_android_checkable = 12472;

    public static final int Chip_android_ellipsize = 12469;

    public static final int Chip_android_maxWidth = 12470;

    public static final int Chip_android_text = 12471;

    public static final int Chip_android_textAppearance = 12466;

    public static final int Chip_android_textColor = 12468;

    public static final int Chip_android_textSize = 12467;

    public static final int Chip_checkedIcon = 12473;

    public static final int Chip_checkedIconEnabled = 12474;

    public static final int Chip_checkedIconTint = 12475;

    public static final int Chip_checkedIconVisible = 12476;

    public static final int Chip_chipBackgroundColor = 12477;

    public static final int Chip_chipCornerRadius = 12478;

    public static final int Chip_chipEndPadding = 12479;

    public static final int Chip_chipIcon = 12480;

    public static final int Chip_chipIconEnabled = 12481;

    public static final int Chip_chipIconSize = 12482;

    public static final int Chip_chipIconTint = 12483;

    public static final int Chip_chipIconVisible = 12484;

    public static final int Chip_chipMinHeight = 12485;

    public static final int Chip_chipMinTouchTargetSize = 12486;

    public static final int Chip_chipStartPadding = 12487;

    public static final int Chip_chipStrokeColor = 12488;

    public static final int Chip_chipStrokeWidth = 12489;

    public static final int Chip_chipSurfaceColor = 12490;

    public static final int Chip_closeIcon = 12491;

    public static final int Chip_closeIconEnabled = 12492;

    public static final int Chip_closeIconEndPadding = 12493;

    public static final int Chip_closeIconSize = 12494;

    public static final int Chip_closeIconStartPadding = 12495;

    public static final int Chip_closeIconTint = 12496;

    public static final int Chip_closeIconVisible = 12497;

    public static final int Chip_ensureMinTouchTargetSize = 12498;

    public static final int Chip_hideMotionSpec = 12499;

    public static final int Chip_iconEndPadding = 12500;

    public static final int Chip_iconStartPadding = 12501;

    public static final int Chip_rippleColor = 12502;

    public static final int Chip_shapeAppearance = 12503;

    public static final int Chip_shapeAppearanceOverlay = 12504;

    public static final int Chip_showMotionSpec = 12505;

    public static final int Chip_textEndPadding = 12506;

    /**
     * textStartPadding closes the Chip_ group at 12507. That is 12473 + 34 for the 35 non-android
     * entries, so the group covers 12466 to 12507, 42 values in all.
     */
    public static final int Chip_textStartPadding = 12507;

    /**
     * The ChipGroup_ entries take 12508 to 12514. Some share a suffix with
     * MaterialButtonToggleGroup_, such as selectionRequired (12512 here, 13553 there), so such
     * constants cannot stand in for one another.
     */
    public static final int ChipGroup_checkedChip = 12508;

    public static final int ChipGroup_chipSpacing = 12509;

    public static final int ChipGroup_chipSpacingHorizontal = 12510;

    public static final int ChipGroup_chipSpacingVertical = 12511;

    public static final int ChipGroup_selectionRequired = 12512;

    public static final int ChipGroup_singleLine = 12513;

    public static final int ChipGroup_singleSelection = 12514;

    /**
     * The CircleProgressView_ entries span 12515 to 12521, and the three
     * CircularProgressIndicator_ entries below continue at 12522 to 12524.
     */
    public static final int CircleProgressView_dot_color = 12515;

    public static final int CircleProgressView_dot_count = 12516;

    public static final int CircleProgressView_dot_max_radius = 12517;

    public static final int CircleProgressView_dot_radius = 12518;

    public static final int CircleProgressView_dot_selected_color = 12519;

    public static final int CircleProgressView_dot_size_change_rate = 12520;

    public static final int CircleProgressView_dot_spacing = 12521;

    public static final int CircularProgressIndicator_indicatorDirectionCircular = 12522;

    public static final int CircularProgressIndicator_indicatorInset = 12523;

    public static final int CircularProgressIndicator_indicatorSize = 12524;

    /**
     * The ClassicsFooter_ entries hold 12525 to 12542, 18 values in line order. Many suffixes
     * repeat in ClassicsHeader_ with different numbers. For example, srlAccentColor is 12525 here
     * and 12543 below, so a footer constant and a header constant with the same suffix are not
     * interchangeable.
     */
    public static final int ClassicsFooter_srlAccentColor = 12525;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 12526;

    public static final int ClassicsFooter_srlDrawableArrow = 12527;

    public static final int ClassicsFooter_srlDrawableArrowSize = 12528;

    public static final int ClassicsFooter_srlDrawableMarginRight = 12529;

    public static final int ClassicsFooter_srlDrawableProgress = 12530;

    public static final int ClassicsFooter_srlDrawableProgressSize = 12531;

    public static final int ClassicsFooter_srlDrawableSize = 12532;

    public static final int ClassicsFooter_srlFinishDuration = 12533;

    public static final int ClassicsFooter_srlPrimaryColor = 12534;

    public static final int ClassicsFooter_srlTextFailed = 12535;

    public static final int ClassicsFooter_srlTextFinish = 12536;

    public static final int ClassicsFooter_srlTextLoading = 12537;

    public static final int ClassicsFooter_srlTextNothing = 12538;

    public static final int ClassicsFooter_srlTextPulling = 12539;

    public static final int ClassicsFooter_srlTextRefreshing = 12540;

    public static final int ClassicsFooter_srlTextRelease = 12541;

    public static final int ClassicsFooter_srlTextSizeTitle = 12542;

    /**
     * The ClassicsHeader_ entries hold 12543 to 12564, 22 values. The header has suffixes the
     * footer lacks, such as srlEnableLastTime at 12551, so from that point the two groups' offsets
     * for the same suffix no longer match.
     */
    public static final int ClassicsHeader_srlAccentColor = 12543;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 12544;

    public static final int ClassicsHeader_srlDrawableArrow = 12545;

    public static final int ClassicsHeader_srlDrawableArrowSize = 12546;

    public static final int ClassicsHeader_srlDrawableMarginRight = 12547;

    public static final int ClassicsHeader_srlDrawableProgress = 12548;

    public static final int ClassicsHeader_srlDrawableProgressSize = 12549;

    public static final int ClassicsHeader_srlDrawableSize = 12550;

    public static final int ClassicsHeader_srlEnableLastTime = 12551;

    public static final int ClassicsHeader_srlFinishDuration = 12552;

    public static final int ClassicsHeader_srlPrimaryColor = 12553;

    public static final int ClassicsHeader_srlTextFailed = 12554;

    public static final int ClassicsHeader_srlTextFinish = 12555;

    public static final int ClassicsHeader_srlTextLoading = 12556;

    public static final int ClassicsHeader_srlTextPulling = 12557;

    public static final int ClassicsHeader_srlTextRefreshing = 12558;

    public static final int ClassicsHeader_srlTextRelease = 12559;

    public static final int ClassicsHeader_srlTextSecondary = 12560;

    public static final int ClassicsHeader_srlTextSizeTime = 12561;

    public static final int ClassicsHeader_srlTextSizeTitle = 12562;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 12563;

    public static final int ClassicsHeader_srlTextUpdate = 12564;

    /**
     * The two ClockFaceView_ entries (12565, 12566) and three ClockHandView_ entries (12567 to
     * 12569) continue the run without a break.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 12565;

    public static final int ClockFaceView_clockNumberTextColor = 12566;

    public static final int ClockHandView_clockHandColor = 12567;

    public static final int ClockHandView_materialCircleRadius = 12568;

    public static final int ClockHandView_selectorSize = 12569;

    /**
     * The two CollapsingToolbarLayout_Layout_ entries are listed first but numbered last, at 12590
     * and 12591. The other 20 CollapsingToolbarLayout_ entries below hold 12570 to 12589.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 12590;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 12591;

    /**
     * This entry starts the run at 12570, and toolbarId ends it at 12589. The two _Layout_ entries
     * above continue from there.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 12570;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 12571;

    public static final int CollapsingToolbarLayout_contentScrim = 12572;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 12573;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 12574;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 12575;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 12576;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 12577;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 12578;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 12579;

    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 12580;

    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 12581;

    public static final int CollapsingToolbarLayout_maxLines = 12582;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12583;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 12584;

    public static final int CollapsingToolbarLayout_statusBarScrim = 12585;

    public static final int CollapsingToolbarLayout_title = 12586;

    public static final int CollapsingToolbarLayout_titleCollapseMode = 12587;

    public static final int CollapsingToolbarLayout_titleEnabled = 12588;

    public static final int CollapsingToolbarLayout_toolbarId = 12589;

    /**
     * The values here do not follow line order. android_color is 12592, android_alpha 12593,
     * android_lStar 12594, alpha 12595 and lStar 12596. So alpha and android_alpha are two
     * separate constants, two apart.
     */
    public static final int ColorStateListItem_alpha = 12595;

    public static final int ColorStateListItem_android_alpha = 12593;

    public static final int ColorStateListItem_android_color = 12592;

    public static final int ColorStateListItem_android_lStar = 12594;

    public static final int ColorStateListItem_lStar = 12596;

    /**
     * The CommonTabLayout_ entries take 32 consecutive values, 12597 to 12628. The same tl_
     * suffixes recur in SegmentTabLayout_ and SlidingTabLayout_ with their own numbers. For
     * example, tl_textsize is 12625 here.
     */
    public static final int CommonTabLayout_tl_divider_color = 12597;

    public static final int CommonTabLayout_tl_divider_padding = 12598;

    public static final int CommonTabLayout_tl_divider_width = 12599;

    public static final int CommonTabLayout_tl_iconGravity = 12600;

    public static final int CommonTabLayout_tl_iconHeight = 12601;

    public static final int CommonTabLayout_tl_iconMargin = 12602;

    public static final int CommonTabLayout_tl_iconVisible = 12603;

    public static final int CommonTabLayout_tl_iconWidth = 12604;

    public static final int CommonTabLayout_tl_indicator_anim_duration = 12605;

    public static final int CommonTabLayout_tl_indicator_anim_enable = 12606;

    public static final int CommonTabLayout_tl_indicator_bounce_enable = 12607;

    public static final int CommonTabLayout_tl_indicator_color = 12608;

    public static final int CommonTabLayout_tl_indicator_corner_radius = 12609;

    public static final int CommonTabLayout_tl_indicator_gravity = 12610;

    public static final int CommonTabLayout_tl_indicator_height = 12611;

    public static final int CommonTabLayout_tl_indicator_margin_bottom = 12612;

    public static final int CommonTabLayout_tl_indicator_margin_left = 12613;

    public static final int CommonTabLayout_tl_indicator_margin_right = 12614;

    public static final int CommonTabLayout_tl_indicator_margin_top = 12615;

    public static final int CommonTabLayout_tl_indicator_style = 12616;

    public static final int CommonTabLayout_tl_indicator_width = 12617;

    public static final int CommonTabLayout_tl_tab_padding = 12618;

    public static final int CommonTabLayout_tl_tab_space_equal = 12619;

    public static final int CommonTabLayout_tl_tab_width = 12620;

    public static final int CommonTabLayout_tl_textAllCaps = 12621;

    public static final int CommonTabLayout_tl_textBold = 12622;

    public static final int CommonTabLayout_tl_textSelectColor = 12623;

    public static final int CommonTabLayout_tl_textUnselectColor = 12624;

    public static final int CommonTabLayout_tl_textsize = 12625;

    public static final int CommonTabLayout_tl_underline_color = 12626;

    public static final int CommonTabLayout_tl_underline_gravity = 12627;

    public static final int CommonTabLayout_tl_underline_height = 12628;

    /**
     * The CompoundButton_ entries end at 12632. The next group starts at 12756, so the values
     * between belong to no entry in this class.
     */
    public static final int CompoundButton_android_button = 12629;

    public static final int CompoundButton_buttonCompat = 12630;

    public static final int CompoundButton_buttonTint = 12631;

    public static final int CompoundButton_buttonTintMode = 12632;

    /**
     * The 25 android_ entries of ConstraintLayout_Layout_ cover 12756 to 12780 in scattered order.
     * orientation is lowest at 12756, followed by padding 12757 and paddingLeft 12758. elevation
     * is 12778 and marginVertical is highest at 12780. Check the literal rather than counting
     * lines.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 12778;

    public static final int ConstraintLayout_Layout_android_layout_height = 12764;

    public static final int ConstraintLayout_Layout_android_layout_margin = 12765;

    public static final int ConstraintLayout_Layout_android_layout_marginBottom = 12769;

    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 12777;

    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 12779;

    public static final int ConstraintLayout_Layout_android_layout_marginLeft = 12766;

    public static final int ConstraintLayout_Layout_android_layout_marginRight = 12768;

    public static final int ConstraintLayout_Layout_android_layout_marginStart = 12776;

    public static final int ConstraintLayout_Layout_android_layout_marginTop = 12767;

    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 12780;

    public static final int ConstraintLayout_Layout_android_layout_width = 12763;

    public static final int ConstraintLayout_Layout_android_maxHeight = 12771;

    public static final int ConstraintLayout_Layout_android_maxWidth = 12770;

    public static final int ConstraintLayout_Layout_android_minHeight = 12773;

    public static final int ConstraintLayout_Layout_android_minWidth = 12772;

    public static final int ConstraintLayout_Layout_android_orientation = 12756;

    public static final int ConstraintLayout_Layout_android_padding = 12757;

    public static final int ConstraintLayout_Layout_android_paddingBottom = 12761;

    public static final int ConstraintLayout_Layout_android_paddingEnd = 12775;

    public static final int ConstraintLayout_Layout_android_paddingLeft = 12758;

    public static final int ConstraintLayout_Layout_android_paddingRight = 12760;

    public static final int ConstraintLayout_Layout_android_paddingStart = 12774;

    public static final int ConstraintLayout_Layout_android_paddingTop = 12759;

    public static final int ConstraintLayout_Layout_android_visibility = 12762;

    /**
     * From here the ConstraintLayout_Layout_ entries rise one per line again, from
     * barrierAllowsGoneWidgets at 12781. Each is 12781 plus twice its distance in lines counted in
     * pairs, up to layout_constraintLeft_creator at 12838.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 12781;

    public static final int ConstraintLayout_Layout_barrierDirection = 12782;

    public static final int ConstraintLayout_Layout_barrierMargin = 12783;

    public static final int ConstraintLayout_Layout_chainUseRtl = 12784;

    public static final int ConstraintLayout_Layout_circularflow_angles = 12785;

    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 12786;

    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 12787;

    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 12788;

    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 12789;

    /**
     * The constraintSet entry is 12790, which is 12781 + 9 for the tenth non-android entry of this
     * group.
     */
    public static final int ConstraintLayout_Layout_constraintSet = 12790;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 12791;

    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 12792;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 12793;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 12794;

    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 12795;

    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 12796;

    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 12797;

    public static final int ConstraintLayout_Layout_flow_horizontalBias = 12798;

    public static final int ConstraintLayout_Layout_flow_horizontalGap = 12799;

    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 12800;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 12801;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 12802;

    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 12803;

    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 12804;

    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 12805;

    public static final int ConstraintLayout_Layout_flow_verticalAlign = 12806;

    public static final int ConstraintLayout_Layout_flow_verticalBias = 12807;

    public static final int ConstraintLayout_Layout_flow_verticalGap = 12808;

    public static final int ConstraintLayout_Layout_flow_verticalStyle = 12809;

    public static final int ConstraintLayout_Layout_flow_wrapMode = 12810;

    /**
     * ConstraintLayout_Layout_layoutDescription is 12811, while MotionLayout_layoutDescription is
     * 13701. These same-named suffixes are distinct constants.
     */
    public static final int ConstraintLayout_Layout_layoutDescription = 12811;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 12812;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 12813;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 12814;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 12815;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 12816;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 12817;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 12818;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 12819;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 12820;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 12821;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 12822;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 12823;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 12824;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 12825;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 12826;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 12827;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 12828;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 12829;

    public static final int ConstraintLayout_Layout_layout_constraintHeight = 12830;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 12831;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 12832;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 12833;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 12834;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 12835;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 12836;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 12837;

    /**
     * This is the last ConstraintLayout_Layout_ value, 12838. The next line jumps to 13397.
     */
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 12838;

    /**
     * The Layout_ entries hold 13397 to 13455, 59 values in line order. Most suffixes repeat ones
     * in ConstraintLayout_Layout_ with unrelated numbers. For example, layout_constrainedWidth is
     * 12813 there and 13397 here.
     */
    public static final int Layout_layout_constrainedWidth = 13397;

    public static final int Layout_layout_constraintBaseline_creator = 13398;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 13399;

    public static final int Layout_layout_constraintBaseline_toBottomOf = 13400;

    public static final int Layout_layout_constraintBaseline_toTopOf = 13401;

    public static final int Layout_layout_constraintBottom_creator = 13402;

    public static final int Layout_layout_constraintBottom_toBottomOf = 13403;

    public static final int Layout_layout_constraintBottom_toTopOf = 13404;

    public static final int Layout_layout_constraintCircle = 13405;

    public static final int Layout_layout_constraintCircleAngle = 13406;

    public static final int Layout_layout_constraintCircleRadius = 13407;

    public static final int Layout_layout_constraintDimensionRatio = 13408;

    public static final int Layout_layout_constraintEnd_toEndOf = 13409;

    public static final int Layout_layout_constraintEnd_toStartOf = 13410;

    public static final int Layout_layout_constraintGuide_begin = 13411;

    public static final int Layout_layout_constraintGuide_end = 13412;

    public static final int Layout_layout_constraintGuide_percent = 13413;

    public static final int Layout_layout_constraintHeight = 13414;

    public static final int Layout_layout_constraintHeight_default = 13415;

    public static final int Layout_layout_constraintHeight_max = 13416;

    public static final int Layout_layout_constraintHeight_min = 13417;

    public static final int Layout_layout_constraintHeight_percent = 13418;

    /**
     * This is 13419, which is 13397 + 22 for the 23rd Layout_ entry.
     * ConstraintLayout_Layout_layout_constraintHorizontal_bias is 12835, 584 lower.
     */
    public static final int Layout_layout_constraintHorizontal_bias = 13419;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 13420;

    public static final int Layout_layout_constraintHorizontal_weight = 13421;

    public static final int Layout_layout_constraintLeft_creator = 13422;

    public static final int Layout_layout_constraintLeft_toLeftOf = 13423;

    public static final int Layout_layout_constraintLeft_toRightOf = 13424;

    public static final int Layout_layout_constraintRight_creator = 13425;

    public static final int Layout_layout_constraintRight_toLeftOf = 13426;

    public static final int Layout_layout_constraintRight_toRightOf = 13427;

    public static final int Layout_layout_constraintStart_toEndOf = 13428;

    public static final int Layout_layout_constraintStart_toStartOf = 13429;

    public static final int Layout_layout_constraintTop_creator = 13430;

    public static final int Layout_layout_constraintTop_toBottomOf = 13431;

    public static final int Layout_layout_constraintTop_toTopOf = 13432;

    public static final int Layout_layout_constraintVertical_bias = 13433;

    public static final int Layout_layout_constraintVertical_chainStyle = 13434;

    public static final int Layout_layout_constraintVertical_weight = 13435;

    public static final int Layout_layout_constraintWidth = 13436;

    public static final int Layout_layout_constraintWidth_default = 13437;

    public static final int Layout_layout_constraintWidth_max = 13438;

    public static final int Layout_layout_constraintWidth_min = 13439;

    public static final int Layout_layout_constraintWidth_percent = 13440;

    public static final int Layout_layout_editor_absoluteX = 13441;

    public static final int Layout_layout_editor_absoluteY = 13442;

    public static final int Layout_layout_goneMarginBaseline = 13443;

    public static final int Layout_layout_goneMarginBottom = 13444;

    public static final int Layout_layout_goneMarginEnd = 13445;

    public static final int Layout_layout_goneMarginLeft = 13446;

    public static final int Layout_layout_goneMarginRight = 13447;

    public static final int Layout_layout_goneMarginStart = 13448;

    public static final int Layout_layout_goneMarginTop = 13449;

    public static final int Layout_layout_marginBaseline = 13450;

    public static final int Layout_layout_wrapBehaviorInParent = 13451;

    public static final int Layout_maxHeight = 13452;

    public static final int Layout_maxWidth = 13453;

    public static final int Layout_minHeight = 13454;

    /**
     * Layout_minWidth closes this group at 13455. LinearLayoutCompat_ then starts its values at
     * 13456.
     */
    public static final int Layout_minWidth = 13455;

    /**
     * The four LinearLayoutCompat_Layout_ entries are listed first but hold 13465 to 13468, in the
     * order gravity, width, height, weight by value. The android_ entries below start lower, with
     * android_gravity at 13456 and android_orientation at 13457.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13465;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 13467;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 13468;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 13466;

    /**
     * android_baselineAligned is 13458 and android_baselineAlignedChildIndex is 13459. The
     * non-android entries divider through showDividers then take 13461 to 13464, after
     * android_weightSum at 13460.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 13458;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13459;

    public static final int LinearLayoutCompat_android_gravity = 13456;

    public static final int LinearLayoutCompat_android_orientation = 13457;

    public static final int LinearLayoutCompat_android_weightSum = 13460;

    public static final int LinearLayoutCompat_divider = 13461;

    public static final int LinearLayoutCompat_dividerPadding = 13462;

    public static final int LinearLayoutCompat_measureWithLargestChild = 13463;

    public static final int LinearLayoutCompat_showDividers = 13464;

    /**
     * The small groups here run on without gaps. LinearProgressIndicator_ takes 13469 and 13470,
     * ListPopupWindow_ 13471 and 13472, and LoadingImageView_ 13473 to 13475.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 13469;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 13470;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13471;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 13472;

    public static final int LoadingImageView_circleCrop = 13473;

    public static final int LoadingImageView_imageAspectRatio = 13474;

    public static final int LoadingImageView_imageAspectRatioAdjust = 13475;

    /**
     * The LottieAnimationView_ entries take 19 consecutive values, 13476 to 13494, in line order.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 13476;

    public static final int LottieAnimationView_lottie_cacheComposition = 13477;

    public static final int LottieAnimationView_lottie_clipToCompositionBounds = 13478;

    public static final int LottieAnimationView_lottie_colorFilter = 13479;

    public static final int LottieAnimationView_lottie_defaultFontFileExtension = 13480;

    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 13481;

    public static final int LottieAnimationView_lottie_fallbackRes = 13482;

    public static final int LottieAnimationView_lottie_fileName = 13483;

    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 13484;

    public static final int LottieAnimationView_lottie_imageAssetsFolder = 13485;

    public static final int LottieAnimationView_lottie_loop = 13486;

    public static final int LottieAnimationView_lottie_progress = 13487;

    public static final int LottieAnimationView_lottie_rawRes = 13488;

    public static final int LottieAnimationView_lottie_renderMode = 13489;

    public static final int LottieAnimationView_lottie_repeatCount = 13490;

    public static final int LottieAnimationView_lottie_repeatMode = 13491;

    public static final int LottieAnimationView_lottie_speed = 13492;

    public static final int LottieAnimationView_lottie_url = 13493;

    public static final int LottieAnimationView_lottie_useCompositionFrameRate = 13494;

    /**
     * The MapAttrs_ entries take 26 consecutive values, 13495 to 13520. For example, mapType is
     * 13495 + 15 = 13510.
     */
    public static final int MapAttrs_ambientEnabled = 13495;

    public static final int MapAttrs_backgroundColor = 13496;

    public static final int MapAttrs_cameraBearing = 13497;

    public static final int MapAttrs_cameraMaxZoomPreference = 13498;

    public static final int MapAttrs_cameraMinZoomPreference = 13499;

    public static final int MapAttrs_cameraTargetLat = 13500;

    public static final int MapAttrs_cameraTargetLng = 13501;

    public static final int MapAttrs_cameraTilt = 13502;

    public static final int MapAttrs_cameraZoom = 13503;

    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 13504;

    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 13505;

    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 13506;

    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 13507;

    public static final int MapAttrs_liteMode = 13508;

    public static final int MapAttrs_mapId = 13509;

    public static final int MapAttrs_mapType = 13510;

    public static final int MapAttrs_uiCompass = 13511;

    public static final int MapAttrs_uiMapToolbar = 13512;

    public static final int MapAttrs_uiRotateGestures = 13513;

    public static final int MapAttrs_uiScrollGestures = 13514;

    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 13515;

    public static final int MapAttrs_uiTiltGestures = 13516;

    public static final int MapAttrs_uiZoomControls = 13517;

    public static final int MapAttrs_uiZoomGestures = 13518;

    public static final int MapAttrs_useViewLifecycle = 13519;

    public static final int MapAttrs_zOrderOnTop = 13520;

    /**
     * The MaterialAlertDialog_ entries hold 13521 to 13524, and MaterialAlertDialogTheme_
     * continues at 13525 to 13529. In the style class, names starting MaterialAlertDialog_ have
     * separate values from 0x2cd0 (11472), so the two sets never coincide.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 13521;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 13522;

    public static final int MaterialAlertDialog_backgroundInsetStart = 13523;

    public static final int MaterialAlertDialog_backgroundInsetTop = 13524;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13525;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13526;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13527;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13528;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13529;

    public static final int MaterialAutoCompleteTextView_android_inputType = 13530;

    /**
     * The six android_ entries of MaterialButton_ hold 13531 to 13536, in the order background,
     * insetLeft, insetRight, insetTop, insetBottom, checkable by value. Their lines are in a
     * different, name-based order. The other MaterialButton_ entries follow from 13537 to 13551.
     */
    public static final int MaterialButton_android_background = 13531;

    public static final int MaterialButton_android_checkable = 13536;

    public static final int MaterialButton_android_insetBottom = 13535;

    public static final int MaterialButton_android_insetLeft = 13532;

    public static final int MaterialButton_android_insetRight = 13533;

    public static final int MaterialButton_android_insetTop = 13534;

    public static final int MaterialButton_backgroundTint = 13537;

    public static final int MaterialButton_backgroundTintMode = 13538;

    public static final int MaterialButton_cornerRadius = 13539;

    public static final int MaterialButton_elevation = 13540;

    public static final int MaterialButton_icon = 13541;

    public static final int MaterialButton_iconGravity = 13542;

    public static final int MaterialButton_iconPadding = 13543;

    public static final int MaterialButton_iconSize = 13544;

    public static final int MaterialButton_iconTint = 13545;

    public static final int MaterialButton_iconTintMode = 13546;

    public static final int MaterialButton_rippleColor = 13547;

    public static final int MaterialButton_shapeAppearance = 13548;

    public static final int MaterialButton_shapeAppearanceOverlay = 13549;

    public static final int MaterialButton_strokeColor = 13550;

    public static final int MaterialButton_strokeWidth = 13551;

    /**
     * The MaterialButtonToggleGroup_ entries take 13552 to 13554. Their selectionRequired and
     * singleSelection are not the ChipGroup_ constants of the same suffix (12512, 12514).
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 13552;

    public static final int MaterialButtonToggleGroup_selectionRequired = 13553;

    public static final int MaterialButtonToggleGroup_singleSelection = 13554;

    /**
     * MaterialCalendarItem_ sorts before MaterialCalendar_ by name, yet its values are higher:
     * 13565 to 13574 against 13555 to 13564. Its four inset entries are listed bottom, left,
     * right, top but numbered 13568, 13565, 13566, 13567.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 13568;

    public static final int MaterialCalendarItem_android_insetLeft = 13565;

    public static final int MaterialCalendarItem_android_insetRight = 13566;

    public static final int MaterialCalendarItem_android_insetTop = 13567;

    public static final int MaterialCalendarItem_itemFillColor = 13569;

    public static final int MaterialCalendarItem_itemShapeAppearance = 13570;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13571;

    public static final int MaterialCalendarItem_itemStrokeColor = 13572;

    public static final int MaterialCalendarItem_itemStrokeWidth = 13573;

    public static final int MaterialCalendarItem_itemTextColor = 13574;

    /**
     * The MaterialCalendar_ entries hold 13555 to 13564 in line order. Their range ends just below
     * MaterialCalendarItem_'s first value, 13565.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 13555;

    public static final int MaterialCalendar_dayInvalidStyle = 13556;

    public static final int MaterialCalendar_daySelectedStyle = 13557;

    public static final int MaterialCalendar_dayStyle = 13558;

    public static final int MaterialCalendar_dayTodayStyle = 13559;

    public static final int MaterialCalendar_nestedScrollable = 13560;

    public static final int MaterialCalendar_rangeFillColor = 13561;

    public static final int MaterialCalendar_yearSelectedStyle = 13562;

    public static final int MaterialCalendar_yearStyle = 13563;

    public static final int MaterialCalendar_yearTodayStyle = 13564;

    /**
     * The MaterialCardView_ entries take 13575 to 13586. Its rippleColor (13581) and strokeColor
     * (13585) are separate from the MaterialButton_ constants with the same suffixes (13547,
     * 13550).
     */
    public static final int MaterialCardView_android_checkable = 13575;

    public static final int MaterialCardView_cardForegroundColor = 13576;

    public static final int MaterialCardView_checkedIcon = 13577;

    public static final int MaterialCardView_checkedIconMargin = 13578;

    public static final int MaterialCardView_checkedIconSize = 13579;

    public static final int MaterialCardView_checkedIconTint = 13580;

    public static final int MaterialCardView_rippleColor = 13581;

    public static final int MaterialCardView_shapeAppearance = 13582;

    public static final int MaterialCardView_shapeAppearanceOverlay = 13583;

    public static final int MaterialCardView_state_dragged = 13584;

    public static final int MaterialCardView_strokeColor = 13585;

    public static final int MaterialCardView_strokeWidth = 13586;

    /**
     * These small groups continue one apart: MaterialCheckBox_ 13587 to 13588, MaterialHeader_
     * 13589 to 13592, MaterialRadioButton_ 13593 to 13594, MaterialShape_ 13595 to 13596 and
     * MaterialTextAppearance_ 13597 to 13599.
     */
    public static final int MaterialCheckBox_buttonTint = 13587;

    public static final int MaterialCheckBox_useMaterialThemeColors = 13588;

    public static final int MaterialHeader_mhPrimaryColor = 13589;

    public static final int MaterialHeader_mhShadowColor = 13590;

    public static final int MaterialHeader_mhShadowRadius = 13591;

    public static final int MaterialHeader_mhShowBezierWave = 13592;

    public static final int MaterialRadioButton_buttonTint = 13593;

    public static final int MaterialRadioButton_useMaterialThemeColors = 13594;

    public static final int MaterialShape_shapeAppearance = 13595;

    public static final int MaterialShape_shapeAppearanceOverlay = 13596;

    public static final int MaterialTextAppearance_android_letterSpacing = 13597;

    public static final int MaterialTextAppearance_android_lineHeight = 13598;

    public static final int MaterialTextAppearance_lineHeight = 13599;

    /**
     * In MaterialTextView_, android_lineHeight is listed first but is 13601,
     * android_textAppearance is 13600 and lineHeight is 13602. The line order does not give the
     * value order.
     */
    public static final int MaterialTextView_android_lineHeight = 13601;

    public static final int MaterialTextView_android_textAppearance = 13600;

    public static final int MaterialTextView_lineHeight = 13602;

    /**
     * The MaterialTimePicker_ (13603, 13604), MaterialToolbar_ (13605 to 13607) and
     * MaxRelativeLayout_ (13608, 13609) entries keep rising one per line.
     */
    public static final int MaterialTimePicker_clockIcon = 13603;

    public static final int MaterialTimePicker_keyboardIcon = 13604;

    public static final int MaterialToolbar_navigationIconTint = 13605;

    public static final int MaterialToolbar_subtitleCentered = 13606;

    public static final int MaterialToolbar_titleCentered = 13607;

    public static final int MaxRelativeLayout_maxLayoutHeight = 13608;

    public static final int MaxRelativeLayout_maxLayoutWidth = 13609;

    /**
     * The MenuGroup_ values do not follow line order. enabled is 13610, id 13611, visible 13612,
     * menuCategory 13613, orderInCategory 13614, and the first line, checkableBehavior, is highest
     * at 13615.
     */
    public static final int MenuGroup_android_checkableBehavior = 13615;

    public static final int MenuGroup_android_enabled = 13610;

    public static final int MenuGroup_android_id = 13611;

    public static final int MenuGroup_android_menuCategory = 13613;

    public static final int MenuGroup_android_orderInCategory = 13614;

    public static final int MenuGroup_android_visible = 13612;

    /**
     * MenuItem_ spans 13616 to 13638 in three parts. These first four non-android entries hold
     * 13629 to 13632. The android_ entries below sit at 13616 to 13628 in scattered order. The
     * last six non-android entries take 13633 to 13638.
     */
    public static final int MenuItem_actionLayout = 13629;

    public static final int MenuItem_actionProviderClass = 13630;

    public static final int MenuItem_actionViewClass = 13631;

    public static final int MenuItem_alphabeticModifiers = 13632;

    /**
     * The android_ entries here are ordered by name, not by value. android_icon is 13616, the
     * lowest in MenuItem_, and android_onClick is 13628, the highest of the android_ ones.
     */
    public static final int MenuItem_android_alphabeticShortcut = 13625;

    public static final int MenuItem_android_checkable = 13627;

    public static final int MenuItem_android_checked = 13619;

    public static final int MenuItem_android_enabled = 13617;

    public static final int MenuItem_android_icon = 13616;

    public static final int MenuItem_android_id = 13618;

    public static final int MenuItem_android_menuCategory = 13621;

    public static final int MenuItem_android_numericShortcut = 13626;

    public static final int MenuItem_android_onClick = 13628;

    public static final int MenuItem_android_orderInCategory = 13622;

    public static final int MenuItem_android_title = 13623;

    public static final int MenuItem_android_titleCondensed = 13624;

    public static final int MenuItem_android_visible = 13620;

    /**
     * contentDescription resumes the non-android run at 13633. That is one past
     * actionProviderClass, actionViewClass and alphabeticModifiers, which end at 13632.
     */
    public static final int MenuItem_contentDescription = 13633;

    public static final int MenuItem_iconTint = 13634;

    public static final int MenuItem_iconTintMode = 13635;

    public static final int MenuItem_numericModifiers = 13636;

    public static final int MenuItem_showAsAction = 13637;

    public static final int MenuItem_tooltipText = 13638;

    /**
     * The seven android_ entries of MenuView_ hold 13639 to 13645. windowAnimationStyle is lowest
     * at 13639 and itemIconDisabledAlpha is highest at 13645. preserveIconSpacing (13646) and
     * subMenuArrow (13647) follow.
     */
    public static final int MenuView_android_headerBackground = 13643;

    public static final int MenuView_android_horizontalDivider = 13641;

    public static final int MenuView_android_itemBackground = 13644;

    public static final int MenuView_android_itemIconDisabledAlpha = 13645;

    public static final int MenuView_android_itemTextAppearance = 13640;

    public static final int MenuView_android_verticalDivider = 13642;

    public static final int MenuView_android_windowAnimationStyle = 13639;

    public static final int MenuView_preserveIconSpacing = 13646;

    public static final int MenuView_subMenuArrow = 13647;

    /**
     * The MockView_ entries take 13648 to 13653 in line order.
     */
    public static final int MockView_mock_diagonalsColor = 13648;

    public static final int MockView_mock_label = 13649;

    public static final int MockView_mock_labelBackgroundColor = 13650;

    public static final int MockView_mock_labelColor = 13651;

    public static final int MockView_mock_showDiagonals = 13652;

    public static final int MockView_mock_showLabel = 13653;

    /**
     * Motion_ (13654 to 13663), MotionEffect_ (13664 to 13671) and MotionHelper_ (13672, 13673)
     * follow one another without gaps. For example, transitionEasing is 13654 + 9 = 13663.
     */
    public static final int Motion_animateCircleAngleTo = 13654;

    public static final int Motion_animateRelativeTo = 13655;

    public static final int Motion_drawPath = 13656;

    public static final int Motion_motionPathRotate = 13657;

    public static final int Motion_motionStagger = 13658;

    public static final int Motion_pathMotionArc = 13659;

    public static final int Motion_quantizeMotionInterpolator = 13660;

    public static final int Motion_quantizeMotionPhase = 13661;

    public static final int Motion_quantizeMotionSteps = 13662;

    public static final int Motion_transitionEasing = 13663;

    public static final int MotionEffect_motionEffect_alpha = 13664;

    public static final int MotionEffect_motionEffect_end = 13665;

    public static final int MotionEffect_motionEffect_move = 13666;

    public static final int MotionEffect_motionEffect_start = 13667;

    public static final int MotionEffect_motionEffect_strict = 13668;

    public static final int MotionEffect_motionEffect_translationX = 13669;

    public static final int MotionEffect_motionEffect_translationY = 13670;

    public static final int MotionEffect_motionEffect_viewTransition = 13671;

    public static final int MotionHelper_onHide = 13672;

    public static final int MotionHelper_onShow = 13673;

    /**
     * The nine android_ entries of MotionLabel_ hold 13674 to 13682, ordered by value as textSize,
     * typeface, textStyle, textColor, gravity, text, shadowRadius, fontFamily, autoSizeTextType.
     * In the lines, autoSizeTextType comes first.
     */
    public static final int MotionLabel_android_autoSizeTextType = 13682;

    public static final int MotionLabel_android_fontFamily = 13681;

    public static final int MotionLabel_android_gravity = 13678;

    public static final int MotionLabel_android_shadowRadius = 13680;

    public static final int MotionLabel_android_text = 13679;

    public static final int MotionLabel_android_textColor = 13677;

    public static final int MotionLabel_android_textSize = 13674;

    public static final int MotionLabel_android_textStyle = 13676;

    public static final int MotionLabel_android_typeface = 13675;

    /**
     * From borderRound at 13683, the MotionLabel_ entries rise one per line up to textureWidth at
     * 13698.
     */
    public static final int MotionLabel_borderRound = 13683;

    public static final int MotionLabel_borderRoundPercent = 13684;

    public static final int MotionLabel_scaleFromTextSize = 13685;

    public static final int MotionLabel_textBackground = 13686;

    public static final int MotionLabel_textBackgroundPanX = 13687;

    public static final int MotionLabel_textBackgroundPanY = 13688;

    public static final int MotionLabel_textBackgroundRotate = 13689;

    public static final int MotionLabel_textBackgroundZoom = 13690;

    public static final int MotionLabel_textOutlineColor = 13691;

    public static final int MotionLabel_textOutlineThickness = 13692;

    public static final int MotionLabel_textPanX = 13693;

    public static final int MotionLabel_textPanY = 13694;

    public static final int MotionLabel_textureBlurFactor = 13695;

    public static final int MotionLabel_textureEffect = 13696;

    public static final int MotionLabel_textureHeight = 13697;

    public static final int MotionLabel_textureWidth = 13698;

    /**
     * The MotionLayout_ entries hold 13699 to 13704. MotionLayout_layoutDescription (13701) is not
     * ConstraintLayout_Layout_layoutDescription (12811).
     */
    public static final int MotionLayout_applyMotionScene = 13699;

    public static final int MotionLayout_currentState = 13700;

    public static final int MotionLayout_layoutDescription = 13701;

    public static final int MotionLayout_motionDebug = 13702;

    public static final int MotionLayout_motionProgress = 13703;

    public static final int MotionLayout_showPaths = 13704;

    /**
     * MotionScene_ (13705, 13706), MotionTelltales_ (13707 to 13709), MountainSceneView_ (13710,
     * 13711), MsgView_ (13712 to 13717) and MusicSpectrumBar_ (13718 to 13723) continue in line
     * order.
     */
    public static final int MotionScene_defaultDuration = 13705;

    public static final int MotionScene_layoutDuringTransition = 13706;

    public static final int MotionTelltales_telltales_tailColor = 13707;

    public static final int MotionTelltales_telltales_tailScale = 13708;

    public static final int MotionTelltales_telltales_velocityMode = 13709;

    public static final int MountainSceneView_msvPrimaryColor = 13710;

    public static final int MountainSceneView_msvViewportHeight = 13711;

    public static final int MsgView_mv_backgroundColor = 13712;

    public static final int MsgView_mv_cornerRadius = 13713;

    public static final int MsgView_mv_isRadiusHalfHeight = 13714;

    public static final int MsgView_mv_isWidthHeightEqual = 13715;

    public static final int MsgView_mv_strokeColor = 13716;

    public static final int MsgView_mv_strokeWidth = 13717;

    public static final int MusicSpectrumBar_SpectMultiple = 13718;

    public static final int MusicSpectrumBar_colorGradient = 13719;

    public static final int MusicSpectrumBar_gapMultiple = 13720;

    public static final int MusicSpectrumBar_poseType = 13721;

    public static final int MusicSpectrumBar_roundAngle = 13722;

    public static final int MusicSpectrumBar_unSelectColor = 13723;

    /**
     * The NavigationBarView_ entries take 13724 to 13734, and NavigationRailView_ takes 13735 and
     * 13736. NavigationBarView_menu (13734) is a different constant from NavigationView_menu
     * (0x35bd, 13757).
     */
    public static final int NavigationBarView_backgroundTint = 13724;

    public static final int NavigationBarView_elevation = 13725;

    public static final int NavigationBarView_itemBackground = 13726;

    public static final int NavigationBarView_itemIconSize = 13727;

    public static final int NavigationBarView_itemIconTint = 13728;

    public static final int NavigationBarView_itemRippleColor = 13729;

    public static final int NavigationBarView_itemTextAppearanceActive = 13730;

    public static final int NavigationBarView_itemTextAppearanceInactive = 13731;

    public static final int NavigationBarView_itemTextColor = 13732;

    public static final int NavigationBarView_labelVisibilityMode = 13733;

    public static final int NavigationBarView_menu = 13734;

    public static final int NavigationRailView_headerLayout = 13735;

    public static final int NavigationRailView_menuGravity = 13736;

    /**
     * The NavigationView_ entries start at 13737. They run on into the hex entries below and end
     * at shapeAppearanceOverlay, 0x35bf = 13759, for 23 values in all.
     */
    public static final int NavigationView_android_background = 13737;

    public static final int NavigationView_android_fitsSystemWindows = 13738;

    public static final int NavigationView_android_maxWidth = 13739;

    public static final int NavigationView_elevation = 13740;

    public static final int NavigationView_headerLayout = 13741;

    public static final int NavigationView_itemBackground = 13742;

    public static final int NavigationView_itemHorizontalPadding = 13743;

    public static final int NavigationView_itemIconPadding = 13744;

    public static final int NavigationView_itemIconSize = 13745;

    public static final int NavigationView_itemIconTint = 13746;

    public static final int NavigationView_itemMaxLines = 13747;

    public static final int NavigationView_itemShapeAppearance = 13748;

    public static final int NavigationView_itemShapeAppearanceOverlay = 13749;

    public static final int NavigationView_itemShapeFillColor = 13750;

    /**
     * 13751 is the highest value in the 13397 to 13751 run.
     */
    public static final int NavigationView_itemShapeInsetBottom = 13751;

        /**
         * This is the lowest value in that range. Values then rise one per entry through this
         * block.
         */
        public static final int NavigationView_itemShapeInsetEnd=0x35b8;
        /**
         * 0x35b9 is 13753, one past the 0x35b8 (13752) above, which is itself one past the decimal
         * 13751. The switch from decimal to hex literals does not break the numbering.
         */
        public static final int NavigationView_itemShapeInsetStart=0x35b9;
        public static final int NavigationView_itemShapeInsetTop=0x35ba;
        public static final int NavigationView_itemTextAppearance=0x35bb;
        public static final int NavigationView_itemTextColor=0x35bc;
        public static final int NavigationView_menu=0x35bd;
        /**
         * 0x35be is 13758. NavigationView_shapeAppearance has the same suffix as
         * Chip_shapeAppearance (12503) and MaterialButton_shapeAppearance (13548), but each is a
         * separate number.
         */
        public static final int NavigationView_shapeAppearance=0x35be;
        public static final int NavigationView_shapeAppearanceOverlay=0x35bf;
        /**
         * OnClick_ holds 0x35c0 and 0x35c1, that is 13760 and 13761. OnSwipe_ follows with 19
         * values, 0x35c2 to 0x35d4, or 13762 to 13780.
         */
        public static final int OnClick_clickAction=0x35c0;
        public static final int OnClick_targetId=0x35c1;
        public static final int OnSwipe_autoCompleteMode=0x35c2;
        public static final int OnSwipe_dragDirection=0x35c3;
        public static final int OnSwipe_dragScale=0x35c4;
        public static final int OnSwipe_dragThreshold=0x35c5;
        public static final int OnSwipe_limitBoundsTo=0x35c6;
        public static final int OnSwipe_maxAcceleration=0x35c7;
        public static final int OnSwipe_maxVelocity=0x35c8;
        public static final int OnSwipe_moveWhenScrollAtTop=0x35c9;
        public static final int OnSwipe_nestedScrollFlags=0x35ca;
        public static final int OnSwipe_onTouchUp=0x35cb;
        public static final int OnSwipe_rotationCenterId=0x35cc;
        public static final int OnSwipe_springBoundary=0x35cd;
        public static final int OnSwipe_springDamping=0x35ce;
        public static final int OnSwipe_springMass=0x35cf;
        public static final int OnSwipe_springStiffness=0x35d0;
        public static final int OnSwipe_springStopThreshold=0x35d1;
        public static final int OnSwipe_touchAnchorId=0x35d2;
        public static final int OnSwipe_touchAnchorSide=0x35d3;
        public static final int OnSwipe_touchRegionId=0x35d4;
        /**
         * The PhoenixHeader_ entries are 0x35d5 and 0x35d6, that is 13781 and 13782.
         */
        public static final int PhoenixHeader_phAccentColor=0x35d5;
        public static final int PhoenixHeader_phPrimaryColor=0x35d6;
        /**
         * PopupWindowBackgroundState_ sorts before PopupWindow_ because 'B' precedes '_' in
         * character order, yet its value is higher: 0x35da = 13786. The three PopupWindow_ entries
         * below hold 0x35d7 to 0x35d9 (13783 to 13785).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=0x35da;
        /**
         * 0x35d8 is 13784. android_popupBackground is listed next but is one lower, 0x35d7 =
         * 13783.
         */
        public static final int PopupWindow_android_popupAnimationStyle=0x35d8;
        public static final int PopupWindow_android_popupBackground=0x35d7;
        public static final int PopupWindow_overlapAnchor=0x35d9;
        /**
         * The PreviewView_ entries are 0x35db and 0x35dc, that is 13787 and 13788.
         */
        public static final int PreviewView_implementationMode=0x35db;
        public static final int PreviewView_scaleType=0x35dc;
        /**
         * The three android_ entries of ProgressPieView_ run backward against their lines. text is
         * 0x35df (13791), textColor is 0x35de and textSize is lowest at 0x35dd (13789). The ppv
         * entries then rise one per line from 0x35e0 (13792) to 0x35ed (13805).
         */
        public static final int ProgressPieView_android_text=0x35df;
        public static final int ProgressPieView_android_textColor=0x35de;
        public static final int ProgressPieView_android_textSize=0x35dd;
        public static final int ProgressPieView_ppvBackgroundColor=0x35e0;
        public static final int ProgressPieView_ppvCounterclockwise=0x35e1;
        public static final int ProgressPieView_ppvImage=0x35e2;
        public static final int ProgressPieView_ppvInverted=0x35e3;
        public static final int ProgressPieView_ppvMax=0x35e4;
        public static final int ProgressPieView_ppvProgress=0x35e5;
        public static final int ProgressPieView_ppvProgressColor=0x35e6;
        public static final int ProgressPieView_ppvProgressFillType=0x35e7;
        public static final int ProgressPieView_ppvShowStroke=0x35e8;
        public static final int ProgressPieView_ppvShowText=0x35e9;
        public static final int ProgressPieView_ppvStartAngle=0x35ea;
        public static final int ProgressPieView_ppvStrokeColor=0x35eb;
        public static final int ProgressPieView_ppvStrokeWidth=0x35ec;
        public static final int ProgressPieView_ppvTypeface=0x35ed;
        /**
         * The ProgressView_ entries are 0x35ee and 0x35ef, that is 13806 and 13807.
         */
        public static final int ProgressView_progressStrokeColor=0x35ee;
        public static final int ProgressView_progressStrokeWidth=0x35ef;
        /**
         * android_alpha is 0x35f1 (13809) but is listed above android_visibility at 0x35f0
         * (13808). The rest of PropertySet_ runs 0x35f2 to 0x35f4.
         */
        public static final int PropertySet_android_alpha=0x35f1;
        public static final int PropertySet_android_visibility=0x35f0;
        public static final int PropertySet_layout_constraintTag=0x35f2;
        public static final int PropertySet_motionProgress=0x35f3;
        public static final int PropertySet_visibilityMode=0x35f4;
        /**
         * The PuzzleView_ entries hold nine values, 0x35f5 to 0x35fd, that is 13813 to 13821.
         */
        public static final int PuzzleView_animation_duration=0x35f5;
        public static final int PuzzleView_handle_bar_color=0x35f6;
        public static final int PuzzleView_line_color=0x35f7;
        public static final int PuzzleView_line_size=0x35f8;
        public static final int PuzzleView_need_draw_line=0x35f9;
        public static final int PuzzleView_need_draw_outer_line=0x35fa;
        public static final int PuzzleView_piece_padding=0x35fb;
        public static final int PuzzleView_radian=0x35fc;
        public static final int PuzzleView_selected_line_color=0x35fd;
        /**
         * RadialViewGroup_materialCircleRadius is 0x35fe (13822), separate from
         * ClockHandView_materialCircleRadius (12568). The next two values cross a hex digit
         * boundary: 0x35ff (13823) is followed by 0x3600 (13824), still one apart.
         */
        public static final int RadialViewGroup_materialCircleRadius=0x35fe;
        public static final int RangeSlider_minSeparation=0x35ff;
        public static final int RangeSlider_values=0x3600;
        /**
         * The RealtimeBlurView_ entries take 0x3601 to 0x3606, that is 13825 to 13830.
         */
        public static final int RealtimeBlurView_dialogxDarkMode=0x3601;
        public static final int RealtimeBlurView_dialogxOverlayColorNoAlpha=0x3602;
        public static final int RealtimeBlurView_realtimeBlurRadius=0x3603;
        public static final int RealtimeBlurView_realtimeDownsampleFactor=0x3604;
        public static final int RealtimeBlurView_realtimeOverlayColor=0x3605;
        public static final int RealtimeBlurView_realtimeRadius=0x3606;
        /**
         * The three android_ entries run backward like ProgressPieView's: text 0x3609, textColor
         * 0x3608, textSize 0x3607 (13831). The pv entries follow at 0x360a to 0x3617, that is
         * 13834 to 13847. They mirror the ppv suffixes but differ in value; for example pvMax is
         * 0x360f and ProgressPieView_ppvMax is 0x35e4.
         */
        public static final int RecordingButton_android_text=0x3609;
        public static final int RecordingButton_android_textColor=0x3608;
        public static final int RecordingButton_android_textSize=0x3607;
        public static final int RecordingButton_pvBackgroundColor=0x360a;
        public static final int RecordingButton_pvCenterArcColor=0x360b;
        public static final int RecordingButton_pvCounterclockwise=0x360c;
        public static final int RecordingButton_pvImage=0x360d;
        public static final int RecordingButton_pvInverted=0x360e;
        public static final int RecordingButton_pvMax=0x360f;
        public static final int RecordingButton_pvProgress=0x3610;
        public static final int RecordingButton_pvProgressColor=0x3611;
        public static final int RecordingButton_pvShowStroke=0x3612;
        public static final int RecordingButton_pvShowText=0x3613;
        public static final int RecordingButton_pvStartAngle=0x3614;
        public static final int RecordingButton_pvStrokeColor=0x3615;
        public static final int RecordingButton_pvStrokeWidth=0x3616;
        public static final int RecordingButton_pvTypeface=0x3617;
        /**
         * The RecycleListView_ entries are 0x3618 and 0x3619, that is 13848 and 13849.
         */
        public static final int RecycleListView_paddingBottomNoButtons=0x3618;
        public static final int RecycleListView_paddingTopNoTitle=0x3619;
        /**
         * In RecyclerView_, android_orientation is listed third but is lowest at 0x361a (13850).
         * android_clipToPadding is 0x361b and android_descendantFocusability is 0x361c. The other
         * entries then rise from 0x361d to 0x3625 (13861).
         */
        public static final int RecyclerView_android_clipToPadding=0x361b;
        public static final int RecyclerView_android_descendantFocusability=0x361c;
        public static final int RecyclerView_android_orientation=0x361a;
        public static final int RecyclerView_fastScrollEnabled=0x361d;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=0x361e;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=0x361f;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=0x3620;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=0x3621;
        public static final int RecyclerView_layoutManager=0x3622;
        public static final int RecyclerView_reverseLayout=0x3623;
        public static final int RecyclerView_spanCount=0x3624;
        public static final int RecyclerView_stackFromEnd=0x3625;
        /**
         * The RotateDrawable_ entries take 0x3626 to 0x362b, that is 13862 to 13867.
         */
        public static final int RotateDrawable_drawable=0x3626;
        public static final int RotateDrawable_fromDegrees=0x3627;
        public static final int RotateDrawable_pivotX=0x3628;
        public static final int RotateDrawable_pivotY=0x3629;
        public static final int RotateDrawable_toDegrees=0x362a;
        public static final int RotateDrawable_visible=0x362b;
        /**
         * The RoundProgressBar_ entries take nine values, 0x362c to 0x3634, that is 13868 to
         * 13876. Its strokeColor (0x3633) is distinct from the other strokeColor entries, such as
         * MaterialButton_strokeColor (13550).
         */
        public static final int RoundProgressBar_backgroundAlpha=0x362c;
        public static final int RoundProgressBar_backgroundColor1=0x362d;
        public static final int RoundProgressBar_iscircle=0x362e;
        public static final int RoundProgressBar_progressAlpha=0x362f;
        public static final int RoundProgressBar_progressColor1=0x3630;
        public static final int RoundProgressBar_progressTextColor=0x3631;
        public static final int RoundProgressBar_progressTextSize=0x3632;
        public static final int RoundProgressBar_strokeColor=0x3633;
        public static final int RoundProgressBar_strokeWidth1=0x3634;
        /**
         * The SJLoadingView_ entries hold 0x3635 to 0x363a, that is 13877 to 13882. The style
         * class also has a name SJLoadingView, with value 0x2d0d (11533), so reading the wrong
         * nested class gives an unrelated number.
         */
        public static final int SJLoadingView_indicatColor=0x3635;
        public static final int SJLoadingView_indicatorName=0x3636;
        public static final int SJLoadingView_load_maxHeight=0x3637;
        public static final int SJLoadingView_load_maxWidth=0x3638;
        public static final int SJLoadingView_load_minHeight=0x3639;
        public static final int SJLoadingView_load_minWidth=0x363a;
        /**
         * The SJSideBar_ entries take 0x363b to 0x3643, that is 13883 to 13891.
         */
        public static final int SJSideBar_sidebar_bg_color=0x363b;
        public static final int SJSideBar_sidebar_center_tips_bg_color=0x363c;
        public static final int SJSideBar_sidebar_center_tips_size=0x363d;
        public static final int SJSideBar_sidebar_center_tips_text_color=0x363e;
        public static final int SJSideBar_sidebar_focus_bg_color=0x363f;
        public static final int SJSideBar_sidebar_show_focus_bg=0x3640;
        public static final int SJSideBar_sidebar_show_tips=0x3641;
        public static final int SJSideBar_sidebar_text_color=0x3642;
        public static final int SJSideBar_sidebar_text_size=0x3643;
        /**
         * ScrimInsetsFrameLayout_insetForeground is 0x3644 (13892), and the
         * ScrollingViewBehavior_Layout_ entry below is 0x3645 (13893).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground=0x3644;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=0x3645;
        /**
         * The four android_ entries of SearchView_ are listed focusable, imeOptions, inputType,
         * maxWidth. By value they are focusable 0x3646, maxWidth 0x3647, inputType 0x3648,
         * imeOptions 0x3649. closeIcon then starts the rest at 0x364a, and voiceIcon ends it at
         * 0x3656 (13910).
         */
        public static final int SearchView_android_focusable=0x3646;
        public static final int SearchView_android_imeOptions=0x3649;
        public static final int SearchView_android_inputType=0x3648;
        public static final int SearchView_android_maxWidth=0x3647;
        public static final int SearchView_closeIcon=0x364a;
        public static final int SearchView_commitIcon=0x364b;
        public static final int SearchView_defaultQueryHint=0x364c;
        public static final int SearchView_goIcon=0x364d;
        public static final int SearchView_iconifiedByDefault=0x364e;
        public static final int SearchView_layout=0x364f;
        public static final int SearchView_queryBackground=0x3650;
        public static final int SearchView_queryHint=0x3651;
        public static final int SearchView_searchHintIcon=0x3652;
        public static final int SearchView_searchIcon=0x3653;
        public static final int SearchView_submitBackground=0x3654;
        public static final int SearchView_suggestionRowLayout=0x3655;
        public static final int SearchView_voiceIcon=0x3656;
        /**
         * The SegmentTabLayout_ entries take 24 values, 0x3657 to 0x366e, that is 13911 to 13934.
         * Its tl_textsize is 0x366e, while CommonTabLayout_tl_textsize is 12625 and
         * SlidingTabLayout_tl_textsize is 0x36d8 (14040).
         */
        public static final int SegmentTabLayout_tl_bar_color=0x3657;
        public static final int SegmentTabLayout_tl_bar_stroke_color=0x3658;
        public static final int SegmentTabLayout_tl_bar_stroke_width=0x3659;
        public static final int SegmentTabLayout_tl_divider_color=0x365a;
        public static final int SegmentTabLayout_tl_divider_padding=0x365b;
        public static final int SegmentTabLayout_tl_divider_width=0x365c;
        public static final int SegmentTabLayout_tl_indicator_anim_duration=0x365d;
        public static final int SegmentTabLayout_tl_indicator_anim_enable=0x365e;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable=0x365f;
        public static final int SegmentTabLayout_tl_indicator_color=0x3660;
        public static final int SegmentTabLayout_tl_indicator_corner_radius=0x3661;
        public static final int SegmentTabLayout_tl_indicator_height=0x3662;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom=0x3663;
        public static final int SegmentTabLayout_tl_indicator_margin_left=0x3664;
        public static final int SegmentTabLayout_tl_indicator_margin_right=0x3665;
        public static final int SegmentTabLayout_tl_indicator_margin_top=0x3666;
        public static final int SegmentTabLayout_tl_tab_padding=0x3667;
        public static final int SegmentTabLayout_tl_tab_space_equal=0x3668;
        public static final int SegmentTabLayout_tl_tab_width=0x3669;
        public static final int SegmentTabLayout_tl_textAllCaps=0x366a;
        public static final int SegmentTabLayout_tl_textBold=0x366b;
        public static final int SegmentTabLayout_tl_textSelectColor=0x366c;
        public static final int SegmentTabLayout_tl_textUnselectColor=0x366d;
        public static final int SegmentTabLayout_tl_textsize=0x366e;
        /**
         * android_alpha is listed first but is 0x3670 (13936). android_background below is 0x366f
         * (13935). The remaining ShadowLayout_ entries run from 0x3671 to 0x3691 (13969).
         */
        public static final int ShadowLayout_android_alpha=0x3670;
        public static final int ShadowLayout_android_background=0x366f;
        public static final int ShadowLayout_background_bottom_left_radius=0x3671;
        public static final int ShadowLayout_background_bottom_right_radius=0x3672;
        public static final int ShadowLayout_background_color=0x3673;
        public static final int ShadowLayout_background_radius=0x3674;
        public static final int ShadowLayout_background_radius_weight=0x3675;
        public static final int ShadowLayout_background_top_left_radius=0x3676;
        public static final int ShadowLayout_background_top_right_radius=0x3677;
        public static final int ShadowLayout_clipToOutline=0x3678;
        public static final int ShadowLayout_gradient_angle=0x3679;
        public static final int ShadowLayout_gradient_center_color=0x367a;
        public static final int ShadowLayout_gradient_end_color=0x367b;
        public static final int ShadowLayout_gradient_margin=0x367c;
        public static final int ShadowLayout_gradient_offset_x=0x367d;
        public static final int ShadowLayout_gradient_offset_y=0x367e;
        public static final int ShadowLayout_gradient_start_color=0x367f;
        public static final int ShadowLayout_inner_shadow_array=0x3680;
        public static final int ShadowLayout_inner_shadow_blur=0x3681;
        public static final int ShadowLayout_inner_shadow_color=0x3682;
        public static final int ShadowLayout_inner_shadow_type=0x3683;
        public static final int ShadowLayout_shadow_array=0x3684;
        public static final int ShadowLayout_shadow_blur=0x3685;
        public static final int ShadowLayout_shadow_color=0x3686;
        public static final int ShadowLayout_shadow_offset_x=0x3687;
        public static final int ShadowLayout_shadow_offset_y=0x3688;
        public static final int ShadowLayout_smooth_corner=0x3689;
        public static final int ShadowLayout_stroke_color=0x368a;
        public static final int ShadowLayout_stroke_gradient_angle=0x368b;
        public static final int ShadowLayout_stroke_gradient_center_color=0x368c;
        public static final int ShadowLayout_stroke_gradient_end_color=0x368d;
        public static final int ShadowLayout_stroke_gradient_offset_x=0x368e;
        public static final int ShadowLayout_stroke_gradient_offset_y=0x368f;
        public static final int ShadowLayout_stroke_gradient_start_color=0x3690;
        public static final int ShadowLayout_stroke_width=0x3691;
        /**
         * The ShapeAppearance_ entries take 0x3692 to 0x369b, that is 13970 to 13979. Like the
         * other groups, they are numbered apart from the style names that start ShapeAppearance_
         * (from 0x2d11).
         */
        public static final int ShapeAppearance_cornerFamily=0x3692;
        public static final int ShapeAppearance_cornerFamilyBottomLeft=0x3693;
        public static final int ShapeAppearance_cornerFamilyBottomRight=0x3694;
        public static final int ShapeAppearance_cornerFamilyTopLeft=0x3695;
        public static final int ShapeAppearance_cornerFamilyTopRight=0x3696;
        public static final int ShapeAppearance_cornerSize=0x3697;
        public static final int ShapeAppearance_cornerSizeBottomLeft=0x3698;
        public static final int ShapeAppearance_cornerSizeBottomRight=0x3699;
        public static final int ShapeAppearance_cornerSizeTopLeft=0x369a;
        public static final int ShapeAppearance_cornerSizeTopRight=0x369b;
        /**
         * ShapeImageView_ holds 0x369c to 0x369e. ShapeableImageView_ follows at 0x369f to 0x36a9,
         * that is 13983 to 13993. Its contentPadding (0x369f) is a different constant from
         * CardView_contentPadding (12447).
         */
        public static final int ShapeImageView_corners=0x369c;
        public static final int ShapeImageView_format=0x369d;
        public static final int ShapeImageView_radius=0x369e;
        public static final int ShapeableImageView_contentPadding=0x369f;
        public static final int ShapeableImageView_contentPaddingBottom=0x36a0;
        public static final int ShapeableImageView_contentPaddingEnd=0x36a1;
        public static final int ShapeableImageView_contentPaddingLeft=0x36a2;
        public static final int ShapeableImageView_contentPaddingRight=0x36a3;
        public static final int ShapeableImageView_contentPaddingStart=0x36a4;
        public static final int ShapeableImageView_contentPaddingTop=0x36a5;
        public static final int ShapeableImageView_shapeAppearance=0x36a6;
        public static final int ShapeableImageView_shapeAppearanceOverlay=0x36a7;
        public static final int ShapeableImageView_strokeColor=0x36a8;
        public static final int ShapeableImageView_strokeWidth=0x36a9;
        /**
         * The SignInButton_ entries are 0x36aa to 0x36ac, that is 13994 to 13996.
         */
        public static final int SignInButton_buttonSize=0x36aa;
        public static final int SignInButton_colorScheme=0x36ab;
        public static final int SignInButton_scopeUris=0x36ac;
        /**
         * The five android_ entries of Slider_ are not in value order. enabled is 0x36ad, value
         * 0x36ae, stepSize 0x36af, valueFrom 0x36b0 and valueTo 0x36b1, although stepSize is
         * listed before value. haloColor then starts the rest at 0x36b2, and trackHeight ends it
         * at 0x36c2 (14018).
         */
        public static final int Slider_android_enabled=0x36ad;
        public static final int Slider_android_stepSize=0x36af;
        public static final int Slider_android_value=0x36ae;
        public static final int Slider_android_valueFrom=0x36b0;
        public static final int Slider_android_valueTo=0x36b1;
        public static final int Slider_haloColor=0x36b2;
        public static final int Slider_haloRadius=0x36b3;
        public static final int Slider_labelBehavior=0x36b4;
        public static final int Slider_labelStyle=0x36b5;
        public static final int Slider_thumbColor=0x36b6;
        public static final int Slider_thumbElevation=0x36b7;
        public static final int Slider_thumbRadius=0x36b8;
        public static final int Slider_thumbStrokeColor=0x36b9;
        public static final int Slider_thumbStrokeWidth=0x36ba;
        public static final int Slider_tickColor=0x36bb;
        public static final int Slider_tickColorActive=0x36bc;
        public static final int Slider_tickColorInactive=0x36bd;
        public static final int Slider_tickVisible=0x36be;
        public static final int Slider_trackColor=0x36bf;
        public static final int Slider_trackColorActive=0x36c0;
        public static final int Slider_trackColorInactive=0x36c1;
        public static final int Slider_trackHeight=0x36c2;
        /**
         * The SlidingTabLayout_ entries take 25 values, 0x36c3 to 0x36db, that is 14019 to 14043.
         * This group has tl_indicator_width_equal_title (0x36d0), which the other two tab groups
         * lack, so offsets for the same suffix do not line up across them.
         */
        public static final int SlidingTabLayout_tl_divider_color=0x36c3;
        public static final int SlidingTabLayout_tl_divider_padding=0x36c4;
        public static final int SlidingTabLayout_tl_divider_width=0x36c5;
        public static final int SlidingTabLayout_tl_indicator_color=0x36c6;
        public static final int SlidingTabLayout_tl_indicator_corner_radius=0x36c7;
        public static final int SlidingTabLayout_tl_indicator_gravity=0x36c8;
        public static final int SlidingTabLayout_tl_indicator_height=0x36c9;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom=0x36ca;
        public static final int SlidingTabLayout_tl_indicator_margin_left=0x36cb;
        public static final int SlidingTabLayout_tl_indicator_margin_right=0x36cc;
        public static final int SlidingTabLayout_tl_indicator_margin_top=0x36cd;
        public static final int SlidingTabLayout_tl_indicator_style=0x36ce;
        public static final int SlidingTabLayout_tl_indicator_width=0x36cf;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title=0x36d0;
        public static final int SlidingTabLayout_tl_tab_padding=0x36d1;
        public static final int SlidingTabLayout_tl_tab_space_equal=0x36d2;
        public static final int SlidingTabLayout_tl_tab_width=0x36d3;
        public static final int SlidingTabLayout_tl_textAllCaps=0x36d4;
        public static final int SlidingTabLayout_tl_textBold=0x36d5;
        public static final int SlidingTabLayout_tl_textSelectColor=0x36d6;
        public static final int SlidingTabLayout_tl_textUnselectColor=0x36d7;
        public static final int SlidingTabLayout_tl_textsize=0x36d8;
        public static final int SlidingTabLayout_tl_underline_color=0x36d9;
        public static final int SlidingTabLayout_tl_underline_gravity=0x36da;
        public static final int SlidingTabLayout_tl_underline_height=0x36db;
        /**
         * The SlidingUpPanelLayout_ entries take 12 values, 0x36dc to 0x36e7, that is 14044 to
         * 14055.
         */
        public static final int SlidingUpPanelLayout_umanoAnchorPoint=0x36dc;
        public static final int SlidingUpPanelLayout_umanoClipPanel=0x36dd;
        public static final int SlidingUpPanelLayout_umanoDragView=0x36de;
        public static final int SlidingUpPanelLayout_umanoFadeColor=0x36df;
        public static final int SlidingUpPanelLayout_umanoFlingVelocity=0x36e0;
        public static final int SlidingUpPanelLayout_umanoInitialState=0x36e1;
        public static final int SlidingUpPanelLayout_umanoOverlay=0x36e2;
        public static final int SlidingUpPanelLayout_umanoPanelHeight=0x36e3;
        public static final int SlidingUpPanelLayout_umanoParallaxOffset=0x36e4;
        public static final int SlidingUpPanelLayout_umanoScrollInterpolator=0x36e5;
        public static final int SlidingUpPanelLayout_umanoScrollableView=0x36e6;
        public static final int SlidingUpPanelLayout_umanoShadowHeight=0x36e7;
        /**
         * The two SmartRefreshLayout_Layout_ entries sort first because 'L' precedes 'a'. They are
         * numbered last, at 0x370d (14093) and 0x370e (14094), after the 37 other
         * SmartRefreshLayout_ entries.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=0x370d;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=0x370e;
        /**
         * android_clipChildren starts the SmartRefreshLayout_ run at 0x36e8 (14056).
         * srlReboundDuration ends it at 0x370c (14092), which is 0x36e8 + 36.
         */
        public static final int SmartRefreshLayout_android_clipChildren=0x36e8;
        public static final int SmartRefreshLayout_android_clipToPadding=0x36e9;
        public static final int SmartRefreshLayout_srlAccentColor=0x36ea;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading=0x36eb;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=0x36ec;
        public static final int SmartRefreshLayout_srlDragRate=0x36ed;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore=0x36ee;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=0x36ef;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=0x36f0;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=0x36f1;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=0x36f2;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=0x36f3;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=0x36f4;
        public static final int SmartRefreshLayout_srlEnableLoadMore=0x36f5;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=0x36f6;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling=0x36f7;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce=0x36f8;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag=0x36f9;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=0x36fa;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode=0x36fb;
        public static final int SmartRefreshLayout_srlEnableRefresh=0x36fc;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=0x36fd;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=0x36fe;
        public static final int SmartRefreshLayout_srlFixedFooterViewId=0x36ff;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId=0x3700;
        public static final int SmartRefreshLayout_srlFooterHeight=0x3701;
        public static final int SmartRefreshLayout_srlFooterInsetStart=0x3702;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate=0x3703;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId=0x3704;
        public static final int SmartRefreshLayout_srlFooterTriggerRate=0x3705;
        public static final int SmartRefreshLayout_srlHeaderHeight=0x3706;
        public static final int SmartRefreshLayout_srlHeaderInsetStart=0x3707;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate=0x3708;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId=0x3709;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate=0x370a;
        public static final int SmartRefreshLayout_srlPrimaryColor=0x370b;
        public static final int SmartRefreshLayout_srlReboundDuration=0x370c;
        /**
         * 0x370f (14095) is the highest value in this class, one past
         * SmartRefreshLayout_Layout_layout_srlSpinnerStyle at 0x370e.
         */
        public static final int SmartSwipeWrapper_Layout_swipe_gravity=0x370f;
  }

  /**
   * Every value here is written as an eight-digit hex literal. The leading zeros only pad the
   * literal, so 0x00002c9f equals 0x2c9f, that is 11423. Values span 11423 to 11822, in name
   * order, with jumps from 0x2cb1 to 0x2cb4, from 0x2dad to 0x2dfe and from 0x2e22 to 0x2e2e.
   */
  public static final class style {
    /**
     * These Base_ entries take 19 consecutive values, 0x2c9f to 0x2cb1, that is 11423 to 11441.
     */
    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x00002c9f;
    public static final int Base_Widget_AppCompat_TextView=0x00002ca0;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x00002ca1;
    public static final int Base_Widget_AppCompat_Toolbar=0x00002ca2;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x00002ca3;
    public static final int Base_Widget_Design_TabLayout=0x00002ca4;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x00002ca5;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x00002ca6;
    public static final int Base_Widget_MaterialComponents_Chip=0x00002ca7;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=0x00002ca8;
    public static final int Base_Widget_MaterialComponents_PopupMenu=0x00002ca9;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x00002caa;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x00002cab;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x00002cac;
    public static final int Base_Widget_MaterialComponents_Slider=0x00002cad;
    public static final int Base_Widget_MaterialComponents_Snackbar=0x00002cae;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x00002caf;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x00002cb0;
    public static final int Base_Widget_MaterialComponents_TextView=0x00002cb1;
    /**
     * BottomAnimStyle is 0x2cb4 (11444). The entry above ends at 0x2cb1, so the step here is
     * three, not one. From here the values rise one per line to Lined10 at 0x2ccf (11471).
     */
    public static final int BottomAnimStyle=0x00002cb4;
    public static final int CameraScanTheme=0x00002cb5;
    public static final int CardView=0x00002cb6;
    public static final int CardView_Dark=0x00002cb7;
    public static final int CardView_Light=0x00002cb8;
    public static final int CustomCheckboxTheme=0x00002cb9;
    public static final int DialogXCompatThemeDark=0x00002cba;
    public static final int DialogXCompatThemeLight=0x00002cbb;
    public static final int DialogXFloatingWindow=0x00002cbc;
    public static final int DialogXFragmentTheme=0x00002cbd;
    public static final int DialogXNoAnimation=0x00002cbe;
    public static final int EasyPhotosFullscreenTheme=0x00002cbf;
    public static final int EasyPhotosTheme=0x00002cc0;
    public static final int EmptyTheme=0x00002cc1;
    public static final int IMRecyclerView=0x00002cc2;
    public static final int IOSAnimStyle=0x00002cc3;
    public static final int ImageDialogAnimation=0x00002cc4;
    public static final int ImageEditTheme=0x00002cc5;
    public static final int ImageGalleryTheme=0x00002cc6;
    public static final int ImageTextDialog=0x00002cc7;
    public static final int LeftAnimStyle=0x00002cc8;
    public static final int Line=0x00002cc9;
    public static final int Line1=0x00002cca;
    public static final int Line4d=0x00002ccb;
    public static final int LineTextBase=0x00002ccc;
    public static final int LineVertical=0x00002ccd;
    public static final int LineWrite=0x00002cce;
    public static final int Lined10=0x00002ccf;
    /**
     * These ten entries hold 0x2cd0 to 0x2cd9, that is 11472 to 11481. They are style values,
     * separate from the styleable constants that start MaterialAlertDialog_ (13521 and up).
     */
    public static final int MaterialAlertDialog_MaterialComponents=0x00002cd0;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x00002cd1;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x00002cd2;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x00002cd3;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x00002cd4;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x00002cd5;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x00002cd6;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x00002cd7;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x00002cd8;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x00002cd9;
    /**
     * MessengerButton is 0x2cda (11482). The seven MessengerButtonText entries listed next hold
     * 0x2ce1 to 0x2ce7 (11489 to 11495). The six MessengerButton_Blue and _White entries further
     * down fill the gap at 0x2cdb to 0x2ce0.
     */
    public static final int MessengerButton=0x00002cda;
    public static final int MessengerButtonText=0x00002ce1;
    public static final int MessengerButtonText_Blue=0x00002ce2;
    public static final int MessengerButtonText_Blue_Large=0x00002ce3;
    public static final int MessengerButtonText_Blue_Small=0x00002ce4;
    public static final int MessengerButtonText_White=0x00002ce5;
    public static final int MessengerButtonText_White_Large=0x00002ce6;
    public static final int MessengerButtonText_White_Small=0x00002ce7;
    /**
     * 0x2cdb (11483) is one past MessengerButton. This block of six runs to
     * MessengerButton_White_Small at 0x2ce0 (11488), just below MessengerButtonText at 0x2ce1.
     */
    public static final int MessengerButton_Blue=0x00002cdb;
    public static final int MessengerButton_Blue_Large=0x00002cdc;
    public static final int MessengerButton_Blue_Small=0x00002cdd;
    public static final int MessengerButton_White=0x00002cde;
    public static final int MessengerButton_White_Large=0x00002cdf;
    public static final int MessengerButton_White_Small=0x00002ce0;
    /**
     * The PlacesAutocomplete entries take 0x2ce8 to 0x2cec, that is 11496 to 11500.
     */
    public static final int PlacesAutocompleteBase=0x00002ce8;
    public static final int PlacesAutocompleteErrorButtonText=0x00002ce9;
    public static final int PlacesAutocompleteErrorMessageText=0x00002cea;
    public static final int PlacesAutocompleteFullscreen=0x00002ceb;
    public static final int PlacesAutocompleteOverlay=0x00002cec;
    /**
     * The 14 Platform_ entries take 0x2ced to 0x2cfa, that is 11501 to 11514.
     */
    public static final int Platform_AppCompat=0x00002ced;
    public static final int Platform_AppCompat_Light=0x00002cee;
    public static final int Platform_MaterialComponents=0x00002cef;
    public static final int Platform_MaterialComponents_Dialog=0x00002cf0;
    public static final int Platform_MaterialComponents_Light=0x00002cf1;
    public static final int Platform_MaterialComponents_Light_Dialog=0x00002cf2;
    public static final int Platform_ThemeOverlay_AppCompat=0x00002cf3;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x00002cf4;
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x00002cf5;
    public static final int Platform_V21_AppCompat=0x00002cf6;
    public static final int Platform_V21_AppCompat_Light=0x00002cf7;
    public static final int Platform_V25_AppCompat=0x00002cf8;
    public static final int Platform_V25_AppCompat_Light=0x00002cf9;
    public static final int Platform_Widget_AppCompat_Spinner=0x00002cfa;
    public static final int RightAnimStyle=0x00002cfb;
    /**
     * After RightAnimStyle at 0x2cfb, the RtlOverlay_ entries up to PopupMenuItem_Title take
     * 0x2cfc to 0x2d04, that is 11516 to 11524.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x00002cfc;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x00002cfd;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x00002cfe;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x00002cff;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x00002d00;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x00002d01;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x00002d02;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x00002d03;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x00002d04;
    /**
     * SearchView_MagIcon sorts before Search_DropDown by name, but its value 0x2d0a (11530) is
     * above the five Search_DropDown entries at 0x2d05 to 0x2d09.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x00002d0a;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x00002d05;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x00002d06;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x00002d07;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x00002d08;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x00002d09;
    /**
     * The values continue one apart from 0x2d0b (11531) through Scankit_OnClick at 0x2d10 (11536).
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x00002d0b;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x00002d0c;
    public static final int SJLoadingView=0x00002d0d;
    public static final int SJLoadingView_12=0x00002d0e;
    public static final int ScaleAnimStyle=0x00002d0f;
    public static final int Scankit_OnClick=0x00002d10;
    /**
     * The ShapeAppearanceOverlay entries sort first but are numbered after the ShapeAppearance_
     * entries. The 15 Overlay values run 0x2d17 to 0x2d25 (11543 to 11557), while ShapeAppearance_
     * takes 0x2d11 to 0x2d16.
     */
    public static final int ShapeAppearanceOverlay=0x00002d17;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x00002d18;
    public static final int ShapeAppearanceOverlay_BottomRightCut=0x00002d19;
    public static final int ShapeAppearanceOverlay_Cut=0x00002d1a;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x00002d1b;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x00002d1c;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x00002d1d;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x00002d1e;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x00002d1f;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x00002d20;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x00002d21;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x00002d22;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x00002d23;
    public static final int ShapeAppearanceOverlay_TopLeftCut=0x00002d24;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x00002d25;
    /**
     * 0x2d11 (11537) follows Scankit_OnClick at 0x2d10. The six ShapeAppearance_ entries end at
     * 0x2d16, one below ShapeAppearanceOverlay.
     */
    public static final int ShapeAppearance_MaterialComponents=0x00002d11;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x00002d12;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x00002d13;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x00002d14;
    public static final int ShapeAppearance_MaterialComponents_Test=0x00002d15;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x00002d16;
    /**
     * The 14 Signal_ entries take 0x2d26 to 0x2d33, that is 11558 to 11571, and SmartRefreshStyle
     * follows at 0x2d34.
     */
    public static final int Signal_DayNight=0x00002d26;
    public static final int Signal_DayNight_Invite=0x00002d27;
    public static final int Signal_DayNight_NoActionBar=0x00002d28;
    public static final int Signal_DayNight_Popup=0x00002d29;
    public static final int Signal_DayNight_TitleTextStyle=0x00002d2a;
    public static final int Signal_DayNight_Toolbar_Overflow=0x00002d2b;
    public static final int Signal_Light_NoActionBar_Invite=0x00002d2c;
    public static final int Signal_NoActionBar_Invite=0x00002d2d;
    public static final int Signal_Text_Title=0x00002d2e;
    public static final int Signal_Text_Title_TextSizeDP=0x00002d2f;
    public static final int Signal_Toolbar_Overflow=0x00002d30;
    public static final int Signal_Toolbar_Overflow_Light=0x00002d31;
    public static final int Signal_Transparent=0x00002d32;
    public static final int Signal_Widget_CompoundButton_RadioButton=0x00002d33;
    public static final int SmartRefreshStyle=0x00002d34;
    /**
     * The TestStyle and TestTheme entries sort before Test_ but hold higher values, 0x2d3a to
     * 0x2d3f. The five Test_ entries below hold 0x2d35 to 0x2d39.
     */
    public static final int TestStyleWithLineHeight=0x00002d3a;
    public static final int TestStyleWithLineHeightAppearance=0x00002d3b;
    public static final int TestStyleWithThemeLineHeightAttribute=0x00002d3c;
    public static final int TestStyleWithoutLineHeight=0x00002d3d;
    public static final int TestThemeWithLineHeight=0x00002d3e;
    public static final int TestThemeWithLineHeightDisabled=0x00002d3f;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x00002d35;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x00002d36;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x00002d37;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x00002d38;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x00002d39;
    /**
     * The TextAppearance_ entries take 89 consecutive values, 0x2d40 to 0x2d98, that is 11584 to
     * 11672. For example, TextAppearance_MaterialComponents_Body1 is 0x2d86, which is 0x2d40 + 70.
     */
    public static final int TextAppearance_AppCompat=0x00002d40;
    public static final int TextAppearance_AppCompat_Body1=0x00002d41;
    public static final int TextAppearance_AppCompat_Body2=0x00002d42;
    public static final int TextAppearance_AppCompat_Button=0x00002d43;
    public static final int TextAppearance_AppCompat_Caption=0x00002d44;
    public static final int TextAppearance_AppCompat_Display1=0x00002d45;
    public static final int TextAppearance_AppCompat_Display2=0x00002d46;
    public static final int TextAppearance_AppCompat_Display3=0x00002d47;
    public static final int TextAppearance_AppCompat_Display4=0x00002d48;
    public static final int TextAppearance_AppCompat_Headline=0x00002d49;
    public static final int TextAppearance_AppCompat_Inverse=0x00002d4a;
    public static final int TextAppearance_AppCompat_Large=0x00002d4b;
    public static final int TextAppearance_AppCompat_Large_Inverse=0x00002d4c;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x00002d4d;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x00002d4e;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x00002d4f;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x00002d50;
    public static final int TextAppearance_AppCompat_Medium=0x00002d51;
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x00002d52;
    public static final int TextAppearance_AppCompat_Menu=0x00002d53;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x00002d54;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x00002d55;
    public static final int TextAppearance_AppCompat_Small=0x00002d56;
    public static final int TextAppearance_AppCompat_Small_Inverse=0x00002d57;
    public static final int TextAppearance_AppCompat_Subhead=0x00002d58;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x00002d59;
    public static final int TextAppearance_AppCompat_Title=0x00002d5a;
    public static final int TextAppearance_AppCompat_Title_Inverse=0x00002d5b;
    public static final int TextAppearance_AppCompat_Tooltip=0x00002d5c;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00002d5d;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x00002d5e;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x00002d5f;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x00002d60;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x00002d61;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x00002d62;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x00002d63;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x00002d64;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x00002d65;
    public static final int TextAppearance_AppCompat_Widget_Button=0x00002d66;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x00002d67;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x00002d68;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x00002d69;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x00002d6a;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x00002d6b;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x00002d6c;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x00002d6d;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x00002d6e;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x00002d6f;
    public static final int TextAppearance_Compat_Notification=0x00002d70;
    public static final int TextAppearance_Compat_Notification_Info=0x00002d71;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x00002d72;
    public static final int TextAppearance_Compat_Notification_Line2=0x00002d73;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x00002d74;
    public static final int TextAppearance_Compat_Notification_Media=0x00002d75;
    public static final int TextAppearance_Compat_Notification_Time=0x00002d76;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x00002d77;
    public static final int TextAppearance_Compat_Notification_Title=0x00002d78;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x00002d79;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x00002d7a;
    public static final int TextAppearance_Design_Counter=0x00002d7b;
    public static final int TextAppearance_Design_Counter_Overflow=0x00002d7c;
    public static final int TextAppearance_Design_Error=0x00002d7d;
    public static final int TextAppearance_Design_HelperText=0x00002d7e;
    public static final int TextAppearance_Design_Hint=0x00002d7f;
    public static final int TextAppearance_Design_Placeholder=0x00002d80;
    public static final int TextAppearance_Design_Prefix=0x00002d81;
    public static final int TextAppearance_Design_Snackbar_Message=0x00002d82;
    public static final int TextAppearance_Design_Suffix=0x00002d83;
    public static final int TextAppearance_Design_Tab=0x00002d84;
    public static final int TextAppearance_MaterialComponents_Badge=0x00002d85;
    public static final int TextAppearance_MaterialComponents_Body1=0x00002d86;
    public static final int TextAppearance_MaterialComponents_Body2=0x00002d87;
    public static final int TextAppearance_MaterialComponents_Button=0x00002d88;
    public static final int TextAppearance_MaterialComponents_Caption=0x00002d89;
    public static final int TextAppearance_MaterialComponents_Chip=0x00002d8a;
    public static final int TextAppearance_MaterialComponents_Headline1=0x00002d8b;
    public static final int TextAppearance_MaterialComponents_Headline2=0x00002d8c;
    public static final int TextAppearance_MaterialComponents_Headline3=0x00002d8d;
    public static final int TextAppearance_MaterialComponents_Headline4=0x00002d8e;
    public static final int TextAppearance_MaterialComponents_Headline5=0x00002d8f;
    public static final int TextAppearance_MaterialComponents_Headline6=0x00002d90;
    public static final int TextAppearance_MaterialComponents_Overline=0x00002d91;
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x00002d92;
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x00002d93;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x00002d94;
    public static final int TextAppearance_MaterialComponents_Tooltip=0x00002d95;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00002d96;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00002d97;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x00002d98;
    /**
     * The 21 TextSecure_ entries hold 0x2d99 to 0x2dad, that is 11673 to 11693. The next value
     * used, by ThemeOverlay_AppCompat, is 0x2dfe (11774), 81 higher.
     */
    public static final int TextSecure_BaseDarkNoActionBar=0x00002d99;
    public static final int TextSecure_BaseDarkTheme=0x00002d9a;
    public static final int TextSecure_BaseLightNoActionBar=0x00002d9b;
    public static final int TextSecure_BaseLightTheme=0x00002d9c;
    public static final int TextSecure_DarkActionBar=0x00002d9d;
    public static final int TextSecure_DarkActionBar_Settings=0x00002d9e;
    public static final int TextSecure_DarkActionBar_TabBar=0x00002d9f;
    public static final int TextSecure_DarkNoActionBar=0x00002da0;
    public static final int TextSecure_DarkTheme=0x00002da1;
    public static final int TextSecure_LightActionBar=0x00002da2;
    public static final int TextSecure_LightActionBar_Settings=0x00002da3;
    public static final int TextSecure_LightActionBar_TabBar=0x00002da4;
    public static final int TextSecure_LightActionBar_TextSizeDP=0x00002da5;
    public static final int TextSecure_LightNoActionBar=0x00002da6;
    public static final int TextSecure_LightTheme=0x00002da7;
    public static final int TextSecure_SubtitleTextStyle=0x00002da8;
    public static final int TextSecure_SubtitleTextStyle_Dark=0x00002da9;
    public static final int TextSecure_SubtitleTextStyle_TextSizeDP=0x00002daa;
    public static final int TextSecure_TitleTextStyle=0x00002dab;
    public static final int TextSecure_TitleTextStyle_Dark=0x00002dac;
    public static final int TextSecure_TitleTextStyle_TextSizeDP=0x00002dad;
    /**
     * ThemeOverlayColorAccentRed sorts before ThemeOverlay_ because 'C' precedes '_'. It holds
     * 0x2e2e (11822), the highest value in this class, 12 above the last ThemeOverlay_ entry.
     */
    public static final int ThemeOverlayColorAccentRed=0x00002e2e;
    /**
     * The 37 ThemeOverlay_ entries run 0x2dfe to 0x2e22, that is 11774 to 11810, one per line.
     */
    public static final int ThemeOverlay_AppCompat=0x00002dfe;
    public static final int ThemeOverlay_AppCompat_ActionBar=0x00002dff;
    public static final int ThemeOverlay_AppCompat_Dark=0x00002e00;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x00002e01;
    public static final int ThemeOverlay_AppCompat_DayNight=0x00002e02;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x00002e03;
    public static final int ThemeOverlay_AppCompat_Dialog=0x00002e04;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x00002e05;
    public static final int ThemeOverlay_AppCompat_Light=0x00002e06;
    public static final int ThemeOverlay_Design_TextInputEditText=0x00002e07;
    public static final int ThemeOverlay_MaterialComponents=0x00002e08;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x00002e09;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x00002e0a;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x00002e0b;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x00002e0c;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x00002e0d;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x00002e0e;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x00002e0f;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x00002e10;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x00002e11;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x00002e12;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x00002e13;
    public static final int ThemeOverlay_MaterialComponents_Dark=0x00002e14;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x00002e15;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x00002e16;
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x00002e17;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x00002e18;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x00002e19;
    public static final int ThemeOverlay_MaterialComponents_Light=0x00002e1a;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x00002e1b;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x00002e1c;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x00002e1d;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x00002e1e;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x00002e1f;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x00002e20;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x00002e21;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x00002e22;
  }

    /**
     * The 509 entries here take consecutive values from 0x25fa (9722) to 0x27f6 (10230), one per
     * line in name order. Any entry's value is 0x25fa plus its position. For example, forgot_pass,
     * the 37th, is 0x25fa + 36 = 0x261e.
     */
    public static final class string {
        public static final int favor_detail_menu_item_text_send = 0x25fa;
        public static final int favor_long_menu_delete = 0x25fb;
        public static final int favor_long_menu_more = 0x25fc;
        public static final int favor_long_menu_transpond = 0x25fd;
        public static final int favor_pic = 0x25fe;
        public static final int favor_type_all = 0x25ff;
        /**
         * 0x2600 is 9728, six past the first value 0x25fa. The hex digits carry over here, but the
         * step is still one.
         */
        public static final int favor_video = 0x2600;
        public static final int favorite = 0x2601;
        public static final int favorite_audio_cannot_send = 0x2602;
        public static final int fb_login_protocol_scheme = 0x2603;
        public static final int fcm_fallback_notification_channel_label = 0x2604;
        public static final int feedback = 0x2605;
        public static final int fgh_mask_bottom = 0x2606;
        public static final int fgh_mask_top_pull = 0x2607;
        public static final int fgh_mask_top_release = 0x2608;
        public static final int fgh_text_game_over = 0x2609;
        public static final int fgh_text_loading = 0x260a;
        public static final int fgh_text_loading_failed = 0x260b;
        public static final int fgh_text_loading_finish = 0x260c;
        public static final int file = 0x260d;
        public static final int file_all = 0x260e;
        public static final int file_desc = 0x260f;
        public static final int file_helper = 0x2610;
        public static final int file_no_support_tip = 0x2611;
        public static final int file_no_support_tip2 = 0x2612;
        public static final int file_normal = 0x2613;
        public static final int file_picker_title = 0x2614;
        public static final int file_preview = 0x2615;
        public static final int file_qq = 0x2616;
        public static final int file_select_max = 0x2617;
        public static final int file_select_res = 0x2618;
        public static final int file_select_size_over_tip = 0x2619;
        public static final int file_wx = 0x261a;
        public static final int finish_meet = 0x261b;
        public static final int folder_desc = 0x261c;
        public static final int font_resize_standard = 0x261d;
        public static final int forgot_pass = 0x261e;
        public static final int forward = 0x261f;
        public static final int free_delete = 0x2620;
        public static final int free_use3_day = 0x2621;
        public static final int free_use_days = 0x2622;
        public static final int friday = 0x2623;
        public static final int friend = 0x2624;
        public static final int friend_info = 0x2625;
        public static final int friend_limit_content = 0x2626;
        public static final int from_camera = 0x2627;
        public static final int from_camera_photo = 0x2628;
        /**
         * Each constant holds a position in the numbering, not text: fwtk is 0x2629 (9769), and
         * gcm_defaultSenderId below is 0x262a. Getting the string itself goes through the resource
         * lookup that takes this number.
         */
        public static final int fwtk = 0x2629;
        public static final int gcm_defaultSenderId = 0x262a;
        public static final int gd_map = 0x262b;
        public static final int gender = 0x262c;
        public static final int ges_pass_forget = 0x262d;
        public static final int ges_pass_more_than_4 = 0x262e;
        public static final int gesture_pass = 0x262f;
        public static final int gesture_pass_closed = 0x2630;
        public static final int gesture_pass_opened = 0x2631;
        public static final int get_authorization_fail = 0x2632;
        public static final int gif_easy_photos = 0x2633;
        public static final int go_open_vip = 0x2634;
        public static final int go_set = 0x2635;
        public static final int googl_map_id = 0x2636;
        public static final int google_acc = 0x2637;
        public static final int google_api_key = 0x2638;
        public static final int google_app_id = 0x2639;
        public static final int google_crash_reporting_api_key = 0x263a;
        public static final int google_map = 0x263b;
        public static final int google_storage_bucket = 0x263c;
        public static final int gpt_head_tip_item1 = 0x263d;
        public static final int gpt_head_tip_item2 = 0x263e;
        public static final int gpt_head_tip_item3 = 0x263f;
        public static final int gpt_head_tip_item4 = 0x2640;
        public static final int gpt_head_tip_item5 = 0x2641;
        public static final int gpt_head_tip_item6 = 0x2642;
        public static final int gpt_head_tip_item7 = 0x2643;
        public static final int gpt_head_tip_item8 = 0x2644;
        public static final int gpt_tip = 0x2645;
        /**
         * The group_ entries run from 0x2646 (9798) to group_video_calling at 0x267a (9850), in
         * name order.
         */
        public static final int group = 0x2646;
        public static final int group_audio_calling = 0x2647;
        public static final int group_audit_method1 = 0x2648;
        public static final int group_audit_method2 = 0x2649;
        public static final int group_audit_method3 = 0x264a;
        public static final int group_audit_method4 = 0x264b;
        public static final int group_avatar = 0x264c;
        public static final int group_call = 0x264d;
        public static final int group_call_join = 0x264e;
        public static final int group_invite_accept = 0x264f;
        public static final int group_invite_accepted = 0x2650;
        public static final int group_invite_confirm = 0x2651;
        public static final int group_invite_confirm_tip = 0x2652;
        public static final int group_invite_confirmed = 0x2653;
        public static final int group_invite_detail = 0x2654;
        public static final int group_invite_process_done = 0x2655;
        public static final int group_invite_refuse = 0x2656;
        public static final int group_invite_refused = 0x2657;
        public static final int group_invite_remark = 0x2658;
        public static final int group_invite_some_friend_join_group = 0x2659;
        public static final int group_invite_to_confirm = 0x265a;
        public static final int group_limit_content = 0x265b;
        public static final int group_manage = 0x265c;
        public static final int group_manager = 0x265d;
        public static final int group_manager_per = 0x265e;
        public static final int group_manager_permission_transfer = 0x265f;
        public static final int group_manager_t1 = 0x2660;
        public static final int group_manager_t2 = 0x2661;
        public static final int group_manager_t3 = 0x2662;
        public static final int group_member_manager = 0x2663;
        public static final int group_member_numbs = 0x2664;
        public static final int group_member_numbs2 = 0x2665;
        public static final int group_member_t = 0x2666;
        public static final int group_members_limit_content = 0x2667;
        public static final int group_members_limit_content2 = 0x2668;
        public static final int group_members_limit_content3 = 0x2669;
        public static final int group_members_limit_invite_content = 0x266a;
        public static final int group_members_limit_join_content = 0x266b;
        public static final int group_members_max = 0x266c;
        public static final int group_name = 0x266d;
        public static final int group_name_set_tip = 0x266e;
        public static final int group_nick_name = 0x266f;
        public static final int group_nick_name2 = 0x2670;
        public static final int group_qrcode_card = 0x2671;
        public static final int group_remark = 0x2672;
        public static final int group_some_friend_join_group = 0x2673;
        public static final int group_tip = 0x2674;
        public static final int group_tip2 = 0x2675;
        public static final int group_verify_notify = 0x2676;
        public static final int group_verify_notify_numbs = 0x2677;
        public static final int group_verify_notify_title = 0x2678;
        public static final int group_verify_notifys = 0x2679;
        public static final int group_video_calling = 0x267a;
        public static final int hang_up = 0x267b;
        public static final int has_device_login = 0x267c;
        public static final int has_same_group_tip = 0x267d;
        public static final int has_same_group_when_create_new_group_tip = 0x267e;
        public static final int hava_read = 0x267f;
        public static final int hide_bottom_view_on_scroll_behavior = 0x2680;
        public static final int hide_online_status = 0x2681;
        public static final int his_meet = 0x2682;
        /**
         * The hms_ entries take 0x2683 to 0x268b, that is 9859 to 9867.
         */
        public static final int hms_apk_not_installed_hints = 0x2683;
        public static final int hms_bindfaildlg_message = 0x2684;
        public static final int hms_bindfaildlg_title = 0x2685;
        public static final int hms_confirm = 0x2686;
        public static final int hms_is_spoof = 0x2687;
        public static final int hms_push_channel = 0x2688;
        public static final int hms_push_google = 0x2689;
        public static final int hms_push_vmall = 0x268a;
        public static final int hms_spoof_hints = 0x268b;
        public static final int hold_down_talk = 0x268c;
        public static final int hour = 0x268d;
        public static final int huifu = 0x268e;
        public static final int icon_content_description = 0x268f;
        public static final int identifier_hiad_str_2 = 0x2690;
        public static final int identifier_hiad_str_3 = 0x2691;
        /**
         * The image_ entries take 0x2692 to 0x26a0, that is 9874 to 9888.
         */
        public static final int image_all_photo = 0x2692;
        public static final int image_cancel = 0x2693;
        public static final int image_clear = 0x2694;
        public static final int image_clip = 0x2695;
        public static final int image_done = 0x2696;
        public static final int image_doodle = 0x2697;
        public static final int image_enable_storage_permission = 0x2698;
        public static final int image_mosaic = 0x2699;
        public static final int image_mosaic_tip = 0x269a;
        public static final int image_original = 0x269b;
        public static final int image_preview = 0x269c;
        public static final int image_reset = 0x269d;
        public static final int image_rotate = 0x269e;
        public static final int image_text = 0x269f;
        public static final int image_undo = 0x26a0;
        public static final int in_meeting = 0x26a1;
        public static final int information_submitted = 0x26a2;
        /**
         * The input_ entries run from 0x26a3 (9891) to input_tk_acc at 0x26cb (9931).
         */
        public static final int input_6_code = 0x26a3;
        public static final int input_add_caption = 0x26a4;
        public static final int input_address = 0x26a5;
        public static final int input_address_hint = 0x26a6;
        public static final int input_command_name = 0x26a7;
        public static final int input_group_name = 0x26a8;
        public static final int input_group_nickname = 0x26a9;
        public static final int input_group_remark = 0x26aa;
        public static final int input_meeting_numb = 0x26ab;
        public static final int input_meeting_pass = 0x26ac;
        public static final int input_msg_to_friend = 0x26ad;
        public static final int input_new1_pass = 0x26ae;
        public static final int input_new2_pass = 0x26af;
        public static final int input_new_pass_diff = 0x26b0;
        public static final int input_new_password = 0x26b1;
        public static final int input_new_password2 = 0x26b2;
        public static final int input_nick_name = 0x26b3;
        public static final int input_nickname = 0x26b4;
        public static final int input_old_pass = 0x26b5;
        public static final int input_old_pass_err = 0x26b6;
        public static final int input_old_password = 0x26b7;
        public static final int input_pass = 0x26b8;
        public static final int input_pass_err = 0x26b9;
        public static final int input_pass_err_count_info_end = 0x26ba;
        public static final int input_pass_err_count_info_head = 0x26bb;
        public static final int input_password = 0x26bc;
        public static final int input_phone_num = 0x26bd;
        public static final int input_remark_desc = 0x26be;
        public static final int input_remark_label = 0x26bf;
        public static final int input_remark_name = 0x26c0;
        public static final int input_remark_phone = 0x26c1;
        public static final int input_right_code = 0x26c2;
        public static final int input_right_pass = 0x26c3;
        public static final int input_right_phone = 0x26c4;
        public static final int input_sign = 0x26c5;
        public static final int input_sz_location = 0x26c6;
        public static final int input_sz_location2 = 0x26c7;
        public static final int input_tanke_accout = 0x26c8;
        public static final int input_text = 0x26c9;
        public static final int input_text2 = 0x26ca;
        public static final int input_tk_acc = 0x26cb;
        public static final int interchangeable = 0x26cc;
        public static final int invite_aoto_talk = 0x26cd;
        public static final int invite_friend_join_meet = 0x26ce;
        public static final int invite_join = 0x26cf;
        public static final int invite_join_group = 0x26d0;
        public static final int invite_multiple_people_to_voice_chat = 0x26d1;
        public static final int invite_phone_concat_f_join = 0x26d2;
        public static final int invite_success = 0x26d3;
        public static final int invite_video_talk = 0x26d4;
        public static final int invited_you_to_voice_chat = 0x26d5;
        public static final int is_add = 0x26d6;
        public static final int is_calling_please_try_again_later = 0x26d7;
        public static final int is_copy = 0x26d8;
        public static final int is_lock = 0x26d9;
        public static final int is_meet_time = 0x26da;
        public static final int is_n_lock = 0x26db;
        public static final int is_refused1 = 0x26dc;
        public static final int is_refused2 = 0x26dd;
        public static final int is_request = 0x26de;
        public static final int is_save_to_album_fail = 0x26df;
        public static final int is_save_to_album_succ = 0x26e0;
        public static final int item_view_role_description = 0x26e1;
        public static final int join_blacklist_tip = 0x26e2;
        public static final int join_favor = 0x26e3;
        public static final int join_media_chat = 0x26e4;
        public static final int join_meet = 0x26e5;
        public static final int join_meeting_pass = 0x26e6;
        public static final int jump = 0x26e7;
        public static final int kick_group_member_dialog_tip = 0x26e8;
        public static final int kind_tips = 0x26e9;
        public static final int label = 0x26ea;
        public static final int lang = 0x26eb;
        public static final int lang_cn = 0x26ec;
        public static final int lang_en = 0x26ed;
        public static final int lang_tw = 0x26ee;
        public static final int lastday = 0x26ef;
        public static final int leave_meet = 0x26f0;
        public static final int left_group_chat = 0x26f1;
        public static final int legal_channel_name_characters = 0x26f2;
        public static final int let_go_cancel_send = 0x26f3;
        public static final int let_go_listen = 0x26f4;
        public static final int let_go_send = 0x26f5;
        /**
         * The nine library_android_database_sqlcipher_ entries hold 0x26f6 to 0x26fe, that is 9974
         * to 9982.
         */
        public static final int library_android_database_sqlcipher_author = 0x26f6;
        public static final int library_android_database_sqlcipher_authorWebsite = 0x26f7;
        public static final int library_android_database_sqlcipher_isOpenSource = 0x26f8;
        public static final int library_android_database_sqlcipher_libraryDescription = 0x26f9;
        public static final int library_android_database_sqlcipher_libraryName = 0x26fa;
        public static final int library_android_database_sqlcipher_libraryVersion = 0x26fb;
        public static final int library_android_database_sqlcipher_libraryWebsite = 0x26fc;
        public static final int library_android_database_sqlcipher_licenseLink = 0x26fd;
        public static final int library_android_database_sqlcipher_repositoryLink = 0x26fe;
        /**
         * limit_1 is 0x26ff (9983) and limit_2 is 0x2700 (9984). Another hex carry with a step of
         * one.
         */
        public static final int limit_1 = 0x26ff;
        public static final int limit_2 = 0x2700;
        public static final int limited_one_time = 0x2701;
        public static final int line_acc = 0x2702;
        public static final int link = 0x2703;
        public static final int local_synchronize_del = 0x2704;
        public static final int location = 0x2705;
        public static final int lock = 0x2706;
        public static final int lock_meeting = 0x2707;
        public static final int login = 0x2708;
        public static final int login_acc = 0x2709;
        public static final int login_confrim = 0x270a;
        public static final int login_device_manage_tip = 0x270b;
        public static final int login_experience_now = 0x270c;
        public static final int login_facebook = 0x270d;
        public static final int login_for_acc = 0x270e;
        /**
         * login_for_mobile is 0x270f (9999), so login_go_login on the next line is 0x2710 (10000).
         * Values past this point have five decimal digits.
         */
        public static final int login_for_mobile = 0x270f;
        public static final int login_go_login = 0x2710;
        public static final int login_go_register = 0x2711;
        public static final int login_google = 0x2712;
        public static final int login_in_device_manage = 0x2713;
        public static final int login_line = 0x2714;
        public static final int login_no_account = 0x2715;
        public static final int login_no_account2 = 0x2716;
        public static final int login_other_acc = 0x2717;
        public static final int login_out_form_desktop = 0x2718;
        public static final int login_outerr_fore_logout_tip = 0x2719;
        public static final int login_pass = 0x271a;
        public static final int login_phone = 0x271b;
        public static final int login_qrcode_hint1 = 0x271c;
        public static final int login_qrcode_hint2 = 0x271d;
        public static final int login_tanke = 0x271e;
        public static final int login_tip = 0x271f;
        public static final int login_tip2 = 0x2720;
        public static final int login_tip3 = 0x2721;
        public static final int login_tip4 = 0x2722;
        public static final int login_tvName = 0x2723;
        public static final int login_wechat = 0x2724;
        public static final int login_windows = 0x2725;
        public static final int login_windows2 = 0x2726;
        public static final int login_windows3 = 0x2727;
        public static final int login_windows4 = 0x2728;
        public static final int login_windows5 = 0x2729;
        public static final int long_press_input = 0x272a;
        public static final int main_exit = 0x272b;
        public static final int man = 0x272c;
        public static final int man2 = 0x272d;
        public static final int manage = 0x272e;
        public static final int manager_anonymity = 0x272f;
        public static final int manager_anonymity_confirm_close = 0x2730;
        public static final int manager_anonymity_tip = 0x2731;
        public static final int manager_anonymity_tip2 = 0x2732;
        public static final int manager_msg_timing_del = 0x2733;
        public static final int manager_msg_timing_del_duration = 0x2734;
        public static final int manager_msg_timing_del_tip = 0x2735;
        public static final int map = 0x2736;
        /**
         * The material_ entries take 0x2737 to 0x274a, that is 10039 to 10058.
         */
        public static final int material_clock_display_divider = 0x2737;
        public static final int material_clock_toggle_content_description = 0x2738;
        public static final int material_hour_selection = 0x2739;
        public static final int material_hour_suffix = 0x273a;
        public static final int material_minute_selection = 0x273b;
        public static final int material_minute_suffix = 0x273c;
        public static final int material_motion_easing_accelerated = 0x273d;
        public static final int material_motion_easing_decelerated = 0x273e;
        public static final int material_motion_easing_emphasized = 0x273f;
        public static final int material_motion_easing_linear = 0x2740;
        public static final int material_motion_easing_standard = 0x2741;
        public static final int material_slider_range_end = 0x2742;
        public static final int material_slider_range_start = 0x2743;
        public static final int material_timepicker_am = 0x2744;
        public static final int material_timepicker_clock_mode_description = 0x2745;
        public static final int material_timepicker_hour = 0x2746;
        public static final int material_timepicker_minute = 0x2747;
        public static final int material_timepicker_pm = 0x2748;
        public static final int material_timepicker_select_time = 0x2749;
        public static final int material_timepicker_text_input_mode_description = 0x274a;
        public static final int maybe_know = 0x274b;
        public static final int me_group_nick_name = 0x274c;
        public static final int media_call_is_connected = 0x274d;
        public static final int mediacall_time_is_over = 0x274e;
        public static final int mediacall_time_limit_content = 0x274f;
        /**
         * The meet_ entries run from 0x2750 (10064) to meet_you_name at 0x27ef (10223), 160 values
         * in name order.
         */
        public static final int meet_agree_to_spoke = 0x2750;
        public static final int meet_all_duration = 0x2751;
        public static final int meet_all_mute = 0x2752;
        public static final int meet_all_muting = 0x2753;
        public static final int meet_all_no_mute = 0x2754;
        public static final int meet_allow_enter_in_host = 0x2755;
        public static final int meet_allow_free_chat = 0x2756;
        public static final int meet_apointment = 0x2757;
        public static final int meet_auto_mute = 0x2758;
        public static final int meet_be_invited_close_mute = 0x2759;
        public static final int meet_be_invited_open_video = 0x275a;
        public static final int meet_be_invited_to_spoke = 0x275b;
        public static final int meet_be_kicked = 0x275c;
        public static final int meet_by_someone = 0x275d;
        public static final int meet_cancel = 0x275e;
        public static final int meet_cancel_spoken = 0x275f;
        public static final int meet_cancel_tip = 0x2760;
        public static final int meet_canceled = 0x2761;
        public static final int meet_change_info = 0x2762;
        public static final int meet_change_name = 0x2763;
        public static final int meet_change_tip_content = 0x2764;
        public static final int meet_chat = 0x2765;
        public static final int meet_chat_permission = 0x2766;
        public static final int meet_check_avatar = 0x2767;
        public static final int meet_choose_time_zone = 0x2768;
        public static final int meet_click_mute = 0x2769;
        public static final int meet_confirm_change = 0x276a;
        public static final int meet_copy_numb = 0x276b;
        public static final int meet_current_numb = 0x276c;
        public static final int meet_del = 0x276d;
        public static final int meet_del_tip = 0x276e;
        public static final int meet_delay = 0x276f;
        public static final int meet_detail = 0x2770;
        public static final int meet_diy = 0x2771;
        public static final int meet_diy_kick_time = 0x2772;
        public static final int meet_duration = 0x2773;
        public static final int meet_end = 0x2774;
        public static final int meet_finish = 0x2775;
        public static final int meet_finish_tip = 0x2776;
        public static final int meet_float_show = 0x2777;
        public static final int meet_fq = 0x2778;
        public static final int meet_hand_up = 0x2779;
        public static final int meet_has_encryption = 0x277a;
        public static final int meet_host = 0x277b;
        public static final int meet_host_change_to = 0x277c;
        public static final int meet_host_close_you_video = 0x277d;
        public static final int meet_host_is_my_self = 0x277e;
        public static final int meet_host_is_other = 0x277f;
        public static final int meet_host_mute_you = 0x2780;
        public static final int meet_host_refuse_req_spoke = 0x2781;
        public static final int meet_host_tag = 0x2782;
        public static final int meet_info = 0x2783;
        public static final int meet_invite = 0x2784;
        public static final int meet_invite_link = 0x2785;
        public static final int meet_invite_me = 0x2786;
        public static final int meet_invite_me_desc = 0x2787;
        public static final int meet_invite_spoke = 0x2788;
        public static final int meet_is_cancel = 0x2789;
        public static final int meet_is_end = 0x278a;
        public static final int meet_is_hand_up = 0x278b;
        public static final int meet_is_start = 0x278c;
        public static final int meet_join = 0x278d;
        public static final int meet_keep_close_video = 0x278e;
        public static final int meet_keep_mute = 0x278f;
        public static final int meet_kick_forever = 0x2790;
        public static final int meet_kick_time_set = 0x2791;
        public static final int meet_kick_tip = 0x2792;
        public static final int meet_kicked_member = 0x2793;
        public static final int meet_leave = 0x2794;
        public static final int meet_leave_back = 0x2795;
        public static final int meet_leave_confirm = 0x2796;
        public static final int meet_leave_tip = 0x2797;
        public static final int meet_leave_tip_user = 0x2798;
        public static final int meet_manage_person = 0x2799;
        public static final int meet_max_persons = 0x279a;
        public static final int meet_me = 0x279b;
        public static final int meet_me_preview = 0x279c;
        public static final int meet_me_preview_desc = 0x279d;
        public static final int meet_mem_join = 0x279e;
        public static final int meet_mem_leave = 0x279f;
        public static final int meet_mem_refuse_invite_spoke = 0x27a0;
        public static final int meet_member = 0x27a1;
        public static final int meet_member_info = 0x27a2;
        public static final int meet_more = 0x27a3;
        public static final int meet_mute = 0x27a4;
        public static final int meet_mute_close = 0x27a5;
        public static final int meet_my_info = 0x27a6;
        public static final int meet_net_disconnect = 0x27a7;
        public static final int meet_net_low = 0x27a8;
        public static final int meet_net_normal = 0x27a9;
        public static final int meet_new_numb = 0x27aa;
        public static final int meet_num_copy_to_clipboard_success = 0x27ab;
        public static final int meet_numb = 0x27ac;
        public static final int meet_numb_change_success_tip = 0x27ad;
        public static final int meet_numb_repeat = 0x27ae;
        public static final int meet_numb_tip_content = 0x27af;
        public static final int meet_old_change_host_to_me = 0x27b0;
        public static final int meet_old_change_host_to_me_mute = 0x27b1;
        public static final int meet_open_invite_join = 0x27b2;
        public static final int meet_open_mic = 0x27b3;
        public static final int meet_open_speaker = 0x27b4;
        public static final int meet_open_video = 0x27b5;
        public static final int meet_overt = 0x27b6;
        public static final int meet_overt_desc = 0x27b7;
        public static final int meet_overtting = 0x27b8;
        public static final int meet_packet_lost = 0x27b9;
        public static final int meet_pass = 0x27ba;
        public static final int meet_pass_length_less4 = 0x27bb;
        public static final int meet_person_numbs = 0x27bc;
        public static final int meet_personal_acc = 0x27bd;
        public static final int meet_persons = 0x27be;
        public static final int meet_pick_and_leave = 0x27bf;
        public static final int meet_pick_new_host = 0x27c0;
        public static final int meet_pls_input_9numb = 0x27c1;
        public static final int meet_prepare = 0x27c2;
        public static final int meet_private_chat = 0x27c3;
        public static final int meet_publisher = 0x27c4;
        public static final int meet_pwd = 0x27c5;
        public static final int meet_qrcode = 0x27c6;
        public static final int meet_quick_by_someone = 0x27c7;
        public static final int meet_recycle_host = 0x27c8;
        public static final int meet_refuse_to_spoke = 0x27c9;
        public static final int meet_relieve_mute = 0x27ca;
        public static final int meet_remove = 0x27cb;
        public static final int meet_remove_mem = 0x27cc;
        public static final int meet_removed_from_kicked = 0x27cd;
        public static final int meet_report = 0x27ce;
        public static final int meet_request_open_video = 0x27cf;
        public static final int meet_router_delay = 0x27d0;
        public static final int meet_save_to_album = 0x27d1;
        public static final int meet_send_audio_invite = 0x27d2;
        public static final int meet_send_video_invite = 0x27d3;
        public static final int meet_set = 0x27d4;
        public static final int meet_set_as_co_host = 0x27d5;
        public static final int meet_set_change_host = 0x27d6;
        public static final int meet_set_co_host = 0x27d7;
        public static final int meet_set_co_host_tip_content = 0x27d8;
        public static final int meet_someone_hand_up = 0x27d9;
        public static final int meet_someone_request_spoken = 0x27da;
        public static final int meet_spoke_request = 0x27db;
        public static final int meet_spoken_request = 0x27dc;
        public static final int meet_spokesmem = 0x27dd;
        public static final int meet_spokesmem_is_my_self = 0x27de;
        public static final int meet_start_time = 0x27df;
        public static final int meet_start_time_limit = 0x27e0;
        public static final int meet_temp_no_join = 0x27e1;
        public static final int meet_time = 0x27e2;
        public static final int meet_time_zone = 0x27e3;
        public static final int meet_title_some_one = 0x27e4;
        public static final int meet_toggle_card = 0x27e5;
        public static final int meet_toggle_qrcode = 0x27e6;
        public static final int meet_use_personal_acc = 0x27e7;
        public static final int meet_video_close = 0x27e8;
        public static final int meet_video_meeting = 0x27e9;
        public static final int meet_video_open = 0x27ea;
        public static final int meet_voice_bluetooth = 0x27eb;
        public static final int meet_voice_earphone = 0x27ec;
        public static final int meet_voice_speaker = 0x27ed;
        public static final int meet_yd_by_someone = 0x27ee;
        public static final int meet_you_name = 0x27ef;
        /**
         * The meeting_ entries hold 0x27f0 to 0x27f6, that is 10224 to 10230.
         */
        public static final int meeting = 0x27f0;
        public static final int meeting_10_mimute = 0x27f1;
        public static final int meeting_15_mimute = 0x27f2;
        public static final int meeting_20_mimute = 0x27f3;
        public static final int meeting_30_mimute = 0x27f4;
        public static final int meeting_5_mimute = 0x27f5;
        /**
         * meeting_agree is the last entry and the highest value, 0x27f6 = 10230. That is 0x25fa +
         * 508, the 509th value.
         */
        public static final int meeting_agree = 0x27f6;
    }

  /**
   * The 25 entries here take 4951 to 4975 in line order. 4951 is one past the drawable class's
   * last value, 4950. Uppercase names sort before mixed-case ones of the same first letter, so
   * BOTTOM_START (4956) comes before BaseQuickAdapter_databinding_support (4957).
   */
  public static final class id {
    public static final int ALT=4951;
    public static final int BLOCK=4952;
    public static final int BOTH=4953;
    public static final int BOTTOM=4954;
    public static final int BOTTOM_END=4955;
    public static final int BOTTOM_START=4956;

    /**
     * The blank line above does not interrupt the numbering: this entry is 4957, one past
     * BOTTOM_START at 4956.
     */
    public static final int BaseQuickAdapter_databinding_support=4957;
    public static final int BaseQuickAdapter_dragging_support=4958;
    public static final int BaseQuickAdapter_swiping_support=4959;
    public static final int BaseQuickAdapter_viewholder_support=4960;
    public static final int CTRL=4961;
    public static final int FUNCTION=4962;
    public static final int FixedBehind=4963;
    public static final int FixedFront=4964;
    public static final int LEFT=4965;
    public static final int META=4966;
    public static final int MatchLayout=4967;
    public static final int NONE=4968;
    public static final int NORMAL=4969;
    public static final int NO_DEBUG=4970;
    public static final int RIGHT=4971;
    public static final int SELECT=4972;
    public static final int SHIFT=4973;
    public static final int SHOW_ALL=4974;
    /**
     * SHOW_PATH ends the id class at 4975, that is 4951 + 24.
     */
    public static final int SHOW_PATH=4975;

  }

  /**
   * The 31 entries here take 8071 to 8101, one per line in name order. For example,
   * google_play_services_version is 8071 + 8 = 8079.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur=8071;
    public static final int abc_config_activityShortDur=8072;
    public static final int app_bar_elevation_anim_duration=8073;
    public static final int bottom_sheet_slide_duration=8074;
    public static final int cancel_button_image_alpha=8075;
    public static final int config_tooltipAnimTime=8076;
    public static final int design_snackbar_text_max_lines=8077;
    public static final int design_tab_indicator_anim_duration_ms=8078;
    public static final int google_play_services_version=8079;
    public static final int hide_password_duration=8080;
    public static final int material_motion_duration_long_1=8081;
    public static final int material_motion_duration_long_2=8082;
    public static final int material_motion_duration_medium_1=8083;
    public static final int material_motion_duration_medium_2=8084;
    public static final int material_motion_duration_short_1=8085;
    public static final int material_motion_duration_short_2=8086;
    public static final int material_motion_path=8087;
    public static final int mtrl_badge_max_character_count=8088;
    public static final int mtrl_btn_anim_delay_ms=8089;
    public static final int mtrl_btn_anim_duration_ms=8090;
    public static final int mtrl_calendar_header_orientation=8091;
    public static final int mtrl_calendar_selection_text_lines=8092;
    public static final int mtrl_calendar_year_selector_span=8093;
    public static final int mtrl_card_anim_delay_ms=8094;
    public static final int mtrl_card_anim_duration_ms=8095;
    public static final int mtrl_chip_anim_duration=8096;
    public static final int mtrl_tab_indicator_anim_duration_ms=8097;
    public static final int photos_columns_easy_photos=8098;
    public static final int show_password_duration=8099;
    public static final int status_bar_notification_info_maxnum=8100;
    public static final int ucrop_progress_loading_anim_time=8101;

  }

  /**
   * The 365 entries here take 8481 to 8845, one per line in name order. For example, toolbar is
   * 8817, that is 8481 + 336.
   */
  public static final class layout {
    public static final int item_chat_msg_view_unsupporte_right=8481;
    public static final int item_chat_msg_view_video_left=8482;
    public static final int item_chat_msg_view_video_right=8483;
    public static final int item_choose_country_head_layout=8484;
    public static final int item_choose_country_layout=8485;
    public static final int item_choose_time_zone_layout=8486;
    public static final int item_code_block_layout=8487;
    public static final int item_complaint_layout=8488;
    public static final int item_delay_msg_time_layout=8489;
    public static final int item_dialog_album_items_easy_photos=8490;
    public static final int item_dialog_album_items_easy_photos_fragment=8491;
    public static final int item_dialogx_ios_bottom_menu_bottom_dark=8492;
    public static final int item_dialogx_ios_bottom_menu_bottom_light=8493;
    public static final int item_dialogx_ios_bottom_menu_center_dark=8494;
    public static final int item_dialogx_ios_bottom_menu_center_light=8495;
    public static final int item_dialogx_ios_bottom_menu_top_dark=8496;
    public static final int item_dialogx_ios_bottom_menu_top_light=8497;
    public static final int item_dialogx_ios_popmenu_dark=8498;
    public static final int item_dialogx_ios_popmenu_light=8499;
    public static final int item_dialogx_material_bottom_menu_normal_text=8500;
    public static final int item_dialogx_material_context_menu_normal_text=8501;
    public static final int item_display_content_edit=8502;
    public static final int item_display_content_normal=8503;
    public static final int item_emoji_head_image_view=8504;
    public static final int item_emoji_image_view=8505;
    public static final int item_emoji_title=8506;
    public static final int item_favor_detail_file_list_layout=8507;
    public static final int item_favor_detail_preview_audio_layout=8508;
    public static final int item_favor_detail_preview_img_layout=8509;
    public static final int item_favor_detail_preview_text_layout=8510;
    public static final int item_favor_detail_preview_unknow_layout=8511;
    public static final int item_favor_detail_preview_video_layout=8512;
    public static final int item_favor_detail_video_list_layout=8513;
    public static final int item_favor_list_audio_layout=8514;
    public static final int item_favor_list_card_layout=8515;
    public static final int item_favor_list_emoji_layout=8516;
    public static final int item_favor_list_file_layout=8517;
    public static final int item_favor_list_image_layout=8518;
    public static final int item_favor_list_link_layout=8519;
    public static final int item_favor_list_location_layout=8520;
    public static final int item_favor_list_text_layout=8521;
    public static final int item_favor_list_transport_msg_layout=8522;
    public static final int item_favor_list_unknow_layout=8523;
    public static final int item_favor_list_video_layout=8524;
    public static final int item_file_picker=8525;
    public static final int item_file_picker_show=8526;
    public static final int item_floating_media_member_list=8527;
    public static final int item_gpt_his_content_layout=8528;
    public static final int item_group_approval_layout=8529;
    public static final int item_group_invite_member_layout=8530;
    public static final int item_group_list_layout=8531;
    public static final int item_group_member_layout=8532;
    public static final int item_group_member_manage_layout=8533;
    public static final int item_group_member_manage_res_layout=8534;
    public static final int item_head_tip_content_layout=8535;
    public static final int item_head_tip_layout=8536;
    public static final int item_his_detail_talk_ai_layout=8537;
    public static final int item_his_talk_ai_layout=8538;
    public static final int item_login_record_layout=8539;
    public static final int item_meet_emoji_image_view=8540;
    public static final int item_meet_hand_up_layout=8541;
    public static final int item_meet_his_data_layout=8542;
    public static final int item_meet_his_title_layout=8543;
    public static final int item_meet_manage_person_layout=8544;
    public static final int item_meet_more_opreate_layout=8545;
    public static final int item_meeting_chat_emoji_layout=8546;
    public static final int item_meeting_chat_layout=8547;
    public static final int item_meeting_data_layout=8548;
    public static final int item_meeting_title_layout=8549;
    public static final int item_meeting_video_layout=8550;
    public static final int item_menu_child_talk_ai_layout=8551;
    public static final int item_menu_talk_ai_layout=8552;
    public static final int item_mf_bottom_tuttom_layout=8553;
    public static final int item_multi_media_grid_member=8554;
    public static final int item_multi_media_member_list=8555;
    public static final int item_multi_media_video_container=8556;
    public static final int item_multi_media_video_mask=8557;
    public static final int item_my_emoji_drag_sort_layout=8558;
    public static final int item_my_favor_emoji_layout=8559;
    public static final int item_nearby_person_list_layout=8560;
    public static final int item_new_friend_list_layout=8561;
    public static final int item_one=8562;
    public static final int item_pay_goods_detail_layout=8563;
    public static final int item_pay_goods_detail_layout2=8564;
    public static final int item_pay_goods_layout=8565;
    public static final int item_pay_order_layout=8566;
    public static final int item_phone_contact_list_content=8567;
    public static final int item_pick_file_fragment_list_layout=8568;
    public static final int item_pick_file_layout=8569;
    public static final int item_pick_file_media_layout=8570;
    public static final int item_pick_file_menu_layout=8571;
    public static final int item_pop_pick_user_layout=8572;
    public static final int item_preview_photo_easy_photos=8573;
    public static final int item_preview_selected_photos_easy_photos=8574;
    public static final int item_puzzle_easy_photos=8575;
    public static final int item_puzzle_selector_easy_photos=8576;
    public static final int item_puzzle_selector_preview_easy_photos=8577;
    public static final int item_rv_chat_album_layout=8578;
    public static final int item_rv_chat_album_title_layout=8579;
    public static final int item_rv_photos_easy_photos=8580;
    public static final int item_rv_photos_easy_photos2=8581;
    public static final int item_rv_photos_easy_photos_my=8582;
    public static final int item_safe_level_layout=8583;
    public static final int item_search_foot_layout=8584;
    public static final int item_search_head_layout=8585;
    public static final int item_search_layout=8586;
    public static final int item_search_message_detail_layout=8587;
    public static final int item_search_user_layout=8588;
    public static final int item_swipe_list_layout=8589;
    public static final int item_test_list_layout=8590;
    public static final int item_text_sticker_easy_photos=8591;
    public static final int item_trans_msg_detail_layout=8592;
    public static final int item_user_status_layout=8593;
    public static final int item_vip_detail_layout=8594;
    /**
     * The layout_dialogx_ entries hold 8597 to 8621, with the _dark variants interleaved one above
     * their light counterparts. For example, layout_dialogx_ios is 8605 and
     * layout_dialogx_ios_dark is 8606.
     */
    public static final int layout_agent_web_error=8595;
    public static final int layout_close_tip_view=8596;
    public static final int layout_dialogx_bottom_ios=8597;
    public static final int layout_dialogx_bottom_ios_dark=8598;
    public static final int layout_dialogx_bottom_material=8599;
    public static final int layout_dialogx_bottom_material_dark=8600;
    public static final int layout_dialogx_custom=8601;
    public static final int layout_dialogx_empty=8602;
    public static final int layout_dialogx_fullscreen=8603;
    public static final int layout_dialogx_fullscreen_dark=8604;
    public static final int layout_dialogx_ios=8605;
    public static final int layout_dialogx_ios_dark=8606;
    public static final int layout_dialogx_material=8607;
    public static final int layout_dialogx_material_dark=8608;
    public static final int layout_dialogx_popmenu_ios=8609;
    public static final int layout_dialogx_popmenu_ios_dark=8610;
    public static final int layout_dialogx_popmenu_material=8611;
    public static final int layout_dialogx_popmenu_material_dark=8612;
    public static final int layout_dialogx_popnotification_ios=8613;
    public static final int layout_dialogx_popnotification_ios_dark=8614;
    public static final int layout_dialogx_popnotification_material=8615;
    public static final int layout_dialogx_popnotification_material_dark=8616;
    public static final int layout_dialogx_poptip_ios=8617;
    public static final int layout_dialogx_poptip_ios_dark=8618;
    public static final int layout_dialogx_poptip_material=8619;
    public static final int layout_dialogx_poptip_material_dark=8620;
    public static final int layout_dialogx_wait=8621;
    public static final int layout_dialogx_wait_ios=8622;
    public static final int layout_multi_receive_waiting_call=8623;
    public static final int layout_multi_send_waiting_call=8624;
    public static final int layout_set_ai_command_more_view=8625;
    public static final int layout_tab=8626;
    public static final int layout_tab_bottom=8627;
    public static final int layout_tab_left=8628;
    public static final int layout_tab_right=8629;
    public static final int layout_tab_segment=8630;
    public static final int layout_tab_top=8631;
    public static final int layout_web_view=8632;
    public static final int list_add_account_layout=8633;
    public static final int list_item_button_layout=8634;
    public static final int list_item_layout=8635;
    public static final int list_item_switch_layout=8636;
    public static final int list_self_seting_layout=8637;
    public static final int loading_content_layout=8638;
    public static final int loading_view=8639;
    public static final int login_record_popup_view_layout=8640;
    public static final int login_record_popup_view_layout2=8641;
    public static final int material_chip_input_combo=8642;
    public static final int material_clock_display=8643;
    public static final int material_clock_display_divider=8644;
    public static final int material_clock_period_toggle=8645;
    public static final int material_clock_period_toggle_land=8646;
    public static final int material_clockface_textview=8647;
    public static final int material_clockface_view=8648;
    public static final int material_radial_view_group=8649;
    public static final int material_textinput_timepicker=8650;
    public static final int material_time_chip=8651;
    public static final int material_time_input=8652;
    public static final int material_timepicker=8653;
    public static final int material_timepicker_dialog=8654;
    public static final int material_timepicker_textinput_display=8655;
    public static final int menu_confirm=8656;
    public static final int menu_manage=8657;
    public static final int messenger_button_send_blue_large=8658;
    public static final int messenger_button_send_blue_round=8659;
    public static final int messenger_button_send_blue_small=8660;
    public static final int messenger_button_send_white_large=8661;
    public static final int messenger_button_send_white_round=8662;
    public static final int messenger_button_send_white_small=8663;
    /**
     * The mtrl_ layout entries run from 8664 to 8692. They are layout values, unrelated to the
     * styleable or style constants with similar names.
     */
    public static final int mtrl_alert_dialog=8664;
    public static final int mtrl_alert_dialog_actions=8665;
    public static final int mtrl_alert_dialog_title=8666;
    public static final int mtrl_alert_select_dialog_item=8667;
    public static final int mtrl_alert_select_dialog_multichoice=8668;
    public static final int mtrl_alert_select_dialog_singlechoice=8669;
    public static final int mtrl_calendar_day=8670;
    public static final int mtrl_calendar_day_of_week=8671;
    public static final int mtrl_calendar_days_of_week=8672;
    public static final int mtrl_calendar_horizontal=8673;
    public static final int mtrl_calendar_month=8674;
    public static final int mtrl_calendar_month_labeled=8675;
    public static final int mtrl_calendar_month_navigation=8676;
    public static final int mtrl_calendar_months=8677;
    public static final int mtrl_calendar_vertical=8678;
    public static final int mtrl_calendar_year=8679;
    public static final int mtrl_layout_snackbar=8680;
    public static final int mtrl_layout_snackbar_include=8681;
    public static final int mtrl_navigation_rail_item=8682;
    public static final int mtrl_picker_actions=8683;
    public static final int mtrl_picker_dialog=8684;
    public static final int mtrl_picker_fullscreen=8685;
    public static final int mtrl_picker_header_dialog=8686;
    public static final int mtrl_picker_header_fullscreen=8687;
    public static final int mtrl_picker_header_selection_text=8688;
    public static final int mtrl_picker_header_title_text=8689;
    public static final int mtrl_picker_header_toggle=8690;
    public static final int mtrl_picker_text_input_date=8691;
    public static final int mtrl_picker_text_input_date_range=8692;
    public static final int notification_action=8693;
    public static final int notification_action_tombstone=8694;
    public static final int notification_media_action=8695;
    public static final int notification_media_cancel_action=8696;
    public static final int notification_template_big_media=8697;
    public static final int notification_template_big_media_custom=8698;
    public static final int notification_template_big_media_narrow=8699;
    public static final int notification_template_big_media_narrow_custom=8700;
    public static final int notification_template_custom_big=8701;
    public static final int notification_template_icon_group=8702;
    public static final int notification_template_lines_media=8703;
    public static final int notification_template_media=8704;
    public static final int notification_template_media_custom=8705;
    public static final int notification_template_part_chronometer=8706;
    public static final int notification_template_part_time=8707;
    public static final int only_recyclerview_layout=8708;
    public static final int places_autocomplete_activity=8709;
    public static final int places_autocomplete_fragment=8710;
    public static final int places_autocomplete_impl_error=8711;
    public static final int places_autocomplete_impl_fragment_fullscreen=8712;
    public static final int places_autocomplete_impl_fragment_overlay=8713;
    public static final int places_autocomplete_impl_powered_by_google=8714;
    public static final int places_autocomplete_impl_search_bar=8715;
    public static final int places_autocomplete_prediction=8716;
    public static final int pop_bind_phone_layout=8717;
    public static final int pop_chat_gpt_layout=8718;
    public static final int pop_choose_ai_command_layout=8719;
    public static final int pop_choose_auto_del_msg_time_layout=8720;
    public static final int pop_del_acc_layout=8721;
    public static final int pop_display_content_layout=8722;
    public static final int pop_edit_status_layout=8723;
    public static final int pop_emoji_edit_layout=8724;
    public static final int pop_greate_group_custom_input_layout=8725;
    public static final int pop_item_custom_input_layout=8726;
    public static final int pop_item_custom_input_name_layout=8727;
    public static final int pop_meet_change_name_layout=8728;
    public static final int pop_meet_chat_layout=8729;
    public static final int pop_meet_chat_set_layout=8730;
    public static final int pop_meet_emoji_layout=8731;
    public static final int pop_meet_finish_layout=8732;
    public static final int pop_meet_hand_up_list_layout=8733;
    public static final int pop_meet_info_layout=8734;
    public static final int pop_meet_kick_member_layout=8735;
    public static final int pop_meet_manage_person_layout=8736;
    public static final int pop_meet_member_info_layout=8737;
    public static final int pop_meet_more_operate_layout=8738;
    public static final int pop_meet_select_send_menu_layout=8739;
    public static final int pop_meet_set_layout=8740;
    public static final int pop_meetting_numb_tip_layout=8741;
    public static final int pop_msg_action_menu=8742;
    public static final int pop_msg_menu_layout=8743;
    public static final int pop_multifunctional_layout=8744;
    public static final int pop_photo_set_original_layout=8745;
    public static final int pop_pick_user_layout=8746;
    public static final int pop_sys_share_layout=8747;
    public static final int pop_window_media_call_floating=8748;
    public static final int popup_show_file_menu_layout=8749;
    public static final int popview_auto_sign_layout=8750;
    public static final int preview_content_layout=8751;
    public static final int push_custom_notification_message_layout=8752;
    public static final int push_expandable_big_image_notification=8753;
    public static final int push_expandable_big_text_notification=8754;
    public static final int push_pure_pic_notification_f6=8755;
    public static final int push_pure_pic_notification_f7=8756;
    public static final int push_pure_pic_notification_f8=8757;
    public static final int push_pure_pic_notification_f9=8758;
    public static final int push_pure_pic_notification_f9_275=8759;
    public static final int receive_voip_connected_layout=8760;
    public static final int receive_voip_single_connected_layout=8761;
    public static final int recorder_layout=8762;
    public static final int recorder_new_layout=8763;
    public static final int recorder_panel_layout=8764;
    public static final int recycler_empty_foot_view_layout=8765;
    /**
     * The six scankit_ entries take 8766 to 8771. The style class's Scankit_OnClick (0x2d10,
     * 11536) is a separate constant.
     */
    public static final int scankit_dialog_layout=8766;
    public static final int scankit_layout=8767;
    public static final int scankit_title_landscape=8768;
    public static final int scankit_zxl_capture=8769;
    public static final int scankit_zxl_capture_customed=8770;
    public static final int scankit_zxl_capture_new=8771;
    public static final int search_head_layout=8772;
    public static final int search_view=8773;
    public static final int select_dialog_item_material=8774;
    public static final int select_dialog_multichoice_material=8775;
    public static final int select_dialog_singlechoice_material=8776;
    public static final int select_favor_layout=8777;
    public static final int send_voip_connected_layout=8778;
    public static final int send_voip_single_connected_layout=8779;
    public static final int settings_dialog_clear_message_popup=8780;
    public static final int sidebar_list_item_data_layout=8781;
    public static final int sidebar_list_item_head_layout=8782;
    public static final int sidebar_list_item_title_layout=8783;
    public static final int sidebar_list_layout=8784;
    public static final int sj_toast_layout=8785;
    public static final int splash_layout=8786;
    public static final int srl_classics_footer=8787;
    public static final int srl_classics_header=8788;
    public static final int ssr_classic_header_footer=8789;
    public static final int ssr_classic_header_footer_horizontal=8790;
    public static final int support_simple_spinner_dropdown_item=8791;
    public static final int swipe_menu_layout=8792;
    public static final int tab_bottom=8793;
    public static final int test_action_chip=8794;
    public static final int test_chip_zero_corner_radius=8795;
    public static final int test_design_checkbox=8796;
    public static final int test_design_radiobutton=8797;
    public static final int test_navigation_bar_item_layout=8798;
    public static final int test_reflow_chipgroup=8799;
    public static final int test_toolbar=8800;
    public static final int test_toolbar_custom_background=8801;
    public static final int test_toolbar_elevation=8802;
    public static final int test_toolbar_surface=8803;
    public static final int text_view_with_line_height_from_appearance=8804;
    public static final int text_view_with_line_height_from_layout=8805;
    public static final int text_view_with_line_height_from_style=8806;
    public static final int text_view_with_theme_line_height=8807;
    public static final int text_view_without_line_height=8808;
    public static final int timepicker_layout=8809;
    public static final int timepicker_line=8810;
    public static final int timepicker_toolbar=8811;
    public static final int title_bar_layout_multi_voip=8812;
    public static final int title_bar_one=8813;
    public static final int title_bar_one_mvvm=8814;
    public static final int toast_custom_audio_tingtpng_tip_layout=8815;
    public static final int toast_layout=8816;
    public static final int toolbar=8817;
    public static final int toolbar_meeting_mvvm=8818;
    public static final int toolbar_mvvm=8819;
    public static final int ucrop_activity_photobox=8820;
    public static final int ucrop_aspect_ratio=8821;
    public static final int ucrop_controls=8822;
    public static final int ucrop_fragment_photobox=8823;
    public static final int ucrop_layout_rotate_wheel=8824;
    public static final int ucrop_layout_scale_wheel=8825;
    public static final int ucrop_view=8826;
    public static final int utils_toast_view=8827;
    public static final int verify_code_layout=8828;
    public static final int video_preview_layout=8829;
    public static final int view_auto_wrap_left_layout=8830;
    public static final int view_auto_wrap_right_layout=8831;
    public static final int view_chat_edit_msg_layout=8832;
    public static final int view_meet_request_speak_layout=8833;
    public static final int view_recorder_record_layout=8834;
    public static final int view_recorder_talk_layout=8835;
    public static final int view_update_notification=8836;
    public static final int voice_play_view_layout=8837;
    public static final int voice_play_view_layout2=8838;
    public static final int voice_recorder_click_popwindow_layout=8839;
    public static final int voice_recorder_popwindow_layout=8840;
    public static final int voice_recorder_view=8841;
    public static final int voip_multi_other_layout=8842;
    public static final int voip_single_other_layout=8843;
    public static final int x_recycler_view_item=8844;
    /**
     * x_recycler_view_load_more ends this class at 8845, that is 8481 + 364.
     */
    public static final int x_recycler_view_load_more=8845;
  }

    /**
     * The 148 entries here take 2730 to 2877, the lowest values in the document, one per line in
     * name order. A field holds its position in the numbering, not a size. For example,
     * action_bar_size is 2811, that is 2730 + 81.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 2730;
        public static final int abc_action_bar_content_inset_with_nav = 2731;
        public static final int abc_action_bar_default_height_material = 2732;
        public static final int abc_action_bar_default_padding_end_material = 2733;
        public static final int abc_action_bar_default_padding_start_material = 2734;
        public static final int abc_action_bar_elevation_material = 2735;
        public static final int abc_action_bar_icon_vertical_padding_material = 2736;
        public static final int abc_action_bar_overflow_padding_end_material = 2737;
        public static final int abc_action_bar_overflow_padding_start_material = 2738;
        public static final int abc_action_bar_stacked_max_height = 2739;
        public static final int abc_action_bar_stacked_tab_max_width = 2740;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2741;
        public static final int abc_action_bar_subtitle_top_margin_material = 2742;
        public static final int abc_action_button_min_height_material = 2743;
        public static final int abc_action_button_min_width_material = 2744;
        public static final int abc_action_button_min_width_overflow_material = 2745;
        public static final int abc_alert_dialog_button_bar_height = 2746;
        public static final int abc_alert_dialog_button_dimen = 2747;
        public static final int abc_button_inset_horizontal_material = 2748;
        public static final int abc_button_inset_vertical_material = 2749;
        public static final int abc_button_padding_horizontal_material = 2750;
        public static final int abc_button_padding_vertical_material = 2751;
        public static final int abc_cascading_menus_min_smallest_width = 2752;
        public static final int abc_config_prefDialogWidth = 2753;
        public static final int abc_control_corner_material = 2754;
        public static final int abc_control_inset_material = 2755;
        public static final int abc_control_padding_material = 2756;
        public static final int abc_dialog_corner_radius_material = 2757;
        public static final int abc_dialog_fixed_height_major = 2758;
        public static final int abc_dialog_fixed_height_minor = 2759;
        public static final int abc_dialog_fixed_width_major = 2760;
        public static final int abc_dialog_fixed_width_minor = 2761;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2762;
        public static final int abc_dialog_list_padding_top_no_title = 2763;
        public static final int abc_dialog_min_width_major = 2764;
        public static final int abc_dialog_min_width_minor = 2765;
        public static final int abc_dialog_padding_material = 2766;
        public static final int abc_dialog_padding_top_material = 2767;
        public static final int abc_dialog_title_divider_material = 2768;
        public static final int abc_disabled_alpha_material_dark = 2769;
        public static final int abc_disabled_alpha_material_light = 2770;
        public static final int abc_dropdownitem_icon_width = 2771;
        public static final int abc_dropdownitem_text_padding_left = 2772;
        public static final int abc_dropdownitem_text_padding_right = 2773;
        public static final int abc_edit_text_inset_bottom_material = 2774;
        public static final int abc_edit_text_inset_horizontal_material = 2775;
        public static final int abc_edit_text_inset_top_material = 2776;
        public static final int abc_floating_window_z = 2777;
        public static final int abc_list_item_height_large_material = 2778;
        public static final int abc_list_item_height_material = 2779;
        public static final int abc_list_item_height_small_material = 2780;
        public static final int abc_list_item_padding_horizontal_material = 2781;
        public static final int abc_panel_menu_list_width = 2782;
        public static final int abc_progress_bar_height_material = 2783;
        public static final int abc_search_view_preferred_height = 2784;
        public static final int abc_search_view_preferred_width = 2785;
        public static final int abc_seekbar_track_background_height_material = 2786;
        public static final int abc_seekbar_track_progress_height_material = 2787;
        public static final int abc_select_dialog_padding_start_material = 2788;
        public static final int abc_star_big = 2789;
        public static final int abc_star_medium = 2790;
        public static final int abc_star_small = 2791;
        public static final int abc_switch_padding = 2792;
        public static final int abc_text_size_body_1_material = 2793;
        public static final int abc_text_size_body_2_material = 2794;
        public static final int abc_text_size_button_material = 2795;
        public static final int abc_text_size_caption_material = 2796;
        public static final int abc_text_size_display_1_material = 2797;
        public static final int abc_text_size_display_2_material = 2798;
        public static final int abc_text_size_display_3_material = 2799;
        public static final int abc_text_size_display_4_material = 2800;
        public static final int abc_text_size_headline_material = 2801;
        public static final int abc_text_size_large_material = 2802;
        public static final int abc_text_size_medium_material = 2803;
        public static final int abc_text_size_menu_header_material = 2804;
        public static final int abc_text_size_menu_material = 2805;
        public static final int abc_text_size_small_material = 2806;
        public static final int abc_text_size_subhead_material = 2807;
        public static final int abc_text_size_subtitle_material_toolbar = 2808;
        public static final int abc_text_size_title_material = 2809;
        public static final int abc_text_size_title_material_toolbar = 2810;
        public static final int action_bar_size = 2811;
        public static final int activity_horizontal_margin = 2812;
        public static final int activity_vertical_margin = 2813;
        public static final int appcompat_dialog_background_inset = 2814;
        public static final int browser_actions_context_menu_max_width = 2815;
        public static final int browser_actions_context_menu_min_padding = 2816;
        public static final int camera_scan_flashlight_margin_top = 2817;
        public static final int cardview_compat_inset_shadow = 2818;
        public static final int cardview_default_elevation = 2819;
        public static final int cardview_default_radius = 2820;
        public static final int clock_face_margin_start = 2821;
        /**
         * The com_facebook_ entries take 2822 to 2837, 16 consecutive values.
         */
        public static final int com_facebook_auth_dialog_corner_radius = 2822;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 2823;
        public static final int com_facebook_button_corner_radius = 2824;
        public static final int com_facebook_button_login_corner_radius = 2825;
        public static final int com_facebook_likeboxcountview_border_radius = 2826;
        public static final int com_facebook_likeboxcountview_border_width = 2827;
        public static final int com_facebook_likeboxcountview_caret_height = 2828;
        public static final int com_facebook_likeboxcountview_caret_width = 2829;
        public static final int com_facebook_likeboxcountview_text_padding = 2830;
        public static final int com_facebook_likeboxcountview_text_size = 2831;
        public static final int com_facebook_likeview_edge_padding = 2832;
        public static final int com_facebook_likeview_internal_padding = 2833;
        public static final int com_facebook_likeview_text_size = 2834;
        public static final int com_facebook_profilepictureview_preset_size_large = 2835;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2836;
        public static final int com_facebook_profilepictureview_preset_size_small = 2837;
        public static final int compat_button_inset_horizontal_material = 2838;
        public static final int compat_button_inset_vertical_material = 2839;
        public static final int compat_button_padding_horizontal_material = 2840;
        public static final int compat_button_padding_vertical_material = 2841;
        public static final int compat_control_corner_material = 2842;
        public static final int compat_notification_large_icon_max_height = 2843;
        public static final int compat_notification_large_icon_max_width = 2844;
        public static final int default_audio_pop_panel_size = 2845;
        public static final int default_custom_keyboard_size = 2846;
        public static final int default_custom_keyboard_size2 = 2847;
        public static final int default_dimension = 2848;
        public static final int default_emoji_panel_size = 2849;
        public static final int default_emoji_search_panel_size = 2850;
        /**
         * The design_ entries run from 2851 to design_navigation_item_horizontal_padding at 2877,
         * the last and highest value in this class.
         */
        public static final int design_appbar_elevation = 2851;
        public static final int design_bottom_navigation_active_item_max_width = 2852;
        public static final int design_bottom_navigation_active_item_min_width = 2853;
        public static final int design_bottom_navigation_active_text_size = 2854;
        public static final int design_bottom_navigation_elevation = 2855;
        public static final int design_bottom_navigation_height = 2856;
        public static final int design_bottom_navigation_icon_size = 2857;
        public static final int design_bottom_navigation_item_max_width = 2858;
        public static final int design_bottom_navigation_item_min_width = 2859;
        public static final int design_bottom_navigation_label_padding = 2860;
        public static final int design_bottom_navigation_margin = 2861;
        public static final int design_bottom_navigation_shadow_height = 2862;
        public static final int design_bottom_navigation_text_size = 2863;
        public static final int design_bottom_sheet_elevation = 2864;
        public static final int design_bottom_sheet_modal_elevation = 2865;
        public static final int design_bottom_sheet_peek_height_min = 2866;
        public static final int design_fab_border_width = 2867;
        public static final int design_fab_elevation = 2868;
        public static final int design_fab_image_size = 2869;
        public static final int design_fab_size_mini = 2870;
        public static final int design_fab_size_normal = 2871;
        public static final int design_fab_translation_z_hovered_focused = 2872;
        public static final int design_fab_translation_z_pressed = 2873;
        public static final int design_navigation_elevation = 2874;
        public static final int design_navigation_icon_padding = 2875;
        public static final int design_navigation_icon_size = 2876;
        public static final int design_navigation_item_horizontal_padding = 2877;
    }
    /**
     * The 291 entries here take 4660 to 4950, one per line in name order. The last value, 4950, is
     * one below the first id value, 4951. For example, vector_drawable_ac is 4665, that is 4660 +
     * 5.
     */
    public static final class drawable {
        public static final int vector_chatmsg_selected = 4660;
        public static final int vector_chatmsg_sendfail_server = 4661;
        public static final int vector_chatmsg_sendfail_user = 4662;
        public static final int vector_chatmsg_sending = 4663;
        public static final int vector_chatmsg_sendsuccess = 4664;
        public static final int vector_drawable_ac = 4665;
        public static final int vector_drawable_ad = 4666;
        public static final int vector_drawable_ae = 4667;
        public static final int vector_drawable_af = 4668;
        public static final int vector_drawable_ag = 4669;
        public static final int vector_drawable_ai = 4670;
        public static final int vector_drawable_al = 4671;
        public static final int vector_drawable_am = 4672;
        public static final int vector_drawable_ao = 4673;
        public static final int vector_drawable_aq = 4674;
        public static final int vector_drawable_ar = 4675;
        public static final int vector_drawable_as = 4676;
        public static final int vector_drawable_at = 4677;
        public static final int vector_drawable_au = 4678;
        public static final int vector_drawable_aw = 4679;
        public static final int vector_drawable_ax = 4680;
        public static final int vector_drawable_az = 4681;
        public static final int vector_drawable_ba = 4682;
        public static final int vector_drawable_bb = 4683;
        public static final int vector_drawable_bd = 4684;
        public static final int vector_drawable_be = 4685;
        public static final int vector_drawable_bf = 4686;
        public static final int vector_drawable_bg = 4687;
        public static final int vector_drawable_bh = 4688;
        public static final int vector_drawable_bi = 4689;
        public static final int vector_drawable_bj = 4690;
        public static final int vector_drawable_bl = 4691;
        public static final int vector_drawable_bm = 4692;
        public static final int vector_drawable_bn = 4693;
        public static final int vector_drawable_bo = 4694;
        public static final int vector_drawable_bq = 4695;
        public static final int vector_drawable_br = 4696;
        public static final int vector_drawable_bs = 4697;
        public static final int vector_drawable_bt = 4698;
        public static final int vector_drawable_bv = 4699;
        public static final int vector_drawable_bw = 4700;
        public static final int vector_drawable_by = 4701;
        public static final int vector_drawable_bz = 4702;
        public static final int vector_drawable_ca = 4703;
        public static final int vector_drawable_cc = 4704;
        public static final int vector_drawable_cd = 4705;
        public static final int vector_drawable_cf = 4706;
        public static final int vector_drawable_cg = 4707;
        public static final int vector_drawable_ch = 4708;
        public static final int vector_drawable_ci = 4709;
        public static final int vector_drawable_ck = 4710;
        public static final int vector_drawable_cl = 4711;
        public static final int vector_drawable_cm = 4712;
        public static final int vector_drawable_cn = 4713;
        public static final int vector_drawable_co = 4714;
        public static final int vector_drawable_cp = 4715;
        public static final int vector_drawable_cr = 4716;
        public static final int vector_drawable_cu = 4717;
        public static final int vector_drawable_cv = 4718;
        public static final int vector_drawable_cw = 4719;
        public static final int vector_drawable_cx = 4720;
        public static final int vector_drawable_cy = 4721;
        public static final int vector_drawable_cz = 4722;
        public static final int vector_drawable_de = 4723;
        public static final int vector_drawable_dg = 4724;
        public static final int vector_drawable_dj = 4725;
        public static final int vector_drawable_dk = 4726;
        public static final int vector_drawable_dm = 4727;
        public static final int vector_drawable_do = 4728;
        public static final int vector_drawable_dz = 4729;
        public static final int vector_drawable_ea = 4730;
        public static final int vector_drawable_ec = 4731;
        public static final int vector_drawable_ee = 4732;
        public static final int vector_drawable_eg = 4733;
        public static final int vector_drawable_eh = 4734;
        public static final int vector_drawable_er = 4735;
        public static final int vector_drawable_es = 4736;
        /**
         * Entries with a longer suffix sort right after their shorter prefix. vector_drawable_es
         * is 4736, then vector_drawable_es_ct is 4737 and vector_drawable_es_ga is 4738, before
         * vector_drawable_et at 4739.
         */
        public static final int vector_drawable_es_ct = 4737;
        public static final int vector_drawable_es_ga = 4738;
        public static final int vector_drawable_et = 4739;
        public static final int vector_drawable_eu = 4740;
        public static final int vector_drawable_fi = 4741;
        public static final int vector_drawable_fj = 4742;
        public static final int vector_drawable_fk = 4743;
        public static final int vector_drawable_fm = 4744;
        public static final int vector_drawable_fo = 4745;
        public static final int vector_drawable_fr = 4746;
        public static final int vector_drawable_ga = 4747;
        public static final int vector_drawable_gb = 4748;
        /**
         * As with es above, the gb_ entries follow vector_drawable_gb (4748) at 4749 to 4752, and
         * vector_drawable_gd continues at 4753.
         */
        public static final int vector_drawable_gb_eng = 4749;
        public static final int vector_drawable_gb_nir = 4750;
        public static final int vector_drawable_gb_sct = 4751;
        public static final int vector_drawable_gb_wls = 4752;
        public static final int vector_drawable_gd = 4753;
        public static final int vector_drawable_ge = 4754;
        public static final int vector_drawable_gf = 4755;
        public static final int vector_drawable_gg = 4756;
        public static final int vector_drawable_gh = 4757;
        public static final int vector_drawable_gi = 4758;
        public static final int vector_drawable_gl = 4759;
        public static final int vector_drawable_gm = 4760;
        public static final int vector_drawable_gn = 4761;
        public static final int vector_drawable_gp = 4762;
        public static final int vector_drawable_gq = 4763;
        public static final int vector_drawable_gr = 4764;
        public static final int vector_drawable_gs = 4765;
        public static final int vector_drawable_gt = 4766;
        public static final int vector_drawable_gu = 4767;
        public static final int vector_drawable_gw = 4768;
        public static final int vector_drawable_gy = 4769;
        public static final int vector_drawable_hk = 4770;
        public static final int vector_drawable_hm = 4771;
        public static final int vector_drawable_hn = 4772;
        public static final int vector_drawable_hr = 4773;
        public static final int vector_drawable_ht = 4774;
        public static final int vector_drawable_hu = 4775;
        public static final int vector_drawable_ic = 4776;
        public static final int vector_drawable_id = 4777;
        public static final int vector_drawable_ie = 4778;
        public static final int vector_drawable_il = 4779;
        public static final int vector_drawable_im = 4780;
        public static final int vector_drawable_in = 4781;
        public static final int vector_drawable_io = 4782;
        public static final int vector_drawable_iq = 4783;
        public static final int vector_drawable_ir = 4784;
        public static final int vector_drawable_is = 4785;
        public static final int vector_drawable_it = 4786;
        public static final int vector_drawable_je = 4787;
        public static final int vector_drawable_jm = 4788;
        public static final int vector_drawable_jo = 4789;
        public static final int vector_drawable_jp = 4790;
        public static final int vector_drawable_ke = 4791;
        public static final int vector_drawable_kg = 4792;
        public static final int vector_drawable_kh = 4793;
        public static final int vector_drawable_ki = 4794;
        public static final int vector_drawable_km = 4795;
        public static final int vector_drawable_kn = 4796;
        public static final int vector_drawable_kp = 4797;
        public static final int vector_drawable_kr = 4798;
        public static final int vector_drawable_kw = 4799;
        public static final int vector_drawable_ky = 4800;
        public static final int vector_drawable_kz = 4801;
        public static final int vector_drawable_la = 4802;
        public static final int vector_drawable_lb = 4803;
        public static final int vector_drawable_lc = 4804;
        public static final int vector_drawable_li = 4805;
        public static final int vector_drawable_lk = 4806;
        public static final int vector_drawable_lr = 4807;
        public static final int vector_drawable_ls = 4808;
        public static final int vector_drawable_lt = 4809;
        public static final int vector_drawable_lu = 4810;
        public static final int vector_drawable_lv = 4811;
        public static final int vector_drawable_ly = 4812;
        public static final int vector_drawable_ma = 4813;
        public static final int vector_drawable_mc = 4814;
        public static final int vector_drawable_md = 4815;
        public static final int vector_drawable_me = 4816;
        public static final int vector_drawable_mf = 4817;
        public static final int vector_drawable_mg = 4818;
        public static final int vector_drawable_mh = 4819;
        public static final int vector_drawable_mk = 4820;
        public static final int vector_drawable_ml = 4821;
        public static final int vector_drawable_mm = 4822;
        public static final int vector_drawable_mn = 4823;
        public static final int vector_drawable_mo = 4824;
        public static final int vector_drawable_mp = 4825;
        public static final int vector_drawable_mq = 4826;
        public static final int vector_drawable_mr = 4827;
        public static final int vector_drawable_ms = 4828;
        public static final int vector_drawable_mt = 4829;
        public static final int vector_drawable_mu = 4830;
        public static final int vector_drawable_mv = 4831;
        public static final int vector_drawable_mw = 4832;
        public static final int vector_drawable_mx = 4833;
        public static final int vector_drawable_my = 4834;
        public static final int vector_drawable_mz = 4835;
        public static final int vector_drawable_na = 4836;
        public static final int vector_drawable_nc = 4837;
        public static final int vector_drawable_ne = 4838;
        public static final int vector_drawable_nf = 4839;
        public static final int vector_drawable_ng = 4840;
        public static final int vector_drawable_ni = 4841;
        public static final int vector_drawable_nl = 4842;
        public static final int vector_drawable_no = 4843;
        public static final int vector_drawable_np = 4844;
        public static final int vector_drawable_nr = 4845;
        public static final int vector_drawable_nu = 4846;
        public static final int vector_drawable_nz = 4847;
        public static final int vector_drawable_om = 4848;
        public static final int vector_drawable_pa = 4849;
        public static final int vector_drawable_pe = 4850;
        public static final int vector_drawable_pf = 4851;
        public static final int vector_drawable_pg = 4852;
        public static final int vector_drawable_ph = 4853;
        public static final int vector_drawable_pk = 4854;
        public static final int vector_drawable_pl = 4855;
        public static final int vector_drawable_pm = 4856;
        public static final int vector_drawable_pn = 4857;
        public static final int vector_drawable_pr = 4858;
        public static final int vector_drawable_ps = 4859;
        public static final int vector_drawable_pt = 4860;
        public static final int vector_drawable_pw = 4861;
        public static final int vector_drawable_py = 4862;
        public static final int vector_drawable_qa = 4863;
        public static final int vector_drawable_re = 4864;
        public static final int vector_drawable_ro = 4865;
        public static final int vector_drawable_rs = 4866;
        public static final int vector_drawable_ru = 4867;
        public static final int vector_drawable_rw = 4868;
        public static final int vector_drawable_sa = 4869;
        public static final int vector_drawable_sb = 4870;
        public static final int vector_drawable_sc = 4871;
        public static final int vector_drawable_sd = 4872;
        public static final int vector_drawable_se = 4873;
        public static final int vector_drawable_sg = 4874;
        public static final int vector_drawable_sh = 4875;
        public static final int vector_drawable_si = 4876;
        public static final int vector_drawable_sj = 4877;
        public static final int vector_drawable_sk = 4878;
        public static final int vector_drawable_sl = 4879;
        public static final int vector_drawable_sm = 4880;
        public static final int vector_drawable_sn = 4881;
        public static final int vector_drawable_so = 4882;
        public static final int vector_drawable_sr = 4883;
        public static final int vector_drawable_ss = 4884;
        public static final int vector_drawable_st = 4885;
        public static final int vector_drawable_sv = 4886;
        public static final int vector_drawable_sx = 4887;
        public static final int vector_drawable_sy = 4888;
        public static final int vector_drawable_sz = 4889;
        public static final int vector_drawable_ta = 4890;
        public static final int vector_drawable_tc = 4891;
        public static final int vector_drawable_td = 4892;
        public static final int vector_drawable_tf = 4893;
        public static final int vector_drawable_tg = 4894;
        public static final int vector_drawable_th = 4895;
        public static final int vector_drawable_tj = 4896;
        public static final int vector_drawable_tk = 4897;
        public static final int vector_drawable_tl = 4898;
        public static final int vector_drawable_tm = 4899;
        public static final int vector_drawable_tn = 4900;
        public static final int vector_drawable_to = 4901;
        public static final int vector_drawable_tr = 4902;
        public static final int vector_drawable_tt = 4903;
        public static final int vector_drawable_tv = 4904;
        public static final int vector_drawable_tw = 4905;
        public static final int vector_drawable_tz = 4906;
        public static final int vector_drawable_ua = 4907;
        public static final int vector_drawable_ug = 4908;
        public static final int vector_drawable_um = 4909;
        public static final int vector_drawable_un = 4910;
        public static final int vector_drawable_us = 4911;
        public static final int vector_drawable_uy = 4912;
        public static final int vector_drawable_uz = 4913;
        public static final int vector_drawable_va = 4914;
        public static final int vector_drawable_vc = 4915;
        public static final int vector_drawable_ve = 4916;
        public static final int vector_drawable_vg = 4917;
        public static final int vector_drawable_vi = 4918;
        public static final int vector_drawable_vn = 4919;
        public static final int vector_drawable_vu = 4920;
        public static final int vector_drawable_wf = 4921;
        public static final int vector_drawable_ws = 4922;
        public static final int vector_drawable_xk = 4923;
        public static final int vector_drawable_xx = 4924;
        public static final int vector_drawable_ye = 4925;
        public static final int vector_drawable_yt = 4926;
        public static final int vector_drawable_za = 4927;
        public static final int vector_drawable_zm = 4928;
        public static final int vector_drawable_zw = 4929;
        /**
         * After the vector_drawable_ run ends at 4929, the remaining entries continue from 4930 up
         * to wheel_val at 4950.
         */
        public static final int vector_handshake = 4930;
        public static final int vector_icon_close_gray = 4931;
        public static final int vector_icon_reply = 4932;
        public static final int vector_md_hand_default = 4933;
        public static final int vector_play_pause = 4934;
        public static final int vector_play_start = 4935;
        public static final int vector_play_stop = 4936;
        public static final int vector_preview_album_close = 4937;
        public static final int vector_qrcode = 4938;
        public static final int voice_preview_play = 4939;
        public static final int voice_preview_stop = 4940;
        public static final int voice_record_button_focus_shape = 4941;
        public static final int voice_record_button_shape = 4942;
        public static final int voice_recorder_cancel = 4943;
        public static final int voice_recorder_cancel_focus = 4944;
        public static final int voice_recorder_line = 4945;
        public static final int voice_recorder_preview = 4946;
        public static final int voice_recorder_preview_focus = 4947;
        public static final int voice_recorder_start = 4948;
        public static final int wheel_bg = 4949;
        public static final int wheel_val = 4950;
    }
}
