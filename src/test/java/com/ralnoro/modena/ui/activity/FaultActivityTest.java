/*
 * Fills in and sends the fault report form against the test server, then checks what arrives
 * there. The form is reached from the home screen once a location reading is handed to the
 * location screen. Photos are real PNG files written to the public Pictures directory and chosen
 * by answering the photo chooser's intent. The sending test also registers a listener with
 * EventManager to see which events the report posts, and reads the uploaded images back by URL to
 * tell them apart by width.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.amap.api.location.AMapLocation;
import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.data.bean.PostEvent;
import com.ralnoro.modena.data.bean.Report;
import com.ralnoro.modena.utils.EventManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaultActivityTest {

    /** Gets the app's events as another screen would. */
    public static class Events {
        /**
         * Holds each event's what value in arrival order, so a test can check both the count and
         * the values.
         */
        final List<Integer> seen = new ArrayList<>();

        /**
         * Receives PostEvent objects once the instance is registered with EventManager.
         */
        public void onEventMainThread(PostEvent event) {
            seen.add(event.what);
        }
    }

    /** Photos are decoded as the README's start draws the screens: natively. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoPhotosFromTheCloseSlotReachTheServerEachUnderTheSlotThatShowsIt() throws Exception {
        // The two photos differ in width, 60 and 40, so each upload can be matched to its file.
        File close = photo("close.png", 60, 40);
        File far = photo("far.png", 40, 60);
        FaultActivity fault = fromHome();
        Events events = new Events();
        EventManager.register(events);
        // Both files are picked through the close slot in one choice, and the form spreads them
        // over the two slots, as the checks below show.
        pick(fault, R.id.iv_falut_close, close, far);
        AppRun.type(fault, R.id.edit_fault_address, "地铁站B口");
        AppRun.type(fault, R.id.edit_fault_summary, "车铃坏了");
        AppRun.type(fault, R.id.edit_fault_bikenumber, "100003");
        AppRun.click(fault, R.id.lin_fault_report);
        AppRun.waitFor("the report to be sent", fault::isFinishing);

        assertEquals("故障上报成功", ShadowToast.getTextOfLatestToast());
        // Exactly one event was posted, and its what is 102.
        assertEquals(Arrays.asList(102), events.seen);
        Report report = AppRun.server().reports().get(0);
        assertEquals("100003", report.number);
        assertEquals("车铃坏了", report.summary);
        // the far slot shows the second photo (40 wide), the close slot the first (60 wide)
        assertEquals(40, image(report.file1).getWidth());
        assertEquals(60, image(report.file2).getWidth());
    }

    @Test
    public void missingFieldsAndASinglePhotoAreRefused() throws Exception {
        FaultActivity fault = fromHome();
        // The address check comes first: with nothing filled in, its message is the one shown.
        AppRun.click(fault, R.id.lin_fault_report);
        assertEquals("请填写故障地址", ShadowToast.getTextOfLatestToast());
        AppRun.type(fault, R.id.edit_fault_address, "地铁站B口");
        AppRun.type(fault, R.id.edit_fault_summary, "车铃坏了");
        AppRun.type(fault, R.id.edit_fault_bikenumber, "100003");
        // Only one photo goes in, into the far slot, and every text field is filled, so the photo
        // rule is the only one left to fail.
        pick(fault, R.id.iv_falut_far, photo("far.png", 40, 60));
        AppRun.click(fault, R.id.lin_fault_report);
        assertEquals("请上传两张照片", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.server().reports().isEmpty());
    }

    /** From the home page's fault button, with a location fix, to the report form. */
    private static FaultActivity fromHome() {
        AppRun.click(AppRun.home("13900000014"), R.id.iv_fault_report);
        // The location is handed straight to the location screen's listener, and the form opens
        // after it.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setAddress("上海市黄浦区人民大道");
        AppRun.opened(FaultLocationActivity.class).onLocationChanged(fix);
        return AppRun.opened(FaultActivity.class);
    }

    /** Taps a photo slot and answers the chooser as the user would, with these files. */
    static void pick(Activity screen, int slot, File... photos) {
        // Granted before the tap; nextStarted below then expects the chooser to have been started.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRun.click(screen, slot);
        Intent chooser = AppRun.nextStarted();
        ArrayList<String> paths = new ArrayList<>();
        for (File photo : photos) {
            paths.add(photo.getAbsolutePath());
        }
        // The result carries absolute paths under PhotoPicker's selected-photos key, in the order
        // the files were given.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
    }

    static File photo(String name, int width, int height) throws Exception {
        // The public Pictures directory may not exist yet in the test file system, so it is
        // created first. A file of the same name is overwritten.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        // The image is built with java.awt in the test JVM, all black, at the size given; the
        // avatar test reuses this helper.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    static BufferedImage image(String url) throws Exception {
        // The report's file fields hold URLs, so the uploads are read straight from the server.
        return ImageIO.read(new URL(url));
    }
}
