package referenceProject.manRobu.illinoisEqu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import crypto.StringDecoder;

/** Keeps track of the battery level of the device. */
class BatteryLevelReceiver extends BroadcastReceiver {
  public float level = 0;

  /**
   * Updates our battery level from the received intent.
   */
  public void updateLevel(Intent intent) {
    if (intent == null) {
      return;
    }
    int rawValue = intent.getIntExtra(StringDecoder.decodeStringByteMid(new byte[]{}, (byte) -11, new byte[]{}), 0);
    float maxValue = intent.getIntExtra(StringDecoder.decodeStringByteFirst((byte) -11, new byte[]{}, new byte[]{}), 1);
    float temp = (rawValue * 1.0f) / maxValue;
    level = Math.min(Math.max(temp, 0), 1);
  }

  @Override
  public void onReceive(Context unused, Intent intent) {
    updateLevel(intent);
  }
}
