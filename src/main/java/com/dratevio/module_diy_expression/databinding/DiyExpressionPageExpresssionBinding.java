/*
 * Binds the diy_expression_page_expresssion layout, a LinearLayout root holding a RecyclerView
 * found by the id rv. Both inflate overloads funnel into bind, so lookup and validation happen in
 * one place whether the view was inflated here or elsewhere.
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

public final class DiyExpressionPageExpresssionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private DiyExpressionPageExpresssionBinding(@NonNull LinearLayout rootView,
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
  public static DiyExpressionPageExpresssionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyExpressionPageExpresssionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view while parent still supplies layout
    // params. addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.diy_expression_page_expresssion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyExpressionPageExpresssionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the labeled block exits only when rv is missing, so the
      // error below can only name rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a non-LinearLayout root that has an rv child
      // throws ClassCastException rather than the missing-view error.
      return new DiyExpressionPageExpresssionBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
