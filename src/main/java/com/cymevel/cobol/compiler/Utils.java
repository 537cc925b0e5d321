package com.cymevel.cobol.compiler;

import java.io.File;

/**
 * File name helpers used by the driver and the directives.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * True for an existing, readable file (not a folder).
     */
    public static boolean isValidFile(File file) {
        return file.isFile() && file.canRead();
    }

    /**
     * True for a non-empty path that names an existing folder.
     */
    public static boolean isValidDirectory(String path) {
        return path != null && path.length() > 0 && new File(path).isDirectory();
    }

    /**
     * Joins a folder and a name with the platform's separator; a null or empty folder gives the
     * name alone.
     */
    public static String pathMerge(String folder, String name) {
        if (folder == null || folder.length() == 0)
            return name;
        return new File(folder, name).getPath();
    }

    /**
     * The file's name without its folder and without its last extension: /src/PROG.cbl gives
     * PROG.
     */
    public static String basename(File file) {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
