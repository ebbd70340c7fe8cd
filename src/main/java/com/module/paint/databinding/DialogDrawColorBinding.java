/*
 * Binds the dialog_draw_color layout, whose ShapeLinearLayout root holds an AlphaSlideView, a
 * ColorSlideView, a ColorRingPickerView and a plain View. inflate builds the tree and passes its
 * root to bind, and bind fetches the four children by id. It builds the holder only when every one
 * is present and throws otherwise. The fields are final and set once in the private constructor,
 * so an instance reflects exactly one inflated tree.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.module.paint.R;
import com.ricky.color_picker.ui.AlphaSlideView;
import com.ricky.color_picker.ui.ColorRingPickerView;
import com.ricky.color_picker.ui.ColorSlideView;

public final class DialogDrawColorBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AlphaSlideView alpha;

  @NonNull
  public final ColorSlideView brightness;

  @NonNull
  public final ColorRingPickerView colorPick;

  @NonNull
  public final View pre;

  private DialogDrawColorBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AlphaSlideView alpha, @NonNull ColorSlideView brightness,
      @NonNull ColorRingPickerView colorPick, @NonNull View pre) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.brightness = brightness;
    this.colorPick = colorPick;
    this.pre = pre;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; attaching happens
    // separately below so bind still receives that root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_draw_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawColorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The four ids are checked in this order and the first absent one ends the search, so later
      // ids are never looked up. For example, a missing brightness stops bind before colorPick is
      // tried.
      id = R.id.alpha;
      AlphaSlideView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.brightness;
      ColorSlideView brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.colorPick;
      ColorRingPickerView colorPick = ViewBindings.findChildViewById(rootView, id);
      if (colorPick == null) {
        break missingId;
      }

      id = R.id.pre;
      View pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      // The root itself must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogDrawColorBinding((ShapeLinearLayout) rootView, alpha, brightness, colorPick,
          pre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
