package com.ralvinor.sensorics.domain.ifttt;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.device.notification.IntentProvider;

/** Posts the notifications of actions; tapping one opens the main screen. */
public class NotificationDisplay {
    private static final String CHANNEL_ID = "actions";
    /** Tags the actions' notifications, whose ids are the actions' ids, apart from the services' ones. */
    private static final String TAG = "action";

    private final Context context;
    private final IntentProvider intentProvider;

    public NotificationDisplay(Context context, IntentProvider intentProvider) {
        this.context = context;
        this.intentProvider = intentProvider;
    }

    /** Posts the text under this id, replacing what was posted under it before. */
    public void show(int id, String text) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_HIGH).setName(context.getString(R.string.actions_channel)).build());
        manager.notify(TAG, id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(intentProvider.getMainActivityPendingIntent(context))
                .setAutoCancel(true)
                .build());
    }
}
