package com.veltera.interfaces.compiler;

/**
 * An item of a report group.
 */
public interface IReportVariable {
}
