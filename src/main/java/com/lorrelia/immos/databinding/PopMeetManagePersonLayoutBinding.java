/*
 * Binds the person-management popup layout to typed fields by finding each required child view by
 * id, with no data variables or observers. Callers get an instance from inflate, which inflates
 * the layout and then binds it, or from bind on a view they already hold. bind looks up all ten
 * children in a fixed order and throws NullPointerException naming the first one that is absent,
 * so a returned instance has every field set. getRoot returns the ConstraintLayout the lookups
 * were made from.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class PopMeetManagePersonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAllMute;

  @NonNull
  public final Button btAllNoMute;

  @NonNull
  public final Button btChangeName;

  @NonNull
  public final Button btInvite;

  @NonNull
  public final Button btMute;

  @NonNull
  public final Button btRecycleHost;

  @NonNull
  public final ImageView ivMSet;

  @NonNull
  public final LinearLayout llMBottom;

  @NonNull
  public final TextView meetMCancel;

  @NonNull
  public final SwipeRecyclerView rvMeetMp;

  private PopMeetManagePersonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAllMute,
      @NonNull Button btAllNoMute, @NonNull Button btChangeName, @NonNull Button btInvite,
      @NonNull Button btMute, @NonNull Button btRecycleHost, @NonNull ImageView ivMSet,
      @NonNull LinearLayout llMBottom, @NonNull TextView meetMCancel,
      @NonNull SwipeRecyclerView rvMeetMp) {
    this.rootView = rootView;
    this.btAllMute = btAllMute;
    this.btAllNoMute = btAllNoMute;
    this.btChangeName = btChangeName;
    this.btInvite = btInvite;
    this.btMute = btMute;
    this.btRecycleHost = btRecycleHost;
    this.ivMSet = ivMSet;
    this.llMBottom = llMBottom;
    this.meetMCancel = meetMCancel;
    this.rvMeetMp = rvMeetMp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMeetManagePersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMeetManagePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
    // rather than the parent; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.pop_meet_manage_person_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMeetManagePersonLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the error message reports.
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips the constructor
    // and falls through to the throw. For example, if bt_all_mute, bt_all_no_mute and
    // bt_change_name are found but bt_invite is not, id is left at R.id.bt_invite and the message
    // carries that resource name.
    missingId: {
      id = R.id.bt_all_mute;
      Button btAllMute = ViewBindings.findChildViewById(rootView, id);
      if (btAllMute == null) {
        break missingId;
      }

      id = R.id.bt_all_no_mute;
      Button btAllNoMute = ViewBindings.findChildViewById(rootView, id);
      if (btAllNoMute == null) {
        break missingId;
      }

      id = R.id.bt_change_name;
      Button btChangeName = ViewBindings.findChildViewById(rootView, id);
      if (btChangeName == null) {
        break missingId;
      }

      id = R.id.bt_invite;
      Button btInvite = ViewBindings.findChildViewById(rootView, id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.bt_mute;
      Button btMute = ViewBindings.findChildViewById(rootView, id);
      if (btMute == null) {
        break missingId;
      }

      id = R.id.bt_recycle_host;
      Button btRecycleHost = ViewBindings.findChildViewById(rootView, id);
      if (btRecycleHost == null) {
        break missingId;
      }

      id = R.id.iv_m_set;
      ImageView ivMSet = ViewBindings.findChildViewById(rootView, id);
      if (ivMSet == null) {
        break missingId;
      }

      id = R.id.ll_m_bottom;
      LinearLayout llMBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMBottom == null) {
        break missingId;
      }

      id = R.id.meet_m_cancel;
      TextView meetMCancel = ViewBindings.findChildViewById(rootView, id);
      if (meetMCancel == null) {
        break missingId;
      }

      id = R.id.rv_meet_mp;
      SwipeRecyclerView rvMeetMp = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetMp == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new PopMeetManagePersonLayoutBinding((ConstraintLayout) rootView, btAllMute,
          btAllNoMute, btChangeName, btInvite, btMute, btRecycleHost, ivMSet, llMBottom,
          meetMCancel, rvMeetMp);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
