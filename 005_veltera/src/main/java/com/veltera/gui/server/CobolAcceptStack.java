/*
 * Takes CobolRecordAccept events, one at a time, through its push method.
 */
package com.veltera.gui.server;

public class CobolAcceptStack {

    public void push(CobolRecordAccept cra) {
    }

}
