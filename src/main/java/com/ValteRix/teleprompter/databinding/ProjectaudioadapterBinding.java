/*
 * Maps the projectaudioadapter layout, a RelativeLayout root, to a binding with one required
 * ImageView, audiothumb. Both inflate overloads end in bind, which builds the binding when that
 * view exists and throws a NullPointerException naming it when it does not.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;

public final class ProjectaudioadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audiothumb;

  private ProjectaudioadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audiothumb) {
    this.rootView = rootView;
    this.audiothumb = audiothumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectaudioadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectaudioadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the inflated root bind expects; attaching by
    // hand needs a non-null parent.
    View root = inflater.inflate(R.layout.projectaudioadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectaudioadapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.audiothumb;
      // A view under this id that is not an ImageView fails with a ClassCastException before the
      // null check.
      ImageView audiothumb = ViewBindings.findChildViewById(rootView, id);
      if (audiothumb == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      return new ProjectaudioadapterBinding((RelativeLayout) rootView, audiothumb);
    }
    // With a single lookup, reaching this line always means audiothumb was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
