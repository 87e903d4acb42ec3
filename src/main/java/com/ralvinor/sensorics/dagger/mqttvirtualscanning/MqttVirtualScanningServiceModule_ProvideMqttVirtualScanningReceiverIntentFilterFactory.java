/*
 * Supplies the IntentFilter made by the module's provideMqttVirtualScanningReceiverIntentFilter as
 * a Dagger Factory. Both the instance get() and the static helper reach the same null check.
 */
package com.ralvinor.sensorics.dagger.mqttvirtualscanning;

import android.content.IntentFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MqttVirtualScanningServiceModule_ProvideMqttVirtualScanningReceiverIntentFilterFactory
    implements Factory<IntentFilter> {
  /**
   * The only state this factory keeps; each get() calls back into this module object.
   */
  private final MqttVirtualScanningServiceModule module;

  public MqttVirtualScanningServiceModule_ProvideMqttVirtualScanningReceiverIntentFilterFactory(
      MqttVirtualScanningServiceModule module) {
    this.module = module;
  }

  @Override
  public IntentFilter get() {
    return provideMqttVirtualScanningReceiverIntentFilter(module);
  }

  public static MqttVirtualScanningServiceModule_ProvideMqttVirtualScanningReceiverIntentFilterFactory create(
      MqttVirtualScanningServiceModule module) {
    return new MqttVirtualScanningServiceModule_ProvideMqttVirtualScanningReceiverIntentFilterFactory(module);
  }

  public static IntentFilter provideMqttVirtualScanningReceiverIntentFilter(
      MqttVirtualScanningServiceModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so callers never receive a null filter.
    return Preconditions.checkNotNull(instance.provideMqttVirtualScanningReceiverIntentFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
