/*
 * Shows one coin's detail screen: a header filled from the launching Intent, a price line chart
 * for a period chosen by tab, and a paged, pull-to-refresh list of that coin's transactions.
 * onCreate binds the layout and calls dev, which fills the header and wires the tabs, refresh,
 * scroll and click listeners, then starts the first history request and the first chart request.
 * getHistoryData parses each response page into two parallel lists and updates the adapter and the
 * empty-state views; the page counter and the dataFound flag are shared between the scroll,
 * refresh and response callbacks. getChartData turns price points into Entry values, which
 * chartData styles and setData loads into the chart. Send and Receive open fragments over the
 * hidden main layout, and tapping a row starts TransactionSummary with that row's fields.
 */
package com.zalrefen.lpnt.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.TransactionAdapter;
import com.zalrefen.lpnt.databinding.FragmentTransactionDetailBinding;
import com.zalrefen.lpnt.fragment.ReceiveFragment;
import com.zalrefen.lpnt.fragment.SendFragment;
import com.zalrefen.lpnt.mModelClasses.GraphDataResponse;
import com.zalrefen.lpnt.mModelClasses.TransactionHistoryModel;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the toolbar frames and the two buttons, and as the adapter's
 * row-click listener, so this one instance handles both kinds of tap.
 */
public class TransactionDetail extends BaseActivity implements View.OnClickListener, TransactionAdapter.OnItemClickListener {
    FragmentTransactionDetailBinding binding;
    TransactionAdapter transactionAdapter;
    /**
     * Filled from Intent extras in dev and forwarded to the send and receive fragments; title is
     * the coin key for both the history and the chart requests, and it must be non-null because
     * dev and getHistoryData call toUpperCase on it.
     */
    String title, price, image, currency, balance, address, name, network_id, badge, gasfeeurl, transferurl, balanceurl;
    boolean progress;
    /**
     * One-based history page number: reset to 1 on refresh, incremented on each bottom-of-scroll
     * hit, and a page-1 response clears the lists instead of appending.
     */
    int page = 1;
    public static boolean isHeader;
    /**
     * timeChart and intervalChart are always changed together by the tab listener; the initial
     * pair matches the first tab, "12H".
     */
    String timeChart = "1";
    String intervalChart = "12h";
    String sendHidden, receiveHidden;
    /**
     * Static handle to the toolbar title of the most recently created instance, cleared in
     * onDestroy.
     */
    public static TextView tvTitle;
    /**
     * The adapter is bound to this exact list, so rows appear only after it is mutated and
     * notifyDataSetChanged is called; it receives the same rows as the temp list below and is
     * cleared together with it.
     */
    ArrayList<TransactionHistoryModel> transactionHistoryModelArrayList = new ArrayList<>();
    int graphColor;
    ArrayList<TransactionHistoryModel> tempTransactionHistoryModelArrayList = new ArrayList<>();
    /**
     * Gates scroll paging; it becomes false when a page comes back empty, when the accumulated
     * list is empty, or when parsing fails.
     */
    boolean dataFound = true;
    boolean isFiltering = false;
    boolean isSwipe = false;
    boolean isAtBottom = false;
    /**
     * Appended to on every chart response; the plotted values are built from a fresh list on each
     * call, not from this one.
     */
    ArrayList<GraphDataResponse> graphList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_transaction_detail);
        // The empty listener makes the overlay consume taps, so while a page is loading the views
        // beneath it cannot be pressed.
        binding.progressView.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvTitle = binding.toolbar.toolbarTitle;
        dev();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance's view, so a newer
        // instance that has already replaced it keeps its own.
        if (tvTitle == binding.toolbar.toolbarTitle) {
            tvTitle = null;
        }
        super.onDestroy();
    }

    private void dev() {


        // Stores the root view in the inherited parentView field.
        parentView = binding.getRoot();

        // getStringExtra returns null for any absent key; a missing "title" would then fail at the
        // toUpperCase call below.
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            price = intent.getStringExtra("currentprice");
            currency = intent.getStringExtra("currency");
            balance = intent.getStringExtra("balance");
            image = intent.getStringExtra("image");
            address = intent.getStringExtra("address");
            name = intent.getStringExtra("name");
            network_id = intent.getStringExtra("network_id");
            badge = intent.getStringExtra("badge");
            gasfeeurl = intent.getStringExtra("gasfeeurl");
            transferurl = intent.getStringExtra("transferurl");
            balanceurl = intent.getStringExtra("balanceurl");

            // Prefixes the local currency symbol from preferences; the balance line adds the
            // uppercased ticker, e.g. balance "0.5" with title "eth" shows "0.5 ETH".
            binding.currencyTv.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + currency);
            binding.balanceTv.setText(balance + " " + title.toUpperCase());
            binding.currentPriceCoin.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + price);
            Functions.loadImageCall(context, image, binding.imgCoin);
            binding.currencyLocal.setText(prefers.getString(Prefers.LOCALCURRENCY));

            // This plain title is replaced almost at once by getHistoryData, which shows the
            // uppercased coin followed by the transactions string.
            binding.toolbar.toolbarTitle.setText(title);
            binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
            binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
            // The filter icon opens the filterable history (Transactions) of this coin.
            binding.toolbar.searchIV.setImageResource(R.drawable.ic_filter);

        }

        // onClick tells these four views apart by comparing view identity with the binding fields.
        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        binding.toolbar.searchFrame.setOnClickListener(this);
        binding.btnReceive.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);

        // Tab order must match the positions 0 to 3 in the switch below.
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("12H"));
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("1D"));
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("1W"));
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("1M"));

        binding.graphTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each position stores a duration and interval pair and reloads the chart; e.g.
                // "1W" at position 2 sends "3" with "7d". Reselecting the current tab does
                // nothing, so it triggers no reload.
                switch (tab.getPosition()) {
                    case 0:
                        timeChart = "1";
                        intervalChart = "12h";
                        getChartData(title, timeChart, intervalChart);
                        break;
                    case 1:
                        timeChart = "2";
                        intervalChart = "1d";
                        getChartData(title, timeChart, intervalChart);
                        break;
                    case 2:
                        timeChart = "3";
                        intervalChart = "7d";
                        getChartData(title, timeChart, intervalChart);
                        break;
                    case 3:
                        timeChart = "4";
                        intervalChart = "30d";
                        getChartData(title, timeChart, intervalChart);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // parseColor returns an ARGB color int, not a resource id, which is the form
                // setProgressBackgroundColorSchemeColor expects.
                int strResId = Color.parseColor("#FF151B31");
                binding.swipeLayout.setProgressBackgroundColorSchemeColor(strResId);
                binding.loader.getRoot().setVisibility(View.VISIBLE);
                // After a 2000 ms delay, stops the spinner, resets to page 1 and requests again;
                // because page-1 responses clear both lists, the refreshed rows replace the old
                // ones rather than being appended.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);
                        // call API here
                        binding.loader.getRoot().setVisibility(View.GONE);
                        page = 1;
                        isSwipe = true;
                        getHistoryData(title, "0", "0", String.valueOf(page), false, network_id);
                    }
                }, 2000);
            }
        });

        binding.nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once a page has come back empty, further scrolling requests nothing until a
                // refresh sets dataFound again.
                if (dataFound) {
                    // The bottom is reached when scrollY equals content height minus viewport
                    // height; e.g. content 3000 px in a 1200 px view fires only at exactly scrollY
                    // 1800.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        // The counter is advanced before the request, and the overlay shown here
                        // blocks taps until the response or error hides it.
                        page++;
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressView.getRoot().setVisibility(View.VISIBLE);
                        getHistoryData(title, "0", "0", String.valueOf(page), false, network_id);
                    }
                }
            }

        });

        // The response handler calls transactionAdapter, so the adapter created below must exist
        // by the time onResult runs.
        getHistoryData(title, "0", "0", String.valueOf(page), false, network_id);

        binding.transactionRV.setLayoutManager(Functions.layoutManager(TransactionDetail.this, "1", 0));
        // The adapter keeps the same list instance, so later clear and add calls on it, followed
        // by a notify, update the visible rows.
        transactionAdapter = new TransactionAdapter(TransactionDetail.this, TransactionDetail.this, transactionHistoryModelArrayList);
        binding.transactionRV.setAdapter(transactionAdapter);

        // The first chart uses the initial 12h pair, matching the tab selected by default.
        getChartData(title, timeChart, intervalChart);


    }

    /**
     * Requests one history page for coin and renders it. Every call in this class passes "0" for
     * to and from; page travels as a string and is parsed back in onResult, and progress is handed
     * straight to ApiCalls.
     */
    public void getHistoryData(String coin, String to, String from, String page, boolean progress, String network_id) {

        Log.d("transasLOggcoin", coin.toUpperCase());
        // Overrides the title set in dev on every page request.
        binding.toolbar.toolbarTitle.setText(coin.toUpperCase() + " " + getString(R.string.transactions));

        // With no rows loaded yet, the bottom progress bar and the blocking overlay are hidden
        // before the request starts.
        if (transactionHistoryModelArrayList.size() == 0) {
            binding.progressBar.setVisibility(View.GONE);
            binding.progressView.getRoot().setVisibility(View.GONE);
        }

        ApiCalls.transactionHistoryMainCallDetail(TransactionDetail.this, binding.getRoot(), coin.toUpperCase(Locale.ROOT), to, from, page, network_id, progress, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {

                Log.d("transasLOgg", response);
                binding.loader.getRoot().setVisibility(View.GONE);
                // Here page is the string parameter, not the field; page 1 empties both lists so a
                // first load or refresh starts clean, while later pages append.
                if (Integer.parseInt(page) == 1) {
                    transactionHistoryModelArrayList.clear();
                    tempTransactionHistoryModelArrayList.clear();
                    transactionAdapter.notifyDataSetChanged();
                }
                binding.progressBar.setVisibility(View.GONE);
                binding.progressView.getRoot().setVisibility(View.GONE);

                try {
                    String hiddenHash;
                    // Only status "200" is parsed; any other status shows the empty state but
                    // leaves the earlier rows in the list.
                    if (status.equals("200")) {

                        JSONObject jsonObject = new JSONObject(response);
                        // Expects rows at data.listing.data; if a key along that path is missing,
                        // JSONException is thrown and handled by the catch below.
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONObject("listing").getJSONArray("data");

                        // Reflects only this page, so an empty page stops further scroll paging
                        // even when earlier pages had rows.
                        if (jsonArray.length() > 0) {
                            dataFound = true;
                        } else {
                            dataFound = false;
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject object = jsonArray.getJSONObject(i);

                            // optString returns an empty string for missing keys, so the length
                            // checks below see 0 rather than null.
                            String id = object.optString("id");
                            String type = object.optString("type");
                            String type_text = object.optString("type_text");
                            String hash_send = object.optString("hash_send");
                            String created_date = object.optString("created_date");
                            String value = object.optString("value");
                            String value_coin = object.optString("value_coin");
                            String gas = object.optString("gas");
                            String gas_coin = object.optString("gas_coin");
                            String coin = object.optString("coin");
                            String symbol = object.optString("symbol");
                            String name = object.optString("name");
                            String image = object.optString("image");
                            String hash_view_url = object.optString("hash_view_url");
                            String txn_coin_text = object.optString("txn_coin_text");
                            String address_output = object.optString("address_output");
                            String address_input = object.optString("address_input");
                            String txn_type_text = object.optString("txn_type_text");
                            String status_color = object.optString("status_color");

                            Log.d("coinlenth", coin + "onResult: " + address_input.length());

                            // An input address of 30 or more characters is shortened to its first
                            // 8, "......" and its last 8 characters, e.g. a 42-character address
                            // becomes 22 characters; shorter ones are kept whole.
                            if (address_input.length() >= 30) {

                                int endIndex = 8;
                                sendHidden = address_input.substring(0, endIndex);
                                sendHidden = sendHidden + "......";
                                int startIndex = address_input.length() - 8;
                                sendHidden = sendHidden + address_input.substring(startIndex, address_input.length() + 0);
                            } else {
                                sendHidden = address_input;
                            }

                            // The output address uses the same 30-character threshold and the same
                            // 8 + "......" + 8 shape.
                            if (address_output.length() >= 30) {

                                int endIndex = 8;
                                receiveHidden = address_output.substring(0, endIndex);
                                receiveHidden = receiveHidden + "......";
                                int startIndex = address_output.length() - 8;
                                receiveHidden = receiveHidden + address_output.substring(startIndex, address_output.length() - 0);
                            } else {
                                receiveHidden = address_output;
                            }

                            // A hash of 6 or more characters becomes its first 5, "...." and its
                            // last 6 characters, e.g. 66 characters become 15; at exactly 6,
                            // "abcdef" becomes "abcde....abcdef".
                            if (hash_send.length() >= 6) {

                                int endIndex = 5;
                                hiddenHash = hash_send.substring(0, endIndex);
                                hiddenHash = hiddenHash + "....";
                                int startIndex = hash_send.length() - 6;
                                hiddenHash = hiddenHash + hash_send.substring(startIndex, hash_send.length() - 0);
                            } else {
                                hiddenHash = hash_send;
                            }

                            Log.d("nodwdgsdLOGG", hiddenHash);

                            // Each row keeps both the full and the shortened hash and addresses,
                            // so the summary screen can receive either form.
                            transactionHistoryModelArrayList.add(new TransactionHistoryModel(id, type, type_text, hash_send, created_date, value, value_coin, gas, gas_coin, coin,
                                    symbol, name, image, hiddenHash, hash_view_url, address_input, address_output, txn_coin_text, sendHidden, receiveHidden, status_color));

                            // A separate but equal object goes into the temp list; the adapter
                            // displays only the main list.
                            tempTransactionHistoryModelArrayList.add(new TransactionHistoryModel(id, type, type_text, hash_send, created_date, value, value_coin, gas, gas_coin, coin,
                                    symbol, name, image, hiddenHash, hash_view_url, address_input, address_output, txn_coin_text, sendHidden, receiveHidden, status_color));
                        }

                        // Checks the accumulated list rather than this page, so an empty later
                        // page keeps the earlier rows visible.
                        if (transactionHistoryModelArrayList.size() > 0) {
                            // Shown again after a failed page or refresh hid the list.
                            binding.transactionRV.setVisibility(View.VISIBLE);
                            binding.noItemLayout.getRoot().setVisibility(View.GONE);
                        } else {
                            dataFound = false;
                            binding.transactionRV.setVisibility(View.GONE);
                            binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        transactionAdapter.notifyDataSetChanged();
                        isAtBottom = true;
                    } else {

                        // A non-200 status hides the list but leaves dataFound unchanged, so
                        // reaching the bottom again requests the next page.
                        isAtBottom = false;
                        binding.transactionRV.setVisibility(View.GONE);
                        binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    // A parse failure stops paging and shows the empty state; rows already in the
                    // list stay there, hidden.
                    e.printStackTrace();
                    dataFound = false;
                    binding.transactionRV.setVisibility(View.GONE);
                    binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                // Hides all three progress indicators and shows the empty state; dataFound and
                // page keep their current values.
                binding.progressBar.setVisibility(View.GONE);
                binding.progressView.getRoot().setVisibility(View.GONE);
                binding.loader.getRoot().setVisibility(View.GONE);

                binding.transactionRV.setVisibility(View.GONE);
                binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A transaction is begun on every click but committed only in the send and receive
        // branches.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (view == binding.btnSend) {

            // Send and receive swap the main layout for the fragment container, so the fragment
            // takes the whole screen below the toolbar.
            binding.mainLayout.setVisibility(View.GONE);
            binding.fragmentContainer.setVisibility(View.VISIBLE);

            SendFragment fragment = new SendFragment();
            Bundle bundle = new Bundle();
            // Passes the "detailfrag" marker as the string "true", together with the network id
            // and the three urls that sending uses.
            bundle.putString("detailfrag", "true");
            bundle.putString("name", name);
            bundle.putString("address", address);
            bundle.putString("title", title);
            bundle.putString("image", image);
            bundle.putString("network_id", network_id);
            bundle.putString("badge", badge);
            bundle.putString("gasfeeurl", gasfeeurl);
            bundle.putString("transferurl", transferurl);
            bundle.putString("balanceurl", balanceurl);
            fragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fragmentContainer, fragment).commit();
        }

        if (view == binding.btnReceive) {

            binding.mainLayout.setVisibility(View.GONE);
            binding.fragmentContainer.setVisibility(View.VISIBLE);

            // Receive gets only the marker, name, address, title, image and badge; no network id
            // or urls are passed.
            ReceiveFragment fragment = new ReceiveFragment();
            Bundle bundle = new Bundle();
            bundle.putString("detailfrag", "true");
            bundle.putString("name", name);
            bundle.putString("address", address);
            bundle.putString("title", title);
            bundle.putString("image", image);
            bundle.putString("badge", badge);
            fragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fragmentContainer, fragment).commit();
        }

        if (view == binding.toolbar.hamburgerFrame) {
            // The back arrow in the toolbar closes this screen.
            finish();

        }

        if (view == binding.toolbar.searchFrame) {
            // Passes the coin under the key "coin" and the network id under "network_id".
            startActivity(new Intent(this, Transactions.class).putExtra("coin", title).putExtra("network_id", network_id));
        }
    }


    /**
     * Turns the chart into a static sparkline with touch, drag and zoom off, the x axis, right
     * axis and legend hidden and the left axis invisible, then loads the values through setData.
     * The progress argument is not read here.
     */
    public void chartData(LineChart chart, ArrayList<Entry> chartValues, boolean progress) {
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    chart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), chart.getXAxis());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Zero offsets let the line run from edge to edge with no room kept for labels.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(300);


        XAxis x = chart.getXAxis();
        x.setEnabled(false);

        YAxis y = chart.getAxisLeft();
        // The left axis stays enabled but has transparent text and line, so its minimum still
        // exists for the fill formatter in setData.
        y.setLabelCount(0, false);
        y.setTextColor(ContextCompat.getColor(context, R.color.transparent));
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawGridLines(false);
        y.setAxisLineColor(ContextCompat.getColor(context, R.color.transparent));

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);

        // Animates both axes over 2000 ms each time data is loaded.
        chart.animateXY(2000, 2000);

        // don't forget to refresh the drawing
        chart.invalidate();
        setData(context, chart, chartValues);
    }

    /**
     * On the first call, builds and styles a new data set; on later calls, such as after a tab
     * change, it only swaps the values of the first existing set and notifies the chart, so the
     * styling from the first call stays.
     */
    private void setData(Context context, LineChart chart, ArrayList<Entry> values) {
        Log.d("chartValuesLog", new Gson().toJson(values));
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setCircleColor(ContextCompat.getColor(context, R.color.graphColor));
            set1.setHighLightColor(ContextCompat.getColor(context, R.color.graphColor));
            set1.setColor(ContextCompat.getColor(context, R.color.graphColor));
            // The area below the line is filled with a gradient drawable in the graph color.
            set1.setFillDrawable(AppCompatResources.getDrawable(context, R.drawable.chart_gradient_drawable));
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill runs from the line down to the left axis minimum, so the gradient covers
            // the whole height under the plotted range.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            // Highlighting and per-point value labels are off, so only the line and its fill are
            // drawn.
            data.setHighlightEnabled(false);
            data.setDrawValues(false);

            // set data
            chart.setData(data);
        }
    }


    /**
     * Loads price points for coinName over the given duration and interval and plots them;
     * coinName is passed as given, while the history request uppercases it.
     */
    public void getChartData(String coinName, String duration, String interval) {


        // Uses the application context rather than the activity for the request.
        ApiCalls.getChartData(getApplicationContext(), coinName, duration, interval, false, new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String message) {
                Log.d("getLOGGCHART", result + "//");
                if (status.equals("200")) {
                    binding.lineChart.setVisibility(View.VISIBLE);
                    binding.noDataTv.setVisibility(View.GONE);
                    try {
                        JSONArray jsonArray = new JSONObject(result).getJSONArray("data");
                        ArrayList<Entry> values = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            // Each point is mapped into GraphDataResponse by Gson, then kept in
                            // graphList as well as plotted.
                            GraphDataResponse graphDataResponse = new Gson().fromJson(object.toString(), GraphDataResponse.class);
                            Log.d("datata", new Gson().toJson(graphDataResponse));
                            graphList.add(graphDataResponse);

                            // Rounds the USD open price to at most two decimals using US symbols,
                            // so the decimal point is always "." and Double.valueOf can parse it
                            // whatever the device locale; e.g. 1834.5678 becomes "1834.57", then
                            // 1834.57.
                            String string = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(graphDataResponse.getQuote().getUSD().getOpen());
                            double data = Double.valueOf(string);
                            Log.d("datata", data + "///");
                            // The x value is the array index, so points are evenly spaced whatever
                            // their timestamps are.
                            values.add(new Entry(i, (float) data));
                        }
                        // chartData is called once per response; any exception inside the loop
                        // skips it, and the chart keeps its previous data.
                        chartData(binding.lineChart, values, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 status replaces the chart with the no-data text; a later
                    // successful tab load shows the chart again.
                    binding.lineChart.setVisibility(View.GONE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }


    /**
     * position indexes the list the adapter is bound to, so it refers to the tapped row as long as
     * the list has not changed since the last notify.
     */
    @Override
    public void onItemClick(int position) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Starts the summary screen with the origin marker "maintransactions".
        Intent intent = new Intent(TransactionDetail.this, TransactionSummary.class);
        intent.putExtra("origin", "maintransactions");
        // "coinName" and "symbol" both carry the row's symbol, and "status" carries type_text.
        intent.putExtra("coinName", transactionHistoryModelArrayList.get(position).getSymbol());
        intent.putExtra("type", transactionHistoryModelArrayList.get(position).getType());
        intent.putExtra("sender", transactionHistoryModelArrayList.get(position).getAddress_input());
        intent.putExtra("receiver", transactionHistoryModelArrayList.get(position).getAddress_output());
        intent.putExtra("txntype", transactionHistoryModelArrayList.get(position).getTxn_coin_text());
        intent.putExtra("amount", transactionHistoryModelArrayList.get(position).getValue_coin());
        // "hash" carries the shortened hash and "hashfull" the full one; the addresses are sent
        // both in full and in their "hidden" shortened form.
        intent.putExtra("hash", transactionHistoryModelArrayList.get(position).getHiddenHash());
        intent.putExtra("hashurl", transactionHistoryModelArrayList.get(position).getHash_view_url());
        intent.putExtra("time", transactionHistoryModelArrayList.get(position).getCreated_date());
        intent.putExtra("status", transactionHistoryModelArrayList.get(position).getType_text());
        intent.putExtra("symbol", transactionHistoryModelArrayList.get(position).getSymbol());
        intent.putExtra("hashfull", transactionHistoryModelArrayList.get(position).getHash_send());
        intent.putExtra("hiddensender", transactionHistoryModelArrayList.get(position).getSendHidden());
        intent.putExtra("hiddenreceiver", transactionHistoryModelArrayList.get(position).getReceiveHidden());
        intent.putExtra("status_color", transactionHistoryModelArrayList.get(position).getStatus_color());

        startActivity(intent);
    }
}
