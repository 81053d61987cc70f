package com.lorrelia.immos;

/**
 * Holds the styleable resource constants generated for the app.
 */
public final class R2 {
  /**
   * Every field is a static final int with a literal value, so Java inlines it into any class that
   * reads it. After a value changes, every reader must be recompiled or it keeps the old number.
   * Names are the group name, an underscore, then the attribute name. The values must be treated
   * only as opaque keys, never as counts or sizes.
   */
  public static final class styleable {
    /**
     * CameraView entries run without gaps from 12387 to 12432, one per field, in name order. That
     * is 46 values.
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

    /**
     * The next field jumps from 12432 to 12436, so 12433 to 12435 belong to nothing here. Code
     * must not derive one constant from another by adding an offset, because such gaps break the
     * arithmetic.
     */
    public static final int CameraView_cameraWhiteBalance = 12432;

    /**
     * Capability uses 12436 and 12437, and CaptureButton uses 12438. Each group takes the next
     * free numbers after the group before it.
     */
    public static final int Capability_queryPatterns = 12436;

    public static final int Capability_shortcutMatchRequired = 12437;

    public static final int CaptureButton_button_size = 12438;

    /**
     * In CardView, the android-namespace entries do not follow name order. minWidth is 12439 and
     * sits below minHeight at 12440, so declaration order must not be read as numeric order. The
     * group's own attributes then continue from 12441 to 12451, giving 13 values in all.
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
     * Carousel runs from 12452 to 12461, so its ten values follow CardView's last value of 12451
     * with no gap.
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
     * In CheckedTextView, the android entry checkMark comes first at 12462. The other three follow
     * in name order up to 12465.
     */
    public static final int CheckedTextView_android_checkMark = 12462;

    public static final int CheckedTextView_checkMarkCompat = 12463;

    public static final int CheckedTextView_checkMarkTint = 12464;

    public static final int CheckedTextView_checkMarkTintMode = 12465;

    /**
     * Chip's seven android entries fill 12466 to 12472 in an order unrelated to their names.
     * textAppearance is lowest at 12466, and checkable is highest at 12472. Chip's own attributes
     * then start at 12473 and end at 12507, 42 values in all.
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

    public static final int Chip_textStartPadding = 12507;

    /**
     * ChipGroup takes 12508 to 12514, right after Chip's last value of 12507.
     */
    public static final int ChipGroup_checkedChip = 12508;

    public static final int ChipGroup_chipSpacing = 12509;

    public static final int ChipGroup_chipSpacingHorizontal = 12510;

    public static final int ChipGroup_chipSpacingVertical = 12511;

    public static final int ChipGroup_selectionRequired = 12512;

    public static final int ChipGroup_singleLine = 12513;

    public static final int ChipGroup_singleSelection = 12514;

    /**
     * CircleProgressView holds seven values, from 12515 to 12521.
     */
    public static final int CircleProgressView_dot_color = 12515;

    public static final int CircleProgressView_dot_count = 12516;

    public static final int CircleProgressView_dot_max_radius = 12517;

    public static final int CircleProgressView_dot_radius = 12518;

    public static final int CircleProgressView_dot_selected_color = 12519;

    public static final int CircleProgressView_dot_size_change_rate = 12520;

    public static final int CircleProgressView_dot_spacing = 12521;

    /**
     * CircularProgressIndicator holds three values, from 12522 to 12524.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 12522;

    public static final int CircularProgressIndicator_indicatorInset = 12523;

    public static final int CircularProgressIndicator_indicatorSize = 12524;

    /**
     * ClassicsFooter and ClassicsHeader share many attribute names but get separate numbers. For
     * example, srlAccentColor is 12525 here and 12543 under ClassicsHeader. Reading a header
     * attribute with the footer constant, or the reverse, gives a different entry. ClassicsFooter
     * spans 12525 to 12542, 18 values.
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

    /**
     * srlTextNothing exists only in ClassicsFooter. This is one reason the two groups have
     * different sizes.
     */
    public static final int ClassicsFooter_srlTextNothing = 12538;

    public static final int ClassicsFooter_srlTextPulling = 12539;

    public static final int ClassicsFooter_srlTextRefreshing = 12540;

    public static final int ClassicsFooter_srlTextRelease = 12541;

    public static final int ClassicsFooter_srlTextSizeTitle = 12542;

    /**
     * ClassicsHeader spans 12543 to 12564, 22 values. It has four more entries than
     * ClassicsFooter: srlEnableLastTime, srlTextSecondary, srlTextSizeTime and
     * srlTextTimeMarginTop. srlTextUpdate also appears only here.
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
     * ClockFaceView uses 12565 and 12566, and ClockHandView continues from 12567 to 12569.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 12565;

    public static final int ClockFaceView_clockNumberTextColor = 12566;

    public static final int ClockHandView_clockHandColor = 12567;

    public static final int ClockHandView_materialCircleRadius = 12568;

    public static final int ClockHandView_selectorSize = 12569;

    /**
     * The nested CollapsingToolbarLayout_Layout entries are listed before the parent's, but their
     * values are higher. The parent ends at 12589 with toolbarId, and these two take 12590 and
     * 12591. Ordering by name puts them first, while ordering by value puts them last.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 12590;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 12591;

    /**
     * CollapsingToolbarLayout's own attributes fill 12570 to 12589 in name order, 20 values.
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
     * In ColorStateListItem, alpha and lStar appear twice, once plain and once under the android
     * prefix, and the four values all differ. color is 12592, android_alpha is 12593,
     * android_lStar is 12594, alpha is 12595 and lStar is 12596. The plain and android forms are
     * separate keys and must not be swapped.
     */
    public static final int ColorStateListItem_alpha = 12595;

    public static final int ColorStateListItem_android_alpha = 12593;

    public static final int ColorStateListItem_android_color = 12592;

    public static final int ColorStateListItem_android_lStar = 12594;

    public static final int ColorStateListItem_lStar = 12596;

    /**
     * CommonTabLayout attributes share the tl_ prefix and fill 12597 to 12628, 32 values in name
     * order.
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
     * CompoundButton ends at 12632. The next field here is 12756, so the 123 values in between
     * belong to nothing in this class.
     */
    public static final int CompoundButton_android_button = 12629;

    public static final int CompoundButton_buttonCompat = 12630;

    public static final int CompoundButton_buttonTint = 12631;

    public static final int CompoundButton_buttonTintMode = 12632;

    /**
     * ConstraintLayout_Layout's 25 android entries fill 12756 to 12780 exactly, but in an order
     * unrelated to their names. orientation is lowest at 12756, and marginVertical is highest at
     * 12780. Use each constant by name and never by its position in the list.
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

    /**
     * orientation at 12756 is the smallest value in the ConstraintLayout_Layout group. The padding
     * entries follow from 12757.
     */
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
     * The group's own attributes start at 12781, right after the last android entry at 12780, and
     * then follow name order.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 12781;

    public static final int ConstraintLayout_Layout_barrierDirection = 12782;

    public static final int ConstraintLayout_Layout_barrierMargin = 12783;

    public static final int ConstraintLayout_Layout_chainUseRtl = 12784;

    /**
     * The five circularflow entries run from 12785 to 12789 in name order.
     */
    public static final int ConstraintLayout_Layout_circularflow_angles = 12785;

    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 12786;

    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 12787;

    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 12788;

    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 12789;

    public static final int ConstraintLayout_Layout_constraintSet = 12790;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 12791;

    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 12792;

    /**
     * The flow entries take 18 consecutive values, from 12793 to 12810.
     */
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

    public static final int ConstraintLayout_Layout_layoutDescription = 12811;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 12812;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 12813;

    /**
     * The layout_constraint entries continue in name order from 12814. The last one here is
     * layout_constraintLeft_creator at 12838.
     */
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

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 12838;
  }
}
