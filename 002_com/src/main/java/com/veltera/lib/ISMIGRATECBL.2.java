package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the literals used by ISMIGRATECBL as static final fields. Each one is built once through
 * Factory when the class is loaded and is then shared by every use. The $n$ field names are the
 * only link between a literal and the code that reads it, so renaming a field means renaming each
 * of its uses.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {

    static final PicX $850$			= Factory.getStrLiteral("sqlserver.iss"										);
    /**
     * Message fragments like this one start with a space so that text joined in front of them,
     * such as a number, stays separated. Trimming the leading space would run the words together.
     */
    static final PicX $781$			= Factory.getStrLiteral(" processed"										);
	static final PicX $798$			= Factory.getStrLiteral(" files partially migrated."						);
	static final PicX $811$			= Factory.getStrLiteral("file.index.datacompress.level"						);
	static final PicX $463$			= Factory.getStrLiteral("Other settings"									);
	static final PicX $648$			= Factory.getStrLiteral("easydb.prefix"										);
	static final PicX $663$			= Factory.getStrLiteral("ReadOnly"											);
	static final PicX $835$			= Factory.getStrLiteral("4"													);
	static final PicX $490$			= Factory.getStrLiteral("Additional settings"								);
	static final PicX $602$			= Factory.getStrLiteral("rmc.exe"											);
	/**
	 * Numeric literals are likewise built once. The arguments after the value are given per entry
	 * and are not all the same: for example, $476$ passes 2, 1 where $42$ passes 2, 0. A line
	 * copied to make a new constant must therefore keep that constant's own arguments.
	 */
	static final NumericVar $42$	= Factory.getNumLiteral(10L, 2, 0, false									);
	static final NumericVar $43$	= Factory.getNumLiteral(11L, 2, 0, false									);
	static final NumericVar $44$	= Factory.getNumLiteral(12L, 2, 0, false									);
	static final NumericVar $45$	= Factory.getNumLiteral(13L, 2, 0, false									);
	/**
	 * The whole sentence is one literal. The line break before the closing parenthesis is layout
	 * only and adds nothing to the text.
	 */
	static final PicX $686$			= Factory.getStrLiteral("C-tree was configured out of the velteRa runtime system using a CTREE_CONF file, so it's not possible to configure it differently."
																								);
	static final PicX $412$			= Factory.getStrLiteral("Dirlevel:"											);
	static final NumericVar $46$	= Factory.getNumLiteral(14L, 2, 0, false									);
	static final NumericVar $855$	= Factory.getNumLiteral(6000L, 4, 0, false									);
	static final NumericVar $47$	= Factory.getNumLiteral(15L, 2, 0, false									);
	static final PicX $683$			= Factory.getStrLiteral("Not available"										);
	static final NumericVar $48$	= Factory.getNumLiteral(16L, 2, 0, false									);
	static final NumericVar $49$	= Factory.getNumLiteral(17L, 2, 0, false									);
	static final NumericVar $476$	= Factory.getNumLiteral(188L, 2, 1, false									);
	static final PicX $582$			= Factory.getStrLiteral("gui.native_style"									);
	static final NumericVar $220$	= Factory.getNumLiteral(18L, 2, 0, false									);
	static final PicX $744$			= Factory.getStrLiteral(" > "												);
	static final PicX $361$			= Factory.getStrLiteral("easydb_mapping"									);
	static final PicX $614$			= Factory.getStrLiteral("file.encryption.key"								);
	static final PicX $604$			= Factory.getStrLiteral("file.connector.program.mfc"						);
	static final PicX $645$			= Factory.getStrLiteral("ora"												);
	static final NumericVar $64$	= Factory.getNumLiteral(128L, 3, 0, false									);
	static final PicX $647$			= Factory.getStrLiteral("srv"												);
	static final NumericVar $456$	= Factory.getNumLiteral(185L, 2, 1, false									);
	static final PicX $291$			= Factory.getStrLiteral("zlib"												);
	static final PicX $694$			= Factory.getStrLiteral("Please provide EFD dictionary folder"				);
	static final PicX $705$			= Factory.getStrLiteral("Caused by:"										);
	static final NumericVar $29$	= Factory.getNumLiteral(20L, 2, 0, false									);
	static final NumericVar $30$	= Factory.getNumLiteral(21L, 2, 0, false									);
	static final PicX $491$			= Factory.getStrLiteral("Are you interested in some of these additional options?"
																								);
	static final PicX $564$			= Factory.getStrLiteral("ismigrate.custom_font"								);
	static final NumericVar $31$	= Factory.getNumLiteral(22L, 2, 0, false									);
	static final NumericVar $50$	= Factory.getNumLiteral(23L, 2, 0, false									);
	static final NumericVar $221$	= Factory.getNumLiteral(24L, 2, 0, false									);
	static final PicX $733$			= Factory.getStrLiteral("file.index.server"									);
	/**
	 * This ends with ", " so that whatever follows it is already separated. $858$ instead ends the
	 * sentence with a full stop.
	 */
	static final PicX $856$			= Factory.getStrLiteral(" hours, "											);
	static final NumericVar $222$	= Factory.getNumLiteral(25L, 2, 0, false									);
	static final PicX $272$			= Factory.getStrLiteral("RM/COBOL (com.veltera.io.ScanRMKF)"				);
	static final NumericVar $51$	= Factory.getNumLiteral(26L, 2, 0, false									);
	static final NumericVar $52$	= Factory.getNumLiteral(27L, 2, 0, false									);
	static final NumericVar $53$	= Factory.getNumLiteral(28L, 2, 0, false									);
	static final NumericVar $54$	= Factory.getNumLiteral(29L, 2, 0, false									);
	static final PicX $270$			= Factory.getStrLiteral("ACUCOBOL Vision - Java Interface (visionj)"		);
	static final PicX $848$			= Factory.getStrLiteral("sqlserver.dirlevel"								);
	static final PicX $350$			= Factory.getStrLiteral("ismigrate_hook"									);
	static final PicX $525$			= Factory.getStrLiteral("libctreestd.jnilib"								);
	static final PicX $395$			= Factory.getStrLiteral("Input File Connector Executable:"					);
	static final PicX $837$			= Factory.getStrLiteral("DCI_MAPPING"										);
	/**
	 * The pieces are joined into one literal when the source is compiled. The space at the end of
	 * each piece is the only separator between words at that join, so removing it merges two
	 * words.
	 */
	static final PicX $719$			= Factory.getStrLiteral("If you suspect an issue in the class name, fix it "
														  + "and test the JDBC settings again by clicking on "
														  + "the 'Test'button."									);
	static final PicX $841$			= Factory.getStrLiteral("DCI_COMMIT_COUNT"									);
	static final NumericVar $60$	= Factory.getNumLiteral(256L, 3, 0, false									);
	static final NumericVar $218$	= Factory.getNumLiteral(257L, 3, 0, false									);
	static final PicX $609$			= Factory.getStrLiteral("fscsc"												);
	static final NumericVar $55$	= Factory.getNumLiteral(30L, 2, 0, false									);
	static final NumericVar $56$	= Factory.getNumLiteral(31L, 2, 0, false									);
	static final PicX $630$			= Factory.getStrLiteral("com.veltera.io.DynamicVConnector"					);
	static final NumericVar $57$	= Factory.getNumLiteral(32L, 2, 0, false									);
	static final PicX $317$			= Factory.getStrLiteral("ismigrate"											);
	static final NumericVar $59$	= Factory.getNumLiteral(34L, 2, 0, false									);
	static final NumericVar $223$	= Factory.getNumLiteral(35L, 2, 0, false									);
	static final NumericVar $225$	= Factory.getNumLiteral(37L, 2, 0, false									);
	static final PicX $700$			= Factory.getStrLiteral("scanmf"											);
	static final PicX $619$			= Factory.getStrLiteral("btrieve"											);
	static final NumericVar $227$	= Factory.getNumLiteral(39L, 2, 0, false									);
	static final PicX $714$			= Factory.getStrLiteral("Please check the Classpath and ensure that the "
														  + "folder or the library that contains the class "
														  + "is available before proceeding."						);
	static final PicX $664$			= Factory.getStrLiteral("Full"												);
	static final PicX $187$			= Factory.getStrLiteral("Windows NT"										);
	static final PicX $322$			= Factory.getStrLiteral("ctree_bulk_addition"								);
	static final PicX $468$			= Factory.getStrLiteral("Type:"												);
	static final PicX $662$			= Factory.getStrLiteral("None"												);
	/**
	 * This is the COBOL figurative constant SPACE, built by getFigurativeSpace instead of
	 * getStrLiteral. It fills the whole receiving item with spaces rather than standing for a
	 * fixed one-character value.
	 */
	static final PicX $260$			= Factory.getFigurativeSpace(												);
	static final PicX $771$			= Factory.getStrLiteral("ismigrate_verify_records"							);
	static final PicX $785$			= Factory.getStrLiteral("OK"												);
	static final PicX $742$			= Factory.getStrLiteral("Fail to open "										);
	static final PicX $338$			= Factory.getStrLiteral("iss_dirlevel"										);
	static final PicX $293$			= Factory.getStrLiteral("ctree"												);
	static final NumericVar $406$	= Factory.getNumLiteral(175L, 2, 1, false									);
	static final NumericVar $228$	= Factory.getNumLiteral(40L, 2, 0, false									);
	static final NumericVar $231$	= Factory.getNumLiteral(43L, 2, 0, false									);
	static final NumericVar $232$	= Factory.getNumLiteral(44L, 2, 0, false									);
	static final NumericVar $373$	= Factory.getNumLiteral(45L, 2, 0, false									);
	static final PicX $553$			= Factory.getStrLiteral("ismigrate_input_jdbc_driver"						);
	static final NumericVar $423$	= Factory.getNumLiteral(47L, 2, 0, false									);
	static final NumericVar $233$	= Factory.getNumLiteral(48L, 2, 0, false									);
	static final NumericVar $77$	= Factory.getNumLiteral(4099L, 4, 0, false									);
	static final PicX $295$			= Factory.getStrLiteral("Welcome to the ISMIGRATE 20"						);
	static final NumericVar $467$	= Factory.getNumLiteral(49L, 2, 0, false									);
	static final PicX $846$			= Factory.getStrLiteral("ctreeSQL"											);
	static final PicX $701$			= Factory.getStrLiteral("scanrm"											);
	static final PicX $482$			= Factory.getStrLiteral("Where do you wish to store the result of "
														  + "the migration?"										);
	/**
	 * The text before '|' is the label and the pattern after it is the filter, forming one pair.
	 * $588$ has the same shape, and changing a label must keep the bar and the pattern intact.
	 */
	static final PicX $731$			= Factory.getStrLiteral("EFD Dictionary Files (*.xml)|*.xml"				);
	static final PicX $617$			= Factory.getStrLiteral("visionj"											);
	static final PicX $173$			= Factory.getStrLiteral("Y"												    );
	static final PicX $567$			= Factory.getStrLiteral("Couldn't load "									);
	static final PicX $551$			= Factory.getStrLiteral("ismigrate_no_alphabet"								);
	static final PicX $502$			= Factory.getStrLiteral("Generate dump files to store problematic "
														  + "records hex content."								);
	static final PicX $550$			= Factory.getStrLiteral("ismigrate_no_directories"							);
	static final PicX $623$ 		= Factory.getStrLiteral("com.veltera.io.DynamicDci"							);
    static final PicX $403$         = Factory.getStrLiteral("DatabaseBridge Settings"							);
	static final PicX $557$			= Factory.getStrLiteral("ismigrate_output_jdbc_url"							);
	static final NumericVar $385$	= Factory.getNumLiteral(50L, 2, 0, false									);
	static final NumericVar $383$	= Factory.getNumLiteral(54L, 2, 0, false									);
	static final NumericVar $426$	= Factory.getNumLiteral(56L, 2, 0, false									);
	static final PicX $710$			= Factory.getStrLiteral("Please check the Classpath and ensure that "
														  + "dmjdbc30.jar library is available before "
														  + "proceeding."										);
	static final NumericVar $436$	= Factory.getNumLiteral(58L, 2, 0, false									);
	static final PicX $616$			= Factory.getStrLiteral("com.veltera.io.ScanVision"							);
	static final PicX $629$			= Factory.getStrLiteral("com.veltera.io.DynamicMConnector"					);
	static final PicX $355$			= Factory.getStrLiteral("ismigrate_check_rec"								);
	static final PicX $598$			= Factory.getStrLiteral("file.connector.program.vfc"						);
	static final PicX $672$			= Factory.getStrLiteral("ismigrate.log"										);
	static final PicX $576$			= Factory.getStrLiteral("List.selectionBackground"							);
	static final PicX $765$			= Factory.getStrLiteral(" of "												);
	static final PicX $513$			= Factory.getStrLiteral("&Save Session"										);
	static final PicX $442$			= Factory.getStrLiteral("Mitarex's C-Tree setttings"						);
	static final PicX $531$			= Factory.getStrLiteral("dci"												);
	static final NumericVar $514$	= Factory.getNumLiteral(60L, 2, 0, false									);
	static final NumericVar $509$	= Factory.getNumLiteral(62L, 2, 0, false									);
	static final PicX $795$			= Factory.getStrLiteral(" migrations failed."								);
	static final NumericVar $63$	= Factory.getNumLiteral(64L, 2, 0, false									);
	static final NumericVar $418$	= Factory.getNumLiteral(-14675438L, 8, 0, false								);
	static final NumericVar $510$	= Factory.getNumLiteral(65L, 2, 0, false									);
	static final NumericVar $416$	= Factory.getNumLiteral(66L, 2, 0, false									);
	static final PicX $296$			= Factory.getStrLiteral(" R"												);
	static final NumericVar $415$	= Factory.getNumLiteral(68L, 2, 0, false									);
	static final NumericVar $432$	= Factory.getNumLiteral(69L, 2, 0, false									);
	static final PicX $840$			= Factory.getStrLiteral("DCI_USEDIR_LEVEL"									);
	static final PicX $776$			= Factory.getStrLiteral("Written"											);
	static final PicX $504$			= Factory.getStrLiteral("Output files already exist, append records."		);
	static final PicX $529$			= Factory.getStrLiteral("libctree.jnilib"									);
	static final PicX $720$			= Factory.getStrLiteral("If you suspect that the jar library is not in the "
														  + "Classpath, fix the Classpath setting and run "
														  + "Ismigrate again."									);
	static final PicX $804$			= Factory.getStrLiteral("FAIRCOMS"											);
	static final PicX $766$			= Factory.getStrLiteral(" items selected"									);
	/**
	 * Bytes 13 and 10 are carriage return and line feed, so this literal is a two-byte
	 * Windows-style line break. A literal built from "\n" alone would drop the carriage return.
	 */
	static final PicX $688$			= Factory.getStrLiteral(new byte[] { 13, 10 }								);
	static final PicX $728$			= Factory.getStrLiteral("Please check your settings and then redo the "
														  + "test by clicking on the 'Test' button."				);
	static final PicX $400$			= Factory.getStrLiteral("Output File Encryption"							);
	static final NumericVar $390$	= Factory.getNumLiteral(70L, 2, 0, false									);
	static final NumericVar $431$	= Factory.getNumLiteral(71L, 2, 0, false									);
	static final PicX $575$			= Factory.getStrLiteral("Button.font"										);
	static final NumericVar $396$	= Factory.getNumLiteral(72L, 2, 0, false									);
	/**
	 * This differs from $796$ by the embedded count of 0 and the trailing ", ". They are separate
	 * literals, so editing one does not change the other.
	 */
	static final PicX $797$			= Factory.getStrLiteral("Failed: 0, "										);
	static final PicX $487$			= Factory.getStrLiteral("Convention: "										);
	static final PicX $381$			= Factory.getStrLiteral("&Next >"											);
	static final NumericVar $389$	= Factory.getNumLiteral(75L, 2, 0, false									);
	static final NumericVar $407$	= Factory.getNumLiteral(76L, 2, 0, false									);
	static final PicX $708$			= Factory.getStrLiteral("Warning: the DBMaker JDBC driver was not "
														  + "found in the Classpath."							);
	static final PicX $263$			= Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)"			);
	static final PicX $826$			= Factory.getStrLiteral("file.index.encrypt"								);
	/**
	 * In Java source "\\" is a single backslash, so this literal is one character long.
	 */
	static final PicX $545$			= Factory.getStrLiteral("\\"												);
	static final PicX $788$			= Factory.getStrLiteral(";"													);
	static final PicX $839$			= Factory.getStrLiteral("DCI_XFDPATH"										);
	static final PicX $861$			= Factory.getStrLiteral("where "											);
	static final PicX $729$			= Factory.getStrLiteral("If you continue without correcting the problem, "
														  + "the migration process may fail."					);
	static final PicX $269$			= Factory.getStrLiteral("ACUCOBOL Vision (com.veltera.io.ScanVision)"		);
	static final PicX $427$			= Factory.getStrLiteral("Password:"											);
	static final NumericVar $854$	= Factory.getNumLiteral(360000L, 6, 0, false								);
	static final PicX $439$			= Factory.getStrLiteral("&Select All"										);
	static final PicX $631$			= Factory.getStrLiteral("com.veltera.io.DynamicRConnector"					);
	static final NumericVar $370$	= Factory.getNumLiteral(80L, 2, 0, false									);
	static final NumericVar $376$	= Factory.getNumLiteral(81L, 2, 0, false									);
	static final PicX $832$			= Factory.getStrLiteral("file.index.keycompress.leading"					);
	static final PicX $831$			= Factory.getStrLiteral("file.index.keycompress"							);
	static final PicX $717$			= Factory.getStrLiteral("' could not be loaded. "							);
	static final PicX $780$			= Factory.getStrLiteral(" files"											);
	static final NumericVar $473$	= Factory.getNumLiteral(152L, 2, 1, false									);
	static final PicX $543$			= Factory.getStrLiteral("logfile"											);
	static final PicX $274$			= Factory.getStrLiteral("velteRa Micro Focus File Connector (mfc)"			);
	static final PicX $738$			= Factory.getStrLiteral(" files found can be opened by "					);
	/**
	 * $187$, $190$, $193$ and $195$ are each exactly ten characters, and $191$ and $194$ are nine.
	 * A value such as "Windows Vi" can equal a longer name only through a comparison limited to
	 * its own length.
	 */
	static final PicX $190$			= Factory.getStrLiteral("Windows Vi"										);
	static final PicX $579$			= Factory.getStrLiteral("migrate.png"										);
	static final PicX $191$			= Factory.getStrLiteral("Windows 7"											);
	static final PicX $801$			= Factory.getStrLiteral("Click on the Status column header in order to sort "
														  + "the list by status and have the failed "
														  + "migrations grouped at the top of the list."			);
	static final PicX $479$			= Factory.getStrLiteral("Enable Bulk Addition"								);
	static final PicX $790$			= Factory.getStrLiteral(" files successfully migrated."						);
	/**
	 * ".dll" is the Windows native library suffix and ".jnilib" the JNI library suffix on macOS.
	 * $524$, $525$ and $529$ name exact files, so any change to their text changes which file is
	 * looked for.
	 */
	static final PicX $524$			= Factory.getStrLiteral("ctreestd.dll"										);
	static final PicX $288$			= Factory.getStrLiteral("no"												);
	static final PicX $625$			= Factory.getStrLiteral("easydb"											);
	static final PicX $736$			= Factory.getStrLiteral(".."												);
	static final PicX $435$			= Factory.getStrLiteral("Directory: "										);
    static final PicX $613$         = Factory.getStrLiteral("ismigrate_input_encryption_key"					);
	static final PicX $796$			= Factory.getStrLiteral("Failed: "											);
	static final NumericVar $74$	= Factory.getNumLiteral(97L, 2, 0, false									);
	static final PicX $678$			= Factory.getStrLiteral("Please select the output directory"				);
	static final PicX $669$			= Factory.getStrLiteral("ismigrate_additional_bytes"						);
	/**
	 * "file.separator" is the standard Java system property that holds the platform path
	 * separator, so the spelling must stay exact.
	 */
	static final PicX $542$			= Factory.getStrLiteral("file.separator"									);
	static final PicX $505$			= Factory.getStrLiteral("&Start"											);
	static final PicX $511$			= Factory.getStrLiteral("Results:"											);
	static final PicX $654$			= Factory.getStrLiteral("="													);
	static final PicX $858$			= Factory.getStrLiteral(" seconds."											);
	static final PicX $286$			= Factory.getStrLiteral("yes"												);
	static final PicX $194$			= Factory.getStrLiteral("Windows 8"											);
	static final PicX $859$			= Factory.getStrLiteral(".0"												);
	static final PicX $803$			= Factory.getStrLiteral("ctree.library"										);
	static final PicX $697$			= Factory.getStrLiteral("This kind of migration is not allowed"				);
	static final PicX $713$			= Factory.getStrLiteral("Warning: the class you specified cannot be found "
														  + "in the Classpath, if you continue the migration "
														  + "process will fail."									);
	static final PicX $318$			= Factory.getStrLiteral("environment"										);
	static final PicX $752$			= Factory.getStrLiteral("DCI_DATABASE setting not found"					);
	static final PicX $768$			= Factory.getStrLiteral("ismigrate_output_encrypt"							);
	static final PicX $556$			= Factory.getStrLiteral("ismigrate_output_jdbc_driver"						);
	static final PicX $357$			= Factory.getStrLiteral("jdbc_driver"										);
	static final NumericVar $452$	= Factory.getNumLiteral(145L, 2, 1, false									);
	static final PicX $639$			= Factory.getStrLiteral("easydb.dirlevel"									);
	static final PicX $271$			= Factory.getStrLiteral("Micro Focus (com.veltera.io.ScanMF)"				);
	static final PicX $284$			= Factory.getStrLiteral(" would you like to migrate?"						);
	static final PicX $193$			= Factory.getStrLiteral("Windows Se"										);
	static final PicX $537$			= Factory.getStrLiteral("Warning: IT.picosoft.iiop.Corba was not found "
														  + "in the Classpah, this mean that file connectors "
														  + "will not work."										);
	static final PicX $741$			= Factory.getStrLiteral("com.veltera.io.DynamicConnector"					);
	static final PicX $754$			= Factory.getStrLiteral("DCI_LOGIN"											);
	static final PicX $540$			= Factory.getStrLiteral("ismigrate_no_echo"									);
	static final PicX $689$			= Factory.getStrLiteral("You should not use the same folder in order to "
														  + "avoid the risk of file overwriting"					);
	static final PicX $344$			= Factory.getStrLiteral("dci_pwd"											);
	static final PicX $737$			= Factory.getStrLiteral("None of the "										);
	static final PicX $698$			= Factory.getStrLiteral("ctree2"											);
	static final PicX $707$			= Factory.getStrLiteral("Warning: the dci library and/or dmapi library were "
														  + "not found in the library path."						);
	static final PicX $404$			= Factory.getStrLiteral("The migration requires a JDBC connection."			);
	/**
	 * $194$ ("Windows 8") is a leading part of this value. A test on leading characters for $194$
	 * therefore also succeeds on anything that starts with this one, so the two values only stay
	 * apart when the longer one is compared in full.
	 */
	static final PicX $195$			= Factory.getStrLiteral("Windows 8."										);
	static final NumericVar $378$	= Factory.getNumLiteral(258L, 2, 1, false									);
	static final PicX $494$			= Factory.getStrLiteral("Ignore write errors and continue the migration "
														  + "process until the end."							);
	static final PicX $485$			= Factory.getStrLiteral("ISS dictionary files are required by c-tree RTG"	);
	static final PicX $422$			= Factory.getStrLiteral("Dictionary Folder:"								);
	static final PicX $413$			= Factory.getStrLiteral("Prefix:"											);
	static final PicX $499$			= Factory.getStrLiteral("Call"												);
	static final PicX $588$			= Factory.getStrLiteral("isMIGRATE session (*.imgs)|*.imgs"					);
	static final PicX $409$			= Factory.getStrLiteral("JDBC Driver:"										);
	static final PicX $398$			= Factory.getStrLiteral("..."												);
	static final PicX $484$			= Factory.getStrLiteral("ISS Settings"										);
	static final PicX $325$			= Factory.getStrLiteral("level"												);
	static final PicX $420$			= Factory.getStrLiteral("The migration requires a DBMaker connection."		);
	static final PicX $539$			= Factory.getStrLiteral("Please check the Classpath and ensure that "
														  + "picoiiop.jar library is available before "
														  + "proceeding."										);
	static final PicX $486$			= Factory.getStrLiteral("Database Name:"									);
	static final PicX $430$			= Factory.getStrLiteral("DCI Mapping"										);
	static final PicX $492$			= Factory.getStrLiteral("Verify read records against written records."		);
	static final PicX $330$			= Factory.getStrLiteral("ctree_idx_ext"										);
	static final PicX $354$			= Factory.getStrLiteral("ismigrate_open_extend"								);
	static final PicX $501$			= Factory.getStrLiteral("Trace the ISMIGRATE activity into:"				);
	static final PicX $646$			= Factory.getStrLiteral("pgs"												);
	static final PicX $321$			= Factory.getStrLiteral("ctree_library"										);
	static final NumericVar $496$	= Factory.getNumLiteral(135L, 2, 1, false									);
	static final PicX $402$			= Factory.getStrLiteral("Output File Connector Executable:"					);
	static final NumericVar $471$	= Factory.getNumLiteral(134L, 2, 1, false									);
	static final PicX $573$			= Factory.getStrLiteral("TextField.font"									);
	static final PicX $740$			= Factory.getStrLiteral("com.veltera.io.DynamicCtree"						);
	static final PicX $844$			= Factory.getStrLiteral("sqlserver.isspath"									);
	static final PicX $488$			= Factory.getStrLiteral("Permission:"										);
	static final PicX $734$			= Factory.getStrLiteral("@"													);
	static final PicX $699$			= Factory.getStrLiteral("scanvision"										);
	/**
	 * This value begins with "yes" ($286$). Telling the two apart needs a comparison of the whole
	 * text, not of the first three characters.
	 */
	static final PicX $287$			= Factory.getStrLiteral("yes, logging"										);
	static final PicX $767$			= Factory.getStrLiteral("ismigrate_input_encrypt"							);
	/**
	 * Bytes 10 and 10 are two line feeds, which end the current line and leave one empty line
	 * after it. Unlike $688$, it carries no carriage return.
	 */
	static final PicX $704$			= Factory.getStrLiteral(new byte[] { 10, 10 }								);
	static final PicX $360$			= Factory.getStrLiteral("easydb_prefix"										);
	static final PicX $515$			= Factory.getStrLiteral("&Exit"												);
}
