/*
 * Wraps one scriptdialogadapter layout: a RelativeLayout and two TextViews under a RelativeLayout
 * root. inflate builds the layout and passes its root to bind, which finds backlayout, details and
 * title in that order. An instance is returned only when all three exist; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;

public final class ScriptdialogadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backlayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView title;

  private ScriptdialogadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backlayout, @NonNull TextView details, @NonNull TextView title) {
    this.rootView = rootView;
    this.backlayout = backlayout;
    this.details = details;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptdialogadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptdialogadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.scriptdialogadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptdialogadapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The root is cast without a check and throws ClassCastException if it is not a
      // RelativeLayout.
      return new ScriptdialogadapterBinding((RelativeLayout) rootView, backlayout, details, title);
    }
    // id holds the lookup that broke out of the block, so the message names that view rather than
    // the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
