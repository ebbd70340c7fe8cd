/*
 * Finds six views of the layout once and keeps them in final fields, so callers reach them through
 * the binding instead of repeated lookups. The inflate methods inflate the layout and pass the
 * root to bind. bind checks each required id in turn and builds the binding only when all are
 * found; otherwise it throws, naming the first id that was missing.
 */
package com.lansadex.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_camera.R;

/**
 * Holds the views of R.layout.fragment_camera, the 相机 tab.
 */
public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed LinearLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout llKouTu;

  @NonNull
  public final LinearLayout llLvJing;

  @NonNull
  public final LinearLayout llPinTu;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final LinearLayout llTieZhi;

  private FragmentCameraBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull LinearLayout llKouTu, @NonNull LinearLayout llLvJing, @NonNull LinearLayout llPinTu,
      @NonNull LinearLayout llTakePhoto, @NonNull LinearLayout llTieZhi) {
    this.rootView = rootView;
    this.ad = ad;
    this.llKouTu = llKouTu;
    this.llLvJing = llLvJing;
    this.llPinTu = llPinTu;
    this.llTakePhoto = llTakePhoto;
    this.llTieZhi = llTieZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root. Adding the root
    // afterwards is the attach step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed and the
      // message below can name it.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ll_kou_tu;
      LinearLayout llKouTu = ViewBindings.findChildViewById(rootView, id);
      if (llKouTu == null) {
        break missingId;
      }

      id = R.id.ll_lv_jing;
      LinearLayout llLvJing = ViewBindings.findChildViewById(rootView, id);
      if (llLvJing == null) {
        break missingId;
      }

      id = R.id.ll_pin_tu;
      LinearLayout llPinTu = ViewBindings.findChildViewById(rootView, id);
      if (llPinTu == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_tie_zhi;
      LinearLayout llTieZhi = ViewBindings.findChildViewById(rootView, id);
      if (llTieZhi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCameraBinding((LinearLayout) rootView, ad, llKouTu, llLvJing, llPinTu,
          llTakePhoto, llTieZhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
