/*
 * Binds the views of the settingdialog layout to typed final fields, so callers reach each child
 * through one object instead of their own id lookups. Callers normally start at an inflate
 * overload, which inflates the layout and passes its root to bind. bind looks up every required id
 * beneath that root in a fixed order, then builds the instance through the private constructor. A
 * missing id ends binding with a NullPointerException that names the resource, so no half-filled
 * binding is ever returned. After construction an instance holds only these final references and
 * changes no state of its own.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Every public field is filled by bind with a non-null view found under the same root, so callers
 * can use any field without null checks once they hold an instance.
 */
public final class SettingdialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot; bind casts it to RelativeLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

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

    /**
     * Container typed as LinearLayout, while layout1 to layout4 and generallayout are
     * RelativeLayouts; code that changes its layout params must use the matching LayoutParams
     * class.
     */
    @NonNull
    public final LinearLayout backlayout;

    @NonNull
    public final ImageView bold;

    @NonNull
    public final ImageView bolditalic;

    @NonNull
    public final ImageView close;

    /**
     * An EditText rather than a TextView, so its text can be changed by the user and read back
     * through getText.
     */
    @NonNull
    public final EditText demotxt;

    @NonNull
    public final TextView generalSetting;

    @NonNull
    public final RelativeLayout generallayout;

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
     * IndicatorSeekBar comes from the com.warkiz widget library and has its own listener API,
     * unlike txtsize, which is a platform SeekBar.
     */
    @NonNull
    public final IndicatorSeekBar linespacing;

    @NonNull
    public final ImageView normal;

    /**
     * One of four CheckBox fields, with horizontal, single and vertical; this class sets no
     * checked state and links none of them to the others.
     */
    @NonNull
    public final CheckBox repeat;

    @NonNull
    public final LinearLayout repeatscrolllayout;

    @NonNull
    public final CheckBox single;

    @NonNull
    public final LinearLayout tabs;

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

    /**
     * The field name follows the resource id textcolorlayour exactly; renaming one without the
     * other breaks the lookup in bind.
     */
    @NonNull
    public final LinearLayout textcolorlayour;

    @NonNull
    public final RelativeLayout textlayout;

    @NonNull
    public final LinearLayout textscrolllayout;

    /**
     * Another IndicatorSeekBar; listeners set on it use that library's interfaces, not
     * SeekBar.OnSeekBarChangeListener.
     */
    @NonNull
    public final IndicatorSeekBar textspeed;

    @NonNull
    public final LinearLayout textstylelayout;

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
    public final TextView txtSetting;

    /**
     * The only platform SeekBar here; code that treats all slider fields alike must handle it
     * apart from the three IndicatorSeekBar fields.
     */
    @NonNull
    public final SeekBar txtsize;

    /**
     * AppCompatButton, so it accepts the AppCompat tint and styling calls as well as plain Button
     * methods.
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
     * Private, so bind is the only way to get an instance; parameters come in the same order as
     * the fields and are stored unchanged, with no checks here because bind has already rejected
     * nulls.
     */
    private SettingdialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
                                 @NonNull TextView back1, @NonNull TextView back2, @NonNull TextView back3,
                                 @NonNull TextView back4, @NonNull TextView back5, @NonNull TextView back6,
                                 @NonNull LinearLayout backlayout, @NonNull ImageView bold,
                                 @NonNull ImageView bolditalic, @NonNull ImageView close, @NonNull EditText demotxt,
                                 @NonNull TextView generalSetting, @NonNull RelativeLayout generallayout,
                                 @NonNull CheckBox horizontal, @NonNull ImageView italic,
                                 @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
                                 @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
                                 @NonNull LinearLayout linespacelayout, @NonNull IndicatorSeekBar linespacing,
                                 @NonNull ImageView normal, @NonNull CheckBox repeat,
                                 @NonNull LinearLayout repeatscrolllayout, @NonNull CheckBox single,
                                 @NonNull LinearLayout tabs, @NonNull TextView text1, @NonNull TextView text2,
                                 @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
                                 @NonNull TextView text6, @NonNull LinearLayout textcolorlayour,
                                 @NonNull RelativeLayout textlayout, @NonNull LinearLayout textscrolllayout,
                                 @NonNull IndicatorSeekBar textspeed, @NonNull LinearLayout textstylelayout,
                                 @NonNull TextView txt1, @NonNull TextView txt15, @NonNull TextView txt16,
                                 @NonNull TextView txt17, @NonNull TextView txt2, @NonNull TextView txt3,
                                 @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
                                 @NonNull TextView txt7, @NonNull TextView txtSetting, @NonNull SeekBar txtsize,
                                 @NonNull AppCompatButton update, @NonNull CheckBox vertical,
                                 @NonNull LinearLayout wordspacelayout, @NonNull IndicatorSeekBar wordspacing) {
        // Stored first because getRoot returns it, and the child fields below all come from
        // lookups beneath it.
        this.rootView = rootView;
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
        this.close = close;
        this.demotxt = demotxt;
        this.generalSetting = generalSetting;
        this.generallayout = generallayout;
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
        this.tabs = tabs;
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
        this.txtSetting = txtSetting;
        this.txtsize = txtsize;
        this.update = update;
        this.vertical = vertical;
        this.wordspacelayout = wordspacelayout;
        this.wordspacing = wordspacing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout given to bind, which is the same view object the inflate
        // overloads produced, for callers to place in a dialog or container.
        return rootView;
    }

    @NonNull
    public static SettingdialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot to a window or
        // container itself; without a parent, layout params on the root element are not resolved
        // against one.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static SettingdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, because LayoutInflater.inflate with true returns
        // the parent rather than the new view, and bind needs the layout root to search and cast;
        // the parent still supplies layout params.
        View view = inflater.inflate(R.layout.settingdialog, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating keeps the returned binding rooted at the layout
            // view while still adding it as the parent's last child.
            parent.addView(view);
        }
        // Every overload ends here, so a missing id throws before the caller receives anything.
        return bind(view);
    }

    /**
     * Accepts any View, but returns only if every required id is found beneath it and the root is
     * a RelativeLayout; the cast comes last, so a wrong root type fails with ClassCastException
     * only after all lookups succeed.
     */
    @NonNull
    public static SettingdialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing
        int id;
        // id always holds the id of the lookup being tried, so after a break it names the missing
        // view; for example, if back and back1 are found but back2 is not, the block is left with
        // id equal to R.id.back2.
        missingId:
        {
            id = R.id.back;
            // findChildViewById is generic, so the cast to ImageView happens at this assignment; a
            // view of another type carrying this id would throw ClassCastException here rather
            // than reach the break.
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
            // The cast to LinearLayout is only checked here, when the found view is assigned.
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

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.demotxt;
            // Found under the same root as the other fields; the EditText type is again checked
            // only at this assignment.
            EditText demotxt = ViewBindings.findChildViewById(rootView, id);
            if (demotxt == null) {
                break missingId;
            }

            // The resource id uses an underscore while the field is camel case; the pairing exists
            // only in this lookup, so both names must be kept in step.
            id = R.id.general_setting;
            TextView generalSetting = ViewBindings.findChildViewById(rootView, id);
            if (generalSetting == null) {
                break missingId;
            }

            id = R.id.generallayout;
            RelativeLayout generallayout = ViewBindings.findChildViewById(rootView, id);
            if (generallayout == null) {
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
            // IndicatorSeekBar must be on the classpath for this cast; a platform SeekBar with
            // this id would fail the cast at this assignment.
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
            // Each CheckBox lookup is checked on its own; one missing CheckBox stops binding even
            // if the other three are present.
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

            id = R.id.tabs;
            LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.text1;
            // The six text fields text1 to text6 are separate lookups; the order of steps only
            // decides which missing id is reported first, not which views end up in the result.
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

            id = R.id.txt1;
            // The txt ids are looked up in this listed order, txt1, txt15, txt16, txt17, then txt2
            // to txt7; when several are missing, the first one in this order is the one named in
            // the error.
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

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

            // Another underscore id mapped to a camel case field, txtSetting, the same pairing as
            // general_setting.
            id = R.id.txt_setting;
            TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
            if (txtSetting == null) {
                break missingId;
            }

            id = R.id.txtsize;
            // Typed as the platform SeekBar; a library IndicatorSeekBar with this id would pass
            // only if that class extends SeekBar, which is not shown.
            SeekBar txtsize = ViewBindings.findChildViewById(rootView, id);
            if (txtsize == null) {
                break missingId;
            }

            id = R.id.update;
            // AppCompatButton; a plain Button with this id would fail the cast here.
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
            // Last lookup; if it fails, id still equals R.id.wordspacing when the block is left.
            IndicatorSeekBar wordspacing = ViewBindings.findChildViewById(rootView, id);
            if (wordspacing == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; arguments must match the constructor's
            // parameter order, and because many share a type, swapping two same-typed ones, such
            // as back1 and back2, would still compile but bind the wrong views.
            return new SettingdialogBinding((RelativeLayout) rootView, back, back1, back2, back3, back4,
                    back5, back6, backlayout, bold, bolditalic, close, demotxt, generalSetting, generallayout,
                    horizontal, italic, layout1, layout2, layout3, layout4, linespacelayout, linespacing,
                    normal, repeat, repeatscrolllayout, single, tabs, text1, text2, text3, text4, text5, text6,
                    textcolorlayour, textlayout, textscrolllayout, textspeed, textstylelayout, txt1, txt15, txt16,
                    txt17, txt2, txt3, txt4, txt5, txt6, txt7, txtSetting, txtsize, update, vertical,
                    wordspacelayout, wordspacing);
        }
        // Runs only after a break, since the block otherwise returns; getResourceName turns the
        // saved id into its full name, which includes the package, a type and an entry name, so
        // the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate either get a fully bound object or an exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
