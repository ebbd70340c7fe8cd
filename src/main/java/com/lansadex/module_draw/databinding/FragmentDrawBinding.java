/*
 * Looks up six child views of the layout once and holds them, with the root, in final fields.
 * inflate inflates without attaching, adds the root to parent if asked, and passes it to bind.
 * bind tries each id in turn and builds the binding only when all are found; otherwise it throws
 * NullPointerException with the resource name of the first id that was not found.
 */
package com.lansadex.module_draw.databinding;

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

import com.lansadex.module_draw.R;

/**
 * Holds the views of R.layout.module_draw_fragment_draw, the 绘画 tab.
 */
public final class FragmentDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView iv1Ziyouhua;

  @NonNull
  public final TextView iv2Kuaisutianse;

  @NonNull
  public final TextView iv3Wodehuaben;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so bind is the only way to make a binding, and every field is therefore non-null.
   */
  private FragmentDrawBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView iv1Ziyouhua, @NonNull TextView iv2Kuaisutianse,
      @NonNull TextView iv3Wodehuaben, @NonNull TextView ivTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ad = ad;
    this.iv1Ziyouhua = iv1Ziyouhua;
    this.iv2Kuaisutianse = iv2Kuaisutianse;
    this.iv3Wodehuaben = iv3Wodehuaben;
    this.ivTitle = ivTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate cannot turn the root's layout_ attributes into layout params, so the
    // root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_draw_fragment_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      // findChildViewById searches the views below rootView, not rootView itself, so none of these
      // ids can match the root.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv1_ziyouhua;
      TextView iv1Ziyouhua = ViewBindings.findChildViewById(rootView, id);
      if (iv1Ziyouhua == null) {
        break missingId;
      }

      id = R.id.iv2_kuaisutianse;
      TextView iv2Kuaisutianse = ViewBindings.findChildViewById(rootView, id);
      if (iv2Kuaisutianse == null) {
        break missingId;
      }

      id = R.id.iv3_wodehuaben;
      TextView iv3Wodehuaben = ViewBindings.findChildViewById(rootView, id);
      if (iv3Wodehuaben == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentDrawBinding((LinearLayout) rootView, ad, iv1Ziyouhua, iv2Kuaisutianse,
          iv3Wodehuaben, ivTitle, rv);
    }
    // Reached only through a break, with id at the first view not found; getResourceName turns it
    // into a readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
