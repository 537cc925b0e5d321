package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * JUTIL Utility
 */
public class JUTIL
implements IsInitial, VelteraCall, VelteraClass
{

	static final NumericVar $135$ = Factory.getNumLiteral(1536L, 4, 0, false); //$NON-NLS-1$
	static final NumericVar $74$ = Factory.getNumLiteral(512L, 3, 0, false); //$NON-NLS-1$
	static final NumericVar $129$ = Factory.getNumLiteral(-1L, 1, 0, false); //$NON-NLS-1$

	// Strings
	static final PicX $228$ = Factory.getStrLiteral("0"); //$NON-NLS-1$
	static final PicX $261$ = Factory.getStrLiteral("1"); //$NON-NLS-1$
	static final PicX $206$ = Factory.getStrLiteral("a"); //$NON-NLS-1$
	static final PicX $163$ = Factory.getStrLiteral("A"); //$NON-NLS-1$
	static final PicX $208$ = Factory.getStrLiteral("r"); //$NON-NLS-1$
	static final PicX $162$ = Factory.getStrLiteral("R"); //$NON-NLS-1$
	static final PicX $204$ = Factory.getStrLiteral("u"); //$NON-NLS-1$
	static final PicX $123$ = Factory.getStrLiteral("S"); //$NON-NLS-1$
	static final PicX $119$ = Factory.getStrLiteral("B"); //$NON-NLS-1$
	static final PicX $124$ = Factory.getStrLiteral("C"); //$NON-NLS-1$
	static final PicX $161$ = Factory.getStrLiteral("N"); //$NON-NLS-1$
	static final PicX $147$ = Factory.getStrLiteral(","); //$NON-NLS-1$
	static final PicX $173$ = Factory.getStrLiteral(".dat"); //$NON-NLS-1$
	static final PicX $268$ = Factory.getStrLiteral("."); //$NON-NLS-1$
	static final PicX $251$ = Factory.getStrLiteral("..."); //$NON-NLS-1$
	static final PicX $175$ = Factory.getStrLiteral(".idx"); //$NON-NLS-1$
	static final PicX $168$ = Factory.getStrLiteral("jisam"); //$NON-NLS-1$
	static final PicX $227$ = Factory.getStrLiteral("no"); //$NON-NLS-1$
	/**
	 * A one-byte literal holding a single zero byte, built from a byte array rather than a string,
	 * so it carries no externalization marker.
	 */
	static final PicX $156$ = Factory.getStrLiteral(new byte[]{0});
	static final PicX $153$ = Factory.getStrLiteral("-a"); //$NON-NLS-1$
	static final PicX $154$ = Factory.getStrLiteral("-A"); //$NON-NLS-1$
	/**
	 * Both "-c" and "-ch" are kept as separate literals.
	 */
	static final PicX $192$ = Factory.getStrLiteral("-c"); //$NON-NLS-1$
	static final PicX $193$ = Factory.getStrLiteral("-ch"); //$NON-NLS-1$
	static final PicX $230$ = Factory.getStrLiteral("-e"); //$NON-NLS-1$
	/**
	 * Both "-e" and "-e=" are kept; the usage lines show the key given as "-e=encryption_key".
	 */
	static final PicX $166$ = Factory.getStrLiteral("-e="); //$NON-NLS-1$
	static final PicX $200$ = Factory.getStrLiteral("-gen"); //$NON-NLS-1$
	/**
	 * The trailing space makes this six characters, the same length as "-loadr" and "-loadt"
	 * below; dropping it changes its length.
	 */
	static final PicX $183$ = Factory.getStrLiteral("-load "); //$NON-NLS-1$
	static final PicX $185$ = Factory.getStrLiteral("-loadr"); //$NON-NLS-1$
	static final PicX $184$ = Factory.getStrLiteral("-loadt"); //$NON-NLS-1$
	static final PicX $191$ = Factory.getStrLiteral("-r"); //$NON-NLS-1$
	static final PicX $190$ = Factory.getStrLiteral("-s"); //$NON-NLS-1$
	static final PicX $186$ = Factory.getStrLiteral("-u"); //$NON-NLS-1$
	/**
	 * The trailing space makes this eight characters, the same length as "-unloadt"; keep the pair
	 * equal in width if either changes.
	 */
	static final PicX $187$ = Factory.getStrLiteral("-unload "); //$NON-NLS-1$
	static final PicX $188$ = Factory.getStrLiteral("-unloadt"); //$NON-NLS-1$
	static final PicX $304$ = Factory.getStrLiteral("' "); //$NON-NLS-1$
	static final PicX $293$ = Factory.getStrLiteral(" : "); //$NON-NLS-1$
	static final PicX $215$ = Factory.getStrLiteral("/"); //$NON-NLS-1$
	static final PicX $216$ = Factory.getStrLiteral(" [j-isam archive]"); //$NON-NLS-1$
	static final PicX $292$ = Factory.getStrLiteral("unknown error"); //$NON-NLS-1$
	static final PicX $35$ = Factory.getStrLiteral("Windows 10"); //$NON-NLS-1$
	static final PicX $36$ = Factory.getStrLiteral("Windows 11"); //$NON-NLS-1$
	static final PicX $27$ = Factory.getStrLiteral("Windows 20"); 
	/**
	 * Every Windows literal here is ten characters except "Windows 8" at nine, and "Windows 8" and
	 * "Windows 8." are separate literals, so neither can stand in for the other.
	 */
	static final PicX $33$ = Factory.getStrLiteral("Windows 8"); //$NON-NLS-1$
	static final PicX $34$ = Factory.getStrLiteral("Windows 8."); //$NON-NLS-1$
	static final PicX $23$ = Factory.getStrLiteral("Windows 95"); //$NON-NLS-1$  
	static final PicX $32$ = Factory.getStrLiteral("Windows Se");	 
	static final PicX $28$ = Factory.getStrLiteral("Windows XP"); //$NON-NLS-1$
	static final PicX $226$ = Factory.getStrLiteral("yes"); //$NON-NLS-1$
	static final PicX $174$ = Factory.getStrLiteral("file.index.index_suffix");

	// Message strings
	static final PicX $189$ = Factory.getStrLiteral("(!) invalid option "); //$NON-NLS-1$
	static final PicX $205$ = Factory.getStrLiteral("(!) incompatible option "); //$NON-NLS-1$
	static final PicX $241$ = Factory.getStrLiteral("Deleted records to remove: "); //$NON-NLS-1$
	static final PicX $272$ = Factory.getStrLiteral("system error"); //$NON-NLS-1$
	static final PicX $280$ = Factory.getStrLiteral("undefined record"); //$NON-NLS-1$
	static final PicX $278$ = Factory.getStrLiteral("duplicated record"); //$NON-NLS-1$
	static final PicX $275$ = Factory.getStrLiteral("mode clash"); //$NON-NLS-1$
	static final PicX $291$ = Factory.getStrLiteral("license expired"); //$NON-NLS-1$
	static final PicX $301$ = Factory.getStrLiteral("file created"); //$NON-NLS-1$
	static final PicX $287$ = Factory.getStrLiteral("no permission"); //$NON-NLS-1$
	static final PicX $281$ = Factory.getStrLiteral("disk full"); //$NON-NLS-1$
	static final PicX $274$ = Factory.getStrLiteral("too many files opened"); //$NON-NLS-1$
	static final PicX $289$ = Factory.getStrLiteral("no more locks available"); //$NON-NLS-1$
	static final PicX $283$ = Factory.getStrLiteral("record size changed"); //$NON-NLS-1$
	static final PicX $288$ = Factory.getStrLiteral("unsupported operation"); //$NON-NLS-1$
	static final PicX $279$ = Factory.getStrLiteral("record not found"); //$NON-NLS-1$
	/**
	 * The leading space separates the message from whatever is printed before it.
	 */
	static final PicX $257$ = Factory.getStrLiteral(" records updated."); //$NON-NLS-1$
	static final PicX $255$ = Factory.getStrLiteral(" new records added."); //$NON-NLS-1$
	static final PicX $256$ = Factory.getStrLiteral(" records skipped."); //$NON-NLS-1$
	static final PicX $242$ = Factory.getStrLiteral("New number of records:     "); //$NON-NLS-1$
	/**
	 * This label, "New number of records:" and "Deleted records to remove:" are all 27 characters
	 * with their padding, so values printed after them line up; keep the padding if a label is
	 * reworded.
	 */
	static final PicX $240$ = Factory.getStrLiteral("Initial number of records: "); //$NON-NLS-1$
	static final PicX $238$ = Factory.getStrLiteral("Record inconsistency detected!"); //$NON-NLS-1$
	static final PicX $300$ = Factory.getStrLiteral("(!) MAKE failed, errno = "); //$NON-NLS-1$
	/**
	 * Padded to 26 characters like the "version" label, so both colons sit in the same column.
	 */
	static final PicX $222$ = Factory.getStrLiteral("data file size  (bytes):  "); //$NON-NLS-1$
	static final PicX $243$ = Factory.getStrLiteral("No need to shrink."); //$NON-NLS-1$
	static final PicX $233$ = Factory.getStrLiteral("Operation completed."); //$NON-NLS-1$
	static final PicX $248$ = Factory.getStrLiteral("Operation failed"); //$NON-NLS-1$
	/**
	 * The same "(!) " prefix also opens the invalid-option, incompatible-option and MAKE-failed
	 * messages.
	 */
	static final PicX $271$ = Factory.getStrLiteral("(!) "); //$NON-NLS-1$

	// Configuration keys
	static final PicX $171$ = Factory.getStrLiteral("code_prefix"); //$NON-NLS-1$
	/**
	 * This key and "code_prefix" are configuration keys, not text shown to the user.
	 */
	static final PicX $170$ = Factory.getStrLiteral("file.prefix"); //$NON-NLS-1$

	// Help strings
	static final PicX $315$ = Factory.getStrLiteral("      -check      filename"); //$NON-NLS-1$
	static final PicX $320$ = Factory.getStrLiteral("      -convert    filename directory"); //$NON-NLS-1$
	static final PicX $317$ = Factory.getStrLiteral("      -getimg     filename"); //$NON-NLS-1$
	static final PicX $311$ = Factory.getStrLiteral("      -loadtext   filename line_sequential_file [-n] [-r|s] [-rs=#]"); //$NON-NLS-1$
	static final PicX $316$ = Factory.getStrLiteral("      -rebuild    filename [-a] [-f]"); //$NON-NLS-1$
	static final PicX $310$ = Factory.getStrLiteral("      -unload     filename binary_sequential_file [-k=#]"); //$NON-NLS-1$
	static final PicX $312$ = Factory.getStrLiteral("      -unloadtext filename line_sequential_file [-k=#]"); //$NON-NLS-1$

	// Labels
	static final PicX $217$ = Factory.getStrLiteral("version                :  "); //$NON-NLS-1$

	// Usage strings
	static final PicX $307$ = Factory.getStrLiteral("jutil [-e=encryption_key]"); //$NON-NLS-1$
	/**
	 * Every usage line starts with the same "jutil [-e=encryption_key]" prefix as the bare usage
	 * string above.
	 */
	static final PicX $328$ = Factory.getStrLiteral("jutil [-e=encryption_key] -check filename"); //$NON-NLS-1$
	static final PicX $330$ = Factory.getStrLiteral("jutil [-e=encryption_key] -gen [filelist] [directory]"); //$NON-NLS-1$
	static final PicX $332$ = Factory.getStrLiteral("jutil [-e=encryption_key] -getimg filename"); //$NON-NLS-1$
	static final PicX $321$ = Factory.getStrLiteral("jutil [-e=encryption_key] -info filename [-x]"); //$NON-NLS-1$
	static final PicX $333$ = Factory.getStrLiteral("jutil [-e=encryption_key] -makeimg filename imagestring"); //$NON-NLS-1$
	static final PicX $329$ = Factory.getStrLiteral("jutil [-e=encryption_key] -rebuild filename [-a] [-f]"); //$NON-NLS-1$
	static final PicX $327$ = Factory.getStrLiteral("jutil [-e=encryption_key] -shrink filename [-a]"); //$NON-NLS-1$
	static final PicX $323$ = Factory.getStrLiteral("jutil [-e=encryption_key] -unload filename binary_sequential_file [-k=#]"); //$NON-NLS-1$
	static final PicX $325$ = Factory.getStrLiteral("jutil [-e=encryption_key] -unloadtext filename line_sequential_file [-k=#]"); //$NON-NLS-1$
}
