package com.zalrefen.lpnt.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.zalrefen.lpnt.utils.customViews.Prefers;

/**
 * Common base of the app's screens: preferences, toasts, starting screens and showing fragments.
 */
public class BaseActivity extends AppCompatActivity {

    public Prefers prefers;
    public Context context;
    /**
     * The root view of the screen, set by the subclass after its layout is set.
     */
    public View parentView;
    public FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        prefers = new Prefers(this);
        fragmentManager = getSupportFragmentManager();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the message in a snackbar at the bottom of view's screen.
     */
    public void showToast(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void launchActivityWithFinish(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
        finish();
    }

    /**
     * Also finishes every activity of the task below this one.
     */
    public void launchActivityWithFinishAfinity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
        finishAffinity();
    }

    public void addFragment(int containerId, Fragment fragment, String tag) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commit();
    }

    /**
     * Replaces the fragment shown in the container. A non-empty backStackName puts the change on
     * the back stack under that name, so back returns to the fragment shown before.
     */
    public void replaceFragment(int containerId, Fragment fragment, String tag, String backStackName) {
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment, tag);
        if (!backStackName.isEmpty()) {
            transaction.addToBackStack(backStackName);
        }
        transaction.commit();
    }

    /**
     * The same as replaceFragment; Dashboard opens the send and receive screens with it.
     */
    public void replaceFragment1(int containerId, Fragment fragment, String tag, String backStackName) {
        replaceFragment(containerId, fragment, tag, backStackName);
    }
}
