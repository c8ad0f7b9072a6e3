/*
 * Shows a wallet detail screen with a back-arrow toolbar, five period tabs, a pull-to-refresh
 * gesture and a line chart of fixed sample points. onCreate inflates the binding and then calls
 * dev(), which wires the toolbar, tabs, refresh and chart. Inside dev(), getEntries must run
 * before the LineDataSet is built, because the data set is made from the lineEntries list. The
 * line color comes from the "graphColor" intent extra.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.FragmentTransactionDetailBinding;

import java.util.ArrayList;

public class TransactionDetailActivity extends BaseActivity implements View.OnClickListener {
    FragmentTransactionDetailBinding binding;
    LineDataSet lineDataSet;
    LineData lineData;
    /**
     * Raw list of chart Entry points, rebuilt by getEntries(). It is null until getEntries() runs.
     */
    ArrayList lineEntries;
    /**
     * Color of the chart line, chosen in dev() from the intent extra or the gray fallback.
     */
    int graphColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before dev(), because every step in dev() reads views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_transaction_detail);
        dev();
    }

    private void dev() {
        // parentView is inherited from BaseActivity and is pointed at this screen's root view.
        parentView = binding.getRoot();
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.toolbarTitle.setText(getString(R.string.myWallet));
        binding.toolbar.searchIV.setVisibility(View.INVISIBLE);
        // onClick closes the screen only when the clicked view is this same hamburgerFrame
        // instance.
        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        // Graph color passed by the caller, gray by default
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "graphColor" extra yields the gray default, so graphColor is always a
            // resolved color.
            graphColor = intent.getIntExtra("graphColor", ContextCompat.getColor(this, R.color.gray));
        } else {
            graphColor = ContextCompat.getColor(this, R.color.gray);
        }

        //SETTING TABS
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("1D"));
        // Tabs are added in order, so positions 0 to 4 map to 1D, 1W, 1M, 1Y and ALL. No
        // tab-selection listener is attached here.
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("1W"));
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("1M"));
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("1Y"));
        binding.graphTabLayout.addTab(binding.graphTabLayout.newTab().setText("ALL"));

        //IMPLEMENTING PULL TO REFRESH SWIPE LAYOUT
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only toggles indicators: the loader appears now and, with the swipe
                // spinner, is hidden 2000 ms later.
                binding.loader.getRoot().setVisibility(View.VISIBLE);

                int SPLASH_DISPLAY_LENGTH = 2000;
                // The Handler is created inside onRefresh on the UI thread, so the Runnable also
                // runs there and may touch views.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);
                        binding.loader.getRoot().setVisibility(View.GONE);
                    }
                }, SPLASH_DISPLAY_LENGTH);
            }
        });

        //IMPLEMENTING LINE GRAPH
        getEntries();

        // This reads lineEntries, which getEntries() filled just above; the empty label leaves the
        // legend entry blank.
        lineDataSet = new LineDataSet(lineEntries, "");
        lineDataSet.disableDashedLine();
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.disableDashedLine();
        lineDataSet.setCircleRadius(1.0f);
        lineDataSet.setLineWidth(1.0f);
        lineDataSet.setDrawCircles(false);

        lineData = new LineData(lineDataSet);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setData(lineData);

        // The color is set on the same data set object the chart already holds, so it still
        // applies after setData.
        lineDataSet.setColor(graphColor);

    }

    /**
     * Replaces lineEntries with 26 sample points in non-decreasing x order; x = 25 appears twice,
     * with y = 6 and then y = 2.
     */
    private void getEntries() {
        lineEntries = new ArrayList();
        lineEntries.add(new Entry(2, 3));
        lineEntries.add(new Entry(3, 2));
        lineEntries.add(new Entry(4, 5));
        lineEntries.add(new Entry(5, 5));
        lineEntries.add(new Entry(8, 3));
        lineEntries.add(new Entry(9, 6));
        lineEntries.add(new Entry(11, 2));
        lineEntries.add(new Entry(16, 2));
        lineEntries.add(new Entry(17, 5));
        lineEntries.add(new Entry(21, 2));
        lineEntries.add(new Entry(25, 6));
        lineEntries.add(new Entry(25, 2));
        lineEntries.add(new Entry(27, 2));
        lineEntries.add(new Entry(30, 2));
        lineEntries.add(new Entry(35, 2));
        lineEntries.add(new Entry(38, 4));
        lineEntries.add(new Entry(40, 5));
        lineEntries.add(new Entry(45, 3));
        lineEntries.add(new Entry(48, 6));
        lineEntries.add(new Entry(50, 2));
        lineEntries.add(new Entry(55, 2));
        lineEntries.add(new Entry(60, 5));
        lineEntries.add(new Entry(65, 2));
        lineEntries.add(new Entry(70, 6));
        lineEntries.add(new Entry(78, 2));
        lineEntries.add(new Entry(80, 2));
    }


    @Override
    public void onClick(View v) {
        // Views are compared by identity, so only the toolbar frame finishes the activity.
        if (v == binding.toolbar.hamburgerFrame) {
            finish();
        }
    }
}
