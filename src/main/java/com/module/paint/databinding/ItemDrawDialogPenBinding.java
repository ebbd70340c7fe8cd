/*
 * Binds the item_draw_dialog_pen layout, a ConstraintLayout root with a TextView and an ImageView.
 * inflate creates the tree and calls bind, which finds both children by id and throws
 * NullPointerException naming the first one missing.
 */
package com.module.paint.databinding;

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

import com.module.paint.R;

public final class ItemDrawDialogPenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPenName;

  @NonNull
  public final ImageView itemPenPic;

  private ItemDrawDialogPenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPenName, @NonNull ImageView itemPenPic) {
    this.rootView = rootView;
    this.itemPenName = itemPenName;
    this.itemPenPic = itemPenPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawDialogPenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is fixed at false and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawDialogPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this root; passing a parent with attachToParent
    // false gives the root that parent's layout params without adding it.
    View root = inflater.inflate(R.layout.item_draw_dialog_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawDialogPenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The name is checked before the picture, so if both are absent the error names
      // item_pen_name.
      id = R.id.item_pen_name;
      TextView itemPenName = ViewBindings.findChildViewById(rootView, id);
      if (itemPenName == null) {
        break missingId;
      }

      id = R.id.item_pen_pic;
      ImageView itemPenPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPenPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDrawDialogPenBinding((ConstraintLayout) rootView, itemPenName, itemPenPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
