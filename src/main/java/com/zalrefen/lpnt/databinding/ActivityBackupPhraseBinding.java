/*
 * Holds the view references of the backup-phrase layout and offers static factories that either
 * inflate that layout or wrap a view already inflated from it, each returning a binding of this
 * type. Every field is final and is set once by the protected constructor from views a subclass
 * found in the tree. The toolbar field is a nested binding rather than a view. The overloads
 * without a component argument pass DataBindingUtil's default component on to the overloads that
 * take one.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Base for activity_backup_phrase: the recovery phrase with share icons and a done button, under
 * the toolbar_layout include.
 */
public abstract class ActivityBackupPhraseBinding extends ViewDataBinding {
  /**
   * All seven references below are assigned exactly once, in the constructor, from what the
   * subclass passes in.
   */
  @NonNull
  public final CustomNormalTextView doneButtonTV;

  @NonNull
  public final ImageView driveIV;

  @NonNull
  public final ImageView dropBoxIV;

  @NonNull
  public final ImageView gmailIV;

  @NonNull
  public final CustomBoldTextView seedPhraseContentTV;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ImageView wordIV;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
   * arrive in alphabetical order of their field names, whatever slot they held in the view tree.
   */
  protected ActivityBackupPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalTextView doneButtonTV, ImageView driveIV, ImageView dropBoxIV, ImageView gmailIV,
      CustomBoldTextView seedPhraseContentTV, ToolbarLayoutBinding toolbar, ImageView wordIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButtonTV = doneButtonTV;
    this.driveIV = driveIV;
    this.dropBoxIV = dropBoxIV;
    this.gmailIV = gmailIV;
    this.seedPhraseContentTV = seedPhraseContentTV;
    this.toolbar = toolbar;
    this.wordIV = wordIV;
  }

  /**
   * Inflates under root. With attachToRoot false, root only supplies layout parameters and the
   * returned root view is not added to it.
   */
  @NonNull
  public static ActivityBackupPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupPhraseBinding>inflateInternal(inflater, R.layout.activity_backup_phrase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ActivityBackupPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupPhraseBinding>inflateInternal(inflater, R.layout.activity_backup_phrase, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default binding component, which is null when none
   * has been set.
   */
  public static ActivityBackupPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_backup_phrase.
    return (ActivityBackupPhraseBinding)bind(component, view, R.layout.activity_backup_phrase);
  }
}
