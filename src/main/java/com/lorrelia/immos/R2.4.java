package com.lorrelia.immos;

/**
 * Holder for the nested style table; it declares no instance members of its own. Every field below
 * is a static final int with a constant initializer, so Java treats it as a compile-time constant.
 * It is copied into each class that reads it when that class is compiled. Changing a value here
 * does not reach callers that were already compiled until they are rebuilt. Being constants, the
 * fields can also appear in switch case labels and annotation arguments.
 */
public final class R2 {

  /**
   * One int per style name. Entries are listed in plain character order, where an uppercase letter
   * sorts before '_', but the values follow an order where '_' comes first. So a line's value is
   * not always the previous line's value plus one, and neither list position nor name order gives
   * an ID.
   */
  public static final class style {
    /**
     * Values here run from 0x2c9f (11423) to 0x2e2e (11822), and no two entries share one. A new
     * entry must not reuse a value: code that tells styles apart by ID would then treat two names
     * as one, and a switch listing both as cases would not compile.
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
     * The value jumps from 0x2cb1 to 0x2cb4 here. IDs in this table are not dense, so an ID cannot
     * be worked out by counting entries from a known one.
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
     * MessengerButton takes 0x2cda and its _Blue and _White variants below take 0x2cdb to 0x2ce0.
     * The MessengerButtonText group listed next therefore starts at 0x2ce1, even though it appears
     * first.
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
     * These _Blue and _White variants sit below the Text group but carry lower values, 0x2cdb to
     * 0x2ce0, directly after MessengerButton itself.
     */
    public static final int MessengerButton_Blue=0x00002cdb;
    public static final int MessengerButton_Blue_Large=0x00002cdc;
    public static final int MessengerButton_Blue_Small=0x00002cdd;
    public static final int MessengerButton_White=0x00002cde;
    public static final int MessengerButton_White_Large=0x00002cdf;
    public static final int MessengerButton_White_Small=0x00002ce0;
    public static final int PlacesAutocompleteBase=0x00002ce8;
    public static final int PlacesAutocompleteErrorButtonText=0x00002ce9;
    public static final int PlacesAutocompleteErrorMessageText=0x00002cea;
    public static final int PlacesAutocompleteFullscreen=0x00002ceb;
    public static final int PlacesAutocompleteOverlay=0x00002cec;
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
     * SearchView_MagIcon is 0x2d0a, above the five Search_DropDown entries listed after it (0x2d05
     * to 0x2d09). In value order, "Search_" comes before "SearchView".
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x00002d0a;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x00002d05;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x00002d06;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x00002d07;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x00002d08;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x00002d09;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x00002d0b;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x00002d0c;
    public static final int SJLoadingView=0x00002d0d;
    public static final int SJLoadingView_12=0x00002d0e;
    public static final int ScaleAnimStyle=0x00002d0f;
    public static final int Scankit_OnClick=0x00002d10;
    /**
     * The ShapeAppearanceOverlay group spans 0x2d17 to 0x2d25. The ShapeAppearance_ group listed
     * below it holds the lower values 0x2d11 to 0x2d16.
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
     * These six come before the ShapeAppearanceOverlay group in value order, so their IDs are
     * lower although they are listed after it.
     */
    public static final int ShapeAppearance_MaterialComponents=0x00002d11;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x00002d12;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x00002d13;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x00002d14;
    public static final int ShapeAppearance_MaterialComponents_Test=0x00002d15;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x00002d16;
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
     * The TestStyle and TestTheme entries take 0x2d3a to 0x2d3f, after the Test_ entries below
     * them at 0x2d35 to 0x2d39.
     */
    public static final int TestStyleWithLineHeight=0x00002d3a;
    public static final int TestStyleWithLineHeightAppearance=0x00002d3b;
    public static final int TestStyleWithThemeLineHeightAttribute=0x00002d3c;
    public static final int TestStyleWithoutLineHeight=0x00002d3d;
    public static final int TestThemeWithLineHeight=0x00002d3e;
    public static final int TestThemeWithLineHeightDisabled=0x00002d3f;
    /**
     * Listed after the TestStyle and TestTheme entries, but numbered before them.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x00002d35;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x00002d36;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x00002d37;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x00002d38;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x00002d39;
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
     * At 0x2e2e this is the highest value in the table, above every ThemeOverlay_ entry (the
     * largest is 0x2e22). In value order, "ThemeOverlay_" sorts before "ThemeOverlayC", so this
     * one comes after the whole group.
     */
    public static final int ThemeOverlayColorAccentRed=0x00002e2e;
    /**
     * Values jump from 0x2dad, the last TextSecure entry, to 0x2dfe here. A new entry placed
     * between these two names cannot be given a value by adding one to a neighbour.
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
    /**
     * Last entry listed, but not the highest value. ThemeOverlayColorAccentRed above holds 0x2e2e,
     * and 0x2e23 through 0x2e2d are not used by any entry in this table.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x00002e22;
  }
}
