/*
 * Gives typed access to a dialog layout with a FrameLayout root holding two ImageViews, ivClose
 * and ivImg. The inflate overloads and bind form one path: inflation produces the root, and bind
 * resolves ivClose and then ivImg. The first id it cannot find ends the block and raises a
 * NullPointerException carrying that id's resource name.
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
 * Holds the views of R.layout.diy_epr_dialog_show_expression.
 */
public final class DiyEprDialogShowExpressionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DiyEprDialogShowExpressionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyEprDialogShowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyEprDialogShowExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added to parent only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.diy_epr_dialog_show_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyEprDialogShowExpressionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's root element is a FrameLayout; otherwise this
      // throws ClassCastException.
      return new DiyEprDialogShowExpressionBinding((FrameLayout) rootView, ivClose, ivImg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
