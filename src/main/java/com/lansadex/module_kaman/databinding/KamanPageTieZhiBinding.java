/*
 * Wraps one sticker tab page, whose layout is only a RecyclerView. TieZhiChildPage inflates the
 * page through this class and sets its sticker adapter directly on getRoot(), because there are no
 * child views to look up.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_kaman.R;

/**
 * Binding for R.layout.kaman_page_tie_zhi. The layout root is the sticker grid RecyclerView
 * itself.
 */
public final class KamanPageTieZhiBinding implements ViewBinding {
  /**
   * The page's list itself; the cast in bind requires the layout root to be a RecyclerView.
   */
  @NonNull
  private final RecyclerView rootView;

  private KamanPageTieZhiBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KamanPageTieZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KamanPageTieZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the RecyclerView rather than the parent. The
    // caller's flag is honoured afterwards with addView.
    View root = inflater.inflate(R.layout.kaman_page_tie_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KamanPageTieZhiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KamanPageTieZhiBinding((RecyclerView) rootView);
  }
}
