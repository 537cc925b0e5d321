package com.veltera.rmi;

/**
 * Marks an object that is passed to the peer by reference: the peer gets a proxy whose calls run
 * on this object.
 */
public interface Remote {
}
