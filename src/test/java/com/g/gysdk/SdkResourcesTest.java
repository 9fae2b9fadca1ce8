/*
 * Robolectric tests for the SDK's resources. Each login layout must inflate and contain its
 * expected views. The GIF view style and both loading animations must load.
 */
package com.g.gysdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginScreensInflateWithTheirViews() {
        // Each row starts with a layout id, followed by the ids that must be found in it; the
        // progress dialog row holds only its layout, so it is just inflated.
        int[][] screens = {
            {R.layout.gy_activity_e_login, R.id.gy_e_login_bg_layout, R.id.gy_e_login_main_layout, R.id.gy_e_login_fr_nav,
                R.id.gy_e_login_logo, R.id.gy_e_login_number_tv, R.id.gy_e_login_brand, R.id.gy_e_login_param_tv,
                R.id.gy_e_login_switch_tv, R.id.gy_e_login_privacy_ll, R.id.gy_e_login_check, R.id.gy_e_login_submit_layout,
                R.id.gy_e_login_submit_tv, R.id.gy_e_login_submit_iv, R.id.gy_e_login_submit_gif, R.id.gy_e_login_animate_surface_view},
            {R.layout.gy_activity_e_login_web, R.id.gy_e_login_web_bg_layout, R.id.gy_e_login_web},
            {R.layout.gy_e_login_nav, R.id.gy_e_login_nav_layout, R.id.gy_e_login_nav_back, R.id.gy_e_login_nav_title},
            {R.layout.gy_progress_dialog},
        };
        for (int[] screen : screens) {
            // findViewById searches the root and all its descendants, so a nested id still counts.
            View root = LayoutInflater.from(app).inflate(screen[0], null);
            for (int i = 1; i < screen.length; i++) assertNotNull(root.findViewById(screen[i]));
        }
    }

    @Test
    public void gifViewStyleAndLoadingAnimsLoad() {
        TypedArray gif = app.obtainStyledAttributes(R.style.gtWidget_GifView, R.styleable.gtGifView);
        // The default is true, so this passes only when the style itself sets gtPaused to false;
        // the index is gtPaused's position within gtGifView.
        assertFalse(gif.getBoolean(R.styleable.gtGifView_gtPaused, true));
        // An id that cannot be loaded makes loadAnimation throw, which fails the test before the
        // null check.
        assertNotNull(AnimationUtils.loadAnimation(app, R.anim.gy_anim_loading));
        assertNotNull(AnimationUtils.loadAnimation(app, R.anim.umcsdk_anim_loading));
    }
}
