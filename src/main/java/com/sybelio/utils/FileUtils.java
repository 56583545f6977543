/*
 * Reads a whole file as UTF-8 text, and empties a directory tree while keeping its root.
 */
package com.sybelio.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件读写与清理
 */
public class FileUtils {

    /**
     * 以 UTF-8 读出文件全部内容
     */
    public static String read(String path) throws IOException {
        InputStream input = null;
        try {
            input = new FileInputStream(path);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            IOUtils.copy(input, output);
            return output.toString("UTF-8");
        } finally {
            // Runs even when opening or copying fails; a null stream from a failed open is
            // skipped.
            IOUtils.closeStream(input);
        }
    }

    /**
     * 删除目录下的全部内容, 保留目录本身
     */
    public static void cleanDirectory(File directory) {
        if (directory == null) {
            return;
        }
        File[] files = directory.listFiles();
        // listFiles gives null for a path that is not a directory or cannot be listed, so nothing
        // is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory; delete results are not checked.
                cleanDirectory(file);
            }
            file.delete();
        }
    }
}
