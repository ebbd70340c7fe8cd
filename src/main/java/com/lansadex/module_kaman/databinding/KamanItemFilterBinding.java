/*
 * Wraps the filter list item layout, whose whole tree is a single TextView, so the binding has no
 * child lookups: inflate builds the view and bind only casts it. The image editor's filter adapter
 * sets each entry's title and colour on getRoot().
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_kaman.R;

/**
 * Binding for R.layout.kaman_item_filter. The layout root is the filter's title TextView itself.
 */
public final class KamanItemFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KamanItemFilterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KamanItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KamanItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so that bind receives the inflated TextView, not the parent.
    View root = inflater.inflate(R.layout.kaman_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KamanItemFilterBinding bind(@NonNull View rootView) {
    // This is the only check left, since there are no ids to verify. A root of another type fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KamanItemFilterBinding((TextView) rootView);
  }
}
