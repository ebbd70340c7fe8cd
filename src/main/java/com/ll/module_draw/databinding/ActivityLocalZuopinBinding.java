/*
 * Binds the activity_local_zuopin layout: its LinearLayout root, a FragmentContainerView under f1,
 * and the included title layout wrapped in MyTopTitleBarBinding. inflate inflates the layout and
 * passes the root to bind. bind checks f1 and then title, and throws a NullPointerException naming
 * the first one missing.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_draw.R;

public final class ActivityLocalZuopinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns; bind fills it by casting rootView rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView f1;

  @NonNull
  public final MyTopTitleBarBinding title;

  private ActivityLocalZuopinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FragmentContainerView f1,
      @NonNull MyTopTitleBarBinding title) {
    this.rootView = rootView;
    this.container = container;
    this.f1 = f1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalZuopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalZuopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root. addView below attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_local_zuopin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalZuopinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.f1;
      FragmentContainerView f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested binding is built only after titleView is known to exist, so it never receives
      // null from here.
      MyTopTitleBarBinding title = MyTopTitleBarBinding.bind(titleView);

      return new ActivityLocalZuopinBinding((LinearLayout) rootView, container, f1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
