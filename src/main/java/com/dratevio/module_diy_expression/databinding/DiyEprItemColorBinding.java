/*
 * Gives typed access to one swatch row: a FrameLayout flSel and an ImageView ivColor under a
 * FrameLayout root. ColorSwatchAdapter inflates it per row, paints ivColor with the item's colour
 * and shows flSel only on the selected row. Every path ends in bind, which resolves flSel and then
 * ivColor and throws on the first one missing.
 */
package com.dratevio.module_diy_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_diy_expression.R;

/**
 * Holds the views of R.layout.diy_epr_item_color, one colour swatch.
 */
public final class DiyEprItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSel;

  @NonNull
  public final ImageView ivColor;

  /**
   * Private; bind is the only caller and has already null-checked both views.
   */
  private DiyEprItemColorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSel,
      @NonNull ImageView ivColor) {
    this.rootView = rootView;
    this.flSel = flSel;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyEprItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyEprItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // ColorSwatchAdapter calls this with attachToParent false, because RecyclerView adds item
    // views itself and a view that already has a parent cannot be added again.
    View root = inflater.inflate(R.layout.diy_epr_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyEprItemColorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fl_sel then iv_color; whichever fails first is the one named in the
    // exception below.
    missingId: {
      id = R.id.fl_sel;
      FrameLayout flSel = ViewBindings.findChildViewById(rootView, id);
      if (flSel == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DiyEprItemColorBinding((FrameLayout) rootView, flSel, ivColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
