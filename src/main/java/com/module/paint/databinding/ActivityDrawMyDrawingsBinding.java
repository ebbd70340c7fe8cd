/*
 * Gives typed access to the views of the activity_draw_my_drawings layout, whose LinearLayout root
 * holds a FrameLayout, a ShapeButton, another LinearLayout, a RecyclerView and a TitleBar. Callers
 * either call inflate, which builds the view tree and hands its root to bind, or call bind
 * directly on a tree they already hold. bind looks up each of the five children by id and
 * constructs the holder only once all of them are found; otherwise it throws. The fields are final
 * and set once, so an instance stays tied to the single tree it was built from.
 */
package com.module.paint.databinding;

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

import com.allen.library.shape.ShapeButton;
import com.lansadex.lib_base.widget.TitleBar;
import com.module.paint.R;

public final class ActivityDrawMyDrawingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeButton add;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDrawMyDrawingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ShapeButton add, @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.add = add;
    this.layoutEmpty = layoutEmpty;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawMyDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing to attach to, so attachToParent is fixed at false and the null
    // never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawMyDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater returns the parent instead
    // of the new root when it attaches, and bind needs the root. The parent is still passed so the
    // root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_draw_my_drawings, parent, false);
    // attachToParent true requires a non-null parent; with a null one this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawMyDrawingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first absent id wins: if ad is found but add is
      // not, id holds R.id.add at the break and the message names add.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.add;
      ShapeButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new ActivityDrawMyDrawingsBinding((LinearLayout) rootView, ad, add, layoutEmpty, rv,
          titleBar);
    }
    // Reached only through a break, so id holds the id of the view that was not found;
    // getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
