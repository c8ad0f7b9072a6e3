package com.zalrefen.lpnt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.FragmentLpntDetailBinding;

/**
 * LPNT detail page that Dashboard opens for the "lpnt" type. Its layout holds only a loader.
 */
public class LpntDetailFragment extends Fragment {

    FragmentLpntDetailBinding binding;

    public LpntDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lpnt_detail, container, false);
        return binding.getRoot();
    }
}
