/*
 * Swap screen that, when its view is created, requests the coin list and takes the code and image
 * of the first two entries as the default pay and receive coins. Those defaults live in public
 * static fields, so they outlive this fragment instance and are visible to any class that reads
 * them. onResume marks "swap" as the current fragment tag and, once a coin list has loaded, clears
 * the text of KeyboardSwap's static field. blockPrice posts the given currency and coin amounts
 * through ApiCalls.blockCurrencyPrice and parses the data object of a 200 response.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.Interfaces.SelectBothCurrencies;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.FragmentSwapBinding;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.KeyboardSwap;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SwapCurrencyFragment extends Fragment implements View.OnClickListener, SelectBothCurrencies {

    FragmentSwapBinding binding;

    Activity activity;

    Prefers prefers;

    Handler handler;

    Runnable runnable;

    /**
     * Static and initialised to empty strings, so they stay empty until the first 200 coin list
     * response and then keep their values for later instances.
     */
    public static String payCoinName ="";
    public static String receiveCoinName ="";
    public static String payIcon ="";
    public static String receiveIcon = "";

    public SwapCurrencyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swap, container, false);

        dev();

        return binding.getRoot();
    }

    private void dev(){

        prefers = new Prefers(activity);

        ApiCalls.coinList(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String value, String message) {

                Log.d("coinListLOG", response);

                if (value.equals("200")){

                    try {

                        JSONObject object = new JSONObject(response);

                        JSONArray jsonArray = object.getJSONArray("data");

                        // Only indices 0 and 1 are used: for data [BTC, ETH, USDT] pay becomes BTC
                        // and receive ETH, and USDT is ignored. With a single entry the receive
                        // fields keep their earlier values.
                        for (int i = 0; i < jsonArray.length(); i++){

                            JSONObject j = jsonArray.getJSONObject(i);

                            String icon = j.optString("image");
                            String name = j.optString("code");

                            if (i == 0){
                                payIcon = icon;
                                payCoinName = name;
                            }else if (i == 1){
                                receiveIcon = icon;
                                receiveCoinName = name;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onError(String title) {

            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records this screen in the shared static tag that other classes can read.
        Constants.CurrentFragmentTag = "swap";

        // payCoinName is non-empty only after a coin list has loaded at least once in this
        // process, so a first resume before the response arrives skips the clear.
        if(!payCoinName.isEmpty()) {

            KeyboardSwap.mPasswordField.setText("");
        }
    }

    /**
     * The four strings and the true flag are passed unchanged to ApiCalls.blockCurrencyPrice.
     */
    public void blockPrice(String curr, String currAmount, String coin, String coinAmount){

        ApiCalls.blockCurrencyPrice(activity, binding.getRoot(), curr, currAmount, coin, coinAmount, true, new VolleyResponse() {
            @Override
            public void onResult(String response, String value, String message) {

                Log.d("bolckResultLOG", response +"//");

                // Only a 200 response is parsed; the values read from its data object are local to
                // this block.
                if (value.equals("200")){

                    try {

                        JSONObject object = new JSONObject(response);

                        JSONObject dataObject = object.getJSONObject("data");

                        String currency = dataObject.optString("currency");
                        String currency_amount = dataObject.optString("currency_amount");
                        String coin = dataObject.optString("coin");
                        String coin_amount = dataObject.optString("coin_amount");

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }

            }

            @Override
            public void onError(String title) {

            }
        });
    }

    @Override
    public void onClick(View v) {

        if(v == binding.continueButton){

        }
    }

    @Override
    public void onSelectCurrencies(String r, int pos1, String t, int pos2) {
        // Logs the two names joined by "///"; the positions are not used.
        Log.d("checkDataaLOG", r+"///"+t);


    }
}
