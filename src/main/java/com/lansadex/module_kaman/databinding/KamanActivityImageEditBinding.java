/*
 * Connects the image editor screen's layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the picture view, the list, the title bar and the pick
 * button by id, and throws if any of them is absent. Callers then use the views through the public
 * fields and use the LinearLayout through getRoot().
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_kaman.R;

/**
 * Binding for R.layout.kaman_activity_image_edit: iv, rv, titleBar and tvPick under a LinearLayout
 * root.
 */
public final class KamanActivityImageEditBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPick;

  private KamanActivityImageEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvPick) {
    this.rootView = rootView;
    this.iv = iv;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvPick = tvPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KamanActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and does not attach it; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KamanActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent still supplies layout
    // params but the returned view is the layout root, which bind needs. Inflating with attach set
    // to true would return the parent instead. Because the addView below does the attaching, a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.kaman_activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KamanActivityImageEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a view is missing, the break leaves
    // id naming the first absent view, checked in the order iv, rv, titleBar, tv_pick.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      return new KamanActivityImageEditBinding((LinearLayout) rootView, iv, rv, titleBar, tvPick);
    }
    // getResourceName turns the int id into the full package:type/entry name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
