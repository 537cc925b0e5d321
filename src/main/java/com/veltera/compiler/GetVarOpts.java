/*
 * Immutable set of options passed to VariableName.get, as Goback does with a verb and a property
 * type. Every field is set once in a constructor; any flag a constructor does not take defaults to
 * doCheck true and every other flag false, with no verb and propType 0. Four shared constants
 * cover the common cases that carry no verb.
 */
package com.veltera.compiler;

public class GetVarOpts {
    public final Verb v;
    public final int  propType;
    public final boolean dynGroupAllowed;
    public final boolean capacityAllowed;
    public final boolean doCheck;
    public final boolean noSuscript;
    public final boolean indexAllowed;

    
    /**
     * No verb, propType 0, checking on, and every other flag off.
     */
    public static final GetVarOpts NO_OPTS = new GetVarOpts();

    public static final GetVarOpts DYN_GRP_ALLOW = new GetVarOpts(true);

    /**
     * Differs from NO_OPTS only in that doCheck is false.
     */
    public static final GetVarOpts NO_CHECK = new GetVarOpts(false, false);
    
    /**
     * Checking stays on and dynamic groups stay off; only indexAllowed differs from NO_OPTS.
     */
    public static final GetVarOpts INDEX_ALLOW = new GetVarOpts(false, true, true);


    private GetVarOpts() {
        v = null;
        propType = 0;
        dynGroupAllowed = false;
        capacityAllowed = false;
        doCheck = true;
        noSuscript = false;
        indexAllowed = false;
    }

    public GetVarOpts(Verb v, int propType) {
        this.v = v;
        this.propType = propType;
        dynGroupAllowed = false;
        capacityAllowed = false;
        doCheck = true;
        noSuscript = false;
        indexAllowed = false;
    }

    /**
     * The private constructors chain: the one-argument form sets doCheck true, and the
     * two-argument form sets indexAllowed false, so only the three-argument form assigns the
     * fields.
     */
    private GetVarOpts(boolean dynGroupallowed) {
        this(dynGroupallowed, true);
    }
    
    private GetVarOpts(boolean dynGroupallowed, boolean doCheck) {
        this(dynGroupallowed, doCheck, false);
    }
    
    private GetVarOpts(boolean dynGroupallowed, boolean doCheck, boolean indexAllowed) {
        v = null;
        propType = 0;
        dynGroupAllowed = dynGroupallowed;
        capacityAllowed = false;
        this.doCheck = doCheck;
        noSuscript = false;
        this.indexAllowed = indexAllowed;
    }
    
    public GetVarOpts(Verb v, int propType, boolean dynGroupallowed) {
        this.v = v;
        this.propType = propType;
        this.dynGroupAllowed = dynGroupallowed;
        capacityAllowed = false;
        doCheck = true;
        noSuscript = false;
        indexAllowed = false;
    }

    /**
     * The maxRecordsAllowed argument is stored in capacityAllowed, and this is the only public
     * constructor that can set noSuscript.
     */
    public GetVarOpts(Verb v, int propType, boolean dynGroupallowed, boolean maxRecordsAllowed, boolean noSuscript) {
        this.v = v;
        this.propType = propType;
        this.dynGroupAllowed = dynGroupallowed;
        this.capacityAllowed = maxRecordsAllowed;
        doCheck = true;
        this.noSuscript = noSuscript;
        indexAllowed = false;
    }
}
