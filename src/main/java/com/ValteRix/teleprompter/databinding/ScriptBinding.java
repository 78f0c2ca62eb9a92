/*
 * Holds references to the views of the script layout: a RecyclerView, a FloatingActionButton, an
 * ImageView and TextView pair, and an ad FrameLayout and RelativeLayout with its TextView, all
 * under a RelativeLayout root. inflate builds the layout with the given inflater and passes its
 * root to bind, which looks up all seven children in a fixed order. The first id that is not found
 * stops the lookups and raises an exception naming it, so an instance exists only with every field
 * filled.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScriptBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, cast to RelativeLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final ImageView infoicon;

  @NonNull
  public final TextView infomsg;

  @NonNull
  public final RecyclerView recyclerview;

  private ScriptBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull FloatingActionButton add, @NonNull RelativeLayout adslayout,
      @NonNull TextView adstxt, @NonNull ImageView infoicon, @NonNull TextView infomsg,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.add = add;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.infoicon = infoicon;
    this.infomsg = infomsg;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent; the parent,
    // if given, only shapes the layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.script, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and falls through to the throw, leaving id at
    // the lookup that returned null; later ids are not checked.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add;
      FloatingActionButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      id = R.id.infoicon;
      ImageView infoicon = ViewBindings.findChildViewById(rootView, id);
      if (infoicon == null) {
        break missingId;
      }

      id = R.id.infomsg;
      TextView infomsg = ViewBindings.findChildViewById(rootView, id);
      if (infomsg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout, even
      // after all seven children were found.
      return new ScriptBinding((RelativeLayout) rootView, adViewContainer, add, adslayout, adstxt,
          infoicon, infomsg, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
