package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

import java.util.ArrayList;

/**
 * Compiler directive that takes words out of the reserved-word list: REMOVE"word" or
 * REMOVE(word word ...). NOREMOVE removes none.
 */
public final class REMOVE extends BaseDirective {

    public static final String NAME = "REMOVE";

    /**
     * Normalized words taken from the parameters. It stays empty under NOREMOVE.
     */
    private ArrayList<String> rwList = new ArrayList<>();

    public REMOVE(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        // Reset on every call so that words from an earlier setValues never carry over, including
        // when the NO form comes next.
        rwList = new ArrayList<>();
        if (isNo())
            return;

        checkParameterCount(1, Integer.MAX_VALUE);
        for (int i = 0; i < getTokenCount(); i++) {
            // A token may hold several words: " A  B " trims and splits to A and B. A blank token
            // splits to one empty string, which the length check skips.
            for (String word : getTokenValue(i).trim().split("\\s+")) {
                if (word.length() > 0)
                    rwList.add(ReservedWordsList.normalize(word));
            }
        }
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
        directives.setDefault("NOREMOVE");
    }

    /**
     * Returns the field itself, so callers see the live list and any change they make to it.
     */
    public ArrayList<String> getRwList() {
        return rwList;
    }

    @Override
    public int getIndex() {
        return 248;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
