// Stand-in for the device's IR emitter (android.hardware.ConsumerIrManager and its system
// service; Robolectric has neither): a Robolectric shadow whose manager reports an emitter (a
// test may set "no emitter") and records each transmit(frequency, pattern) for the tests and the
// start run to read.
package com.lanvatro.projectorremote.stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

  /** One IR frame sent: its carrier frequency in Hz and its on/off durations in microseconds. */
  public record Transmission(int frequency, int[] pattern) {}

  private static volatile boolean hasEmitter = true;
  private static final List<Transmission> transmissions = new CopyOnWriteArrayList<>();

  /** The real constructor looks the IR service up and throws here; there is none to look up. */
  @Implementation
  protected void __constructor__(Context context) {}

  @Implementation
  protected boolean hasIrEmitter() {
    return hasEmitter;
  }

  @Implementation
  protected void transmit(int carrierFrequency, int[] pattern) {
    if (!hasEmitter) {
      throw new UnsupportedOperationException("IR emitter not available");
    }
    transmissions.add(new Transmission(carrierFrequency, pattern.clone()));
  }

  public static void setHasEmitter(boolean value) {
    hasEmitter = value;
  }

  /** The frames sent since the last reset, oldest first. */
  public static List<Transmission> getTransmissions() {
    return new ArrayList<>(transmissions);
  }

  /** Back to an emitter with nothing sent; the state is static, so tests call it between runs. */
  public static void reset() {
    hasEmitter = true;
    transmissions.clear();
  }
}
