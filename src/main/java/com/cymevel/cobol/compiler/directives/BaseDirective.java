package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.compiler.Utils;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The base class for directives.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class BaseDirective
{
    //
    // Public enums
    //

    /** Defines the phase in which a directive is processed or a set is valid or allowed. */
    public enum Phase
    {
        /** set defaults */
        SetDefaults,
        /** option file */
        OptionFile,
        /** command line */
        CommandLine,
        /** clone */
        Clone,
        /** immediate set */
        ImmediateSet,
        /** at end */
        AtEnd,
        /** init */
        Init,
        /** after init */
        AfterInit
    }

    /** Defines a set type. */
    public enum Set
    {
        /** This directive is set at init phase only. */
        Init,
        /** This directive can be set anywhere. */
        Any,
        /** This directive is never set. */
        No
    }

    //
    // Public methods
    //

    /**
     * Indicates the directive is in its "no" form.
     * <p>
     * @return boolean true if in "no" form, false - otherwise
     */
    public final boolean isNo()
    {
        // Fixed at construction; subclasses may still assign the protected field directly.
        return isNo;
    }

    /**
     * Indicates the directive is set, i.e. not in its "no" form.
     * <p>
     * @return boolean true if set, false - otherwise
     */
    public final boolean isSet()
    {
        return !isNo;
    }

    /**
     * Indicates the directive allows for "no" form.
     * <p>
     * @return boolean  true if a "no" form is allowed, false - otherwise
     */
    public abstract boolean isNoAllowed();

    /**
     * Returns the directive Set type.
     * <p>
     * @return Set
     */
    public abstract Set getSet();

    /**
     * Returns the immediate set value.
     * <p>
     * @return (nullable) String
     */
    public String getImmediateSet()
    {
        return immediateSet;
    }

    /**
     * Returns the value set at the end.
     * <p>
     * @return (nullable) String
     */
    public String getAtEndSet()
    {
        return atEndSet;
    }

    /**
     * Constructor.
     * <p>
     * @param isNo         boolean indicates the directive is in its "no" form
     * @param immediateSet String immediate set value (can be null)
     * @param atEndSet     String value set at the end (can be null)
     */
    public BaseDirective(boolean isNo, String immediateSet, String atEndSet)
    {
        this.isNo = isNo;
        this.immediateSet = immediateSet;
        this.atEndSet = atEndSet;

        // Called from the constructor, so an override runs before the subclass's own field
        // initializers and constructor body; it must not rely on subclass fields being set.
        initialize();
    }

    public abstract int getIndex();

    public abstract String getName();

    // Only when the subclass merge accepts the other directive is this one's text and token list
    // replaced; on false nothing changes.
    public final boolean mergeWith(Phase phase, BaseDirective other)
    {
        if (merge(phase, other)) {
            // The previous textual form is kept as a prefix of toString only when it differs, so
            // merging identical directives leaves the output unchanged.
            if (!this.toString().equals(other.toString()))
                prevToString = this.toString() + " ";
            // Clearing before copying makes the merged directive carry exactly the other's tokens,
            // not a union.
            tokens.clear();
            tokens.addAll(other.tokens);
            return true;
        }

        return false;
    }

    /**
     * Parses the tokens from the given string.
     * <p>
     * @param string to be evaluated
     * @return String
     */
    public final String parseTokens(String string) throws InvalidDirectiveException
    {
        // Trimming up front lets the parsers below test the first character directly; earlier
        // tokens are dropped so a reparse never accumulates.
        string = string.trim();

        tokens.clear();
        return parseTokensImpl(string);
    }

    /**
     * Checks if the directive can be set in the given phase.
     * <p>
     * @param phase of To be checked
     * @param set of To be checked
     * @throws InvalidDirectiveException if set not allowed.
     */
    public void checkSetLegal(Phase phase, Set set) throws InvalidDirectiveException
    {
        // Phases compare by declaration order: Init, AfterInit and later reject directives whose
        // set type is No, while earlier phases (defaults, option file, command line, clone,
        // immediate set, at end) accept them.
        if (phase.compareTo(Phase.Init) >= 0 && set == Set.No)
        {
            throw Directives.invalidDirectiveException("Directive %s: set not allowed.", getName());
        }

        // Init-only directives are still accepted during Init itself and rejected from AfterInit
        // on.
        if (phase.compareTo(Phase.AfterInit) >= 0 && set == Set.Init)
        {
            throw Directives.invalidDirectiveException("Directive %s is init only.", getName());
        }
    }

    /**
     * Calculate the path to the destination file.
     * <p>
     * @param baseFile  File
     * @param dirSpec   String
     * @param extension String
     * @return (nullable) String
     * @throws IOException on occurred IO error.
     */
    protected String getDestinationFileName(File baseFile, String dirSpec, String extension) throws IOException
    {
        // The "no" form produces no output file, so callers must handle null.
        if (isNo())
            return null;

        baseFile = baseFile.getCanonicalFile();

        String fileName = Utils.basename(baseFile);
        // Three outcomes: a directory spec gives dir/basename+extension, an empty spec puts the
        // file beside the canonical base file, and anything else is taken as the full file name as
        // given.
        if (Utils.isValidDirectory(dirSpec))
        {
            // Directive specification is a directory
            return Utils.pathMerge(dirSpec, fileName + extension);
        }
        else if (dirSpec.length() == 0)
        {
            // No specification: use the directory of the base file
            return Utils.pathMerge(baseFile.getCanonicalFile().getParent(), fileName + extension);
        }

        return dirSpec;
    }

    @Override
    public String toString()
    {
        // Name and tokens are joined without a separator, so a directive named LIST with token
        // "(x)" prints as LIST"(x)"; after a merge the earlier form comes first, followed by a
        // space.
        return prevToString
               + (isNo() ? "NO" : "")
               + getName()
               + String.join(" ", tokens);
    }

    public final int getTokenCount()
    {
        return tokens.size();
    }

    /**
     * Parses a construct of the form "NAME" = "VALUE" into two tokens.
     * If the string doesn't match that form, nothing is added and the string is returned unchanged.
     * <p>
     * @param string String
     * @return String the rest of the string after the parsed construct
     */
    protected final String parseQuotedTokensWithEqualChar(String string)
    {
        // Either fully succeeds and adds exactly two tokens, or adds nothing and hands back the
        // input so the caller can try another form.
        if (string.length() == 0)
            return "";
        else if (!string.startsWith("\""))
            return string;

        // Try to extract the first value
        Matcher matcher = quotedStringPattern.matcher(string);
        if (!matcher.find())
            return string;

        // The token keeps its surrounding quotes; getTokenValue strips them later.
        String environmentName = string.substring(matcher.start(), matcher.end());
        String rest = string.substring(matcher.end()).trim();
        if (rest.startsWith("="))
        {
            rest = rest.substring(1).trim();
            if (!rest.startsWith("\""))
                return string;

            matcher = quotedStringPattern.matcher(rest);
            if (!matcher.find())
                return string;
            tokens.add(environmentName);
            tokens.add(rest.substring(matcher.start(), matcher.end()));

            return rest.substring(matcher.end()).trim();
        }

        return string;
    }

    protected void checkMaxParams(int max) throws InvalidDirectiveException
    {
        // No lower bound here; zero tokens always passes.
        if (tokens.size() > max)
            throw Directives.invalidDirectiveException("Directive %s: No more than %d parameter(s) allowed.", getName(), max);
    }

    protected void checkParameterCount(int min, int max) throws InvalidDirectiveException
    {
        if (tokens.size() < min || tokens.size() > max)
        {
            // Integer.MAX_VALUE as max means no upper limit, so the message only states the
            // minimum.
            if (max < Integer.MAX_VALUE)
                throw Directives.invalidDirectiveException("Directive %s: %d to %d parameter(s) required.", getName(), min, max);
            else
                throw Directives.invalidDirectiveException("Directive %s: At least %d parameter(s) required.", getName(), min);
        }
    }

    protected void checkParameterCount(int count) throws InvalidDirectiveException
    {
        if (tokens.size() != count)
            throw Directives.invalidDirectiveException("Directive %s: %d parameter(s) expected.", getName(), count);
    }

    // Assumes every token is wrapped in one delimiter character at each end, as quoted or
    // parenthesized tokens are: "12" becomes 12 and (A) becomes A. A token shorter than two
    // characters would throw.
    protected String getTokenValue(int index)
    {
        String token = tokens.get(index);

        return token.substring(1, token.length() - 1);
    }

    protected final int getTokenIntegerValue(int index) throws InvalidDirectiveException
    {
        return getTokenIntegerValue(getTokenValue(index));
    }

    protected final int getTokenIntegerValue(String token) throws InvalidDirectiveException
    {
        try {
            return Integer.parseInt(token);
        }
        catch (NumberFormatException e) {
            throw Directives.invalidDirectiveException("Directive %s: Invalid parameter %s (not a number).", getName(), token);
        }
    }

    protected final int getTokenUnsignedIntegerValue(int index) throws InvalidDirectiveException
    {
        return getTokenUnsignedIntegerValue(getTokenValue(index));
    }

    protected final int getTokenUnsignedIntegerValue(String token) throws InvalidDirectiveException
    {
        try {
            // Accepts values up to 4294967295, so anything above Integer.MAX_VALUE comes back as a
            // negative int.
            return Integer.parseUnsignedInt(token);
        }
        catch (NumberFormatException e) {
            throw Directives.invalidDirectiveException("Directive %s: Invalid parameter %s (not a number).", getName(), token);
        }
    }

    protected final int getTokenIntegerValue(int index, int min, int max) throws InvalidDirectiveException
    {
        return getTokenIntegerValue(getTokenValue(index), min, max);
    }

    protected final int getTokenIntegerValue(String token, int min, int max) throws InvalidDirectiveException
    {
        int value;

        value = getTokenIntegerValue(token);
        // Both bounds are inclusive.
        if (value < min || value > max)
            throw Directives.invalidDirectiveException("Directive %s: Invalid value %d. Valid range is %d through %d.", getName(),
                                            value, min, max);
        else
            return value;
    }

    protected final <T extends Enum<T>> T getEnumValue(int index, boolean ignoreCase, Class<T> enumClass)
        throws InvalidDirectiveException
    {
        return getEnumValue(getTokenValue(index), ignoreCase, enumClass);
    }

    protected final <T extends Enum<T>> T getEnumValue(String token, boolean ignoreCase, Class<T> enumClass)
        throws InvalidDirectiveException
    {
        // Hyphens become underscores so a value like NO-WARN can match a constant named NO_WARN;
        // the error message shows the converted form.
        String value = token.replace('-', '_');

        T[] constants = enumClass.getEnumConstants();

        try {
            // With ignoreCase the loop compares toString() rather than name(); with it off,
            // valueOf matches the exact constant name, and an IllegalArgumentException falls
            // through to the error below.
            if (ignoreCase) {
                for (T constant : constants) {
                    if (constant.toString().equalsIgnoreCase(value))
                        return constant;
                }
            }
            else {

                // NOTE: we are letting this throw the exception.
                return Enum.valueOf(enumClass, value);
            }
        }
        catch (IllegalArgumentException e) {
        }

        // The allowed list is built only on failure, from toString() of each constant.
        String[] allowed = new String[constants.length];
        for (int i = 0; i < constants.length; ++i)
            allowed[i] = constants[i].toString();

        throw Directives.invalidDirectiveException(
            "Directive %s: Invalid value %s. Value must be one of the following: \"%s\"", getName(), value,
            String.join("\", \"", allowed));
    }

    protected final <T extends Enum<T>, U extends Enum<U>> Enum getEnumValue(int index, boolean ignoreCase,
                                                                             Class<T> firstEnumClass,
                                                                             Class<U> secondEnumClass)
        throws InvalidDirectiveException
    {
        return getEnumValue(getTokenValue(index), ignoreCase, firstEnumClass, secondEnumClass);
    }

    protected final <T extends Enum<T>, U extends Enum<U>> Enum getEnumValue(String token, boolean ignoreCase,
                                                                             Class<T> firstEnumClass,
                                                                             Class<U> secondEnumClass)
        throws InvalidDirectiveException
    {
        String value = token.replace('-', '_');

        T[] firstConstants = firstEnumClass.getEnumConstants();
        U[] secondConstants = secondEnumClass.getEnumConstants();

        try {
            // The first enum is searched before the second, so a value present in both always
            // resolves to the first enum's constant.
            if (ignoreCase) {
                for (T constant : firstConstants) {
                    if (constant.toString().equalsIgnoreCase(value))
                        return constant;
                }

                for (U constant : secondConstants) {
                    if (constant.toString().equalsIgnoreCase(value))
                        return constant;
                }
            }
            else {
                try {

                    // NOTE: we are letting this throw the exception.
                    return Enum.valueOf(firstEnumClass, value);
                }
                catch (IllegalArgumentException e) {
                    // When both lookups fail, this second exception is caught by the outer handler
                    // and turned into the combined error below.
                    return Enum.valueOf(secondEnumClass, value);
                }
            }
        }
        catch (IllegalArgumentException e) {
        }

        String[] allowed = new String[firstConstants.length + secondConstants.length];
        int i = 0;
        for (T firstConstant : firstConstants)
            allowed[i++] = firstConstant.toString();
        for (U secondConstant : secondConstants)
            allowed[i++] = secondConstant.toString();

        throw Directives.invalidDirectiveException(
            "Directive %s: Invalid value %s. Value must be one of the following: \"%s\"", getName(), value,
            String.join("\", \"", allowed));
    }

    protected final void checkTokenValues(int index, boolean ignoreCase, String... allowedValues)
        throws InvalidDirectiveException
    {
        checkTokenValues(getTokenValue(index), ignoreCase, allowedValues);
    }

    /**
     * Checks if the given token value is among the allowed ones.
     *
     * @param token        String
     * @param ignoreCase   boolean
     * @param allowedValues vararg
     * @throws InvalidDirectiveException when the token value is not among the allowed ones
     */
    protected final void checkTokenValues(String token, boolean ignoreCase, String... allowedValues)
        throws InvalidDirectiveException
    {
        boolean valid = false;
        if (ignoreCase) {
            for (String value : allowedValues) {
                if (token.equalsIgnoreCase(value)) {
                    valid = true;
                    break;
                }
            }
        }
        else {
            for (String value : allowedValues) {
                if (token.equals(value)) {
                    valid = true;
                    break;
                }
            }
        }
        if (!valid) {
            // The wording depends on how many values are allowed; with none, any token is
            // rejected.
            switch (allowedValues.length) {
                case 0: {
                    throw Directives.invalidDirectiveException("Directive %s: Invalid value %s.", getName(), token);
                }
                case 1: {
                    throw Directives.invalidDirectiveException("Directive %s: Invalid value %s, \"%s\" expected.", getName(), token,
                                                    allowedValues[0]);
                }
                default: {
                    throw Directives.invalidDirectiveException(
                        "Directive %s: Invalid value %s. Value must be one of the following: \"%s\"", getName(), token,
                        String.join("\", \"", allowedValues));
                }
            }
        }
    }

    /**
     * Indicates if the directive has parameters.
     * <p>
     * @return boolean true if it has parameters.
     */
    public boolean hasParameters()
    {
        // Subclasses that accept parameters override this; otherwise parseTokensImpl rejects any
        // collected token.
        return false;
    }

    //
    // Protected methods
    //

    /**
     * Initializes the directive.
     */
    protected void initialize()
    {
    }

    protected boolean merge(Phase phase, BaseDirective other)
    {
        // By default nothing merges, so mergeWith returns false and leaves both directives
        // untouched.
        return false;
    }

    /**
     * Used in parseTokens. Collects the leading quoted or parenthesized tokens and returns the rest of the string.
     * When the rest doesn't start a further token and the directive has no parameters, checkParameterCount(0)
     * is called, so any collected token is rejected.
     * For directives that can have parameters, this function can be overridden at subclass level.
     * <p>
     * @param string to be evaluated
     * @return String
     * @throws InvalidDirectiveException if the tokens don't have the expected format / number.
     */
    protected String parseTokensImpl(String string) throws InvalidDirectiveException
    {
        // Tokens are taken one after another, quoted or parenthesized, with whitespace trimmed
        // between them; the loop ends on text that starts neither form, or on an opening delimiter
        // with no close.
        if (string.length() == 0)
            return "";

        else if (!string.startsWith("\"") && !string.startsWith("("))
            return string;

        Matcher matcher;
        for (; ; ) {
            if (string.startsWith("\""))
                matcher = quotedStringPattern.matcher(string);

            else if (string.startsWith("("))
                matcher = balancedValuePattern.matcher(string);

            else {
                // The parameter count is checked only on this exit; a string that ends inside an
                // unclosed token returns early and skips the check.
                if (!hasParameters())
                    checkParameterCount(0);
                return string;
            }
            if (!matcher.find())
                return string;

            // The stored token keeps its delimiters, e.g. ("A B") or "x".
            tokens.add(string.substring(matcher.start(), matcher.end()));

            string = string.substring(matcher.end()).trim();
        }
    }

    public void checkSetLegal(Phase phase) throws InvalidDirectiveException
    {
        checkSetLegal(phase, getSet());
    }

    public BaseDirective checkCompatibility(Directives directives)
    {
        return null;
    }

    /**
     * Indicates whether the other directives are applied.
     * <p>
     * @return boolean true if the directive is set, false - otherwise
     */
    public boolean applyOtherDirectives()
    {
        // By default a directive in its "no" form does not apply other directives.
        return isSet();
    }

    public void setValues() throws InvalidDirectiveException
    {
    }

    //
    // Protected data
    //

    protected boolean isNo;
    protected String  immediateSet = null;
    protected String  atEndSet = null;
    protected final ArrayList<String> tokens = new ArrayList<>();

    //
    // Private data
    //

    private String prevToString = "";

    //
    // Static protected data
    //

    protected static final Pattern quotedStringPattern = Pattern.compile("^\"(?<value>[^\"]*)\"");
    // No nesting is supported: the value stops at the first closing parenthesis, so (A(B)) is read
    // as (A(B) and the remaining ) is returned as rest.
    protected static final Pattern balancedValuePattern = Pattern.compile("^\\((?<value>[^)]*)\\)");
}
