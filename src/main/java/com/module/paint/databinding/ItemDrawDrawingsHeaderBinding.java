/*
 * Gives typed access to the views of the item_draw_drawings_header layout. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind finds four child views by
 * id and stores them, with the ConstraintLayout root, in final fields that the private constructor
 * sets once. Callers keep the returned object and read its public fields instead of searching the
 * tree again, and a layout lacking any of the four views makes bind throw.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.module.paint.R;

public final class ItemDrawDrawingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton add;

  @NonNull
  public final LinearLayout itemDraw;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemDrawDrawingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton add, @NonNull LinearLayout itemDraw, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.add = add;
    this.itemDraw = itemDraw;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawDrawingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawDrawingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters for the
    // root. The view is added by hand below, which means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_draw_drawings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawDrawingsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if add is found but item_draw is not, id still holds R.id.item_draw at the break,
    // so the message names item_draw and the last two views are never searched.
    missingId: {
      id = R.id.add;
      ShapeButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.item_draw;
      LinearLayout itemDraw = ViewBindings.findChildViewById(rootView, id);
      if (itemDraw == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new ItemDrawDrawingsHeaderBinding((ConstraintLayout) rootView, add, itemDraw,
          itemTime, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
