/*
 * Binds the views of the screensplash layout to typed, non-null fields; inflate hands the inflated
 * root to bind, which looks up each required child by id and throws if any is missing.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;

/**
 * Only bind creates instances, so icon1, permission, txt1 and txt2 are always set once a binding
 * exists.
 */
public final class ScreensplashBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final AppCompatButton permission;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ScreensplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull AppCompatButton permission, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.permission = permission;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreensplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflation itself never attaches, so the
   * returned root is the layout's own view.
   */
  @NonNull
  public static ScreensplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screensplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreensplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Checks icon1, permission, txt1 and txt2 in that order; the first absent one ends the block
    // with id pointing at it.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.permission;
      AppCompatButton permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast fails with a ClassCastException even
      // when all four children were found.
      return new ScreensplashBinding((RelativeLayout) rootView, icon1, permission, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
