/*
 * Wraps the activity_showpaint layout in final, typed references to its LinearLayout root and five
 * child views. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child by id in a fixed order and builds the instance only when all five are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_draw.R;
import com.ll.module_draw.view.ColorPaintView;

public final class ActivityShowpaintBinding implements ViewBinding {
  /**
   * Used only by getRoot. bind casts the view it receives, so a root that is not a LinearLayout
   * fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ColorPaintView colorview;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvBofang;

  @NonNull
  public final TextView tvFenxiang;

  private ActivityShowpaintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull ColorPaintView colorview, @NonNull TextView tvBaocun, @NonNull TextView tvBofang,
      @NonNull TextView tvFenxiang) {
    this.rootView = rootView;
    this.back = back;
    this.colorview = colorview;
    this.tvBaocun = tvBaocun;
    this.tvBofang = tvBofang;
    this.tvFenxiang = tvFenxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root takes no layout params from a parent and is never
   * attached.
   */
  @NonNull
  public static ActivityShowpaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root itself, with parent
   * used only for layout params. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityShowpaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_showpaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowpaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below the root, so a view with this id anywhere under the root
      // satisfies the lookup.
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.colorview;
      ColorPaintView colorview = ViewBindings.findChildViewById(rootView, id);
      if (colorview == null) {
        break missingId;
      }

      id = R.id.tv_baocun;
      TextView tvBaocun = ViewBindings.findChildViewById(rootView, id);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tv_bofang;
      TextView tvBofang = ViewBindings.findChildViewById(rootView, id);
      if (tvBofang == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang;
      TextView tvFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvFenxiang == null) {
        break missingId;
      }

      return new ActivityShowpaintBinding((LinearLayout) rootView, back, colorview, tvBaocun,
          tvBofang, tvFenxiang);
    }
    // Example: if back resolves but colorview does not, id still holds R.id.colorview, so the
    // message ends with that entry's full resource name in package:id/colorview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
