/*
 * Gives typed access to one filter entry: an ImageView iv, a View lSelected and a TextView tv
 * under a LinearLayout root. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks the children up in the order iv, lSelected, tv and throws a
 * NullPointerException naming the first one missing, so a binding it returns never holds a null
 * view.
 */
package com.example.module_camera_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_camera_filter.R;

/**
 * Holds the views of R.layout.item_camera_filter, one filter thumbnail.
 */
public final class ItemCameraFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed only as View, so bind accepts any kind of view with this id, and callers get just View
   * methods such as visibility without a cast.
   */
  @NonNull
  public final View lSelected;

  @NonNull
  public final TextView tv;

  /**
   * Private; only bind constructs it, after all three lookups succeed.
   */
  private ItemCameraFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull View lSelected, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.lSelected = lSelected;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not become layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For RecyclerView rows, attachToParent must be false because the RecyclerView adds item views
    // itself; the parent still gives the root the right layout params.
    View root = inflater.inflate(R.layout.item_camera_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraFilterBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, leaving id set to that view's id for the
    // message below.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.l_selected;
      View lSelected = ViewBindings.findChildViewById(rootView, id);
      if (lSelected == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCameraFilterBinding((LinearLayout) rootView, iv, lSelected, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
