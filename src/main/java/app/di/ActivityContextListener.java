/*
 * Performs member injection of the main activity the first time its context becomes available,
 * through the activity's generated component.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velnedex.edm.music.MainActivity;

public class ActivityContextListener implements OnContextAvailableListener {
  public final HiltActivityBase activity;

  @Override
  public void onContextAvailable(Context context) {
    HiltActivityBase activity = this.activity;
    // The flag is set before injecting, so a repeated callback on the same activity does nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((ActivityInjector) activity.generatedComponent())
          .injectMainActivity((MainActivity) activity);
    }
  }

  public ActivityContextListener(HiltActivityBase activity) {
    this.activity = activity;
  }
}
