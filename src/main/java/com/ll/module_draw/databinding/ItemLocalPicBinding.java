/*
 * Binds the item_local_pic layout, exposing its ConstraintLayout root, an ImageView and a
 * TextView. inflate builds the tree from the layout and delegates to bind. bind finds iv and then
 * name by id, and builds the binding only when both exist.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_draw.R;

public final class ItemLocalPicBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  private ItemLocalPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.iv = iv;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root. addView runs only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_local_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Lookups are ordered, so if both ids are absent the message names iv, the first one
      // checked.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ItemLocalPicBinding((ConstraintLayout) rootView, iv, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
