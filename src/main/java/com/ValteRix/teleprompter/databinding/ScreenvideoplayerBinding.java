/*
 * Gives typed access to the views of the screenvideoplayer layout: a StyledPlayerView, a
 * FrameLayout, a RelativeLayout holding a TextView, and the RelativeLayout root. inflate builds
 * the layout and passes its root to bind, and bind can also be called on a view that already
 * exists. bind returns an instance only when every required id is found, so each public field of
 * an instance is non-null.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ScreenvideoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  /**
   * This view is not found by id: bind stores the root itself here, so flRoot and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final StyledPlayerView playerView;

  private ScreenvideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull TextView adstxt, @NonNull RelativeLayout flRoot,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.flRoot = flRoot;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenvideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenvideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // layout root that bind needs; the parent still supplies layout params, and the next step does
    // the attaching.
    View root = inflater.inflate(R.layout.screenvideoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenvideoplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ScreenvideoplayerBinding((RelativeLayout) rootView, adViewContainer, adslayout,
          adstxt, flRoot, playerView);
    }
    // Reached only by a break, with id holding the first lookup that failed; a missing playerView,
    // for example, gives a name like com.ValteRix.teleprompter:id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
