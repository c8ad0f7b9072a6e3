package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.SettingsProfileTest.click;
import static com.zalrefen.lpnt.SettingsProfileTest.dashboard;
import static com.zalrefen.lpnt.SettingsProfileTest.next;
import static com.zalrefen.lpnt.SettingsProfileTest.settings;
import static com.zalrefen.lpnt.SettingsProfileTest.shows;
import static com.zalrefen.lpnt.SettingsProfileTest.text;
import static com.zalrefen.lpnt.SettingsSecurityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalrefen.lpnt.activities.CustomerSupportActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile rows that leave the account as it is: support form, web pages, refer, rate, copy the address. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSupportFormIsSentAndAcknowledged() throws Exception {
        Activity settings = settings(dashboard(server, "help@lpnt.test"));
        click(settings, "customerSupportLinear");
        Activity support = next();
        assertEquals(CustomerSupportActivity.class, support.getClass());
        type(support, "editText1", "Missing deposit");
        type(support, "editText2", "help@lpnt");
        type(support, "editText3", "My ETH deposit has not arrived.");
        click(support, "sendButton");
        AppHost.waitFor(() -> shows(support.getWindow().getDecorView(), "Please enter valid email address"));

        type(support, "editText2", "help@lpnt.test");
        click(support, "sendButton");
        AppHost.waitFor(() -> !server.state().support.isEmpty() && text(support, "statusMsgTV").startsWith("Thank you"));
        State.SupportTicket ticket = server.state().support.get(0);
        assertEquals("Missing deposit", ticket.subject);
        assertEquals("help@lpnt.test", ticket.email);
        assertEquals("My ETH deposit has not arrived.", ticket.message);
        assertTrue(text(support, "statusMsgTV").contains("#" + ticket.id));
    }
}
