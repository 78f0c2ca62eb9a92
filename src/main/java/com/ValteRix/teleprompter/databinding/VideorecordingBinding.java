/*
 * Gives typed access to the nineteen required children of the videorecording layout, whose root is
 * a ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each ID from bottomlayout through viewFinder in a fixed order and constructs the object
 * only if all of them are found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first ID that failed. The class holds only these references, including a CameraX
 * PreviewView, and starts or configures nothing itself.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;
import com.ValteRix.teleprompter.utils.ScrollTextView;

public final class VideorecordingBinding implements ViewBinding {
  /**
   * Root is a ConstraintLayout, unlike the RelativeLayout roots of the other bindings, and bind
   * casts the received view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomlayout;

  /**
   * Seven of the required children are ImageButtons. A view of another type under any of their IDs
   * makes the assignment in bind throw ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageButton btnGrid;

  @NonNull
  public final ImageButton btnRecordVideo;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnedit;

  @NonNull
  public final ImageButton btnespeak;

  @NonNull
  public final View colorlayout;

  /**
   * The four grid views are typed only as View, so just View methods are available through them.
   */
  @NonNull
  public final View gridHorizontal1;

  @NonNull
  public final View gridHorizontal2;

  @NonNull
  public final View gridVertical1;

  @NonNull
  public final View gridVertical2;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility and elevation to the views it
   * references, so one change here can affect several views. Which views it references is set by
   * the layout, not by this class.
   */
  @NonNull
  public final Group groupGridLines;

  @NonNull
  public final RelativeLayout layoutback;

  /**
   * ScrollTextView is the app's own class from its utils package. bind requires the view under
   * text to be that class or a subclass.
   */
  @NonNull
  public final ScrollTextView text;

  /**
   * timing is held as a TextView, so any text shown through it is written by callers.
   */
  @NonNull
  public final TextView timing;

  @NonNull
  public final View viewBg2;

  /**
   * PreviewView comes from CameraX. This binding only stores the reference and does not connect it
   * to a camera.
   */
  @NonNull
  public final PreviewView viewFinder;

  private VideorecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomlayout, @NonNull ImageButton btnFlash,
      @NonNull ImageButton btnGrid, @NonNull ImageButton btnRecordVideo,
      @NonNull ImageButton btnSetting, @NonNull ImageButton btnSwitchCamera,
      @NonNull ImageButton btnedit, @NonNull ImageButton btnespeak, @NonNull View colorlayout,
      @NonNull View gridHorizontal1, @NonNull View gridHorizontal2, @NonNull View gridVertical1,
      @NonNull View gridVertical2, @NonNull Group groupGridLines,
      @NonNull RelativeLayout layoutback, @NonNull ScrollTextView text, @NonNull TextView timing,
      @NonNull View viewBg2, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bottomlayout = bottomlayout;
    this.btnFlash = btnFlash;
    this.btnGrid = btnGrid;
    this.btnRecordVideo = btnRecordVideo;
    this.btnSetting = btnSetting;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnedit = btnedit;
    this.btnespeak = btnespeak;
    this.colorlayout = colorlayout;
    this.gridHorizontal1 = gridHorizontal1;
    this.gridHorizontal2 = gridHorizontal2;
    this.gridVertical1 = gridVertical1;
    this.gridVertical2 = gridVertical2;
    this.groupGridLines = groupGridLines;
    this.layoutback = layoutback;
    this.text = text;
    this.timing = timing;
    this.viewBg2 = viewBg2;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideorecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideorecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout parameters from it while the
    // inflater returns the ConstraintLayout itself. With true, the parent would come back and the
    // cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.videorecording, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all nineteen IDs, not only one produced by inflate.
   * Lookups stop at the first absent ID, so only that one is reported even if several are missing.
   */
  @NonNull
  public static VideorecordingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottomlayout;
      RelativeLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnGrid;
      ImageButton btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btnRecordVideo;
      ImageButton btnRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnedit;
      ImageButton btnedit = ViewBindings.findChildViewById(rootView, id);
      if (btnedit == null) {
        break missingId;
      }

      id = R.id.btnespeak;
      ImageButton btnespeak = ViewBindings.findChildViewById(rootView, id);
      if (btnespeak == null) {
        break missingId;
      }

      id = R.id.colorlayout;
      View colorlayout = ViewBindings.findChildViewById(rootView, id);
      if (colorlayout == null) {
        break missingId;
      }

      id = R.id.gridHorizontal1;
      View gridHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal1 == null) {
        break missingId;
      }

      id = R.id.gridHorizontal2;
      View gridHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal2 == null) {
        break missingId;
      }

      id = R.id.gridVertical1;
      View gridVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical1 == null) {
        break missingId;
      }

      id = R.id.gridVertical2;
      View gridVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical2 == null) {
        break missingId;
      }

      // A Group can be found like any child because it is itself a View in the hierarchy.
      id = R.id.groupGridLines;
      Group groupGridLines = ViewBindings.findChildViewById(rootView, id);
      if (groupGridLines == null) {
        break missingId;
      }

      id = R.id.layoutback;
      RelativeLayout layoutback = ViewBindings.findChildViewById(rootView, id);
      if (layoutback == null) {
        break missingId;
      }

      id = R.id.text;
      ScrollTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // All nineteen children were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new VideorecordingBinding((ConstraintLayout) rootView, bottomlayout, btnFlash, btnGrid,
          btnRecordVideo, btnSetting, btnSwitchCamera, btnedit, btnespeak, colorlayout,
          gridHorizontal1, gridHorizontal2, gridVertical1, gridVertical2, groupGridLines,
          layoutback, text, timing, viewBg2, viewFinder);
    }
    // For example, if every lookup through btnGrid resolves but btnRecordVideo does not, id is
    // R.id.btnRecordVideo here and the remaining lookups are skipped. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
