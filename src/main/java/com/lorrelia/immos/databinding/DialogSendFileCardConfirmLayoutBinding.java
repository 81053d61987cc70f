/*
 * Declares the views and bindable values of the confirmation dialog for sending a file or card to
 * a chat session, plus the factories that inflate or bind
 * R.layout.dialog_send_file_card_confirm_layout. Callers set values through abstract setters, and
 * the implementation class decides whether each one triggers a view update. The getters simply
 * return the last stored value, so reading a value never schedules a rebind. The factory overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class DialogSendFileCardConfirmLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are filled once by the constructor from the subclass's mapped view array and
   * never reassigned.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSf;

  @NonNull
  public final IMUserHeadMvvmView ivSfHead;

  @NonNull
  public final View lineSfBottom;

  @NonNull
  public final View lineSfMiddle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvSfCancel;

  @NonNull
  public final TextView tvSfOk;

  @NonNull
  public final TextView tvVcard;

  @NonNull
  public final TextView tvVcardName;

  /**
   * The bindable fields all start null and change only through the subclass setters; the
   * annotation marks them as properties that listeners can observe by id.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mUsername;

  @Bindable
  protected ChatSessionBean mChatSession;

  @Bindable
  protected PickFileBean mFile;

  @Bindable
  protected String mFileName;

  @Bindable
  protected String mFileType;

  @Bindable
  protected String mCardName;

  /**
   * Views arrive in the alphabetical order of the field names, each taken from a different slot of
   * the subclass's mapped array, so reordering parameters here requires matching the subclass
   * call.
   */
  protected DialogSendFileCardConfirmLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clSf,
      IMUserHeadMvvmView ivSfHead, View lineSfBottom, View lineSfMiddle, TextView tvName,
      TextView tvSendTo, TextView tvSfCancel, TextView tvSfOk, TextView tvVcard,
      TextView tvVcardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clSf = clSf;
    this.ivSfHead = ivSfHead;
    this.lineSfBottom = lineSfBottom;
    this.lineSfMiddle = lineSfMiddle;
    this.tvName = tvName;
    this.tvSendTo = tvSendTo;
    this.tvSfCancel = tvSfCancel;
    this.tvSfOk = tvSfOk;
    this.tvVcard = tvVcard;
    this.tvVcardName = tvVcardName;
  }

  /**
   * Each value comes as a pair: an abstract setter implemented by the subclass and a getter here
   * that returns the backing field directly.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  /**
   * The chat session feeds the avatar, placeholder and title views, so in the subclass this setter
   * also marks a dirty bit and requests a rebind.
   */
  public abstract void setChatSession(@Nullable ChatSessionBean chatSession);

  @Nullable
  public ChatSessionBean getChatSession() {
    return mChatSession;
  }

  /**
   * In the subclass, whether the file is null decides whether the card labels are visible.
   */
  public abstract void setFile(@Nullable PickFileBean file);

  @Nullable
  public PickFileBean getFile() {
    return mFile;
  }

  public abstract void setFileName(@Nullable String fileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

  public abstract void setFileType(@Nullable String fileType);

  @Nullable
  public String getFileType() {
    return mFileType;
  }

  public abstract void setCardName(@Nullable String cardName);

  @Nullable
  public String getCardName() {
    return mCardName;
  }

  @NonNull
  public static DialogSendFileCardConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; the four-argument overload then inflates
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendFileCardConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSendFileCardConfirmLayoutBinding>inflateInternal(inflater, R.layout.dialog_send_file_card_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendFileCardConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendFileCardConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a hierarchy.
    return ViewDataBinding.<DialogSendFileCardConfirmLayoutBinding>inflateInternal(inflater, R.layout.dialog_send_file_card_confirm_layout, null, false, component);
  }

  public static DialogSendFileCardConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendFileCardConfirmLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being this type; the view passed
    // in should be the root of this layout.
    return (DialogSendFileCardConfirmLayoutBinding)bind(component, view, R.layout.dialog_send_file_card_confirm_layout);
  }
}
