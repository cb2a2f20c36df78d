/*
 * Wraps the SpeechSynthesizer singleton. initTTS sets the context, credentials, PCM encoding and
 * rate, and speaker "0", then starts the engine in online mode. paly speaks text through that same
 * instance. paly performs no setup of its own, so it relies on initTTS having configured the
 * shared instance first.
 */
package com.ralviria.code.service;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

/**
 * 语音合成函数
 *
 */

public class TTsPlay {
    private static final String appId = "YOUR_APP_ID";
    private static final String appKey = "YOUR_API_KEY";
    private static final String secretKey = "YOUR_SECRET_KEY";

    public static void paly(String text) {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.speak(text);
    }

    public static void initTTS(Context context) {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        synthesizer.setAppId(appId);
        synthesizer.setApiKey(appKey, secretKey);
        synthesizer.setParam(SpeechSynthesizer.PARAM_AUDIO_ENCODE, SpeechSynthesizer.AUDIO_ENCODE_PCM);
        synthesizer.setParam(SpeechSynthesizer.PARAM_AUDIO_RATE, SpeechSynthesizer.AUDIO_BITRATE_PCM);
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        synthesizer.initTts(TtsMode.ONLINE);

    }
}
