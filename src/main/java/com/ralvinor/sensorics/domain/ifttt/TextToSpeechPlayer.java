package com.ralvinor.sensorics.domain.ifttt;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

/** Speaks texts with Android's TextToSpeech, which it starts at the first text. */
public class TextToSpeechPlayer implements TextToSpeech.OnInitListener {
    private final Context context;
    private TextToSpeech textToSpeech;
    private boolean ready;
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
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            for (String text : waiting) {
                speak(text);
            }
        }
        waiting.clear();
    }
}
