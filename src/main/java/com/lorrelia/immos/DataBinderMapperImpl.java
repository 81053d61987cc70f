package com.lorrelia.immos;

import androidx.databinding.DataBinderMapper;

/*
 * Integer constants that identify the layout resources handled by this data binder mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values start at 1 and run without gaps up to 197, one per constant. None of them is 0, so
   * the default value of an unset int never matches a layout constant. Each value must stay
   * distinct from every other, because each constant identifies exactly one layout resource. Two
   * layouts sharing a number could not be told apart.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSLAYOUTMVVM = 1;

  private static final int LAYOUT_ACTIVITYADDAICOMMANDLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYADDFRIENDSLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYAPPLOGGER = 4;

  private static final int LAYOUT_ACTIVITYAPPLOGGERITEM = 5;

  private static final int LAYOUT_ACTIVITYAPPLYADDFRIENDLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYAPPLYDELACCOUNTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYBINDINFOLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYBLACKLISTLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYCAMERALAYOUT2 = 10;

  private static final int LAYOUT_ACTIVITYCHANGELOGIN = 11;

  private static final int LAYOUT_ACTIVITYCHATALBUMLISTLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYCHATBGLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYCHATGPTLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYCHATMSGFORGETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYCHATMSGMVVM = 16;

  private static final int LAYOUT_ACTIVITYCHATMSGTOOLBAR = 17;

  private static final int LAYOUT_ACTIVITYCHATMSGTOOLBARMULTISELECT = 18;

  private static final int LAYOUT_ACTIVITYCHATMSGVERIFYPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYCHATSINGLESETLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYCHOOSECOUNTRYLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYCHOOSEPHOTOSMY = 22;

  private static final int LAYOUT_ACTIVITYCHOOSETIMEZONELAYOUT = 23;

  private static final int LAYOUT_ACTIVITYCREATEPASSLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYDESTROYPASSWORDLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYDOWNLOADFILELAYOUT = 26;

  private static final int LAYOUT_ACTIVITYEDITACCOUNTLAYOUTMVVM = 27;

  private static final int LAYOUT_ACTIVITYEDITADDRESSLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYEDITCONTENTLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYEDITLOCATIONLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYEDITNICKNAMELAYOUT = 31;

  private static final int LAYOUT_ACTIVITYEDITSIGNLAYOUTMVVM = 32;

  private static final int LAYOUT_ACTIVITYEDITUSERINFOLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYEMOJIITEMDETAILS = 34;

  private static final int LAYOUT_ACTIVITYEXPRESSIONDETAILS = 35;

  private static final int LAYOUT_ACTIVITYEXPRESSIONDETAILSITEM = 36;

  private static final int LAYOUT_ACTIVITYEXPRESSIONHOME = 37;

  private static final int LAYOUT_ACTIVITYEXPRESSIONHOMERECOMMENDITEMCONTENT = 38;

  private static final int LAYOUT_ACTIVITYEXPRESSIONHOMERECOMMENDITEMTITLE = 39;

  private static final int LAYOUT_ACTIVITYEXPRESSIONHOMESLIDESHOWITEM = 40;

  private static final int LAYOUT_ACTIVITYFAVORDETAILLAYOUT = 41;

  private static final int LAYOUT_ACTIVITYFAVORLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYFILEPICKER = 43;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYFRIENDREQUESTDETAILLAYOUT = 45;

  private static final int LAYOUT_ACTIVITYGESLOGINIDENLAYOUT = 46;

  private static final int LAYOUT_ACTIVITYGESTUREPASSLAYOUT = 47;

  private static final int LAYOUT_ACTIVITYGROUPAPPROVALNOTIFYLIST = 48;

  private static final int LAYOUT_ACTIVITYGROUPCHATDETAILLAYOUT = 49;

  private static final int LAYOUT_ACTIVITYGROUPINVITEDETAILLAYOUT = 50;

  private static final int LAYOUT_ACTIVITYGROUPMANAGELAYOUT = 51;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERLAYOUT = 52;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERMANAGELAYOUT = 53;

  private static final int LAYOUT_ACTIVITYGROUPNAMELAYOUT = 54;

  private static final int LAYOUT_ACTIVITYGROUPQRCODELAYOUT = 55;

  private static final int LAYOUT_ACTIVITYGROUPTIPLAYOUT = 56;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW3LAYOUT = 57;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW4LAYOUT = 58;

  private static final int LAYOUT_ACTIVITYJOINMEETMUTSETLAYOUT = 59;

  private static final int LAYOUT_ACTIVITYJOINMEETINGLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYLANGLAYOUT = 61;

  private static final int LAYOUT_ACTIVITYLOCATIONGOOGLE = 62;

  private static final int LAYOUT_ACTIVITYLOCATIONSEND = 63;

  private static final int LAYOUT_ACTIVITYLOCATIONSENDSEARCH = 64;

  private static final int LAYOUT_ACTIVITYLOCATIONSENDTOOBAR = 65;

  private static final int LAYOUT_ACTIVITYLOGIN = 66;

  /**
   * Here declaration order and numbering part ways: this constant is declared before the ones
   * holding 67 and 68 but holds 69. Reordering the lines changes nothing, since only the assigned
   * values count. What must hold is that 67, 68 and 69 each appear exactly once. Renumbering these
   * three to follow declaration order would swap the layouts they identify.
   */
  private static final int LAYOUT_ACTIVITYLOGINAUTHQRCODELAYOUT = 69;

  private static final int LAYOUT_ACTIVITYLOGINDEVICEMANAGELAYOUT = 67;

  private static final int LAYOUT_ACTIVITYLOGINPASSLAYOUT = 68;

  /**
   * MAIN, MAIN2 and MAIN3 are separate layouts with separate numbers, and the trailing digit is
   * part of the name. The same goes for CAMERALAYOUT2, SCANLAYOUT3 and SCANLAYOUT4, SPLASH2LAYOUT2
   * and VIPDETAILLAYOUT2. Each has its own value, not a shared one with its base name.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 70;

  private static final int LAYOUT_ACTIVITYMAIN2 = 71;

  private static final int LAYOUT_ACTIVITYMAIN3 = 72;

  private static final int LAYOUT_ACTIVITYMEETCHATTIPLAYOUT = 73;

  private static final int LAYOUT_ACTIVITYMEETHISTORYLAYOUT = 74;

  private static final int LAYOUT_ACTIVITYMEETSETLAYOUT = 75;

  private static final int LAYOUT_ACTIVITYMEETINGCHANGENUMBLAYOUT = 76;

  private static final int LAYOUT_ACTIVITYMEETINGDETAILLAYOUT = 77;

  private static final int LAYOUT_ACTIVITYMEETINGHISTORYDETAILLAYOUT = 78;

  private static final int LAYOUT_ACTIVITYMEETINGLAYOUT = 79;

  private static final int LAYOUT_ACTIVITYMEETINGLISTLAYOUT = 80;

  private static final int LAYOUT_ACTIVITYMEETINGQRDETAILLAYOUT = 81;

  private static final int LAYOUT_ACTIVITYMEETINGQRLAYOUT = 82;

  private static final int LAYOUT_ACTIVITYMEETTINGTIMECOME = 83;

  private static final int LAYOUT_ACTIVITYMINE = 84;

  private static final int LAYOUT_ACTIVITYMULTIVOIPLAYOUT = 85;

  private static final int LAYOUT_ACTIVITYMYEXPRESSION = 86;

  private static final int LAYOUT_ACTIVITYMYEXPRESSIONDRAGSORTLAYOUT = 87;

  private static final int LAYOUT_ACTIVITYMYEXPRESSIONITEMCONTENT = 88;

  private static final int LAYOUT_ACTIVITYMYEXPRESSIONITEMFAVORITEHEAD = 89;

  private static final int LAYOUT_ACTIVITYMYFAVOREMOJISTICKERLAYOUT = 90;

  private static final int LAYOUT_ACTIVITYMYQRCODELAYOUT = 91;

  private static final int LAYOUT_ACTIVITYMYSETTINGLAYOUT = 92;

  private static final int LAYOUT_ACTIVITYMYSETTINGLAYOUTMVVM = 93;

  private static final int LAYOUT_ACTIVITYNEARBYPERSONLAYOUT = 94;

  private static final int LAYOUT_ACTIVITYNEWDEVICELOGINLAYOUT = 95;

  private static final int LAYOUT_ACTIVITYNEWFRIENDLAYOUT = 96;

  private static final int LAYOUT_ACTIVITYNUMBPASSLAYOUT = 97;

  private static final int LAYOUT_ACTIVITYPAYTESTLAYOUT = 98;

  private static final int LAYOUT_ACTIVITYPICKFILELAYOUT = 99;

  private static final int LAYOUT_ACTIVITYPICKUSERNEWLAYOUT = 100;

  private static final int LAYOUT_ACTIVITYPRELOGIN = 101;

  private static final int LAYOUT_ACTIVITYPREVIEWALBUM = 102;

  private static final int LAYOUT_ACTIVITYPREVIEWMEETLAYOUT = 103;

  private static final int LAYOUT_ACTIVITYPREVIEWTRANSPORTMSGLAYOUT = 104;

  private static final int LAYOUT_ACTIVITYREBOTLAYOUT = 105;

  private static final int LAYOUT_ACTIVITYREGISTER = 106;

  private static final int LAYOUT_ACTIVITYREMARKLAYOUT = 107;

  private static final int LAYOUT_ACTIVITYSCANLAYOUT = 108;

  private static final int LAYOUT_ACTIVITYSCANLAYOUT3 = 109;

  private static final int LAYOUT_ACTIVITYSCANLAYOUT4 = 110;

  private static final int LAYOUT_ACTIVITYSEARCHLAYOUT = 111;

  private static final int LAYOUT_ACTIVITYSEARCHUSERLAYOUT = 112;

  private static final int LAYOUT_ACTIVITYSENDCODELAYOUT = 113;

  private static final int LAYOUT_ACTIVITYSENDCODERESETLAYOUT = 114;

  private static final int LAYOUT_ACTIVITYSETAICOMMANDLAYOUT = 115;

  private static final int LAYOUT_ACTIVITYSETFONTSIZELAYOUT = 116;

  private static final int LAYOUT_ACTIVITYSETMAPLAYOUT = 117;

  private static final int LAYOUT_ACTIVITYSINGLECHATDETAILLAYOUT = 118;

  private static final int LAYOUT_ACTIVITYSINGLEVOIPLAYOUT = 119;

  private static final int LAYOUT_ACTIVITYSPLASH2LAYOUT = 120;

  private static final int LAYOUT_ACTIVITYSPLASH2LAYOUT2 = 121;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNTLAYOUT = 122;

  private static final int LAYOUT_ACTIVITYTALKAIHISTORYSESSIONLAYOUT = 123;

  private static final int LAYOUT_ACTIVITYTALKAILAYOUT = 124;

  private static final int LAYOUT_ACTIVITYTESTAUDIOLAYOUT = 125;

  private static final int LAYOUT_ACTIVITYTHIRDPLATFORMLOGINLAYOUT = 126;

  private static final int LAYOUT_ACTIVITYTRANSPONDOBJECT = 127;

  private static final int LAYOUT_ACTIVITYUSERHEADLAYOUT = 128;

  private static final int LAYOUT_ACTIVITYUSERINFOLAYOUT = 129;

  private static final int LAYOUT_ACTIVITYVIPDETAILLAYOUT = 130;

  private static final int LAYOUT_ACTIVITYVIPDETAILLAYOUT2 = 131;

  private static final int LAYOUT_ACTIVITYVIPPRIVILEGELAYOUT = 132;

  private static final int LAYOUT_ACTIVITYWEBLAYOUT = 133;

  private static final int LAYOUT_ACTIVITYWELCOME = 134;

  /**
   * From here on the prefix changes from ACTIVITY to other groups such as DIALOG, FRAGMENT and
   * ITEM. The numbering keeps running across groups instead of restarting at 1, so a value stays
   * unique across all groups, not only within its own.
   */
  private static final int LAYOUT_CHATGPTRECORDERLAYOUT = 135;

  private static final int LAYOUT_CHATSENDMSGREPLYLAYOUT = 136;

  private static final int LAYOUT_DIALOGBLACKNOTIFYLAYOUT = 137;

  private static final int LAYOUT_DIALOGBOTTOMAUDIOVIDEOSELECTLAYOUT = 138;

  private static final int LAYOUT_DIALOGCHATGROUPJOINCHATLAYOUT = 139;

  private static final int LAYOUT_DIALOGCHATGROUPTIPLAYOUT = 140;

  private static final int LAYOUT_DIALOGOPENNOTIFYLAYOUT = 141;

  private static final int LAYOUT_DIALOGOTHERDEVICELOGINLAYOUT = 142;

  private static final int LAYOUT_DIALOGPREVIEWMORE = 143;

  private static final int LAYOUT_DIALOGPREVIEWMOREITEM = 144;

  private static final int LAYOUT_DIALOGPRIVACYAGREELAYOUT = 145;

  private static final int LAYOUT_DIALOGSENDFILECARDCONFIRMLAYOUT = 146;

  private static final int LAYOUT_DIALOGVISITINGCARDCONFIRM = 147;

  private static final int LAYOUT_FOOTFAVORLAYOUT = 148;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 149;

  private static final int LAYOUT_FRAGMENTCHATLISTITEMFILEHELPERMVVM = 150;

  private static final int LAYOUT_FRAGMENTCHATLISTITEMMSGCUSTOMERMVVM = 151;

  private static final int LAYOUT_FRAGMENTCHATLISTITEMMSGGROUPMVVM = 152;

  private static final int LAYOUT_FRAGMENTCHATLISTITEMMSGSINGLEMVVM = 153;

  private static final int LAYOUT_FRAGMENTCHATLISTITEMMSGSYSTEMMVVM = 154;

  private static final int LAYOUT_FRAGMENTCHATLISTMVVM = 155;

  private static final int LAYOUT_FRAGMENTEMOJI = 156;

  private static final int LAYOUT_FRAGMENTEMOJILISTITEM = 157;

  private static final int LAYOUT_FRAGMENTFAVORLAYOUT = 158;

  private static final int LAYOUT_FRAGMENTFILEALL = 159;

  private static final int LAYOUT_FRAGMENTFILENORMAL = 160;

  private static final int LAYOUT_FRAGMENTGROUPLAYOUT = 161;

  /**
   * This constant and LAYOUT_ACTIVITYIMAGEPREVIEW3LAYOUT (57) differ only by prefix yet hold
   * different numbers. The prefix is part of what tells the two layouts apart.
   */
  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW3LAYOUT = 162;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEWLAYOUT = 163;

  private static final int LAYOUT_FRAGMENTMEETINGLAYOUT = 164;

  private static final int LAYOUT_FRAGMENTMVVMBASE = 165;

  private static final int LAYOUT_FRAGMENTNEWS = 166;

  private static final int LAYOUT_FRAGMENTPHONECONTACT = 167;

  private static final int LAYOUT_FRAGMENTPHONECONTACTNEW = 168;

  private static final int LAYOUT_FRAGMENTPHOTOSLISTLAYOUT = 169;

  private static final int LAYOUT_FRAGMENTPICKFILELAYOUT = 170;

  private static final int LAYOUT_FRAGMENTPREVIEW4LAYOUT = 171;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTCHAT = 172;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTCHATITEMCONTENT = 173;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTCHATITEMTITLE = 174;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTCHECKEDITEM = 175;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTFRIEND = 176;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTFRIENDITEMCONTENT = 177;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTFRIENDITEMTITLE = 178;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTGROUP = 179;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTGROUPITEMCONTENT = 180;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTGROUPITEMTITLE = 181;

  private static final int LAYOUT_FRAGMENTTRANSPONDOBJECTHISITEM = 182;

  private static final int LAYOUT_HEADFAVORDETAILLAYOUT = 183;

  private static final int LAYOUT_HEADERGPTTIPLAYOUT = 184;

  private static final int LAYOUT_ITEMACCOUNTLISTLAYOUT = 185;

  private static final int LAYOUT_ITEMAIREQUIRELAYOUT = 186;

  private static final int LAYOUT_ITEMAUTODELMSGTIMELAYOUT = 187;

  private static final int LAYOUT_ITEMBLACKLISTLAYOUT = 188;

  private static final int LAYOUT_ITEMCHATBGLAYOUT = 189;

  private static final int LAYOUT_ITEMCHATMSGVIEWTEXTREPLYLAYOUT = 190;

  private static final int LAYOUT_ITEMCHOOSECOUNTRYHEADLAYOUT = 191;

  private static final int LAYOUT_ITEMCHOOSECOUNTRYLAYOUT = 192;

  private static final int LAYOUT_ITEMCHOOSETIMEZONELAYOUT = 193;

  private static final int LAYOUT_ITEMDELAYMSGTIMELAYOUT = 194;

  private static final int LAYOUT_ITEMEMOJIIMAGEVIEW = 195;

  private static final int LAYOUT_ITEMEMOJITITLE = 196;

  /**
   * 197 is the highest value in use. A constant added after this one has to take a number not yet
   * assigned, for example 198, so that all values stay distinct.
   */
  private static final int LAYOUT_ITEMFAVORDETAILFILELISTLAYOUT = 197;

}
