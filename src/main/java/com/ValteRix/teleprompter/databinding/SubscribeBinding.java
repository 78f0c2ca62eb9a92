/*
 * Wraps the subscribe layout so callers reach each required child through a typed final field
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every child ID in a fixed order and calls the private constructor only when
 * all of them are present. The object holds nothing but these references, and getRoot hands back
 * the RelativeLayout at the top of the tree.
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

public final class SubscribeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and are set only in the constructor, so each always refers to
   * the same child. An object exists only after bind found all of them, so none of these fields is
   * null.
   */
  @NonNull
  public final TextView amount1;

  @NonNull
  public final TextView amount2;

  @NonNull
  public final TextView amount3;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detail1;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView detail3;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RelativeLayout package1;

  @NonNull
  public final RelativeLayout package2;

  @NonNull
  public final RelativeLayout package3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private SubscribeBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount1,
      @NonNull TextView amount2, @NonNull TextView amount3, @NonNull ImageView close,
      @NonNull TextView detail1, @NonNull TextView detail2, @NonNull TextView detail3,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull RelativeLayout package1, @NonNull RelativeLayout package2,
      @NonNull RelativeLayout package3, @NonNull TextView title, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.amount1 = amount1;
    this.amount2 = amount2;
    this.amount3 = amount3;
    this.close = close;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.package1 = package1;
    this.package2 = package2;
    this.package3 = package3;
    this.title = title;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container until some caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from it while still
    // returning the layout's own root. Passing true would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.subscribe, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so that
      // combination needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID, whether it came from inflate or from
   * an existing hierarchy. Lookups run from amount1 to txt3, so the first absent ID in that order
   * is the one reported.
   */
  @NonNull
  public static SubscribeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.amount1;
      TextView amount1 = ViewBindings.findChildViewById(rootView, id);
      if (amount1 == null) {
        break missingId;
      }

      id = R.id.amount2;
      TextView amount2 = ViewBindings.findChildViewById(rootView, id);
      if (amount2 == null) {
        break missingId;
      }

      id = R.id.amount3;
      TextView amount3 = ViewBindings.findChildViewById(rootView, id);
      if (amount3 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail1;
      TextView detail1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = ViewBindings.findChildViewById(rootView, id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      TextView detail3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.package1;
      RelativeLayout package1 = ViewBindings.findChildViewById(rootView, id);
      if (package1 == null) {
        break missingId;
      }

      id = R.id.package2;
      RelativeLayout package2 = ViewBindings.findChildViewById(rootView, id);
      if (package2 == null) {
        break missingId;
      }

      id = R.id.package3;
      RelativeLayout package3 = ViewBindings.findChildViewById(rootView, id);
      if (package3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new SubscribeBinding((RelativeLayout) rootView, amount1, amount2, amount3, close,
          detail1, detail2, detail3, icon1, icon2, icon3, package1, package2, package3, title, txt1,
          txt2, txt3);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if amount1
    // and amount2 resolve but amount3 does not, id is R.id.amount3 and the lookups after it never
    // run. getResourceName turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
