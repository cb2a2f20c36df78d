// Stand-in for com.baidu.tts.client.SpeechSynthesizer (Baidu TTS SDK). No speech service here:
// it speaks nothing and keeps the texts it was asked to say, readable through getSpokenTexts().
package com.baidu.tts.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_AUDIO_ENCODE = "aue";
    public static final String PARAM_AUDIO_RATE = "rate";
    public static final String AUDIO_ENCODE_PCM = "pcm";
    public static final String AUDIO_BITRATE_PCM = "16k";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Map<String, String> params = new HashMap<>();
    private final List<String> spoken = new ArrayList<>();
    private TtsMode mode;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    /**
     * The context, app id and keys are dropped here and initTts always returns 0, whereas the SDK
     * needs those credentials to authorise synthesis.
     */
    public void setContext(Context context) {
    }

    public void setAppId(String appId) {
    }

    public void setApiKey(String apiKey, String secretKey) {
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        this.mode = mode;
        return 0;
    }

    /** 不出声，只记下要说的话；未 initTts 时返回 -1 */
    public synchronized int speak(String text) {
        if (mode == null) return -1;
        spoken.add(text);
        return 0;
    }

    public synchronized List<String> getSpokenTexts() {
        return new ArrayList<>(spoken);
    }
}
