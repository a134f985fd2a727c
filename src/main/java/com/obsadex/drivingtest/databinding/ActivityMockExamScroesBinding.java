/*
 * Holds one final, non-null reference per view of a single layout, each typed to its widget class,
 * so callers reach the views without any lookup. A subclass finds the views and passes them to the
 * protected constructor, together with the binding component, the root view and the count of
 * observed local fields, which go unchanged to ViewDataBinding. The title bar is kept as its own
 * included binding rather than a view, and the constructor links it to this binding as soon as it
 * is stored.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityMockExamScroesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * The binding of an included layout, not a view; the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvIsPass;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final ShapeTextView tvQuickPass;

  @NonNull
  public final ShapeTextView tvRemock;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final ShapeTextView tvToHoist;

  protected ActivityMockExamScroesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContent, ImageFilterView ivAvatar, IncludeTitleBarBinding titleBar,
      TextView tvIsPass, AppCompatTextView tvNickName, TextView tvPoint, ShapeTextView tvQuickPass,
      ShapeTextView tvRemock, ShapeTextView tvShare, TextView tvTime, AppCompatTextView tvTips,
      ShapeTextView tvToHoist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContent = flAdContent;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    // Registers this binding as the container of the included one. It must come after the
    // assignment above because it reads the field.
    setContainedBinding(this.titleBar);
    this.tvIsPass = tvIsPass;
    this.tvNickName = tvNickName;
    this.tvPoint = tvPoint;
    this.tvQuickPass = tvQuickPass;
    this.tvRemock = tvRemock;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvToHoist = tvToHoist;
  }
}
