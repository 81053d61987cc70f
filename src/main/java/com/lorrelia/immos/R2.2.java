package com.lorrelia.immos;

/**
 * Integer resource-id constants for styleable attributes.
 */
public final class R2 {
  /**
   * Every value from 13397 to 13751 is used exactly once across this class, 355 constants with no
   * gaps or repeats. A new or changed value must not reuse one already taken. If two constants
   * share a value, both can no longer be case labels in one switch, because Java rejects duplicate
   * case labels.
   */
  public static final class styleable {

    /**
     * The Layout group takes the 59 consecutive values 13397 to 13455, in the same order as
     * declared. It is the only large group here where line order and numeric order agree.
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

    /**
     * The four Layout min/max size attributes close the group at 13452 to 13455.
     * LinearLayoutCompat continues directly at 13456.
     */
    public static final int Layout_maxHeight = 13452;

    public static final int Layout_maxWidth = 13453;

    public static final int Layout_minHeight = 13454;

    public static final int Layout_minWidth = 13455;

    /**
     * Declaration order here is alphabetical, not numeric. These four LinearLayoutCompat_Layout
     * values (13465 to 13468) come after the LinearLayoutCompat_* values below (13456 to 13464).
     * Sorting or reordering the lines does not change any value. Code that relies on numeric order
     * has to read the numbers, not the line order.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13465;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 13467;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 13468;

    /**
     * Width is 13466 and height is 13467, so width sorts numerically before height even though it
     * is declared after it.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_width = 13466;

    public static final int LinearLayoutCompat_android_baselineAligned = 13458;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13459;

    /**
     * android_gravity is 13456, the lowest value in the LinearLayoutCompat group. orientation is
     * 13457, then baselineAligned is 13458.
     */
    public static final int LinearLayoutCompat_android_gravity = 13456;

    public static final int LinearLayoutCompat_android_orientation = 13457;

    public static final int LinearLayoutCompat_android_weightSum = 13460;

    public static final int LinearLayoutCompat_divider = 13461;

    public static final int LinearLayoutCompat_dividerPadding = 13462;

    public static final int LinearLayoutCompat_measureWithLargestChild = 13463;

    public static final int LinearLayoutCompat_showDividers = 13464;

    public static final int LinearProgressIndicator_indeterminateAnimationType = 13469;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 13470;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13471;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 13472;

    public static final int LoadingImageView_circleCrop = 13473;

    public static final int LoadingImageView_imageAspectRatio = 13474;

    public static final int LoadingImageView_imageAspectRatioAdjust = 13475;

    /**
     * LottieAnimationView takes the 19 consecutive values 13476 to 13494 in declaration order.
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
     * MapAttrs takes the 26 consecutive values 13495 to 13520 in declaration order.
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

    public static final int MaterialButton_android_background = 13531;

    /**
     * checkable is 13536, the highest android_* value in MaterialButton, although it is declared
     * second. The insets run left 13532, right 13533, top 13534, bottom 13535.
     */
    public static final int MaterialButton_android_checkable = 13536;

    public static final int MaterialButton_android_insetBottom = 13535;

    public static final int MaterialButton_android_insetLeft = 13532;

    public static final int MaterialButton_android_insetRight = 13533;

    public static final int MaterialButton_android_insetTop = 13534;

    /**
     * The same attribute name gets a separate id in each group. rippleColor is 13547 here and
     * 13581 under MaterialCardView. elevation is 13540 here, 13725 under NavigationBarView and
     * 13740 under NavigationView. Passing one group's constant where another group's is expected
     * refers to a different attribute.
     */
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

    /**
     * shapeAppearance is also repeated with distinct ids: 13548 here, 13582 under MaterialCardView
     * and 13595 under MaterialShape.
     */
    public static final int MaterialButton_shapeAppearance = 13548;

    public static final int MaterialButton_shapeAppearanceOverlay = 13549;

    public static final int MaterialButton_strokeColor = 13550;

    public static final int MaterialButton_strokeWidth = 13551;

    public static final int MaterialButtonToggleGroup_checkedButton = 13552;

    public static final int MaterialButtonToggleGroup_selectionRequired = 13553;

    public static final int MaterialButtonToggleGroup_singleSelection = 13554;

    /**
     * MaterialCalendarItem values (13565 to 13574) are higher than the MaterialCalendar values
     * declared below (13555 to 13564). Within this group, the four insets run left 13565, right
     * 13566, top 13567, bottom 13568, not in the alphabetical order they are declared in.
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
     * MaterialTextView_android_textAppearance (13600) is numerically before android_lineHeight
     * (13601), the reverse of the declaration order.
     */
    public static final int MaterialTextView_android_lineHeight = 13601;

    public static final int MaterialTextView_android_textAppearance = 13600;

    public static final int MaterialTextView_lineHeight = 13602;

    public static final int MaterialTimePicker_clockIcon = 13603;

    public static final int MaterialTimePicker_keyboardIcon = 13604;

    public static final int MaterialToolbar_navigationIconTint = 13605;

    public static final int MaterialToolbar_subtitleCentered = 13606;

    public static final int MaterialToolbar_titleCentered = 13607;

    public static final int MaxRelativeLayout_maxLayoutHeight = 13608;

    public static final int MaxRelativeLayout_maxLayoutWidth = 13609;

    /**
     * checkableBehavior is 13615, the highest in MenuGroup. The numeric order of this group is
     * enabled 13610, id 13611, visible 13612, menuCategory 13613, orderInCategory 13614.
     */
    public static final int MenuGroup_android_checkableBehavior = 13615;

    public static final int MenuGroup_android_enabled = 13610;

    public static final int MenuGroup_android_id = 13611;

    public static final int MenuGroup_android_menuCategory = 13613;

    public static final int MenuGroup_android_orderInCategory = 13614;

    public static final int MenuGroup_android_visible = 13612;

    /**
     * In MenuItem, all android_* attributes take 13616 to 13628 and the rest take 13629 to 13638.
     * So actionLayout, declared first, is not the lowest value; android_icon at 13616 is.
     */
    public static final int MenuItem_actionLayout = 13629;

    public static final int MenuItem_actionProviderClass = 13630;

    public static final int MenuItem_actionViewClass = 13631;

    public static final int MenuItem_alphabeticModifiers = 13632;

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

    public static final int MenuItem_contentDescription = 13633;

    public static final int MenuItem_iconTint = 13634;

    public static final int MenuItem_iconTintMode = 13635;

    public static final int MenuItem_numericModifiers = 13636;

    public static final int MenuItem_showAsAction = 13637;

    public static final int MenuItem_tooltipText = 13638;

    /**
     * MenuView follows the same split. The android_* attributes take 13639 to 13645, with
     * windowAnimationStyle lowest at 13639. preserveIconSpacing (13646) and subMenuArrow (13647)
     * follow.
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

    public static final int MockView_mock_diagonalsColor = 13648;

    public static final int MockView_mock_label = 13649;

    public static final int MockView_mock_labelBackgroundColor = 13650;

    public static final int MockView_mock_labelColor = 13651;

    public static final int MockView_mock_showDiagonals = 13652;

    public static final int MockView_mock_showLabel = 13653;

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

    /**
     * MotionEffect takes 13664 to 13671 in declaration order. MotionHelper continues at 13672.
     */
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
     * MotionLabel android_* values take 13674 to 13682, starting at textSize 13674. The attributes
     * without the android_ prefix follow from borderRound at 13683 up to textureWidth at 13698.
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

    public static final int MotionLayout_applyMotionScene = 13699;

    public static final int MotionLayout_currentState = 13700;

    public static final int MotionLayout_layoutDescription = 13701;

    public static final int MotionLayout_motionDebug = 13702;

    public static final int MotionLayout_motionProgress = 13703;

    public static final int MotionLayout_showPaths = 13704;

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
     * NavigationBarView takes 13724 to 13734 in declaration order. NavigationRailView continues at
     * 13735.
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

    /**
     * headerLayout appears in two groups with different ids: 13735 for NavigationRailView and
     * 13741 for NavigationView.
     */
    public static final int NavigationRailView_headerLayout = 13735;

    public static final int NavigationRailView_menuGravity = 13736;

    /**
     * NavigationView starts at 13737, and its android_* attributes come first here, both in
     * numeric and in declaration order.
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
     * 13751 is the highest value in this class.
     */
    public static final int NavigationView_itemShapeInsetBottom = 13751;

  }
}
