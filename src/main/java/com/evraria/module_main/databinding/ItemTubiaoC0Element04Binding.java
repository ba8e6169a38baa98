/*
 * Binds item_tubiao_c0_element_04, a LinearLayout root holding a ConstraintLayout, viewThis, plus
 * border and content ImageViews. It uses the same field names and lookup ids as
 * ItemTubiaoC0Element03Binding but inflates its own layout resource. Both inflate overloads lead
 * into bind, which returns only when all three views are found.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ItemTubiaoC0Element04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageBorder;

  @NonNull
  public final ImageView ivImageContent;

  @NonNull
  public final ConstraintLayout viewThis;

  private ItemTubiaoC0Element04Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageBorder, @NonNull ImageView ivImageContent,
      @NonNull ConstraintLayout viewThis) {
    this.rootView = rootView;
    this.ivImageBorder = ivImageBorder;
    this.ivImageContent = ivImageContent;
    this.viewThis = viewThis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTubiaoC0Element04Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, and gives a detached root with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTubiaoC0Element04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The explicit addView below does, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tubiao_c0_element_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTubiaoC0Element04Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so a layout missing iv_image_border reports that id even if
    // the other two views are also absent.
    missingId: {
      id = R.id.iv_image_border;
      ImageView ivImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBorder == null) {
        break missingId;
      }

      id = R.id.iv_image_content;
      ImageView ivImageContent = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContent == null) {
        break missingId;
      }

      id = R.id.view_this;
      ConstraintLayout viewThis = ViewBindings.findChildViewById(rootView, id);
      if (viewThis == null) {
        break missingId;
      }

      // This line is reached only with all three views non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemTubiaoC0Element04Binding((LinearLayout) rootView, ivImageBorder,
          ivImageContent, viewThis);
    }
    // Resolves the numeric id captured before the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
