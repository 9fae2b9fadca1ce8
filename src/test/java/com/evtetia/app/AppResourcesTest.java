/*
 * Robolectric tests that check the app's manifest and resources against its generated BuildConfig
 * and R classes. The manifest's package, version, label, icon, theme and permissions are compared
 * with those constants. Every id of both R classes must resolve to the type and name of its field.
 * Each test reads through the same Application that Robolectric supplies.
 */
package com.evtetia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buildInfoMatchesBuildConfig() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }

    @Test
    public void appIdentityComesFromItsResources() throws Exception {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = app.getApplicationInfo();
        // The label is loaded through the PackageManager, so this passes only when the manifest
        // label resolves to the app_name string.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(pm));
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.style.DCloudActivityTheme, info.theme);
        // containsAll lets the manifest request more permissions than these two without failing.
        assertTrue(List.of(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .containsAll(List.of("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")));
        assertFalse(app.getString(R.string.dcloud_permission_read_phone_state_message).isEmpty());
        assertFalse(app.getString(R.string.dcloud_permission_write_external_storage_message).isEmpty());
        int[] translucent = {android.R.attr.windowIsTranslucent};
        // The default is false, so a theme that leaves windowIsTranslucent unset fails here just
        // as one that sets it false.
        assertTrue(app.obtainStyledAttributes(R.style.DCloudTranslucentTheme, translucent).getBoolean(0, false));
    }

    @Test
    public void everyIdOfRResolvesToItsTypeAndName() throws Exception {
        Resources resources = app.getResources();
        for (Class<?> r : List.of(R.class, com.g.gysdk.R.class)) {
            for (Class<?> type : r.getClasses()) {
                // Styleable is skipped because its fields include int arrays; those arrays are
                // checked one by one below.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getFields()) {
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(field.getInt(null)));
                    // Resource entry names may hold dots that R field names turn into underscores:
                    // entry gtWidget.GifView becomes field gtWidget_GifView.
                    assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)).replace('.', '_'));
                }
            }
        }
        // Array order matters, since a styleable index such as gtGifView_gtPaused is a position in
        // this array.
        assertArrayEquals(new int[] {com.g.gysdk.R.attr.gtGif, com.g.gysdk.R.attr.gtPaused}, com.g.gysdk.R.styleable.gtGifView);
        assertArrayEquals(new int[] {com.g.gysdk.R.attr.gtGifViewStyle}, com.g.gysdk.R.styleable.gtCustomTheme);
    }
}
