/*
 * Wraps the tab item layout, which is a lone TextView. bind casts the root and exposes it through
 * both getRoot() and the tv field, which refer to the same object, so text set through either one
 * shows on that single view.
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
 * Holds R.layout.kaman_item_tab, whose root is the tab's TextView.
 */
public final class KamanItemTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same instance as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final TextView tv;

  private KamanItemTabBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KamanItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KamanItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached here and added with addView afterwards, so the returned root stays the
    // TextView that bind casts.
    View root = inflater.inflate(R.layout.kaman_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KamanItemTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tv = (TextView) rootView;

    return new KamanItemTabBinding((TextView) rootView, tv);
  }
}
