/*
 * Binds the views of the activity_color_paint layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind, or bind can be called directly on a root that is already inflated. bind resolves twelve
 * child views by id in a fixed order. If any of them is absent, it throws a NullPointerException
 * naming the first missing id; otherwise it builds an instance whose fields stay fixed for its
 * lifetime.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.ll.module_draw.R;
import com.ll.module_draw.view.ColorPaintView;

public final class ActivityColorPaintBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView btnColorAll;

  @NonNull
  public final TextView btnColorAuto;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutMune;

  /**
   * The lookup casts the found view to ColorPaintView, so a view of another type under the
   * paintView id makes bind throw ClassCastException.
   */
  @NonNull
  public final ColorPaintView paintView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private ActivityColorPaintBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView btnColorAll, @NonNull TextView btnColorAuto, @NonNull TextView btnReset,
      @NonNull TextView btnTip, @NonNull ConstraintLayout clTool,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutMune,
      @NonNull ColorPaintView paintView, @NonNull RecyclerView recyclerView, @NonNull TitleBar tb,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnColorAll = btnColorAll;
    this.btnColorAuto = btnColorAuto;
    this.btnReset = btnReset;
    this.btnTip = btnTip;
    this.clTool = clTool;
    this.layout = layout;
    this.layoutMune = layoutMune;
    this.paintView = paintView;
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The parent still supplies
    // layout params, and the explicit addView below does the attaching, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_color_paint, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup: break skips the return and
    // leaves id set to the lookup that failed. Lookups run in the order below, so with both
    // btnReset and tvSave absent, the error names btnReset.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btnColorAll;
      TextView btnColorAll = ViewBindings.findChildViewById(rootView, id);
      if (btnColorAll == null) {
        break missingId;
      }

      id = R.id.btnColorAuto;
      TextView btnColorAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnColorAuto == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTip;
      TextView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.cl_tool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutMune;
      LinearLayout layoutMune = ViewBindings.findChildViewById(rootView, id);
      if (layoutMune == null) {
        break missingId;
      }

      id = R.id.paintView;
      ColorPaintView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is handed a view of
      // another type, even when all twelve children were found.
      return new ActivityColorPaintBinding((ConstraintLayout) rootView, ad, btnColorAll,
          btnColorAuto, btnReset, btnTip, clTool, layout, layoutMune, paintView, recyclerView, tb,
          tvSave);
    }
    // getResourceName turns the integer id into its full resource name, so a missing btnTip yields
    // a message ending in id/btnTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
