/*
 * Gives typed access to the eight required children of the updatedialog layout, under a
 * RelativeLayout root. The inflate overloads build the tree and pass the root to bind, which looks
 * up IDs from back through update in a fixed order. It constructs the object only when all eight
 * are found, and otherwise throws a NullPointerException naming the first missing resource.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;

public final class UpdatedialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * cancel and update are AppCompatButton views. A plain Button under either ID would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout relOne;

  /**
   * script and title are EditText, so callers can read and replace their text through these
   * fields. txt is only a TextView.
   */
  @NonNull
  public final EditText script;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final AppCompatButton update;

  private UpdatedialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton cancel, @NonNull ImageView close, @NonNull RelativeLayout relOne,
      @NonNull EditText script, @NonNull EditText title, @NonNull TextView txt,
      @NonNull AppCompatButton update) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.close = close;
    this.relOne = relOne;
    this.script = script;
    this.title = title;
    this.txt = txt;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false yields the layout's own root plus layout parameters from
    // the parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.updatedialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced, so a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatedialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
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

      // The resource is named rel_one while the field is relOne, so a failure message shows the
      // rel_one form.
      id = R.id.rel_one;
      RelativeLayout relOne = ViewBindings.findChildViewById(rootView, id);
      if (relOne == null) {
        break missingId;
      }

      id = R.id.script;
      EditText script = ViewBindings.findChildViewById(rootView, id);
      if (script == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.update;
      AppCompatButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast throws if the root is not a RelativeLayout.
      return new UpdatedialogBinding((RelativeLayout) rootView, back, cancel, close, relOne, script,
          title, txt, update);
    }
    // For example, if back, cancel and close resolve but rel_one does not, id is R.id.rel_one, and
    // script, title, txt and update are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
