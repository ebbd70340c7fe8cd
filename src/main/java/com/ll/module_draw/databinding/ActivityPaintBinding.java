/*
 * Binds the activity_paint layout to typed fields: seven plain views and four included layouts,
 * each wrapped in its own binding type. inflate inflates the layout and passes its RelativeLayout
 * root to bind. bind looks up ids in a fixed order and builds each nested binding as soon as its
 * root view is found. It throws a NullPointerException naming the first missing id, and a
 * successful bind yields an instance whose fields never change.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_draw.R;

import uk.co.senab.photo.ColourImageView;

public final class ActivityPaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final TableLayout colortable;

  @NonNull
  public final ImageView currentPen1;

  @NonNull
  public final ImageView currentPen2;

  @NonNull
  public final ImageView currentPen3;

  @NonNull
  public final ImageView currentPen4;

  /**
   * Holds a ColourImageView from uk.co.senab.photo; a view of another type under fillImageview
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ColourImageView fillImageview;

  /**
   * The four fields from here on hold bindings of included layouts, not views; each was built from
   * the view found under the matching id.
   */
  @NonNull
  public final ViewLargeColorpickBinding largepickerlay;

  @NonNull
  public final MyTopTitleBarBinding title;

  @NonNull
  public final DialogColoradvanceBinding topfirstlay;

  @NonNull
  public final ViewDialogSecondlayBinding topsecondlay;

  /**
   * Reached only from bind, after all seven views were found and all four nested bindings were
   * built.
   */
  private ActivityPaintBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomlay,
      @NonNull TableLayout colortable, @NonNull ImageView currentPen1,
      @NonNull ImageView currentPen2, @NonNull ImageView currentPen3,
      @NonNull ImageView currentPen4, @NonNull ColourImageView fillImageview,
      @NonNull ViewLargeColorpickBinding largepickerlay, @NonNull MyTopTitleBarBinding title,
      @NonNull DialogColoradvanceBinding topfirstlay,
      @NonNull ViewDialogSecondlayBinding topsecondlay) {
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.colortable = colortable;
    this.currentPen1 = currentPen1;
    this.currentPen2 = currentPen2;
    this.currentPen3 = currentPen3;
    this.currentPen4 = currentPen4;
    this.fillImageview = fillImageview;
    this.largepickerlay = largepickerlay;
    this.title = title;
    this.topfirstlay = topfirstlay;
    this.topsecondlay = topsecondlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root. addView below attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every break leaves id at the lookup that failed and skips past the return, straight to the
    // error code after the block.
    missingId: {
      id = R.id.bottomlay;
      LinearLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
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

      id = R.id.fillImageview;
      ColourImageView fillImageview = ViewBindings.findChildViewById(rootView, id);
      if (fillImageview == null) {
        break missingId;
      }

      id = R.id.largepickerlay;
      // Included layouts are found as plain Views so that a missing one is reported through the
      // same id path; the typed binding is made only after the null check.
      View largepickerlayView = ViewBindings.findChildViewById(rootView, id);
      if (largepickerlayView == null) {
        break missingId;
      }
      // Nested bindings are built in the middle of the sequence, so largepickerlay is bound before
      // title, topfirstlay and topsecondlay are even looked up.
      ViewLargeColorpickBinding largepickerlay = ViewLargeColorpickBinding.bind(largepickerlayView);

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      MyTopTitleBarBinding title = MyTopTitleBarBinding.bind(titleView);

      id = R.id.topfirstlay;
      View topfirstlayView = ViewBindings.findChildViewById(rootView, id);
      if (topfirstlayView == null) {
        break missingId;
      }
      DialogColoradvanceBinding topfirstlay = DialogColoradvanceBinding.bind(topfirstlayView);

      id = R.id.topsecondlay;
      View topsecondlayView = ViewBindings.findChildViewById(rootView, id);
      if (topsecondlayView == null) {
        break missingId;
      }
      ViewDialogSecondlayBinding topsecondlay = ViewDialogSecondlayBinding.bind(topsecondlayView);

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityPaintBinding((RelativeLayout) rootView, bottomlay, colortable, currentPen1,
          currentPen2, currentPen3, currentPen4, fillImageview, largepickerlay, title, topfirstlay,
          topsecondlay);
    }
    // Example: if topfirstlay is missing but every earlier id exists, largepickerlay and title
    // have already been bound, id equals R.id.topfirstlay, and the message ends with
    // id/topfirstlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
