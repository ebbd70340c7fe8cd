/*
 * Binds the diy_expression_fragment_main layout to twelve typed view fields plus its LinearLayout
 * root. The fields cover a FrameLayout, the image area with a ScaleSketchView, StickerView and
 * ShapeableImageView, four TextViews, and a TabLayout with a ViewPager2. Callers either inflate
 * through an inflate overload, which always ends in bind, or call bind on a view they inflated
 * themselves. bind resolves every id in a fixed order and builds the instance only when all twelve
 * are found. Otherwise it throws, naming the first id that was missing.
 */
package com.dratevio.module_diy_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeConstraintLayout;
import com.dratevio.module_diy_expression.R;
import com.lansadex.lib_base.widget.sticker.StickerView;
import com.lansadex.lib_base.widget.zoom.ScaleSketchView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class DiyExpressionFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ScaleSketchView huaban;

  @NonNull
  public final ShapeConstraintLayout imageLayout;

  @NonNull
  public final TextView ivAddPic;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView ivJiLu;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private DiyExpressionFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ConstraintLayout clImg,
      @NonNull ScaleSketchView huaban, @NonNull ShapeConstraintLayout imageLayout,
      @NonNull TextView ivAddPic, @NonNull TextView ivClear, @NonNull TextView ivDownload,
      @NonNull ShapeableImageView ivImg, @NonNull TextView ivJiLu, @NonNull StickerView sticker,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.clImg = clImg;
    this.huaban = huaban;
    this.imageLayout = imageLayout;
    this.ivAddPic = ivAddPic;
    this.ivClear = ivClear;
    this.ivDownload = ivDownload;
    this.ivImg = ivImg;
    this.ivJiLu = ivJiLu;
    this.sticker = sticker;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyExpressionFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyExpressionFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below, so bind runs on the same root either way, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.diy_expression_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyExpressionFragmentMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is read after the labeled block, so on failure it
    // names the lookup that returned null.
    int id;
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches beneath the root and returns null instead of throwing when the
      // id is absent. Each null exits the block at once, so later ids are never looked up.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.huaban;
      ScaleSketchView huaban = ViewBindings.findChildViewById(rootView, id);
      if (huaban == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ShapeConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      TextView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      TextView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_download;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_ji_lu;
      TextView ivJiLu = ViewBindings.findChildViewById(rootView, id);
      if (ivJiLu == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout.
      return new DiyExpressionFragmentMainBinding((LinearLayout) rootView, adFlow, clImg, huaban,
          imageLayout, ivAddPic, ivClear, ivDownload, ivImg, ivJiLu, sticker, tabLayout, viewpager);
    }
    // Example: if the layout lacks huaban, the block exits with id equal to R.id.huaban after
    // adFlow and clImg were found, and getResourceName turns it into its package:id/huaban form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
