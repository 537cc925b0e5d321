package com.veltera.io;

/**
 * The ANSI 85 file status codes, named by the file.status setting
 * (veltera.file.status=com.veltera.io.FileStatus85): the codes FileStatusDefault gives.
 */
public class FileStatus85 extends FileStatusDefault {
}
