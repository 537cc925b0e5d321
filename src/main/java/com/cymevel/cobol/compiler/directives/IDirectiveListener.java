package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;

/**
 * Told by Directives of each directive as it is set, and of every directive in force when it is
 * added.
 */
public interface IDirectiveListener {

    Directives getDirectives();

    /**
     * Takes the Directives instance whose changes this listener receives.
     */
    void setDirectives(Directives directivesService);

    /**
     * One flag per directive index, true for the directives this listener keeps apart.
     */
    boolean[] getSubscribedDirectivesFlags();

    /**
     * Only the static helper below filters out null, so a direct call passes the directive
     * unchecked.
     */
    void onDirectiveChanged(BaseDirective directive);

    /**
     * Hands a directive to a listener; an empty slot (null) is skipped.
     */
    static void onDirectiveChanged(IDirectiveListener listener, BaseDirective directive) {
        if (directive != null)
            listener.onDirectiveChanged(directive);
    }
}
