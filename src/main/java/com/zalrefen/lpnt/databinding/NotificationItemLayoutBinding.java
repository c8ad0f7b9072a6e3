/*
 * Binds a swipe-reveal item layout whose root is a SwipeRevealLayout, exposing a main layout, a
 * delete container, an indicator view, an icon, and title, body and time text views. Both inflate
 * methods build the tree and pass it to bind, which looks up the seven child views by id in a
 * fixed order, stops at the first one missing and throws with that id's resource name. srLayout is
 * never looked up: bind takes it from the root view itself, so srLayout and getRoot() return the
 * same object.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final CustomNormalTextView bodyTV;

  @NonNull
  public final LinearLayout deleteLinear;

  /**
   * Typed as a plain View, so any view class at this id is accepted without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final CustomMediumTextView notificationTitleTV;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final SwipeRevealLayout srLayout;

  @NonNull
  public final CustomNormalTextView timeTV;

  private NotificationItemLayoutBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CustomNormalTextView bodyTV, @NonNull LinearLayout deleteLinear,
      @NonNull View indicator, @NonNull LinearLayout mainLayout,
      @NonNull ImageView notificationIcon, @NonNull CustomMediumTextView notificationTitleTV,
      @NonNull SwipeRevealLayout srLayout, @NonNull CustomNormalTextView timeTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.deleteLinear = deleteLinear;
    this.indicator = indicator;
    this.mainLayout = mainLayout;
    this.notificationIcon = notificationIcon;
    this.notificationTitleTV = notificationTitleTV;
    this.srLayout = srLayout;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach false, and the view is added
    // below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found ends up in the exception message.
    int id;
    missingId: {
      id = R.id.bodyTV;
      CustomNormalTextView bodyTV = rootView.findViewById(id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.deleteLinear;
      LinearLayout deleteLinear = rootView.findViewById(id);
      if (deleteLinear == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationTitleTV;
      CustomMediumTextView notificationTitleTV = rootView.findViewById(id);
      if (notificationTitleTV == null) {
        break missingId;
      }

      // This cast comes before the timeTV check, so a root that is not a SwipeRevealLayout throws
      // ClassCastException even when timeTV is also missing, and the missing-id message is never
      // built.
      SwipeRevealLayout srLayout = (SwipeRevealLayout) rootView;

      id = R.id.timeTV;
      CustomNormalTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as srLayout. For example, if bodyTV
      // and timeTV were both absent, the block would exit at the first check and the message would
      // name only bodyTV.
      return new NotificationItemLayoutBinding((SwipeRevealLayout) rootView, bodyTV, deleteLinear,
          indicator, mainLayout, notificationIcon, notificationTitleTV, srLayout, timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
