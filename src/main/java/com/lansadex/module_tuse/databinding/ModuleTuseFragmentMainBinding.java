/*
 * Gives typed access to one inflated module_tuse_fragment_main view: a LinearLayout root with a
 * FrameLayout, two RecyclerViews and a TextView, each found by id. Both inflate overloads end in
 * bind, which checks the four views in the order ad, rv, rv_jx, tv_more and fails on the first one
 * absent.
 */
package com.lansadex.module_tuse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_tuse.R;

/**
 * Holds the views of R.layout.module_tuse_fragment_main, the 涂色 tab.
 */
public final class ModuleTuseFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvJx;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so instances come only from bind, where all four views were found.
   */
  private ModuleTuseFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvJx, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ad = ad;
    this.rv = rv;
    this.rvJx = rvJx;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTuseFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTuseFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only gives layout params; attachToParent true adds the view
    // here and then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_tuse_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTuseFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The id of the view being sought is kept in id, so a break reports exactly that one; if rv is
    // found and rv_jx is not, the message names rv_jx and tv_more is never looked up.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_jx;
      RecyclerView rvJx = ViewBindings.findChildViewById(rootView, id);
      if (rvJx == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ModuleTuseFragmentMainBinding((LinearLayout) rootView, ad, rv, rvJx, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
