/*
 * Constant int ids, one for each layout variable name, running from 0 to 54 with no gaps and no
 * repeats. A name maps to its id here, so adding or renaming a layout variable shifts the ids of
 * the names that sort after it.
 */
package com.lorrelia.immos;

/**
 * Binding ids of the data binding variables of the layouts, numbered as the compiler does: _all is 0,
 * then every variable name in character-code order from 1. DataBinderMapperImpl.InnerBrLookup maps the
 * same numbers back to the names.
 */
public class BR {
  /**
   * _all is the data binding id that stands for every variable at once in a change notification.
   */
  public static final int _all = 0;
  public static final int aboutus = 1;
  public static final int accInfo = 2;
  public static final int answer = 3;
  public static final int ask = 4;
  public static final int avatar = 5;
  /**
   * bIsChatSel sorts before bean because uppercase I (73) comes below lowercase e (101). The same
   * rule orders bIsFriendSel, bIsMeetSel and bIsMineSel, since F < M and e < i.
   */
  public static final int bIsChatSel = 6;
  public static final int bIsFriendSel = 7;
  public static final int bIsMeetSel = 8;
  public static final int bIsMineSel = 9;
  public static final int bean = 10;
  public static final int btnClick = 11;
  public static final int cardName = 12;
  public static final int chatSession = 13;
  public static final int click = 14;
  public static final int clickToobar = 15;
  public static final int clicked = 16;
  public static final int data = 17;
  public static final int device = 18;
  public static final int emoji = 19;
  public static final int file = 20;
  public static final int fileName = 21;
  public static final int fileType = 22;
  public static final int forwardBean = 23;
  public static final int groupModel = 24;
  public static final int help = 25;
  public static final int isFileHelper = 26;
  public static final int isManage = 27;
  public static final int isSelect = 28;
  public static final int isVerfity = 29;
  public static final int itemUserInfo = 30;
  public static final int keyModel = 31;
  public static final int keyTitle = 32;
  public static final int mapPreviewBean = 33;
  public static final int model = 34;
  public static final int name = 35;
  public static final int position = 36;
  public static final int presenter = 37;
  public static final int previewMore = 38;
  public static final int searchBean = 39;
  public static final int select = 40;
  public static final int showFavorMenu = 41;
  public static final int showLine = 42;
  /**
   * subClicked and subclicked are separate names with separate ids. C (67) sorts before c (99), so
   * subClicked takes 43 and subclicked takes 44.
   */
  public static final int subClicked = 43;
  public static final int subclicked = 44;
  public static final int text = 45;
  public static final int timeText = 46;
  public static final int tip = 47;
  public static final int toolbarClicked = 48;
  public static final int transpondObject = 49;
  public static final int user = 50;
  /**
   * userInfo, userModel and username follow I < M < n, with capitals before lowercase.
   */
  public static final int userInfo = 51;
  public static final int userModel = 52;
  public static final int username = 53;
  public static final int vModel = 54;
}
