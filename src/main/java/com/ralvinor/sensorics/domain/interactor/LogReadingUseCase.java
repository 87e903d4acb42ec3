package com.ralvinor.sensorics.domain.interactor;

import android.content.Context;

import com.ralvinor.sensorics.domain.model.Reading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Appends readings to the log file, files/readings.log in the app's storage: one reading a line,
 * tab-separated: local time (yyyy-MM-dd HH:mm:ss.SSS), MAC address, device name, type, parameter,
 * value, unit.
 */
public class LogReadingUseCase {
    public static final String FILE_NAME = "readings.log";

    private final Context context;

    public LogReadingUseCase(Context context) {
        this.context = context;
    }

    /** One writer at a time, whichever scanning service logs. */
    public void execute(List<Reading> readings) throws IOException {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        StringBuilder lines = new StringBuilder();
        for (Reading reading : readings) {
            lines.append(time.format(new Date(reading.getTimestamp()))).append('\t').append(reading.getMacAddress())
                    .append('\t').append(reading.getDeviceName()).append('\t').append(reading.getType()).append('\t')
                    .append(reading.getParameter()).append('\t').append(reading.getValue()).append('\t')
                    .append(reading.getUnit()).append('\n');
        }
        synchronized (LogReadingUseCase.class) {
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME), true)) {
                out.write(lines.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
