/*
 * Blocking screen shown while there is no connection: it displays the empty-state layout,
 * registers a network callback, and closes itself as soon as a network becomes available. Back
 * presses cannot dismiss it; they only send the app's task to the background. The callback
 * registered in networkUtil is unregistered in onDestroy.
 */
package com.zalrefen.lpnt.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityNoInternetBinding;

public class NoInternetActivity extends BaseActivity implements View.OnClickListener {

    ActivityNoInternetBinding binding;
    /**
     * Set by the first back press and cleared by the second, so presses alternate between the
     * toast and moving the task back.
     */
    boolean moveback = false;
    ConnectivityManager.NetworkCallback networkCallback;
    ConnectivityManager connectivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_internet);
        dev();
    }

    private void dev() {
        parentView = binding.getRoot();

        binding.noItemLayout.notItemLinear.setVisibility(View.VISIBLE);

        networkUtil();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        if (moveback) {
            moveback = false;
            // Moves the whole task to the background instead of finishing, so this screen stays on
            // top until a network appears.
            moveTaskToBack(true);
        } else {
            showToast(getString(R.string.pressAgain));
            moveback = true;
        }
    }

    public void networkUtil() {
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Any available network ends this screen; onLost does nothing.
                finish();
            }

            @Override
            public void onLost(Network network) {

            }
        };

        connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 24 the system's default network is tracked; older versions register a request
        // for any network with internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (connectivityManager != null)
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build();
            if (connectivityManager != null)
                connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

    }

}
