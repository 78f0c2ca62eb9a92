/*
 * Holds typed references to the seven required children of the typedialog2 layout, under a
 * RelativeLayout root. The inflate overloads create the tree and pass its root to bind, which
 * resolves IDs from audiolayout through view in a fixed order. It builds the object only when
 * every ID resolves, and otherwise throws with the missing ID's resource name.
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

public final class Typedialog2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audiolayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  /**
   * snowanim1 and snowanim2 are Lottie animation views. If either ID resolves to a view of another
   * type, the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final LottieAnimationView snowanim1;

  @NonNull
  public final LottieAnimationView snowanim2;

  @NonNull
  public final RelativeLayout videolayout;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  private Typedialog2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audiolayout, @NonNull ImageView back, @NonNull ImageView close,
      @NonNull LottieAnimationView snowanim1, @NonNull LottieAnimationView snowanim2,
      @NonNull RelativeLayout videolayout, @NonNull View view) {
    this.rootView = rootView;
    this.audiolayout = audiolayout;
    this.back = back;
    this.close = close;
    this.snowanim1 = snowanim1;
    this.snowanim2 = snowanim2;
    this.videolayout = videolayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Typedialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Typedialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout parameters from it while the
    // inflater still returns the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.typedialog2, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Typedialog2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.audiolayout;
      RelativeLayout audiolayout = ViewBindings.findChildViewById(rootView, id);
      if (audiolayout == null) {
        break missingId;
      }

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

      id = R.id.videolayout;
      RelativeLayout videolayout = ViewBindings.findChildViewById(rootView, id);
      if (videolayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast fails if the root view is not a
      // RelativeLayout.
      return new Typedialog2Binding((RelativeLayout) rootView, audiolayout, back, close, snowanim1,
          snowanim2, videolayout, view);
    }
    // For example, if audiolayout, back and close resolve but snowanim1 does not, id is
    // R.id.snowanim1 here and the message names that resource. snowanim2, videolayout and view are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
