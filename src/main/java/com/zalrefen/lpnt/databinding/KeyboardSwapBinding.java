/*
 * Binds the keyboard_swap layout, looking up the same IDs as KeyboardBinding but typing the clear
 * key as an ImageView instead of a TextView. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, and hand it to bind. bind resolves every view in a fixed
 * order, stops at the first ID it cannot find and throws a NullPointerException naming it, and
 * otherwise returns a binding whose root is cast to LinearLayout.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;

public final class KeyboardSwapBinding implements ViewBinding {
  /**
   * The root LinearLayout, taken from the view passed to bind rather than found by ID.
   */
  private final LinearLayout rootView;

  public final TableLayout keyboard;

  public final EditText passwordField;

  public final TextView t9Key0;

  public final TextView t9Key1;

  public final TextView t9Key2;

  public final TextView t9Key3;

  public final TextView t9Key4;

  public final TextView t9Key5;

  public final TextView t9Key6;

  public final TextView t9Key7;

  public final TextView t9Key8;

  public final TextView t9Key9;

  public final ImageView t9KeyBackspace;

  /**
   * An ImageView here; looking up t9_key_clear in the plain keyboard layout with this binding
   * would raise ClassCastException, since that layout's binding types it as a TextView.
   */
  public final ImageView t9KeyClear;

  private KeyboardSwapBinding(LinearLayout rootView, TableLayout keyboard, EditText passwordField,
      TextView t9Key0, TextView t9Key1, TextView t9Key2, TextView t9Key3, TextView t9Key4,
      TextView t9Key5, TextView t9Key6, TextView t9Key7, TextView t9Key8, TextView t9Key9,
      ImageView t9KeyBackspace, ImageView t9KeyClear) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.passwordField = passwordField;
    this.t9Key0 = t9Key0;
    this.t9Key1 = t9Key1;
    this.t9Key2 = t9Key2;
    this.t9Key3 = t9Key3;
    this.t9Key4 = t9Key4;
    this.t9Key5 = t9Key5;
    this.t9Key6 = t9Key6;
    this.t9Key7 = t9Key7;
    this.t9Key8 = t9Key8;
    this.t9Key9 = t9Key9;
    this.t9KeyBackspace = t9KeyBackspace;
    this.t9KeyClear = t9KeyClear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KeyboardSwapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KeyboardSwapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // requires; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.keyboard_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID is reported when several are missing: keyboard first, then
   * password_field, the digits 0 to 9, backspace and clear.
   */
  public static KeyboardSwapBinding bind(View rootView) {
    // Each lookup leaves the labeled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.keyboard;
      TableLayout keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.t9_key_0;
      TextView t9Key0 = rootView.findViewById(id);
      if (t9Key0 == null) {
        break missingId;
      }

      id = R.id.t9_key_1;
      TextView t9Key1 = rootView.findViewById(id);
      if (t9Key1 == null) {
        break missingId;
      }

      id = R.id.t9_key_2;
      TextView t9Key2 = rootView.findViewById(id);
      if (t9Key2 == null) {
        break missingId;
      }

      id = R.id.t9_key_3;
      TextView t9Key3 = rootView.findViewById(id);
      if (t9Key3 == null) {
        break missingId;
      }

      id = R.id.t9_key_4;
      TextView t9Key4 = rootView.findViewById(id);
      if (t9Key4 == null) {
        break missingId;
      }

      id = R.id.t9_key_5;
      TextView t9Key5 = rootView.findViewById(id);
      if (t9Key5 == null) {
        break missingId;
      }

      id = R.id.t9_key_6;
      TextView t9Key6 = rootView.findViewById(id);
      if (t9Key6 == null) {
        break missingId;
      }

      id = R.id.t9_key_7;
      TextView t9Key7 = rootView.findViewById(id);
      if (t9Key7 == null) {
        break missingId;
      }

      id = R.id.t9_key_8;
      TextView t9Key8 = rootView.findViewById(id);
      if (t9Key8 == null) {
        break missingId;
      }

      id = R.id.t9_key_9;
      TextView t9Key9 = rootView.findViewById(id);
      if (t9Key9 == null) {
        break missingId;
      }

      id = R.id.t9_key_backspace;
      ImageView t9KeyBackspace = rootView.findViewById(id);
      if (t9KeyBackspace == null) {
        break missingId;
      }

      id = R.id.t9_key_clear;
      ImageView t9KeyClear = rootView.findViewById(id);
      if (t9KeyClear == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after every child
      // lookup has passed.
      return new KeyboardSwapBinding((LinearLayout) rootView, keyboard, passwordField, t9Key0,
          t9Key1, t9Key2, t9Key3, t9Key4, t9Key5, t9Key6, t9Key7, t9Key8, t9Key9, t9KeyBackspace,
          t9KeyClear);
    }
    // id still holds the ID whose lookup returned null, because the break happens right after it
    // is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
