/*
 * Holds the six views of the fragment_secuirty layout as public final fields and builds bindings
 * for it. The subclass passes the views into the constructor in a fixed order. inflate overloads
 * end in inflateInternal with R.layout.fragment_secuirty, and bind attaches to an already inflated
 * view.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public abstract class FragmentSecuirtyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backupPhraseLayout;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final LinearLayout fingerAuthSwitch;

  @NonNull
  public final LinearLayout resetPinLayout;

  @NonNull
  public final SwitchCompat switchBiometric;

  /**
   * Parameters are stored in the order given, so the subclass must pass the views in exactly this
   * order; _localFieldCount sizes the base class's observed fields.
   */
  protected FragmentSecuirtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backupPhraseLayout, LinearLayout changePasswordLayout,
      LinearLayout constraintLayout, LinearLayout fingerAuthSwitch, LinearLayout resetPinLayout,
      SwitchCompat switchBiometric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupPhraseLayout = backupPhraseLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.constraintLayout = constraintLayout;
    this.fingerAuthSwitch = fingerAuthSwitch;
    this.resetPinLayout = resetPinLayout;
    this.switchBiometric = switchBiometric;
  }

  @NonNull
  public static FragmentSecuirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecuirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentSecuirtyBinding>inflateInternal(inflater, R.layout.fragment_secuirty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecuirtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecuirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the new view unattached for the caller to place.
    return ViewDataBinding.<FragmentSecuirtyBinding>inflateInternal(inflater, R.layout.fragment_secuirty, null, false, component);
  }

  public static FragmentSecuirtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecuirtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the lookup uses R.layout.fragment_secuirty.
    return (FragmentSecuirtyBinding)bind(component, view, R.layout.fragment_secuirty);
  }
}
