/*
 * Keeps the chat toolbar's views in step with a chat session and a click listener. Each setter
 * stores its value, sets one dirty bit (0x1 for the session, 0x2 for the listener) and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings later takes and clears those bits under the
 * object's lock. It derives silent-icon visibility, voice-call visibility and the title from the
 * session, points two reusable click adapters at the listener, and applies only the view updates
 * whose source bits were dirty. Bits from 0x8 up are set only on the local copy during one pass,
 * to record which way a condition went.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IToolBarClickListener;

public class ActivityChatMsgToolbarBindingImpl extends ActivityChatMsgToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array so mapBindings can find views that appear
        // in no binding expression; slots 0 to 8 hold the views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title_left_parent, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.tvDesc, 11);
        sViewsWithIds.put(R.id.v_title_right_parent, 12);
    }
    // variables
    private OnClickListenerImpl mClickToobarOnClickBackAndroidViewViewOnClickListener;
    /**
     * Same reuse scheme, for the adapter that forwards clicks to onClickOther.
     */
    private OnClickListenerImpl1 mClickToobarOnClickOtherAndroidViewViewOnClickListener;

    public ActivityChatMsgToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover every index from 0 through 12, the largest being the one put into
        // sViewsWithIds for the right title parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatMsgToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorrelia.immos.view.chatmessage.widgets.ChatMsgToolBar) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Views that carry bound values have their tags cleared to null. The four views that share
        // the onClickOther adapter get distinct string tags instead, which a callback can read
        // from the view it is passed.
        this.ivBack.setTag(null);
        this.ivChatSessionSilent.setTag(null);
        this.toolbarChatMsg.setTag(null);
        this.tvChatMsgUserinfo.setTag("info");
        this.tvChatMsgVideoCalls.setTag("videoCall");
        this.tvChatMsgVoiceCalls.setTag("voiceCall");
        this.tvChatSessionTitle.setTag(null);
        this.vBackBadgeTarget.setTag(null);
        this.vTitleCenterParent.setTag("infoSingle");
        // Calling invalidateAll here replaces the all-ones starting flags with 0x4, so the first
        // executeBindings runs every branch, including hiding the video-call view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, but 0x4 alone
                // passes both the 0x5 and 0x6 masks, so no branch is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits stay set from the moment a setter is called until executeBindings clears them, so
        // this reports true for that whole span.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 15 are the variable ids of chatSession and clickToobar. Any other id leaves
        // state untouched and returns false, so the caller learns the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 13: chatSession, 15: clickToobar
        if (13 == variableId) {
            setChatSession((com.lorrelia.immos.view.chatSession.bean.ChatSessionBean) variable);
        }
        else if (15 == variableId) {
            setClickToobar((com.lorrelia.immos.interfaces.IToolBarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatSession(@Nullable com.lorrelia.immos.view.chatSession.bean.ChatSessionBean ChatSession) {
        this.mChatSession = ChatSession;
        synchronized(this) {
            // Bit 0x1 selects the session-driven branches of executeBindings (mask 0x5), and
            // notifyPropertyChanged(13) tells observers of this binding that chatSession changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setClickToobar(@Nullable com.lorrelia.immos.interfaces.IToolBarClickListener ClickToobar) {
        this.mClickToobar = ClickToobar;
        synchronized(this) {
            // Bit 0x2 selects only the listener branches (mask 0x6), so changing the listener
            // leaves visibility and title untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean chatSessionIsSilent = null;
        com.lorrelia.immos.view.chatSession.bean.ChatSessionBean chatSession = mChatSession;
        com.lorrelia.immos.interfaces.IToolBarClickListener clickToobar = mClickToobar;
        java.lang.Boolean chatSessionIsP2P = null;
        int chatSessionIsSilentViewVISIBLEViewGONE = 0;
        java.lang.String chatSessionTitle = null;
        OnClickListenerImpl clickToobarOnClickBackAndroidViewViewOnClickListener = null;
        java.lang.Boolean chatSessionIsGroup = null;
        boolean chatSessionIsGroupBoolean = false;
        java.lang.Boolean chatSessionIsChatToSelf = null;
        boolean chatSessionIsP2PBoolean = false;
        boolean chatSessionIsP2PNotChatToSelf = false;
        boolean chatSessionShowVoiceCalls = true;
        int chatSessionVoiceCallsViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 clickToobarOnClickOtherAndroidViewViewOnClickListener = null;
        boolean chatSessionIsSilentBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null session leaves every read null, and safeUnbox turns those nulls into
                // false, so the silent icon and the voice-call view end up GONE and the title
                // null.
                if (chatSession != null) {
                    // read chatSession.isSilent
                    chatSessionIsSilent = chatSession.isSilent;
                    // read chatSession.isP2P()
                    chatSessionIsP2P = chatSession.isP2P();
                    // read chatSession.getTitle()
                    chatSessionTitle = chatSession.getTitle();
                }


                // read safeUnbox(chatSession.isSilent)
                chatSessionIsSilentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(chatSessionIsSilent);
                // read safeUnbox(chatSession.isP2P())
                chatSessionIsP2PBoolean = androidx.databinding.ViewDataBinding.safeUnbox(chatSessionIsP2P);
            // Bit 0x400 or 0x200 records whether the session is silent, and 0x40 or 0x20 whether
            // it is P2P; of these, only 0x40 is tested later.
            if((dirtyFlags & 0x5L) != 0) {
                if(chatSessionIsSilentBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(chatSessionIsP2PBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read chatSessionIsSilent ? View.VISIBLE : View.GONE
                chatSessionIsSilentViewVISIBLEViewGONE = ((chatSessionIsSilentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (clickToobar != null) {
                    // read (ClickToobar::onClickBack)
                    clickToobarOnClickBackAndroidViewViewOnClickListener = (((mClickToobarOnClickBackAndroidViewViewOnClickListener == null) ? (mClickToobarOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickToobarOnClickBackAndroidViewViewOnClickListener).setValue(clickToobar));
                    // read (ClickToobar::onClickOther)
                    clickToobarOnClickOtherAndroidViewViewOnClickListener = (((mClickToobarOnClickOtherAndroidViewViewOnClickListener == null) ? (mClickToobarOnClickOtherAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickToobarOnClickOtherAndroidViewViewOnClickListener).setValue(clickToobar));
                }
        }
        // isChatToSelf is read only for a P2P session (bit 0x40); for any other session the next
        // step forces the combined result to false anyway.
        if ((dirtyFlags & 0x40L) != 0) {

                if (chatSession != null) {
                    // read chatSession.isChatToSelf()
                    chatSessionIsChatToSelf = chatSession.isChatToSelf();
                }

                // read !safeUnbox(chatSession.isChatToSelf())
                chatSessionIsP2PNotChatToSelf = !androidx.databinding.ViewDataBinding.safeUnbox(chatSessionIsChatToSelf);
        }
        // The combined result is true only for a P2P session whose isChatToSelf is false. When it
        // is false, bit 0x8 asks for isGroup to be read next.
        if ((dirtyFlags & 0x5L) != 0) {

                // read chatSession.isP2P() && !chatSession.isChatToSelf()
                chatSessionIsP2PNotChatToSelf = ((chatSessionIsP2PBoolean) ? (chatSessionIsP2PNotChatToSelf) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(chatSessionIsP2PNotChatToSelf) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // isGroup is needed only when the previous result is false, because a true result already
        // makes the voice-call view visible.
        if ((dirtyFlags & 0x8L) != 0) {

                if (chatSession != null) {
                    // read chatSession.isGroup()
                    chatSessionIsGroup = chatSession.isGroup();
                }

                // read safeUnbox(chatSession.isGroup())
                chatSessionIsGroupBoolean = androidx.databinding.ViewDataBinding.safeUnbox(chatSessionIsGroup);
        }
        // Example: a P2P session with isChatToSelf true gives false at the previous step, so
        // isGroup decides, and a non-group session hides the voice-call view. A P2P session with
        // isChatToSelf false shows it without reading isGroup.
        if ((dirtyFlags & 0x5L) != 0) {

                // voice calls are shown for a P2P chat with someone else, or for a group
                chatSessionShowVoiceCalls = ((chatSessionIsP2PNotChatToSelf) ? (true) : (chatSessionIsGroupBoolean));
            if((dirtyFlags & 0x5L) != 0) {
                if(chatSessionShowVoiceCalls) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read showVoiceCalls ? View.VISIBLE : View.GONE
                chatSessionVoiceCallsViewVISIBLEViewGONE = ((chatSessionShowVoiceCalls) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null listener both adapter locals stay null, so these calls remove the click
        // listeners from all six views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(clickToobarOnClickBackAndroidViewViewOnClickListener);
            this.tvChatMsgUserinfo.setOnClickListener(clickToobarOnClickOtherAndroidViewViewOnClickListener);
            this.tvChatMsgVideoCalls.setOnClickListener(clickToobarOnClickOtherAndroidViewViewOnClickListener);
            this.tvChatMsgVoiceCalls.setOnClickListener(clickToobarOnClickOtherAndroidViewViewOnClickListener);
            this.vBackBadgeTarget.setOnClickListener(clickToobarOnClickBackAndroidViewViewOnClickListener);
            this.vTitleCenterParent.setOnClickListener(clickToobarOnClickOtherAndroidViewViewOnClickListener);
        }
        // Runs after a new session or a full invalidation; TextViewBindingAdapter.setText skips
        // the update when the text is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivChatSessionSilent.setVisibility(chatSessionIsSilentViewVISIBLEViewGONE);
            this.tvChatMsgVoiceCalls.setVisibility(chatSessionVoiceCallsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatSessionTitle, chatSessionTitle);
        }
        // Bit 0x4 comes only from invalidateAll, so the video-call view is hidden on each full
        // rebind, and no session or listener value changes that.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvChatMsgVideoCalls.setVisibility(android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IToolBarClickListener value;
        /**
         * Returning null for a null listener lets the caller pass the result straight to
         * setOnClickListener to clear it; otherwise the same instance comes back.
         */
        public OnClickListenerImpl setValue(IToolBarClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null; executeBindings attaches this adapter only after
            // setValue returned it for a non-null listener, and detaches it when the listener
            // becomes null.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private IToolBarClickListener value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the adapter that calls onClickOther.
         */
        public OnClickListenerImpl1 setValue(IToolBarClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOther(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
