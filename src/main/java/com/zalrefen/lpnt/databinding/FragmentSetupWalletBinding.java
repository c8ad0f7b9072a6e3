/*
 * Holds typed, non-null references to the five views of fragment_setup_wallet: a RecyclerView, a
 * text view, a checkbox, a button and a plain View. Instances come only from the static inflate
 * and bind factories, which pass R.layout.fragment_setup_wallet to ViewDataBinding. There are no
 * included layouts, so every field is a direct view. The component-less overloads supply
 * DataBindingUtil's default component.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class FragmentSetupWalletBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomNormalButton okButton;

  @NonNull
  public final CustomNormalTextView phraseTV;

  @NonNull
  public final RecyclerView seedPhraseRV;

  /**
   * The views are positional and must follow the subclass's call. The subclass passes 0 as
   * _localFieldCount because nothing in this layout is observed.
   */
  protected FragmentSetupWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, CheckBox checkbox, CustomNormalButton okButton,
      CustomNormalTextView phraseTV, RecyclerView seedPhraseRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.checkbox = checkbox;
    this.okButton = okButton;
    this.phraseTV = phraseTV;
    this.seedPhraseRV = seedPhraseRV;
  }

  /**
   * root may be null. When a parent is given, attachToRoot decides whether the new tree is added
   * to it.
   */
  @NonNull
  public static FragmentSetupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupWalletBinding>inflateInternal(inflater, R.layout.fragment_setup_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached, and the caller must add
    // the root to a container.
    return ViewDataBinding.<FragmentSetupWalletBinding>inflateInternal(inflater, R.layout.fragment_setup_wallet, null, false, component);
  }

  /**
   * The view must be the root of a fragment_setup_wallet layout for the lookup below to succeed.
   */
  public static FragmentSetupWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetupWalletBinding)bind(component, view, R.layout.fragment_setup_wallet);
  }
}
