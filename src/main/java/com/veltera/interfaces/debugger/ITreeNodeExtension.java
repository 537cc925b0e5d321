package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * A node of the tree of a displayed variable.
 */
public interface ITreeNodeExtension extends Serializable {
}
