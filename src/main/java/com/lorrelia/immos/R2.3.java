package com.lorrelia.immos;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such a value into each class that reads it. If a value changes here, every user must
 * be recompiled, or it keeps the old number. Being constant expressions, these fields can also
 * appear in annotation attributes and switch case labels.
 */
public final class R2 {
    /**
     * The 344 fields below use every value from 0x35b8 to 0x370f exactly once, with no gaps and no
     * repeats. A new value inside that range would duplicate an existing one. Two equal constants
     * cannot both be case labels in one switch, so such a switch would fail to compile. Fields are
     * listed by name in case-sensitive ASCII order, not by value. Code must not assume that a
     * later field has a larger value.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the class. Values then rise one per entry through this
         * block.
         */
        public static final int NavigationView_itemShapeInsetEnd=0x35b8;
        public static final int NavigationView_itemShapeInsetStart=0x35b9;
        public static final int NavigationView_itemShapeInsetTop=0x35ba;
        public static final int NavigationView_itemTextAppearance=0x35bb;
        public static final int NavigationView_itemTextColor=0x35bc;
        public static final int NavigationView_menu=0x35bd;
        public static final int NavigationView_shapeAppearance=0x35be;
        public static final int NavigationView_shapeAppearanceOverlay=0x35bf;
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
        public static final int PhoenixHeader_phAccentColor=0x35d5;
        public static final int PhoenixHeader_phPrimaryColor=0x35d6;
        /**
         * This name sorts before the PopupWindow_ fields because 'B' (0x42) comes before '_'
         * (0x5F) in ASCII. Its value, 0x35da, still comes after theirs (0x35d7 to 0x35d9). So
         * listing order and value order differ here.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=0x35da;
        /**
         * Within the PopupWindow group, values are not in name order. popupBackground is 0x35d7,
         * popupAnimationStyle is 0x35d8, and overlapAnchor is 0x35d9.
         */
        public static final int PopupWindow_android_popupAnimationStyle=0x35d8;
        public static final int PopupWindow_android_popupBackground=0x35d7;
        public static final int PopupWindow_overlapAnchor=0x35d9;
        public static final int PreviewView_implementationMode=0x35db;
        public static final int PreviewView_scaleType=0x35dc;
        /**
         * The three android_ fields take the group's lowest values, but in reverse name order:
         * textSize is 0x35dd, textColor is 0x35de, text is 0x35df. The pvv fields then continue
         * from 0x35e0.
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
        public static final int ProgressView_progressStrokeColor=0x35ee;
        public static final int ProgressView_progressStrokeWidth=0x35ef;
        /**
         * visibility (0x35f0) is lower than alpha (0x35f1), although alpha is listed first. The
         * non-android fields follow from 0x35f2.
         */
        public static final int PropertySet_android_alpha=0x35f1;
        public static final int PropertySet_android_visibility=0x35f0;
        public static final int PropertySet_layout_constraintTag=0x35f2;
        public static final int PropertySet_motionProgress=0x35f3;
        public static final int PropertySet_visibilityMode=0x35f4;
        public static final int PuzzleView_animation_duration=0x35f5;
        public static final int PuzzleView_handle_bar_color=0x35f6;
        public static final int PuzzleView_line_color=0x35f7;
        public static final int PuzzleView_line_size=0x35f8;
        public static final int PuzzleView_need_draw_line=0x35f9;
        public static final int PuzzleView_need_draw_outer_line=0x35fa;
        public static final int PuzzleView_piece_padding=0x35fb;
        public static final int PuzzleView_radian=0x35fc;
        public static final int PuzzleView_selected_line_color=0x35fd;
        public static final int RadialViewGroup_materialCircleRadius=0x35fe;
        public static final int RangeSlider_minSeparation=0x35ff;
        public static final int RangeSlider_values=0x3600;
        public static final int RealtimeBlurView_dialogxDarkMode=0x3601;
        public static final int RealtimeBlurView_dialogxOverlayColorNoAlpha=0x3602;
        public static final int RealtimeBlurView_realtimeBlurRadius=0x3603;
        public static final int RealtimeBlurView_realtimeDownsampleFactor=0x3604;
        public static final int RealtimeBlurView_realtimeOverlayColor=0x3605;
        public static final int RealtimeBlurView_realtimeRadius=0x3606;
        /**
         * This repeats the ProgressPieView pattern. textSize is 0x3607, textColor is 0x3608, and
         * text is 0x3609, and the pv fields continue from 0x360a.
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
        public static final int RecycleListView_paddingBottomNoButtons=0x3618;
        public static final int RecycleListView_paddingTopNoTitle=0x3619;
        /**
         * The lowest RecyclerView value, 0x361a, belongs to android_orientation, listed third.
         * clipToPadding is 0x361b and descendantFocusability is 0x361c. The remaining fields start
         * at 0x361d.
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
        public static final int RotateDrawable_drawable=0x3626;
        public static final int RotateDrawable_fromDegrees=0x3627;
        public static final int RotateDrawable_pivotX=0x3628;
        public static final int RotateDrawable_pivotY=0x3629;
        public static final int RotateDrawable_toDegrees=0x362a;
        public static final int RotateDrawable_visible=0x362b;
        public static final int RoundProgressBar_backgroundAlpha=0x362c;
        public static final int RoundProgressBar_backgroundColor1=0x362d;
        public static final int RoundProgressBar_iscircle=0x362e;
        public static final int RoundProgressBar_progressAlpha=0x362f;
        public static final int RoundProgressBar_progressColor1=0x3630;
        public static final int RoundProgressBar_progressTextColor=0x3631;
        public static final int RoundProgressBar_progressTextSize=0x3632;
        public static final int RoundProgressBar_strokeColor=0x3633;
        public static final int RoundProgressBar_strokeWidth1=0x3634;
        public static final int SJLoadingView_indicatColor=0x3635;
        public static final int SJLoadingView_indicatorName=0x3636;
        public static final int SJLoadingView_load_maxHeight=0x3637;
        public static final int SJLoadingView_load_maxWidth=0x3638;
        public static final int SJLoadingView_load_minHeight=0x3639;
        public static final int SJLoadingView_load_minWidth=0x363a;
        public static final int SJSideBar_sidebar_bg_color=0x363b;
        public static final int SJSideBar_sidebar_center_tips_bg_color=0x363c;
        public static final int SJSideBar_sidebar_center_tips_size=0x363d;
        public static final int SJSideBar_sidebar_center_tips_text_color=0x363e;
        public static final int SJSideBar_sidebar_focus_bg_color=0x363f;
        public static final int SJSideBar_sidebar_show_focus_bg=0x3640;
        public static final int SJSideBar_sidebar_show_tips=0x3641;
        public static final int SJSideBar_sidebar_text_color=0x3642;
        public static final int SJSideBar_sidebar_text_size=0x3643;
        public static final int ScrimInsetsFrameLayout_insetForeground=0x3644;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=0x3645;
        /**
         * The android_ fields of this group run 0x3646 to 0x3649 in the order focusable, maxWidth,
         * inputType, imeOptions. That is not their name order. The other fields start at 0x364a.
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
         * android_background (0x366f) is lower than android_alpha (0x3670). The ShadowLayout
         * fields that follow start at 0x3671.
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
         * ShapeImageView is listed before ShapeableImageView because uppercase 'I' sorts before
         * lowercase 'a'. Their values follow the same order, 0x369c to 0x369e and then 0x369f
         * onward.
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
        public static final int SignInButton_buttonSize=0x36aa;
        public static final int SignInButton_colorScheme=0x36ab;
        public static final int SignInButton_scopeUris=0x36ac;
        /**
         * The android_ Slider values are enabled 0x36ad, value 0x36ae, stepSize 0x36af, valueFrom
         * 0x36b0, valueTo 0x36b1. stepSize and value are listed in the opposite order to their
         * values.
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
         * These two fields sort first because 'L' comes before lowercase 'a' in ASCII. Yet they
         * hold 0x370d and 0x370e, after every other SmartRefreshLayout value. Code that expects
         * this group's values to be contiguous in listing order would be wrong here.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=0x370d;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=0x370e;
        /**
         * The SmartRefreshLayout values start at 0x36e8, here and not with the two Layout_ fields
         * above. They run without a gap to srlReboundDuration at 0x370c.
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
         * This is the highest value in the class, 0x370f. It directly follows the two
         * SmartRefreshLayout_Layout_ values even though many fields are listed between them.
         */
        public static final int SmartSwipeWrapper_Layout_swipe_gravity=0x370f;

    }
}
