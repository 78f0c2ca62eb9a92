/*
 * Maps the audiorecording layout, whose root is a RelativeLayout, to typed, non-null references
 * for sixteen required child views. Among them are an ad container, playback and recording
 * controls, a ScrollTextView for the script text and an AudioRecordView. Both inflate overloads
 * end in bind, which looks up each view in a fixed order and builds the binding through the
 * private constructor only when every lookup succeeded. The first missing view ends the lookups
 * and raises a NullPointerException carrying that view's resource name, so a returned binding
 * never holds a null field.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;
import com.ValteRix.teleprompter.utils.ScrollTextView;
import com.visualizer.amplitude.AudioRecordView;

public final class AudiorecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  /**
   * The lookup for this field is typed as AudioRecordView, so the layout must declare that class
   * or a subclass under this id. A view of another class fails with a ClassCastException at the
   * assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final RelativeLayout bottomlayout;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageButton btnedit;

  @NonNull
  public final RelativeLayout containerScript;

  @NonNull
  public final RelativeLayout containerToggle;

  @NonNull
  public final RelativeLayout layoutback;

  @NonNull
  public final ImageView mPlayStatus;

  @NonNull
  public final FrameLayout parentScriptView;

  @NonNull
  public final ImageView startaudioRecording;

  /**
   * The same rule as for audioRecordView applies here: a view of another class under this id makes
   * bind fail with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ScrollTextView text;

  @NonNull
  public final TextView timing;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional, and several share a type: six RelativeLayouts counting the root,
   * three TextViews, and two each of ImageButton, ImageView and FrameLayout. Reordering them here
   * or in the call inside bind still compiles but binds the wrong views.
   */
  private AudiorecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull TextView adstxt, @NonNull AudioRecordView audioRecordView,
      @NonNull RelativeLayout bottomlayout, @NonNull ImageButton btnSetting,
      @NonNull ImageButton btnedit, @NonNull RelativeLayout containerScript,
      @NonNull RelativeLayout containerToggle, @NonNull RelativeLayout layoutback,
      @NonNull ImageView mPlayStatus, @NonNull FrameLayout parentScriptView,
      @NonNull ImageView startaudioRecording, @NonNull ScrollTextView text,
      @NonNull TextView timing, @NonNull TextView title) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.audioRecordView = audioRecordView;
    this.bottomlayout = bottomlayout;
    this.btnSetting = btnSetting;
    this.btnedit = btnedit;
    this.containerScript = containerScript;
    this.containerToggle = containerToggle;
    this.layoutback = layoutback;
    this.mPlayStatus = mPlayStatus;
    this.parentScriptView = parentScriptView;
    this.startaudioRecording = startaudioRecording;
    this.text = text;
    this.timing = timing;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiorecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiorecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the inflated root that bind expects,
    // even when the caller asked for attaching.
    View root = inflater.inflate(R.layout.audiorecording, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiorecordingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Resource ids with underscores, such as ad_view_container, map to camelCase fields like
      // adViewContainer.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.adstxt;
      TextView adstxt = ViewBindings.findChildViewById(rootView, id);
      if (adstxt == null) {
        break missingId;
      }

      id = R.id.audioRecordView;
      AudioRecordView audioRecordView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordView == null) {
        break missingId;
      }

      id = R.id.bottomlayout;
      RelativeLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnedit;
      ImageButton btnedit = ViewBindings.findChildViewById(rootView, id);
      if (btnedit == null) {
        break missingId;
      }

      id = R.id.container_script;
      RelativeLayout containerScript = ViewBindings.findChildViewById(rootView, id);
      if (containerScript == null) {
        break missingId;
      }

      id = R.id.container_toggle;
      RelativeLayout containerToggle = ViewBindings.findChildViewById(rootView, id);
      if (containerToggle == null) {
        break missingId;
      }

      id = R.id.layoutback;
      RelativeLayout layoutback = ViewBindings.findChildViewById(rootView, id);
      if (layoutback == null) {
        break missingId;
      }

      id = R.id.mPlayStatus;
      ImageView mPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (mPlayStatus == null) {
        break missingId;
      }

      id = R.id.parentScriptView;
      FrameLayout parentScriptView = ViewBindings.findChildViewById(rootView, id);
      if (parentScriptView == null) {
        break missingId;
      }

      id = R.id.startaudioRecording;
      ImageView startaudioRecording = ViewBindings.findChildViewById(rootView, id);
      if (startaudioRecording == null) {
        break missingId;
      }

      id = R.id.text;
      ScrollTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout root; a layout with another root type fails here
      // with a ClassCastException even after all sixteen lookups succeeded.
      return new AudiorecordingBinding((RelativeLayout) rootView, adViewContainer, adslayout,
          adstxt, audioRecordView, bottomlayout, btnSetting, btnedit, containerScript,
          containerToggle, layoutback, mPlayStatus, parentScriptView, startaudioRecording, text,
          timing, title);
    }
    // This line is reached only through a break, so id holds the first lookup, in the order above,
    // that returned null. If timing were missing, the message would name timing, and title would
    // never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
