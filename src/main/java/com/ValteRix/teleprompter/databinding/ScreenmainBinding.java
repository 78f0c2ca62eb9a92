/*
 * Ties the views of the screenmain layout to typed final fields so callers reach them without
 * repeated lookups. The two inflate methods inflate the layout, attach it to a parent only on
 * request, and pass the root to bind. bind looks up each required child by id in a fixed order. It
 * returns a binding holding the root and all twenty child views, or it throws an exception naming
 * the first id it could not find.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ValteRix.teleprompter.R;

public final class ScreenmainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adsfree;

    @NonNull
    public final RelativeLayout audio;

    @NonNull
    public final ImageView audioicon;

    @NonNull
    public final RelativeLayout audiolayout;

    @NonNull
    public final LinearLayout bottomlayout;

    @NonNull
    public final RelativeLayout home;

    @NonNull
    public final ImageView homeicon;

    @NonNull
    public final RelativeLayout homelayout;

    @NonNull
    public final ImageView more;

    @NonNull
    public final ViewPager pages;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final RelativeLayout text;

    @NonNull
    public final ImageView texticon;

    @NonNull
    public final RelativeLayout textlayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final ImageView use;

    @NonNull
    public final RelativeLayout video;

    @NonNull
    public final ImageView videoicon;

    @NonNull
    public final RelativeLayout videolayout;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null; all fields are final, so a binding never changes after it is built.
     */
    private ScreenmainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsfree,
        @NonNull RelativeLayout audio, @NonNull ImageView audioicon,
        @NonNull RelativeLayout audiolayout, @NonNull LinearLayout bottomlayout,
        @NonNull RelativeLayout home, @NonNull ImageView homeicon,
        @NonNull RelativeLayout homelayout, @NonNull ImageView more, @NonNull ViewPager pages,
        @NonNull ImageView setting, @NonNull RelativeLayout text, @NonNull ImageView texticon,
        @NonNull RelativeLayout textlayout, @NonNull TextView title,
        @NonNull RelativeLayout toolbar, @NonNull ImageView use, @NonNull RelativeLayout video,
        @NonNull ImageView videoicon, @NonNull RelativeLayout videolayout) {
        this.rootView = rootView;
        this.adsfree = adsfree;
        this.audio = audio;
        this.audioicon = audioicon;
        this.audiolayout = audiolayout;
        this.bottomlayout = bottomlayout;
        this.home = home;
        this.homeicon = homeicon;
        this.homelayout = homelayout;
        this.more = more;
        this.pages = pages;
        this.setting = setting;
        this.text = text;
        this.texticon = texticon;
        this.textlayout = textlayout;
        this.title = title;
        this.toolbar = toolbar;
        this.use = use;
        this.video = video;
        this.videoicon = videoicon;
        this.videolayout = videolayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenmainBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the root is neither attached nor given layout params from a parent;
        // the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenmainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the view can be attached explicitly below;
        // passing parent still lets the inflater build layout params for it, and a true
        // attachToParent needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.screenmain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same whether or not the root was just attached.
        return bind(root);
    }

    @NonNull
    public static ScreenmainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the code below can name the
        // view that was missing.
        int id;
        // Every missing view breaks out of this block to the throw below, and only a full set of
        // views returns from inside it; because lookups run in this order, if both audio and title
        // were absent, the message would name audio.
        missingId: {
            id = R.id.adsfree;
            // findChildViewById searches below the root's children and gives null when the id is
            // absent; the result is assigned to the declared type, so a view of another class
            // under this id fails with ClassCastException rather than a null.
            ImageView adsfree = ViewBindings.findChildViewById(rootView, id);
            if (adsfree == null) {
                break missingId;
            }

            id = R.id.audio;
            RelativeLayout audio = ViewBindings.findChildViewById(rootView, id);
            if (audio == null) {
                break missingId;
            }

            id = R.id.audioicon;
            ImageView audioicon = ViewBindings.findChildViewById(rootView, id);
            if (audioicon == null) {
                break missingId;
            }

            id = R.id.audiolayout;
            RelativeLayout audiolayout = ViewBindings.findChildViewById(rootView, id);
            if (audiolayout == null) {
                break missingId;
            }

            id = R.id.bottomlayout;
            LinearLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomlayout == null) {
                break missingId;
            }

            id = R.id.home;
            RelativeLayout home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.homeicon;
            ImageView homeicon = ViewBindings.findChildViewById(rootView, id);
            if (homeicon == null) {
                break missingId;
            }

            id = R.id.homelayout;
            RelativeLayout homelayout = ViewBindings.findChildViewById(rootView, id);
            if (homelayout == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.pages;
            ViewPager pages = ViewBindings.findChildViewById(rootView, id);
            if (pages == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.text;
            RelativeLayout text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.texticon;
            ImageView texticon = ViewBindings.findChildViewById(rootView, id);
            if (texticon == null) {
                break missingId;
            }

            id = R.id.textlayout;
            RelativeLayout textlayout = ViewBindings.findChildViewById(rootView, id);
            if (textlayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.use;
            ImageView use = ViewBindings.findChildViewById(rootView, id);
            if (use == null) {
                break missingId;
            }

            id = R.id.video;
            RelativeLayout video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            id = R.id.videoicon;
            ImageView videoicon = ViewBindings.findChildViewById(rootView, id);
            if (videoicon == null) {
                break missingId;
            }

            id = R.id.videolayout;
            RelativeLayout videolayout = ViewBindings.findChildViewById(rootView, id);
            if (videolayout == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeeded, so every argument is non-null here.
            return new ScreenmainBinding((RelativeLayout) rootView, adsfree, audio, audioicon,
                    audiolayout, bottomlayout, home, homeicon, homelayout, more, pages, setting,
                    text, texticon, textlayout, title, toolbar, use, video, videoicon, videolayout);
        }
        // getResourceName turns the numeric id into its full package:type/entry name; the String
        // may share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A required view absent from the layout is reported as a NullPointerException, not
        // returned as a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
