/*
 * Maps Android layout resource ids to ViewDataBinding implementations, and maps back from view
 * tags and binding variable ids. getDataBinder converts a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 293 and reads the view's tag. It
 * then hands both to one of six helpers, picked by blocks of 50; the helper compares the tag with
 * the single string it expects and either builds the binding or throws. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString turns a variable id into its name.
 * All tables are static, filled once during class initialization and only read afterwards.
 */
package com.lorrelia.immos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.databinding.ActivityAboutUsLayoutMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityAddAiCommandLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityAddFriendsLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityAppLoggerBindingImpl;
import com.lorrelia.immos.databinding.ActivityAppLoggerItemBindingImpl;
import com.lorrelia.immos.databinding.ActivityApplyAddFriendLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityApplyDelAccountLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityBindInfoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityBlackListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityCameraLayout2BindingImpl;
import com.lorrelia.immos.databinding.ActivityChangeLoginBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatAlbumListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatBgLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatGptLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgForgetPasswordBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgToolbarBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgToolbarMultiselectBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgVerifyPasswordBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatSingleSetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChooseCountryLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChoosePhotosMyBindingImpl;
import com.lorrelia.immos.databinding.ActivityChooseTimeZoneLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityCreatePassLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityDestroyPasswordLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityDownLoadFileLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditAccountLayoutMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditAddressLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditContentLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditLocationLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditNickNameLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditSignLayoutMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditUserInfoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEmojiItemDetailsBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionDetailsBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionDetailsItemBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionHomeBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionHomeRecommendItemContentBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionHomeRecommendItemTitleBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionHomeSlideshowItemBindingImpl;
import com.lorrelia.immos.databinding.ActivityFavorDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityFavorLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityFilePickerBindingImpl;
import com.lorrelia.immos.databinding.ActivityForgetpasswordBindingImpl;
import com.lorrelia.immos.databinding.ActivityFriendRequestDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGesLoginIdenLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGesturePassLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupApprovalNotifyListBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupChatDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupInviteDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupManageLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupMemberLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupMemberManageLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupNameLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupQrcodeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupTipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityImagePreview3LayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityImagePreview4LayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityJoinMeetMutSetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityJoinMeetingLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityLangLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityLocationGoogleBindingImpl;
import com.lorrelia.immos.databinding.ActivityLocationSendBindingImpl;
import com.lorrelia.immos.databinding.ActivityLocationSendSearchBindingImpl;
import com.lorrelia.immos.databinding.ActivityLocationSendToobarBindingImpl;
import com.lorrelia.immos.databinding.ActivityLoginBindingImpl;
import com.lorrelia.immos.databinding.ActivityLoginDeviceManageLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityLoginPassLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityLoginauthQrcodeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMain2BindingImpl;
import com.lorrelia.immos.databinding.ActivityMain3BindingImpl;
import com.lorrelia.immos.databinding.ActivityMainBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetChatTipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetHistoryLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetSetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingChangeNumbLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingHistoryDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingQrDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingQrLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeettingTimeComeBindingImpl;
import com.lorrelia.immos.databinding.ActivityMineBindingImpl;
import com.lorrelia.immos.databinding.ActivityMultiVoipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyExpressionBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyExpressionDragSortLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyExpressionItemContentBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyExpressionItemFavoriteHeadBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyFavorEmojiStickerLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyQrcodeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityNearbyPersonLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityNewDeviceLoginLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityNewFriendLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityNumbPassLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPayTestLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPickFileLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPickUserNewLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPreloginBindingImpl;
import com.lorrelia.immos.databinding.ActivityPreviewAlbumBindingImpl;
import com.lorrelia.immos.databinding.ActivityPreviewMeetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPreviewTransportMsgLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityRebotLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityRegisterBindingImpl;
import com.lorrelia.immos.databinding.ActivityRemarkLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityScanLayout3BindingImpl;
import com.lorrelia.immos.databinding.ActivityScanLayout4BindingImpl;
import com.lorrelia.immos.databinding.ActivityScanLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySearchLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySearchUserLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySendCodeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySendCodeResetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySetAiCommandLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySetFontSizeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySetMapLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySingleChatDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySingleVoipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySplash2Layout2BindingImpl;
import com.lorrelia.immos.databinding.ActivitySplash2LayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySwitchAccountLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityTalkAiHistorySessionLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityTalkAiLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityTestAudioLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityThirdPlatformLoginLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityTranspondObjectBindingImpl;
import com.lorrelia.immos.databinding.ActivityUserHeadLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityUserInfoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityVipDetailLayout2BindingImpl;
import com.lorrelia.immos.databinding.ActivityVipDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityVipPrivilegeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityWebLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityWelcomeBindingImpl;
import com.lorrelia.immos.databinding.ChatGptRecorderLayoutBindingImpl;
import com.lorrelia.immos.databinding.ChatSendmsgReplyLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogBlackNotifyLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogBottomAudioVideoSelectLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogChatGroupJoinChatLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogChatGroupTipLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogOpenNotifyLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogOtherDeviceLoginLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogPreviewMoreBindingImpl;
import com.lorrelia.immos.databinding.DialogPreviewMoreItemBindingImpl;
import com.lorrelia.immos.databinding.DialogPrivacyAgreeLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogSendFileCardConfirmLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogVisitingcardConfirmBindingImpl;
import com.lorrelia.immos.databinding.FootFavorLayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentAddressBookBindingImpl;
import com.lorrelia.immos.databinding.FragmentChatListItemFileHelperMvvmBindingImpl;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgCustomerMvvmBindingImpl;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgGroupMvvmBindingImpl;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgSingleMvvmBindingImpl;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgSystemMvvmBindingImpl;
import com.lorrelia.immos.databinding.FragmentChatListMvvmBindingImpl;
import com.lorrelia.immos.databinding.FragmentEmojiBindingImpl;
import com.lorrelia.immos.databinding.FragmentEmojiListItemBindingImpl;
import com.lorrelia.immos.databinding.FragmentFavorLayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentFileAllBindingImpl;
import com.lorrelia.immos.databinding.FragmentFileNormalBindingImpl;
import com.lorrelia.immos.databinding.FragmentGroupLayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentImagePreview3LayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentImagePreviewLayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentMeetingLayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentMvvmBaseBindingImpl;
import com.lorrelia.immos.databinding.FragmentNewsBindingImpl;
import com.lorrelia.immos.databinding.FragmentPhoneContactBindingImpl;
import com.lorrelia.immos.databinding.FragmentPhoneContactNewBindingImpl;
import com.lorrelia.immos.databinding.FragmentPhotosListLayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentPickFileLayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentPreview4LayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectChatBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectChatItemContentBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectChatItemTitleBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectCheckedItemBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectFriendBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectFriendItemContentBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectFriendItemTitleBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectGroupBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectGroupItemContentBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectGroupItemTitleBindingImpl;
import com.lorrelia.immos.databinding.FragmentTranspondObjectHisItemBindingImpl;
import com.lorrelia.immos.databinding.HeadFavorDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.HeaderGptTipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemAccountListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemAiRequireLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemAutoDelMsgTimeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemBlackListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemChatBgLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemChatMsgViewTextReplyLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemChooseCountryHeadLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemChooseCountryLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemChooseTimeZoneLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemDelayMsgTimeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemEmojiImageViewBindingImpl;
import com.lorrelia.immos.databinding.ItemEmojiTitleBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorDetailFileListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewAudioLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewImgLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewTextLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewUnknowLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewVideoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorDetailVideoListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListAudioLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListCardLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListEmojiLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListFileLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListImageLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListLinkLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListLocationLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListTextLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListTransportMsgLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListUnknowLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemFavorListVideoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemGptHisContentLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemGroupApprovalLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemGroupInviteMemberLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemGroupListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemGroupMemberLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemGroupMemberManageLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemGroupMemberManageResLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemHeadTipContentLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemHeadTipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemHisDetailTalkAiLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemHisTalkAiLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemLoginRecordLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemMeetEmojiImageViewBindingImpl;
import com.lorrelia.immos.databinding.ItemMeetHandUpLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemMeetManagePersonLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemMeetingVideoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemMenuChildTalkAiLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemMenuTalkAiLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemMfBottomTuttomLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemMultiMediaGridMemberBindingImpl;
import com.lorrelia.immos.databinding.ItemMyEmojiDragSortLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemMyFavorEmojiLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemNearbyPersonListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemNewFriendListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemPayGoodsDetailLayout2BindingImpl;
import com.lorrelia.immos.databinding.ItemPayGoodsDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemPayGoodsLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemPayOrderLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemPhoneContactListContentBindingImpl;
import com.lorrelia.immos.databinding.ItemPickFileFragmentListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemPickFileMenuLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemPopPickUserLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemRvChatAlbumLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemRvChatAlbumTitleLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemSafeLevelLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemSwipeListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemTransMsgDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemUserStatusLayoutBindingImpl;
import com.lorrelia.immos.databinding.ItemVipDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.LayoutMultiReceiveWaitingCallBindingImpl;
import com.lorrelia.immos.databinding.LayoutMultiSendWaitingCallBindingImpl;
import com.lorrelia.immos.databinding.ListAddAccountLayoutBindingImpl;
import com.lorrelia.immos.databinding.ListSelfSetingLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopBindPhoneLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopChatGptLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopChooseAiCommandLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopChooseAutoDelMsgTimeLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopDelAccLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopEditStatusLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetChangeNameLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetChatLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetChatSetLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetEmojiLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetHandUpListLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetInfoLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetKickMemberLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetMemberInfoLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetMoreOperateLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMeetSelectSendMenuLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopMultifunctionalLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopPhotoSetOriginalLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopPickUserLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopSysShareLayoutBindingImpl;
import com.lorrelia.immos.databinding.PopviewAutoSignLayoutBindingImpl;
import com.lorrelia.immos.databinding.ReceiveVoipConnectedLayoutBindingImpl;
import com.lorrelia.immos.databinding.ReceiveVoipSingleConnectedLayoutBindingImpl;
import com.lorrelia.immos.databinding.SearchViewBindingImpl;
import com.lorrelia.immos.databinding.SendVoipConnectedLayoutBindingImpl;
import com.lorrelia.immos.databinding.SendVoipSingleConnectedLayoutBindingImpl;
import com.lorrelia.immos.databinding.SidebarListItemDataLayoutBindingImpl;
import com.lorrelia.immos.databinding.SidebarListItemTitleLayoutBindingImpl;
import com.lorrelia.immos.databinding.TabBottomBindingImpl;
import com.lorrelia.immos.databinding.TitleBarLayoutMultiVoipBindingImpl;
import com.lorrelia.immos.databinding.TitleBarOneMvvmBindingImpl;
import com.lorrelia.immos.databinding.ToolbarMeetingMvvmBindingImpl;
import com.lorrelia.immos.databinding.ToolbarMvvmBindingImpl;
import com.lorrelia.immos.databinding.ViewChatEditMsgLayoutBindingImpl;
import com.lorrelia.immos.databinding.VoipMultiOtherLayoutBindingImpl;
import com.lorrelia.immos.databinding.VoipSingleOtherLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four lists here must stay in step: the LAYOUT_ constants, the INTERNAL_LAYOUT_ID_LOOKUP puts
 * that point at them, the switch cases that build bindings, and the tag keys in
 * InnerLayoutIdLookup. A layout present in only some of them is either never reached or makes
 * getDataBinder return null. The class declares no instance fields. Every method reads the same
 * static tables, so all instances behave alike, and nothing changes after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Integer constants that identify the layout resources handled by this data binder mapper.
   */
  /**
   * The values start at 1 and run without gaps up to 293, one per constant. None of them is 0, so
   * the default value of an unset int never matches a layout constant. Each value must stay
   * distinct from every other, because each constant identifies exactly one layout resource. Two
   * layouts sharing a number could not be told apart.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSLAYOUTMVVM = 1;

  /**
   * Value 2 is used in two other places: as the value put for
   * R.layout.activity_add_ai_command_layout, and as the literal label case 2 in
   * internalGetViewDataBinding0. The switch tests the number, not this name. Renaming the constant
   * is harmless, but changing its value means moving the case too; otherwise the resource reaches
   * the case of whichever layout now owns 2.
   */
  private static final int LAYOUT_ACTIVITYADDAICOMMANDLAYOUT = 2;

  /**
   * Trace for this layout: INTERNAL_LAYOUT_ID_LOOKUP returns 3, and getDataBinder computes (3 - 1)
   * / 50 = 0 and calls internalGetViewDataBinding0. Case 3 there builds
   * ActivityAddFriendsLayoutBindingImpl only when the view's tag is exactly
   * "layout/activity_add_friends_layout_0".
   */
  private static final int LAYOUT_ACTIVITYADDFRIENDSLAYOUT = 3;

  /**
   * Numbers 4 and 5 belong to activity_app_logger and activity_app_logger_item, two distinct
   * resources. Each has its own lookup entry, its own case and its own tag string, and neither is
   * derived from the other. Adding or removing either one touches four places: the constant, its
   * put, its case and its sKeys entry.
   */
  private static final int LAYOUT_ACTIVITYAPPLOGGER = 4;

  private static final int LAYOUT_ACTIVITYAPPLOGGERITEM = 5;

  private static final int LAYOUT_ACTIVITYAPPLYADDFRIENDLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYAPPLYDELACCOUNTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYBINDINFOLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYBLACKLISTLAYOUT = 9;

  /**
   * The 2 belongs to the resource name activity_camera_layout2; it is not a variant number of
   * another constant. The tag accepted for local number 10 is "layout/activity_camera_layout2_0":
   * the layout's own trailing digit, followed by the _0 that ends every tag in this class.
   */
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

  /**
   * Number 20 falls in the first helper: (20 - 1) / 50 = 19 / 50 = 0. Any value from 1 to 50 gives
   * 0 this way, because integer division drops the remainder.
   */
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

  /**
   * Numbers 35 and 36 belong to activity_expression_details and activity_expression_details_item.
   * Their tags differ only by the _item part, and each case's equals test is exact. A view tagged
   * for one of the two layouts therefore cannot be bound as the other; the call ends in an
   * IllegalArgumentException.
   */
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

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0. It still goes to
   * internalGetViewDataBinding0, whose highest case label is 50.
   */
  private static final int LAYOUT_ACTIVITYGROUPINVITEDETAILLAYOUT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder passes it to
   * internalGetViewDataBinding1. If this layout's value dropped to 50 or below, its case would
   * have to move into the first helper as well, or the lookup would end in null.
   */
  private static final int LAYOUT_ACTIVITYGROUPMANAGELAYOUT = 51;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERLAYOUT = 52;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERMANAGELAYOUT = 53;

  private static final int LAYOUT_ACTIVITYGROUPNAMELAYOUT = 54;

  private static final int LAYOUT_ACTIVITYGROUPQRCODELAYOUT = 55;

  private static final int LAYOUT_ACTIVITYGROUPTIPLAYOUT = 56;

  /**
   * activity_image_preview3_layout and activity_image_preview4_layout are separate resources
   * numbered 57 and 58. Both are handled by the second helper, since (57 - 1) / 50 and (58 - 1) /
   * 50 both equal 1.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW3LAYOUT = 57;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW4LAYOUT = 58;

  private static final int LAYOUT_ACTIVITYJOINMEETMUTSETLAYOUT = 59;

  private static final int LAYOUT_ACTIVITYJOINMEETINGLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYLANGLAYOUT = 61;

  private static final int LAYOUT_ACTIVITYLOCATIONGOOGLE = 62;

  private static final int LAYOUT_ACTIVITYLOCATIONSEND = 63;

  private static final int LAYOUT_ACTIVITYLOCATIONSENDSEARCH = 64;

  private static final int LAYOUT_ACTIVITYLOCATIONSENDTOOBAR = 65;

  /**
   * activity_login takes 66. The next three constants are declared in the order 69, 67, 68, but
   * the map and the switches use only the values. A lookup for activity_login therefore still
   * yields 66 and reaches case 66 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 66;

  /**
   * The numbers follow the ASCII order of the resource names. activity_login sorts before
   * activity_login_device_manage_layout and activity_login_pass_layout, and both of those sort
   * before activity_loginauth_qrcode_layout, because '_' comes before 'a'. The constant names have
   * no underscores, so they sort differently, which is why 69 is declared ahead of 67 and 68.
   */
  private static final int LAYOUT_ACTIVITYLOGINAUTHQRCODELAYOUT = 69;

  /**
   * 67 belongs to activity_login_device_manage_layout even though it is declared after 69. The
   * value must still be unique. If this line reused 69, the puts for this resource and for the QR
   * code layout would both yield 69, and case 69 would reject the device manage tag with an
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYLOGINDEVICEMANAGELAYOUT = 67;

  /**
   * 68 completes the run from 66 to 69. All four are in the second block, because every value from
   * (66 - 1) / 50 to (69 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ACTIVITYLOGINPASSLAYOUT = 68;

  /**
   * activity_main, activity_main2 and activity_main3 take 70, 71 and 72. Each has its own class
   * (ActivityMainBindingImpl, ActivityMain2BindingImpl, ActivityMain3BindingImpl) and its own
   * expected tag. A view inflated from activity_main2 must carry "layout/activity_main2_0".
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

  /**
   * activity_my_setting_layout (92) and activity_my_setting_layout_mvvm (93) are two resources
   * with two bindings, ActivityMySettingLayoutBindingImpl and
   * ActivityMySettingLayoutMvvmBindingImpl. Their tags differ by the _mvvm part and each is
   * checked on its own.
   */
  private static final int LAYOUT_ACTIVITYMYSETTINGLAYOUT = 92;

  private static final int LAYOUT_ACTIVITYMYSETTINGLAYOUTMVVM = 93;

  private static final int LAYOUT_ACTIVITYNEARBYPERSONLAYOUT = 94;

  private static final int LAYOUT_ACTIVITYNEWDEVICELOGINLAYOUT = 95;

  private static final int LAYOUT_ACTIVITYNEWFRIENDLAYOUT = 96;

  private static final int LAYOUT_ACTIVITYNUMBPASSLAYOUT = 97;

  private static final int LAYOUT_ACTIVITYPAYTESTLAYOUT = 98;

  private static final int LAYOUT_ACTIVITYPICKFILELAYOUT = 99;

  /**
   * 100 is the highest id of the second block: (100 - 1) / 50 = 99 / 50 = 1. It is handled by case
   * 100 in internalGetViewDataBinding1, not by the third helper.
   */
  private static final int LAYOUT_ACTIVITYPICKUSERNEWLAYOUT = 100;

  /**
   * 101 is the first id handled by internalGetViewDataBinding2, since (101 - 1) / 50 = 100 / 50 =
   * 2.
   */
  private static final int LAYOUT_ACTIVITYPRELOGIN = 101;

  private static final int LAYOUT_ACTIVITYPREVIEWALBUM = 102;

  private static final int LAYOUT_ACTIVITYPREVIEWMEETLAYOUT = 103;

  private static final int LAYOUT_ACTIVITYPREVIEWTRANSPORTMSGLAYOUT = 104;

  private static final int LAYOUT_ACTIVITYREBOTLAYOUT = 105;

  private static final int LAYOUT_ACTIVITYREGISTER = 106;

  private static final int LAYOUT_ACTIVITYREMARKLAYOUT = 107;

  /**
   * activity_scan_layout, activity_scan_layout3 and activity_scan_layout4 hold 108, 109 and 110.
   * The plain name sorts first because it is a prefix of the other two. All three go to the third
   * helper, since (108 - 1) / 50 = 2.
   */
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

  /**
   * 120 and 121 are activity_splash2_layout and activity_splash2_layout2, bound by
   * ActivitySplash2LayoutBindingImpl and ActivitySplash2Layout2BindingImpl. Their expected tags
   * are "layout/activity_splash2_layout_0" and "layout/activity_splash2_layout2_0".
   */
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

  /**
   * 130 and 131 are activity_vip_detail_layout and activity_vip_detail_layout2. Both belong to the
   * third block, since (130 - 1) / 50 and (131 - 1) / 50 are both 2, and their tags differ only in
   * the 2 before _0.
   */
  private static final int LAYOUT_ACTIVITYVIPDETAILLAYOUT = 130;

  private static final int LAYOUT_ACTIVITYVIPDETAILLAYOUT2 = 131;

  private static final int LAYOUT_ACTIVITYVIPPRIVILEGELAYOUT = 132;

  private static final int LAYOUT_ACTIVITYWEBLAYOUT = 133;

  private static final int LAYOUT_ACTIVITYWELCOME = 134;

  /**
   * From 135 on, the resource names no longer start with activity_. The numbering does not
   * separate activities, dialogs, fragments or items; it is one sequence. 135 is still in the
   * third block, since (135 - 1) / 50 = 2.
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

  /**
   * fragment_address_book is 149. (149 - 1) / 50 = 148 / 50 = 2, so its case sits in
   * internalGetViewDataBinding2, next to the dialog layouts that precede it in the numbering.
   */
  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 149;

  /**
   * 150 is the top of the third block, since (150 - 1) / 50 = 2. Its case is the last one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTCHATLISTITEMFILEHELPERMVVM = 150;

  /**
   * 151 starts the fourth block, since (151 - 1) / 50 = 3. Its binding therefore comes from
   * internalGetViewDataBinding3, even though its resource name sits right beside 150's
   * fragment_chat_list_item_file_helper_mvvm.
   */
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
   * fragment_image_preview3_layout gets 162 and fragment_image_preview_layout gets 163. The digit
   * 3 sorts before the underscore, so here the numbered variant comes before the plain one.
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

  private static final int LAYOUT_ITEMFAVORDETAILFILELISTLAYOUT = 197;

  private static final int LAYOUT_ITEMFAVORDETAILPREVIEWAUDIOLAYOUT = 198;

  private static final int LAYOUT_ITEMFAVORDETAILPREVIEWIMGLAYOUT = 199;

  /**
   * 200 is the last id of the fourth block: (200 - 1) / 50 = 199 / 50 = 3. Its case closes
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMFAVORDETAILPREVIEWTEXTLAYOUT = 200;

  /**
   * 201 moves to the fifth block: (201 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its
   * case.
   */
  private static final int LAYOUT_ITEMFAVORDETAILPREVIEWUNKNOWLAYOUT = 201;

  private static final int LAYOUT_ITEMFAVORDETAILPREVIEWVIDEOLAYOUT = 202;

  private static final int LAYOUT_ITEMFAVORDETAILVIDEOLISTLAYOUT = 203;

  private static final int LAYOUT_ITEMFAVORLISTAUDIOLAYOUT = 204;

  private static final int LAYOUT_ITEMFAVORLISTCARDLAYOUT = 205;

  private static final int LAYOUT_ITEMFAVORLISTEMOJILAYOUT = 206;

  private static final int LAYOUT_ITEMFAVORLISTFILELAYOUT = 207;

  private static final int LAYOUT_ITEMFAVORLISTIMAGELAYOUT = 208;

  private static final int LAYOUT_ITEMFAVORLISTLINKLAYOUT = 209;

  private static final int LAYOUT_ITEMFAVORLISTLOCATIONLAYOUT = 210;

  private static final int LAYOUT_ITEMFAVORLISTTEXTLAYOUT = 211;

  private static final int LAYOUT_ITEMFAVORLISTTRANSPORTMSGLAYOUT = 212;

  private static final int LAYOUT_ITEMFAVORLISTUNKNOWLAYOUT = 213;

  private static final int LAYOUT_ITEMFAVORLISTVIDEOLAYOUT = 214;

  private static final int LAYOUT_ITEMGPTHISCONTENTLAYOUT = 215;

  private static final int LAYOUT_ITEMGROUPAPPROVALLAYOUT = 216;

  private static final int LAYOUT_ITEMGROUPINVITEMEMBERLAYOUT = 217;

  private static final int LAYOUT_ITEMGROUPLISTLAYOUT = 218;

  private static final int LAYOUT_ITEMGROUPMEMBERLAYOUT = 219;

  private static final int LAYOUT_ITEMGROUPMEMBERMANAGELAYOUT = 220;

  private static final int LAYOUT_ITEMGROUPMEMBERMANAGERESLAYOUT = 221;

  private static final int LAYOUT_ITEMHEADTIPCONTENTLAYOUT = 222;

  private static final int LAYOUT_ITEMHEADTIPLAYOUT = 223;

  private static final int LAYOUT_ITEMHISDETAILTALKAILAYOUT = 224;

  private static final int LAYOUT_ITEMHISTALKAILAYOUT = 225;

  private static final int LAYOUT_ITEMLOGINRECORDLAYOUT = 226;

  private static final int LAYOUT_ITEMMEETEMOJIIMAGEVIEW = 227;

  private static final int LAYOUT_ITEMMEETHANDUPLAYOUT = 228;

  private static final int LAYOUT_ITEMMEETMANAGEPERSONLAYOUT = 229;

  private static final int LAYOUT_ITEMMEETINGVIDEOLAYOUT = 230;

  private static final int LAYOUT_ITEMMENUCHILDTALKAILAYOUT = 231;

  private static final int LAYOUT_ITEMMENUTALKAILAYOUT = 232;

  private static final int LAYOUT_ITEMMFBOTTOMTUTTOMLAYOUT = 233;

  private static final int LAYOUT_ITEMMULTIMEDIAGRIDMEMBER = 234;

  private static final int LAYOUT_ITEMMYEMOJIDRAGSORTLAYOUT = 235;

  private static final int LAYOUT_ITEMMYFAVOREMOJILAYOUT = 236;

  private static final int LAYOUT_ITEMNEARBYPERSONLISTLAYOUT = 237;

  private static final int LAYOUT_ITEMNEWFRIENDLISTLAYOUT = 238;

  /**
   * item_pay_goods_detail_layout (239) and item_pay_goods_detail_layout2 (240) are separate
   * resources. item_pay_goods_layout comes after them at 241, because 'd' sorts before 'l'.
   */
  private static final int LAYOUT_ITEMPAYGOODSDETAILLAYOUT = 239;

  private static final int LAYOUT_ITEMPAYGOODSDETAILLAYOUT2 = 240;

  private static final int LAYOUT_ITEMPAYGOODSLAYOUT = 241;

  private static final int LAYOUT_ITEMPAYORDERLAYOUT = 242;

  private static final int LAYOUT_ITEMPHONECONTACTLISTCONTENT = 243;

  private static final int LAYOUT_ITEMPICKFILEFRAGMENTLISTLAYOUT = 244;

  private static final int LAYOUT_ITEMPICKFILEMENULAYOUT = 245;

  private static final int LAYOUT_ITEMPOPPICKUSERLAYOUT = 246;

  private static final int LAYOUT_ITEMRVCHATALBUMLAYOUT = 247;

  private static final int LAYOUT_ITEMRVCHATALBUMTITLELAYOUT = 248;

  private static final int LAYOUT_ITEMSAFELEVELLAYOUT = 249;

  /**
   * 250 is the top of the fifth block: (250 - 1) / 50 = 4. The next value, 251, belongs to the
   * sixth helper.
   */
  private static final int LAYOUT_ITEMSWIPELISTLAYOUT = 250;

  /**
   * 251 opens the sixth and last block: (251 - 1) / 50 = 5, which sends it to
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMTRANSMSGDETAILLAYOUT = 251;

  private static final int LAYOUT_ITEMUSERSTATUSLAYOUT = 252;

  private static final int LAYOUT_ITEMVIPDETAILLAYOUT = 253;

  /**
   * This resource name itself starts with layout_, so its tag is
   * "layout/layout_multi_receive_waiting_call_0" and contains the word twice. The first is the
   * prefix every tag carries; the second belongs to the name.
   */
  private static final int LAYOUT_LAYOUTMULTIRECEIVEWAITINGCALL = 254;

  private static final int LAYOUT_LAYOUTMULTISENDWAITINGCALL = 255;

  private static final int LAYOUT_LISTADDACCOUNTLAYOUT = 256;

  private static final int LAYOUT_LISTSELFSETINGLAYOUT = 257;

  private static final int LAYOUT_POPBINDPHONELAYOUT = 258;

  private static final int LAYOUT_POPCHATGPTLAYOUT = 259;

  private static final int LAYOUT_POPCHOOSEAICOMMANDLAYOUT = 260;

  private static final int LAYOUT_POPCHOOSEAUTODELMSGTIMELAYOUT = 261;

  private static final int LAYOUT_POPDELACCLAYOUT = 262;

  private static final int LAYOUT_POPEDITSTATUSLAYOUT = 263;

  private static final int LAYOUT_POPMEETCHANGENAMELAYOUT = 264;

  private static final int LAYOUT_POPMEETCHATLAYOUT = 265;

  private static final int LAYOUT_POPMEETCHATSETLAYOUT = 266;

  private static final int LAYOUT_POPMEETEMOJILAYOUT = 267;

  private static final int LAYOUT_POPMEETHANDUPLISTLAYOUT = 268;

  private static final int LAYOUT_POPMEETINFOLAYOUT = 269;

  private static final int LAYOUT_POPMEETKICKMEMBERLAYOUT = 270;

  private static final int LAYOUT_POPMEETMEMBERINFOLAYOUT = 271;

  private static final int LAYOUT_POPMEETMOREOPERATELAYOUT = 272;

  private static final int LAYOUT_POPMEETSELECTSENDMENULAYOUT = 273;

  private static final int LAYOUT_POPMULTIFUNCTIONALLAYOUT = 274;

  private static final int LAYOUT_POPPHOTOSETORIGINALLAYOUT = 275;

  private static final int LAYOUT_POPPICKUSERLAYOUT = 276;

  private static final int LAYOUT_POPSYSSHARELAYOUT = 277;

  private static final int LAYOUT_POPVIEWAUTOSIGNLAYOUT = 278;

  private static final int LAYOUT_RECEIVEVOIPCONNECTEDLAYOUT = 279;

  private static final int LAYOUT_RECEIVEVOIPSINGLECONNECTEDLAYOUT = 280;

  /**
   * search_view is the one layout with two entry paths. The single-view getDataBinder wraps the
   * view in a one-element array before constructing SearchViewBindingImpl. The View[] overload
   * tests for 281 directly and passes the caller's array unchanged.
   */
  private static final int LAYOUT_SEARCHVIEW = 281;

  /**
   * 282 comes right after search_view but is an ordinary single-view layout. Only 281 is handled
   * by the View[] overload of getDataBinder, so a View[] request for 282 returns null.
   */
  private static final int LAYOUT_SENDVOIPCONNECTEDLAYOUT = 282;

  private static final int LAYOUT_SENDVOIPSINGLECONNECTEDLAYOUT = 283;

  private static final int LAYOUT_SIDEBARLISTITEMDATALAYOUT = 284;

  private static final int LAYOUT_SIDEBARLISTITEMTITLELAYOUT = 285;

  private static final int LAYOUT_TABBOTTOM = 286;

  private static final int LAYOUT_TITLEBARLAYOUTMULTIVOIP = 287;

  private static final int LAYOUT_TITLEBARONEMVVM = 288;

  private static final int LAYOUT_TOOLBARMEETINGMVVM = 289;

  /**
   * toolbar_meeting_mvvm (289) and toolbar_mvvm (290) are separate layouts. "toolbar_m" is shared,
   * and 'e' sorts before 'v', which gives the meeting variant the lower number.
   */
  private static final int LAYOUT_TOOLBARMVVM = 290;

  private static final int LAYOUT_VIEWCHATEDITMSGLAYOUT = 291;

  /**
   * 292 is the second-highest value. (292 - 1) / 50 and (293 - 1) / 50 both equal 5, so both
   * remaining constants end up in internalGetViewDataBinding5.
   */
  private static final int LAYOUT_VOIPMULTIOTHERLAYOUT = 292;

  /**
   * 293 is the highest value in use. A constant added after this one has to take a number not yet
   * assigned, for example 294, so that all values stay distinct.
   */
  private static final int LAYOUT_VOIPSINGLEOTHERLAYOUT = 293;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_ constant as the value. SparseIntArray
   * keeps its keys sorted and finds them by binary search, and get returns 0 for a missing key. No
   * local constant is 0, so getDataBinder can treat 0 as "not a layout of this mapper". The
   * capacity of 293 equals the number of puts below, so filling it does not grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  static {
    // The first put pairs R.layout.activity_about_us_layout_mvvm with local number 1. The keys are
    // resource ids from R, whose values do not appear here, so this map is the only link between a
    // resource id and its switch case. A layout without a put is never bound by getDataBinder,
    // which returns null for it. Putting the same key twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_about_us_layout_mvvm, LAYOUT_ACTIVITYABOUTUSLAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_add_ai_command_layout, LAYOUT_ACTIVITYADDAICOMMANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_add_friends_layout, LAYOUT_ACTIVITYADDFRIENDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_app_logger, LAYOUT_ACTIVITYAPPLOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_app_logger_item, LAYOUT_ACTIVITYAPPLOGGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_apply_add_friend_layout, LAYOUT_ACTIVITYAPPLYADDFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_apply_del_account_layout, LAYOUT_ACTIVITYAPPLYDELACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_bind_info_layout, LAYOUT_ACTIVITYBINDINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_black_list_layout, LAYOUT_ACTIVITYBLACKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_camera_layout2, LAYOUT_ACTIVITYCAMERALAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_change_login, LAYOUT_ACTIVITYCHANGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_album_list_layout, LAYOUT_ACTIVITYCHATALBUMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_bg_layout, LAYOUT_ACTIVITYCHATBGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_gpt_layout, LAYOUT_ACTIVITYCHATGPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_msg_forget_password, LAYOUT_ACTIVITYCHATMSGFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_msg_mvvm, LAYOUT_ACTIVITYCHATMSGMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_msg_toolbar, LAYOUT_ACTIVITYCHATMSGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_msg_toolbar_multiselect, LAYOUT_ACTIVITYCHATMSGTOOLBARMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_msg_verify_password, LAYOUT_ACTIVITYCHATMSGVERIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_chat_single_set_layout, LAYOUT_ACTIVITYCHATSINGLESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_choose_country_layout, LAYOUT_ACTIVITYCHOOSECOUNTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_choose_photos_my, LAYOUT_ACTIVITYCHOOSEPHOTOSMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_choose_time_zone_layout, LAYOUT_ACTIVITYCHOOSETIMEZONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_create_pass_layout, LAYOUT_ACTIVITYCREATEPASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_destroy_password_layout, LAYOUT_ACTIVITYDESTROYPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_down_load_file_layout, LAYOUT_ACTIVITYDOWNLOADFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_edit_account_layout_mvvm, LAYOUT_ACTIVITYEDITACCOUNTLAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_edit_address_layout, LAYOUT_ACTIVITYEDITADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_edit_content_layout, LAYOUT_ACTIVITYEDITCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_edit_location_layout, LAYOUT_ACTIVITYEDITLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_edit_nick_name_layout, LAYOUT_ACTIVITYEDITNICKNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_edit_sign_layout_mvvm, LAYOUT_ACTIVITYEDITSIGNLAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_edit_user_info_layout, LAYOUT_ACTIVITYEDITUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_emoji_item_details, LAYOUT_ACTIVITYEMOJIITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_expression_details, LAYOUT_ACTIVITYEXPRESSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_expression_details_item, LAYOUT_ACTIVITYEXPRESSIONDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_expression_home, LAYOUT_ACTIVITYEXPRESSIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_expression_home_recommend_item_content, LAYOUT_ACTIVITYEXPRESSIONHOMERECOMMENDITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_expression_home_recommend_item_title, LAYOUT_ACTIVITYEXPRESSIONHOMERECOMMENDITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_expression_home_slideshow_item, LAYOUT_ACTIVITYEXPRESSIONHOMESLIDESHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_favor_detail_layout, LAYOUT_ACTIVITYFAVORDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_favor_layout, LAYOUT_ACTIVITYFAVORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_file_picker, LAYOUT_ACTIVITYFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_forgetpassword, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_friend_request_detail_layout, LAYOUT_ACTIVITYFRIENDREQUESTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_ges_login_iden_layout, LAYOUT_ACTIVITYGESLOGINIDENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_gesture_pass_layout, LAYOUT_ACTIVITYGESTUREPASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_approval_notify_list, LAYOUT_ACTIVITYGROUPAPPROVALNOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_chat_detail_layout, LAYOUT_ACTIVITYGROUPCHATDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_invite_detail_layout, LAYOUT_ACTIVITYGROUPINVITEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_manage_layout, LAYOUT_ACTIVITYGROUPMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_member_layout, LAYOUT_ACTIVITYGROUPMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_member_manage_layout, LAYOUT_ACTIVITYGROUPMEMBERMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_name_layout, LAYOUT_ACTIVITYGROUPNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_qrcode_layout, LAYOUT_ACTIVITYGROUPQRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_group_tip_layout, LAYOUT_ACTIVITYGROUPTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_image_preview3_layout, LAYOUT_ACTIVITYIMAGEPREVIEW3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_image_preview4_layout, LAYOUT_ACTIVITYIMAGEPREVIEW4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_join_meet_mut_set_layout, LAYOUT_ACTIVITYJOINMEETMUTSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_join_meeting_layout, LAYOUT_ACTIVITYJOINMEETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_lang_layout, LAYOUT_ACTIVITYLANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_location_google, LAYOUT_ACTIVITYLOCATIONGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_location_send, LAYOUT_ACTIVITYLOCATIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_location_send_search, LAYOUT_ACTIVITYLOCATIONSENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_location_send_toobar, LAYOUT_ACTIVITYLOCATIONSENDTOOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_login_device_manage_layout, LAYOUT_ACTIVITYLOGINDEVICEMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_login_pass_layout, LAYOUT_ACTIVITYLOGINPASSLAYOUT);
    // The loginauth entry follows the login_pass entry and maps to 69. These four login puts must
    // keep distinct values, because a repeated value would send two resources to one case, and
    // that case accepts only one of the two tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_loginauth_qrcode_layout, LAYOUT_ACTIVITYLOGINAUTHQRCODELAYOUT);
    // activity_main maps to 70, which getDataBinder turns into methodIndex (70 - 1) / 50 = 1. The
    // binding for the app's main layout is therefore built in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_main3, LAYOUT_ACTIVITYMAIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meet_chat_tip_layout, LAYOUT_ACTIVITYMEETCHATTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meet_history_layout, LAYOUT_ACTIVITYMEETHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meet_set_layout, LAYOUT_ACTIVITYMEETSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meeting_change_numb_layout, LAYOUT_ACTIVITYMEETINGCHANGENUMBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meeting_detail_layout, LAYOUT_ACTIVITYMEETINGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meeting_history_detail_layout, LAYOUT_ACTIVITYMEETINGHISTORYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meeting_layout, LAYOUT_ACTIVITYMEETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meeting_list_layout, LAYOUT_ACTIVITYMEETINGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meeting_qr_detail_layout, LAYOUT_ACTIVITYMEETINGQRDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meeting_qr_layout, LAYOUT_ACTIVITYMEETINGQRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_meetting_time_come, LAYOUT_ACTIVITYMEETTINGTIMECOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_multi_voip_layout, LAYOUT_ACTIVITYMULTIVOIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_my_expression, LAYOUT_ACTIVITYMYEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_my_expression_drag_sort_layout, LAYOUT_ACTIVITYMYEXPRESSIONDRAGSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_my_expression_item_content, LAYOUT_ACTIVITYMYEXPRESSIONITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_my_expression_item_favorite_head, LAYOUT_ACTIVITYMYEXPRESSIONITEMFAVORITEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_my_favor_emoji_sticker_layout, LAYOUT_ACTIVITYMYFAVOREMOJISTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_my_qrcode_layout, LAYOUT_ACTIVITYMYQRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_my_setting_layout, LAYOUT_ACTIVITYMYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_my_setting_layout_mvvm, LAYOUT_ACTIVITYMYSETTINGLAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_nearby_person_layout, LAYOUT_ACTIVITYNEARBYPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_new_device_login_layout, LAYOUT_ACTIVITYNEWDEVICELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_new_friend_layout, LAYOUT_ACTIVITYNEWFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_numb_pass_layout, LAYOUT_ACTIVITYNUMBPASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_pay_test_layout, LAYOUT_ACTIVITYPAYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_pick_file_layout, LAYOUT_ACTIVITYPICKFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_pick_user_new_layout, LAYOUT_ACTIVITYPICKUSERNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_prelogin, LAYOUT_ACTIVITYPRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_preview_album, LAYOUT_ACTIVITYPREVIEWALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_preview_meet_layout, LAYOUT_ACTIVITYPREVIEWMEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_preview_transport_msg_layout, LAYOUT_ACTIVITYPREVIEWTRANSPORTMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_rebot_layout, LAYOUT_ACTIVITYREBOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_remark_layout, LAYOUT_ACTIVITYREMARKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_scan_layout, LAYOUT_ACTIVITYSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_scan_layout3, LAYOUT_ACTIVITYSCANLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_scan_layout4, LAYOUT_ACTIVITYSCANLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_search_layout, LAYOUT_ACTIVITYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_search_user_layout, LAYOUT_ACTIVITYSEARCHUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_send_code_layout, LAYOUT_ACTIVITYSENDCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_send_code_reset_layout, LAYOUT_ACTIVITYSENDCODERESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_set_ai_command_layout, LAYOUT_ACTIVITYSETAICOMMANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_set_font_size_layout, LAYOUT_ACTIVITYSETFONTSIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_set_map_layout, LAYOUT_ACTIVITYSETMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_single_chat_detail_layout, LAYOUT_ACTIVITYSINGLECHATDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_single_voip_layout, LAYOUT_ACTIVITYSINGLEVOIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_splash2_layout, LAYOUT_ACTIVITYSPLASH2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_splash2_layout2, LAYOUT_ACTIVITYSPLASH2LAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_switch_account_layout, LAYOUT_ACTIVITYSWITCHACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_talk_ai_history_session_layout, LAYOUT_ACTIVITYTALKAIHISTORYSESSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_talk_ai_layout, LAYOUT_ACTIVITYTALKAILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_test_audio_layout, LAYOUT_ACTIVITYTESTAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_third_platform_login_layout, LAYOUT_ACTIVITYTHIRDPLATFORMLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_transpond_object, LAYOUT_ACTIVITYTRANSPONDOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_user_head_layout, LAYOUT_ACTIVITYUSERHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_user_info_layout, LAYOUT_ACTIVITYUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_vip_detail_layout, LAYOUT_ACTIVITYVIPDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_vip_detail_layout2, LAYOUT_ACTIVITYVIPDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_vip_privilege_layout, LAYOUT_ACTIVITYVIPPRIVILEGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_web_layout, LAYOUT_ACTIVITYWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.chat_gpt_recorder_layout, LAYOUT_CHATGPTRECORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.chat_sendmsg_reply_layout, LAYOUT_CHATSENDMSGREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_black_notify_layout, LAYOUT_DIALOGBLACKNOTIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_bottom_audio_video_select_layout, LAYOUT_DIALOGBOTTOMAUDIOVIDEOSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_chat_group_join_chat_layout, LAYOUT_DIALOGCHATGROUPJOINCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_chat_group_tip_layout, LAYOUT_DIALOGCHATGROUPTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_open_notify_layout, LAYOUT_DIALOGOPENNOTIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_other_device_login_layout, LAYOUT_DIALOGOTHERDEVICELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_preview_more, LAYOUT_DIALOGPREVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_preview_more_item, LAYOUT_DIALOGPREVIEWMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_privacy_agree_layout, LAYOUT_DIALOGPRIVACYAGREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_send_file_card_confirm_layout, LAYOUT_DIALOGSENDFILECARDCONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.dialog_visitingcard_confirm, LAYOUT_DIALOGVISITINGCARDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.foot_favor_layout, LAYOUT_FOOTFAVORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_chat_list_item_file_helper_mvvm, LAYOUT_FRAGMENTCHATLISTITEMFILEHELPERMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_customer_mvvm, LAYOUT_FRAGMENTCHATLISTITEMMSGCUSTOMERMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_group_mvvm, LAYOUT_FRAGMENTCHATLISTITEMMSGGROUPMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_single_mvvm, LAYOUT_FRAGMENTCHATLISTITEMMSGSINGLEMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_system_mvvm, LAYOUT_FRAGMENTCHATLISTITEMMSGSYSTEMMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_chat_list_mvvm, LAYOUT_FRAGMENTCHATLISTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_emoji_list_item, LAYOUT_FRAGMENTEMOJILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_favor_layout, LAYOUT_FRAGMENTFAVORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_file_all, LAYOUT_FRAGMENTFILEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_file_normal, LAYOUT_FRAGMENTFILENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_group_layout, LAYOUT_FRAGMENTGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_image_preview3_layout, LAYOUT_FRAGMENTIMAGEPREVIEW3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_image_preview_layout, LAYOUT_FRAGMENTIMAGEPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_meeting_layout, LAYOUT_FRAGMENTMEETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_mvvm_base, LAYOUT_FRAGMENTMVVMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_phone_contact, LAYOUT_FRAGMENTPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_phone_contact_new, LAYOUT_FRAGMENTPHONECONTACTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_photos_list_layout, LAYOUT_FRAGMENTPHOTOSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_pick_file_layout, LAYOUT_FRAGMENTPICKFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_preview4_layout, LAYOUT_FRAGMENTPREVIEW4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_chat, LAYOUT_FRAGMENTTRANSPONDOBJECTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_chat_item_content, LAYOUT_FRAGMENTTRANSPONDOBJECTCHATITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_chat_item_title, LAYOUT_FRAGMENTTRANSPONDOBJECTCHATITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_checked_item, LAYOUT_FRAGMENTTRANSPONDOBJECTCHECKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_friend, LAYOUT_FRAGMENTTRANSPONDOBJECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_friend_item_content, LAYOUT_FRAGMENTTRANSPONDOBJECTFRIENDITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_friend_item_title, LAYOUT_FRAGMENTTRANSPONDOBJECTFRIENDITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_group, LAYOUT_FRAGMENTTRANSPONDOBJECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_group_item_content, LAYOUT_FRAGMENTTRANSPONDOBJECTGROUPITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_group_item_title, LAYOUT_FRAGMENTTRANSPONDOBJECTGROUPITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.fragment_transpond_object_his_item, LAYOUT_FRAGMENTTRANSPONDOBJECTHISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.head_favor_detail_layout, LAYOUT_HEADFAVORDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.header_gpt_tip_layout, LAYOUT_HEADERGPTTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_account_list_layout, LAYOUT_ITEMACCOUNTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_ai_require_layout, LAYOUT_ITEMAIREQUIRELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_auto_del_msg_time_layout, LAYOUT_ITEMAUTODELMSGTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_black_list_layout, LAYOUT_ITEMBLACKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_chat_bg_layout, LAYOUT_ITEMCHATBGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_chat_msg_view_text_reply_layout, LAYOUT_ITEMCHATMSGVIEWTEXTREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_choose_country_head_layout, LAYOUT_ITEMCHOOSECOUNTRYHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_choose_country_layout, LAYOUT_ITEMCHOOSECOUNTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_choose_time_zone_layout, LAYOUT_ITEMCHOOSETIMEZONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_delay_msg_time_layout, LAYOUT_ITEMDELAYMSGTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_emoji_image_view, LAYOUT_ITEMEMOJIIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_emoji_title, LAYOUT_ITEMEMOJITITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_detail_file_list_layout, LAYOUT_ITEMFAVORDETAILFILELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_detail_preview_audio_layout, LAYOUT_ITEMFAVORDETAILPREVIEWAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_detail_preview_img_layout, LAYOUT_ITEMFAVORDETAILPREVIEWIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_detail_preview_text_layout, LAYOUT_ITEMFAVORDETAILPREVIEWTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_detail_preview_unknow_layout, LAYOUT_ITEMFAVORDETAILPREVIEWUNKNOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_detail_preview_video_layout, LAYOUT_ITEMFAVORDETAILPREVIEWVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_detail_video_list_layout, LAYOUT_ITEMFAVORDETAILVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_audio_layout, LAYOUT_ITEMFAVORLISTAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_card_layout, LAYOUT_ITEMFAVORLISTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_emoji_layout, LAYOUT_ITEMFAVORLISTEMOJILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_file_layout, LAYOUT_ITEMFAVORLISTFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_image_layout, LAYOUT_ITEMFAVORLISTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_link_layout, LAYOUT_ITEMFAVORLISTLINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_location_layout, LAYOUT_ITEMFAVORLISTLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_text_layout, LAYOUT_ITEMFAVORLISTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_transport_msg_layout, LAYOUT_ITEMFAVORLISTTRANSPORTMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_unknow_layout, LAYOUT_ITEMFAVORLISTUNKNOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_favor_list_video_layout, LAYOUT_ITEMFAVORLISTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_gpt_his_content_layout, LAYOUT_ITEMGPTHISCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_group_approval_layout, LAYOUT_ITEMGROUPAPPROVALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_group_invite_member_layout, LAYOUT_ITEMGROUPINVITEMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_group_list_layout, LAYOUT_ITEMGROUPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_group_member_layout, LAYOUT_ITEMGROUPMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_group_member_manage_layout, LAYOUT_ITEMGROUPMEMBERMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_group_member_manage_res_layout, LAYOUT_ITEMGROUPMEMBERMANAGERESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_head_tip_content_layout, LAYOUT_ITEMHEADTIPCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_head_tip_layout, LAYOUT_ITEMHEADTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_his_detail_talk_ai_layout, LAYOUT_ITEMHISDETAILTALKAILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_his_talk_ai_layout, LAYOUT_ITEMHISTALKAILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_login_record_layout, LAYOUT_ITEMLOGINRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_meet_emoji_image_view, LAYOUT_ITEMMEETEMOJIIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_meet_hand_up_layout, LAYOUT_ITEMMEETHANDUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_meet_manage_person_layout, LAYOUT_ITEMMEETMANAGEPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_meeting_video_layout, LAYOUT_ITEMMEETINGVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_menu_child_talk_ai_layout, LAYOUT_ITEMMENUCHILDTALKAILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_menu_talk_ai_layout, LAYOUT_ITEMMENUTALKAILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_mf_bottom_tuttom_layout, LAYOUT_ITEMMFBOTTOMTUTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_multi_media_grid_member, LAYOUT_ITEMMULTIMEDIAGRIDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_my_emoji_drag_sort_layout, LAYOUT_ITEMMYEMOJIDRAGSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_my_favor_emoji_layout, LAYOUT_ITEMMYFAVOREMOJILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_nearby_person_list_layout, LAYOUT_ITEMNEARBYPERSONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_new_friend_list_layout, LAYOUT_ITEMNEWFRIENDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_pay_goods_detail_layout, LAYOUT_ITEMPAYGOODSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_pay_goods_detail_layout2, LAYOUT_ITEMPAYGOODSDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_pay_goods_layout, LAYOUT_ITEMPAYGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_pay_order_layout, LAYOUT_ITEMPAYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_phone_contact_list_content, LAYOUT_ITEMPHONECONTACTLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_pick_file_fragment_list_layout, LAYOUT_ITEMPICKFILEFRAGMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_pick_file_menu_layout, LAYOUT_ITEMPICKFILEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_pop_pick_user_layout, LAYOUT_ITEMPOPPICKUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_rv_chat_album_layout, LAYOUT_ITEMRVCHATALBUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_rv_chat_album_title_layout, LAYOUT_ITEMRVCHATALBUMTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_safe_level_layout, LAYOUT_ITEMSAFELEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_swipe_list_layout, LAYOUT_ITEMSWIPELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_trans_msg_detail_layout, LAYOUT_ITEMTRANSMSGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_user_status_layout, LAYOUT_ITEMUSERSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.item_vip_detail_layout, LAYOUT_ITEMVIPDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.layout_multi_receive_waiting_call, LAYOUT_LAYOUTMULTIRECEIVEWAITINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.layout_multi_send_waiting_call, LAYOUT_LAYOUTMULTISENDWAITINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.list_add_account_layout, LAYOUT_LISTADDACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.list_self_seting_layout, LAYOUT_LISTSELFSETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_bind_phone_layout, LAYOUT_POPBINDPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_chat_gpt_layout, LAYOUT_POPCHATGPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_choose_ai_command_layout, LAYOUT_POPCHOOSEAICOMMANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_choose_auto_del_msg_time_layout, LAYOUT_POPCHOOSEAUTODELMSGTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_del_acc_layout, LAYOUT_POPDELACCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_edit_status_layout, LAYOUT_POPEDITSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_change_name_layout, LAYOUT_POPMEETCHANGENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_chat_layout, LAYOUT_POPMEETCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_chat_set_layout, LAYOUT_POPMEETCHATSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_emoji_layout, LAYOUT_POPMEETEMOJILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_hand_up_list_layout, LAYOUT_POPMEETHANDUPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_info_layout, LAYOUT_POPMEETINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_kick_member_layout, LAYOUT_POPMEETKICKMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_member_info_layout, LAYOUT_POPMEETMEMBERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_more_operate_layout, LAYOUT_POPMEETMOREOPERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_meet_select_send_menu_layout, LAYOUT_POPMEETSELECTSENDMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_multifunctional_layout, LAYOUT_POPMULTIFUNCTIONALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_photo_set_original_layout, LAYOUT_POPPHOTOSETORIGINALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_pick_user_layout, LAYOUT_POPPICKUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.pop_sys_share_layout, LAYOUT_POPSYSSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.popview_auto_sign_layout, LAYOUT_POPVIEWAUTOSIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.receive_voip_connected_layout, LAYOUT_RECEIVEVOIPCONNECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.receive_voip_single_connected_layout, LAYOUT_RECEIVEVOIPSINGLECONNECTEDLAYOUT);
    // search_view maps to 281 like any other layout, so a single-view request reaches case 281 in
    // internalGetViewDataBinding5. 281 is also the only value the View[] overload of getDataBinder
    // checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.send_voip_connected_layout, LAYOUT_SENDVOIPCONNECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.send_voip_single_connected_layout, LAYOUT_SENDVOIPSINGLECONNECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.sidebar_list_item_data_layout, LAYOUT_SIDEBARLISTITEMDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.sidebar_list_item_title_layout, LAYOUT_SIDEBARLISTITEMTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.tab_bottom, LAYOUT_TABBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.title_bar_layout_multi_voip, LAYOUT_TITLEBARLAYOUTMULTIVOIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.title_bar_one_mvvm, LAYOUT_TITLEBARONEMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.toolbar_meeting_mvvm, LAYOUT_TOOLBARMEETINGMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.toolbar_mvvm, LAYOUT_TOOLBARMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.view_chat_edit_msg_layout, LAYOUT_VIEWCHATEDITMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.voip_multi_other_layout, LAYOUT_VOIPMULTIOTHERLAYOUT);
    // The last put maps voip_single_other_layout to 293. That is the highest local number and the
    // 293rd entry, matching the capacity passed to SparseIntArray above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrelia.immos.R.layout.voip_single_other_layout, LAYOUT_VOIPSINGLEOTHERLAYOUT);
  }

  /**
   * Maps a local layout id (1 to 50) and its view tag to the matching generated binding
   * implementation; returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case label is the literal value of a LAYOUT_ constant from 1 to 50, not the constant's
    // name. Every case ends in a return or a throw, so control never falls through into the next
    // case.
    switch(layoutId) {
      // Trace: for R.layout.activity_about_us_layout_mvvm, the lookup gives 1 and (1 - 1) / 50 = 0
      // selects this helper. The tag "layout/activity_about_us_layout_mvvm_0" builds the binding;
      // any other non-null tag throws.
      case  1: {
        // The literal sits on the left of equals because the tag is a plain Object. String.equals
        // returns false for anything that is not an equal String, so a non-String tag, such as an
        // Integer, falls through to the throw.
        if ("layout/activity_about_us_layout_mvvm_0".equals(tag)) {
          // A new binding object is built on every call. The mapper keeps no reference to it and
          // caches nothing, so repeated calls for the same view produce separate instances.
          return new ActivityAboutUsLayoutMvvmBindingImpl(component, view);
        }
        // The message joins the tag by string concatenation, which uses the tag's toString. The
        // exception is unchecked and is not caught anywhere in this class, so it travels out of
        // getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for activity_about_us_layout_mvvm is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_ai_command_layout_0".equals(tag)) {
          return new ActivityAddAiCommandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ai_command_layout is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_friends_layout_0".equals(tag)) {
          return new ActivityAddFriendsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friends_layout is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_app_logger_0".equals(tag)) {
          return new ActivityAppLoggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_logger is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_app_logger_item_0".equals(tag)) {
          return new ActivityAppLoggerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_logger_item is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_apply_add_friend_layout_0".equals(tag)) {
          return new ActivityApplyAddFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_add_friend_layout is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_apply_del_account_layout_0".equals(tag)) {
          return new ActivityApplyDelAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_del_account_layout is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_bind_info_layout_0".equals(tag)) {
          return new ActivityBindInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_info_layout is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_black_list_layout_0".equals(tag)) {
          return new ActivityBlackListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list_layout is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_camera_layout2_0".equals(tag)) {
          return new ActivityCameraLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_layout2 is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_change_login_0".equals(tag)) {
          return new ActivityChangeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_login is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_chat_album_list_layout_0".equals(tag)) {
          return new ActivityChatAlbumListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_album_list_layout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_chat_bg_layout_0".equals(tag)) {
          return new ActivityChatBgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_bg_layout is invalid. Received: " + tag);
      }
      // Case 14 accepts only "layout/activity_chat_gpt_layout_0". The tag is read once in
      // getDataBinder and passed in, so this comparison sees exactly the object getTag returned.
      case  14: {
        if ("layout/activity_chat_gpt_layout_0".equals(tag)) {
          return new ActivityChatGptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_gpt_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_chat_msg_forget_password_0".equals(tag)) {
          return new ActivityChatMsgForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_forget_password is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_chat_msg_mvvm_0".equals(tag)) {
          return new ActivityChatMsgMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_mvvm is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_chat_msg_toolbar_0".equals(tag)) {
          return new ActivityChatMsgToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_toolbar is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_chat_msg_toolbar_multiselect_0".equals(tag)) {
          return new ActivityChatMsgToolbarMultiselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_toolbar_multiselect is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_chat_msg_verify_password_0".equals(tag)) {
          return new ActivityChatMsgVerifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_verify_password is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_chat_single_set_layout_0".equals(tag)) {
          return new ActivityChatSingleSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_single_set_layout is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_choose_country_layout_0".equals(tag)) {
          return new ActivityChooseCountryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_country_layout is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_choose_photos_my_0".equals(tag)) {
          return new ActivityChoosePhotosMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_photos_my is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_choose_time_zone_layout_0".equals(tag)) {
          return new ActivityChooseTimeZoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_time_zone_layout is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_create_pass_layout_0".equals(tag)) {
          return new ActivityCreatePassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pass_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_destroy_password_layout_0".equals(tag)) {
          return new ActivityDestroyPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destroy_password_layout is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_down_load_file_layout_0".equals(tag)) {
          return new ActivityDownLoadFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_load_file_layout is invalid. Received: " + tag);
      }
      // Case 27 belongs to activity_edit_account_layout_mvvm. The _mvvm part is part of both the
      // resource name and the tag, so both have to match the view's tag character for character.
      case  27: {
        if ("layout/activity_edit_account_layout_mvvm_0".equals(tag)) {
          return new ActivityEditAccountLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_account_layout_mvvm is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_edit_address_layout_0".equals(tag)) {
          return new ActivityEditAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address_layout is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_edit_content_layout_0".equals(tag)) {
          return new ActivityEditContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_content_layout is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_edit_location_layout_0".equals(tag)) {
          return new ActivityEditLocationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_location_layout is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_edit_nick_name_layout_0".equals(tag)) {
          return new ActivityEditNickNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nick_name_layout is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_edit_sign_layout_mvvm_0".equals(tag)) {
          return new ActivityEditSignLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_sign_layout_mvvm is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_edit_user_info_layout_0".equals(tag)) {
          return new ActivityEditUserInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info_layout is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_emoji_item_details_0".equals(tag)) {
          return new ActivityEmojiItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emoji_item_details is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_expression_details_0".equals(tag)) {
          return new ActivityExpressionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_details is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_expression_details_item_0".equals(tag)) {
          return new ActivityExpressionDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_details_item is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_expression_home_0".equals(tag)) {
          return new ActivityExpressionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_home is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_expression_home_recommend_item_content_0".equals(tag)) {
          return new ActivityExpressionHomeRecommendItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_home_recommend_item_content is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_expression_home_recommend_item_title_0".equals(tag)) {
          return new ActivityExpressionHomeRecommendItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_home_recommend_item_title is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_expression_home_slideshow_item_0".equals(tag)) {
          return new ActivityExpressionHomeSlideshowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_home_slideshow_item is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_favor_detail_layout_0".equals(tag)) {
          return new ActivityFavorDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favor_detail_layout is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_favor_layout_0".equals(tag)) {
          return new ActivityFavorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favor_layout is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_file_picker_0".equals(tag)) {
          return new ActivityFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_picker is invalid. Received: " + tag);
      }
      // Case 44 expects "layout/activity_forgetpassword_0", built from the resource name
      // activity_forgetpassword exactly as it stands.
      case  44: {
        if ("layout/activity_forgetpassword_0".equals(tag)) {
          return new ActivityForgetpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_friend_request_detail_layout_0".equals(tag)) {
          return new ActivityFriendRequestDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_request_detail_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_ges_login_iden_layout_0".equals(tag)) {
          return new ActivityGesLoginIdenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ges_login_iden_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_gesture_pass_layout_0".equals(tag)) {
          return new ActivityGesturePassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_pass_layout is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_group_approval_notify_list_0".equals(tag)) {
          return new ActivityGroupApprovalNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_approval_notify_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_group_chat_detail_layout_0".equals(tag)) {
          return new ActivityGroupChatDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_detail_layout is invalid. Received: " + tag);
      }
      // Case 50 is the last label in this helper. Id 51 is already routed to
      // internalGetViewDataBinding1 by getDataBinder, so no lower-block id ever arrives here
      // unmatched.
      case  50: {
        if ("layout/activity_group_invite_detail_layout_0".equals(tag)) {
          return new ActivityGroupInviteDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_invite_detail_layout is invalid. Received: " + tag);
      }
      // getDataBinder sends only ids 1 to 50 here, so this branch runs only when the method is
      // called directly with some other id. The null it returns tells the caller that no binding
      // was made.
      default:
        return null;
    }
  }

  // Maps layout IDs to their binding implementations. For layout IDs 51 through
  // 100, the view's tag is checked against the expected layout tag and the
  // matching binding is created; any other ID gives null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default label here. An id outside 51 to 100 leaves the switch and reaches the
    // return null below, the same result as the default branch in the first helper.
    switch(internalId) {
      // Trace: activity_group_manage_layout looks up to 51, and (51 - 1) / 50 = 1 selects this
      // helper. A tag of "layout/activity_group_manage_layout_0" yields
      // ActivityGroupManageLayoutBindingImpl.
      case  51: {
        if ("layout/activity_group_manage_layout_0".equals(tag)) {
          return new ActivityGroupManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_manage_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_group_member_layout_0".equals(tag)) {
          return new ActivityGroupMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_group_member_manage_layout_0".equals(tag)) {
          return new ActivityGroupMemberManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_manage_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_group_name_layout_0".equals(tag)) {
          return new ActivityGroupNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_name_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_group_qrcode_layout_0".equals(tag)) {
          return new ActivityGroupQrcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_qrcode_layout is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_group_tip_layout_0".equals(tag)) {
          return new ActivityGroupTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_tip_layout is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_image_preview3_layout_0".equals(tag)) {
          return new ActivityImagePreview3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview3_layout is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_image_preview4_layout_0".equals(tag)) {
          return new ActivityImagePreview4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview4_layout is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_join_meet_mut_set_layout_0".equals(tag)) {
          return new ActivityJoinMeetMutSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_meet_mut_set_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_join_meeting_layout_0".equals(tag)) {
          return new ActivityJoinMeetingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_meeting_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_lang_layout_0".equals(tag)) {
          return new ActivityLangLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lang_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_location_google_0".equals(tag)) {
          return new ActivityLocationGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_google is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_location_send_0".equals(tag)) {
          return new ActivityLocationSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_send is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_location_send_search_0".equals(tag)) {
          return new ActivityLocationSendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_send_search is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_location_send_toobar_0".equals(tag)) {
          return new ActivityLocationSendToobarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_send_toobar is invalid. Received: " + tag);
      }
      // Case 66 is activity_login. Its tag string ends right after the name, so a view tagged
      // "layout/activity_login_pass_layout_0" cannot pass this check even though both names start
      // with activity_login.
      case  66: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_login_device_manage_layout_0".equals(tag)) {
          return new ActivityLoginDeviceManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_device_manage_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_login_pass_layout_0".equals(tag)) {
          return new ActivityLoginPassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pass_layout is invalid. Received: " + tag);
      }
      // Case 69 comes after 67 and 68 here, in numeric order, while its constant is declared
      // before them. A switch on an int finds the label by value, so the order of labels in the
      // source does not change which case runs.
      case  69: {
        if ("layout/activity_loginauth_qrcode_layout_0".equals(tag)) {
          return new ActivityLoginauthQrcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginauth_qrcode_layout is invalid. Received: " + tag);
      }
      // The tag must be exactly "layout/activity_main_0". The resource id alone picks this case
      // and the tag only confirms it, so a view tagged "layout/activity_main2_0" arriving here
      // fails equals and throws.
      case  70: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_main3_0".equals(tag)) {
          return new ActivityMain3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main3 is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_meet_chat_tip_layout_0".equals(tag)) {
          return new ActivityMeetChatTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meet_chat_tip_layout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_meet_history_layout_0".equals(tag)) {
          return new ActivityMeetHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meet_history_layout is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_meet_set_layout_0".equals(tag)) {
          return new ActivityMeetSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meet_set_layout is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_meeting_change_numb_layout_0".equals(tag)) {
          return new ActivityMeetingChangeNumbLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_change_numb_layout is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_meeting_detail_layout_0".equals(tag)) {
          return new ActivityMeetingDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_detail_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_meeting_history_detail_layout_0".equals(tag)) {
          return new ActivityMeetingHistoryDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_history_detail_layout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_meeting_layout_0".equals(tag)) {
          return new ActivityMeetingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_layout is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_meeting_list_layout_0".equals(tag)) {
          return new ActivityMeetingListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_list_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_meeting_qr_detail_layout_0".equals(tag)) {
          return new ActivityMeetingQrDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_qr_detail_layout is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_meeting_qr_layout_0".equals(tag)) {
          return new ActivityMeetingQrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_qr_layout is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_meetting_time_come_0".equals(tag)) {
          return new ActivityMeettingTimeComeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meetting_time_come is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_multi_voip_layout_0".equals(tag)) {
          return new ActivityMultiVoipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_voip_layout is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_my_expression_0".equals(tag)) {
          return new ActivityMyExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expression is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_my_expression_drag_sort_layout_0".equals(tag)) {
          return new ActivityMyExpressionDragSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expression_drag_sort_layout is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_my_expression_item_content_0".equals(tag)) {
          return new ActivityMyExpressionItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expression_item_content is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_my_expression_item_favorite_head_0".equals(tag)) {
          return new ActivityMyExpressionItemFavoriteHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expression_item_favorite_head is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_my_favor_emoji_sticker_layout_0".equals(tag)) {
          return new ActivityMyFavorEmojiStickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_favor_emoji_sticker_layout is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_my_qrcode_layout_0".equals(tag)) {
          return new ActivityMyQrcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode_layout is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_my_setting_layout_0".equals(tag)) {
          return new ActivityMySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_setting_layout is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_my_setting_layout_mvvm_0".equals(tag)) {
          return new ActivityMySettingLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_setting_layout_mvvm is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_nearby_person_layout_0".equals(tag)) {
          return new ActivityNearbyPersonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_person_layout is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_new_device_login_layout_0".equals(tag)) {
          return new ActivityNewDeviceLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_device_login_layout is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_new_friend_layout_0".equals(tag)) {
          return new ActivityNewFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend_layout is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_numb_pass_layout_0".equals(tag)) {
          return new ActivityNumbPassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_numb_pass_layout is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_pay_test_layout_0".equals(tag)) {
          return new ActivityPayTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_test_layout is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_pick_file_layout_0".equals(tag)) {
          return new ActivityPickFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_file_layout is invalid. Received: " + tag);
      }
      // Case 100 is the highest label in this helper and matches the top of its block, since (100
      // - 1) / 50 = 1.
      case  100: {
        if ("layout/activity_pick_user_new_layout_0".equals(tag)) {
          return new ActivityPickUserNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_user_new_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched none of the cases 51 to 100. Each matching case has already
    // returned or thrown.
    return null;
  }

  /**
   * Handles local ids 101 to 150, the third block, which getDataBinder picks when (id - 1) / 50 is
   * 2. For example, 135 gives 134 / 50 = 2. Like the other helpers, it checks the tag before
   * constructing anything, so a wrong tag never creates a binding.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels cover 101 to 150 without gaps, one per layout. Like the second helper, this
    // switch has no default and relies on the return null after it.
    switch(internalId) {
        // Trace: activity_prelogin looks up to 101, and (101 - 1) / 50 = 2 picks this helper. The
        // tag "layout/activity_prelogin_0" returns ActivityPreloginBindingImpl.
        case  101: {
          if ("layout/activity_prelogin_0".equals(tag)) {
            return new ActivityPreloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prelogin is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/activity_preview_album_0".equals(tag)) {
            return new ActivityPreviewAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_album is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/activity_preview_meet_layout_0".equals(tag)) {
            return new ActivityPreviewMeetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_meet_layout is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/activity_preview_transport_msg_layout_0".equals(tag)) {
            return new ActivityPreviewTransportMsgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_transport_msg_layout is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/activity_rebot_layout_0".equals(tag)) {
            return new ActivityRebotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebot_layout is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/activity_remark_layout_0".equals(tag)) {
            return new ActivityRemarkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remark_layout is invalid. Received: " + tag);
        }
        // Case 108 expects "layout/activity_scan_layout_0". The sibling layouts
        // activity_scan_layout3 and activity_scan_layout4 have their own cases, 109 and 110, with
        // their own tags.
        case  108: {
          if ("layout/activity_scan_layout_0".equals(tag)) {
            return new ActivityScanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_layout is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/activity_scan_layout3_0".equals(tag)) {
            return new ActivityScanLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_layout3 is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/activity_scan_layout4_0".equals(tag)) {
            return new ActivityScanLayout4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_layout4 is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/activity_search_layout_0".equals(tag)) {
            return new ActivitySearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_layout is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/activity_search_user_layout_0".equals(tag)) {
            return new ActivitySearchUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user_layout is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/activity_send_code_layout_0".equals(tag)) {
            return new ActivitySendCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_code_layout is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/activity_send_code_reset_layout_0".equals(tag)) {
            return new ActivitySendCodeResetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_code_reset_layout is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/activity_set_ai_command_layout_0".equals(tag)) {
            return new ActivitySetAiCommandLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_ai_command_layout is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/activity_set_font_size_layout_0".equals(tag)) {
            return new ActivitySetFontSizeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_font_size_layout is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/activity_set_map_layout_0".equals(tag)) {
            return new ActivitySetMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_map_layout is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/activity_single_chat_detail_layout_0".equals(tag)) {
            return new ActivitySingleChatDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_chat_detail_layout is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/activity_single_voip_layout_0".equals(tag)) {
            return new ActivitySingleVoipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_voip_layout is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/activity_splash2_layout_0".equals(tag)) {
            return new ActivitySplash2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2_layout is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/activity_splash2_layout2_0".equals(tag)) {
            return new ActivitySplash2Layout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2_layout2 is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/activity_switch_account_layout_0".equals(tag)) {
            return new ActivitySwitchAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_account_layout is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/activity_talk_ai_history_session_layout_0".equals(tag)) {
            return new ActivityTalkAiHistorySessionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk_ai_history_session_layout is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/activity_talk_ai_layout_0".equals(tag)) {
            return new ActivityTalkAiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk_ai_layout is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/activity_test_audio_layout_0".equals(tag)) {
            return new ActivityTestAudioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_audio_layout is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/activity_third_platform_login_layout_0".equals(tag)) {
            return new ActivityThirdPlatformLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_platform_login_layout is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/activity_transpond_object_0".equals(tag)) {
            return new ActivityTranspondObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transpond_object is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/activity_user_head_layout_0".equals(tag)) {
            return new ActivityUserHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_head_layout is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/activity_user_info_layout_0".equals(tag)) {
            return new ActivityUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_layout is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/activity_vip_detail_layout_0".equals(tag)) {
            return new ActivityVipDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_detail_layout is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/activity_vip_detail_layout2_0".equals(tag)) {
            return new ActivityVipDetailLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_detail_layout2 is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/activity_vip_privilege_layout_0".equals(tag)) {
            return new ActivityVipPrivilegeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_privilege_layout is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/activity_web_layout_0".equals(tag)) {
            return new ActivityWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // chat_gpt_recorder_layout is the first case whose resource name does not start with
        // activity_. The same pattern applies: the tag is "layout/" plus the resource name plus
        // "_0".
        case  135: {
          if ("layout/chat_gpt_recorder_layout_0".equals(tag)) {
            return new ChatGptRecorderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gpt_recorder_layout is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/chat_sendmsg_reply_layout_0".equals(tag)) {
            return new ChatSendmsgReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_sendmsg_reply_layout is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/dialog_black_notify_layout_0".equals(tag)) {
            return new DialogBlackNotifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_black_notify_layout is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/dialog_bottom_audio_video_select_layout_0".equals(tag)) {
            return new DialogBottomAudioVideoSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_audio_video_select_layout is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/dialog_chat_group_join_chat_layout_0".equals(tag)) {
            return new DialogChatGroupJoinChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_group_join_chat_layout is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/dialog_chat_group_tip_layout_0".equals(tag)) {
            return new DialogChatGroupTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_group_tip_layout is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/dialog_open_notify_layout_0".equals(tag)) {
            return new DialogOpenNotifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_notify_layout is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/dialog_other_device_login_layout_0".equals(tag)) {
            return new DialogOtherDeviceLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_device_login_layout is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/dialog_preview_more_0".equals(tag)) {
            return new DialogPreviewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_more is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/dialog_preview_more_item_0".equals(tag)) {
            return new DialogPreviewMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_more_item is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/dialog_privacy_agree_layout_0".equals(tag)) {
            return new DialogPrivacyAgreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agree_layout is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/dialog_send_file_card_confirm_layout_0".equals(tag)) {
            return new DialogSendFileCardConfirmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_file_card_confirm_layout is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/dialog_visitingcard_confirm_0".equals(tag)) {
            return new DialogVisitingcardConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_visitingcard_confirm is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/foot_favor_layout_0".equals(tag)) {
            return new FootFavorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_favor_layout is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        // Case 150 is the last label of the third block. The next id, 151, gives (151 - 1) / 50 =
        // 3 and goes to internalGetViewDataBinding3.
        case  150: {
          if ("layout/fragment_chat_list_item_file_helper_mvvm_0".equals(tag)) {
            return new FragmentChatListItemFileHelperMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list_item_file_helper_mvvm is invalid. Received: " + tag);
        }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never sends here.
    return null;
  }

  /*
   * Picks the generated binding class for a layout id, checks the tag supplied for
   * that layout, and returns a new instance, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // This helper names its parameter localizedLayoutId, but it holds the same local number the
    // other helpers receive. Its labels run from 151 to 200, and there is no default branch.
    switch(localizedLayoutId) {
      // Trace: fragment_chat_list_item_msg_customer_mvvm looks up to 151, and (151 - 1) / 50 = 3
      // selects this helper. The matching tag builds
      // FragmentChatListItemMsgCustomerMvvmBindingImpl.
      case 151: {
        if ("layout/fragment_chat_list_item_msg_customer_mvvm_0".equals(tag)) {
          return new FragmentChatListItemMsgCustomerMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list_item_msg_customer_mvvm is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_chat_list_item_msg_group_mvvm_0".equals(tag)) {
          return new FragmentChatListItemMsgGroupMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list_item_msg_group_mvvm is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_chat_list_item_msg_single_mvvm_0".equals(tag)) {
          return new FragmentChatListItemMsgSingleMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list_item_msg_single_mvvm is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_chat_list_item_msg_system_mvvm_0".equals(tag)) {
          return new FragmentChatListItemMsgSystemMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list_item_msg_system_mvvm is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_chat_list_mvvm_0".equals(tag)) {
          return new FragmentChatListMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list_mvvm is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_emoji_0".equals(tag)) {
          return new FragmentEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_emoji_list_item_0".equals(tag)) {
          return new FragmentEmojiListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_list_item is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_favor_layout_0".equals(tag)) {
          return new FragmentFavorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favor_layout is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_file_all_0".equals(tag)) {
          return new FragmentFileAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_all is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_file_normal_0".equals(tag)) {
          return new FragmentFileNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_normal is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_group_layout_0".equals(tag)) {
          return new FragmentGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_layout is invalid. Received: " + tag);
      }
      // Case 162 is fragment_image_preview3_layout and case 163 is the plain
      // fragment_image_preview_layout. Both tags are checked exactly, so they are never confused
      // with each other.
      case 162: {
        if ("layout/fragment_image_preview3_layout_0".equals(tag)) {
          return new FragmentImagePreview3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview3_layout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_image_preview_layout_0".equals(tag)) {
          return new FragmentImagePreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview_layout is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_meeting_layout_0".equals(tag)) {
          return new FragmentMeetingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_layout is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_mvvm_base_0".equals(tag)) {
          return new FragmentMvvmBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mvvm_base is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_phone_contact_0".equals(tag)) {
          return new FragmentPhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_contact is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_phone_contact_new_0".equals(tag)) {
          return new FragmentPhoneContactNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_contact_new is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_photos_list_layout_0".equals(tag)) {
          return new FragmentPhotosListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photos_list_layout is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_pick_file_layout_0".equals(tag)) {
          return new FragmentPickFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_file_layout is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_preview4_layout_0".equals(tag)) {
          return new FragmentPreview4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview4_layout is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_transpond_object_chat_0".equals(tag)) {
          return new FragmentTranspondObjectChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_chat is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_transpond_object_chat_item_content_0".equals(tag)) {
          return new FragmentTranspondObjectChatItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_chat_item_content is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_transpond_object_chat_item_title_0".equals(tag)) {
          return new FragmentTranspondObjectChatItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_chat_item_title is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_transpond_object_checked_item_0".equals(tag)) {
          return new FragmentTranspondObjectCheckedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_checked_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_transpond_object_friend_0".equals(tag)) {
          return new FragmentTranspondObjectFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_friend is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_transpond_object_friend_item_content_0".equals(tag)) {
          return new FragmentTranspondObjectFriendItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_friend_item_content is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_transpond_object_friend_item_title_0".equals(tag)) {
          return new FragmentTranspondObjectFriendItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_friend_item_title is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_transpond_object_group_0".equals(tag)) {
          return new FragmentTranspondObjectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_group is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_transpond_object_group_item_content_0".equals(tag)) {
          return new FragmentTranspondObjectGroupItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_group_item_content is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_transpond_object_group_item_title_0".equals(tag)) {
          return new FragmentTranspondObjectGroupItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_group_item_title is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_transpond_object_his_item_0".equals(tag)) {
          return new FragmentTranspondObjectHisItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transpond_object_his_item is invalid. Received: " + tag);
      }
      // Case 183 expects "layout/head_favor_detail_layout_0", while case 184 expects
      // "layout/header_gpt_tip_layout_0". The head_ and header_ prefixes belong to different
      // resources.
      case 183: {
        if ("layout/head_favor_detail_layout_0".equals(tag)) {
          return new HeadFavorDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_favor_detail_layout is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/header_gpt_tip_layout_0".equals(tag)) {
          return new HeaderGptTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_gpt_tip_layout is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_account_list_layout_0".equals(tag)) {
          return new ItemAccountListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_list_layout is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_ai_require_layout_0".equals(tag)) {
          return new ItemAiRequireLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_require_layout is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_auto_del_msg_time_layout_0".equals(tag)) {
          return new ItemAutoDelMsgTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_del_msg_time_layout is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_black_list_layout_0".equals(tag)) {
          return new ItemBlackListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list_layout is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_chat_bg_layout_0".equals(tag)) {
          return new ItemChatBgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bg_layout is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_chat_msg_view_text_reply_layout_0".equals(tag)) {
          return new ItemChatMsgViewTextReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_msg_view_text_reply_layout is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_choose_country_head_layout_0".equals(tag)) {
          return new ItemChooseCountryHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_country_head_layout is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_choose_country_layout_0".equals(tag)) {
          return new ItemChooseCountryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_country_layout is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_choose_time_zone_layout_0".equals(tag)) {
          return new ItemChooseTimeZoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_time_zone_layout is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_delay_msg_time_layout_0".equals(tag)) {
          return new ItemDelayMsgTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delay_msg_time_layout is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_emoji_image_view_0".equals(tag)) {
          return new ItemEmojiImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_image_view is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_emoji_title_0".equals(tag)) {
          return new ItemEmojiTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_title is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_favor_detail_file_list_layout_0".equals(tag)) {
          return new ItemFavorDetailFileListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_detail_file_list_layout is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_favor_detail_preview_audio_layout_0".equals(tag)) {
          return new ItemFavorDetailPreviewAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_detail_preview_audio_layout is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_favor_detail_preview_img_layout_0".equals(tag)) {
          return new ItemFavorDetailPreviewImgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_detail_preview_img_layout is invalid. Received: " + tag);
      }
      // Case 200 ends the fourth block, since (200 - 1) / 50 = 3. Id 201 gives 4 and is handled by
      // internalGetViewDataBinding4.
      case 200: {
        if ("layout/item_favor_detail_preview_text_layout_0".equals(tag)) {
          return new ItemFavorDetailPreviewTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_detail_preview_text_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200. A null here makes getDataBinder return null too.
    return null;
  }

  // Maps a layout id, received with a tag, to the matching item layout binding for ids 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 201 to 250. Each case compares the tag first and builds its item binding only on a
    // match, and an unmatched id falls out to return null.
    switch(internalId) {
      // Trace: item_favor_detail_preview_unknow_layout looks up to 201, and (201 - 1) / 50 = 4
      // selects this helper. The tag has to be "layout/item_favor_detail_preview_unknow_layout_0",
      // spelled exactly as the resource name.
      case  201: {
        if ("layout/item_favor_detail_preview_unknow_layout_0".equals(tag)) {
          return new ItemFavorDetailPreviewUnknowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_detail_preview_unknow_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_favor_detail_preview_video_layout_0".equals(tag)) {
          return new ItemFavorDetailPreviewVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_detail_preview_video_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_favor_detail_video_list_layout_0".equals(tag)) {
          return new ItemFavorDetailVideoListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_detail_video_list_layout is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_favor_list_audio_layout_0".equals(tag)) {
          return new ItemFavorListAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_audio_layout is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_favor_list_card_layout_0".equals(tag)) {
          return new ItemFavorListCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_card_layout is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_favor_list_emoji_layout_0".equals(tag)) {
          return new ItemFavorListEmojiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_emoji_layout is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_favor_list_file_layout_0".equals(tag)) {
          return new ItemFavorListFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_file_layout is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_favor_list_image_layout_0".equals(tag)) {
          return new ItemFavorListImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_image_layout is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_favor_list_link_layout_0".equals(tag)) {
          return new ItemFavorListLinkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_link_layout is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_favor_list_location_layout_0".equals(tag)) {
          return new ItemFavorListLocationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_location_layout is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_favor_list_text_layout_0".equals(tag)) {
          return new ItemFavorListTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_text_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_favor_list_transport_msg_layout_0".equals(tag)) {
          return new ItemFavorListTransportMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_transport_msg_layout is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_favor_list_unknow_layout_0".equals(tag)) {
          return new ItemFavorListUnknowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_unknow_layout is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_favor_list_video_layout_0".equals(tag)) {
          return new ItemFavorListVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_list_video_layout is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_gpt_his_content_layout_0".equals(tag)) {
          return new ItemGptHisContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gpt_his_content_layout is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_group_approval_layout_0".equals(tag)) {
          return new ItemGroupApprovalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_approval_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_group_invite_member_layout_0".equals(tag)) {
          return new ItemGroupInviteMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_invite_member_layout is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_group_list_layout_0".equals(tag)) {
          return new ItemGroupListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_list_layout is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_group_member_layout_0".equals(tag)) {
          return new ItemGroupMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member_layout is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_group_member_manage_layout_0".equals(tag)) {
          return new ItemGroupMemberManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member_manage_layout is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_group_member_manage_res_layout_0".equals(tag)) {
          return new ItemGroupMemberManageResLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member_manage_res_layout is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_head_tip_content_layout_0".equals(tag)) {
          return new ItemHeadTipContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_tip_content_layout is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_head_tip_layout_0".equals(tag)) {
          return new ItemHeadTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_tip_layout is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_his_detail_talk_ai_layout_0".equals(tag)) {
          return new ItemHisDetailTalkAiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_detail_talk_ai_layout is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_his_talk_ai_layout_0".equals(tag)) {
          return new ItemHisTalkAiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_talk_ai_layout is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_login_record_layout_0".equals(tag)) {
          return new ItemLoginRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_record_layout is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_meet_emoji_image_view_0".equals(tag)) {
          return new ItemMeetEmojiImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet_emoji_image_view is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_meet_hand_up_layout_0".equals(tag)) {
          return new ItemMeetHandUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet_hand_up_layout is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_meet_manage_person_layout_0".equals(tag)) {
          return new ItemMeetManagePersonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet_manage_person_layout is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_meeting_video_layout_0".equals(tag)) {
          return new ItemMeetingVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_video_layout is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_menu_child_talk_ai_layout_0".equals(tag)) {
          return new ItemMenuChildTalkAiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_child_talk_ai_layout is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_menu_talk_ai_layout_0".equals(tag)) {
          return new ItemMenuTalkAiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_talk_ai_layout is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_mf_bottom_tuttom_layout_0".equals(tag)) {
          return new ItemMfBottomTuttomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mf_bottom_tuttom_layout is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_multi_media_grid_member_0".equals(tag)) {
          return new ItemMultiMediaGridMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_media_grid_member is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_my_emoji_drag_sort_layout_0".equals(tag)) {
          return new ItemMyEmojiDragSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_emoji_drag_sort_layout is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_my_favor_emoji_layout_0".equals(tag)) {
          return new ItemMyFavorEmojiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_favor_emoji_layout is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_nearby_person_list_layout_0".equals(tag)) {
          return new ItemNearbyPersonListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_person_list_layout is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_new_friend_list_layout_0".equals(tag)) {
          return new ItemNewFriendListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_friend_list_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_pay_goods_detail_layout_0".equals(tag)) {
          return new ItemPayGoodsDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_goods_detail_layout is invalid. Received: " + tag);
      }
      // Case 240 expects "layout/item_pay_goods_detail_layout2_0". Case 239 expects the same
      // string without the 2, so the digit decides which case a view's tag can pass.
      case  240: {
        if ("layout/item_pay_goods_detail_layout2_0".equals(tag)) {
          return new ItemPayGoodsDetailLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_goods_detail_layout2 is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_pay_goods_layout_0".equals(tag)) {
          return new ItemPayGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_goods_layout is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_pay_order_layout_0".equals(tag)) {
          return new ItemPayOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_order_layout is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_phone_contact_list_content_0".equals(tag)) {
          return new ItemPhoneContactListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_contact_list_content is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_pick_file_fragment_list_layout_0".equals(tag)) {
          return new ItemPickFileFragmentListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_file_fragment_list_layout is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_pick_file_menu_layout_0".equals(tag)) {
          return new ItemPickFileMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_file_menu_layout is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_pop_pick_user_layout_0".equals(tag)) {
          return new ItemPopPickUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_pick_user_layout is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_rv_chat_album_layout_0".equals(tag)) {
          return new ItemRvChatAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_chat_album_layout is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_rv_chat_album_title_layout_0".equals(tag)) {
          return new ItemRvChatAlbumTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_chat_album_title_layout is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_safe_level_layout_0".equals(tag)) {
          return new ItemSafeLevelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safe_level_layout is invalid. Received: " + tag);
      }
      // Case 250 is the top of the fifth block, since (250 - 1) / 50 = 4. The next id belongs to
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/item_swipe_list_layout_0".equals(tag)) {
          return new ItemSwipeListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 250. No case falls through to this line.
    return null;
  }

  /**
   * Handles the sixth block, local ids 251 to 293, which getDataBinder picks when (id - 1) / 50
   * equals 5. Its labels stop at 293, so an id from 294 to 300 would also be routed here and get
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // No default label. Ids without a case leave the switch and reach the final return null.
    switch(localizedLayoutId) {
      // Trace: item_trans_msg_detail_layout looks up to 251, and (251 - 1) / 50 = 5 selects this
      // helper. The tag "layout/item_trans_msg_detail_layout_0" builds
      // ItemTransMsgDetailLayoutBindingImpl.
      case  251: {
        if ("layout/item_trans_msg_detail_layout_0".equals(tag)) {
          return new ItemTransMsgDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trans_msg_detail_layout is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_user_status_layout_0".equals(tag)) {
          return new ItemUserStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_status_layout is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_vip_detail_layout_0".equals(tag)) {
          return new ItemVipDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail_layout is invalid. Received: " + tag);
      }
      // Case 254 expects "layout/layout_multi_receive_waiting_call_0". The repeated word is
      // intended: the resource name starts with layout_.
      case  254: {
        if ("layout/layout_multi_receive_waiting_call_0".equals(tag)) {
          return new LayoutMultiReceiveWaitingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_receive_waiting_call is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/layout_multi_send_waiting_call_0".equals(tag)) {
          return new LayoutMultiSendWaitingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_send_waiting_call is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/list_add_account_layout_0".equals(tag)) {
          return new ListAddAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_add_account_layout is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/list_self_seting_layout_0".equals(tag)) {
          return new ListSelfSetingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_self_seting_layout is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/pop_bind_phone_layout_0".equals(tag)) {
          return new PopBindPhoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bind_phone_layout is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/pop_chat_gpt_layout_0".equals(tag)) {
          return new PopChatGptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_chat_gpt_layout is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/pop_choose_ai_command_layout_0".equals(tag)) {
          return new PopChooseAiCommandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_choose_ai_command_layout is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/pop_choose_auto_del_msg_time_layout_0".equals(tag)) {
          return new PopChooseAutoDelMsgTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_choose_auto_del_msg_time_layout is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/pop_del_acc_layout_0".equals(tag)) {
          return new PopDelAccLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_del_acc_layout is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/pop_edit_status_layout_0".equals(tag)) {
          return new PopEditStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_edit_status_layout is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/pop_meet_change_name_layout_0".equals(tag)) {
          return new PopMeetChangeNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_change_name_layout is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/pop_meet_chat_layout_0".equals(tag)) {
          return new PopMeetChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_chat_layout is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/pop_meet_chat_set_layout_0".equals(tag)) {
          return new PopMeetChatSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_chat_set_layout is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/pop_meet_emoji_layout_0".equals(tag)) {
          return new PopMeetEmojiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_emoji_layout is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/pop_meet_hand_up_list_layout_0".equals(tag)) {
          return new PopMeetHandUpListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_hand_up_list_layout is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/pop_meet_info_layout_0".equals(tag)) {
          return new PopMeetInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_info_layout is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/pop_meet_kick_member_layout_0".equals(tag)) {
          return new PopMeetKickMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_kick_member_layout is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/pop_meet_member_info_layout_0".equals(tag)) {
          return new PopMeetMemberInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_member_info_layout is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/pop_meet_more_operate_layout_0".equals(tag)) {
          return new PopMeetMoreOperateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_more_operate_layout is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/pop_meet_select_send_menu_layout_0".equals(tag)) {
          return new PopMeetSelectSendMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meet_select_send_menu_layout is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/pop_multifunctional_layout_0".equals(tag)) {
          return new PopMultifunctionalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_multifunctional_layout is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/pop_photo_set_original_layout_0".equals(tag)) {
          return new PopPhotoSetOriginalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_photo_set_original_layout is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/pop_pick_user_layout_0".equals(tag)) {
          return new PopPickUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_pick_user_layout is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/pop_sys_share_layout_0".equals(tag)) {
          return new PopSysShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sys_share_layout is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/popview_auto_sign_layout_0".equals(tag)) {
          return new PopviewAutoSignLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popview_auto_sign_layout is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/receive_voip_connected_layout_0".equals(tag)) {
          return new ReceiveVoipConnectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_voip_connected_layout is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/receive_voip_single_connected_layout_0".equals(tag)) {
          return new ReceiveVoipSingleConnectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_voip_single_connected_layout is invalid. Received: " + tag);
      }
      // search_view is the only case here that does not pass the single view straight through. Its
      // binding class is constructed with an array of views, the same form the View[] overload of
      // getDataBinder uses.
      case  281: {
        if ("layout/search_view_0".equals(tag)) {
          // Wraps the single view in a one-element array so both getDataBinder overloads reach the
          // same SearchViewBindingImpl constructor. Here the array holds only the view whose tag
          // was checked.
          return new SearchViewBindingImpl(component, new View[]{view});
        }
        // The message names search_view, the same text the View[] overload throws, so a mismatched
        // tag fails the same way on either path.
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/send_voip_connected_layout_0".equals(tag)) {
          return new SendVoipConnectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_voip_connected_layout is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/send_voip_single_connected_layout_0".equals(tag)) {
          return new SendVoipSingleConnectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_voip_single_connected_layout is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/sidebar_list_item_data_layout_0".equals(tag)) {
          return new SidebarListItemDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sidebar_list_item_data_layout is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/sidebar_list_item_title_layout_0".equals(tag)) {
          return new SidebarListItemTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sidebar_list_item_title_layout is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/tab_bottom_0".equals(tag)) {
          return new TabBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_bottom is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/title_bar_layout_multi_voip_0".equals(tag)) {
          return new TitleBarLayoutMultiVoipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_layout_multi_voip is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/title_bar_one_mvvm_0".equals(tag)) {
          return new TitleBarOneMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_one_mvvm is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/toolbar_meeting_mvvm_0".equals(tag)) {
          return new ToolbarMeetingMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_meeting_mvvm is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/toolbar_mvvm_0".equals(tag)) {
          return new ToolbarMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_mvvm is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/view_chat_edit_msg_layout_0".equals(tag)) {
          return new ViewChatEditMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_edit_msg_layout is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/voip_multi_other_layout_0".equals(tag)) {
          return new VoipMultiOtherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voip_multi_other_layout is invalid. Received: " + tag);
      }
      // Case 293 is the highest local id in the class. Adding a layout at 294 means adding a case
      // here as well, or the new layout gets null.
      case  293: {
        if ("layout/voip_single_other_layout_0".equals(tag)) {
          return new VoipSingleOtherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voip_single_other_layout is invalid. Received: " + tag);
      }
    }
    // Reached when the id is between 251 and 300 but has no case, which among the shown constants
    // means 294 to 300.
    return null;
  }

  /**
   * Single-view lookup. It returns a new binding for one of this mapper's 293 layouts, returns
   * null for any other resource id, and throws when a known layout's view has no tag or the wrong
   * one. Lookup, tag read and dispatch happen in that order, so a view of an unknown layout is
   * never inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a resource id this mapper does not
    // own yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown, since every stored value is between 1 and 293. The tag is only read
    // after this test, so foreign layouts return null even when their views carry no tag.
    if(localizedLayoutId > 0) {
      // getTag is read once and passed down. Each helper compares this same object against its
      // expected string.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a case, so this is treated as an error
      // with a plain RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper method covers a block of 50 localized layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Examples: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 150 gives 2,
      // id 151 gives 3 and id 293 gives 292 / 50 = 5. Subtracting 1 first keeps each multiple of
      // 50 in the lower block.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      // Index 5 covers 251 to 300, and the helper has cases up to 293. An id above 300 gives 6 or
      // more, so none of these branches matches and the method falls through to return null.
      if(methodIndex == 5) {
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Null tells the caller that this mapper has no binding for the resource id. That is the case
    // for every id missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any local number outside the
    // six blocks.
    return null;
  }

  /**
   * Multi-view lookup, for layouts whose binding is built from several root views. Of the 293
   * local ids, only search_view (281) is handled. Every other known layout returns null here, and
   * an empty or null array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null array or a zero-length array returns null instead
    // of throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method. A resource id this mapper does not own yields 0
    // and skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] and later are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 281 is LAYOUT_SEARCHVIEW. A known layout with any other local id passes the tag check
      // above but then returns null, because no other multi-view binding exists in this class.
      if(localizedLayoutId == 281) {
        if ("layout/search_view_0".equals(tag)) {
          // The caller's array is passed unchanged, unlike the single-view path, which builds a
          // one-element array.
          return new SearchViewBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
    }
    // Returned for empty input, for unknown resource ids, and for every known layout except
    // search_view.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id. For example,
   * "layout/search_view_0" gives R.layout.search_view. An unknown or null tag gives 0, which is
   * not a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also produce 0 here, since no key is null. Returning early skips the
    // map, and with it the loading of InnerLayoutIdLookup, on a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block, which
    // fills all entries. The JVM completes class initialization before any thread can read the
    // field, so concurrent first calls all see the full map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which becomes 0. A found Integer is unboxed to its int resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 17 gives "data"
   * and 54 gives "vModel"; ids without an entry give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so an id such as 55 or -1 yields null
    // instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as-is, so callers must accept null for unknown ids.
    return tmpVal;
  }

  /**
   * Returns the other mappers that the caller consults along with this one. Here that is one
   * mapper, from the androidx baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    /**
     * Holds the nested lookup tables that map layout tags to layout resource IDs and binding
     * variable IDs to their names.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by layout tag, such as "layout/search_view_0", with values being global layout ids.
         * The capacity of 293 matches the number of local layout ids.
         *
         * The initial capacity equals the entry count. HashMap rounds 293 up to a table of 512
         * buckets, and at the default load factor of 0.75 it resizes only after 384 entries (512 ×
         * 0.75), so filling the map never rehashes. More than 384 layouts would cost one resize
         * during initialization, so the number should grow with the list.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);
        static {
            // The first key is the tag case 1 of internalGetViewDataBinding0 expects, and its
            // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1. The two tables
            // are inverses along this path: tag to resource id here, resource id to local number
            // there.
            sKeys.put("layout/activity_about_us_layout_mvvm_0", com.lorrelia.immos.R.layout.activity_about_us_layout_mvvm);
            sKeys.put("layout/activity_add_ai_command_layout_0", com.lorrelia.immos.R.layout.activity_add_ai_command_layout);
            sKeys.put("layout/activity_add_friends_layout_0", com.lorrelia.immos.R.layout.activity_add_friends_layout);
            sKeys.put("layout/activity_app_logger_0", com.lorrelia.immos.R.layout.activity_app_logger);
            sKeys.put("layout/activity_app_logger_item_0", com.lorrelia.immos.R.layout.activity_app_logger_item);
            sKeys.put("layout/activity_apply_add_friend_layout_0", com.lorrelia.immos.R.layout.activity_apply_add_friend_layout);
            sKeys.put("layout/activity_apply_del_account_layout_0", com.lorrelia.immos.R.layout.activity_apply_del_account_layout);
            sKeys.put("layout/activity_bind_info_layout_0", com.lorrelia.immos.R.layout.activity_bind_info_layout);
            sKeys.put("layout/activity_black_list_layout_0", com.lorrelia.immos.R.layout.activity_black_list_layout);
            sKeys.put("layout/activity_camera_layout2_0", com.lorrelia.immos.R.layout.activity_camera_layout2);
            sKeys.put("layout/activity_change_login_0", com.lorrelia.immos.R.layout.activity_change_login);
            sKeys.put("layout/activity_chat_album_list_layout_0", com.lorrelia.immos.R.layout.activity_chat_album_list_layout);
            sKeys.put("layout/activity_chat_bg_layout_0", com.lorrelia.immos.R.layout.activity_chat_bg_layout);
            sKeys.put("layout/activity_chat_gpt_layout_0", com.lorrelia.immos.R.layout.activity_chat_gpt_layout);
            sKeys.put("layout/activity_chat_msg_forget_password_0", com.lorrelia.immos.R.layout.activity_chat_msg_forget_password);
            sKeys.put("layout/activity_chat_msg_mvvm_0", com.lorrelia.immos.R.layout.activity_chat_msg_mvvm);
            sKeys.put("layout/activity_chat_msg_toolbar_0", com.lorrelia.immos.R.layout.activity_chat_msg_toolbar);
            sKeys.put("layout/activity_chat_msg_toolbar_multiselect_0", com.lorrelia.immos.R.layout.activity_chat_msg_toolbar_multiselect);
            sKeys.put("layout/activity_chat_msg_verify_password_0", com.lorrelia.immos.R.layout.activity_chat_msg_verify_password);
            sKeys.put("layout/activity_chat_single_set_layout_0", com.lorrelia.immos.R.layout.activity_chat_single_set_layout);
            sKeys.put("layout/activity_choose_country_layout_0", com.lorrelia.immos.R.layout.activity_choose_country_layout);
            sKeys.put("layout/activity_choose_photos_my_0", com.lorrelia.immos.R.layout.activity_choose_photos_my);
            sKeys.put("layout/activity_choose_time_zone_layout_0", com.lorrelia.immos.R.layout.activity_choose_time_zone_layout);
            sKeys.put("layout/activity_create_pass_layout_0", com.lorrelia.immos.R.layout.activity_create_pass_layout);
            sKeys.put("layout/activity_destroy_password_layout_0", com.lorrelia.immos.R.layout.activity_destroy_password_layout);
            sKeys.put("layout/activity_down_load_file_layout_0", com.lorrelia.immos.R.layout.activity_down_load_file_layout);
            sKeys.put("layout/activity_edit_account_layout_mvvm_0", com.lorrelia.immos.R.layout.activity_edit_account_layout_mvvm);
            sKeys.put("layout/activity_edit_address_layout_0", com.lorrelia.immos.R.layout.activity_edit_address_layout);
            sKeys.put("layout/activity_edit_content_layout_0", com.lorrelia.immos.R.layout.activity_edit_content_layout);
            sKeys.put("layout/activity_edit_location_layout_0", com.lorrelia.immos.R.layout.activity_edit_location_layout);
            sKeys.put("layout/activity_edit_nick_name_layout_0", com.lorrelia.immos.R.layout.activity_edit_nick_name_layout);
            sKeys.put("layout/activity_edit_sign_layout_mvvm_0", com.lorrelia.immos.R.layout.activity_edit_sign_layout_mvvm);
            sKeys.put("layout/activity_edit_user_info_layout_0", com.lorrelia.immos.R.layout.activity_edit_user_info_layout);
            sKeys.put("layout/activity_emoji_item_details_0", com.lorrelia.immos.R.layout.activity_emoji_item_details);
            sKeys.put("layout/activity_expression_details_0", com.lorrelia.immos.R.layout.activity_expression_details);
            sKeys.put("layout/activity_expression_details_item_0", com.lorrelia.immos.R.layout.activity_expression_details_item);
            sKeys.put("layout/activity_expression_home_0", com.lorrelia.immos.R.layout.activity_expression_home);
            sKeys.put("layout/activity_expression_home_recommend_item_content_0", com.lorrelia.immos.R.layout.activity_expression_home_recommend_item_content);
            sKeys.put("layout/activity_expression_home_recommend_item_title_0", com.lorrelia.immos.R.layout.activity_expression_home_recommend_item_title);
            sKeys.put("layout/activity_expression_home_slideshow_item_0", com.lorrelia.immos.R.layout.activity_expression_home_slideshow_item);
            sKeys.put("layout/activity_favor_detail_layout_0", com.lorrelia.immos.R.layout.activity_favor_detail_layout);
            sKeys.put("layout/activity_favor_layout_0", com.lorrelia.immos.R.layout.activity_favor_layout);
            sKeys.put("layout/activity_file_picker_0", com.lorrelia.immos.R.layout.activity_file_picker);
            sKeys.put("layout/activity_forgetpassword_0", com.lorrelia.immos.R.layout.activity_forgetpassword);
            sKeys.put("layout/activity_friend_request_detail_layout_0", com.lorrelia.immos.R.layout.activity_friend_request_detail_layout);
            sKeys.put("layout/activity_ges_login_iden_layout_0", com.lorrelia.immos.R.layout.activity_ges_login_iden_layout);
            sKeys.put("layout/activity_gesture_pass_layout_0", com.lorrelia.immos.R.layout.activity_gesture_pass_layout);
            sKeys.put("layout/activity_group_approval_notify_list_0", com.lorrelia.immos.R.layout.activity_group_approval_notify_list);
            sKeys.put("layout/activity_group_chat_detail_layout_0", com.lorrelia.immos.R.layout.activity_group_chat_detail_layout);
            sKeys.put("layout/activity_group_invite_detail_layout_0", com.lorrelia.immos.R.layout.activity_group_invite_detail_layout);
            sKeys.put("layout/activity_group_manage_layout_0", com.lorrelia.immos.R.layout.activity_group_manage_layout);
            sKeys.put("layout/activity_group_member_layout_0", com.lorrelia.immos.R.layout.activity_group_member_layout);
            sKeys.put("layout/activity_group_member_manage_layout_0", com.lorrelia.immos.R.layout.activity_group_member_manage_layout);
            sKeys.put("layout/activity_group_name_layout_0", com.lorrelia.immos.R.layout.activity_group_name_layout);
            sKeys.put("layout/activity_group_qrcode_layout_0", com.lorrelia.immos.R.layout.activity_group_qrcode_layout);
            sKeys.put("layout/activity_group_tip_layout_0", com.lorrelia.immos.R.layout.activity_group_tip_layout);
            sKeys.put("layout/activity_image_preview3_layout_0", com.lorrelia.immos.R.layout.activity_image_preview3_layout);
            sKeys.put("layout/activity_image_preview4_layout_0", com.lorrelia.immos.R.layout.activity_image_preview4_layout);
            sKeys.put("layout/activity_join_meet_mut_set_layout_0", com.lorrelia.immos.R.layout.activity_join_meet_mut_set_layout);
            sKeys.put("layout/activity_join_meeting_layout_0", com.lorrelia.immos.R.layout.activity_join_meeting_layout);
            sKeys.put("layout/activity_lang_layout_0", com.lorrelia.immos.R.layout.activity_lang_layout);
            sKeys.put("layout/activity_location_google_0", com.lorrelia.immos.R.layout.activity_location_google);
            sKeys.put("layout/activity_location_send_0", com.lorrelia.immos.R.layout.activity_location_send);
            sKeys.put("layout/activity_location_send_search_0", com.lorrelia.immos.R.layout.activity_location_send_search);
            sKeys.put("layout/activity_location_send_toobar_0", com.lorrelia.immos.R.layout.activity_location_send_toobar);
            // "layout/activity_login_0" maps back to R.layout.activity_login, and from there to
            // 66. Keys are compared in full, so this entry is never confused with the longer
            // activity_login_ tags below.
            sKeys.put("layout/activity_login_0", com.lorrelia.immos.R.layout.activity_login);
            sKeys.put("layout/activity_login_device_manage_layout_0", com.lorrelia.immos.R.layout.activity_login_device_manage_layout);
            sKeys.put("layout/activity_login_pass_layout_0", com.lorrelia.immos.R.layout.activity_login_pass_layout);
            // The loginauth tag maps to R.layout.activity_loginauth_qrcode_layout. Here the puts
            // run in the same order as the local numbers 66 to 69.
            sKeys.put("layout/activity_loginauth_qrcode_layout_0", com.lorrelia.immos.R.layout.activity_loginauth_qrcode_layout);
            sKeys.put("layout/activity_main_0", com.lorrelia.immos.R.layout.activity_main);
            sKeys.put("layout/activity_main2_0", com.lorrelia.immos.R.layout.activity_main2);
            sKeys.put("layout/activity_main3_0", com.lorrelia.immos.R.layout.activity_main3);
            sKeys.put("layout/activity_meet_chat_tip_layout_0", com.lorrelia.immos.R.layout.activity_meet_chat_tip_layout);
            sKeys.put("layout/activity_meet_history_layout_0", com.lorrelia.immos.R.layout.activity_meet_history_layout);
            sKeys.put("layout/activity_meet_set_layout_0", com.lorrelia.immos.R.layout.activity_meet_set_layout);
            sKeys.put("layout/activity_meeting_change_numb_layout_0", com.lorrelia.immos.R.layout.activity_meeting_change_numb_layout);
            sKeys.put("layout/activity_meeting_detail_layout_0", com.lorrelia.immos.R.layout.activity_meeting_detail_layout);
            sKeys.put("layout/activity_meeting_history_detail_layout_0", com.lorrelia.immos.R.layout.activity_meeting_history_detail_layout);
            sKeys.put("layout/activity_meeting_layout_0", com.lorrelia.immos.R.layout.activity_meeting_layout);
            sKeys.put("layout/activity_meeting_list_layout_0", com.lorrelia.immos.R.layout.activity_meeting_list_layout);
            sKeys.put("layout/activity_meeting_qr_detail_layout_0", com.lorrelia.immos.R.layout.activity_meeting_qr_detail_layout);
            sKeys.put("layout/activity_meeting_qr_layout_0", com.lorrelia.immos.R.layout.activity_meeting_qr_layout);
            sKeys.put("layout/activity_meetting_time_come_0", com.lorrelia.immos.R.layout.activity_meetting_time_come);
            sKeys.put("layout/activity_mine_0", com.lorrelia.immos.R.layout.activity_mine);
            sKeys.put("layout/activity_multi_voip_layout_0", com.lorrelia.immos.R.layout.activity_multi_voip_layout);
            sKeys.put("layout/activity_my_expression_0", com.lorrelia.immos.R.layout.activity_my_expression);
            sKeys.put("layout/activity_my_expression_drag_sort_layout_0", com.lorrelia.immos.R.layout.activity_my_expression_drag_sort_layout);
            sKeys.put("layout/activity_my_expression_item_content_0", com.lorrelia.immos.R.layout.activity_my_expression_item_content);
            sKeys.put("layout/activity_my_expression_item_favorite_head_0", com.lorrelia.immos.R.layout.activity_my_expression_item_favorite_head);
            sKeys.put("layout/activity_my_favor_emoji_sticker_layout_0", com.lorrelia.immos.R.layout.activity_my_favor_emoji_sticker_layout);
            sKeys.put("layout/activity_my_qrcode_layout_0", com.lorrelia.immos.R.layout.activity_my_qrcode_layout);
            sKeys.put("layout/activity_my_setting_layout_0", com.lorrelia.immos.R.layout.activity_my_setting_layout);
            sKeys.put("layout/activity_my_setting_layout_mvvm_0", com.lorrelia.immos.R.layout.activity_my_setting_layout_mvvm);
            sKeys.put("layout/activity_nearby_person_layout_0", com.lorrelia.immos.R.layout.activity_nearby_person_layout);
            sKeys.put("layout/activity_new_device_login_layout_0", com.lorrelia.immos.R.layout.activity_new_device_login_layout);
            sKeys.put("layout/activity_new_friend_layout_0", com.lorrelia.immos.R.layout.activity_new_friend_layout);
            sKeys.put("layout/activity_numb_pass_layout_0", com.lorrelia.immos.R.layout.activity_numb_pass_layout);
            sKeys.put("layout/activity_pay_test_layout_0", com.lorrelia.immos.R.layout.activity_pay_test_layout);
            sKeys.put("layout/activity_pick_file_layout_0", com.lorrelia.immos.R.layout.activity_pick_file_layout);
            sKeys.put("layout/activity_pick_user_new_layout_0", com.lorrelia.immos.R.layout.activity_pick_user_new_layout);
            sKeys.put("layout/activity_prelogin_0", com.lorrelia.immos.R.layout.activity_prelogin);
            sKeys.put("layout/activity_preview_album_0", com.lorrelia.immos.R.layout.activity_preview_album);
            sKeys.put("layout/activity_preview_meet_layout_0", com.lorrelia.immos.R.layout.activity_preview_meet_layout);
            sKeys.put("layout/activity_preview_transport_msg_layout_0", com.lorrelia.immos.R.layout.activity_preview_transport_msg_layout);
            sKeys.put("layout/activity_rebot_layout_0", com.lorrelia.immos.R.layout.activity_rebot_layout);
            sKeys.put("layout/activity_register_0", com.lorrelia.immos.R.layout.activity_register);
            sKeys.put("layout/activity_remark_layout_0", com.lorrelia.immos.R.layout.activity_remark_layout);
            sKeys.put("layout/activity_scan_layout_0", com.lorrelia.immos.R.layout.activity_scan_layout);
            sKeys.put("layout/activity_scan_layout3_0", com.lorrelia.immos.R.layout.activity_scan_layout3);
            sKeys.put("layout/activity_scan_layout4_0", com.lorrelia.immos.R.layout.activity_scan_layout4);
            sKeys.put("layout/activity_search_layout_0", com.lorrelia.immos.R.layout.activity_search_layout);
            sKeys.put("layout/activity_search_user_layout_0", com.lorrelia.immos.R.layout.activity_search_user_layout);
            sKeys.put("layout/activity_send_code_layout_0", com.lorrelia.immos.R.layout.activity_send_code_layout);
            sKeys.put("layout/activity_send_code_reset_layout_0", com.lorrelia.immos.R.layout.activity_send_code_reset_layout);
            sKeys.put("layout/activity_set_ai_command_layout_0", com.lorrelia.immos.R.layout.activity_set_ai_command_layout);
            sKeys.put("layout/activity_set_font_size_layout_0", com.lorrelia.immos.R.layout.activity_set_font_size_layout);
            sKeys.put("layout/activity_set_map_layout_0", com.lorrelia.immos.R.layout.activity_set_map_layout);
            sKeys.put("layout/activity_single_chat_detail_layout_0", com.lorrelia.immos.R.layout.activity_single_chat_detail_layout);
            sKeys.put("layout/activity_single_voip_layout_0", com.lorrelia.immos.R.layout.activity_single_voip_layout);
            sKeys.put("layout/activity_splash2_layout_0", com.lorrelia.immos.R.layout.activity_splash2_layout);
            sKeys.put("layout/activity_splash2_layout2_0", com.lorrelia.immos.R.layout.activity_splash2_layout2);
            sKeys.put("layout/activity_switch_account_layout_0", com.lorrelia.immos.R.layout.activity_switch_account_layout);
            sKeys.put("layout/activity_talk_ai_history_session_layout_0", com.lorrelia.immos.R.layout.activity_talk_ai_history_session_layout);
            sKeys.put("layout/activity_talk_ai_layout_0", com.lorrelia.immos.R.layout.activity_talk_ai_layout);
            sKeys.put("layout/activity_test_audio_layout_0", com.lorrelia.immos.R.layout.activity_test_audio_layout);
            sKeys.put("layout/activity_third_platform_login_layout_0", com.lorrelia.immos.R.layout.activity_third_platform_login_layout);
            sKeys.put("layout/activity_transpond_object_0", com.lorrelia.immos.R.layout.activity_transpond_object);
            sKeys.put("layout/activity_user_head_layout_0", com.lorrelia.immos.R.layout.activity_user_head_layout);
            sKeys.put("layout/activity_user_info_layout_0", com.lorrelia.immos.R.layout.activity_user_info_layout);
            sKeys.put("layout/activity_vip_detail_layout_0", com.lorrelia.immos.R.layout.activity_vip_detail_layout);
            sKeys.put("layout/activity_vip_detail_layout2_0", com.lorrelia.immos.R.layout.activity_vip_detail_layout2);
            sKeys.put("layout/activity_vip_privilege_layout_0", com.lorrelia.immos.R.layout.activity_vip_privilege_layout);
            sKeys.put("layout/activity_web_layout_0", com.lorrelia.immos.R.layout.activity_web_layout);
            sKeys.put("layout/activity_welcome_0", com.lorrelia.immos.R.layout.activity_welcome);
            sKeys.put("layout/chat_gpt_recorder_layout_0", com.lorrelia.immos.R.layout.chat_gpt_recorder_layout);
            sKeys.put("layout/chat_sendmsg_reply_layout_0", com.lorrelia.immos.R.layout.chat_sendmsg_reply_layout);
            sKeys.put("layout/dialog_black_notify_layout_0", com.lorrelia.immos.R.layout.dialog_black_notify_layout);
            sKeys.put("layout/dialog_bottom_audio_video_select_layout_0", com.lorrelia.immos.R.layout.dialog_bottom_audio_video_select_layout);
            sKeys.put("layout/dialog_chat_group_join_chat_layout_0", com.lorrelia.immos.R.layout.dialog_chat_group_join_chat_layout);
            sKeys.put("layout/dialog_chat_group_tip_layout_0", com.lorrelia.immos.R.layout.dialog_chat_group_tip_layout);
            sKeys.put("layout/dialog_open_notify_layout_0", com.lorrelia.immos.R.layout.dialog_open_notify_layout);
            sKeys.put("layout/dialog_other_device_login_layout_0", com.lorrelia.immos.R.layout.dialog_other_device_login_layout);
            sKeys.put("layout/dialog_preview_more_0", com.lorrelia.immos.R.layout.dialog_preview_more);
            sKeys.put("layout/dialog_preview_more_item_0", com.lorrelia.immos.R.layout.dialog_preview_more_item);
            sKeys.put("layout/dialog_privacy_agree_layout_0", com.lorrelia.immos.R.layout.dialog_privacy_agree_layout);
            sKeys.put("layout/dialog_send_file_card_confirm_layout_0", com.lorrelia.immos.R.layout.dialog_send_file_card_confirm_layout);
            sKeys.put("layout/dialog_visitingcard_confirm_0", com.lorrelia.immos.R.layout.dialog_visitingcard_confirm);
            sKeys.put("layout/foot_favor_layout_0", com.lorrelia.immos.R.layout.foot_favor_layout);
            sKeys.put("layout/fragment_address_book_0", com.lorrelia.immos.R.layout.fragment_address_book);
            sKeys.put("layout/fragment_chat_list_item_file_helper_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_file_helper_mvvm);
            sKeys.put("layout/fragment_chat_list_item_msg_customer_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_customer_mvvm);
            sKeys.put("layout/fragment_chat_list_item_msg_group_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_group_mvvm);
            sKeys.put("layout/fragment_chat_list_item_msg_single_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_single_mvvm);
            sKeys.put("layout/fragment_chat_list_item_msg_system_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_system_mvvm);
            sKeys.put("layout/fragment_chat_list_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_mvvm);
            sKeys.put("layout/fragment_emoji_0", com.lorrelia.immos.R.layout.fragment_emoji);
            sKeys.put("layout/fragment_emoji_list_item_0", com.lorrelia.immos.R.layout.fragment_emoji_list_item);
            sKeys.put("layout/fragment_favor_layout_0", com.lorrelia.immos.R.layout.fragment_favor_layout);
            sKeys.put("layout/fragment_file_all_0", com.lorrelia.immos.R.layout.fragment_file_all);
            sKeys.put("layout/fragment_file_normal_0", com.lorrelia.immos.R.layout.fragment_file_normal);
            sKeys.put("layout/fragment_group_layout_0", com.lorrelia.immos.R.layout.fragment_group_layout);
            sKeys.put("layout/fragment_image_preview3_layout_0", com.lorrelia.immos.R.layout.fragment_image_preview3_layout);
            sKeys.put("layout/fragment_image_preview_layout_0", com.lorrelia.immos.R.layout.fragment_image_preview_layout);
            sKeys.put("layout/fragment_meeting_layout_0", com.lorrelia.immos.R.layout.fragment_meeting_layout);
            sKeys.put("layout/fragment_mvvm_base_0", com.lorrelia.immos.R.layout.fragment_mvvm_base);
            sKeys.put("layout/fragment_news_0", com.lorrelia.immos.R.layout.fragment_news);
            sKeys.put("layout/fragment_phone_contact_0", com.lorrelia.immos.R.layout.fragment_phone_contact);
            sKeys.put("layout/fragment_phone_contact_new_0", com.lorrelia.immos.R.layout.fragment_phone_contact_new);
            sKeys.put("layout/fragment_photos_list_layout_0", com.lorrelia.immos.R.layout.fragment_photos_list_layout);
            sKeys.put("layout/fragment_pick_file_layout_0", com.lorrelia.immos.R.layout.fragment_pick_file_layout);
            sKeys.put("layout/fragment_preview4_layout_0", com.lorrelia.immos.R.layout.fragment_preview4_layout);
            sKeys.put("layout/fragment_transpond_object_chat_0", com.lorrelia.immos.R.layout.fragment_transpond_object_chat);
            sKeys.put("layout/fragment_transpond_object_chat_item_content_0", com.lorrelia.immos.R.layout.fragment_transpond_object_chat_item_content);
            sKeys.put("layout/fragment_transpond_object_chat_item_title_0", com.lorrelia.immos.R.layout.fragment_transpond_object_chat_item_title);
            sKeys.put("layout/fragment_transpond_object_checked_item_0", com.lorrelia.immos.R.layout.fragment_transpond_object_checked_item);
            sKeys.put("layout/fragment_transpond_object_friend_0", com.lorrelia.immos.R.layout.fragment_transpond_object_friend);
            sKeys.put("layout/fragment_transpond_object_friend_item_content_0", com.lorrelia.immos.R.layout.fragment_transpond_object_friend_item_content);
            sKeys.put("layout/fragment_transpond_object_friend_item_title_0", com.lorrelia.immos.R.layout.fragment_transpond_object_friend_item_title);
            sKeys.put("layout/fragment_transpond_object_group_0", com.lorrelia.immos.R.layout.fragment_transpond_object_group);
            sKeys.put("layout/fragment_transpond_object_group_item_content_0", com.lorrelia.immos.R.layout.fragment_transpond_object_group_item_content);
            sKeys.put("layout/fragment_transpond_object_group_item_title_0", com.lorrelia.immos.R.layout.fragment_transpond_object_group_item_title);
            sKeys.put("layout/fragment_transpond_object_his_item_0", com.lorrelia.immos.R.layout.fragment_transpond_object_his_item);
            sKeys.put("layout/head_favor_detail_layout_0", com.lorrelia.immos.R.layout.head_favor_detail_layout);
            sKeys.put("layout/header_gpt_tip_layout_0", com.lorrelia.immos.R.layout.header_gpt_tip_layout);
            sKeys.put("layout/item_account_list_layout_0", com.lorrelia.immos.R.layout.item_account_list_layout);
            sKeys.put("layout/item_ai_require_layout_0", com.lorrelia.immos.R.layout.item_ai_require_layout);
            sKeys.put("layout/item_auto_del_msg_time_layout_0", com.lorrelia.immos.R.layout.item_auto_del_msg_time_layout);
            sKeys.put("layout/item_black_list_layout_0", com.lorrelia.immos.R.layout.item_black_list_layout);
            sKeys.put("layout/item_chat_bg_layout_0", com.lorrelia.immos.R.layout.item_chat_bg_layout);
            sKeys.put("layout/item_chat_msg_view_text_reply_layout_0", com.lorrelia.immos.R.layout.item_chat_msg_view_text_reply_layout);
            sKeys.put("layout/item_choose_country_head_layout_0", com.lorrelia.immos.R.layout.item_choose_country_head_layout);
            sKeys.put("layout/item_choose_country_layout_0", com.lorrelia.immos.R.layout.item_choose_country_layout);
            sKeys.put("layout/item_choose_time_zone_layout_0", com.lorrelia.immos.R.layout.item_choose_time_zone_layout);
            sKeys.put("layout/item_delay_msg_time_layout_0", com.lorrelia.immos.R.layout.item_delay_msg_time_layout);
            sKeys.put("layout/item_emoji_image_view_0", com.lorrelia.immos.R.layout.item_emoji_image_view);
            sKeys.put("layout/item_emoji_title_0", com.lorrelia.immos.R.layout.item_emoji_title);
            sKeys.put("layout/item_favor_detail_file_list_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_file_list_layout);
            sKeys.put("layout/item_favor_detail_preview_audio_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_audio_layout);
            sKeys.put("layout/item_favor_detail_preview_img_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_img_layout);
            sKeys.put("layout/item_favor_detail_preview_text_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_text_layout);
            sKeys.put("layout/item_favor_detail_preview_unknow_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_unknow_layout);
            sKeys.put("layout/item_favor_detail_preview_video_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_video_layout);
            sKeys.put("layout/item_favor_detail_video_list_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_video_list_layout);
            sKeys.put("layout/item_favor_list_audio_layout_0", com.lorrelia.immos.R.layout.item_favor_list_audio_layout);
            sKeys.put("layout/item_favor_list_card_layout_0", com.lorrelia.immos.R.layout.item_favor_list_card_layout);
            sKeys.put("layout/item_favor_list_emoji_layout_0", com.lorrelia.immos.R.layout.item_favor_list_emoji_layout);
            sKeys.put("layout/item_favor_list_file_layout_0", com.lorrelia.immos.R.layout.item_favor_list_file_layout);
            sKeys.put("layout/item_favor_list_image_layout_0", com.lorrelia.immos.R.layout.item_favor_list_image_layout);
            sKeys.put("layout/item_favor_list_link_layout_0", com.lorrelia.immos.R.layout.item_favor_list_link_layout);
            sKeys.put("layout/item_favor_list_location_layout_0", com.lorrelia.immos.R.layout.item_favor_list_location_layout);
            sKeys.put("layout/item_favor_list_text_layout_0", com.lorrelia.immos.R.layout.item_favor_list_text_layout);
            sKeys.put("layout/item_favor_list_transport_msg_layout_0", com.lorrelia.immos.R.layout.item_favor_list_transport_msg_layout);
            sKeys.put("layout/item_favor_list_unknow_layout_0", com.lorrelia.immos.R.layout.item_favor_list_unknow_layout);
            sKeys.put("layout/item_favor_list_video_layout_0", com.lorrelia.immos.R.layout.item_favor_list_video_layout);
            sKeys.put("layout/item_gpt_his_content_layout_0", com.lorrelia.immos.R.layout.item_gpt_his_content_layout);
            sKeys.put("layout/item_group_approval_layout_0", com.lorrelia.immos.R.layout.item_group_approval_layout);
            sKeys.put("layout/item_group_invite_member_layout_0", com.lorrelia.immos.R.layout.item_group_invite_member_layout);
            sKeys.put("layout/item_group_list_layout_0", com.lorrelia.immos.R.layout.item_group_list_layout);
            sKeys.put("layout/item_group_member_layout_0", com.lorrelia.immos.R.layout.item_group_member_layout);
            sKeys.put("layout/item_group_member_manage_layout_0", com.lorrelia.immos.R.layout.item_group_member_manage_layout);
            sKeys.put("layout/item_group_member_manage_res_layout_0", com.lorrelia.immos.R.layout.item_group_member_manage_res_layout);
            sKeys.put("layout/item_head_tip_content_layout_0", com.lorrelia.immos.R.layout.item_head_tip_content_layout);
            sKeys.put("layout/item_head_tip_layout_0", com.lorrelia.immos.R.layout.item_head_tip_layout);
            sKeys.put("layout/item_his_detail_talk_ai_layout_0", com.lorrelia.immos.R.layout.item_his_detail_talk_ai_layout);
            sKeys.put("layout/item_his_talk_ai_layout_0", com.lorrelia.immos.R.layout.item_his_talk_ai_layout);
            sKeys.put("layout/item_login_record_layout_0", com.lorrelia.immos.R.layout.item_login_record_layout);
            sKeys.put("layout/item_meet_emoji_image_view_0", com.lorrelia.immos.R.layout.item_meet_emoji_image_view);
            sKeys.put("layout/item_meet_hand_up_layout_0", com.lorrelia.immos.R.layout.item_meet_hand_up_layout);
            sKeys.put("layout/item_meet_manage_person_layout_0", com.lorrelia.immos.R.layout.item_meet_manage_person_layout);
            sKeys.put("layout/item_meeting_video_layout_0", com.lorrelia.immos.R.layout.item_meeting_video_layout);
            sKeys.put("layout/item_menu_child_talk_ai_layout_0", com.lorrelia.immos.R.layout.item_menu_child_talk_ai_layout);
            sKeys.put("layout/item_menu_talk_ai_layout_0", com.lorrelia.immos.R.layout.item_menu_talk_ai_layout);
            sKeys.put("layout/item_mf_bottom_tuttom_layout_0", com.lorrelia.immos.R.layout.item_mf_bottom_tuttom_layout);
            sKeys.put("layout/item_multi_media_grid_member_0", com.lorrelia.immos.R.layout.item_multi_media_grid_member);
            sKeys.put("layout/item_my_emoji_drag_sort_layout_0", com.lorrelia.immos.R.layout.item_my_emoji_drag_sort_layout);
            sKeys.put("layout/item_my_favor_emoji_layout_0", com.lorrelia.immos.R.layout.item_my_favor_emoji_layout);
            sKeys.put("layout/item_nearby_person_list_layout_0", com.lorrelia.immos.R.layout.item_nearby_person_list_layout);
            sKeys.put("layout/item_new_friend_list_layout_0", com.lorrelia.immos.R.layout.item_new_friend_list_layout);
            sKeys.put("layout/item_pay_goods_detail_layout_0", com.lorrelia.immos.R.layout.item_pay_goods_detail_layout);
            sKeys.put("layout/item_pay_goods_detail_layout2_0", com.lorrelia.immos.R.layout.item_pay_goods_detail_layout2);
            sKeys.put("layout/item_pay_goods_layout_0", com.lorrelia.immos.R.layout.item_pay_goods_layout);
            sKeys.put("layout/item_pay_order_layout_0", com.lorrelia.immos.R.layout.item_pay_order_layout);
            sKeys.put("layout/item_phone_contact_list_content_0", com.lorrelia.immos.R.layout.item_phone_contact_list_content);
            sKeys.put("layout/item_pick_file_fragment_list_layout_0", com.lorrelia.immos.R.layout.item_pick_file_fragment_list_layout);
            sKeys.put("layout/item_pick_file_menu_layout_0", com.lorrelia.immos.R.layout.item_pick_file_menu_layout);
            sKeys.put("layout/item_pop_pick_user_layout_0", com.lorrelia.immos.R.layout.item_pop_pick_user_layout);
            sKeys.put("layout/item_rv_chat_album_layout_0", com.lorrelia.immos.R.layout.item_rv_chat_album_layout);
            sKeys.put("layout/item_rv_chat_album_title_layout_0", com.lorrelia.immos.R.layout.item_rv_chat_album_title_layout);
            sKeys.put("layout/item_safe_level_layout_0", com.lorrelia.immos.R.layout.item_safe_level_layout);
            sKeys.put("layout/item_swipe_list_layout_0", com.lorrelia.immos.R.layout.item_swipe_list_layout);
            sKeys.put("layout/item_trans_msg_detail_layout_0", com.lorrelia.immos.R.layout.item_trans_msg_detail_layout);
            sKeys.put("layout/item_user_status_layout_0", com.lorrelia.immos.R.layout.item_user_status_layout);
            sKeys.put("layout/item_vip_detail_layout_0", com.lorrelia.immos.R.layout.item_vip_detail_layout);
            // The key contains "layout/" followed by a resource name that itself starts with
            // layout_. The whole string is the key, so both parts must be present for getLayoutId
            // to find it.
            sKeys.put("layout/layout_multi_receive_waiting_call_0", com.lorrelia.immos.R.layout.layout_multi_receive_waiting_call);
            sKeys.put("layout/layout_multi_send_waiting_call_0", com.lorrelia.immos.R.layout.layout_multi_send_waiting_call);
            sKeys.put("layout/list_add_account_layout_0", com.lorrelia.immos.R.layout.list_add_account_layout);
            sKeys.put("layout/list_self_seting_layout_0", com.lorrelia.immos.R.layout.list_self_seting_layout);
            sKeys.put("layout/pop_bind_phone_layout_0", com.lorrelia.immos.R.layout.pop_bind_phone_layout);
            sKeys.put("layout/pop_chat_gpt_layout_0", com.lorrelia.immos.R.layout.pop_chat_gpt_layout);
            sKeys.put("layout/pop_choose_ai_command_layout_0", com.lorrelia.immos.R.layout.pop_choose_ai_command_layout);
            sKeys.put("layout/pop_choose_auto_del_msg_time_layout_0", com.lorrelia.immos.R.layout.pop_choose_auto_del_msg_time_layout);
            sKeys.put("layout/pop_del_acc_layout_0", com.lorrelia.immos.R.layout.pop_del_acc_layout);
            sKeys.put("layout/pop_edit_status_layout_0", com.lorrelia.immos.R.layout.pop_edit_status_layout);
            sKeys.put("layout/pop_meet_change_name_layout_0", com.lorrelia.immos.R.layout.pop_meet_change_name_layout);
            sKeys.put("layout/pop_meet_chat_layout_0", com.lorrelia.immos.R.layout.pop_meet_chat_layout);
            sKeys.put("layout/pop_meet_chat_set_layout_0", com.lorrelia.immos.R.layout.pop_meet_chat_set_layout);
            sKeys.put("layout/pop_meet_emoji_layout_0", com.lorrelia.immos.R.layout.pop_meet_emoji_layout);
            sKeys.put("layout/pop_meet_hand_up_list_layout_0", com.lorrelia.immos.R.layout.pop_meet_hand_up_list_layout);
            sKeys.put("layout/pop_meet_info_layout_0", com.lorrelia.immos.R.layout.pop_meet_info_layout);
            sKeys.put("layout/pop_meet_kick_member_layout_0", com.lorrelia.immos.R.layout.pop_meet_kick_member_layout);
            sKeys.put("layout/pop_meet_member_info_layout_0", com.lorrelia.immos.R.layout.pop_meet_member_info_layout);
            sKeys.put("layout/pop_meet_more_operate_layout_0", com.lorrelia.immos.R.layout.pop_meet_more_operate_layout);
            sKeys.put("layout/pop_meet_select_send_menu_layout_0", com.lorrelia.immos.R.layout.pop_meet_select_send_menu_layout);
            sKeys.put("layout/pop_multifunctional_layout_0", com.lorrelia.immos.R.layout.pop_multifunctional_layout);
            sKeys.put("layout/pop_photo_set_original_layout_0", com.lorrelia.immos.R.layout.pop_photo_set_original_layout);
            sKeys.put("layout/pop_pick_user_layout_0", com.lorrelia.immos.R.layout.pop_pick_user_layout);
            sKeys.put("layout/pop_sys_share_layout_0", com.lorrelia.immos.R.layout.pop_sys_share_layout);
            sKeys.put("layout/popview_auto_sign_layout_0", com.lorrelia.immos.R.layout.popview_auto_sign_layout);
            sKeys.put("layout/receive_voip_connected_layout_0", com.lorrelia.immos.R.layout.receive_voip_connected_layout);
            sKeys.put("layout/receive_voip_single_connected_layout_0", com.lorrelia.immos.R.layout.receive_voip_single_connected_layout);
            // search_view's tag maps to R.layout.search_view. This is the same tag both
            // getDataBinder overloads accept for local id 281.
            sKeys.put("layout/search_view_0", com.lorrelia.immos.R.layout.search_view);
            sKeys.put("layout/send_voip_connected_layout_0", com.lorrelia.immos.R.layout.send_voip_connected_layout);
            sKeys.put("layout/send_voip_single_connected_layout_0", com.lorrelia.immos.R.layout.send_voip_single_connected_layout);
            sKeys.put("layout/sidebar_list_item_data_layout_0", com.lorrelia.immos.R.layout.sidebar_list_item_data_layout);
            sKeys.put("layout/sidebar_list_item_title_layout_0", com.lorrelia.immos.R.layout.sidebar_list_item_title_layout);
            sKeys.put("layout/tab_bottom_0", com.lorrelia.immos.R.layout.tab_bottom);
            sKeys.put("layout/title_bar_layout_multi_voip_0", com.lorrelia.immos.R.layout.title_bar_layout_multi_voip);
            sKeys.put("layout/title_bar_one_mvvm_0", com.lorrelia.immos.R.layout.title_bar_one_mvvm);
            sKeys.put("layout/toolbar_meeting_mvvm_0", com.lorrelia.immos.R.layout.toolbar_meeting_mvvm);
            sKeys.put("layout/toolbar_mvvm_0", com.lorrelia.immos.R.layout.toolbar_mvvm);
            sKeys.put("layout/view_chat_edit_msg_layout_0", com.lorrelia.immos.R.layout.view_chat_edit_msg_layout);
            sKeys.put("layout/voip_multi_other_layout_0", com.lorrelia.immos.R.layout.voip_multi_other_layout);
            // Last key. Adding a layout means adding its tag here too; otherwise getLayoutId
            // returns 0 for that tag even though getDataBinder can bind it.
            sKeys.put("layout/voip_single_other_layout_0", com.lorrelia.immos.R.layout.voip_single_other_layout);
        }
    }

    /**
     * Holds the variable id to name table used by convertBrIdToString. As a separate nested class,
     * it is initialized on its first use rather than together with the outer class.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 55 equals the number of entries, keys 0 to 54 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(55);
        static {
            // Id 0 maps to "_all". The names after it follow ASCII order, so the ids here count up
            // with the names.
            sKeys.put(0, "_all");
            sKeys.put(1, "aboutus");
            sKeys.put(2, "accInfo");
            sKeys.put(3, "answer");
            sKeys.put(4, "ask");
            sKeys.put(5, "avatar");
            // bIsChatSel through bIsMineSel take 6 to 9 and come before "bean" at 10, because the
            // capital 'I' sorts before the lowercase 'e'.
            sKeys.put(6, "bIsChatSel");
            sKeys.put(7, "bIsFriendSel");
            sKeys.put(8, "bIsMeetSel");
            sKeys.put(9, "bIsMineSel");
            sKeys.put(10, "bean");
            sKeys.put(11, "btnClick");
            sKeys.put(12, "cardName");
            sKeys.put(13, "chatSession");
            sKeys.put(14, "click");
            sKeys.put(15, "clickToobar");
            sKeys.put(16, "clicked");
            sKeys.put(17, "data");
            sKeys.put(18, "device");
            sKeys.put(19, "emoji");
            sKeys.put(20, "file");
            sKeys.put(21, "fileName");
            sKeys.put(22, "fileType");
            sKeys.put(23, "forwardBean");
            sKeys.put(24, "groupModel");
            sKeys.put(25, "help");
            sKeys.put(26, "isFileHelper");
            sKeys.put(27, "isManage");
            sKeys.put(28, "isSelect");
            sKeys.put(29, "isVerfity");
            sKeys.put(30, "itemUserInfo");
            sKeys.put(31, "keyModel");
            sKeys.put(32, "keyTitle");
            sKeys.put(33, "mapPreviewBean");
            sKeys.put(34, "model");
            sKeys.put(35, "name");
            sKeys.put(36, "position");
            sKeys.put(37, "presenter");
            sKeys.put(38, "previewMore");
            sKeys.put(39, "searchBean");
            sKeys.put(40, "select");
            sKeys.put(41, "showFavorMenu");
            sKeys.put(42, "showLine");
            // "subClicked" (43) and "subclicked" (44) are distinct keys: they differ only in the
            // case of one letter, and the capital letter sorts first.
            sKeys.put(43, "subClicked");
            sKeys.put(44, "subclicked");
            sKeys.put(45, "text");
            sKeys.put(46, "timeText");
            sKeys.put(47, "tip");
            sKeys.put(48, "toolbarClicked");
            sKeys.put(49, "transpondObject");
            sKeys.put(50, "user");
            sKeys.put(51, "userInfo");
            sKeys.put(52, "userModel");
            sKeys.put(53, "username");
            // Id 54, "vModel", is the last entry. convertBrIdToString returns null for 55 and
            // above.
            sKeys.put(54, "vModel");
        }
    }
}
