/*
 * Binds the sixteen required views of the activity_lin_mo layout to typed fields; one of them,
 * title, is itself a MyTopTitleBarBinding built from an included layout. inflate inflates the
 * layout and passes its LinearLayout root to bind. bind resolves each id in a fixed order and
 * hands the title view to MyTopTitleBarBinding.bind for its own children. The first id not found
 * ends the lookups and is reported in a NullPointerException; when all are found, the instance
 * holds them for its lifetime.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_draw.R;
import com.ll.module_draw.view.DrawingView;

public final class ActivityLinMoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final ImageButton brush;

  @NonNull
  public final ImageButton colorPanel;

  @NonNull
  public final TableLayout colortable;

  /**
   * Four separate ImageViews, current_pen1 through current_pen4, each of which bind checks and
   * requires on its own.
   */
  @NonNull
  public final ImageView currentPen1;

  @NonNull
  public final ImageView currentPen2;

  @NonNull
  public final ImageView currentPen3;

  @NonNull
  public final ImageView currentPen4;

  /**
   * Holds the DrawingView found under img_screenshot; a view of any other type there makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final DrawingView imgScreenshot;

  @NonNull
  public final ImageView ivHou;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQian;

  @NonNull
  public final LinearLayout paintBar;

  @NonNull
  public final ImageButton save;

  /**
   * Holds the binding of the included title layout rather than a View, so its children are reached
   * through title's own fields.
   */
  @NonNull
  public final MyTopTitleBarBinding title;

  @NonNull
  public final ImageButton undo;

  /**
   * Called only from bind, once every view and the nested title binding exist.
   */
  private ActivityLinMoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomlay,
      @NonNull ImageButton brush, @NonNull ImageButton colorPanel, @NonNull TableLayout colortable,
      @NonNull ImageView currentPen1, @NonNull ImageView currentPen2,
      @NonNull ImageView currentPen3, @NonNull ImageView currentPen4,
      @NonNull DrawingView imgScreenshot, @NonNull ImageView ivHou, @NonNull ImageView ivImage,
      @NonNull ImageView ivQian, @NonNull LinearLayout paintBar, @NonNull ImageButton save,
      @NonNull MyTopTitleBarBinding title, @NonNull ImageButton undo) {
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.brush = brush;
    this.colorPanel = colorPanel;
    this.colortable = colortable;
    this.currentPen1 = currentPen1;
    this.currentPen2 = currentPen2;
    this.currentPen3 = currentPen3;
    this.currentPen4 = currentPen4;
    this.imgScreenshot = imgScreenshot;
    this.ivHou = ivHou;
    this.ivImage = ivImage;
    this.ivQian = ivQian;
    this.paintBar = paintBar;
    this.save = save;
    this.title = title;
    this.undo = undo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinMoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinMoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lin_mo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinMoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block can name it. The order here decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.bottomlay;
      LinearLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.brush;
      ImageButton brush = ViewBindings.findChildViewById(rootView, id);
      if (brush == null) {
        break missingId;
      }

      id = R.id.color_panel;
      ImageButton colorPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.colortable;
      TableLayout colortable = ViewBindings.findChildViewById(rootView, id);
      if (colortable == null) {
        break missingId;
      }

      id = R.id.current_pen1;
      ImageView currentPen1 = ViewBindings.findChildViewById(rootView, id);
      if (currentPen1 == null) {
        break missingId;
      }

      id = R.id.current_pen2;
      ImageView currentPen2 = ViewBindings.findChildViewById(rootView, id);
      if (currentPen2 == null) {
        break missingId;
      }

      id = R.id.current_pen3;
      ImageView currentPen3 = ViewBindings.findChildViewById(rootView, id);
      if (currentPen3 == null) {
        break missingId;
      }

      id = R.id.current_pen4;
      ImageView currentPen4 = ViewBindings.findChildViewById(rootView, id);
      if (currentPen4 == null) {
        break missingId;
      }

      id = R.id.img_screenshot;
      DrawingView imgScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_hou;
      ImageView ivHou = ViewBindings.findChildViewById(rootView, id);
      if (ivHou == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qian;
      ImageView ivQian = ViewBindings.findChildViewById(rootView, id);
      if (ivQian == null) {
        break missingId;
      }

      id = R.id.paint_bar;
      LinearLayout paintBar = ViewBindings.findChildViewById(rootView, id);
      if (paintBar == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      // title is first found as a plain View, so the null check and the error message work the
      // same as for the other ids; only after that is it wrapped.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before the undo lookup, so with undo absent the title binding is still built before
      // the error for undo is thrown.
      MyTopTitleBarBinding title = MyTopTitleBarBinding.bind(titleView);

      id = R.id.undo;
      ImageButton undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a root of another type throws ClassCastException
      // here, after all lookups have passed.
      return new ActivityLinMoBinding((LinearLayout) rootView, bottomlay, brush, colorPanel,
          colortable, currentPen1, currentPen2, currentPen3, currentPen4, imgScreenshot, ivHou,
          ivImage, ivQian, paintBar, save, title, undo);
    }
    // For example, with iv_hou missing, the break leaves id at R.id.iv_hou and the message ends
    // with id/iv_hou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
