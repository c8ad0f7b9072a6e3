/*
 * Binds a list of wallet coin entries to swipeable RecyclerView rows. Each row shows the coin's
 * name, code, badge and price, its balances (masked when the hidden-balances preference is "1"),
 * and a small line chart. Tapping a row opens TransactionDetail with the entry's fields as extras.
 * The swipe-revealed send, receive and swap buttons pass the same fields to the
 * SwipeItemsInterface callback. Each bind requests chart data through ApiCalls.getChartData and
 * turns each element's USD open quote into one chart point; chartData then styles the chart and
 * calls setData, which either refills the chart's existing dataset or creates a new filled one.
 */
package com.zalrefen.lpnt.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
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
import com.google.gson.Gson;
import com.zalrefen.lpnt.Interfaces.SwipeItemsInterface;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.TransactionDetail;
import com.zalrefen.lpnt.mModelClasses.GraphDataResponse;
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.Holder> {
    Context context;
    SwipeItemsInterface swipeItemsInterface;
    ArrayList<WalletAddressList> childItemList;
    /**
     * One list shared by every row; it is cleared at the start of each successful chart response,
     * so it holds only the points of whichever response was parsed most recently.
     */
    ArrayList<GraphDataResponse> graphList=new ArrayList<>();
    Prefers prefers;
    SharedPreferences sp;
    LineData lineData;
    LineDataSet lineDataSet;
    ArrayList lineEntries;
    // view binder helper includes the logic to persist the state when the activity or fragment is recreated
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    public HomeItemAdapter(Context context, ArrayList<WalletAddressList> childItemList,  SwipeItemsInterface swipeItemsInterface) {
        this.context = context;
        this.swipeItemsInterface = swipeItemsInterface;
        this.childItemList = childItemList;
        prefers = new Prefers(context);
        // A separate preferences file from the one Prefers wraps; here it only stores the
        // "showDashHintNew" flag, which defaults to true so the swipe hint keeps running until the
        // delayed close callback writes false.
        sp = context.getSharedPreferences("NONE_CLEAR_SP", Context.MODE_PRIVATE);

        // With this set, opening one row's SwipeRevealLayout closes any other row that is
        // currently open.
        viewBinderHelper.setOpenOnlyOne(true);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Holders are recycled, so the chart placeholder and price are reset before this bind's
        // data and the asynchronous chart response arrive; the "0" is overwritten by the real
        // price a few lines below.
        holder.lineChart.setNoDataText("");
        holder.currentPrice.setText("0");

        // briefly open and close the first row once to hint at the swipe actions
        if(sp.getBoolean("showDashHintNew",true) && position == 0){
            // The open runs after 1000 ms and the close after 3000 ms, leaving the actions
            // revealed for about two seconds. The flag is cleared only inside the close callback,
            // so if the first row is bound again before that callback runs, the hint is scheduled
            // again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.srLayout.open(true);
                }
            },1000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.srLayout.close(true);
                    sp.edit().putBoolean("showDashHintNew",false).apply();
                }
            },3000);
        }

        // A case-insensitive match on the code "lpnt" uses the bundled drawable; every other code
        // loads the item's image value through Functions.loadImageCall.
        if(childItemList.get(position).getCode().equalsIgnoreCase("lpnt")) {
            holder.coinIV.setImageResource(R.drawable.lpnt);
        }else{
            Functions.loadImageCall(context,childItemList.get(holder.getAbsoluteAdapterPosition()).getImage(),holder.coinIV);
        }
        // Binding by item id makes the open or closed swipe state follow the data item rather than
        // the recycled view.
        viewBinderHelper.bind(holder.srLayout, childItemList.get(position).getId());
        holder.coinFullNameTV.setText(childItemList.get(position).getName());
        holder.shortNameTV.setText(childItemList.get(position).getCode().toUpperCase());
        // The badge is shown upper-cased, and an empty badge hides the view entirely so no blank
        // label takes up space in the row.
        holder.badgeTv.setText(childItemList.get(position).getBadge().toUpperCase());

        if(childItemList.get(position).getBadge().equalsIgnoreCase("")){
            holder.badgeTv.setVisibility(View.GONE);
        }else {
            holder.badgeTv.setVisibility(View.VISIBLE);
        }

        holder.currentPrice.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " +
                childItemList.get(position).getCurrent_price());

        // Only the exact string "1" masks the amounts with asterisks; any other stored value shows
        // the coin balance and the local value prefixed by the stored currency symbol.
        if(prefers.getString(Prefers.HIDDENBALANCES).equals("1")){
            holder.localAmountTV.setText("$" + " ***");
            holder.coinAmountTV.setText("***");
        }else {
            holder.coinAmountTV.setText(childItemList.get(position).getBalance_coin());
            holder.localAmountTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " +
                    childItemList.get(position).getBalance_value());
        }

        // The symbol is read back from the upper-cased code just displayed, so code "btc" gives
        // "BTC". It is stored as the chart's tag so the asynchronous response can check that this
        // holder still shows the same coin.
        String symbol = holder.shortNameTV.getText().toString().trim();
        holder.lineChart.setTag(symbol);

        // The click handlers read holder.getAbsoluteAdapterPosition() when the click happens
        // instead of capturing position, so they use the item bound at that moment even after list
        // changes shift positions.
        holder.mainLinear.setOnClickListener(view -> {
            Intent intent = new Intent(context, TransactionDetail.class);
            intent.putExtra("currentprice",childItemList.get(holder.getAbsoluteAdapterPosition()).getCurrent_price());
            intent.putExtra("balance",childItemList.get(holder.getAbsoluteAdapterPosition()).getBalance_coin());
            intent.putExtra("currency",childItemList.get(holder.getAbsoluteAdapterPosition()).getBalance_value());
            intent.putExtra("title",childItemList.get(holder.getAbsoluteAdapterPosition()).getCode());
            intent.putExtra("image",childItemList.get(holder.getAbsoluteAdapterPosition()).getImage());
            intent.putExtra("address",childItemList.get(holder.getAbsoluteAdapterPosition()).getAddress());
            intent.putExtra("name",childItemList.get(holder.getAbsoluteAdapterPosition()).getName());
            intent.putExtra("network_id",childItemList.get(holder.getAbsoluteAdapterPosition()).getNetwork_id());
            intent.putExtra("badge",childItemList.get(holder.getAbsoluteAdapterPosition()).getBadge());
            intent.putExtra("gasfeeurl",childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_gasFee());
            intent.putExtra("transferurl",childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_transfer());
            intent.putExtra("balanceurl",childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_balance());
            context.startActivity(intent);
        });

        // Send, receive and swap each pass the same nine fields in the same order; nothing happens
        // when the adapter was built without a callback.
        holder.sendLinear.setOnClickListener(view -> {
            if (swipeItemsInterface != null) {
                swipeItemsInterface.onClickSend(childItemList.get(holder.getAbsoluteAdapterPosition()).getName(), childItemList.get(holder.getAbsoluteAdapterPosition()).getCode(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getAddress(), childItemList.get(holder.getAbsoluteAdapterPosition()).getImage(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getNetwork_id(), childItemList.get(holder.getAbsoluteAdapterPosition()).getBadge(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_gasFee(), childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_transfer(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_balance());
            }
        });

        holder.receiveLinear.setOnClickListener(view -> {
            if (swipeItemsInterface != null) {
                swipeItemsInterface.onClickReceive(childItemList.get(holder.getAbsoluteAdapterPosition()).getName(), childItemList.get(holder.getAbsoluteAdapterPosition()).getCode(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getAddress(), childItemList.get(holder.getAbsoluteAdapterPosition()).getImage(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getNetwork_id(), childItemList.get(holder.getAbsoluteAdapterPosition()).getBadge(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_gasFee(), childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_transfer(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_balance());
            }
        });

        holder.swapLinear.setOnClickListener(view -> {
            if (swipeItemsInterface != null) {
                swipeItemsInterface.onClickSwap(childItemList.get(holder.getAbsoluteAdapterPosition()).getName(), childItemList.get(holder.getAbsoluteAdapterPosition()).getCode(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getAddress(), childItemList.get(holder.getAbsoluteAdapterPosition()).getImage(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getNetwork_id(), childItemList.get(holder.getAbsoluteAdapterPosition()).getBadge(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_gasFee(), childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_transfer(),
                        childItemList.get(holder.getAbsoluteAdapterPosition()).getUrl_balance());
            }
        });

        // This request fires on every bind, so rows that scroll back into view fetch their chart
        // data again.
        ApiCalls.getChartData(context,symbol, "2", "1d", false, new VolleyResponse() {
            @Override
            public void onResult(String result, String responseCode, String msg) {
                Log.d("getLOGGCHART", result + "//");
                // This guards recycled holders. For example, a holder shows BTC and sends its
                // request, the user scrolls, and the holder is rebound to ETH with tag "ETH". When
                // the BTC response returns, the tag no longer matches, so the response is dropped
                // instead of drawing BTC data on the ETH row.
                if (!symbol.equals(holder.lineChart.getTag())) return;
                // Any response code other than "200" hides the chart; onError is empty, so on a
                // failed request the chart stays as it was.
                if(responseCode.equals("200")){
                    holder.lineChart.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        ArrayList<Entry> graphData = new ArrayList<>();
                        graphList.clear();
                        // The array index i becomes the x value, so points are spaced evenly by
                        // their order in the response rather than by time.
                        for(int i = 0; i < jsonArray.length(); i++){

                             JSONObject object = jsonArray.getJSONObject(i);
                             GraphDataResponse response = new Gson().fromJson(object.toString(), GraphDataResponse.class);
                            Log.d("datata", new Gson().toJson(response) + "");
                            graphList.add(response);
                             // The open price is rounded to at most two decimals using Locale.US
                             // symbols, so the separator is a dot that Double.valueOf can parse.
                             // For example, 1234.5678 becomes "1234.57" and then 1234.57, while
                             // 0.0042 becomes "0".
                             double value = Double.valueOf(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(response.getQuote().getUSD().getOpen()));
                             Log.d("datata", value + "///");
                             graphData.add(new Entry(i, (float)value));
                        }
                        // If any element fails to parse, the catch below skips this call, so the
                        // chart keeps whatever it showed before.
                        chartData(holder.lineChart, graphData, true);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }else{
                    holder.lineChart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return childItemList != null?childItemList.size():0;
    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only sets their content.
     */
    @SuppressLint("SetTextI18n")
    public class Holder extends RecyclerView.ViewHolder {


        LinearLayout mainLinear, receiveLinear, swapLinear, sendLinear;
        TextView coinFullNameTV, shortNameTV,badgeTv, walletAddressTV,currentPrice, coinAmountTV, localAmountTV;
        ImageView coinIV;
        SwipeRevealLayout srLayout;
        LineChart lineChart;


        public Holder(@NonNull View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            currentPrice = itemView.findViewById(R.id.currentPrice);
            coinIV = itemView.findViewById(R.id.image);
            mainLinear = itemView.findViewById(R.id.mainLinear);
            coinFullNameTV = itemView.findViewById(R.id.coinFullNameTV);
            shortNameTV = itemView.findViewById(R.id.shortNameTV);
            badgeTv = itemView.findViewById(R.id.badgeTv);
            walletAddressTV = itemView.findViewById(R.id.walletAddressTV);
            coinAmountTV = itemView.findViewById(R.id.coinAmountTV);
            localAmountTV = itemView.findViewById(R.id.localAmountTV);
            receiveLinear = itemView.findViewById(R.id.receiveLinear);
            swapLinear = itemView.findViewById(R.id.swapLinear);
            sendLinear = itemView.findViewById(R.id.sendLinear);
            srLayout = itemView.findViewById(R.id.srLayout);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void getEntries(LineChart chart) {

        ArrayList entries = new ArrayList<>();
        entries.add(new Entry(0, 0));
        entries.add(new Entry(2, 4));
        entries.add(new Entry(3, 5));
        entries.add(new Entry(5, 6));
        entries.add(new Entry(8, 4));
        entries.add(new Entry(12, 5));
        entries.add(new Entry(14, 5));
        entries.add(new Entry(20, 11));
        entries.add(new Entry(24, 6));
        entries.add(new Entry(26, 6));
        entries.add(new Entry(28, 7));
        entries.add(new Entry(30, 3));
        entries.add(new Entry(32, 10));
        entries.add(new Entry(34, 4));
        entries.add(new Entry(36, 5));
        entries.add(new Entry(39, 6));
        entries.add(new Entry(41, 4));
        entries.add(new Entry(45, 5));
        entries.add(new Entry(47, 5));
        entries.add(new Entry(50, 11));
        entries.add(new Entry(60, 6));
        entries.add(new Entry(66, 6));
        entries.add(new Entry(68, 7));
        entries.add(new Entry(72, 3));

    }

    /**
     * Configures the chart as a bare sparkline before handing the entries to setData. It turns off
     * the description, touch, dragging, scaling, the x axis, the right axis and the legend, and
     * hides the left axis by making its labels and line transparent.
     */
    public void chartData(LineChart mChart, ArrayList<Entry> entries, boolean setdata) {

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    String dateTime = mChart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), mChart.getXAxis());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // Zero offsets let the plotted line fill the whole view with no padding reserved for axes.
        mChart.setViewPortOffsets(0, 0, 0, 0);

        // no description text
        mChart.getDescription().setEnabled(false);
        // disable touch gestures
        mChart.setTouchEnabled(false);
        // disable scaling and dragging
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setMaxHighlightDistance(300);
        XAxis x = mChart.getXAxis();
        x.setEnabled(false);
        YAxis y = mChart.getAxisLeft();
        // The left axis stays enabled but draws no grid and transparent labels and line; its
        // minimum is still computed, and the fill formatter in setData reads it.
        y.setLabelCount(0, false);
        y.setTextColor(ContextCompat.getColor(context, R.color.transparent));
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawGridLines(false);
        y.setAxisLineColor(ContextCompat.getColor(context, R.color.transparent));//hides the left axis line
        mChart.getAxisRight().setEnabled(false);
        //Legend//
        Legend L = mChart.getLegend();
        L.setEnabled(false);

        // animate calls invalidate()...
        mChart.animateXY(2000, 2000);
        mChart.invalidate();

        // The entries are applied after the styling, so a recycled chart keeps its styling and
        // only its values change.
        setData(context, mChart, entries);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setData(Context context, LineChart chart, ArrayList<Entry> entries) {

        Log.d("chartValuesLog", new Gson().toJson(entries));
        // If the chart already holds a dataset, for example from an earlier bind of this holder,
        // its values are replaced in place. Both the data and the chart are notified so the axis
        // bounds are recomputed for the new values; otherwise a new styled dataset is built.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(entries);

            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet lineDataSet = new LineDataSet(entries, "DataSet 1");
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setCubicIntensity(0.2f);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(2f);
            lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.graphColor));
            lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.graphColor));
            lineDataSet.setColor(ContextCompat.getColor(context, R.color.graphColor));
            // The area under the line is filled with the gradient drawable instead of a flat
            // color.
            lineDataSet.setFillDrawable( AppCompatResources.getDrawable(context, R.drawable.chart_gradient_drawable));
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            // The fill is anchored at the left axis minimum rather than at y = 0. With values
            // between 1200 and 1300, this shades only the band beneath the line instead of filling
            // down from zero.
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // create a data object with the data sets
            LineData lineData = new LineData(lineDataSet);
            // Turns off highlighting and per-point value labels, so only the line and its fill are
            // drawn.
            lineData.setHighlightEnabled(false);
            lineData.setDrawValues(false);
            // set data
            chart.setData(lineData);
        }
    }


}
