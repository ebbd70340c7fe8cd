/*
 * Binds the tuse screen layout. inflate builds the tree, and bind looks up the ad FrameLayout and
 * the list by id. bind returns the binding only when both exist, and otherwise throws with the
 * name of the first missing view. getRoot() gives the LinearLayout to install as the screen's
 * content.
 */
package com.lansadex.module_tuse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_tuse.R;

/**
 * Holds the views of R.layout.activity_tuse.
 */
public final class ActivityTuseBinding implements ViewBinding {
  /**
   * bind casts the layout root to this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rv;

  private ActivityTuseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ad = ad;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind receives the layout root. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_tuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found, checked in the order ad, then rv.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityTuseBinding((LinearLayout) rootView, ad, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
