/*
 * Shows the final "all set" screen of a setup flow and hands control back to the host activity,
 * which must implement ChangeFragmentInterface. The message given to the constructor is shown as
 * is. An empty message falls back to the allSetString resource, and a null one leaves the layout's
 * own text. The dashboard button calls the host's onFragmentChangeCall with a null fragment and an
 * empty string.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.Interfaces.ChangeFragmentInterface;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.FragmentAllSetBinding;

public class AllSetFragment extends Fragment implements View.OnClickListener {

    Activity activity;
    ChangeFragmentInterface changeFragmentInterface;
    FragmentAllSetBinding binding;
    String allSetMsg;

    /**
     * The message lives only in this field, not in the fragment arguments, so an instance the
     * system re-creates through the empty constructor has a null message and shows the layout
     * default.
     */
    public AllSetFragment(String msg) {
        this.allSetMsg = msg;
    }

    public AllSetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_set, container, false);
        dev();
        return binding.getRoot();
    }

    private void dev() {
        binding.gotoDashboardButton.setOnClickListener(this);
        if (allSetMsg != null) {
            if (allSetMsg.isEmpty())
                binding.allSetMsgTV.setText(getString(R.string.allSetString));
            else
                binding.allSetMsgTV.setText(allSetMsg);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        // Failing fast here lets onButtonClick rely on a host while attached; onDetach clears it,
        // so a click after detaching does nothing.
        if (context instanceof ChangeFragmentInterface) {
            changeFragmentInterface = (ChangeFragmentInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " implement ChangeFragmentInterface in activity");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        changeFragmentInterface = null;
    }

    public void onButtonClick(Fragment fragment) {
        if (changeFragmentInterface != null) {
            changeFragmentInterface.onFragmentChangeCall(fragment, "");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.gotoDashboardButton) {
            onButtonClick(null);
        }
    }
}
