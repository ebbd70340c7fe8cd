/*
 * Gives typed access to the views of the module_paint_xukun_layout_huabi layout: a LinearLayout
 * root with two buttons, an image view, a SeekBar and two text views. Inflating builds the tree
 * and hands its root to bind. bind resolves all six ids before the private constructor keeps them
 * in final public fields, and a missing id stops binding with an exception naming that id.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.paint.R;

public final class ModulePaintXukunLayoutHuabiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final SeekBar sizeBar;

  @NonNull
  public final TextView tvHbChose;

  @NonNull
  public final TextView tvSize2;

  private ModulePaintXukunLayoutHuabiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull ImageView imageType,
      @NonNull SeekBar sizeBar, @NonNull TextView tvHbChose, @NonNull TextView tvSize2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imageType = imageType;
    this.sizeBar = sizeBar;
    this.tvHbChose = tvHbChose;
    this.tvSize2 = tvSize2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePaintXukunLayoutHuabiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePaintXukunLayoutHuabiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater compute the root's layout parameters, but attaching is
    // left to the next step, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.module_paint_xukun_layout_huabi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePaintXukunLayoutHuabiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a layout lacking both size_bar and tv_size_2 reports only size_bar, since its
    // lookup comes first and the block is left there.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.size_bar;
      // A view at size_bar that is not a SeekBar throws ClassCastException on this assignment
      // instead of reaching the null check.
      SeekBar sizeBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeBar == null) {
        break missingId;
      }

      id = R.id.tv_hb_chose;
      TextView tvHbChose = ViewBindings.findChildViewById(rootView, id);
      if (tvHbChose == null) {
        break missingId;
      }

      id = R.id.tv_size_2;
      TextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ModulePaintXukunLayoutHuabiBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          imageType, sizeBar, tvHbChose, tvSize2);
    }
    // The name comes from the id still held when the block was left, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
