/*
 * Binds the views of the screensetting layout to typed, non-null public fields so callers avoid
 * repeated id lookups and casts. Either inflate overload inflates the layout and hands its root to
 * bind, which looks up every required child by id in a fixed order and stops at the first one it
 * cannot find. If every lookup succeeds, bind passes the root and all found views to the private
 * constructor, which only stores them. If a lookup fails, bind throws instead of returning a
 * partial binding, so a binding that exists has every field set.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Instances come only from bind (directly or through inflate), because the constructor is private;
 * that is what lets every field be marked non-null.
 */
public final class ScreensettingBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one field whose name differs from its view id: it is read from R.id.ad_view_container,
   * while every other field shares its id's name.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView back1;

  @NonNull
  public final TextView back2;

  @NonNull
  public final TextView back3;

  @NonNull
  public final TextView back4;

  @NonNull
  public final TextView back5;

  @NonNull
  public final TextView back6;

  @NonNull
  public final LinearLayout backlayout;

  @NonNull
  public final ImageView bold;

  @NonNull
  public final ImageView bolditalic;

  @NonNull
  public final EditText demotxt;

  @NonNull
  public final CheckBox horizontal;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final LinearLayout linespacelayout;

  /**
   * linespacing, textspeed and wordspacing use IndicatorSeekBar from the com.warkiz.widget
   * library, while txtsize is a platform SeekBar; each field type must match the view class in the
   * layout, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar linespacing;

  @NonNull
  public final ImageView normal;

  @NonNull
  public final CheckBox repeat;

  @NonNull
  public final LinearLayout repeatscrolllayout;

  @NonNull
  public final CheckBox single;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final LinearLayout textcolorlayour;

  @NonNull
  public final RelativeLayout textlayout;

  @NonNull
  public final LinearLayout textscrolllayout;

  @NonNull
  public final IndicatorSeekBar textspeed;

  @NonNull
  public final LinearLayout textstylelayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final SeekBar txtsize;

  /**
   * An AppCompatButton, not a plain Button, so the layout element for update must be of that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatButton update;

  @NonNull
  public final CheckBox vertical;

  @NonNull
  public final LinearLayout wordspacelayout;

  @NonNull
  public final IndicatorSeekBar wordspacing;

  /**
   * Stores each argument as given and checks nothing; bind has already rejected nulls, so calling
   * this from anywhere else would break the non-null promise of the fields.
   */
  private ScreensettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull TextView adstxt, @NonNull ImageView back, @NonNull TextView back1,
      @NonNull TextView back2, @NonNull TextView back3, @NonNull TextView back4,
      @NonNull TextView back5, @NonNull TextView back6, @NonNull LinearLayout backlayout,
      @NonNull ImageView bold, @NonNull ImageView bolditalic, @NonNull EditText demotxt,
      @NonNull CheckBox horizontal, @NonNull ImageView italic, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout layout4, @NonNull LinearLayout linespacelayout,
      @NonNull IndicatorSeekBar linespacing, @NonNull ImageView normal, @NonNull CheckBox repeat,
      @NonNull LinearLayout repeatscrolllayout, @NonNull CheckBox single, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull LinearLayout textcolorlayour,
      @NonNull RelativeLayout textlayout, @NonNull LinearLayout textscrolllayout,
      @NonNull IndicatorSeekBar textspeed, @NonNull LinearLayout textstylelayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView txt1, @NonNull TextView txt15,
      @NonNull TextView txt16, @NonNull TextView txt17, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txt7, @NonNull SeekBar txtsize, @NonNull AppCompatButton update,
      @NonNull CheckBox vertical, @NonNull LinearLayout wordspacelayout,
      @NonNull IndicatorSeekBar wordspacing) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.back = back;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.back6 = back6;
    this.backlayout = backlayout;
    this.bold = bold;
    this.bolditalic = bolditalic;
    this.demotxt = demotxt;
    this.horizontal = horizontal;
    this.italic = italic;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.linespacelayout = linespacelayout;
    this.linespacing = linespacing;
    this.normal = normal;
    this.repeat = repeat;
    this.repeatscrolllayout = repeatscrolllayout;
    this.single = single;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.textcolorlayour = textcolorlayour;
    this.textlayout = textlayout;
    this.textscrolllayout = textscrolllayout;
    this.textspeed = textspeed;
    this.textstylelayout = textstylelayout;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txtsize = txtsize;
    this.update = update;
    this.vertical = vertical;
    this.wordspacelayout = wordspacelayout;
    this.wordspacing = wordspacing;
  }

  /**
   * Returns the same root instance each time; it is the view a caller puts on screen, and all the
   * other fields are views found under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
   * detached; the caller must add it somewhere, for example with setContentView.
   */
  @NonNull
  public static ScreensettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly;
   * with false, parent only guides inflation and may be null.
   */
  @NonNull
  public static ScreensettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, not the parent,
    // and bind can search that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.screensetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces a binding for a view inflated elsewhere, such as one from a fragment or adapter; it
   * finds views only, and sets no listeners or values.
   */
  @NonNull
  public static ScreensettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // If the layout lacks bold, lookups from ad_view_container through backlayout succeed, then id
    // is left as R.id.bold, control jumps past this block, and no binding is built.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.adstxt;
      TextView adstxt = ViewBindings.findChildViewById(rootView, id);
      if (adstxt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      TextView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back2;
      TextView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back3;
      TextView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      TextView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.back5;
      TextView back5 = ViewBindings.findChildViewById(rootView, id);
      if (back5 == null) {
        break missingId;
      }

      id = R.id.back6;
      TextView back6 = ViewBindings.findChildViewById(rootView, id);
      if (back6 == null) {
        break missingId;
      }

      id = R.id.backlayout;
      LinearLayout backlayout = ViewBindings.findChildViewById(rootView, id);
      if (backlayout == null) {
        break missingId;
      }

      id = R.id.bold;
      ImageView bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bolditalic;
      ImageView bolditalic = ViewBindings.findChildViewById(rootView, id);
      if (bolditalic == null) {
        break missingId;
      }

      id = R.id.demotxt;
      EditText demotxt = ViewBindings.findChildViewById(rootView, id);
      if (demotxt == null) {
        break missingId;
      }

      id = R.id.horizontal;
      CheckBox horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageView italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.linespacelayout;
      LinearLayout linespacelayout = ViewBindings.findChildViewById(rootView, id);
      if (linespacelayout == null) {
        break missingId;
      }

      id = R.id.linespacing;
      // findChildViewById returns whatever type the variable asks for, so a view whose class does
      // not match the declared type fails on assignment here rather than returning null.
      IndicatorSeekBar linespacing = ViewBindings.findChildViewById(rootView, id);
      if (linespacing == null) {
        break missingId;
      }

      id = R.id.normal;
      ImageView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.repeat;
      CheckBox repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.repeatscrolllayout;
      LinearLayout repeatscrolllayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatscrolllayout == null) {
        break missingId;
      }

      id = R.id.single;
      CheckBox single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.textcolorlayour;
      LinearLayout textcolorlayour = ViewBindings.findChildViewById(rootView, id);
      if (textcolorlayour == null) {
        break missingId;
      }

      id = R.id.textlayout;
      RelativeLayout textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
        break missingId;
      }

      id = R.id.textscrolllayout;
      LinearLayout textscrolllayout = ViewBindings.findChildViewById(rootView, id);
      if (textscrolllayout == null) {
        break missingId;
      }

      id = R.id.textspeed;
      IndicatorSeekBar textspeed = ViewBindings.findChildViewById(rootView, id);
      if (textspeed == null) {
        break missingId;
      }

      id = R.id.textstylelayout;
      LinearLayout textstylelayout = ViewBindings.findChildViewById(rootView, id);
      if (textstylelayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Lookups follow the field names sorted as text, so txt15, txt16 and txt17 are checked
      // before txt2; when several views are missing, the one reported is the first in this order.
      id = R.id.txt15;
      TextView txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt16;
      TextView txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = R.id.txt17;
      TextView txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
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

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txtsize;
      SeekBar txtsize = ViewBindings.findChildViewById(rootView, id);
      if (txtsize == null) {
        break missingId;
      }

      id = R.id.update;
      AppCompatButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.vertical;
      CheckBox vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      id = R.id.wordspacelayout;
      LinearLayout wordspacelayout = ViewBindings.findChildViewById(rootView, id);
      if (wordspacelayout == null) {
        break missingId;
      }

      id = R.id.wordspacing;
      IndicatorSeekBar wordspacing = ViewBindings.findChildViewById(rootView, id);
      if (wordspacing == null) {
        break missingId;
      }

      // Reached only once every lookup has returned non-null; if rootView is not a RelativeLayout,
      // this cast throws a ClassCastException rather than the missing-view error below.
      return new ScreensettingBinding((RelativeLayout) rootView, adViewContainer, adslayout,
          adstxt, back, back1, back2, back3, back4, back5, back6, backlayout, bold, bolditalic,
          demotxt, horizontal, italic, layout1, layout2, layout3, layout4, linespacelayout,
          linespacing, normal, repeat, repeatscrolllayout, single, text1, text2, text3, text4,
          text5, text6, textcolorlayour, textlayout, textscrolllayout, textspeed, textstylelayout,
          toolbar, txt1, txt15, txt16, txt17, txt2, txt3, txt4, txt5, txt6, txt7, txtsize, update,
          vertical, wordspacelayout, wordspacing);
    }
    // Converts the failing id into its resource name, of the form package:id/name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so a layout that lacks a required view fails at bind time,
    // not at some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
