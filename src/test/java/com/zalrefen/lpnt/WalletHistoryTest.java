/*
 * Robolectric tests drive one coin's history screen against a local ApiServer that each test
 * starts fresh and stops afterwards. The first test seeds twelve BTC receipts and opens the coin
 * from the home list. It then follows the list through paging by scroll events, through a refresh
 * that fails while the session is removed and one that succeeds once it is back, and into the
 * newest transaction's summary. The second test goes from the history to the filterable list and
 * applies a debit filter, and the third calls CoinTypeAdapter directly to see which header's coin
 * reaches its filter callback. The helpers read the views' private listeners by reflection and
 * call them in place of real scrolls and swipes.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.TransactionDetail;
import com.zalrefen.lpnt.activities.TransactionSummary;
import com.zalrefen.lpnt.activities.Transactions;
import com.zalrefen.lpnt.adapters.CoinTypeAdapter;
import com.zalrefen.lpnt.mModelClasses.CoinTypeModel;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** One coin's history: chart with period tabs, paged list, refresh, a transaction's detail. */
@RunWith(RobolectricTestRunner.class)
public class WalletHistoryTest {

    /**
     * The tests seed accounts and transactions through this server's state and read results back
     * from it.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Looks the field up on the given class itself, not on a subclass, so a renamed library field
     * makes getDeclaredField throw and fail the test at once.
     */
    private static Object listener(Object view, Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(view);
    }

    /** Scrolls the history to its bottom, where the next page is asked for. */
    private static void scrollToBottom(Activity screen) throws Exception {
        // The offset passed is the largest possible one, child height minus viewport height; a
        // 3000 px child in a 1920 px viewport gives 1080.
        NestedScrollView scroll = screen.findViewById(R.id.nestedSV);
        ((NestedScrollView.OnScrollChangeListener) listener(scroll, NestedScrollView.class, "mOnScrollChangeListener"))
                .onScrollChange(scroll, 0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight(), 0, 0);
    }

    private static int rows(Activity screen) {
        // Counts adapter items rather than laid-out children, so it works before the list has been
        // measured.
        return ((RecyclerView) screen.findViewById(R.id.transactionRV)).getAdapter().getItemCount();
    }

    /** Twelve BTC receipts, newest last. */
    private static void history(ApiServer server, String email) {
        // Receipts are added after the home screen has loaded, so only the history screen opened
        // later can fetch them.
        State st = server.state();
        State.Account a = st.account(email);
        for (int i = 1; i <= 12; i++) {
            // Amounts run from 0.001 to 0.012 as i / 1000.0, and the hash and sender both carry i
            // so that each row is distinct.
            st.addTx(a, "main", "BTC", "1", "Received", "1", i / 1000.0, 0, "hash" + i + "0000000000",
                    "bc1qsenderaddress000000000000000000000" + i, a.wallet("BTC").address);
        }
    }

    @Test
    public void aCoinsHistoryPagesRefreshesAndOpensATransaction() throws Exception {
        Dashboard home = WalletSteps.home(server, "history@lpnt.test");
        history(server, "history@lpnt.test");
        WalletSteps.row(home, "BTC").findViewById(R.id.mainLinear).performClick();
        Activity screen = AppHost.nextScreen();
        assertEquals(TransactionDetail.class, screen.getClass());
        // The first page holds ten of the twelve receipts.
        AppHost.waitFor(() -> rows(screen) == 10);
        LineChart chart = screen.findViewById(R.id.lineChart);
        // The chart's first data set is awaited with 12 entries, as many as the seeded receipts.
        AppHost.waitFor(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 12);
        TabLayout tabs = screen.findViewById(R.id.graphTabLayout);
        // Selecting the third period tab redraws the chart, which is then expected to hold 28
        // entries.
        tabs.getTabAt(2).select();
        AppHost.waitFor(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 28);

        scrollToBottom(screen);
        // The first scroll to the bottom loads the two remaining receipts: 10 + 2 = 12.
        AppHost.waitFor(() -> rows(screen) == 12);
        scrollToBottom(screen);
        // Idling the looper, sleeping for any background reply, and idling again gives a late page
        // time to land before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, rows(screen));
        scrollToBottom(screen); // past the empty page nothing more is asked
        assertEquals(12, rows(screen));

        // A later page that fails, then pull to refresh: the rows come back into view.
        String token = new Prefers(RuntimeEnvironment.getApplication()).getString(Prefers.ACCESS_TOKEN);
        // Dropping the token's session makes the server refuse the next requests; the id is kept
        // so the session can be restored at the same key.
        Integer id = server.state().sessions.remove(token);
        ((SwipeRefreshLayout.OnRefreshListener) listener(screen.findViewById(R.id.swipeLayout),
                SwipeRefreshLayout.class, "mListener")).onRefresh();
        // Moves the main looper's clock 2.1 s forward so that delayed work queued by the refresh
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        AppHost.waitFor(() -> screen.findViewById(R.id.transactionRV).getVisibility() == View.GONE);
        // With the session back, a 13th receipt of 0.5 BTC is added; it is the one the summary is
        // opened for below.
        server.state().sessions.put(token, id);
        server.state().addTx(server.state().account("history@lpnt.test"), "main", "BTC", "1", "Received", "1",
                0.5, 0, "hash13", "bc1qother", "bc1qme");
        ((SwipeRefreshLayout.OnRefreshListener) listener(screen.findViewById(R.id.swipeLayout),
                SwipeRefreshLayout.class, "mListener")).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // A successful refresh starts again from the first page, so ten rows show rather than
        // thirteen, and the list is visible again.
        AppHost.waitFor(() -> rows(screen) == 10
                && screen.findViewById(R.id.transactionRV).getVisibility() == View.VISIBLE);

        // The newest row's detail: amount, copy of the full hash, the explorer link.
        RecyclerView list = screen.findViewById(R.id.transactionRV);
        // The list is measured and laid out by hand so that rows exist as children; without this
        // getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The first row is the newest receipt, hash13, which the assertions that follow rely on.
        list.getChildAt(0).performClick();
        Activity summary = AppHost.nextScreen();
        assertEquals(TransactionSummary.class, summary.getClass());
        assertEquals("+ 0.5 BTC", WalletSteps.text(summary.getWindow().getDecorView(), R.id.tvAmount));
        summary.findViewById(R.id.hashcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hash13", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        summary.findViewById(R.id.openhashbrowser).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The explorer link is built from the server's base URL plus the hash.
        assertEquals(server.state().baseUrl + "explorer/tx/hash13", browser.getData().toString());
    }

    @Test
    public void theFilterIconOpensTheFilterableHistoryWhichFiltersDebits() throws Exception {
        Dashboard home = WalletSteps.home(server, "filter@lpnt.test");
        // Twelve receipts plus the Sent transaction below make the 13 rows awaited at the filter
        // screen.
        history(server, "filter@lpnt.test");
        State.Account a = server.state().account("filter@lpnt.test");
        server.state().addTx(a, "main", "BTC", "2", "Sent", "1", 0.001, 0.0001, "hashsent", a.wallet("BTC").address, "bc1qx");
        WalletSteps.row(home, "BTC").findViewById(R.id.mainLinear).performClick();
        Activity detail = AppHost.nextScreen();
        detail.findViewById(R.id.searchFrame).performClick();
        Activity filter = AppHost.nextScreen();
        assertEquals(Transactions.class, filter.getClass());
        RecyclerView list = filter.findViewById(R.id.transactionRecyclerView);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 13);

        // Opens the filter panel, then switches from Both to Debit before applying, so that only
        // the one Sent transaction is left.
        filter.findViewById(R.id.searchFrame).performClick();
        filter.findViewById(R.id.bothRadio).performClick();
        filter.findViewById(R.id.debitRadio).performClick();
        filter.findViewById(R.id.applyFilter).performClick();
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * Calls the adapter without any screen, so the check covers only which coin reaches the
     * callback.
     */
    @Test
    public void theCoinFilterTakesThePickedCoinInTheFirstHeaderWhateverIsDrawnAfter() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<CoinTypeModel> headers = new ArrayList<>();
        // a pick replaces the first header; a coin on a second network keeps its own
        headers.add(new CoinTypeModel("2", "ETH", "Ethereum", "", false, "2", "", ""));
        headers.add(new CoinTypeModel("4", "USDT", "Tether", "", false, "3", "BEP20", ""));
        // A one-element array lets the lambda store the coin it is handed.
        String[] filter = new String[1];
        CoinTypeAdapter adapter = new CoinTypeAdapter(context, headers, new ArrayList<>(), coin -> filter[0] = coin);
        ExpandableListView parent = new ExpandableListView(context);
        // Both group views are drawn in order; the result must still be ETH from header 0 after
        // header 1, a BEP20 token, has been drawn.
        adapter.getGroupView(0, false, null, parent);
        adapter.getGroupView(1, false, null, parent);
        assertEquals("ETH", filter[0]);
    }
}
