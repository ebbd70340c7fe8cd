/*
 * Binds the activity_gridview layout, a LinearLayout root holding one EmptyRecyclerView under the
 * id detail_gird, to typed fields. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks the list up and returns a binding, or throws a NullPointerException naming
 * the missing id.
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

public final class ActivityGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView detailGird;

  private ActivityGridviewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root. The explicit addView below
    // then attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.detail_gird;
      EmptyRecyclerView detailGird = ViewBindings.findChildViewById(rootView, id);
      if (detailGird == null) {
        break missingId;
      }

      return new ActivityGridviewBinding((LinearLayout) rootView, detailGird);
    }
    // Reached only through the break, when detail_gird was not found; id still holds that id, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
