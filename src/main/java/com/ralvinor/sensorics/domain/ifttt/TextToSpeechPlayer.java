package com.ralvinor.sensorics.domain.ifttt;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/** Speaks texts with Android's TextToSpeech, which it starts at the first text. */
public class TextToSpeechPlayer implements TextToSpeech.OnInitListener {
    private final Context context;
    private TextToSpeech textToSpeech;
    private boolean ready;
    private String waiting;

    public TextToSpeechPlayer(Context context) {
        this.context = context;
    }

    /** Call on the main thread; a text that comes before the engine is ready is spoken when it is. */
    public void speak(String text) {
        if (ready) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, text);
            return;
        }
        waiting = text;
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready && waiting != null) {
            speak(waiting);
        }
        waiting = null;
    }
}
