/*
 * Binds the diy_expression_page_figure layout to its LinearLayout root and one RecyclerView with
 * id rv. It has the same structure as the expression page binding but targets a separate layout
 * resource. The inflate overloads inflate that resource and delegate to bind, which does the
 * lookup.
 */
package com.dratevio.module_diy_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_diy_expression.R;

public final class DiyExpressionPageFigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private DiyExpressionPageFigureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyExpressionPageFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyExpressionPageFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps a single code path into bind whether or
    // not the caller wants attachment.
    View root = inflater.inflate(R.layout.diy_expression_page_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyExpressionPageFigureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup returns null instead of throwing when rv is absent, which sends control to the
      // exception after the block.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once rv was found, so a wrong root type surfaces as
      // ClassCastException here.
      return new DiyExpressionPageFigureBinding((LinearLayout) rootView, rv);
    }
    // id can only be R.id.rv at this point, so the message always names the rv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
