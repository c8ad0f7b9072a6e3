/*
 * Checks that the user can rebuild the seed phrase by tapping words in order. dev() splits the
 * static seedPhrase, set by SetupWalletFragment, into actualSeed in original order and into
 * arrayList, which is then shuffled for the tap grid. Each tap toggles a word in or out of
 * selectedArraySeed, which a second grid displays. Once every word is picked, the verify button is
 * enabled and checkSeed compares the picked order with actualSeed to set the message text. Verify
 * hands the host an AllSetFragment and the picked words joined by spaces.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.Interfaces.ChangeFragmentInterface;
import com.zalrefen.lpnt.Interfaces.OnClickSeed;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.SeedPhraseAdapter;
import com.zalrefen.lpnt.adapters.SelectedSeedPhraseAdapter;
import com.zalrefen.lpnt.databinding.FragmentVerifyWalletBinding;
import com.zalrefen.lpnt.mModelClasses.SeedPhraseModel;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;
import java.util.Collections;

public class VerifyWalletFragment extends Fragment implements View.OnClickListener {

    FragmentVerifyWalletBinding binding;

    Activity activity;

    ChangeFragmentInterface changeFragmentInterface;

    SeedPhraseAdapter seedPhraseAdapter;

    SelectedSeedPhraseAdapter selectedSeedPhraseAdapter;

    ArrayList<SeedPhraseModel> arrayList = new ArrayList<>();
    /**
     * Holds the words in their stored order and is never shuffled or flagged, so checkSeed has a
     * fixed reference.
     */
    ArrayList<SeedPhraseModel> actualSeed = new ArrayList<>();

    public static String seedPhrase;

    /**
     * Declared final so the list given to SelectedSeedPhraseAdapter is never replaced; it is
     * changed in place and the adapter is notified.
     */
    final ArrayList<SeedPhraseModel> selectedArraySeed = new ArrayList<>();
    public VerifyWalletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_wallet, container, false);

        dev();
        return binding.getRoot();
    }

    private void dev(){

        binding.verifyButton.setOnClickListener(this);

        // Needs seedPhrase to be assigned first, which SetupWalletFragment does in its own dev().
        String[] seedArr = seedPhrase.split("\\s+");

        arrayList.clear();
        actualSeed.clear();

        // Two separate model objects per word, so shuffling and selection flags on arrayList leave
        // actualSeed untouched.
        for (int i = 0; i < seedArr.length; i++){

            arrayList.add(new SeedPhraseModel(seedArr[i],false));
            actualSeed.add(new SeedPhraseModel(seedArr[i],false));
        }

        binding.seedPhraseRV.setLayoutManager(Functions.layoutManager(activity,"3",3));

        Collections.shuffle(arrayList);

        seedPhraseAdapter = new SeedPhraseAdapter(activity, arrayList, true, new OnClickSeed() {
            @Override
            public void onClickSeedPhrase(String seedWord, int position, boolean selected) {

                if(selected){

                    // Removes the first selected entry with the same text. For the phrase "a b a"
                    // picked as [a, b, a], deselecting the later "a" removes index 0 and leaves
                    // [b, a].
                    for(int i =0 ; i<selectedArraySeed.size(); i++){

                        if(selectedArraySeed.get(i).getSeedName().equals(seedWord)){
                            selectedArraySeed.remove(i);
                            break;
                        }
                    }
                    // position indexes the shuffled arrayList, the list the grid displays.
                    arrayList.get(position).setSelected(false);
                }else {
                    selectedArraySeed.add(new SeedPhraseModel(seedWord,false));
                    arrayList.get(position).setSelected(true);
                }

                selectedSeedPhraseAdapter.notifyDataSetChanged();
                seedPhraseAdapter.notifyDataSetChanged();


                if(selectedArraySeed.size() > 0){
                    binding.phraseET.setVisibility(View.GONE);
                }else {
                    binding.phraseET.setVisibility(View.VISIBLE);
                }


                // All words are picked when the selection has as many entries as the grid.
                if(selectedArraySeed.size() == arrayList.size()){

                    binding.verifyButton.setEnabled(true);
                    binding.verifyButton.setBackground(ContextCompat.getDrawable(activity,R.drawable.button_background));

                    // checkSeed decides only the message text; the verify button is already
                    // enabled at this point.
                    if(checkSeed(actualSeed,selectedArraySeed)){

                        binding.msgTV.setText("");
                    }else {

                        binding.msgTV.setText("Invalid order! try again");
                    }

                }else {

                    binding.msgTV.setText("");
                    binding.verifyButton.setEnabled(false);
                    binding.verifyButton.setBackground(ContextCompat.getDrawable(activity,R.drawable.button__disable_background));
                }


            }
        });
        binding.seedPhraseRV.setAdapter(seedPhraseAdapter);

        // Each view creation starts with an empty selection, matching the freshly built, unflagged
        // arrayList.
        selectedArraySeed.clear();

        binding.selectedRV.setLayoutManager(Functions.layoutManager(activity,"3",2));

        selectedSeedPhraseAdapter = new SelectedSeedPhraseAdapter(activity, selectedArraySeed);
        binding.selectedRV.setAdapter(selectedSeedPhraseAdapter);

        // Measures the grid with its current width fixed and height unbounded, then sets
        // topFrame's minimum height to half the result; a measured 600 px gives 300.
        binding.seedPhraseRV.measure(View.MeasureSpec.makeMeasureSpec(binding.seedPhraseRV.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = binding.seedPhraseRV.getMeasuredHeight();

        binding.topFrame.setMinimumHeight(measuredHeight/2);
    }

    /**
     * Compares word by word over a.size() and returns false at the first mismatch, so a = [x, y,
     * z] and b = [x, z, y] fail at index 1. The only caller runs it when b has as many entries as
     * the grid, which equals a's size.
     */
    public boolean checkSeed(ArrayList<SeedPhraseModel> a, ArrayList<SeedPhraseModel> b){

        boolean check = false;

        for (int i = 0; i < a.size(); i++){

            if (!b.get(i).getSeedName().equals(a.get(i).getSeedName())){

                return check;
            }
        }

        check = true;
        return check;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = getActivity();

        if (context instanceof ChangeFragmentInterface) {
            changeFragmentInterface = (ChangeFragmentInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ChangeFragmentInterface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        changeFragmentInterface = null;
    }

    public void onButtonClick(Fragment fragment) {
        if (changeFragmentInterface != null) {

            // Joins the picked words with a space after each one, so [x, y] becomes "x y ",
            // trailing space included.
            StringBuilder seedFull = new StringBuilder();

            for (int i = 0; i < selectedArraySeed.size(); i++){

                seedFull.append(selectedArraySeed.get(i).getSeedName()).append(" ");
            }

            String checkSeedPhrase = seedFull.toString();

            // The host receives the phrase as picked, whether or not it matched actualSeed.
            changeFragmentInterface.onFragmentChangeCall(fragment, checkSeedPhrase);
        }
    }

    @Override
    public void onClick(View v) {

        if(v == binding.verifyButton){

            // The verify button is the only view registered with this listener.
            onButtonClick(new AllSetFragment());
        }
    }
}
