/*
 * Gives typed access to the views of the popup_draw_layer layout: a ShapeLinearLayout root holding
 * a LinearLayout and a RecyclerView. Inflation passes the root to bind, which looks up both views
 * by id and stores them in final fields, throwing if either is missing.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.module.paint.R;

public final class PopupDrawLayerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final RecyclerView rv;

  private PopupDrawLayerBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout add,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.add = add;
    this.rv = rv;
  }

  @NonNull
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrawLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrawLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_draw_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDrawLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.add is one constant shared by all layouts in the module; here it must be a
      // LinearLayout, while item_draw_drawings_header binds the same id as a ShapeButton.
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // getRoot returns this root typed as ShapeLinearLayout, so the cast fails if the layout root
      // is another class.
      return new PopupDrawLayerBinding((ShapeLinearLayout) rootView, add, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
