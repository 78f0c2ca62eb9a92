/*
 * Holds typed references to the seven required children of the typedialog layout, under a
 * RelativeLayout root. The inflate overloads create the tree and hand its root to bind, which
 * resolves IDs from back through withscript in that order. It builds the object only when all of
 * them are found, and otherwise throws naming the first missing resource.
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
import com.airbnb.lottie.LottieAnimationView;

public final class TypedialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  /**
   * Both snowanim views must be Lottie animation views in the layout. A view of another type under
   * either ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView snowanim1;

  @NonNull
  public final LottieAnimationView snowanim2;

  /**
   * Kept as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * withoutscript and withscript are the last two lookups in bind, so a missing one is reported
   * only after every earlier ID has resolved.
   */
  @NonNull
  public final RelativeLayout withoutscript;

  @NonNull
  public final RelativeLayout withscript;

  private TypedialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull LottieAnimationView snowanim1,
      @NonNull LottieAnimationView snowanim2, @NonNull View view,
      @NonNull RelativeLayout withoutscript, @NonNull RelativeLayout withscript) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.snowanim1 = snowanim1;
    this.snowanim2 = snowanim2;
    this.view = view;
    this.withoutscript = withoutscript;
    this.withscript = withscript;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout parameters while
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.typedialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypedialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.snowanim1;
      LottieAnimationView snowanim1 = ViewBindings.findChildViewById(rootView, id);
      if (snowanim1 == null) {
        break missingId;
      }

      id = R.id.snowanim2;
      LottieAnimationView snowanim2 = ViewBindings.findChildViewById(rootView, id);
      if (snowanim2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.withoutscript;
      RelativeLayout withoutscript = ViewBindings.findChildViewById(rootView, id);
      if (withoutscript == null) {
        break missingId;
      }

      id = R.id.withscript;
      RelativeLayout withscript = ViewBindings.findChildViewById(rootView, id);
      if (withscript == null) {
        break missingId;
      }

      // All seven children exist at this point. The cast throws if the layout's root is not a
      // RelativeLayout.
      return new TypedialogBinding((RelativeLayout) rootView, back, close, snowanim1, snowanim2,
          view, withoutscript, withscript);
    }
    // For example, if back resolves but close does not, id is R.id.close here, the message carries
    // that resource name, and the later five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
