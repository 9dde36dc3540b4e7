/*
 * Starts MainActivity under Robolectric and checks that its bridge's web view is pointed at
 * localhost and that the bundled index page is present in the app assets.
 */
package com.lanvovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startOpensBridgeOnBundledWebApp() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    // AssetManager.open throws IOException when the asset is missing, so a missing page fails the
    // test before the null check runs.
    assertNotNull(activity.getAssets().open("public/index.html"));
  }
}
