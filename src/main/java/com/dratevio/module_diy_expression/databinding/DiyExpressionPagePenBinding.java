/*
 * Binds the diy_expression_page_pen layout: two ImageViews, a RecyclerView and a SeekBar under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind looks the four
 * children up in declared order and constructs the binding only if every one exists. A missing
 * child ends the lookups and raises an exception naming its id.
 */
package com.dratevio.module_diy_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_diy_expression.R;

public final class DiyExpressionPagePenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekBar seekbar;

  private DiyExpressionPagePenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEraser,
      @NonNull ImageView ivPen, @NonNull RecyclerView rv, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.ivEraser = ivEraser;
    this.ivPen = ivPen;
    this.rv = rv;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyExpressionPagePenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyExpressionPagePenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is attached below by hand, and only
    // when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.diy_expression_page_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyExpressionPagePenBinding bind(@NonNull View rootView) {
    // Overwritten before each of the four lookups, so after a break it identifies which child was
    // not found.
    int id;
    missingId: {
      // Each lookup returns null rather than throwing when its id is absent. A null exits the
      // labeled block, skipping every lookup after it.
      id = R.id.iv_eraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Reached only after all four children were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DiyExpressionPagePenBinding((LinearLayout) rootView, ivEraser, ivPen, rv,
          seekbar);
    }
    // Example: a layout with eraser, pen and rv but no seekbar passes three checks and leaves the
    // block with id set to R.id.seekbar. The exception then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
