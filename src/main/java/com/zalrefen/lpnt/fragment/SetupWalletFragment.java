/*
 * Shows the stored seed phrase as a grid of words before the verify step. dev() reads the phrase
 * from preferences, hands it to VerifyWalletFragment through that class's static field, splits it
 * on whitespace into one SeedPhraseModel per word and binds them to the grid adapter. Tapping a
 * word asks for confirmation, then marks every word selected and copies the whole phrase to the
 * clipboard. The checkbox enables the OK button, which asks the host activity, required by
 * onAttach to implement ChangeFragmentInterface, to switch to VerifyWalletFragment.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.Interfaces.ChangeFragmentInterface;
import com.zalrefen.lpnt.Interfaces.OnClickSeed;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.GotSeedPhraseAdapter;
import com.zalrefen.lpnt.databinding.FragmentSetupWalletBinding;
import com.zalrefen.lpnt.mModelClasses.SeedPhraseModel;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;

public class SetupWalletFragment extends Fragment implements View.OnClickListener {

    FragmentSetupWalletBinding binding;

    Activity activity;

    Prefers prefers;

    ChangeFragmentInterface changeFragmentInterface;

    GotSeedPhraseAdapter seedPhraseAdapter;

    /**
     * Kept across view recreation because it belongs to the fragment instance, not the view.
     */
    ArrayList<SeedPhraseModel> arrayList = new ArrayList<>();

    String seedPhrase;


    public SetupWalletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_wallet, container, false);

        dev();

        return binding.getRoot();
    }

    private void dev(){

        // activity comes from onAttach, which runs before onCreateView, so it is set here.
        prefers = new Prefers(activity);

        binding.okButton.setOnClickListener(this);

        seedPhrase = prefers.getString(Prefers.SEED_PHRASE);

        // VerifyWalletFragment.dev() splits this static field when its view is created, so it must
        // be assigned here before the OK button can lead there.
        VerifyWalletFragment.seedPhrase = seedPhrase;

        // The regex splits on runs of whitespace, so "alpha  beta\ngamma" gives three words, not
        // four.
        String[] seedArr = seedPhrase.split("\\s+");

        // dev() runs on every onCreateView, and without clearing, a recreated view would show each
        // word twice.
        arrayList.clear();

        for (int i = 0; i < seedArr.length; i++){


            arrayList.add(new SeedPhraseModel(seedArr[i],false));
        }

        binding.seedPhraseRV.setLayoutManager(Functions.layoutManager(activity,"3",2));

        seedPhraseAdapter = new GotSeedPhraseAdapter(activity, arrayList, false, new OnClickSeed() {
            @Override
            public void onClickSeedPhrase(String seedWord, int position, boolean selected) {

                if(!seedPhrase.isEmpty()) {

                    new PopupClass(true, getString(R.string.YES),
                            getString(R.string.no),
                            getString(R.string.confirmation),
                            getString(R.string.areYouSureToCopySeed), new PopupClicks() {
                        @Override
                        public void onClickYesButton() {

                            // Flags every word, not just the tapped one, because the whole phrase
                            // is copied, and notifyDataSetChanged redraws them all.
                            for (int i = 0; i < arrayList.size(); i++) {
                                arrayList.get(i).setSelected(true);
                            }

                            seedPhraseAdapter.notifyDataSetChanged();
                            Functions.customToast(binding.getRoot(), getString(R.string.copiedToClipboard), false);

                            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Copied", seedPhrase);
                            // getSystemService may return null, in which case the toast still
                            // shows but nothing is copied.
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(clip);
                            }
                        }

                        @Override
                        public void onClickNoButton() {

                        }
                    }).showPopup(activity);
                }

            }
        });
        binding.seedPhraseRV.setAdapter(seedPhraseAdapter);

        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // The OK button's enabled state follows the checkbox, so the verify step can be
                // reached only after it is checked.
                if(b) {
                    binding.okButton.setEnabled(true);
                    binding.okButton.setBackground(activity.getDrawable(R.drawable.button_background));
                }else {
                    binding.okButton.setEnabled(false);
                    binding.okButton.setBackground(activity.getDrawable(R.drawable.button_background));
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = getActivity();

        // Failing here surfaces a wrong host at attach time rather than on the first OK click.
        if (context instanceof ChangeFragmentInterface) {
            changeFragmentInterface = (ChangeFragmentInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ChangeFragmentInterface");
        }
    }

    public void onButtonPressed(Fragment fragment) {
        // The interface is cleared in onDetach, so a click arriving after detach does nothing.
        if (changeFragmentInterface != null) {
            // Passes an empty string as the second argument, while VerifyWalletFragment passes the
            // rebuilt phrase there.
            changeFragmentInterface.onFragmentChangeCall(fragment, "");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        changeFragmentInterface = null;
    }

    @Override
    public void onClick(View v) {

        // The OK button is the only view registered with this listener.
        if (v == binding.okButton){

            onButtonPressed(new VerifyWalletFragment());
        }

    }

}
