/*
 * Binds one chat-list row to a ChatSessionBean. The constructor collects the row's views into a
 * 15-slot array, passes them to the superclass and calls invalidateAll so the first pass binds
 * everything. setChatSession, or setVariable with id 13, stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears mDirtyFlags under the lock, then
 * writes the title, time, avatar, background, no-disturbing icon and unread text. mDirtyFlags is
 * the only state shared between the setters and the binding pass; bit 0x1 means the session
 * changed and bit 0x2 means everything is invalid.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMImage;
import com.melmetix.MiChat.vo.chat.VOSessionBaseInfo;

public class FragmentChatListItemMsgSystemMvvmBindingImpl extends FragmentChatListItemMsgSystemMvvmBinding  {

    /**
     * Null because this row layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 6 to 14 of the bindings
        // array. Slots 0 to 5 are the expression-bound views, which mapBindings finds by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_chatlist_item_right, 6);
        sViewsWithIds.put(R.id.rl_chatlist_item_name, 7);
        sViewsWithIds.put(R.id.iv_chatlist_item_status, 8);
        sViewsWithIds.put(R.id.iv_chatlist_item_loadding, 9);
        sViewsWithIds.put(R.id.tv_chatlist_item_draft, 10);
        sViewsWithIds.put(R.id.tv_chatlist_item_callme, 11);
        sViewsWithIds.put(R.id.tv_chatlist_item_content, 12);
        sViewsWithIds.put(R.id.badgeContainer, 13);
        sViewsWithIds.put(R.id.v_item_chat_badge_target, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatListItemMsgSystemMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatListItemMsgSystemMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (com.lorrelia.immos.view.badgeview.BadgeContainer) bindings[13]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.lorrelia.immos.widget.BaseTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        // The tags on the bound views were only needed to locate them while mapping, so they are
        // cleared here.
        this.ivChatlistItemHead.setTag(null);
        this.ivChatlistItemNoDisturbing.setTag(null);
        final android.widget.RelativeLayout _tmp = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0 = _tmp;
        this.mboundView0.setTag(null);
        this.tvChatlistItemName.setTag(null);
        this.tvChatlistItemTime.setTag(null);
        this.tvUnreadMsg.setTag(null);
        // setRootTag ties this binding to the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings runs every branch,
        // including the logo drawable load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value, so after invalidation only
                // the 0x2 bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for chatSession. Any other id is left unset and reported back as
        // false.
        if (13 == variableId) {
            setChatSession((com.lorrelia.immos.view.chatSession.bean.ChatSessionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is allowed; executeBindings then falls back to null texts, a count of 0 and
     * false flags.
     */
    public void setChatSession(@Nullable com.lorrelia.immos.view.chatSession.bean.ChatSessionBean ChatSession) {
        this.mChatSession = ChatSession;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so a concurrent change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together. A setter that runs during this pass marks new bits
        // and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean chatSessionTop = null;
        int chatSessionNewMessageCount = 0;
        java.lang.String chatSessionTitle = null;
        java.lang.String chatSessionMsgTimeStr = null;
        com.lorrelia.immos.view.chatSession.bean.ChatSessionBean chatSession = mChatSession;
        java.lang.String chatSessionSessionInfoAvatarUrl = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewCI = false;
        android.graphics.drawable.Drawable viewBackgroundAndroidDrawableCommonItemViewMBoundView0GetContextGetDrawable1 = null;
        java.lang.Boolean chatSessionIsSilent = null;
        int ivUnreadMsgVisibility = 0;
        VOSessionBaseInfo chatSessionSessionInfo = null;
        java.lang.String tvUnreadMsgResourcesGetStringSesseioMsgNoReadViewChatSes = null;
        int ivUnreadMsgVisibilityViewGONEViewVISIBLE = 0;
        int vNoDisturbingVisibility = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxUciIsSilent = false;

        // The mask 0x3 means the session was replaced (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null bean every local keeps its default. For example, the count stays
                    // 0, so the unread text is formatted with 0 and the unread view ends up GONE.
                    if (chatSession != null) {
                        // read chatSession.msgTimeStr
                        chatSessionMsgTimeStr = chatSession.getMsgTimeStr();
                        // read chatSession.isTop
                        chatSessionTop = chatSession.isTop;
                        // read chatSession.isSilent
                        chatSessionIsSilent = chatSession.isSilent;
                        // read chatSession.newMessageCount
                        chatSessionNewMessageCount = chatSession.newMessageCount;
                        // read chatSession.sessionInfo
                        chatSessionSessionInfo = chatSession.sessionInfo;
                        // read chatSession.title
                        chatSessionTitle = chatSession.getTitle();
                    }


                    // read tvUnreadMsg.getResources().getString(R.string.sesseio_msg_no_read, chatSession.newMessageCount)
                    tvUnreadMsgResourcesGetStringSesseioMsgNoReadViewChatSes = tvUnreadMsg.getResources().getString(R.string.sesseio_msg_no_read, chatSessionNewMessageCount);




                    // sessionInfo may be null. In that case the avatar URL stays null and is
                    // passed to loadIMImage as null.
                    if (chatSessionSessionInfo != null) {
                        // read chatSession.sessionInfo.avatarUrl
                        chatSessionSessionInfoAvatarUrl = chatSessionSessionInfo.avatarUrl;
                    }


                // read ViewDataBinding.safeUnbox(chatSession.isTop)
                androidDatabindingViewDataBindingSafeUnboxViewCI = androidx.databinding.ViewDataBinding.safeUnbox(chatSessionTop);
                // read ViewDataBinding.safeUnbox(chatSession.isSilent)
                androidDatabindingViewDataBindingSafeUnboxUciIsSilent = androidx.databinding.ViewDataBinding.safeUnbox(chatSessionIsSilent);
            // The silent flag picks which branch bits are set. Only 0x80, the silent branch, is
            // read later, to decide whether to compute the unread visibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxUciIsSilent) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewCI) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(ChatSession.isTop) ? @drawable/selector_item_chat_list_top : @drawable/selector_common_item
                viewBackgroundAndroidDrawableCommonItemViewMBoundView0GetContextGetDrawable1 = androidx.databinding.ViewDataBinding.safeUnbox(chatSessionTop) ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.selector_item_chat_list_top) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.selector_common_item);
                // read ViewDataBinding.safeUnbox(ChatSession.isSilent) ? View.VISIBLE : View.GONE
                vNoDisturbingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(chatSessionIsSilent) ? android.view.View.VISIBLE : android.view.View.GONE;
        }






        // unread count is only shown for silent sessions with new messages
        if ((dirtyFlags & 0x80L) != 0) {
            // Reached only for silent sessions. For example, isSilent true with newMessageCount 3
            // gives VISIBLE, and with 0 it gives GONE.
            if (chatSessionNewMessageCount > 0) {
                ivUnreadMsgVisibilityViewGONEViewVISIBLE = android.view.View.VISIBLE;
            } else {
                ivUnreadMsgVisibilityViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }
        // Non-silent sessions always hide the unread view. For example, isSilent false with count
        // 5 gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (androidDatabindingViewDataBindingSafeUnboxUciIsSilent) {
                ivUnreadMsgVisibility = ivUnreadMsgVisibilityViewGONEViewVISIBLE;
            } else {
                ivUnreadMsgVisibility = android.view.View.GONE;
            }
        }
        else {
            ivUnreadMsgVisibility = ivUnreadMsgVisibilityViewGONEViewVISIBLE;
        }

        // Views are written only when the session changed or on full invalidation, so an unchanged
        // row does no view work.
        if ((dirtyFlags & 0x3L) != 0) {
            IMImage.loadIMImage(this.ivChatlistItemHead, chatSessionSessionInfoAvatarUrl);
            this.ivChatlistItemNoDisturbing.setVisibility(vNoDisturbingVisibility);
            // isTop true selects selector_item_chat_list_top; false, or a null isTop after
            // safeUnbox, selects selector_common_item.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewBackgroundAndroidDrawableCommonItemViewMBoundView0GetContextGetDrawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatlistItemName, chatSessionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatlistItemTime, chatSessionMsgTimeStr);
            // Visibility and text are set together, so a hidden unread view still gets text
            // formatted from the current count.
            this.tvUnreadMsg.setVisibility(ivUnreadMsgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadMsg, tvUnreadMsgResourcesGetStringSesseioMsgNoReadViewChatSes);
        }
        // Only on full invalidation, the ic_logo_r drawable is passed to loadIMImage after the
        // avatar URL call made in the same pass.
        if ((dirtyFlags & 0x2L) != 0) {

                IMImage.loadIMImage(this.ivChatlistItemHead, AppCompatResources.getDrawable(this.ivChatlistItemHead.getContext(), R.drawable.ic_logo_r));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
