package com.veltera.compiler.phases;

import com.veltera.compiler.GeneralErrorException;
import com.veltera.compiler.Pcc;

/**
 * The steps of a compilation after parsing: writing the Java source of a program, then handing it
 * on to the binary code step.
 */
public interface Phases {

    void generateSourceCode(Pcc pcc) throws GeneralErrorException;

    int generateBinaryCode(Pcc pcc);

}
