package com.ralvinor.sensorics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSharedPreferencesFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothAdapterFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothPermissionFactory;
import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.viewmodel.BluetoothViewModel;
import com.ralvinor.sensorics.viewmodel.factory.BluetoothViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BluetoothStateReceiverTest {
    @Test
    public void withTheAdapterOffTheViewModelAsksToTurnItOnAndFollowsTheRegisteredReceiver() {
        SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
        BluetoothStateReceiver receiver = (BluetoothStateReceiver) shadowOf(app).getRegisteredReceivers().stream()
                .filter(registered -> registered.intentFilter.hasAction(BluetoothAdapter.ACTION_STATE_CHANGED))
                .findFirst().get().broadcastReceiver;
        BluetoothModule module = new BluetoothModule();
        BluetoothAdapter adapter = BluetoothModule_ProvideBluetoothAdapterFactory.provideBluetoothAdapter(module);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        Bluetooth bluetooth = BluetoothModule_ProvideBluetoothFactory.provideBluetooth(module, app,
                AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app), adapter,
                BluetoothModule_ProvideBluetoothPermissionFactory.provideBluetoothPermission(module),
                receiver.listener, new BluetoothGattAttributeValueConverter());

        BluetoothViewModel viewModel = new BluetoothViewModelFactory(bluetooth).create(BluetoothViewModel.class);
        assertEquals(false, viewModel.getEnabled().getValue());
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, viewModel.getEnabled().getValue());
    }
}
