/*
 * Lets the user swap LPNT from a chosen source network to a chosen target network. Opening the
 * view loads the source list and the swap limits. Picking a source loads its targets and its
 * balance, which sets the limits for the Full, Half and Min presets. Picking a target stores its
 * fee and transfer URLs. An amount, either typed (after a one-second pause) or set by a preset, is
 * checked against the balance and the minimum and then sent for a fee quote; a successful quote is
 * stored in dataToSend and enables the continue button. Confirming the popup posts that quote to
 * the transfer URL and opens the success screen with the returned hash.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.InternalTransactionSuccessActivity;
import com.zalrefen.lpnt.activities.Transactions;
import com.zalrefen.lpnt.adapters.SwapCurrencyAdapter;
import com.zalrefen.lpnt.adapters.SwapToCurrencyAdapter;
import com.zalrefen.lpnt.databinding.FragmentSwapBinding;
import com.zalrefen.lpnt.mModelClasses.PrivateSettings.SwapNetworkList;
import com.zalrefen.lpnt.mModelClasses.PrivateSettings.SwapToNetworkList;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.DecimalDigitsInputFilter;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener only for the continue button. That listener is attached only
 * after a fee quote succeeds and is removed whenever the amount or a selection changes, so the
 * button and dataToSend together gate the swap. Balances and limits are kept as strings and parsed
 * with Double.parseDouble at each check.
 */
public class SwapFragment extends Fragment implements View.OnClickListener {
    /**
     * Cached in onAttach and used to load drawables and colours. onCreate also passes it to
     * Prefers, which works because onAttach runs before onCreate.
     */
    Activity activity;
    FragmentSwapBinding binding;
    /**
     * A new dialog is made each time either picker opens, so the dismiss call in a row's click
     * handler closes the sheet that row belongs to.
     */
    BottomSheetDialog bottomSheetDialog;
    Prefers prefers;
    private SwapCurrencyAdapter mAdapter;
    private SwapToCurrencyAdapter mToAdapter;

    /**
     * Decimal places for the first amount filter set in dev(). getSettings later overwrites it
     * from the server, but dev() reads it only once per view creation.
     */
    String decimalDigits = "5";
    String swapCoin = "";
    String lpntAddress = "";
    /**
     * Balance of the selected source as text, set from its balance response. The Full preset uses
     * it directly, and it caps every typed or preset amount.
     */
    String maxValue = "0";
    /**
     * Half of maxValue formatted as a whole number, recomputed after each balance response.
     */
    String halfValue = "0";
    /**
     * Server minimum taken from min_swap. Amounts below it never reach the fee request.
     */
    String minValue = "0";
    String from = "Internal Balance";
    String to = "";
    /**
     * Must be false for the typed-amount path to schedule a fee lookup. Every assignment in this
     * class sets it to false.
     */
    boolean textEdit = false;
    /**
     * Sources parsed from swap_network_list and refilled by getAppInfo. bottomList holds the
     * targets of the chosen source.
     */
    ArrayList<SwapNetworkList> topList = new ArrayList<>();
    ArrayList<SwapToNetworkList> bottomList = new ArrayList<>();

    /**
     * Fee-quote and transfer URLs of the chosen target, set when a target is picked. An empty
     * url_gasfee stops the typed path before any fee call is made.
     */
    String url_gasfee = "";
    String swapUrl = "";

    /**
     * Filled from the last successful fee quote and passed to swapCoins together with dataToSend.
     */
    String receiveLPNT;
    String receivePrice;
    String priceOfEnteredLPNT;
    /**
     * JSON text of the last fee quote's data object. It is cleared on a failed quote, and the
     * confirmation popup opens only while it is non-empty.
     */
    String dataToSend = "";
    /**
     * The amount the last successful quote was requested for, shown in the confirmation message.
     */
    String swapCoinValue = "";
    String main_swap_screen_text = "";
    /**
     * True after a preset has set the amount. The debounced watcher then skips its own fee call
     * for the text that calculateAmount wrote. Tapping the field or its text view clears it.
     */
    boolean valueClicked = false;
    /** The Full, Half and Min preset listeners, set again when a target is picked. */
    View.OnClickListener fullClick, halfClick, minClick;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefers = new Prefers(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container. The binding is then used by every later
        // callback, including network responses.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swap, container, false);
        // Both calls only start requests. Their responses fill topList, minValue and the input
        // filter later, possibly after dev() has already wired the listeners.
        getAppInfo();
        getMinAmountToSwap();
        // The stored LPNT address is the wallet used for the balance, fee and swap requests.
        lpntAddress = prefers.getString(Prefers.LPNTADDRESS);
        // Used only in the upper-cased coin name of the confirmation message.
        swapCoin = "lpnt";
        // Attached here, but the source and target pickers and every failed amount check detach it
        // again until a fee quote succeeds.
        binding.continueButton.setOnClickListener(this);
        dev();

        return binding.getRoot();
    }

    /**
     * Wires every input: the amount field's filter and watcher, the three presets and the two
     * pickers. Each preset listener is kept in a field so that a target pick can re-attach it
     * after a source pick has removed it.
     */
    private void dev() {
        // The first filter uses ten and decimalDigits. getMinAmountToSwap replaces it once the
        // limits arrive.
        binding.haveCoin.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, Integer.parseInt(decimalDigits))});
        // Starts the second receive label from the local currency symbol followed by
        // Transactions.mainValueToSend.
        binding.receiveLocalCurrencyTV2.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + Transactions.mainValueToSend + ")");


        binding.haveCoinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches from the read-only amount text back to the editable field. Clearing
                // both flags lets the next typed amount trigger a debounced fee lookup.
                binding.haveCoin.setVisibility(View.VISIBLE);
                binding.haveCoinTv.setVisibility(View.GONE);
                textEdit = false;
                valueClicked = false;
            }
        });

        binding.haveCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the field also clears the flags, so typing after a preset gets its own
                // fee lookup.
                textEdit = false;
                valueClicked = false;
            }
        });

        binding.fullTV.setOnClickListener(fullClick = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The full preset is allowed only when maxValue meets minValue.
                if (Double.parseDouble(maxValue) >= Double.parseDouble(minValue)) {

                    // Highlights the chosen preset and dims the other two. calculateAmount then
                    // writes the amount into the field and asks for the fee. Example: maxValue
                    // "12" with minValue "5" passes and quotes 12, while maxValue "3" fails and
                    // shows the toast.
                    binding.fullTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background));
                    binding.halfTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                    binding.minTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                    textEdit = false;
                    valueClicked = true;
                    calculateAmount(maxValue);

                } else {
                    Functions.customToast(getView(), "Minimum amount (" + minValue + " LPNT) is required", true);
                }

            }
        });
        binding.minTV.setOnClickListener(minClick = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The Min preset needs a balance of at least the minimum. With maxValue "3" and
                // minValue "5" it reports a low balance instead of quoting 5.
                if (Double.parseDouble(maxValue) >= Double.parseDouble(minValue)) {

                    binding.fullTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                    binding.halfTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                    binding.minTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background));
                    textEdit = false;
                    valueClicked = true;
                    calculateAmount(minValue);

                } else {
                    Functions.customToast(getView(), "Low wallet balance", true);
                }
            }
        });
        binding.halfTV.setOnClickListener(halfClick = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Compares halfValue, not maxValue. With maxValue "9", halfValue is "4" (4.5
                // rounded half-even), so a minValue of "5" rejects Half while Full would still
                // pass.
                if (Double.parseDouble(halfValue) >= Double.parseDouble(minValue)) {
                    binding.fullTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                    binding.halfTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background));
                    binding.minTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                    textEdit = false;
                    // Set before calculateAmount writes the field, so the watcher's delayed task,
                    // which fires for that write, does not request a second quote.
                    valueClicked = true;
                    calculateAmount(halfValue);

                } else {
                    Functions.customToast(getView(), "Minimum amount (" + minValue + " LPNT) is required", true);
                }
            }
        });


        // Each edit is checked at once for a non-positive amount, an amount above the balance and
        // an amount below the minimum. An amount that passes waits one second with no further
        // edits before the fee lookup runs.
        binding.haveCoin.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            boolean isTyping = false;

            // One timer per watcher. Each qualifying edit cancels it and creates a new one,
            // because a cancelled Timer cannot schedule again. Typing 1, 2 and 5 within a second
            // leaves only the task for 125.
            private Timer timer = new Timer();
            private final long DELAY = 1000; // milliseconds

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone dot or empty text is skipped entirely because Double.parseDouble would
                // throw on it. The button then keeps its previous state.
                if (!editable.toString().trim().equals(".") && !editable.toString().trim().isEmpty()) {
                    // Zero or negative: disable continue and reset every fee and receive label to
                    // zero in the local currency.
                    if (Double.parseDouble(editable.toString().trim()) <= 0) {
                        binding.continueButton.setText("Swap");
                        binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                        binding.continueButton.setOnClickListener(null);

                        binding.networkFeeLPNTTV.setText("0 LPNT");
                        binding.networkFeesLocalTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                        binding.haveLocal.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

                        binding.receiveLPNTTV.setText("0 LPNT");
                        binding.receiveLocalCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                        binding.receiveLPNTTV2.setText("0");
                        binding.receiveLocalCurrencyTV2.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

                    } else {


                        // Above the source balance, the button text says so and the quote labels
                        // are zeroed. Example: maxValue "10" with input 12 lands here.
                        if (Double.parseDouble(editable.toString().trim()) > Double.parseDouble(maxValue)) {
                            binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                            binding.continueButton.setText("Insufficient Balance");
                            binding.continueButton.setOnClickListener(null);

                            binding.networkFeeLPNTTV.setText("0 LPNT");
                            binding.networkFeesLocalTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                            binding.haveLocal.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

                            binding.receiveLPNTTV.setText("0 LPNT");
                            binding.receiveLocalCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                            binding.receiveLPNTTV2.setText("0");
                            binding.receiveLocalCurrencyTV2.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

                        } else if (Double.parseDouble(editable.toString().trim()) < Double.parseDouble(minValue)) {
                            binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                            binding.continueButton.setOnClickListener(null);
                            Functions.customToast(getView(), "Minimum amount (" + minValue + " LPNT) if required", true);

                        } else if (Double.parseDouble(editable.toString().trim()) > 0) {

                            // Only a value between minValue and maxValue gets here.
                            binding.continueButton.setText("Swap");
                            if (!textEdit) {
                                // Cancelling discards any pending lookup for an earlier text.
                                timer.cancel();
                                timer = new Timer();
                                timer.schedule(
                                        new TimerTask() {
                                            @Override
                                            public void run() {
                                                // The task runs on the timer's own thread. If the
                                                // fragment has left its activity by then, nothing is
                                                // done; otherwise the work moves to the UI thread,
                                                // because views may only change there.
                                                Activity host = getActivity();
                                                if (host == null) {
                                                    return;
                                                }
                                                host.runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {

                                                        // Reads the picker labels when the task fires. If
                                                        // either one still reads Select Coin, no fee lookup
                                                        // is made.
                                                        if (binding.swapFromTv.getText().equals("Select Coin") || binding.swapToTv.getText().equals("Select Coin")) {
                                                            Log.d("NoSelection", "afterTextChanged: No Selection");
                                                        } else {
                                                            // Skipped when a preset set the text, since
                                                            // calculateAmount has already asked for the quote.
                                                            if (!valueClicked) {
                                                                if (url_gasfee != null && !url_gasfee.isEmpty()) {
                                                                    // editable is read again here, so the lookup uses
                                                                    // the text as it is when the task fires, not as it
                                                                    // was when the task was scheduled.
                                                                    if (!editable.toString().trim().isEmpty()) {


                                                                        // Rechecks the balance because a balance response
                                                                        // that arrived during the delay may have lowered
                                                                        // maxValue.
                                                                        if (Double.parseDouble(editable.toString().trim()) > Double.parseDouble(maxValue)) {
                                                                            binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                                                                            binding.continueButton.setText("Insufficient Balance");
                                                                            binding.continueButton.setOnClickListener(null);

                                                                            binding.networkFeeLPNTTV.setText("0 LPNT");
                                                                            binding.networkFeesLocalTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                                                                            binding.haveLocal.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

                                                                            binding.receiveLPNTTV.setText("0 LPNT");
                                                                            binding.receiveLocalCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                                                                            binding.receiveLPNTTV2.setText("0");
                                                                            binding.receiveLocalCurrencyTV2.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

                                                                        } else {

                                                                            // Only a successful response to this call enables
                                                                            // the continue button.
                                                                            getNetworkFeesUrl(lpntAddress, editable.toString().trim(), url_gasfee);
                                                                        }

                                                                    } else {
                                                                        // If the text was emptied during the delay, the
                                                                        // labels are zeroed and the button stays disabled.
                                                                        binding.networkFeeLPNTTV.setText("0 LPNT");
                                                                        binding.networkFeesLocalTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                                                                        binding.haveLocal.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                                                                        binding.receiveLPNTTV.setText("0 LPNT");
                                                                        binding.receiveLocalCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
                                                                        binding.receiveLPNTTV2.setText("0");
                                                                        binding.receiveLocalCurrencyTV2.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

                                                                        binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                                                                        binding.continueButton.setText("Swap");
                                                                        binding.continueButton.setOnClickListener(null);
                                                                    }
                                                                } else {
                                                                    Log.d("NoSelection", "afterTextChanged: No Selection");
                                                                }
                                                            }


                                                        }

                                                    }
                                                });
                                            }
                                        }, DELAY);
                            }
                        }
                    }
                }
            }
        });

        // Source picker. Each tap builds a new sheet that lists topList as it is at that moment.
        binding.swapFromTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetTheme);
                View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.currency_list_bottom_layout, view.findViewById(R.id.bottom_sheet));
                RecyclerView recyclerView = sheetView.findViewById(R.id.currencyRV);
                mAdapter = new SwapCurrencyAdapter(getContext(), topList, new SwapCurrencyAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(int i) {
                        // Picking a source loads its targets and its balance (type up, which sets
                        // maxValue and halfValue), then resets the target, amount and quote
                        // labels. The presets and the button are disabled, so no amount can be
                        // quoted until a target is chosen again.
                        binding.swapFromTv.setText(topList.get(i).getNetwork());
                        Functions.loadImageCall(getContext(), topList.get(i).getImage(), binding.imgUp);
                        getBottomList(topList.get(i).getId());
                        getBalanceUrl(topList.get(i).getUrl_balance(), "lpnt", lpntAddress, "up", topList.get(i).getNetwork_id());

                        bottomSheetDialog.dismiss();
                        binding.downBal.setText("0");
                        binding.haveCoin.setText("");
                        binding.haveCoinTv.setText("");
                        binding.haveLocal.setText("$");
                        binding.swapToTv.setText("Select Coin");
                        binding.receiveLocalCurrencyTV2.setText("($0.00)");
                        binding.receiveLPNTTV2.setText("");
                        binding.networkFeeLPNTTV.setText("0 LPNT");
                        binding.networkFeesLocalTV.setText("($0.00)");
                        binding.receiveLocalCurrencyTV.setText("($0.00)");
                        binding.networkFeeLeftTV.setText("LPNT");
                        binding.receiveLeftTV.setText("LPNT");
                        binding.receiveLPNTTV.setText("0 LPNT");
                        binding.fullTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                        binding.halfTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                        binding.minTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                        binding.imgBelow.setImageResource(R.drawable.transparent_drawable);
                        binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                        binding.continueButton.setOnClickListener(null);
                        // Removing the listeners makes the presets do nothing. The target picker
                        // restores them from fullClick, halfClick and minClick.
                        binding.fullTV.setOnClickListener(null);
                        binding.halfTV.setOnClickListener(null);
                        binding.minTV.setOnClickListener(null);

                    }
                });
                //Set adapter
                recyclerView.setAdapter(mAdapter);
                // Set Content View
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
            }
        });


        // Target picker, listing bottomList as filled by the last source pick.
        binding.swapToTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetTheme);
                View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.currency_list_bottom_layout, view.findViewById(R.id.bottom_sheet));
                RecyclerView recyclerView = sheetView.findViewById(R.id.currencyRV);
                mToAdapter = new SwapToCurrencyAdapter(getContext(), bottomList, new SwapToCurrencyAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(int i) {
                        Functions.loadImageCall(getContext(), bottomList.get(i).getImage(), binding.imgBelow);
                        binding.swapToTv.setText(bottomList.get(i).getNetwork());
                        // These two URLs drive the fee quote and the final transfer for this
                        // target.
                        url_gasfee = bottomList.get(i).getUrl_gasFee();
                        swapUrl = bottomList.get(i).getUrl_transfer();

                        // The target balance (type down) updates only downBal, though halfValue is
                        // still recomputed from the current maxValue.
                        getBalanceUrl(bottomList.get(i).getUrl_balance(), "lpnt", lpntAddress, "down", bottomList.get(i).getNetwork_id());
                        bottomSheetDialog.dismiss();
                        // Clearing the amount fires the watcher with empty text, which it ignores.
                        binding.haveCoinTv.setText("");
                        binding.haveCoin.setText("");
                        binding.receiveLPNTTV2.setText("");
                        binding.networkFeeLPNTTV.setText("0 LPNT");
                        binding.networkFeesLocalTV.setText("($0.00)");
                        binding.receiveLocalCurrencyTV2.setText("($0.00)");
                        binding.receiveLocalCurrencyTV.setText("($0.00)");
                        binding.networkFeeLeftTV.setText("LPNT");
                        binding.receiveLeftTV.setText("LPNT");
                        binding.receiveLPNTTV.setText("0 LPNT");
                        // For the target labelled Pay Wallet, the target balance label is blanked.
                        if (binding.swapToTv.getText().equals("Pay Wallet")){
                            binding.downBal.setText("");
                        }
                        binding.fullTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                        binding.halfTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                        binding.minTV.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_box_drawable));
                        // The button waits for a fresh quote, while the presets become active
                        // again.
                        binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                        binding.continueButton.setOnClickListener(null);
                        binding.halfTV.setOnClickListener(halfClick);
                        binding.minTV.setOnClickListener(minClick);
                        binding.fullTV.setOnClickListener(fullClick);
                    }
                });
                //Set adapter
                recyclerView.setAdapter(mToAdapter);
                // Set Content View
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here so that onCreate and the view callbacks can use the host activity for
        // drawables, colours and Prefers.
        activity = getActivity();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks swap as the current screen in the shared Constants field, then refreshes the
        // settings each time the fragment comes back to the foreground.
        Constants.CurrentFragmentTag = "swap";
        getSettings();


    }

    /**
     * Reads token_decimal_round into decimalDigits and restores the message label to
     * main_swap_screen_text in the light colour, which replaces a red error left by a failed swap.
     * Runs on resume and after each successful fee quote. Non-200 responses and JSON errors leave
     * everything unchanged.
     */
    void getSettings() {
        ApiCalls.appInfoPublicCall(Dashboard.getInstance(), binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {
                Log.d("sdhshdhasdasdsa", response + "//");
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");

                        decimalDigits = jsonObject.optString("token_decimal_round");
                        binding.errorMsgTV.setTextColor(ContextCompat.getColor(activity, R.color.textColorLight));
                        binding.errorMsgTV.setText(main_swap_screen_text);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Acts only for the continue button and only while a fee quote is held. Example: after a
        // successful quote for 50, the message reads Are you Sure to Swap 50 LPNT?
        if (view == binding.continueButton && !dataToSend.isEmpty()) {

            String msg = "Are you Sure to Swap " + swapCoinValue + " " + swapCoin.toUpperCase() + "?";
            new PopupClass(true, getString(R.string.swap), getString(R.string.cancel), getString(R.string.confirmation), msg, new PopupClicks() {
                @Override
                public void onClickYesButton() {

                    // With an empty swapUrl, meaning no target has been picked, the code only
                    // logs.
                    if (swapUrl != null && !swapUrl.isEmpty()) {
                        swapCoins(swapUrl);
                    } else {
                        Log.d("Swap Url ", "onClickYesButton: Empty");
                    }
                }

                @Override
                public void onClickNoButton() {

                }
            }).showPopup(getActivity());

        }


    }

    /**
     * Loads the swap limits: it builds the amount filter from number_before_decimal and
     * token_decimal_round and sets minValue from min_swap. If either digit setting is missing, the
     * filter from dev() stays.
     */
    public void getMinAmountToSwap() {
        ApiCalls.appInfoCall(Dashboard.getInstance(), getView(), new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {
                Log.d("minimott", response);
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");
                        String tokenDecimalRound = jsonObject.optString("token_decimal_round");
                        String max_digits_beforeDecmail = jsonObject.optString("number_before_decimal");

                        if (!tokenDecimalRound.isEmpty() && !max_digits_beforeDecmail.isEmpty()) {
                            // The first filter argument adds the digits allowed before the point,
                            // the decimal digits and one more for the separator. Example: 8 and 5
                            // give 14, with 5 decimals allowed.
                            int tokenDecimal = Integer.parseInt(max_digits_beforeDecmail) + Integer.parseInt(tokenDecimalRound) + 1;
                            binding.haveCoin.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(tokenDecimal, Integer.parseInt(tokenDecimalRound))});

                        }

                        String min_swap_internal = jsonObject.optString("min_swap_internal");
                        String min_swap = jsonObject.optString("min_swap");
                        // min_swap becomes the minimum that every preset, typed and
                        // calculateAmount check compares with.
                        minValue = min_swap;

                        // The Min preset is made visible after a 200 response that parses without
                        // a JSON error.
                        binding.minTV.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Clears topList at once and refills it from swap_network_list when the response arrives, so a
     * source picker opened before then shows an empty list. Each entry is mapped with Gson to
     * SwapNetworkList.
     */
    public void getAppInfo() {
        topList.clear();
        Log.d("API data", ": " + prefers.getString(Prefers.enable_swap_pay_wallet_from_internal) + " - " + prefers.getString(Prefers.enable_swap_pay_wallet_from_main));
        ApiCalls.appInfoCall(Dashboard.getInstance(), getView(), new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {
                Log.d("minimott", response);
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("swap_network_list");
                        Log.d("SuperData", "onResult: " + jsonArray);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String top_list_swap = jsonArray.getJSONObject(i).toString();
                            SwapNetworkList model = new Gson().fromJson(top_list_swap, SwapNetworkList.class);
                            topList.add(model);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Clears the targets before the request, so targets of the previous source cannot be picked.
     * Each element of the response's data array is mapped to a SwapToNetworkList entry.
     */
    public void getBottomList(String id) {
        bottomList.clear();
        Log.d("API data", ": " + prefers.getString(Prefers.enable_swap_pay_wallet_from_internal) + " - " + prefers.getString(Prefers.enable_swap_pay_wallet_from_main));
        ApiCalls.blockSwapOptions(Dashboard.getInstance(), id, true, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {
                Log.d("minimott", response);
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        Log.d("SuperDataBottomList", "onResult: " + jsonArray);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String bottom_list_swap = jsonArray.getJSONObject(i).toString();
                            SwapToNetworkList model = new Gson().fromJson(bottom_list_swap, SwapToNetworkList.class);
                            bottomList.add(model);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Fetches a balance from the network's own URL. type decides where it goes: up writes upBal
     * and maxValue, and any other value writes downBal. halfValue is recomputed from maxValue
     * either way.
     */
    public void getBalanceUrl(String url, String shortName, String walletaddress, String type, String network_id) {


        ApiCalls.walletAddressBalanceURL(Dashboard.getInstance(), getView(), url, shortName, walletaddress, "0", network_id, false, new VolleyResponse() {

            @Override
            public void onResult(String response, String code, String message) {
                Log.d("TransactionMainbal", response + "//");
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");

                        String balanceCoin = jsonObject.optString("balance_coin");
                        String balanceCurrency = jsonObject.optString("balance_currency");
                        if (balanceCurrency.isEmpty()) {
                        }
                        // A missing balance counts as zero, so later parsing sees 0.
                        if (balanceCoin.isEmpty()) {
                            balanceCoin = "0";
                        }

                        if (type == "up") {
                            binding.upBal.setText(balanceCoin);
                            maxValue = balanceCoin;
                        }

                        if (type != "up") {
                            binding.downBal.setText(balanceCoin);
                        }
                        // Half the balance, formatted with the pattern #, so it has no decimals
                        // and rounds half-even. Example: maxValue "9" gives 4.5 and halfValue "4",
                        // while "11" gives 5.5 and "6".
                        double half = Double.parseDouble(maxValue) / 2;
                        halfValue = String.valueOf(half);

                        halfValue = new DecimalFormat("#").format(half);

                        Log.d("SuperData", "onResult: " + minValue + " " + halfValue + " " + maxValue);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // A failed source balance zeroes the limits, so Full and Half then pass only when
                // minValue is zero or less.
                if (type == "up") {
                    maxValue = "0";
                    halfValue = "0";
                }
            }
        });
    }

    /**
     * Asks the target's fee URL for a quote on the entered amount. On 200 it keeps the whole data
     * object for the swap, fills the fee and receive labels with the local currency symbol and
     * enables continue. A non-200 code clears the quote without touching the button, while onError
     * clears it, disables the button and shows the error.
     */
    public void getNetworkFeesUrl(String walletAddress, String lpntEntered, String networkFeeUrl) {

        ApiCalls.getGasValueWithdrawal(Dashboard.getInstance(), networkFeeUrl, walletAddress, lpntEntered, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {
                Log.d("gettingNetworkFees", response);

                if (code.equals("200")) {
                    try {
                        // Refreshes the settings along with the quote, which also resets the
                        // message label.
                        getSettings();
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");
                        // The swap call later sends this text as it is.
                        dataToSend = jsonObject.toString();
                        swapCoinValue = lpntEntered;
                        String valueOfGas = jsonObject.optString("gas_currency");
                        String value_coin_gas = jsonObject.optString("value_coin_gas");
                        receiveLPNT = jsonObject.optString("value_coin_final");
                        receivePrice = jsonObject.optString("value_coin_final_currency");
                        priceOfEnteredLPNT = jsonObject.optString("textTokenCurrency");
                        String textFeeTitle = jsonObject.optString("textFeeTitle");
                        String textFee = jsonObject.optString("textFee");


                        // A missing token price is shown as 0.00.
                        if (priceOfEnteredLPNT.isEmpty()) {
                            priceOfEnteredLPNT = "0.00";
                        }

                        binding.networkFeeLeftTV.setText(textFeeTitle);
                        binding.networkFeeLPNTTV.setText(textFee);
                        binding.networkFeesLocalTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + valueOfGas + ")");
                        binding.haveLocal.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + priceOfEnteredLPNT + ")");
                        binding.receiveLPNTTV.setText(receiveLPNT + " LPNT");
                        binding.receiveLocalCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + receivePrice + ")");
                        binding.receiveLPNTTV2.setText(receiveLPNT);
                        binding.receiveLocalCurrencyTV2.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + receivePrice + ")");

                        // Order matters here. haveCoinTv takes the receive amount just written to
                        // receiveLPNTTV2, and only then is receiveLPNTTV2 replaced by the typed
                        // amount. Swapping the two lines would copy the typed amount into both.
                        binding.haveCoinTv.setText(binding.receiveLPNTTV2.getText().toString());
                        binding.receiveLPNTTV2.setText(binding.haveCoin.getText().toString());

                        binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background));
                        // Re-attaching the fragment as the listener is what makes confirmation
                        // possible.
                        binding.continueButton.setOnClickListener(SwapFragment.this);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    dataToSend = "";
                }
            }

            @Override
            public void onError(String error) {
                // Clearing the quote makes onClick ignore any later tap until a new quote
                // succeeds.
                dataToSend = "";
                binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                binding.continueButton.setOnClickListener(null);
                Functions.customToast(getView(), "" + error, false);
            }
        });
    }

    /**
     * Posts the address, the receive amount, the stored quote and the price to the target's
     * transfer URL. On 200 it opens the success screen with the returned hash and finishes the
     * host activity; any other code shows the server message in red in the message label.
     */
    public void swapCoins(String swapUrl) {

        ApiCalls.swapCoinsUrl(Dashboard.getInstance(), swapUrl, lpntAddress, receiveLPNT, dataToSend, receivePrice, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {

                Log.d("dataLOGsasd", response);

                if (code.equals("200")) {
                    Functions.customToast(getView(), message, true);
                    try {
                        JSONObject dataRootJsonObj = new JSONObject(response);
                        JSONObject dataJsonObj = dataRootJsonObj.getJSONObject("data");
                        String hash = dataJsonObj.optString("hash");
                        Intent intent = new Intent(Dashboard.getInstance(), InternalTransactionSuccessActivity.class);
                        intent.putExtra("hash", hash);
                        startActivity(intent);
                        // Finishing the host removes the filled swap form from the back stack once
                        // the success screen is open.
                        getActivity().finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    binding.errorMsgTV.setTextColor(ContextCompat.getColor(activity, R.color.red_dark));
                    binding.errorMsgTV.setText("" + message);

                }
            }

            @Override
            public void onError(String error) {
                Log.d("SWAPITOPAY", "onError: " + error);
                Functions.customToast(getView(), "" + error, false);
            }
        });
    }


    /**
     * Used by the presets. It disables continue first, writes the value into the amount field and
     * then checks it in order: empty, not positive, above maxValue, below minValue. Only a value
     * that passes all four triggers the fee request. Example: with maxValue "20" and minValue "5",
     * "4" shows the minimum message, "25" the balance message, and "10" requests a quote.
     */
    public void calculateAmount(String value) {

        binding.continueButton.setText("Swap");
        binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
        binding.continueButton.setOnClickListener(null);

        // Writing the field fires the watcher. The caller's valueClicked flag keeps its delayed
        // task from quoting again.
        binding.haveCoin.setText(value);


        if (value == null || value.trim().isEmpty()) {
            // An empty value, such as an unset balance string, only warns.
            Functions.customToast(getView(), "Please add some Balance First", true);
        } else if (Double.parseDouble(value) <= 0) {
            binding.continueButton.setText("Swap");
            binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
            binding.continueButton.setOnClickListener(null);

            binding.networkFeeLPNTTV.setText("0 LPNT");
            binding.networkFeesLocalTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
            binding.haveLocal.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

            binding.receiveLPNTTV.setText("0 LPNT");
            binding.receiveLocalCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
            binding.receiveLPNTTV2.setText("0 LPNT");
            binding.receiveLocalCurrencyTV2.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
        } else if (Double.parseDouble(value) > Double.parseDouble(maxValue)) {
            binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
            binding.continueButton.setText("Amount is not available in Internal Balance");
            binding.continueButton.setOnClickListener(null);

            binding.networkFeeLPNTTV.setText("0 LPNT");
            binding.networkFeesLocalTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
            binding.haveLocal.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
            binding.receiveLPNTTV.setText("0 LPNT");
            binding.receiveLocalCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
            binding.receiveLPNTTV2.setText("0 LPNT");
            binding.receiveLocalCurrencyTV2.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");

        } else if (Double.parseDouble(value) < Double.parseDouble(minValue)) {
            // Unlike the typed path, this branch puts the minimum into the button text itself.
            binding.continueButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
            binding.continueButton.setText("Minimum amount (" + minValue + "LPNT) is required");
            binding.continueButton.setOnClickListener(null);

        } else {
            binding.continueButton.setText("Swap");
            Log.d("callCheckLOG","hereFirst");
            // The fee request is sent only for a value that passed the checks above. Only its
            // success re-enables the continue button.
            getNetworkFeesUrl(lpntAddress, value, url_gasfee);
        }
    }

}
