/*
 * Returns a per-installation identifier. The first call writes a random UUID into a file in the
 * app's private files directory, and later calls read that file back. The text is cached in a
 * static field, so after the first successful call the disk is not touched again in this process.
 * id is synchronized, so two threads cannot both see an empty cache and write the file at the same
 * time; deviceId only delegates to it.
 */
package com.ralviria.code.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备号：首次使用时生成一个 UUID 存入应用 files 目录下的 INSTALLATION 文件，之后一直读这个文件。
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sID = null;

    public synchronized static String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                sID = readInstallationFile(installation);
            } catch (IOException e) {
                // Any read or write failure surfaces as an unchecked exception, and sID stays
                // null, so the next call tries again.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    public static String deviceId(Context context) {
        return id(context);
    }

    private static String readInstallationFile(File installation) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(installation, "r")) {
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private static void writeInstallationFile(File installation) throws IOException {
        try (FileOutputStream out = new FileOutputStream(installation)) {
            out.write(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
