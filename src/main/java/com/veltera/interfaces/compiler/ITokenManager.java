package com.veltera.interfaces.compiler;

/**
 * Hands the parser the tokens of a source, one at a time.
 */
public interface ITokenManager {
}
