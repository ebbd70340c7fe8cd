/*
 * Holds typed references to the views of the diy_epr_item_figure layout. The binding is created
 * either by inflating that layout through one of the inflate overloads or by wrapping an already
 * inflated view with bind. Both inflate paths end in bind, which looks up the image child by id.
 * It reuses the root ConstraintLayout for both rootView and sclStroke, so those two fields point
 * to the same object.
 */
package com.dratevio.module_diy_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_diy_expression.R;

public final class DiyEprItemFigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout sclStroke;

  private DiyEprItemFigureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout sclStroke) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.sclStroke = sclStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyEprItemFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyEprItemFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without adding the view. Attaching happens below only on request, and a true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.diy_epr_item_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyEprItemFigureBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read after the labeled block, so on failure it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root layout itself is the stroke container
      ConstraintLayout sclStroke = (ConstraintLayout) rootView;

      return new DiyEprItemFigureBinding((ConstraintLayout) rootView, ivImg, sclStroke);
    }
    // getResourceName turns the failed id into its package:type/name form, so the message names
    // iv_img rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
