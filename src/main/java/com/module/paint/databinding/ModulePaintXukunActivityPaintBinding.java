/*
 * Gives typed access to the views of the module_paint_xukun_activity_paint layout, whose root is a
 * LinearLayout. The inflate methods create the tree from that layout and pass its root to bind.
 * bind looks up ten views by id in a fixed order: two frame containers, six image views, a tool
 * layout and a TitleBar. The private constructor stores them in final public fields, so the tree
 * is searched once and callers read fields afterwards, while any missing id aborts binding with an
 * exception.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.module.paint.R;

public final class ModulePaintXukunActivityPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final FrameLayout canvasLayout;

  @NonNull
  public final ImageView iv1Pen;

  @NonNull
  public final ImageView iv2Color;

  @NonNull
  public final ImageView iv3Erasers;

  @NonNull
  public final ImageView iv4Layer;

  @NonNull
  public final ImageView iv4Undo;

  @NonNull
  public final ImageView iv5Redo;

  @NonNull
  public final LinearLayout layoutTool;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the same order as the lookups in bind, and each is stored unchanged.
   */
  private ModulePaintXukunActivityPaintBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull FrameLayout canvasLayout, @NonNull ImageView iv1Pen,
      @NonNull ImageView iv2Color, @NonNull ImageView iv3Erasers, @NonNull ImageView iv4Layer,
      @NonNull ImageView iv4Undo, @NonNull ImageView iv5Redo, @NonNull LinearLayout layoutTool,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.canvasLayout = canvasLayout;
    this.iv1Pen = iv1Pen;
    this.iv2Color = iv2Color;
    this.iv3Erasers = iv3Erasers;
    this.iv4Layer = iv4Layer;
    this.iv4Undo = iv4Undo;
    this.iv5Redo = iv5Redo;
    this.layoutTool = layoutTool;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePaintXukunActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePaintXukunActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below only when asked, so
    // a null parent with attachToParent true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_paint_xukun_activity_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePaintXukunActivityPaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With ten lookups the first absent id wins: if iv4_undo is missing, id is R.id.iv4_undo at
    // the break, and iv5_redo, layout_tool and title_bar are not checked even if they are absent
    // too.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.canvas_layout;
      FrameLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.iv1_pen;
      ImageView iv1Pen = ViewBindings.findChildViewById(rootView, id);
      if (iv1Pen == null) {
        break missingId;
      }

      id = R.id.iv2_color;
      ImageView iv2Color = ViewBindings.findChildViewById(rootView, id);
      if (iv2Color == null) {
        break missingId;
      }

      id = R.id.iv3_erasers;
      ImageView iv3Erasers = ViewBindings.findChildViewById(rootView, id);
      if (iv3Erasers == null) {
        break missingId;
      }

      id = R.id.iv4_layer;
      ImageView iv4Layer = ViewBindings.findChildViewById(rootView, id);
      if (iv4Layer == null) {
        break missingId;
      }

      id = R.id.iv4_undo;
      ImageView iv4Undo = ViewBindings.findChildViewById(rootView, id);
      if (iv4Undo == null) {
        break missingId;
      }

      id = R.id.iv5_redo;
      ImageView iv5Redo = ViewBindings.findChildViewById(rootView, id);
      if (iv5Redo == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      LinearLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is a view class from outside this module; the generic lookup result is cast to it
      // on assignment, so a view of another class at title_bar throws ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new ModulePaintXukunActivityPaintBinding((LinearLayout) rootView, ad, canvasLayout,
          iv1Pen, iv2Color, iv3Erasers, iv4Layer, iv4Undo, iv5Redo, layoutTool, titleBar);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
