package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that sets how many source files are compiled at the same time. JOBS"n" runs
 * n at once, JOBS alone one per processor, NOJOBS one.
 */
public final class JOBS extends BaseDirective {

    public static final String NAME = "JOBS";

    /**
     * Stays 1 until setValues runs, the same value NOJOBS gives.
     */
    private int maxJobs = 1;

    public JOBS(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo()) {
            maxJobs = 1;
            return;
        }

        // More than one token is rejected before any token is read.
        checkParameterCount(0, 1);
        // The range starts at 1 and availableProcessors is at least 1, so maxJobs is never below
        // 1; on an 8-processor machine plain JOBS gives 8.
        maxJobs = getTokenCount() == 0 ? Runtime.getRuntime().availableProcessors()
                                       : getTokenIntegerValue(0, 1, Integer.MAX_VALUE);
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOJOBS");
    }

    public int getMaxJobs() {
        return maxJobs;
    }

    @Override
    public int getIndex() {
        return 162;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
