/*
 * Holds the current state of twenty compiler directives and answers, for nineteen of them, whether
 * each one is enabled or strictly required. The directive objects arrive through
 * onDirectiveChanged, which switches on each directive's index and stores the object in the
 * matching field. For six of them it also copies a level from getRWIndex. Which indices this
 * listener wants is declared by getSubscribedDirectivesFlags, so its true positions and the switch
 * cases must stay in step. Every isXSet and isXMandatory query combines that directive's own flag
 * with LOOSESYNTAXCHECK, so LOOSESYNTAXCHECK must have been delivered before any query runs.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;

/**
 * Acts as an IDirectiveListener: a Directives service is attached through setDirectives, and
 * changed directive objects are pushed in through onDirectiveChanged.
 */
public class DialectDirectives implements IDirectiveListener {

	/**
	 * Stays null until onDirectiveChanged receives index 177, and every query method below
	 * dereferences it first, so calling any of them earlier throws NullPointerException.
	 */
	private LOOSESYNTAXCHECK _LOOSESYNTAXCHECK = null;
	public final LOOSESYNTAXCHECK getLOOSESYNTAXCHECK() { return _LOOSESYNTAXCHECK; }
	public final boolean isLOOSESYNTAXCHECKSet() { 
		return _LOOSESYNTAXCHECK.isSet();
	}
	private MF _MF = null;
	public final MF getMF() { return _MF; }
	public final boolean isMFSet() { 
		// Loose checking acts as a wildcard here: if LOOSESYNTAXCHECK is set, the result is true
		// without reading _MF, so _MF may still be null in that case. With loose checking off, the
		// result follows _MF alone.
		return  _LOOSESYNTAXCHECK.isSet()  ||  _MF.isSet();
	}
	public final boolean isMFMandatory() { 
		// True only when MF is set and loose checking is off. For example, loose on and MF on
		// gives isMFSet true but isMFMandatory false, while loose off and MF on makes both true.
		// The same pair of rules repeats for every directive below.
		return !_LOOSESYNTAXCHECK.isSet()  &&   _MF.isSet();
	}
	/**
	 * Copied from getRWIndex when the MF directive is delivered and 0 before that. It is refreshed
	 * only when onDirectiveChanged is called again with index 186.
	 */
	private int MFLevel; public final int getMFLevel() { return MFLevel; }
	private ANS85 _ANS85 = null;
	public final ANS85 getANS85() { return _ANS85; }
	public final boolean isANS85Set() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _ANS85.isSet();
	}
	public final boolean isANS85Mandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _ANS85.isSet();
	}
	private ISO2002 _ISO2002 = null;
	public final ISO2002 getISO2002() { return _ISO2002; }
	public final boolean isISO2002Set() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _ISO2002.isSet();
	}
	public final boolean isISO2002Mandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _ISO2002.isSet();
	}
	private XOPEN _XOPEN = null;
	public final XOPEN getXOPEN() { return _XOPEN; }
	public final boolean isXOPENSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _XOPEN.isSet();
	}
	public final boolean isXOPENMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _XOPEN.isSet();
	}
	private int XOPENLevel; public final int getXOPENLevel() { return XOPENLevel; }
	private SAA _SAA = null;
	public final SAA getSAA() { return _SAA; }
	public final boolean isSAASet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _SAA.isSet();
	}
	public final boolean isSAAMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _SAA.isSet();
	}
	private int SAALevel; public final int getSAALevel() { return SAALevel; }
	private OSVS _OSVS = null;
	public final OSVS getOSVS() { return _OSVS; }
	public final boolean isOSVSSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _OSVS.isSet();
	}
	public final boolean isOSVSMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _OSVS.isSet();
	}
	private DOSVS _DOSVS = null;
	public final DOSVS getDOSVS() { return _DOSVS; }
	public final boolean isDOSVSSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _DOSVS.isSet();
	}
	public final boolean isDOSVSMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _DOSVS.isSet();
	}
	private VSC2 _VSC2 = null;
	public final VSC2 getVSC2() { return _VSC2; }
	public final boolean isVSC2Set() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _VSC2.isSet();
	}
	public final boolean isVSC2Mandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _VSC2.isSet();
	}
	private int VSC2Level; public final int getVSC2Level() { return VSC2Level; }
	private COBOL370 _COBOL370 = null;
	public final COBOL370 getCOBOL370() { return _COBOL370; }
	/**
	 * velteRa370Set and velteRa370Mandatory follow the same loose-or-set and set-and-not-loose
	 * rules as the other pairs, applied to _COBOL370.
	 */
	public final boolean velteRa370Set() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _COBOL370.isSet();
	}
	public final boolean velteRa370Mandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _COBOL370.isSet();
	}
	private int COBOL370Level; public final int getCOBOL370Level() { return COBOL370Level; }
	private MVS _MVS = null;
	public final MVS getMVS() { return _MVS; }
	public final boolean isMVSSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _MVS.isSet();
	}
	public final boolean isMVSMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _MVS.isSet();
	}
	private RM _RM = null;
	public final RM getRM() { return _RM; }
	public final boolean isRMSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _RM.isSet();
	}
	public final boolean isRMMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _RM.isSet();
	}
	private MS _MS = null;
	public final MS getMS() { return _MS; }
	public final boolean isMSSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _MS.isSet();
	}
	public final boolean isMSMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _MS.isSet();
	}
	private int MSLevel; public final int getMSLevel() { return MSLevel; }
	private DG _DG = null;
	public final DG getDG() { return _DG; }
	public final boolean isDGSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _DG.isSet();
	}
	public final boolean isDGMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _DG.isSet();
	}
	private BS2000 _BS2000 = null;
	public final BS2000 getBS2000() { return _BS2000; }
	public final boolean isBS2000Set() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _BS2000.isSet();
	}
	public final boolean isBS2000Mandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _BS2000.isSet();
	}
	private OS390 _OS390 = null;
	public final OS390 getOS390() { return _OS390; }
	public final boolean isOS390Set() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _OS390.isSet();
	}
	public final boolean isOS390Mandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _OS390.isSet();
	}
	private ENTCOBOL _ENTCOBOL = null;
	public final ENTCOBOL getENTCOBOL() { return _ENTCOBOL; }
	public final boolean isENTCOBOLSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _ENTCOBOL.isSet();
	}
	public final boolean isENTCOBOLMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _ENTCOBOL.isSet();
	}
	private DOTNET _DOTNET = null;
	public final DOTNET getDOTNET() { return _DOTNET; }
	public final boolean isDOTNETSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _DOTNET.isSet();
	}
	public final boolean isDOTNETMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _DOTNET.isSet();
	}
	private ACU _ACU = null;
	public final ACU getACU() { return _ACU; }
	public final boolean isACUSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _ACU.isSet();
	}
	public final boolean isACUMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _ACU.isSet();
	}
	private CYMEVEL _CYMEVEL = null;
	public final CYMEVEL getCYMEVEL() { return _CYMEVEL; }
	public final boolean isCYMEVELSet() { 
		return  _LOOSESYNTAXCHECK.isSet()  ||  _CYMEVEL.isSet();
	}
	public final boolean isCYMEVELMandatory() { 
		return !_LOOSESYNTAXCHECK.isSet()  &&   _CYMEVEL.isSet();
	}

	/**
	 * Holds whatever setDirectives last passed in; this class only stores and returns it.
	 */
	protected Directives directives;
	@Override
	public Directives getDirectives() {
		return directives;
	}
	@Override
	public void setDirectives(Directives directivesService) {
		this.directives = directivesService;
	}

	/**
	 * Built once on the first request and then reused, so every later call returns the same array
	 * instance, and a caller that writes into it changes what this listener reports.
	 */
	private boolean[] _subscribedDirectivesFlags = null;
	@Override
	public boolean[] getSubscribedDirectivesFlags() {
		if (_subscribedDirectivesFlags == null) {
			// Sized 310, so indices 0 to 309 are addressable, and the highest one used here is
			// 306. Each true position needs a matching case in onDirectiveChanged; otherwise the
			// delivered directive reaches the default branch and is dropped.
			_subscribedDirectivesFlags = new boolean[310];
			_subscribedDirectivesFlags[ 177 ] = true; // LOOSESYNTAXCHECK
			_subscribedDirectivesFlags[ 186 ] = true; // MF
			_subscribedDirectivesFlags[ 15 ] = true; // ANS85
			_subscribedDirectivesFlags[ 158 ] = true; // ISO2002
			_subscribedDirectivesFlags[ 306 ] = true; // XOPEN
			_subscribedDirectivesFlags[ 260 ] = true; // SAA
			_subscribedDirectivesFlags[ 216 ] = true; // OSVS
			_subscribedDirectivesFlags[ 92 ] = true; // DOSVS
			_subscribedDirectivesFlags[ 299 ] = true; // VSC2
			_subscribedDirectivesFlags[ 48 ] = true; // COBOL370
			_subscribedDirectivesFlags[ 191 ] = true; // MVS
			_subscribedDirectivesFlags[ 255 ] = true; // RM
			_subscribedDirectivesFlags[ 190 ] = true; // MS
			_subscribedDirectivesFlags[ 86 ] = true; // DG
			_subscribedDirectivesFlags[ 28 ] = true; // BS2000
			_subscribedDirectivesFlags[ 214 ] = true; // OS390
			_subscribedDirectivesFlags[ 100 ] = true; // ENTCOBOL
			_subscribedDirectivesFlags[ 93 ] = true; // DOTNET
			_subscribedDirectivesFlags[ 2 ] = true; // ACU
			_subscribedDirectivesFlags[ 298 ] = true; // CYMEVEL
		}
		return _subscribedDirectivesFlags;
	}

	@Override
	public void onDirectiveChanged(BaseDirective directive) {
		// Each case casts to the type it expects, so a directive whose index does not match its
		// class fails with ClassCastException. For example, a directive with index 190 is stored
		// in _MS, and its getRWIndex value is copied into MSLevel.
		switch (directive.getIndex()) {
		case 177: _LOOSESYNTAXCHECK = (LOOSESYNTAXCHECK)directive;
			break;
		case 186: _MF = (MF)directive; MFLevel = ((MF)directive).getRWIndex();
			break;
		case 15: _ANS85 = (ANS85)directive;
			break;
		case 158: _ISO2002 = (ISO2002)directive;
			break;
		case 306: _XOPEN = (XOPEN)directive; XOPENLevel = ((XOPEN)directive).getRWIndex();
			break;
		case 260: _SAA = (SAA)directive; SAALevel = ((SAA)directive).getRWIndex();
			break;
		case 216: _OSVS = (OSVS)directive;
			break;
		case 92: _DOSVS = (DOSVS)directive;
			break;
		case 299: _VSC2 = (VSC2)directive; VSC2Level = ((VSC2)directive).getRWIndex();
			break;
		case 48: _COBOL370 = (COBOL370)directive; COBOL370Level = ((COBOL370)directive).getRWIndex();
			break;
		case 191: _MVS = (MVS)directive;
			break;
		case 255: _RM = (RM)directive;
			break;
		case 190: _MS = (MS)directive; MSLevel = ((MS)directive).getRWIndex();
			break;
		case 86: _DG = (DG)directive;
			break;
		case 28: _BS2000 = (BS2000)directive;
			break;
		case 214: _OS390 = (OS390)directive;
			break;
		case 100: _ENTCOBOL = (ENTCOBOL)directive;
			break;
		case 93: _DOTNET = (DOTNET)directive;
			break;
		case 2: _ACU = (ACU)directive;
			break;
		case 298: _CYMEVEL = (CYMEVEL)directive;
			break;
		// Indices outside the subscribed set are ignored, leaving every stored field and level
		// unchanged.
		default: break;
		}
	}
}
