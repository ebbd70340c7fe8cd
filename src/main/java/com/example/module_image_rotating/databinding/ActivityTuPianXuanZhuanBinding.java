/*
 * Gives typed access to a screen layout with an ImageView iv, a TextView btnRePicker, four
 * TextViews (tvShangXia, tvShuiPing, tvYouZhuan and tvZuoZhuan), a TitleBar and a FrameLayout
 * adFlow under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks the eight children up in a fixed order and returns a binding only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first missing id, so no
 * public field is ever null.
 */
package com.example.module_image_rotating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_image_rotating.R;
import com.lansadex.lib_base.widget.TitleBar;

/**
 * Holds the views of R.layout.activity_tu_pian_xuan_zhuan.
 */
public final class ActivityTuPianXuanZhuanBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextView btnRePicker;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvShangXia;

  @NonNull
  public final TextView tvShuiPing;

  @NonNull
  public final TextView tvYouZhuan;

  @NonNull
  public final TextView tvZuoZhuan;

  /**
   * Private, so the only instances are those bind builds from views it has already checked; bind's
   * argument order must match this one.
   */
  private ActivityTuPianXuanZhuanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull TextView btnRePicker, @NonNull ImageView iv,
      @NonNull TitleBar titleBar, @NonNull TextView tvShangXia, @NonNull TextView tvShuiPing,
      @NonNull TextView tvYouZhuan, @NonNull TextView tvZuoZhuan) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.btnRePicker = btnRePicker;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tvShangXia = tvShangXia;
    this.tvShuiPing = tvShuiPing;
    this.tvYouZhuan = tvYouZhuan;
    this.tvZuoZhuan = tvZuoZhuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuPianXuanZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuPianXuanZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false, so the addView below is
    // the single place the view gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tu_pian_xuan_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuPianXuanZhuanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the path after this block names exactly the view that
    // was not found. With iv missing, for instance, the message names iv and title_bar is never
    // looked up.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.btn_re_picker;
      TextView btnRePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnRePicker == null) {
        break missingId;
      }

      id = R.id.iv;
      // A view with this id but of a class other than ImageView throws ClassCastException at this
      // assignment, not the missing-id exception.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_shang_xia;
      TextView tvShangXia = ViewBindings.findChildViewById(rootView, id);
      if (tvShangXia == null) {
        break missingId;
      }

      id = R.id.tv_shui_ping;
      TextView tvShuiPing = ViewBindings.findChildViewById(rootView, id);
      if (tvShuiPing == null) {
        break missingId;
      }

      id = R.id.tv_you_zhuan;
      TextView tvYouZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYouZhuan == null) {
        break missingId;
      }

      id = R.id.tv_zuo_zhuan;
      TextView tvZuoZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoZhuan == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityTuPianXuanZhuanBinding((LinearLayout) rootView, adFlow, btnRePicker, iv,
          titleBar, tvShangXia, tvShuiPing, tvYouZhuan, tvZuoZhuan);
    }
    // getResourceName gives the id in package:type/name form; it throws
    // Resources.NotFoundException itself for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
