/*
 * Maps the projectvideoadapter layout, a RelativeLayout root, to a binding with one required
 * ImageView, videothumb. Both inflate overloads end in bind, which builds the binding when that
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

public final class ProjectvideoadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videothumb;

  private ProjectvideoadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videothumb) {
    this.rootView = rootView;
    this.videothumb = videothumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectvideoadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectvideoadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root; when attachToParent is true, the
    // parent passed in must be non-null.
    View root = inflater.inflate(R.layout.projectvideoadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectvideoadapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.videothumb;
      // The lookup is typed as ImageView, so a view of another class under this id fails with a
      // ClassCastException before the null check.
      ImageView videothumb = ViewBindings.findChildViewById(rootView, id);
      if (videothumb == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; anything else fails with a ClassCastException.
      return new ProjectvideoadapterBinding((RelativeLayout) rootView, videothumb);
    }
    // With only one lookup, reaching this line always means videothumb was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
