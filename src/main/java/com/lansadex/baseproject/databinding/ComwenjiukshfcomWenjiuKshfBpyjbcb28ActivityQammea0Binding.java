/*
 * Inflates or wraps one layout whose root is a LinearLayout and keeps a direct reference to its
 * one TextView. Both inflate overloads build the view tree from the layout resource and pass it to
 * bind. bind looks up the TextView by id and returns a new binding, or throws if the view is
 * missing. getRoot returns the LinearLayout that was handed to the private constructor.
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

public final class ComwenjiukshfcomWenjiuKshfBpyjbcb28ActivityQammea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNvtjyt;

  private ComwenjiukshfcomWenjiuKshfBpyjbcb28ActivityQammea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNvtjyt) {
    this.rootView = rootView;
    this.tvTextNvtjyt = tvTextNvtjyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComwenjiukshfcomWenjiuKshfBpyjbcb28ActivityQammea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComwenjiukshfcomWenjiuKshfBpyjbcb28ActivityQammea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, with attachment done by the addView
    // below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.comwenjiukshfcom_wenjiu_kshf_bpyjbcb28_activity_qammea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComwenjiukshfcomWenjiuKshfBpyjbcb28ActivityQammea0Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set, and the cast in the return needs
    // rootView to be a LinearLayout or it throws ClassCastException.
    missingId: {
      id = R.id.tv_text_nvtjyt;
      TextView tvTextNvtjyt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNvtjyt == null) {
        break missingId;
      }

      return new ComwenjiukshfcomWenjiuKshfBpyjbcb28ActivityQammea0Binding((LinearLayout) rootView,
          tvTextNvtjyt);
    }
    // getResourceName turns the failed id into a name of the form package:id/tv_text_nvtjyt for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
