/*
 * Reads an asset file as UTF-8 text through the application context and hands the result back as
 * one string.
 */
package com.belbelio.headplayer.util;

import com.belbelio.headplayer.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Tools {

    /**
     * Reads a text file from assets; a file that can't be read gives "".
     */
    public static String parseFile(String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader, and with it the asset stream, on success and on
        // failure alike.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BaseApplication.getContext().getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so each line gets back a single newline. CRLF files
                // therefore come back with LF, and the result ends with a newline unless the file
                // is empty. A failure partway through returns the lines read so far.
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
