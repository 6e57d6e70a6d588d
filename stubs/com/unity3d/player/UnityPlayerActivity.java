// A plain stand-in for the Unity player's activity: no engine runs here, so it only shows the
// full-window view that the game draws on, found by name in the app's resources as the player does.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.SurfaceView;

public class UnityPlayerActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Resources res = getResources();
    SurfaceView view = new SurfaceView(this);
    view.setId(res.getIdentifier("unitySurfaceView", "id", getPackageName()));
    view.setContentDescription(
        res.getString(res.getIdentifier("game_view_content_description", "string", getPackageName())));
    // Unity's activity sets its UnityPlayer as content; this sets only the SurfaceView.
    setContentView(view);
  }
}
