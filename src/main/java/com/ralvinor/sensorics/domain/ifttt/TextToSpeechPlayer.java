package com.ralvinor.sensorics.domain.ifttt;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

/** Speaks texts with Android's TextToSpeech, which it starts at the first text (again, if it failed to start). */
public class TextToSpeechPlayer implements TextToSpeech.OnInitListener {
    private final Context context;
    private TextToSpeech textToSpeech;
    private boolean ready;
    private boolean failed;
    private final List<String> waiting = new ArrayList<>();

    public TextToSpeechPlayer(Context context) {
        this.context = context;
    }

    /** Call on the main thread; the texts that come before the engine is ready are spoken, in order, when it is. */
    public void speak(String text) {
        if (ready) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, text);
            return;
        }
        waiting.add(text);
        if (textToSpeech == null || failed) { // an engine that failed to start is replaced at the next text
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            failed = false;
            textToSpeech = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        failed = !ready;
        if (ready) {
            for (String text : waiting) {
                speak(text);
            }
        }
        waiting.clear();
    }
}
