package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the program's fixed text and numbers as static final fields, built once by Factory when
 * the class is initialized and shared by every instance.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	static final PicX $262$ = Factory.getStrLiteral("Copyright (c) 2005-2016 Example Corp");

	static final PicX $649$ = Factory.getStrLiteral("pattern");

	static final PicX $815$ = Factory.getStrLiteral(".idx");

	static final PicX $546$ = Factory.getStrLiteral(".lck");

	static final PicX $518$ = Factory.getStrLiteral("-v");

	static final PicX $519$ = Factory.getStrLiteral("-silent:");

	static final PicX $600$ = Factory.getStrLiteral("vfc");

	static final PicX $362$ = Factory.getStrLiteral("mfc_prog");

	static final PicX $642$ = Factory.getStrLiteral("gen");

	static final PicX $805$ = Factory.getStrLiteral("file.index.user");

	static final PicX $670$ = Factory.getStrLiteral("ismigrate_logging");

	static final PicX $607$ = Factory.getStrLiteral("file.connector.program");

	static final PicX $637$ = Factory.getStrLiteral("jdbc.driver");

	static final PicX $342$ = Factory.getStrLiteral("dci_efdpath");

	static final PicX $755$ = Factory.getStrLiteral("DCI_PASWD");

	static final PicX $282$ = Factory.getStrLiteral("sqlserver.iss.mapping.");

	static final PicX $189$ = Factory.getStrLiteral("Windows XP");

	static final PicX $184$ = Factory.getStrLiteral("Windows 95");

	static final PicX $238$ = Factory.getStrLiteral(" ");

	static final PicX $661$ = Factory.getStrLiteral("A");

	static final PicX $244$ = Factory.getStrLiteral("C");

	static final PicX $410$ = Factory.getStrLiteral("&Test");

	static final PicX $414$ = Factory.getStrLiteral("Mapping");

	static final PicX $773$ = Factory.getStrLiteral("Table");

	static final PicX $369$ = Factory.getStrLiteral("0 on 0 items selected");

	static final PicX $455$ = Factory.getStrLiteral("File extensions");

	static final PicX $429$ = Factory.getStrLiteral("Commit Count:");

	static final PicX $794$ = Factory.getStrLiteral("Different: ");

	static final PicX $799$ = Factory.getStrLiteral("Incomplete: ");

	static final PicX $587$ = Factory.getStrLiteral("Save current session");

	static final PicX $267$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");

	static final PicX $584$ = Factory.getStrLiteral("ISMIGRATE GUI Wizard");

	static final PicX $563$ = Factory.getStrLiteral("Browse not available in thin client");

	static final PicX $685$ = Factory.getStrLiteral("You can only choose the output directory.");

	static final PicX $483$ = Factory.getStrLiteral("The output is on database, no directory is necessary");

	static final PicX $789$ = Factory.getStrLiteral("Migration completed!");

	static final PicX $786$ = Factory.getStrLiteral("FAILED: Some records have been skipped, the migration is incomplete");

	static final PicX $763$ = Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");

	static final PicX $709$ = Factory.getStrLiteral("ISMIGRATE is not able to get the list of available database tables without this driver.");

	static final PicX $716$ = Factory.getStrLiteral("The class '");

	/**
	 * The two Java literals are joined at compile time, so the message reads "found  in the
	 * library path" with two spaces before "in"; each leading or trailing space is part of the
	 * stored text.
	 */
	static final PicX $711$ = Factory.getStrLiteral("Warning: the dcic library and/or dmapi library were not found"+"  in the library path.");

	static final PicX $568$ = Factory.getStrLiteral(", using default font");

	static final PicX $611$ = Factory.getStrLiteral("dcic.exe");

	static final PicX $530$ = Factory.getStrLiteral("libctree.so");

	static final PicX $387$ = Factory.getStrLiteral("Which kind of migration do you want to perform?");

	static final PicX $857$ = Factory.getStrLiteral(" minutes, ");

	static final PicX $500$ = Factory.getStrLiteral("to process records before writing them.");

	/**
	 * Class names are kept as plain strings, so the compiler does not check them, and renaming or
	 * moving either class leaves these values stale without any build error.
	 */
	static final PicX $624$ = Factory.getStrLiteral("com.veltera.io.DynamicDConnector");

	static final PicX $622$ = Factory.getStrLiteral("com.veltera.io.DynamicCtreeJ");

	static final PicX $157$ = Factory.getStrLiteral(new byte[] {0x00});

	static final NumericVar $437$ = Factory.getNumLiteral(95L,1,1,false);

	static final NumericVar $466$ = Factory.getNumLiteral(98L,1,1,false);

	static final NumericVar $393$ = Factory.getNumLiteral(115L,2,1,false);

	static final NumericVar $469$ = Factory.getNumLiteral(116L,2,1,false);

	static final NumericVar $453$ = Factory.getNumLiteral(125L,2,1,false);

	static final NumericVar $503$ = Factory.getNumLiteral(235L,2,1,false);

	static final NumericVar $493$ = Factory.getNumLiteral(85L,1,1,false);

	static final NumericVar $417$ = Factory.getNumLiteral(11316396L,8,0,false);
}
