package com.lorrelia.immos;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Maps a layout id, received with a tag, to the matching item layout binding for ids 201 to 250.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for internalId 201 to 250, but only when tag names that same layout.
   * Nothing is cached, so every call builds a fresh binding object for the given view.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with one layout. Changing an id, or moving a case, makes that id
    // create the wrong binding or fail its tag check.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag never throws a NullPointerException
        // here. It just fails the match and reaches the throw below, with the message ending
        // "Received: null".
        if ("layout/item_favor_detail_preview_unknow_layout_0".equals(tag)) {
          return new ItemFavorDetailPreviewUnknowLayoutBindingImpl(component, view);
        }
        // A known id with the wrong tag throws, whereas an unknown id returns null at the end.
        // Callers therefore see two different failures: an exception for a mismatched view, and
        // null for an id outside this range.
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
        // The spelling "unknow" must stay the same in the tag literal, the message and the class
        // name. Correcting only one of them makes every view of this layout throw.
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
        // "tuttom" is matched literally like every other name. The tag string must keep this exact
        // spelling for the binding to be created.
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
      // Ids in this range rise with the alphabetical order of the layout names. For example, 239
      // is item_pay_goods_detail_layout and 240 is item_pay_goods_detail_layout2, because the "2"
      // sorts after the shorter name.
      case  240: {
        // The trailing "2" belongs to the layout name, and "_0" still follows it, giving
        // "item_pay_goods_detail_layout2_0". Dropping either part makes this case always throw.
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
      case  250: {
        if ("layout/item_swipe_list_layout_0".equals(tag)) {
          return new ItemSwipeListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 201 to 250. No case falls through, since each case
    // either returns or throws. A null result means "not handled here", not that binding failed
    // for a known layout.
    return null;
  }
}
