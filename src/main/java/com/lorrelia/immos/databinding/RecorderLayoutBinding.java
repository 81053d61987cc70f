/*
 * Gives typed access to the recorder layout's tab strip, its three shadowed tabs with their
 * labels, a spacer and the recording pager. Either inflate overload builds the tree and then goes
 * through bind, which looks up each required child by id and stops at the first one that is
 * missing. The lookups run in a fixed order, so the error names the first absent view in that
 * order. The root must be a LinearLayout, or the cast in bind fails.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.recorder.view.ViewPagerTab;
import com.lorrelia.immos.widget.ViewPagerFixed;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public final class RecorderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTab llRecorderTab;

  @NonNull
  public final ShadowLayout slAudioAddTextTab;

  @NonNull
  public final ShadowLayout slAudioTab;

  @NonNull
  public final ShadowLayout slAudioToTextTab;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioAddText;

  @NonNull
  public final TextView tvAudioToText;

  @NonNull
  public final ViewPagerFixed vpRecord;

  private RecorderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPagerTab llRecorderTab,
      @NonNull ShadowLayout slAudioAddTextTab, @NonNull ShadowLayout slAudioTab,
      @NonNull ShadowLayout slAudioToTextTab, @NonNull View spaceView, @NonNull TextView tvAudio,
      @NonNull TextView tvAudioAddText, @NonNull TextView tvAudioToText,
      @NonNull ViewPagerFixed vpRecord) {
    this.rootView = rootView;
    this.llRecorderTab = llRecorderTab;
    this.slAudioAddTextTab = slAudioAddTextTab;
    this.slAudioTab = slAudioTab;
    this.slAudioToTextTab = slAudioToTextTab;
    this.spaceView = spaceView;
    this.tvAudio = tvAudio;
    this.tvAudioAddText = tvAudioAddText;
    this.tvAudioToText = tvAudioToText;
    this.vpRecord = vpRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.recorder_layout, parent, false);
    if (attachToParent) {
      // Adding here is what attachToParent asks for; a null parent with attachToParent true throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecorderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out of the
    // block, id still holds the id that was not found.
    missingId: {
      id = R.id.ll_recorder_tab;
      // The view is searched for among rootView's descendants, and the result is cast to the
      // declared field type.
      ViewPagerTab llRecorderTab = ViewBindings.findChildViewById(rootView, id);
      if (llRecorderTab == null) {
        break missingId;
      }

      id = R.id.sl_audio_add_text_tab;
      ShadowLayout slAudioAddTextTab = ViewBindings.findChildViewById(rootView, id);
      if (slAudioAddTextTab == null) {
        break missingId;
      }

      id = R.id.sl_audio_tab;
      ShadowLayout slAudioTab = ViewBindings.findChildViewById(rootView, id);
      if (slAudioTab == null) {
        break missingId;
      }

      id = R.id.sl_audio_to_text_tab;
      ShadowLayout slAudioToTextTab = ViewBindings.findChildViewById(rootView, id);
      if (slAudioToTextTab == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_audio_add_text;
      TextView tvAudioAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioAddText == null) {
        break missingId;
      }

      id = R.id.tv_audio_to_text;
      TextView tvAudioToText = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioToText == null) {
        break missingId;
      }

      id = R.id.vp_record;
      ViewPagerFixed vpRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpRecord == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws if the layout's root is
      // not a LinearLayout.
      return new RecorderLayoutBinding((LinearLayout) rootView, llRecorderTab, slAudioAddTextTab,
          slAudioTab, slAudioToTextTab, spaceView, tvAudio, tvAudioAddText, tvAudioToText, vpRecord);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
