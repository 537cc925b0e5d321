package com.cymevel.cobol.compiler;

/**
 * COBOL source dialects the compiler can target.
 */
public enum Dialect{
    MF, //Micro Focus
    RM, //RM-Cobol
    COBOL370, //Cobol/370
    ENTCOBOL, //Enterprise Cobol
    OS390, //Cobol for OS/390 & VM
    OSVS, //Cobol for OS & VS
    VSC2 //VS Cobol II
}
