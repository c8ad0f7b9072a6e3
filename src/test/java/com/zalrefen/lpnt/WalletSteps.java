/*
 * Static helpers shared by the wallet tests. home must run first: it signs in, seeds balances and
 * a notification on the server, unlocks the app, and returns the Dashboard once its coin list has
 * rows. row, text and waitText then read that screen, with waiting done through AppHost.waitFor.
 */
package com.zalrefen.lpnt;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.server.ApiServer;

/** Steps the wallet tests share: a funded, signed-in account brought to the Dashboard, rows, texts. */
final class WalletSteps {

    /**
     * The private constructor keeps the class a holder of static steps only.
     */
    private WalletSteps() {
    }

    /** Signs in, funds 0.01 BTC, 1 ETH and 100 LPNT, unlocks with the PIN and waits for the coin rows. */
    static Dashboard home(ApiServer server, String email) throws Exception {
        AppHost.signedIn(server, email);
        // Balances and the notification are seeded before the app starts, so the first load
        // already sees them.
        server.state().credit(email, "BTC", 0.01);
        server.state().credit(email, "ETH", 1);
        server.state().credit(email, "LPNT", 100);
        server.state().notify(server.state().account(email), "Welcome", "Hello");
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        // The PIN screen comes up first after launch, and the Dashboard appears only once the PIN
        // is typed.
        AppHost.typePin(pin, "1234");
        Dashboard home = (Dashboard) AppHost.nextScreen();
        // Returns only once the list has an adapter with at least one item, so callers can look up
        // rows straight away.
        AppHost.waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return home;
    }

    /** The home row whose code label reads code. */
    static View row(Activity screen, String code) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        final View[] found = new View[1];
        AppHost.waitFor(() -> {
            // Measures and lays out on every attempt, so rows bound since the last try become
            // children to search.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // The scan does not stop at a match; when several rows carry the code, the last
                // one found is returned.
                if (code.equals(text(child, R.id.shortNameTV))) found[0] = child;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void waitText(View root, int id, String expected) throws InterruptedException {
        // The null check comes first because text would throw on a view that has not been inflated
        // yet.
        AppHost.waitFor(() -> root.findViewById(id) != null && expected.equals(text(root, id)));
    }
}
