/*
 * Gives typed access to the views of the popup_draw_menu layout: a ShapeLinearLayout root and four
 * text views. The inflate methods build the tree and pass its root to bind. bind checks each id in
 * order and hands the found views to the private constructor for storage in final public fields,
 * or it throws naming the first missing id.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.module.paint.R;

public final class PopupDrawMenuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tv1Clear;

  @NonNull
  public final TextView tv2New;

  @NonNull
  public final TextView tv3Save;

  @NonNull
  public final TextView tv4Export;

  private PopupDrawMenuBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tv1Clear,
      @NonNull TextView tv2New, @NonNull TextView tv3Save, @NonNull TextView tv4Export) {
    this.rootView = rootView;
    this.tv1Clear = tv1Clear;
    this.tv2New = tv2New;
    this.tv3Save = tv3Save;
    this.tv4Export = tv4Export;
  }

  @NonNull
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes are not applied and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_draw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDrawMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if tv3_save is absent, tv1_clear and tv2_new are found, the break leaves id at
    // R.id.tv3_save, and tv4_export is never looked up.
    missingId: {
      id = R.id.tv1_clear;
      TextView tv1Clear = ViewBindings.findChildViewById(rootView, id);
      if (tv1Clear == null) {
        break missingId;
      }

      id = R.id.tv2_new;
      TextView tv2New = ViewBindings.findChildViewById(rootView, id);
      if (tv2New == null) {
        break missingId;
      }

      id = R.id.tv3_save;
      TextView tv3Save = ViewBindings.findChildViewById(rootView, id);
      if (tv3Save == null) {
        break missingId;
      }

      id = R.id.tv4_export;
      TextView tv4Export = ViewBindings.findChildViewById(rootView, id);
      if (tv4Export == null) {
        break missingId;
      }

      return new PopupDrawMenuBinding((ShapeLinearLayout) rootView, tv1Clear, tv2New, tv3Save,
          tv4Export);
    }
    // The thrown NullPointerException carries the resource name, for example package:id/tv3_save,
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
