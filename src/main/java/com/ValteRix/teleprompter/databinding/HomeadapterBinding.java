/*
 * Maps the homeadapter layout, a RelativeLayout root, to typed references for five required
 * children: two RecyclerViews named audio and video, a backlayout container, and title and details
 * text views. Inflating and binding an existing tree both end in bind. That method constructs the
 * binding only when all five children are found, and otherwise throws a NullPointerException
 * naming the first absent one in lookup order.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;

public final class HomeadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView audio;

  @NonNull
  public final RelativeLayout backlayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView video;

  /**
   * audio and video share the RecyclerView type, and title and details share TextView. Swapping
   * them here or in the call in bind compiles but binds the wrong views.
   */
  private HomeadapterBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView audio,
      @NonNull RelativeLayout backlayout, @NonNull TextView details, @NonNull TextView title,
      @NonNull RecyclerView video) {
    this.rootView = rootView;
    this.audio = audio;
    this.backlayout = backlayout;
    this.details = details;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the inflated root itself; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.homeadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeadapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.audio;
      RecyclerView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.backlayout;
      RelativeLayout backlayout = ViewBindings.findChildViewById(rootView, id);
      if (backlayout == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      RecyclerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout.
      return new HomeadapterBinding((RelativeLayout) rootView, audio, backlayout, details, title,
          video);
    }
    // id still holds the last lookup attempted. For example, if audio and backlayout exist but
    // details does not, the message names details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
