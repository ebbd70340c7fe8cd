/*
 * Wraps the sticker cell layout, which is one ImageView. bind only checks that a root was passed
 * and casts it, and the sticker page adapter sets each sticker's drawable on getRoot().
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_kaman.R;

/**
 * Binding for R.layout.kaman_item_tie_zhi. The layout root is the sticker ImageView itself.
 */
public final class KamanItemTieZhiBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private KamanItemTieZhiBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static KamanItemTieZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KamanItemTieZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params. Attaching happens in the next step, so bind
    // still sees the ImageView.
    View root = inflater.inflate(R.layout.kaman_item_tie_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KamanItemTieZhiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here.
    return new KamanItemTieZhiBinding((ImageView) rootView);
  }
}
