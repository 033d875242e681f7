package com.melvoza.independence.jobs;

import com.lzy.okgo.OkGo;
import com.melvoza.independence.AppHost;
import com.melvoza.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TestRule;

/**
 * What the job test classes that share one stand-in server have in common: the server, started
 * for the class; a fresh start of the app holding no session of an earlier test; and each test's
 * requests answered before the next test starts.
 */
public abstract class ServerPerClass {

    @Rule
    public final TestRule settle = AppHost.settleRequests();

    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void noSession() {
        // Clears every cookie OkGo holds, so a session cookie set in one test can't carry into the
        // next.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
    }
}
