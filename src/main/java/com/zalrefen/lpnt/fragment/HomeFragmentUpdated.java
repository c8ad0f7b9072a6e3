package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.Interfaces.ChangeFragmentWithValueInterface;
import com.zalrefen.lpnt.Interfaces.OnClickLPNTInterface;
import com.zalrefen.lpnt.Interfaces.SwipeItemsInterface;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.MyWallets;
import com.zalrefen.lpnt.activities.NotificationListActivity;
import com.zalrefen.lpnt.activities.SelectWalletActivity;
import com.zalrefen.lpnt.adapters.HomeItemAdapter;
import com.zalrefen.lpnt.databinding.FragmentHomeUpdatedBinding;
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragmentUpdated extends Fragment {

    Activity activity;
    FragmentHomeUpdatedBinding binding;
    ArrayList<WalletAddressList> childItemList;
    HomeItemAdapter homeItemAdapter;
    String currentPrice;
    ChangeFragmentWithValueInterface changeFragmentWithValueInterface;
    OnClickLPNTInterface onClickLPNTInterface;
    Prefers prefers;
    boolean hidden;
    Double totalBlc = 0.00;
    String valueToPrint ="0.00";


    String balance_coin = "0";
    String balance_value = "0";

    public HomeFragmentUpdated() {
    }

    public HomeFragmentUpdated(OnClickLPNTInterface onClickLPNTInterface,ArrayList<WalletAddressList> childItemList,Prefers prefers) {
        this.changeFragmentWithValueInterface = changeFragmentWithValueInterface;
        this.onClickLPNTInterface = onClickLPNTInterface;
        this.childItemList=childItemList;
        this.prefers=prefers;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_home_updated, container, false);
        prefers=new Prefers(activity);
        Dashboard.toolbartitle.setText("Dashboard");
        Dashboard.hamburgerIV.setVisibility(View.GONE);
        dev();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity=getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        Constants.CurrentFragmentTag = "home";
        dashboardCall();
        getPublicData("1");
    }

    public void dashboardCall(){
        ApiCalls.dashboard(activity, binding.getRoot(),new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {

                Log.d("dashbodadsLOG", response);
                if (status.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");

                        JSONObject netData = jsonObject.getJSONObject("net_data");
                        JSONObject user = jsonObject.getJSONObject("user");
                        Log.d("netDataLOGG",netData.toString()+"//");

                        binding.tvUsername.setText(netData.optString("username"));
                        prefers.setString(Prefers.USERNAME, netData.optString("username"));
                        Log.d("dataaaaaaa",jsonObject.toString()+"//");

                        prefers.setString(Prefers.REFDESC,jsonObject.getString("ref_desc"));
                        prefers.setString(Prefers.REFIMG,jsonObject.getString("ref_image"));
                        prefers.setString(Prefers.REFTITLE,jsonObject.getString("ref_title"));
                        prefers.setString(Prefers.REFURL,jsonObject.getString("ref_link"));

                        binding.emailTvDash.setText(user.optString("email"));
                        binding.emailTvDash.setSelected(true);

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


    private void dev(){
        if (prefers.getString(Prefers.HIDDENBALANCES).equals("1")) {
            hidden=true;
            binding.tvHideBalance.setImageResource(R.drawable.baseline_visibility_off_white_24dp);
            binding.walletAmountTV.setText("$ ***");
        } else {
            hidden=false;
            binding.tvHideBalance.setImageResource(R.drawable.eye);
            binding.walletAmountTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)+valueToPrint);
        }
        getAllNotification(false);
        binding.recyclerView.setLayoutManager(Functions.layoutManager(activity,"1",0));
        homeItemAdapter=new HomeItemAdapter(activity, childItemList, new SwipeItemsInterface() {
            @Override
            public void onClickSend(String coinType,String balance,String coinImage,String prof_bal,String userAddress,String frezed_balance,String coinCMC,String coinName,String benefits_doller) {
                if (onClickLPNTInterface != null) {
                    onClickLPNTInterface.getDetailLPNT("send",coinType,balance,coinImage,prof_bal,userAddress,frezed_balance,coinCMC,coinName,benefits_doller);
                }
            }

            @Override
            public void onClickReceive(String coinType,String balance,String coinImage,String prof_bal,String userAddress,String frezed_balance,String coinCMC,String coinName,String benefits_doller) {
                if (onClickLPNTInterface != null) {
                    onClickLPNTInterface.getDetailLPNT("receive",coinType,balance,coinImage,prof_bal,userAddress,frezed_balance,coinCMC,coinName,benefits_doller);
                }
            }

            @Override
            public void onClickSwap(String coinType,String balance,String coinImage,String prof_bal,String userAddress,String frezed_balance,String coinCMC,String coinName,String benefits_doller) {
                if (onClickLPNTInterface != null) {
                    onClickLPNTInterface.getDetailLPNT("swap",coinType,balance,coinImage,prof_bal,userAddress,frezed_balance,coinCMC,coinName,benefits_doller);
                }
            }
        });
        binding.recyclerView.setAdapter(homeItemAdapter);

        if (childItemList != null) {
            if (!Dashboard.camebackfromFrag){
            for (int i = 0; i < childItemList.size(); i++) {
                updateBalances(childItemList.get(i).getCoin(), childItemList.get(i).getAddress(), i,childItemList.get(i).getNetwork_id());
            }
            }
        }

        binding.addIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, SelectWalletActivity.class));
            }
        });

        binding.LPNTLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLPNTInterface != null) {
                    onClickLPNTInterface.getDetailLPNT("staking","","","","","","","","","");
                }
            }
        });

        binding.stakingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLPNTInterface != null) {
                    onClickLPNTInterface.getDetailLPNT("staking","","","","","","","","","");
                }
            }
        });

        binding.notificationBell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NotificationListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        binding.tvHideBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hidden) {
                    binding.tvHideBalance.setImageResource(R.drawable.baseline_visibility_off_white_24dp);
                    hidden = true;
                    binding.walletAmountTV.setText("$ ***");
                    prefers.setString(Prefers.HIDDENBALANCES,"1");
                } else {
                    binding.tvHideBalance.setImageResource(R.drawable.eye);
                    hidden = false;
                    prefers.setString(Prefers.HIDDENBALANCES,"0");
                    binding.walletAmountTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)+valueToPrint);
                }

                if (homeItemAdapter != null) {
                    homeItemAdapter.notifyDataSetChanged();
                }

            }
        });

        binding.addWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MyWallets.class);
                startActivity(intent);
            }
        });
    }

    public void updateBalances(String coinType, String address, int position,String networkId) {
        ApiCalls.walletAddressBalance(activity, binding.getRoot(), coinType, address, "0",networkId,true, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("dsjjgsdgjgDAshh", response + "//");
                if (status.equals("200")) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject dataaa = jsonObject.getJSONObject("data");
                        JSONObject requestData = jsonObject.getJSONObject("request");

                        balance_coin = dataaa.optString("balance_coin");
                        balance_value = dataaa.optString("balance_currency");
                        currentPrice = dataaa.optString("rate_currency");

                        if (currentPrice.equalsIgnoreCase("null") || currentPrice.isEmpty()) {
                            currentPrice = "0";
                            balance_value = "0";
                        }
                        if (balance_value.isEmpty() || balance_value.equalsIgnoreCase("null")) {
                            balance_value = "0";
                        }

                        if (requestData.optString("coin").equalsIgnoreCase("lpnt")) {
                            prefers.setString(Prefers.LPNTADDRESS, requestData.optString("address"));
                            Log.d("LPNTADDRESS", "onResult: " + requestData.optString("address"));
                        }

                        childItemList.get(position).setBalance_coin(balance_coin);
                        childItemList.get(position).setBalance_value(balance_value);
                        childItemList.get(position).setCurrent_price(currentPrice);
                        childItemList.get(position).setBalanceUpdated(true);

                        totalBlc += Double.parseDouble(balance_value);
                        valueToPrint = String.format("%.2f", totalBlc);
                        if(!prefers.getString(Prefers.HIDDENBALANCES).equalsIgnoreCase("1")) {
                            binding.tvHideBalance.setImageResource(R.drawable.eye);
                            binding.walletAmountTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)+valueToPrint);
                        }else {
                            binding.tvHideBalance.setImageResource(R.drawable.baseline_visibility_off_white_24dp);
                            binding.walletAmountTV.setText("$ ***");
                        }

                        if (homeItemAdapter != null) {
                            homeItemAdapter.notifyDataSetChanged();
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


    public void getPublicData(String type) {
        ApiCalls.appInfoPublicCall2(getActivity(), new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("sdhshdhasdasdsa", response + "//");
                if (status.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getAllNotification(boolean loader) {
        ApiCalls.getAllNotifications(getContext(), binding.getRoot(), loader, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("allNotificationsss", response + "//");
                if (status.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.get("data") instanceof JSONObject) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            if (jsonObject1.get("notification") instanceof JSONArray) {
                                JSONArray jsonArray = jsonObject1.getJSONArray("notification");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    if (jsonObject2.optString("read_status").equalsIgnoreCase("1")) {
                                        binding.unreadNoticationDot.setVisibility(View.GONE);
                                        continue;
                                    } else {
                                        binding.unreadNoticationDot.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }

                            } else {
                                binding.unreadNoticationDot.setVisibility(View.GONE);
                            }

                        } else {
                            binding.unreadNoticationDot.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    binding.unreadNoticationDot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

}
