/*
 * Gives typed access to the camera screen layout: a GPUImageView, six TextView buttons, a
 * RecyclerView rvFilter, two LinearLayouts lFilter and layoutTip, a TitleBar and a FrameLayout
 * adFlow under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the twelve children in a fixed order and builds the holder only when all of
 * them exist. The first missing one aborts with a NullPointerException naming its resource, so
 * callers can use every public field without null checks.
 */
package com.example.module_camera_filter.databinding;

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

import com.example.module_camera_filter.R;
import com.lansadex.lib_base.widget.TitleBar;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Holds the views of R.layout.activity_camera.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayout because the layout's root must be one
   * for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextView btnImageFilter;

  @NonNull
  public final TextView btnLensOrientation;

  @NonNull
  public final TextView btnPaiShe;

  @NonNull
  public final TextView btnPermission;

  @NonNull
  public final TextView btnShanGuang;

  @NonNull
  public final TextView btnXiangCe;

  /**
   * Typed as GPUImageView, so the generic lookup in bind casts to it; a view of another class
   * under gpu_image_view throws ClassCastException there, not a NullPointerException.
   */
  @NonNull
  public final GPUImageView gpuImageView;

  @NonNull
  public final LinearLayout lFilter;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind; the arguments must follow this order, which bind's
   * call matches.
   */
  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull TextView btnImageFilter, @NonNull TextView btnLensOrientation,
      @NonNull TextView btnPaiShe, @NonNull TextView btnPermission, @NonNull TextView btnShanGuang,
      @NonNull TextView btnXiangCe, @NonNull GPUImageView gpuImageView,
      @NonNull LinearLayout lFilter, @NonNull LinearLayout layoutTip,
      @NonNull RecyclerView rvFilter, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.btnImageFilter = btnImageFilter;
    this.btnLensOrientation = btnLensOrientation;
    this.btnPaiShe = btnPaiShe;
    this.btnPermission = btnPermission;
    this.btnShanGuang = btnShanGuang;
    this.btnXiangCe = btnXiangCe;
    this.gpuImageView = gpuImageView;
    this.lFilter = lFilter;
    this.layoutTip = layoutTip;
    this.rvFilter = rvFilter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attachToRoot stays false so the
    // attach happens, if asked, in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this block with id set to the view that was missing. Lookups
    // run in the order written, so if both btn_pai_she and rv_filter are absent, only btn_pai_she
    // is reported.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.btn_image_filter;
      TextView btnImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnImageFilter == null) {
        break missingId;
      }

      id = R.id.btn_lens_orientation;
      TextView btnLensOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnLensOrientation == null) {
        break missingId;
      }

      id = R.id.btn_pai_she;
      TextView btnPaiShe = ViewBindings.findChildViewById(rootView, id);
      if (btnPaiShe == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      TextView btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btn_shan_guang;
      TextView btnShanGuang = ViewBindings.findChildViewById(rootView, id);
      if (btnShanGuang == null) {
        break missingId;
      }

      id = R.id.btn_xiang_ce;
      TextView btnXiangCe = ViewBindings.findChildViewById(rootView, id);
      if (btnXiangCe == null) {
        break missingId;
      }

      id = R.id.gpu_image_view;
      // Every typed lookup in this block assigns a generic result, so a view with the right id but
      // the wrong class fails with ClassCastException rather than reaching the missing-id path.
      GPUImageView gpuImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpuImageView == null) {
        break missingId;
      }

      id = R.id.l_filter;
      LinearLayout lFilter = ViewBindings.findChildViewById(rootView, id);
      if (lFilter == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityCameraBinding((LinearLayout) rootView, adFlow, btnImageFilter,
          btnLensOrientation, btnPaiShe, btnPermission, btnShanGuang, btnXiangCe, gpuImageView,
          lFilter, layoutTip, rvFilter, titleBar);
    }
    // getResourceName gives the id's package:type/name form; it throws Resources.NotFoundException
    // itself for an id the app's resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
