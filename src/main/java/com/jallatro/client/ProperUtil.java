/*
 * Static helpers for stream and file I/O, the current time and one value from the bundled
 * config.properties asset. The stream helpers share one pattern: they read 1024-byte chunks until
 * read returns -1, then collect the bytes in memory or write them to a file. They differ on
 * failure: changeInputStream and getPrope print the exception and return an empty or null result,
 * while readStream and saveFile let it propagate.
 */
package com.jallatro.client;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class ProperUtil {
    /**
     * Returns "" for a null stream or after an IOException, and otherwise decodes all the bytes
     * with the named charset. An unknown charset name is an IOException too, so it also yields "".
     * The stream is left open.
     */
    public static String changeInputStream(InputStream inputStream, String encode) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        String result = "";
        if (inputStream != null) {
            try {
                while (true) {
                    int len = inputStream.read(data);
                    if (len == -1) {
                        return new String(outputStream.toByteArray(), encode);
                    }
                    outputStream.write(data, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getCurrentTime() {
        // A new formatter is built on each call and uses the default time zone, a 24-hour clock
        // and whole seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public static Long getDateTime() {
        // Milliseconds since the epoch, the same value as System.currentTimeMillis.
        return new Date().getTime();
    }

    /**
     * Returns null when the asset is missing, unreadable, or lacks the key; the asset stream is
     * closed.
     */
    public static String getPrope(Context context, String skey) {
        Properties props = new Properties();
        String value = null;
        try (InputStream in = context.getAssets().open("config.properties")) {
            props.load(in);
            value = props.getProperty(skey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Closes both streams; on a read exception the input stream is still closed and the exception
     * propagates.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try (inStream) {
            while (true) {
                int len = inStream.read(buffer);
                if (len != -1) {
                    outStream.write(buffer, 0, len);
                } else {
                    outStream.close();
                    return outStream.toByteArray();
                }
            }
        }
    }

    /**
     * mkdirs also creates missing parent directories. Both streams are closed, on an error too.
     */
    public static void saveFile(InputStream in, String path, String fileName) throws IOException {
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        // The name is joined with '/', so fileName is placed directly inside path.
        File file = new File(path + "/" + fileName);
        try (in; FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int len = 0;
            while (true) {
                len = in.read(buffer);
                if (len == -1) {
                    return;
                }
                out.write(buffer, 0, len);
            }
        }
    }
}
