package com.veltera.compiler.phases;

import com.veltera.compiler.OptionList;
import com.veltera.compiler.StandardPhases;

/**
 * Makes the phases of a compilation run.
 */
public class PhasesFactory {

    /**
     * Every run uses the standard phases: Java source, then class files from javac.
     */
    public static Phases create(OptionList options) {
        return new StandardPhases();
    }

}
