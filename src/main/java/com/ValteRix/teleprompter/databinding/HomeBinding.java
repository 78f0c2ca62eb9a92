/*
 * Maps the home layout, a RelativeLayout root, to typed, non-null references for six required
 * children: an ad container with its layout and text, an info icon and message, and a
 * RecyclerView. Both inflate overloads funnel into bind, which checks the children in a fixed
 * order and only then calls the private constructor, so every returned binding has all six fields
 * set. If a child is missing, bind instead raises a NullPointerException with the resource name of
 * the first missing child.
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

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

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

  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout adslayout, @NonNull TextView adstxt, @NonNull ImageView infoicon,
      @NonNull TextView infomsg, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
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
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that the returned view is the inflated root; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ad_view_container id is exposed as the camelCase field adViewContainer.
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
      // The lookup's result type is inferred from this variable, so a view of another class under
      // this id throws a ClassCastException here instead of reaching the null check.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type causes a ClassCastException.
      return new HomeBinding((RelativeLayout) rootView, adViewContainer, adslayout, adstxt, infoicon,
          infomsg, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
