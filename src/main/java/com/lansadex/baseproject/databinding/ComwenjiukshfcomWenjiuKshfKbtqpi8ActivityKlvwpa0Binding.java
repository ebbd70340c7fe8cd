/*
 * Holds typed references to an inflated layout, made up of a LinearLayout root and one required
 * TextView. The inflate overloads create the views, add the root to a parent if asked, and pass it
 * to bind. bind either returns a binding with both references set or throws naming the id it could
 * not find.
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

public final class ComwenjiukshfcomWenjiuKshfKbtqpi8ActivityKlvwpa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHrlmdf;

  /**
   * The constructor is private, so every instance comes from bind after its lookup has succeeded.
   */
  private ComwenjiukshfcomWenjiuKshfKbtqpi8ActivityKlvwpa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHrlmdf) {
    this.rootView = rootView;
    this.tvTextHrlmdf = tvTextHrlmdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComwenjiukshfcomWenjiuKshfKbtqpi8ActivityKlvwpa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the root view is what reaches bind; the parent only
   * provides layout params here.
   */
  @NonNull
  public static ComwenjiukshfcomWenjiuKshfKbtqpi8ActivityKlvwpa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comwenjiukshfcom_wenjiu_kshf_kbtqpi8_activity_klvwpa0, parent, false);
    // Calling with true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComwenjiukshfcomWenjiuKshfKbtqpi8ActivityKlvwpa0Binding bind(@NonNull View root) {
    // A missing view breaks out of the block and reaches the exception below.
    int id;
    missingId: {
      // Assigned ahead of the lookup so the error path after the labeled block can name this id.
      id = R.id.tv_text_hrlmdf;
      TextView tvTextHrlmdf = ViewBindings.findChildViewById(root, id);
      if (tvTextHrlmdf == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's root is some
      // other view type.
      return new ComwenjiukshfcomWenjiuKshfKbtqpi8ActivityKlvwpa0Binding((LinearLayout) root,
          tvTextHrlmdf);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
