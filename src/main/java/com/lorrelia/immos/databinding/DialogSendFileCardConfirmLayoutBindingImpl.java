/*
 * Binds the send-file or send-card confirmation dialog to its variables. The setters for cardName,
 * chatSession and file mark a dirty bit, notify listeners and request a rebind; executeBindings
 * then snapshots and clears the flags and recomputes only the views whose inputs changed. While
 * doing so it derives further bits by branching on the chat session's group, system and
 * file-helper status, and these bits pick the avatar URL and placeholder drawable. The fileType,
 * username, avatar and fileName setters only store the value, so changing any of them alone
 * updates no view.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.vo.chat.VOSessionBaseInfo;

public class DialogSendFileCardConfirmLayoutBindingImpl extends DialogSendFileCardConfirmLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5 to 11; slots 1 to 4 hold the views driven by expressions and
        // are found by their binding tags, and slot 0 holds the root, giving 12 slots in all.
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.line_sf_middle, 6);
        sViewsWithIds.put(R.id.tv_send_to, 7);
        sViewsWithIds.put(R.id.cl_sf, 8);
        sViewsWithIds.put(R.id.line_sf_bottom, 9);
        sViewsWithIds.put(R.id.tv_sf_cancel, 10);
        sViewsWithIds.put(R.id.tv_sf_ok, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSendFileCardConfirmLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSendFileCardConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapped, the binding tags on the views driven by expressions and on the root are
        // cleared, and setRootTag then stores this binding on the root.
        this.ivSfHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvVcard.setTag(null);
        this.tvVcardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group in executeBindings tests 0x80 alongside its own variable bit, so a
                // full invalidation refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched as literals, and the setters pass the same numbers to
        // notifyPropertyChanged (12 for cardName, 13 for chatSession, 20 for file); an unknown id
        // leaves everything untouched and returns false.
        if (22 == variableId) {
            setFileType((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setCardName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setChatSession((com.lorrelia.immos.view.chatSession.bean.ChatSessionBean) variable);
        }
        else if (5 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setFile((com.lorrelia.immos.view.pickfile.bean.PickFileBean) variable);
        }
        else if (21 == variableId) {
            setFileName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileType(@Nullable java.lang.String FileType) {
        this.mFileType = FileType;
    }
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
    }
    /**
     * Bit 0x4 marks cardName dirty, and requestRebind schedules executeBindings, so several setter
     * calls in a row are coalesced into one pass.
     */
    public void setCardName(@Nullable java.lang.String CardName) {
        this.mCardName = CardName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setChatSession(@Nullable com.lorrelia.immos.view.chatSession.bean.ChatSessionBean ChatSession) {
        this.mChatSession = ChatSession;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
    }
    public void setFile(@Nullable com.lorrelia.immos.view.pickfile.bean.PickFileBean File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setFileName(@Nullable java.lang.String FileName) {
        this.mFileName = FileName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardName = mCardName;
        ChatSessionBean chatSession = mChatSession;
        PickFileBean file = mFile;
        java.lang.String chatSessionTitle = null;
        java.lang.Boolean chatSessionIsGroup = null;
        boolean chatSessionIsGroupBoolean = false;
        VOSessionBaseInfo chatSessionSessionInfo = null;
        java.lang.Boolean chatSessionSessionInfoIsFileHelper = null;
        boolean notSessionInfoIsFileHelper = false;
        boolean fileIsNull = false;
        int fileIsNullViewVISIBLEViewGONE = 0;
        java.lang.Boolean chatSessionIsSystem = null;
        boolean chatSessionIsSystemBoolean = false;
        java.lang.String chatSessionSessionInfoAvatarUrl = null;
        java.lang.Boolean chatSessionIsFileHelper = null;
        boolean chatSessionIsFileHelperBoolean = false;
        Drawable placeholderDrawable = null;
        Drawable headPlaceholderDrawable = null;

        // 0x88 combines the chatSession bit 0x8 with the full-invalidation bit 0x80. A null
        // session leaves the title, group flag and sessionInfo null, and safeUnbox turns a null
        // Boolean into false, so a null session is treated as a non-group.
        if ((dirtyFlags & 0x88L) != 0) {
                if (chatSession != null) {
                    // read chatSession.title
                    chatSessionTitle = chatSession.getTitle();
                    // read chatSession.isGroup
                    chatSessionIsGroup = chatSession.isGroup();
                    // read chatSession.sessionInfo
                    chatSessionSessionInfo = chatSession.sessionInfo;
                }

                chatSessionIsGroupBoolean = ViewDataBinding.safeUnbox(chatSessionIsGroup);
            if((dirtyFlags & 0x88L) != 0) {
                if(chatSessionIsGroupBoolean) {
                        // The non-group bit 0x400 is the one tested later; it gates the isSystem
                        // read and keeps the placeholder computed below.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                if (chatSessionSessionInfo != null) {
                    // read chatSession.sessionInfo.isFileHelper
                    chatSessionSessionInfoIsFileHelper = chatSessionSessionInfo.isFileHelper();
                }
                // read !sessionInfo.isFileHelper
                notSessionInfoIsFileHelper = !ViewDataBinding.safeUnbox(chatSessionSessionInfoIsFileHelper);
            if((dirtyFlags & 0x88L) != 0) {
                if(notSessionInfoIsFileHelper) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0xa0 combines the file bit 0x20 with 0x80; for example, file null gives View.VISIBLE, so
        // the card labels show only while no file is chosen.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read file == null
            fileIsNull = (file) == (null);
            if((dirtyFlags & 0xa0L) != 0) {
                if(fileIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read (file == null) ? View.VISIBLE : View.GONE
            fileIsNullViewVISIBLEViewGONE = ((fileIsNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Only non-group sessions reach here; a system session sets 0x20000, and any other sets
        // 0x10000, which gates the file-helper read below.
        if ((dirtyFlags & 0x400L) != 0) {
                if (chatSession != null) {
                    // read chatSession.isSystem
                    chatSessionIsSystem = chatSession.isSystem();
                }

                chatSessionIsSystemBoolean = ViewDataBinding.safeUnbox(chatSessionIsSystem);
            if((dirtyFlags & 0x400L) != 0) {
                if(chatSessionIsSystemBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // The URL is read only for sessions whose sessionInfo exists and is not a file helper.
        if ((dirtyFlags & 0x8000L) != 0 && chatSessionSessionInfo != null) {
            // read chatSession.sessionInfo.avatarUrl
            chatSessionSessionInfoAvatarUrl = chatSessionSessionInfo.avatarUrl;
        }
        // the avatar URL is only used when the session is not the file helper
        if ((dirtyFlags & 0x88L) == 0 || !notSessionInfoIsFileHelper) {
            chatSessionSessionInfoAvatarUrl = null;
        }
        // Note that this reads chatSession.isFileHelper, not sessionInfo's flag: true picks
        // ic_file_helper as the placeholder, false or null picks av_user_null.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (chatSession != null) {
                    // read chatSession.isFileHelper
                    chatSessionIsFileHelper = chatSession.isFileHelper();
                }

                chatSessionIsFileHelperBoolean = ViewDataBinding.safeUnbox(chatSessionIsFileHelper);
            if((dirtyFlags & 0x10000L) != 0) {
                if(chatSessionIsFileHelperBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            placeholderDrawable = AppCompatResources.getDrawable(this.ivSfHead.getContext(),
                    chatSessionIsFileHelperBoolean ? R.drawable.ic_file_helper : R.drawable.av_user_null);
        }
        // For a non-group session, the system flag overrides the earlier choice with ic_logo_r;
        // for a group session, or when the session is not dirty, the placeholder is cleared.
        if ((dirtyFlags & 0x400L) != 0) {
            if (chatSessionIsSystemBoolean) {
                placeholderDrawable = AppCompatResources.getDrawable(this.ivSfHead.getContext(), R.drawable.ic_logo_r);
            }
        }
        else {
            placeholderDrawable = null;
        }
        // Example: a non-group, non-system session whose own isFileHelper is true, with a
        // sessionInfo that is not a file helper and has an avatarUrl, gets that URL with the
        // ic_file_helper placeholder; if the same session were a group, ic_group_default would be
        // used.
        if ((dirtyFlags & 0x88L) != 0) {
            // group sessions always use the group placeholder
            headPlaceholderDrawable = chatSessionIsGroupBoolean
                    ? AppCompatResources.getDrawable(this.ivSfHead.getContext(), R.drawable.ic_group_default)
                    : placeholderDrawable;
        }

        // The avatar and the title are written together, and only when the chat session changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x88L) != 0) {
            IMUserHeadMvvmView.setImageUrlUserHeadMvvmViewSimplePlace(this.ivSfHead, chatSessionSessionInfoAvatarUrl, headPlaceholderDrawable);
            TextViewBindingAdapter.setText(this.tvName, chatSessionTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvVcard.setVisibility(fileIsNullViewVISIBLEViewGONE);
            this.tvVcardName.setVisibility(fileIsNullViewVISIBLEViewGONE);
        }
        // 0x84 combines the cardName bit with 0x80; the text is set even while the card labels are
        // hidden by a chosen file.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvVcardName, cardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
