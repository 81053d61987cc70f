package com.lorrelia.immos;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and the tag on its root view to the matching binding class. Every case follows
 * the same three steps: compare the tag, construct on a match, throw on a mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Picks the generated binding class for a layout id, checks the tag supplied for
   * that layout, and returns a new instance, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids run without gaps from 151 to 200, one case per binding class imported above. A new
    // layout needs its own case, an import and a tag literal. Its id must not repeat an existing
    // label, because Java rejects duplicate case labels at compile time.
    switch(localizedLayoutId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". The match is exact and case-sensitive, and a tag that is not a String never
        // matches.
        if ("layout/fragment_chat_list_item_msg_customer_mvvm_0".equals(tag)) {
          // A new binding is built over the given view on every call. Nothing is cached, so two
          // calls with the same view return two distinct objects.
          return new FragmentChatListItemMsgCustomerMvvmBindingImpl(component, view);
        }
        // Throwing here keeps a wrong tag apart from an unknown id, which returns null. The
        // received tag goes into the message so the view that failed can be traced.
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
        // The four cases above share this name as a prefix but add more before "_0". Each tag
        // therefore matches only its own id.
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
      case 162: {
        // This tag differs from the one in case 163 only by the digit 3. Equality compares the
        // whole string, so each tag matches only its own case, and the two literals must not be
        // swapped.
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
        // Case 167's tag is a prefix of this one. Because whole-string equality is used,
        // "layout/fragment_phone_contact_0" never satisfies this case, and this tag never
        // satisfies 167.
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
        // Cases 179 to 181 share the "fragment_transpond_object_group" stem. Only the exact suffix
        // before "_0" decides which class is built, so renaming a layout means updating both the
        // literal and the message below it.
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
        // This tag and the one in case 192 differ only by "_head". A view tagged for one and
        // passed with the other's id throws instead of binding the wrong class.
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
      case 200: {
        if ("layout/item_favor_detail_preview_text_layout_0".equals(tag)) {
          return new ItemFavorDetailPreviewTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_detail_preview_text_layout is invalid. Received: " + tag);
      }
    }
    // Every id outside 151 to 200 ends here, including zero and negative values. The caller then
    // gets null, not an exception. So null means this method has no case for the id, while a known
    // id with a wrong tag throws instead.
    return null;
  }

}
