/*
 * Binds the screenrecording layout, whose root is a RelativeLayout, to its one required child, a
 * FragmentContainerView. It follows an inflate-then-bind path: inflate attaches the root only when
 * asked, and bind finds the child by id. bind returns the binding or throws with the id's resource
 * name when the child is absent.
 */
package com.ValteRix.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValteRix.teleprompter.R;

public final class ScreenrecordingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentNavHost;

    private ScreenrecordingBinding(@NonNull RelativeLayout rootView,
        @NonNull FragmentContainerView fragmentNavHost) {
        this.rootView = rootView;
        this.fragmentNavHost = fragmentNavHost;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenrecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenrecordingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root itself, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.screenrecording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenrecordingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentNavHost;
            // Null when no view below the root's children carries this id, which leads to the
            // throw.
            FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNavHost == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ScreenrecordingBinding((RelativeLayout) rootView, fragmentNavHost);
        }
        // Converts the missing numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
