/*
 * Binds the dialog_draw_pen layout, a ShapeConstraintLayout root with fourteen required children:
 * three ImageViews, two ConstraintLayouts, a SeekBar, a RecyclerView and seven TextViews. inflate
 * builds the tree and passes its root to bind. bind looks up each id in turn and constructs the
 * holder only after all fourteen are found, so a caller never receives a partly filled binding.
 * The first failed lookup ends the search and throws with that id's resource name.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.module.paint.R;

public final class DialogDrawPenBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final ImageView ivCurrentPen;

  @NonNull
  public final ConstraintLayout layoutConfig;

  @NonNull
  public final ConstraintLayout layoutPen;

  @NonNull
  public final SeekBar penSizeSeekBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1Pen;

  @NonNull
  public final TextView tv2Config;

  @NonNull
  public final TextView tvCurrentPenName;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvLabelPenSize;

  @NonNull
  public final TextView tvPenSize;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private DialogDrawPenBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView decrease, @NonNull ImageView increase, @NonNull ImageView ivCurrentPen,
      @NonNull ConstraintLayout layoutConfig, @NonNull ConstraintLayout layoutPen,
      @NonNull SeekBar penSizeSeekBar, @NonNull RecyclerView rv, @NonNull TextView tv,
      @NonNull TextView tv1Pen, @NonNull TextView tv2Config, @NonNull TextView tvCurrentPenName,
      @NonNull TextView tvImport, @NonNull TextView tvLabelPenSize, @NonNull TextView tvPenSize) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.increase = increase;
    this.ivCurrentPen = ivCurrentPen;
    this.layoutConfig = layoutConfig;
    this.layoutPen = layoutPen;
    this.penSizeSeekBar = penSizeSeekBar;
    this.rv = rv;
    this.tv = tv;
    this.tv1Pen = tv1Pen;
    this.tv2Config = tv2Config;
    this.tvCurrentPenName = tvCurrentPenName;
    this.tvImport = tvImport;
    this.tvLabelPenSize = tvLabelPenSize;
    this.tvPenSize = tvPenSize;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawPenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return the parent rather than
    // this root; the parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.dialog_draw_pen, parent, false);
    // attachToParent true requires a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawPenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Only the first missing id in this sequence is reported: if rv and tv are both absent, the
      // search stops at rv and tv is never checked.
      id = R.id.decrease;
      ImageView decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.iv_current_pen;
      ImageView ivCurrentPen = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentPen == null) {
        break missingId;
      }

      id = R.id.layout_config;
      ConstraintLayout layoutConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfig == null) {
        break missingId;
      }

      id = R.id.layout_pen;
      ConstraintLayout layoutPen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPen == null) {
        break missingId;
      }

      // The SeekBar is required like the rest: if it is absent, id is R.id.pen_size_seek_bar at
      // the break and bind throws rather than returning a binding without it.
      id = R.id.pen_size_seek_bar;
      SeekBar penSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (penSizeSeekBar == null) {
        break missingId;
      }

      // Each id is looked up under rootView only, so rv, which ActivityDrawMyDrawingsBinding also
      // uses, resolves to this layout's RecyclerView and not to one in another tree.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1_pen;
      TextView tv1Pen = ViewBindings.findChildViewById(rootView, id);
      if (tv1Pen == null) {
        break missingId;
      }

      id = R.id.tv2_config;
      TextView tv2Config = ViewBindings.findChildViewById(rootView, id);
      if (tv2Config == null) {
        break missingId;
      }

      id = R.id.tv_current_pen_name;
      TextView tvCurrentPenName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPenName == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_label_pen_size;
      TextView tvLabelPenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPenSize == null) {
        break missingId;
      }

      id = R.id.tv_pen_size;
      TextView tvPenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPenSize == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because seven of them are
      // TextViews and a swapped pair would still compile. The cast throws ClassCastException if
      // the root is not a ShapeConstraintLayout.
      return new DialogDrawPenBinding((ShapeConstraintLayout) rootView, decrease, increase,
          ivCurrentPen, layoutConfig, layoutPen, penSizeSeekBar, rv, tv, tv1Pen, tv2Config,
          tvCurrentPenName, tvImport, tvLabelPenSize, tvPenSize);
    }
    // Reached only through a break, so id is the one that was not found; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
