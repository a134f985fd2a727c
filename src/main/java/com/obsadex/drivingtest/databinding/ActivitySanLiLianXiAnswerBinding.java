/*
 * Holds typed, non-null references to fourteen views of one layout, including a ViewPager2, bottom
 * and toolbar containers and several ShapeTextView buttons and counters. A subclass locates the
 * views and passes them to the protected constructor with the binding component, root view and
 * observed-field count, which go unchanged to ViewDataBinding. Unlike ActivitySanLiAnswerBinding,
 * it has no countdown or submit view, and tvPre is a ShapeTextView.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySanLiLianXiAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeTextView tvCorrectCount;

  @NonNull
  public final ShapeTextView tvErrorCount;

  @NonNull
  public final ShapeTextView tvMenu;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * A ShapeTextView here, where ActivitySanLiAnswerBinding types its tvPre as a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvPre;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow the alphabetical field order, not slot order; the subclass matches each to
   * its slot.
   */
  protected ActivitySanLiLianXiAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clBottom, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ImageView ivBack, RelativeLayout rlToolbar,
      ShapeTextView shapeTextView, ShapeTextView shapeTextView2, ShapeTextView tvCorrectCount,
      ShapeTextView tvErrorCount, ShapeTextView tvMenu, ShapeTextView tvNext, ShapeTextView tvPre,
      TextView tvTitle, ViewPager2 viewPager2) {
    // The subclass passes 0 observed fields, so the base class tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.shapeTextView = shapeTextView;
    this.shapeTextView2 = shapeTextView2;
    this.tvCorrectCount = tvCorrectCount;
    this.tvErrorCount = tvErrorCount;
    this.tvMenu = tvMenu;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }
}
