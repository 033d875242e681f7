/*
 * Checks that a fresh start against the seeded server reaches the home tab's list. The test waits
 * for "刷新完成", saves a screenshot and scrolls every list one screen down. It then looks for a
 * seeded job title among the texts gathered before and after the scroll.
 */
package com.melvoza.independence;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host: the stand-in server, then MainActivity pointed at it. It prints the
 * texts on the screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Rule
    public final TestRule settle = AppHost.settleRequests();

    /**
     * One server serves the whole class: it starts before the first test and stops after the last.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.server.stop();
    }

    @Test
    public void startsOnTheHomeTabWithTheServersJobs() throws Exception {
        final MainActivity main = AppHost.startApp();
        AppHost.waitFor(() -> AppHost.texts(main).contains("刷新完成"));
        List<String> texts = AppHost.texts(main);
        AppHost.screenshot(main, new File("target/start.png"));
        AppHost.scroll(main.getWindow().getDecorView());
        // The texts from before the scroll are kept, because rows that scroll out of view can
        // leave the tree.
        texts.addAll(AppHost.texts(main));
        System.out.println("On the screen: " + texts);
        assertTrue(texts.toString(), texts.contains("火锅店传菜员"));
    }
}
