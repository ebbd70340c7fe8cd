/*
 * Binds the fragment_gridview layout, exposing its LinearLayout root and a single
 * EmptyRecyclerView found by id. inflate inflates the layout and defers to bind, which throws
 * naming the id if that view is absent.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_draw.R;
import com.ll.module_draw.view.EmptyRecyclerView;

public final class FragmentGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as EmptyRecyclerView, so the view with id detail_gird must be that class or a
   * subclass. Otherwise the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView detailGird;

  private FragmentGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView detailGird) {
    this.rootView = rootView;
    this.detailGird = detailGird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detail_gird;
      EmptyRecyclerView detailGird = ViewBindings.findChildViewById(rootView, id);
      if (detailGird == null) {
        break missingId;
      }

      // With one required child, this is reached as soon as detail_gird is found.
      return new FragmentGridviewBinding((LinearLayout) rootView, detailGird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
