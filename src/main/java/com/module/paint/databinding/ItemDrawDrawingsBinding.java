/*
 * Binds the item_draw_drawings layout, a ConstraintLayout root with an ImageView and two
 * TextViews. inflate builds the tree and hands its root to bind. bind looks up item_draw,
 * item_time and item_title in that order and returns a holder only when all three are found.
 * Otherwise it throws NullPointerException with the first missing id's name.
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

public final class ItemDrawDrawingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDraw;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemDrawDrawingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDraw, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDraw = itemDraw;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root for bind; a true
    // attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_draw_drawings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawDrawingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // If item_draw is found but item_time is not, id holds R.id.item_time at the break and
      // item_title is never looked up.
      id = R.id.item_draw;
      ImageView itemDraw = ViewBindings.findChildViewById(rootView, id);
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

      // The two TextViews are matched to itemTime and itemTitle only by argument position; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDrawDrawingsBinding((ConstraintLayout) rootView, itemDraw, itemTime,
          itemTitle);
    }
    // Reached only through a break, so id is the view that was not found, turned into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
