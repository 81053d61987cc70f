package com.lorrelia.immos;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps global layout resource ids to local ids 1..293. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not a layout of this mapper", and valid local ids must start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  /**
   * Handles local ids 251..293, the sixth block of 50 ids. Any other id falls through to null.
   * Each case accepts only the tag "layout/<name>_0" and throws IllegalArgumentException naming
   * the layout on any other tag, so a view inflated from another layout variant fails loudly
   * instead of being bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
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
      case  281: {
        if ("layout/search_view_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. The View[] overload of getDataBinder passes the full array for
          // the same id.
          return new SearchViewBindingImpl(component, new View[]{view});
        }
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
      case  293: {
        if ("layout/voip_single_other_layout_0".equals(tag)) {
          return new VoipSingleOtherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voip_single_other_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251..293. getDataBinder sends only this block's ids here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the tag check and returns null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag picks the layout variant, so a known layout with an untagged root is an error, not
      // a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper method covers a block of 50 localized layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local id 1 gives index 0, 50 gives 0, 51 gives 1, 250 gives 4, and 251 or 293 give 5. Ids
      // up to 293 never go past index 5. Adding ids above 300 needs another helper and another
      // branch.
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
      if(methodIndex == 5) {
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Null tells the caller this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null before views[0] is read, so an empty array cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other roots are passed to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // search_view is the only layout here bound from several root views. Every other known id
      // returns null from this overload.
      if(localizedLayoutId == 281) {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchViewBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag. Callers must treat 0 as "no such layout".
    if (tag == null) {
      return 0;
    }
    // The result is checked for null before unboxing, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The looked-up value is returned as is, with no default for an id that is not found.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one dependency, hence capacity 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so layouts and binding ids it owns can also be resolved
    // alongside this mapper's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by layout tag, such as "layout/search_view_0", with values being global layout ids.
     * The capacity of 293 matches the number of local layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);
  }
}
