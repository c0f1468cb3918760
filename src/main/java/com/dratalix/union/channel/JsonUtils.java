/*
 * Reads the channel_config.json asset whole and returns it as one UTF-8 string for the caller to
 * parse as JSON.
 */
package com.dratalix.union.channel;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取渠道配置（assets 中的 ProductCode 与 ProductKey）
 */
public class JsonUtils {
    private static final String CONFIG_FILE = "channel_config.json";

    /** On an IO error, returns what was read, so the caller's JSON parsing reports it. */
    public static String loadJsonFromAsset(Context context) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // All bytes are decoded in one go at the end, because a multi-byte character split across
        // two 1024-byte reads would be garbled if each chunk were decoded on its own.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
