/*
 * Confirms that the authenticator code was accepted and decides where the continue button leads.
 * When the view is created, getUsers loads every stored account in the background. It keeps the
 * button disabled until the list arrives, so the click handler only runs against the loaded
 * userList. The seed flag and message come from the constructor; the host activity must implement
 * ChangeFragmentInterface.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.Interfaces.ChangeFragmentInterface;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.databinding.FragmentAuthenticationSuccessBinding;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationSuccessFragment extends Fragment implements View.OnClickListener {

    FragmentAuthenticationSuccessBinding binding;
    ChangeFragmentInterface changeFragmentInterface;
    Activity activity;
    String allSetMsg;
    /**
     * Starts empty and is replaced by the database result in onPostExecute.
     */
    List<MultiUsersEntity> userList = new ArrayList<>();
    Boolean isSeedVerified;

    public AuthenticationSuccessFragment() {
    }

    public AuthenticationSuccessFragment(String allSetMsg, Boolean isSeedVerified) {
        this.allSetMsg = allSetMsg;
        this.isSeedVerified = isSeedVerified;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authentication_success, container, false);
        getUsers();
        dev();
        return binding.getRoot();
    }

    private void dev() {
        binding.continueButton.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        if (context instanceof ChangeFragmentInterface) {
            changeFragmentInterface = (ChangeFragmentInterface) context;
        } else {
            // Fails fast so that onButtonPressed can rely on a host while attached; onDetach
            // clears it again.
            throw new RuntimeException(context.toString()
                    + " must implement ChangeFragmentInterface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        changeFragmentInterface = null;
    }

    public void onButtonPressed(Fragment fragment) {
        if (changeFragmentInterface != null) {
            changeFragmentInterface.onFragmentChangeCall(fragment, "");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.continueButton) {
            // A seed phrase not yet backed up goes on to the wallet setup step first. With two or
            // more stored accounts, the Dashboard opens directly. Otherwise the host receives a
            // null fragment.
            if (Boolean.FALSE.equals(isSeedVerified)) {
                onButtonPressed(new SetupWalletFragment());
            } else if (userList.size() >= 2) {
                startActivity(new Intent(getContext(), Dashboard.class));
            } else {
                onButtonPressed(null);
            }
        }
    }

    private void getUsers() {
        class GetTasks extends AsyncTask<Void, Void, List<MultiUsersEntity>> {

            @Override
            protected List<MultiUsersEntity> doInBackground(Void... voids) {
                // Loaded on the background thread and published to userList on the main thread.
                return DatabaseClient
                        .getInstance(getActivity())
                        .getUserDB()
                        .multiUserDao()
                        .getAll();
            }

            @Override
            protected void onPostExecute(List<MultiUsersEntity> tasks) {
                super.onPostExecute(tasks);
                // Runs on the main thread, so the click handler reads the finished list.
                userList = tasks;
                binding.continueButton.setEnabled(true);

            }
        }

        GetTasks gt = new GetTasks();
        // Disabling before execute means no click can see the empty starting list.
        binding.continueButton.setEnabled(false);
        gt.execute();
    }
}
