// Stand-in for com.baidu.tts.client.TtsMode (Baidu TTS SDK): online or offline synthesis.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
