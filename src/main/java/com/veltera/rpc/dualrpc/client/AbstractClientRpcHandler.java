package com.veltera.rpc.dualrpc.client;

/**
 * Base of the handlers a client offers to its server: the server calls their public methods by
 * the handler's class name and the method name.
 */
public abstract class AbstractClientRpcHandler {
}
