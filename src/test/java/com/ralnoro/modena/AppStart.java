package com.ralnoro.modena;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: runs the manifest's launcher activity in its host, Robolectric,
 * against the back-end stand-in, follows the screens the app opens while a user would wait, then
 * names the screen it reached and saves a picture of it as target/start.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = AppRun.launch();
        System.out.println("Back-end stand-in at " + AppRun.server().url());
        for (int quiet = 0; quiet < 5; quiet++) {
            AppRun.pass(1000);
            Thread.sleep(300);
            Intent next = AppRun.startedIfAny();
            if (next != null) {
                screen = AppRun.open(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next);
                quiet = 0;
            }
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + "; picture: " + png.getAbsolutePath());
    }
}
