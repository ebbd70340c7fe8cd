/*
 * Binds the fragment_draw layout: a LinearLayout root, a category title row, a RecyclerView and
 * five BoldTextView labels. inflate inflates the layout and delegates to bind. bind fetches the
 * seven children by id in declaration order and builds the binding only if all are found,
 * otherwise throwing with the resource name of the first one missing. All fields are final and are
 * set once by the private constructor.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.BoldTextView;
import com.ll.module_draw.R;

public final class FragmentDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryTitles;

  /**
   * This class only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView paintList;

  @NonNull
  public final BoldTextView tvType0;

  @NonNull
  public final BoldTextView tvType1;

  @NonNull
  public final BoldTextView tvType2;

  @NonNull
  public final BoldTextView tvType4;

  @NonNull
  public final BoldTextView tvType5;

  private FragmentDrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryTitles, @NonNull RecyclerView paintList,
      @NonNull BoldTextView tvType0, @NonNull BoldTextView tvType1, @NonNull BoldTextView tvType2,
      @NonNull BoldTextView tvType4, @NonNull BoldTextView tvType5) {
    this.rootView = rootView;
    this.llCategoryTitles = llCategoryTitles;
    this.paintList = paintList;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflated root gets layout params from it but is not attached until
   * addView below, so bind always receives the layout's own root.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_category_titles;
      // Each lookup overwrites id before searching, so on failure id names exactly the view that
      // was not found.
      LinearLayout llCategoryTitles = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitles == null) {
        break missingId;
      }

      id = R.id.paintList;
      RecyclerView paintList = ViewBindings.findChildViewById(rootView, id);
      if (paintList == null) {
        break missingId;
      }

      // The labels are looked up in the order tv_type_0, 1, 2, 4, 5. If several are absent, only
      // the first in this order is reported.
      id = R.id.tv_type_0;
      BoldTextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      BoldTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      BoldTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_4;
      BoldTextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_type_5;
      BoldTextView tvType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvType5 == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentDrawBinding((LinearLayout) rootView, llCategoryTitles, paintList, tvType0,
          tvType1, tvType2, tvType4, tvType5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
