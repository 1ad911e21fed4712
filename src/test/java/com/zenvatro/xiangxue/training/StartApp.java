package com.zenvatro.xiangxue.training;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start (README): runs the app from its launcher against the stand-in server and shows the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start();
        File png = host.screenshot(new File("target/start.png"));
        System.out.println("Screen reached: " + host.top().getClass().getName());
        System.out.println("Texts shown: " + host.texts());
        System.out.println("Picture: " + png.getAbsolutePath());
        host.stop();
    }
}
