/*
 * Maps the adddialog layout to typed, non-null references to its eight required child views under
 * a RelativeLayout root. Callers either inflate a new tree or pass an existing one to bind. Both
 * routes end in bind, which checks every child in a fixed order and calls the private constructor
 * only once all are found. A missing child stops the checks with a NullPointerException naming it,
 * so any binding that is returned has every field set.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;

public final class AdddialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText details;

  @NonNull
  public final ImageView paste;

  @NonNull
  public final LinearLayout pasteclick;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final EditText title;

  private AdddialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton cancel, @NonNull ImageView close, @NonNull EditText details,
      @NonNull ImageView paste, @NonNull LinearLayout pasteclick, @NonNull AppCompatButton save,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.close = close;
    this.details = details;
    this.paste = paste;
    this.pasteclick = pasteclick;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdddialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdddialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root, which bind
    // needs; attaching to the parent is then done by hand.
    View root = inflater.inflate(R.layout.adddialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdddialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the view that was not found. For example,
      // if back and cancel are present but close is absent, the break happens with id equal to
      // R.id.close.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.details;
      EditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.paste;
      ImageView paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.pasteclick;
      LinearLayout pasteclick = ViewBindings.findChildViewById(rootView, id);
      if (pasteclick == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new AdddialogBinding((RelativeLayout) rootView, back, cancel, close, details, paste,
          pasteclick, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
