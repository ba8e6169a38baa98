/*
 * Holds typed references to the views of the include_tubiao_create_01 layout: a RelativeLayout
 * root, a nested RelativeLayout, three ShapeableImageViews and five TextViews. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind looks up each
 * view by id and either returns a filled binding or throws if a view is absent. Callers then reach
 * the views through the final fields, and getRoot returns the top of the tree.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class IncludeTubiaoCreate01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final ShapeableImageView sivImageBorder;

  @NonNull
  public final ShapeableImageView sivImageCenter;

  @NonNull
  public final ShapeableImageView sivImageColor;

  @NonNull
  public final TextView tvName01;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvName03;

  @NonNull
  public final TextView tvName04;

  @NonNull
  public final TextView tvName05;

  private IncludeTubiaoCreate01Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlText, @NonNull ShapeableImageView sivImageBorder,
      @NonNull ShapeableImageView sivImageCenter, @NonNull ShapeableImageView sivImageColor,
      @NonNull TextView tvName01, @NonNull TextView tvName02, @NonNull TextView tvName03,
      @NonNull TextView tvName04, @NonNull TextView tvName05) {
    this.rootView = rootView;
    this.rlText = rlText;
    this.sivImageBorder = sivImageBorder;
    this.sivImageCenter = sivImageCenter;
    this.sivImageColor = sivImageColor;
    this.tvName01 = tvName01;
    this.tvName02 = tvName02;
    this.tvName03 = tvName03;
    this.tvName04 = tvName04;
    this.tvName05 = tvName05;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTubiaoCreate01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTubiaoCreate01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params suited to that parent. When attachToParent is true, parent must be non-null, or
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_tubiao_create_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTubiaoCreate01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block ends in the return, so the code after it runs only when a break fires. At
    // that point id holds the first id, in this order, whose view was not found. For example, if
    // rl_text and siv_image_border are found but siv_image_center is not, the message names
    // siv_image_center and the five TextViews are never looked up.
    missingId: {
      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.siv_image_border;
      ShapeableImageView sivImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (sivImageBorder == null) {
        break missingId;
      }

      id = R.id.siv_image_center;
      ShapeableImageView sivImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (sivImageCenter == null) {
        break missingId;
      }

      id = R.id.siv_image_color;
      ShapeableImageView sivImageColor = ViewBindings.findChildViewById(rootView, id);
      if (sivImageColor == null) {
        break missingId;
      }

      id = R.id.tv_name_01;
      TextView tvName01 = ViewBindings.findChildViewById(rootView, id);
      if (tvName01 == null) {
        break missingId;
      }

      id = R.id.tv_name_02;
      TextView tvName02 = ViewBindings.findChildViewById(rootView, id);
      if (tvName02 == null) {
        break missingId;
      }

      id = R.id.tv_name_03;
      TextView tvName03 = ViewBindings.findChildViewById(rootView, id);
      if (tvName03 == null) {
        break missingId;
      }

      id = R.id.tv_name_04;
      TextView tvName04 = ViewBindings.findChildViewById(rootView, id);
      if (tvName04 == null) {
        break missingId;
      }

      id = R.id.tv_name_05;
      TextView tvName05 = ViewBindings.findChildViewById(rootView, id);
      if (tvName05 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new IncludeTubiaoCreate01Binding((RelativeLayout) rootView, rlText, sivImageBorder,
          sivImageCenter, sivImageColor, tvName01, tvName02, tvName03, tvName04, tvName05);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
