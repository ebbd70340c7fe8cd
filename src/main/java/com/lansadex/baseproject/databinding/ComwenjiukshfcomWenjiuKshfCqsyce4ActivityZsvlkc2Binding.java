/*
 * Binds a LinearLayout root to its one TextView field so callers avoid repeated lookups. inflate
 * builds the view tree, optionally adds it to a parent, and delegates to bind. bind checks that
 * the TextView exists under the root and then constructs the binding, or throws a
 * NullPointerException that names the id. getRoot returns that root.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComwenjiukshfcomWenjiuKshfCqsyce4ActivityZsvlkc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSsseze;

  private ComwenjiukshfcomWenjiuKshfCqsyce4ActivityZsvlkc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSsseze) {
    this.rootView = rootView;
    this.tvTextSsseze = tvTextSsseze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComwenjiukshfcomWenjiuKshfCqsyce4ActivityZsvlkc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComwenjiukshfcomWenjiuKshfCqsyce4ActivityZsvlkc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which always receives false; a
    // true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.comwenjiukshfcom_wenjiu_kshf_cqsyce4_activity_zsvlkc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComwenjiukshfcomWenjiuKshfCqsyce4ActivityZsvlkc2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the failure path after the block can name the view that
    // was not found.
    missingId: {
      id = R.id.tv_text_ssseze;
      TextView tvTextSsseze = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSsseze == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since the cast throws ClassCastException for any other
      // view type.
      return new ComwenjiukshfcomWenjiuKshfCqsyce4ActivityZsvlkc2Binding((LinearLayout) rootView,
          tvTextSsseze);
    }
    // getResourceName yields a name of the form package:id/tv_text_ssseze, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
