package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass {
	
	final NumericLiteralAll $48$ = Factory.getFigurativeZero(false);

    static final PicX $238$ = Factory.getStrLiteral("D");

    static final PicX $350$ = Factory.getStrLiteral("strategy");

    static final PicX $446$ = Factory.getStrLiteral("DCI Settings");

    static final PicX $487$ = Factory.getStrLiteral("SQL Features");

    static final NumericVar $465$ = Factory.getNumLiteral(225l, 2, 1, false);

    static final PicX $392$ = Factory.getStrLiteral("vfc_prog");

    static final PicX $828$ = Factory.getStrLiteral("ADMIN");

    static final PicX $885$ =
	    Factory.getStrLiteral(": command not found");

    static final PicX $552$ =
	    Factory.getStrLiteral("libctreestd.so");

    static final PicX $587$ =
	    Factory.getStrLiteral("termination=13");

    static final PicX $402$ =
	    Factory
		    .getStrLiteral("This wizard procedure will guide you through the setup of the data migration process");

    static final PicX $770$ =
	    Factory.getStrLiteral("DCI_DATABASE");

    static final PicX $661$ = Factory.getStrLiteral("jdbc.url");

    static final PicX $307$ = Factory.getStrLiteral("E");

    static final PicX $386$ =
	    Factory.getStrLiteral("easydb_dirlevel");

    static final NumericVar $398$ =
	    Factory.getNumLiteral(16777215l, 8, 0, false);

    static final PicX $345$ =
	    Factory.getStrLiteral("jisam_input_key");

    static final PicX $379$ =
	    Factory.getStrLiteral("ismigrate_skip_dups");

    static final PicX $829$ =
	    Factory.getStrLiteral("file.index.data_suffix");

    static final PicX $290$ =
	    Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");

    static final PicX $360$ = Factory.getStrLiteral("ctree_user");

    static final NumericVar $19$ = Factory.getNumLiteral(0l, 1, 0, false);

    static final PicX $393$ = Factory.getStrLiteral("rmc_prog");

    static final NumericVar $21$ = Factory.getNumLiteral(1l, 1, 0, false);

    static final NumericVar $476$ = Factory.getNumLiteral(105l, 2, 1, false);

    static final PicX $599$ = Factory.getStrLiteral("MEDIUM-FONT");

    static final NumericVar $22$ = Factory.getNumLiteral(2l, 1, 0, false);

    static final NumericVar $23$ = Factory.getNumLiteral(3l, 1, 0, false);

    static final NumericVar $24$ = Factory.getNumLiteral(4l, 1, 0, false);

    static final NumericVar $25$ = Factory.getNumLiteral(5l, 1, 0, false);

    static final PicX $524$ =
	    Factory.getStrLiteral("Increase the output record by ");

    static final NumericVar $26$ = Factory.getNumLiteral(6l, 1, 0, false);

    static final NumericVar $27$ = Factory.getNumLiteral(7l, 1, 0, false);

    static final NumericVar $39$ = Factory.getNumLiteral(8l, 1, 0, false);

    static final PicX $395$ = Factory.getStrLiteral("input");

    static final NumericVar $40$ = Factory.getNumLiteral(9l, 1, 0, false);

    static final PicX $575$ =
	    Factory.getStrLiteral("ismigrate_remove_extension");

    static final NumericVar $338$ = Factory.getNumLiteral(805l, 3, 0, false);

    static final PicX $880$ = Factory.getStrLiteral("type ");

    static final NumericVar $461$ = Factory.getNumLiteral(75l, 1, 1, false);

    static final PicX $239$ = Factory.getStrLiteral("F");

    static final PicX $160$ = Factory.getStrLiteral(new byte[] {0});

    static final PicX $541$ =
	    Factory.getStrLiteral("jdbc.autocommit");

    static final PicX $413$ =
	    Factory.getStrLiteral("Input and Output file systems");

    static final PicX $346$ = Factory.getStrLiteral("jisam_key");

    static final PicX $475$ = Factory.getStrLiteral("Connection");

    static final PicX $798$ = Factory.getStrLiteral("Verified");

    static final NumericVar $428$ =
	    Factory.getNumLiteral(215l, 2, 1, false);

    static final PicX $191$ = Factory.getStrLiteral("Windows 98");

    static final PicX $292$ =
	    Factory.getStrLiteral("velteRa DCI File Connector (dcic)");

    static final PicX $664$ = Factory.getStrLiteral("d24");

    static final PicX $902$ = Factory.getStrLiteral("@127.0.0.1");

    static final PicX $580$ =
	    Factory.getStrLiteral("ismigrate_no_output_directory");

    static final PicX $674$ = Factory.getStrLiteral("name");

    static final PicX $504$ = Factory.getStrLiteral("Transactions:");

    static final PicX $435$ =
	    Factory.getStrLiteral("EasyDB Configuration");

    static final PicX $665$ = Factory.getStrLiteral("db2");

    static final NumericVar $400$ =
	    Factory.getNumLiteral(12632256l, 8, 0, false);

    static final PicX $497$ = Factory.getStrLiteral("Level:");

    static final PicX $499$ =
	    Factory.getStrLiteral("Enable Leading IDX Compression");

    static final PicX $745$ =
	    Factory
		    .getStrLiteral("It's not possible to connect to a database using the above settings.");

    static final PicX $696$ =
	    Factory.getStrLiteral("ismigrate_logfile");

    static final PicX $584$ =
	    Factory.getStrLiteral("colormap.high");

    static final PicX $813$ =
	    Factory
		    .getStrLiteral(" files verified and found with differences.");

    static final PicX $473$ = Factory.getStrLiteral("Client/Server");

    static final PicX $577$ =
	    Factory.getStrLiteral("ismigrate_no_make");

    static final PicX $750$ =
	    Factory.getStrLiteral("Executable files (*.exe)|*.exe");

    static final PicX $363$ =
	    Factory.getStrLiteral("iss_sign_conv");

    static final NumericVar $331$ = Factory.getNumLiteral(701l, 3, 0, false);

    static final PicX $595$ = Factory.getStrLiteral("Label.font");

    static final PicX $355$ =
	    Factory.getStrLiteral("ctree_idx_padding_compression");

    static final NumericVar $432$ =
	    Factory.getNumLiteral(65l, 1, 1, false);

    static final NumericVar $472$ =
	    Factory.getNumLiteral(67l, 1, 1, false);

    static final NumericVar $97$ =
	    Factory.getNumLiteral(16396l, 5, 0, false);

    static final PicX $409$ = Factory.getStrLiteral("&Cancel");

    static final PicX $629$ = Factory.getStrLiteral("mfc");

    static final NumericVar $93$ =
	    Factory.getNumLiteral(16392l, 5, 0, false);

    static final PicX $655$ =
	    Factory.getStrLiteral("com.veltera.io.ScanMF");

    static final PicX $421$ = Factory.getStrLiteral("Key:");

    static final NumericVar $505$ =
	    Factory.getNumLiteral(206l, 2, 1, false);

    static final NumericVar $485$ =
	    Factory.getNumLiteral(205l, 2, 1, false);

    static final PicX $722$ =
	    Factory
		    .getStrLiteral("Warning: the ctree library was not found in the library path.");

    static final PicX $378$ = Factory.getStrLiteral("file");

    static final PicX $362$ =
	    Factory.getStrLiteral("iss_database");

    static final PicX $502$ =
	    Factory.getStrLiteral("Enable Encryption");

    static final PicX $320$ = Factory.getStrLiteral("ctreestd");

    static final PicX $306$ = Factory.getStrLiteral("I");

    static final PicX $826$ = Factory.getStrLiteral("admin");

    static final PicX $403$ =
	    Factory.getStrLiteral("Click 'Next' to continue or 'Cancel' to exit");

    static final PicX $415$ = Factory.getStrLiteral("From");

    static final PicX $700$ = Factory.getStrLiteral("tables");

    static final PicX $501$ =
	    Factory.getStrLiteral("Enable Padding IDX Compression");

    static final PicX $626$ = Factory.getStrLiteral("rmc");

    static final PicX $747$ = Factory.getStrLiteral("'.");

    static final PicX $628$ = Factory.getStrLiteral("mfc.exe");

    static final PicX $507$ =
	    Factory.getStrLiteral("Output Folder:");

    static final PicX $207$ = Factory.getStrLiteral("Mac OS X");

    static final NumericVar $470$ = Factory.getNumLiteral(55l, 1, 1, false);

    static final PicX $732$ =
	    Factory
		    .getStrLiteral("Warning: the wbtrv32 library was not found in the library path.");

    static final PicX $372$ =
	    Factory.getStrLiteral("dci_dirlevel");

    static final PicX $361$ = Factory.getStrLiteral("iss_dir");

    static final PicX $478$ = Factory.getStrLiteral("Server:");

    static final PicX $585$ = Factory.getStrLiteral("colormap.low");

    static final PicX $523$ =
	    Factory.getStrLiteral("Strip the extension from the destination file name.");

    static final PicX $366$ =
	    Factory.getStrLiteral("iss_mapping");

    static final PicX $481$ = Factory.getStrLiteral("User:");

    static final PicX $583$ =
	    Factory.getStrLiteral("colormap.default");

    static final PicX $712$ =
	    Factory.getStrLiteral("Please provide file connector program");

    static final PicX $311$ = Factory.getStrLiteral("*");

    static final PicX $597$ = Factory.getStrLiteral("SMALL-FONT");

    static final PicX $303$ =
	    Factory.getStrLiteral("Btrieve (btrieve)");

    static final PicX $822$ = Factory.getStrLiteral("Time elapsed: ");

    static final PicX $746$ =
	    Factory.getStrLiteral(" The error returned was: '");

    static final PicX $304$ =
	    Factory.getStrLiteral("jdbc:dbmaker:");

    static final PicX $867$ =
	    Factory.getStrLiteral("sqlserver.convention");

    static final PicX $192$ = Factory.getStrLiteral("Windows Me");

    static final PicX $369$ = Factory.getStrLiteral("dci_user");

    static final NumericVar $399$ =
	    Factory.getNumLiteral(4231625l, 7, 0, false);

    static final PicX $299$ =
	    Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");

    static final PicX $377$ =
	    Factory.getStrLiteral("ismigrate_log");

    static final PicX $804$ =
	    Factory
		    .getStrLiteral("FAILED: Some records have different content after migration");

    static final PicX $790$ =
	    Factory.getStrLiteral("ismigrate_ignore_write_errors");

    static final PicX $354$ =
	    Factory.getStrLiteral("ctree_idx_leading_compression");

    static final PicX $606$ = Factory.getStrLiteral("okcancel.png");

    static final PicX $419$ =
	    Factory.getStrLiteral("Input File Encryption");

    static final PicX $305$ =
	    Factory.getStrLiteral("file.index.");

    static final PicX $315$ = Factory.getStrLiteral("L");

    static final NumericVar $521$ =
	    Factory.getNumLiteral(45l, 1, 1, false);

    static final PicX $792$ =
	    Factory.getStrLiteral("ismigrate_strip_extension");

    static final PicX $795$ = Factory.getStrLiteral("Read");

    static final PicX $198$ = Factory.getStrLiteral("WINDOWS");

    static final PicX $656$ =
	    Factory.getStrLiteral("com.veltera.io.ScanRMKF");

    static final PicX $605$ = Factory.getStrLiteral("veltera.png");

    static final PicX $471$ = Factory.getStrLiteral("Library");

    static final PicX $659$ =
	    Factory.getStrLiteral("ismigrate_output_file_index");

    static final PicX $486$ =
	    Factory.getStrLiteral("IDX Extension:");

    static final PicX $726$ =
	    Factory
		    .getStrLiteral("Warning: the ctree libraries were not found in the library path.");

    static final PicX $830$ = Factory.getStrLiteral(".dat");

    static final PicX $194$ = Factory.getStrLiteral("Windows 20");

    static final PicX $848$ =
	    Factory.getStrLiteral("file.index.transaction.logging");

    static final PicX $638$ =
	    Factory.getStrLiteral("ismigrate_input_file_index");

    static final PicX $418$ =
	    Factory
		    .getStrLiteral("Be sure to have a c-tree server running on localhost and any required optional setting (e.g. custom file extensions) set in the configuration.");

    static final NumericVar $68$ = Factory.getNumLiteral(512l, 3, 0, false);

    static final PicX $291$ =
	    Factory.getStrLiteral("CASEMaker DBMaker (dci)");

    static final PicX $533$ = Factory.getStrLiteral("Migration");

    static final PicX $287$ = Factory.getStrLiteral("M");

    static final PicX $256$ = Factory.getStrLiteral(",");

    static final PicX $489$ =
	    Factory.getStrLiteral("Sqlize files");

    static final PicX $853$ =
	    Factory.getStrLiteral("file.index.keycompress.padding");

    static final PicX $845$ =
	    Factory.getStrLiteral("file.index.datacompress");

    static final PicX $396$ = Factory.getStrLiteral("output");

    static final PicX $586$ = Factory.getStrLiteral("key.enter");

    static final PicX $886$ =
	    Factory.getStrLiteral("easydb.connection_name.");

    static final PicX $858$ = Factory.getStrLiteral("DCI_EFDPATH");

    static final PicX $367$ =
	    Factory.getStrLiteral("dci_database");

    static final PicX $318$ = Factory.getStrLiteral("rle");

    static final PicX $516$ =
	    Factory.getStrLiteral("ISS Mapping");

    static final PicX $558$ = Factory.getStrLiteral("dcic");

    static final PicX $794$ = Factory.getStrLiteral("File");

    static final PicX $738$ =
	    Factory
		    .getStrLiteral("Please check your Classpath and the class name.");

    static final PicX $394$ = Factory.getStrLiteral("job");

    static final PicX $590$ = Factory.getStrLiteral("-");

    static final NumericVar $477$ =
	    Factory.getNumLiteral(35l, 1, 1, false);

    static final PicX $903$ = Factory.getStrLiteral("@localhost");

    static final NumericVar $424$ =
	    Factory.getNumLiteral(755l, 2, 1, false);

    static final NumericVar $285$ =
	    Factory.getNumLiteral(408l, 3, 0, false);

    static final PicX $780$ =
	    Factory.getStrLiteral(" tables found can be opened by ");

    static final PicX $833$ =
	    Factory.getStrLiteral("file.index.datacompress.strategy");

    static final PicX $849$ =
	    Factory.getStrLiteral("file.index.transaction.deferautocommit");

    static final PicX $468$ =
	    Factory.getStrLiteral("Load/&Refresh");

    static final PicX $373$ =
	    Factory.getStrLiteral("dci_commitcount");

    static final PicX $202$ = Factory.getStrLiteral("Windows 10");

    static final PicX $371$ =
	    Factory.getStrLiteral("dci_mapping");

    static final PicX $631$ = Factory.getStrLiteral("fscsc.exe");

    static final PicX $680$ =
	    Factory.getStrLiteral("zlib filtered");

    static final PicX $834$ =
	    Factory.getStrLiteral("file.index.index_suffix");

    static final PicX $723$ =
	    Factory
		    .getStrLiteral("Please check your environment before proceeding.");

    static final PicX $755$ = Factory.getStrLiteral(".");

    static final PicX $353$ =
	    Factory.getStrLiteral("ctree_encryption");

    static final PicX $407$ = Factory.getStrLiteral("< &Back");

    static final PicX $302$ =
	    Factory.getStrLiteral("velteRa RM/COBOL File Connector (rmc)");

    static final NumericVar $215$ = Factory.getNumLiteral(416l, 3, 0, false);

    static final PicX $554$ = Factory.getStrLiteral("ctree.dll");

    static final PicX $467$ =
	    Factory.getStrLiteral("&Deselect All");

    static final PicX $679$ = Factory.getStrLiteral("RLE");

    static final PicX $451$ =
	    Factory.getStrLiteral("DBMaker Database:");

    static final PicX $439$ = Factory.getStrLiteral("JDBC Url:");

    static final PicX $682$ = Factory.getStrLiteral("zlib RLE");

    static final PicX $633$ =
	    Factory.getStrLiteral("file.connector.program.dcic");

    static final PicX $683$ = Factory.getStrLiteral("zlib fixed");

    static final PicX $827$ =
	    Factory.getStrLiteral("file.index.password");

    static final PicX $349$ =
	    Factory.getStrLiteral("ctree_dat_compression");

    static final PicX $863$ =
	    Factory.getStrLiteral("DCI_PASSWD");

    static final PicX $570$ = Factory.getStrLiteral("/");

    static final PicX $203$ = Factory.getStrLiteral("Windows 11");

    static final PicX $460$ =
	    Factory.getStrLiteral("Input files");

    static final PicX $865$ =
	    Factory.getStrLiteral("sqlserver.database");

    static final PicX $375$ =
	    Factory.getStrLiteral("ismigrate_add_bytes");

    static final PicX $359$ =
	    Factory.getStrLiteral("ctree_transaction");

    static final PicX $357$ = Factory.getStrLiteral("ctree_pwd");

    static final PicX $622$ = Factory.getStrLiteral("vfc.exe");

    static final PicX $564$ = Factory.getStrLiteral(new byte[] {10});

    static final PicX $820$ =
	    Factory.getStrLiteral("Incomplete: 0");

    static final PicX $891$ =
	    Factory.getStrLiteral("recursion_data_global");

    static final PicX $508$ = Factory.getStrLiteral("Output");

    static final PicX $644$ = Factory.getStrLiteral("ctreej");

    static final PicX $783$ = Factory.getStrLiteral("0");

    static final PicX $365$ = Factory.getStrLiteral("iss_grant");

    static final PicX $426$ = Factory.getStrLiteral("To");

    static final PicX $374$ =
	    Factory.getStrLiteral("input_class");

    static final PicX $807$ = Factory.getStrLiteral("FAILED: ");

    static final NumericVar $38$ =
	    Factory.getNumLiteral(-1l, 1, 0, false);

    static final PicX $869$ =
	    Factory.getStrLiteral("sqlserver.grant");

    static final PicX $888$ =
	    Factory.getStrLiteral("isMIGRATE");

    static final PicX $602$ =
	    Factory.getStrLiteral("List.selectionForeground");

    static final PicX $701$ = Factory.getStrLiteral("files");

    static final NumericVar $538$ =
	    Factory.getNumLiteral(200l, 3, 0, false);

    static final PicX $316$ = Factory.getStrLiteral("R");

    static final PicX $788$ = Factory.getStrLiteral("1");

    static final PicX $474$ = Factory.getStrLiteral("Standalone");

    static final PicX $681$ =
	    Factory.getStrLiteral("zlib Huffman");

    static final NumericVar $411$ =
	    Factory.getNumLiteral(15l, 1, 1, false);

    static final PicX $534$ =
	    Factory
		    .getStrLiteral("Please wait until the migrating process is complete.");

    static final PicX $448$ =
	    Factory.getStrLiteral("DCI Configuration");

    static final PicX $667$ = Factory.getStrLiteral("ifx");

    static final PicX $781$ =
	    Factory
		    .getStrLiteral("Check your Classpath and ensure that edbi.jar and EDBI subroutines are available");

    static final NumericVar $455$ =
	    Factory.getNumLiteral(505l, 2, 1, false);

    static final NumericVar $406$ =
	    Factory.getNumLiteral(18l, 1, 1, false);

    static final PicX $856$ = Factory.getStrLiteral("SYSADM");

    static final PicX $391$ =
	    Factory.getStrLiteral("output_class");

    static final PicX $675$ =
	    Factory.getStrLiteral("easydb.mapping");

    static final PicX $484$ =
	    Factory.getStrLiteral("DAT Extension:");

    static final PicX $309$ = Factory.getStrLiteral("Which ");

    static final PicX $624$ =
	    Factory.getStrLiteral("file.connector.program.rmc");

    static final PicX $383$ =
	    Factory.getStrLiteral("ismigrate_strip_ext");

    static final PicX $612$ = Factory.getStrLiteral("imgs");

    static final PicX $668$ = Factory.getStrLiteral("mys");

    static final PicX $789$ = Factory.getStrLiteral("2");

    static final PicX $452$ = Factory.getStrLiteral("User: ");

    static final PicX $491$ =
	    Factory.getStrLiteral("Enable DAT Compression");

    static final PicX $530$ =
	    Factory.getStrLiteral("Append records to existing output files.");

    static final PicX $162$ = Factory.getStrLiteral(new byte[] {13});

    static final PicX $294$ =
	    Factory.getStrLiteral("velteRa JISAM (jisam)");

    static final PicX $847$ =
	    Factory.getStrLiteral("file.index.transaction");

    static final PicX $206$ = Factory.getStrLiteral("Mac OS");

    static final PicX $358$ =
	    Factory.getStrLiteral("ctree_server");

    static final PicX $811$ = Factory.getStrLiteral("Successful: ");

    static final PicX $812$ = Factory.getStrLiteral(", ");

    static final PicX $301$ =
	    Factory.getStrLiteral("velteRa Vision File Connector (vfc)");

    static final PicX $352$ =
	    Factory.getStrLiteral("ctree_dat_ext");

    static final PicX $799$ = Factory.getStrLiteral("Status");

    static final PicX $385$ =
	    Factory.getStrLiteral("jdbc_url");

    static final PicX $850$ =
	    Factory.getStrLiteral("file.index.bulkaddition");

    static final PicX $525$ = Factory.getStrLiteral("bytes.");

    static final PicX $797$ = Factory.getStrLiteral("Skipped");

    static final PicX $832$ =
	    Factory.getStrLiteral("file.index.datacompress.type");

    static final NumericVar $252$ =
	    Factory.getNumLiteral(100l, 3, 0, false);

    static final PicX $854$ = Factory.getStrLiteral("3");

    static final NumericVar $253$ =
	    Factory.getNumLiteral(101l, 3, 0, false);

    static final NumericVar $324$ =
	    Factory.getNumLiteral(103l, 3, 0, false);

    static final NumericVar $325$ =
	    Factory.getNumLiteral(104l, 3, 0, false);

    static final NumericVar $326$ =
	    Factory.getNumLiteral(105l, 3, 0, false);

    static final PicX $650$ = Factory.getStrLiteral("jisam");

    static final NumericVar $261$ =
	    Factory.getNumLiteral(106l, 3, 0, false);

    static final NumericVar $327$ =
	    Factory.getNumLiteral(107l, 3, 0, false);

    static final NumericVar $488$ =
	    Factory.getNumLiteral(195l, 2, 1, false);

    static final NumericVar $328$ =
	    Factory.getNumLiteral(108l, 3, 0, false);

    static final PicX $658$ =
	    Factory.getStrLiteral("ismigrate_output_encryption_key");

    static final PicX $752$ =
	    Factory.getStrLiteral("ISS Dictionary Files (*.iss)|*.iss");

    static final PicX $579$ =
	    Factory.getStrLiteral("ismigrate_input_jdbc_url");

    static final PicX $870$ =
	    Factory.getStrLiteral("sqlserver.iss");

    static final PicX $801$ = Factory.getStrLiteral(" processed");

    static final PicX $818$ =
	    Factory.getStrLiteral(" files partially migrated.");

    static final PicX $831$ =
	    Factory.getStrLiteral("file.index.datacompress.level");
}
