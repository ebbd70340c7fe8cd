/*
 * Binds the fragment_local_pic layout, whose FrameLayout root holds a RecyclerView and an included
 * layout wrapped in its own EmptyViewBinding. bind locates the include by id, binds it through
 * EmptyViewBinding.bind, then locates the RecyclerView. It throws naming the first id not found.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_draw.R;

public final class FragmentLocalPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the included view with id empty, not the bare View itself.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView rv;

  private FragmentLocalPicBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyViewBinding empty, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.empty = empty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The include is bound before rv is searched, so any exception from EmptyViewBinding.bind is
      // raised ahead of a check for a missing rv.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new FragmentLocalPicBinding((FrameLayout) rootView, binding_empty, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
