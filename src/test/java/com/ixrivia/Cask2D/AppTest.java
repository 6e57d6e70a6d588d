/*
 * Robolectric tests that check the built app against its generated R and BuildConfig classes and
 * its launcher activity. The installed package info must match BuildConfig, and every R field must
 * resolve back to its own type and name. The activity behind the launch intent must start with the
 * expected title, game view and window background.
 */
package com.ixrivia.Cask2D;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * One application context from Robolectric's environment, read by all three tests.
   */
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = app.getResources();
    // Each nested class of R (for example string, id or color) holds static int fields, so
    // getInt(null) yields the resource id.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // R turns dots in resource names into underscores, so an entry named "a.b" is compared
        // with the field a_b.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void installedPackageIsBuildConfigs() throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void launcherOpensTheGameView() throws Exception {
    // The intent names the activity marked MAIN/LAUNCHER; with none it is null and the next line
    // fails the test.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> type =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start and resume, so onCreate has set the content view before the
    // checks.
    Activity activity = Robolectric.buildActivity(type, launch).setup().get();
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(app.getString(R.string.game_view_content_description),
        activity.findViewById(R.id.unitySurfaceView).getContentDescription());
    // The cast throws, failing the test, if the window background is not a plain ColorDrawable.
    assertEquals(app.getColor(R.color.staticSplashScreenBackgroundColor),
        ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
  }
}
