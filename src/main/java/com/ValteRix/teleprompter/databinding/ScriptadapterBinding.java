/*
 * Maps one scriptadapter layout to typed fields: a RelativeLayout, two TextViews and an ImageView
 * under a RelativeLayout root. inflate builds the layout and hands its root to bind. bind finds
 * the four children in order and either returns a fully filled instance or throws for the first id
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;

public final class ScriptadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backlayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView title;

  private ScriptadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backlayout, @NonNull TextView details, @NonNull ImageView more,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backlayout = backlayout;
    this.details = details;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs; the parent only
    // provides layout params, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.scriptadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptadapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the error. If both details and title are missing, the message names
    // details, because the block is left at the first null.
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

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScriptadapterBinding((RelativeLayout) rootView, backlayout, details, more, title);
    }
    // getResourceName gives the full package:id/entry form of the id left by the failed lookup,
    // and it is thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
