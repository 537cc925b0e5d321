package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

import java.util.ArrayList;

/**
 * Compiler directive that hides compiler messages.
 */
public final class HIDEMESSAGE extends BaseDirective {
    public static final String NAME = "HIDEMESSAGE"; //$NON-NLS-1$

    /**
     * Holds entries in the form category plus five-width id, for example "CH   12"; merge compares
     * entries as strings, so every entry must be built by the same format.
     */
    private ArrayList<String> messages;

    @Override
    protected void initialize() {
        messages = new ArrayList<>();
    }

    /**
     * Creates a new instance of this class.
     *
     * @param no
     *            {@code true} if this is a NO directive.
     */
    public HIDEMESSAGE(boolean no) {
        super(no, null, null);
    }

    // Parse the directive's parameters
    @Override
    public void setValues() throws InvalidDirectiveException {
        // A bare NOHIDEMESSAGE clears the whole list; NOHIDEMESSAGE with a value falls through and
        // parses that value, which merge then removes.
        if (isNo() && getTokenCount() == 0) {
            messages.clear();
            return;
        }

        checkParameterCount(1);

        // Plus signs and spaces are stripped, so "ch+12" and "CH 12" both become "CH12".
        String value = getTokenValue(0).toUpperCase().replaceAll("[+ ]", ""); //$NON-NLS-1$
        String category;

        // Default to the CH category
        if (value.startsWith("CH") || value.startsWith("DB") || value.startsWith("EC") || value.startsWith("ES")
            || value.startsWith("SQ")) {
            // A recognized two-letter prefix is split off as the category; "DB100" gives category
            // DB and id text "100".
            category = value.substring(0, 2);
            value = value.substring(2);
        } else {
            category = "CH";
        }

        // The remainder must be an unsigned integer; for example "CH" alone leaves an empty string
        // here.
        int messageId = getTokenUnsignedIntegerValue(value);
        // %5d right-aligns the id in five columns, so "CH12" is stored as "CH   12", and ids up to
        // five digits stay fixed-width for matching.
        messages.add(String.format("%s%5d", category, messageId));
    }

    @Override
    protected boolean merge(Phase phase, BaseDirective directive) {
        // Values accumulate over multiple occurrences of this directive
        // instead of being replaced.
        final HIDEMESSAGE hm = (HIDEMESSAGE) directive;
        // Each parsed directive holds at most one entry, so only index 0 is read.
        if (hm.isNo()) {
            if (hm.getMessages().size() == 0) {
                messages.clear();
            } else {
                // Removes only the first matching entry; if the same message was added twice, one
                // copy stays.
                messages.remove(hm.getMessages().get(0));
            }
        } else {
            // Adds without checking for duplicates, so the list can hold the same message more
            // than once.
            messages.add(hm.getMessages().get(0));
        }
        // Returning true keeps this accumulated instance rather than replacing it with the
        // incoming one.
        return true;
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
        return Set.Any;
    }

    /**
     * Sets the default value for this option if it wasn't already set.
     *
     * @param directives
     *            the directive set.
     * @throws InvalidDirectiveException
     *             if the directive is invalid.
     */
    public static void setDefault(final Directives directives) throws InvalidDirectiveException {
        // The default name is spelled with a hyphen, unlike NAME.
        directives.setDefault("NOHIDE-MESSAGE"); //$NON-NLS-1$
    }

    /**
     * Retrieves the list of hidden messages.
     *
     * @return the list of messages.
     */
    public ArrayList<String> getMessages() {
        return messages;
    }

    @Override
    public int getIndex() {
        return 134;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
