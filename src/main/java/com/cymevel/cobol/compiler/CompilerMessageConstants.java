/*
 * Defines the compiler's message codes as int constants numbered 0 to 80 and maps each code to a
 * severity and a message text. The codes are indexes into two parallel arrays, SEVERITY and TEXT,
 * which are filled in two static initializer blocks when the class is loaded. Most texts are
 * format strings whose %s placeholders the caller's arguments fill. The codes must stay dense and
 * below the array length, because each one is used directly as an array index.
 */
package com.cymevel.cobol.compiler;

/**
 * Holds only static data, so nothing here needs an instance. The arrays are protected, so only
 * subclasses and classes in this package can read them.
 */
public class CompilerMessageConstants {

    // BEGIN compiler messages

    //region Preprocessor and unsorted internals

    /**
     * Preprocessor warning
     */
    public static final int PREPROC_W_MSG = 0;

    /**
     * Preprocessor error
     */
    public static final int PREPROC_E_MSG = 1;

    /**
     * Unexpected token found, expected ...
     */
    public static final int UNEXPECTED_TOKEN_FOUND = 2;

    /**
     * Unsupported target platform
     */
    public static final int UNSUPPORTED_TARGET_PLATFORM = 3;

    /**
     * IL message
     */
    public static final int IL_RESERVED_MSG = 4;

    /**
     * ALL specified more than once
     */
    public static final int ALL_SPECIFIED_MORE_THAN_ONCE = 5;

    /**
     * Unsupported feature
     */
    public static final int UNSUPPORTED_FEATURE = 6;

    /**
     * Cannot access file: %s
     */
    public static final int CANNOT_ACCESS_FILE = 7;

    //endregion

    //region AST phase

    /**
     * Data name is a reserved word
     */
    public static final int RESERVED_DATA_NAME = 8;

    /**
     * Repeated phrase or clause
     */
    public static final int REPEATED_PHRASE_OR_CLAUSE = 9;

    /**
     * Not a valid target identifier
     */
    public static final int NOT_A_VALID_TARGET_IDENTIFIER = 10;

    /**
     * Operation not supported for the provided data type
     */
    public static final int OPERATION_NOT_SUPPORTED = 11;

    /**
     * Type clash, expected ..... found ......
     */
    public static final int TYPE_CLASH = 12;

    /**
     * Unsupported data item usage
     */
    public static final int UNSUPPORTED_USAGE = 13;

    /**
     * Program name does not match corresponding program name
     */
    public static final int UNMATCHED_PROGRAM_NAME = 14;

    //endregion

    //region Data definition messages

    /**
     * Has illegal precedence or illegal character
     */
    public static final int ILLEGAL_PICTURE = 15;

    /**
     * Number too large
     */
    public static final int NUMBER_TOO_LARGE = 16;

    /**
     * Picture ... has no size
     */
    public static final int PICTURE_NO_SIZE = 17;

    /**
     * Empty picture string
     */
    public static final int EMPTY_PICTURE_STRING = 18;

    /**
     * Numeric picture ... too large
     */
    public static final int PICTURE_TOO_LARGE = 19;

    /**
     * Illegal currency symbol
     */
    public static final int ILLEGAL_CURRENCY = 20;

    /**
     * Illegal level number
     */
    public static final int ILLEGAL_LEVEL_NUMBER = 21;

    /**
     * Wrong level hierarchy
     */
    public static final int WRONG_LEVEL_HIERARCHY = 22;

    /**
     * Zero length data item
     */
    public static final int ZERO_LENGTH_DATA_ITEM = 23;

    /**
     * Can only be used within in-line PERFORM
     */
    public static final int CAN_ONLY_BE_USED_WITHIN_IN_LINE_PERFORM = 24;

    /**
     * Codes 25 to 34 form a block that all have severity C; apart from 31, their texts begin with
     * "Internal error" and take no arguments.
     */
    public static final int INVALID_TYPES_CACHE_USAGE = 25;
    public static final int STATIC_CAST_REQUIRED = 26;
    public static final int RPN_INVALID = 27;
    public static final int TYPES_SYSTEM_FAIL = 28;
    public static final int INVALID_AST = 29;
    public static final int INVALID_AST_OPERATION = 30;
    /**
     * Its text is a bare "%s", so the caller's single argument becomes the whole message.
     */
    public static final int INVALID_COMPILER_DIRECTIVE = 31;
    public static final int INVALID_CODE_COLLECTION = 32;
    public static final int INVALID_COERCION = 33;
    public static final int INVALID_CODE_SPLITTING = 34;

    //endregion

    /**
     * Illegal ORGANIZATION/ACCESS/KEY combination
     */
    public static final int ILLEGAL_ORGANIZATION_ACCESS_KEY_COMBINATION = 35;

    /**
     * User name %s not unique
     */
    public static final int USER_NAME_NOT_UNIQUE = 36;

    /**
     * %s expected, %s found
     */
    public static final int TOKEN_EXPECTED = 37;

    /**
     * Numeric literal too long
     */
    public static final int NUMERIC_LITERAL_TOO_LONG = 38;

    /**
     * Invalid hexadecimal format
     */
    public static final int INVALID_HEXADECIMAL_FORMAT = 39;

    /**
     * From here to 77 the codes have no doc comments; their meaning is given by the matching TEXT
     * entries further down.
     */
    public static final int ILLEGAL_USAGE_OR_CONFLICTING_QUALIFIER = 40;

    /**
     * This code and the next both take the identifier name as their one argument and have severity
     * C; 41 reports a missing declaration and 42 an ambiguous one.
     */
    public static final int UNDECLARED_DATA_ITEM = 41;

    public static final int AMBIGUOUS_IDENTIFIER = 42;

    public static final int LITERAL_AS_RECEIVING_ITEM = 43;

    /**
     * Takes no argument, so the message does not name the operand at fault.
     */
    public static final int SHOULD_BE_NUMERIC = 44;

    public static final int ILLEGAL_REF_MODIFIER = 45;

    public static final int MUST_BE_NON_ZERO = 46;

    /**
     * Has severity E, while EXPECTED_POSITIVE_INTEGER (50) has a near-identical text but severity
     * W. The code chosen decides whether Console counts the message as an error or a warning.
     */
    public static final int POSITIVE_INTEGER_REQUIRED = 47;

    /**
     * Too many subscripts is severity E, but missing subscripts (49) is only W.
     */
    public static final int TOO_MANY_SUBSCRIPTS = 48;

    public static final int MISSING_SUBSCRIPTS = 49;

    public static final int EXPECTED_POSITIVE_INTEGER = 50;

    public static final int UNKNOWN_FIGURATIVE_CONSTANT = 51;

    /**
     * Severity C with no arguments; unlike STATIC_CAST_REQUIRED (26), its text is not marked as an
     * internal error.
     */
    public static final int OPERAND_CANNOT_BE_STATICALLY_CASTED = 52;

    public static final int ROUNDED_CLAUSE_NOT_ALLOWED = 53;

    /**
     * Its text also starts with "Internal error" even though it sits outside the 25–34 block, and
     * it takes the found kind as one argument.
     */
    public static final int ARRAY_EXPECTED = 54;

    /**
     * Takes two arguments, the two operands whose sizes differ, in the order they appear in the
     * text.
     */
    public static final int NOT_THE_SAME_SIZE = 55;

    public static final int ILLEGAL_REPLACEMENT_SIZE = 56;

    /**
     * The single argument names the clause that was given without DELIMITED BY.
     */
    public static final int INTO_CLAUSE_WITHOUT_DELIMITED_BY = 57;

    /**
     * One of the five codes whose severity is W.
     */
    public static final int RE_ALIGNMENT_OF_REDEFINED_GROUP = 58;

    public static final int PICTURE_NOT_COMPATIBLE = 59;

    public static final int INVALID_OPERAND = 60;

    public static final int LITERAL_EXPECTED = 61;

    /**
     * Three codes carry "not unique" wording: 36 and 62 for user names and 42 for identifiers. All
     * are severity C and each takes the name as its argument.
     */
    public static final int NOT_UNIQUE = 62;

    public static final int MISSING_ALSO_OR_WHEN = 63;

    /**
     * Used only with the name as it stands; its text is "WHEN OTHER must be last".
     */
    public static final int WHEN_OTHER_MUST_ME_LAST = 64;

    public static final int INVALID_CONDITIONAL_EXPRESSION = 65;

    /**
     * Mirrors the data-item pair 41 and 42 for procedure names, taking the name as the argument;
     * both have severity C.
     */
    public static final int UNDECLARED_PROCEDURE_NAME = 66;

    public static final int AMBIGUOUS_PROCEDURE_NAME = 67;

    /**
     * Severity E, with the file name as its argument.
     */
    public static final int FD_MISSING = 68;

    /**
     * Severity C; its text names level number 69 outright and takes no argument.
     */
    public static final int LMAO = 69;

    public static final int DUPLICATE_USE = 70;

    public static final int ILLEGAL_KEY = 71;

    /**
     * The argument fills in the kind of file in "Not allowed with %s files".
     */
    public static final int NOT_ALLOWED_WITH_ORG_FILES = 72;

    public static final int NOT_A_RECORD_NAME = 73;

    /**
     * Its text uses %S rather than %s; if formatted with String.format, the field name comes out
     * in upper case.
     */
    public static final int ILLEGAL_FILE_STATUS = 74;

    public static final int KEPT_LOCK_NOT_ALLOWED = 75;

    public static final int FILE_MUST_HAVE_ACCESS_SEQUENTIAL = 76;

    /**
     * Codes 68 to 80 are all severity E except 69 (C) and 79 (W).
     */
    public static final int EXCEPTION_PHRASE_INAPPROPRIATE = 77;

    /**
     * Invalid redefines %s
     */
    public static final int INVALID_REDEFINES = 78;

    /**
     * Unreachable statements below
     */
    public static final int UNREACHABLE_STATEMENTS_BELOW = 79;

    /**
     * Exit section statement outside a section
     */
    public static final int EXIT_SECTION_NOSECTION = 80;
    // END compiler messages

    protected static final CompilerMessageSeverity[] SEVERITY = new CompilerMessageSeverity[81];
    /**
     * Parallel to SEVERITY; both are sized 81, one past the highest code 80. A new code needs both
     * sizes raised, or the static blocks write past the end and class initialization fails.
     */
    protected static final String[] TEXT = new String[81];

    // BEGIN compiler message data

    static {
        // Each of the 81 codes gets a severity here. Console.write counts W as a warning and C or
        // E as an error; no code here is given I.
        SEVERITY[PREPROC_W_MSG] = CompilerMessageSeverity.W;
        // Same text shape as code 0, with only the prefix changing; the severity decides whether
        // Console counts it as a warning or an error.
        SEVERITY[PREPROC_E_MSG] = CompilerMessageSeverity.C;
        SEVERITY[UNEXPECTED_TOKEN_FOUND] = CompilerMessageSeverity.C;
        SEVERITY[UNSUPPORTED_TARGET_PLATFORM] = CompilerMessageSeverity.C;
        SEVERITY[IL_RESERVED_MSG] = CompilerMessageSeverity.C;
        SEVERITY[ALL_SPECIFIED_MORE_THAN_ONCE] = CompilerMessageSeverity.E;
        SEVERITY[UNSUPPORTED_FEATURE] = CompilerMessageSeverity.C;
        SEVERITY[CANNOT_ACCESS_FILE] = CompilerMessageSeverity.C;
        SEVERITY[RESERVED_DATA_NAME] = CompilerMessageSeverity.C;
        SEVERITY[REPEATED_PHRASE_OR_CLAUSE] = CompilerMessageSeverity.E;
        SEVERITY[NOT_A_VALID_TARGET_IDENTIFIER] = CompilerMessageSeverity.C;
        SEVERITY[OPERATION_NOT_SUPPORTED] = CompilerMessageSeverity.C;
        SEVERITY[TYPE_CLASH] = CompilerMessageSeverity.C;
        SEVERITY[UNSUPPORTED_USAGE] = CompilerMessageSeverity.C;
        SEVERITY[UNMATCHED_PROGRAM_NAME] = CompilerMessageSeverity.E;
        SEVERITY[ILLEGAL_PICTURE] = CompilerMessageSeverity.C;
        SEVERITY[NUMBER_TOO_LARGE] = CompilerMessageSeverity.C;
        SEVERITY[PICTURE_NO_SIZE] = CompilerMessageSeverity.C;
        SEVERITY[EMPTY_PICTURE_STRING] = CompilerMessageSeverity.C;
        SEVERITY[PICTURE_TOO_LARGE] = CompilerMessageSeverity.C;
        SEVERITY[ILLEGAL_CURRENCY] = CompilerMessageSeverity.E;
        SEVERITY[ILLEGAL_LEVEL_NUMBER] = CompilerMessageSeverity.C;
        SEVERITY[WRONG_LEVEL_HIERARCHY] = CompilerMessageSeverity.C;
        SEVERITY[ZERO_LENGTH_DATA_ITEM] = CompilerMessageSeverity.C;
        SEVERITY[CAN_ONLY_BE_USED_WITHIN_IN_LINE_PERFORM] = CompilerMessageSeverity.E;
        SEVERITY[INVALID_TYPES_CACHE_USAGE] = CompilerMessageSeverity.C;
        SEVERITY[STATIC_CAST_REQUIRED] = CompilerMessageSeverity.C;
        SEVERITY[RPN_INVALID] = CompilerMessageSeverity.C;
        SEVERITY[TYPES_SYSTEM_FAIL] = CompilerMessageSeverity.C;
        SEVERITY[INVALID_AST] = CompilerMessageSeverity.C;
        SEVERITY[INVALID_AST_OPERATION] = CompilerMessageSeverity.C;
        SEVERITY[INVALID_COMPILER_DIRECTIVE] = CompilerMessageSeverity.C;
        SEVERITY[INVALID_CODE_COLLECTION] = CompilerMessageSeverity.C;
        SEVERITY[INVALID_COERCION] = CompilerMessageSeverity.C;
        SEVERITY[INVALID_CODE_SPLITTING] = CompilerMessageSeverity.C;
        SEVERITY[ILLEGAL_ORGANIZATION_ACCESS_KEY_COMBINATION] = CompilerMessageSeverity.C;
        SEVERITY[USER_NAME_NOT_UNIQUE] = CompilerMessageSeverity.C;
        SEVERITY[TOKEN_EXPECTED] = CompilerMessageSeverity.E;
        SEVERITY[NUMERIC_LITERAL_TOO_LONG] = CompilerMessageSeverity.C;
        SEVERITY[INVALID_HEXADECIMAL_FORMAT] = CompilerMessageSeverity.E;
        SEVERITY[ILLEGAL_USAGE_OR_CONFLICTING_QUALIFIER] = CompilerMessageSeverity.E;
        SEVERITY[UNDECLARED_DATA_ITEM] = CompilerMessageSeverity.C;
        SEVERITY[AMBIGUOUS_IDENTIFIER] = CompilerMessageSeverity.C;
        SEVERITY[LITERAL_AS_RECEIVING_ITEM] = CompilerMessageSeverity.C;
        SEVERITY[SHOULD_BE_NUMERIC] = CompilerMessageSeverity.C;
        SEVERITY[ILLEGAL_REF_MODIFIER] = CompilerMessageSeverity.C;
        SEVERITY[MUST_BE_NON_ZERO] = CompilerMessageSeverity.E;
        SEVERITY[POSITIVE_INTEGER_REQUIRED] = CompilerMessageSeverity.E;
        SEVERITY[TOO_MANY_SUBSCRIPTS] = CompilerMessageSeverity.E;
        SEVERITY[MISSING_SUBSCRIPTS] = CompilerMessageSeverity.W;
        SEVERITY[EXPECTED_POSITIVE_INTEGER] = CompilerMessageSeverity.W;
        SEVERITY[UNKNOWN_FIGURATIVE_CONSTANT] = CompilerMessageSeverity.C;
        SEVERITY[OPERAND_CANNOT_BE_STATICALLY_CASTED] = CompilerMessageSeverity.C;
        SEVERITY[ROUNDED_CLAUSE_NOT_ALLOWED] = CompilerMessageSeverity.E;
        SEVERITY[ARRAY_EXPECTED] = CompilerMessageSeverity.C;
        SEVERITY[NOT_THE_SAME_SIZE] = CompilerMessageSeverity.C;
        SEVERITY[ILLEGAL_REPLACEMENT_SIZE] = CompilerMessageSeverity.C;
        SEVERITY[INTO_CLAUSE_WITHOUT_DELIMITED_BY] = CompilerMessageSeverity.C;
        SEVERITY[RE_ALIGNMENT_OF_REDEFINED_GROUP] = CompilerMessageSeverity.W;
        SEVERITY[PICTURE_NOT_COMPATIBLE] = CompilerMessageSeverity.E;
        SEVERITY[INVALID_OPERAND] = CompilerMessageSeverity.C;
        SEVERITY[LITERAL_EXPECTED] = CompilerMessageSeverity.C;
        SEVERITY[NOT_UNIQUE] = CompilerMessageSeverity.C;
        SEVERITY[MISSING_ALSO_OR_WHEN] = CompilerMessageSeverity.C;
        SEVERITY[WHEN_OTHER_MUST_ME_LAST] = CompilerMessageSeverity.C;
        SEVERITY[INVALID_CONDITIONAL_EXPRESSION] = CompilerMessageSeverity.C;
        SEVERITY[UNDECLARED_PROCEDURE_NAME] = CompilerMessageSeverity.C;
        SEVERITY[AMBIGUOUS_PROCEDURE_NAME] = CompilerMessageSeverity.C;
        SEVERITY[FD_MISSING] = CompilerMessageSeverity.E;
        SEVERITY[LMAO] = CompilerMessageSeverity.C;
        SEVERITY[DUPLICATE_USE] = CompilerMessageSeverity.E;
        SEVERITY[ILLEGAL_KEY] = CompilerMessageSeverity.E;
        SEVERITY[NOT_ALLOWED_WITH_ORG_FILES] = CompilerMessageSeverity.E;
        SEVERITY[NOT_A_RECORD_NAME] = CompilerMessageSeverity.E;
        SEVERITY[ILLEGAL_FILE_STATUS] = CompilerMessageSeverity.E;
        SEVERITY[KEPT_LOCK_NOT_ALLOWED] = CompilerMessageSeverity.E;
        SEVERITY[FILE_MUST_HAVE_ACCESS_SEQUENTIAL] = CompilerMessageSeverity.E;
        SEVERITY[EXCEPTION_PHRASE_INAPPROPRIATE] = CompilerMessageSeverity.E;
        SEVERITY[INVALID_REDEFINES] = CompilerMessageSeverity.E;
        SEVERITY[UNREACHABLE_STATEMENTS_BELOW] = CompilerMessageSeverity.W;
        // Code 80 fills the last slot of the 81-element arrays.
        SEVERITY[EXIT_SECTION_NOSECTION] = CompilerMessageSeverity.E;
    }

    static {
        // Each of the 81 codes gets a text here. The number of %s placeholders is the number of
        // arguments the caller must supply, zero for most entries.
        TEXT[PREPROC_W_MSG] = "(preproc warning) %s";
        // Wraps a preprocessor error text passed as the single argument; code 0 does the same for
        // warnings with its own prefix.
        TEXT[PREPROC_E_MSG] = "(preproc error) %s";
        TEXT[UNEXPECTED_TOKEN_FOUND] = "Unexpected token found: %s";
        TEXT[UNSUPPORTED_TARGET_PLATFORM] = "Unsupported target platform";
        // Wraps intermediate-language text passed as the single argument behind a fixed prefix.
        TEXT[IL_RESERVED_MSG] = "(il) %s";
        TEXT[ALL_SPECIFIED_MORE_THAN_ONCE] = "ALL specified more than once";
        TEXT[UNSUPPORTED_FEATURE] = "Unsupported feature";
        TEXT[CANNOT_ACCESS_FILE] = "Cannot access file: %s";
        TEXT[RESERVED_DATA_NAME] = "%s is a reserved data name";
        TEXT[REPEATED_PHRASE_OR_CLAUSE] = "Repeated phrase or clause";
        TEXT[NOT_A_VALID_TARGET_IDENTIFIER] = "%s is not a valid target identifier";
        TEXT[OPERATION_NOT_SUPPORTED] = "Operation not supported for the provided data type";
        // Two arguments: the expected type first, then the one found.
        TEXT[TYPE_CLASH] = "Type clash, expected %s found %s";
        TEXT[UNSUPPORTED_USAGE] = "Unsupported data item usage";
        // The single argument is shown in quotes inside the message.
        TEXT[UNMATCHED_PROGRAM_NAME] = "'%s' does not match corresponding program name";
        TEXT[ILLEGAL_PICTURE] = "Picture %s has illegal precedence or illegal character";
        TEXT[NUMBER_TOO_LARGE] = "Number too large";
        TEXT[PICTURE_NO_SIZE] = "Picture %s has no size";
        TEXT[EMPTY_PICTURE_STRING] = "Empty picture string";
        TEXT[PICTURE_TOO_LARGE] = "Numeric picture %s too large";
        TEXT[ILLEGAL_CURRENCY] = "Illegal currency symbol";
        TEXT[ILLEGAL_LEVEL_NUMBER] = "Illegal level number";
        TEXT[WRONG_LEVEL_HIERARCHY] = "Wrong level hierarchy";
        TEXT[ZERO_LENGTH_DATA_ITEM] = "Zero length data item";
        TEXT[CAN_ONLY_BE_USED_WITHIN_IN_LINE_PERFORM] = "Can only be used within in-line PERFORM";
        TEXT[INVALID_TYPES_CACHE_USAGE] = "Internal error, invalid types cache usage";
        TEXT[STATIC_CAST_REQUIRED] = "Internal error, Static cast required for literals types";
        TEXT[RPN_INVALID] = "Internal error, invalid expression";
        TEXT[TYPES_SYSTEM_FAIL] = "Internal error, types system fail";
        TEXT[INVALID_AST] = "Internal error, invalid AST structure";
        TEXT[INVALID_AST_OPERATION] = "Internal error, AST operation not supported";
        TEXT[INVALID_COMPILER_DIRECTIVE] = "%s";
        TEXT[INVALID_CODE_COLLECTION] = "Internal error, invalid code collection";
        TEXT[INVALID_COERCION] = "Internal error, invalid type coercion";
        TEXT[INVALID_CODE_SPLITTING] = "Internal error, invalid code splitting";
        TEXT[ILLEGAL_ORGANIZATION_ACCESS_KEY_COMBINATION] = "Illegal ORGANIZATION/ACCESS/KEY combination";
        TEXT[USER_NAME_NOT_UNIQUE] = "User name %s not unique";
        // As with TYPE_CLASH, the expected item comes first and the item found second.
        TEXT[TOKEN_EXPECTED] = "%s expected. %s found.";
        TEXT[NUMERIC_LITERAL_TOO_LONG] = "Numeric literal too long";
        TEXT[INVALID_HEXADECIMAL_FORMAT] = "Invalid hexadecimal format";
        TEXT[ILLEGAL_USAGE_OR_CONFLICTING_QUALIFIER] = "Illegal usage or conflicting qualifier";
        TEXT[UNDECLARED_DATA_ITEM] = "Identifier %s not declared";
        TEXT[AMBIGUOUS_IDENTIFIER] = "Identifier %s not unique";
        TEXT[LITERAL_AS_RECEIVING_ITEM] = "Literal cannot be used as a receiving item";
        TEXT[SHOULD_BE_NUMERIC] = "Operand should be numeric";
        TEXT[ILLEGAL_REF_MODIFIER] = "Illegal reference modifier, expected integer value";
        TEXT[MUST_BE_NON_ZERO] = "Must be non-ZERO";
        TEXT[POSITIVE_INTEGER_REQUIRED] = "Positive integer required";
        TEXT[TOO_MANY_SUBSCRIPTS] = "Too many subscripts";
        TEXT[MISSING_SUBSCRIPTS] = "Missing subscript(s)";
        TEXT[EXPECTED_POSITIVE_INTEGER] = "Expected positive integer";
        TEXT[UNKNOWN_FIGURATIVE_CONSTANT] = "Unknown figurative constant %s";
        TEXT[OPERAND_CANNOT_BE_STATICALLY_CASTED] = "Operand cannot be statically casted";
        TEXT[ROUNDED_CLAUSE_NOT_ALLOWED] = "Rounded clause not allowed on the provided data type";
        TEXT[ARRAY_EXPECTED] = "Internal error, Array expected, %s found";
        TEXT[NOT_THE_SAME_SIZE] = "%s and %s must be the same size";
        TEXT[ILLEGAL_REPLACEMENT_SIZE] = "Illegal replacement size: %s";
        // The argument is the clause that needs DELIMITED BY, such as the name of the phrase being
        // checked.
        TEXT[INTO_CLAUSE_WITHOUT_DELIMITED_BY] = "Cannot specify %s without specifying DELIMITED BY";
        TEXT[RE_ALIGNMENT_OF_REDEFINED_GROUP] = "Re-alignment of redefined group may happen due SYNC clause";
        TEXT[PICTURE_NOT_COMPATIBLE] = "Picture not compatible with qualifiers";
        TEXT[INVALID_OPERAND] = "Invalid operand";
        TEXT[LITERAL_EXPECTED] = "Literal expected";
        TEXT[NOT_UNIQUE] = "%s is not a unique user-name";
        TEXT[MISSING_ALSO_OR_WHEN] = "Missing ALSO or WHEN";
        TEXT[WHEN_OTHER_MUST_ME_LAST] = "WHEN OTHER must be last";
        TEXT[INVALID_CONDITIONAL_EXPRESSION] = "Invalid conditional expression";
        TEXT[UNDECLARED_PROCEDURE_NAME] = "Procedure name %s not declared";
        TEXT[AMBIGUOUS_PROCEDURE_NAME] = "Procedure name %s not unique";
        TEXT[FD_MISSING] = "FD missing for file %s";
        TEXT[LMAO] = "Illegal level number 69... LMAO";
        TEXT[DUPLICATE_USE] = "More than one USE procedure for same open mode";
        TEXT[ILLEGAL_KEY] = "Illegal key";
        TEXT[NOT_ALLOWED_WITH_ORG_FILES] = "Not allowed with %s files";
        TEXT[NOT_A_RECORD_NAME] = "Not a record name";
        // The %S here is the placeholder noted at the ILLEGAL_FILE_STATUS constant.
        TEXT[ILLEGAL_FILE_STATUS] = "STATUS field %S missing or illegal";
        TEXT[KEPT_LOCK_NOT_ALLOWED] = "'KEPT' specified for file with single record locking";
        TEXT[FILE_MUST_HAVE_ACCESS_SEQUENTIAL] = "File must have ACCESS SEQUENTIAL";
        TEXT[EXCEPTION_PHRASE_INAPPROPRIATE] = "Exception phrase inappropriate";
        TEXT[INVALID_REDEFINES] = "Invalid redefines %s";
        TEXT[UNREACHABLE_STATEMENTS_BELOW] = "Unreachable statements below";
        // The last entry, index 80, matching the end of the SEVERITY block.
        TEXT[EXIT_SECTION_NOSECTION] = "Exit section statement outside a section";
    }
    // END compiler message data
}
