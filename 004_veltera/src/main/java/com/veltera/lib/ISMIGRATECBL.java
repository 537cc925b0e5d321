package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CobValue;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.WrapperException;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.rts.AcceptException;
import com.veltera.rts.XMLStream;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import com.veltera.io.CobolSort;
import com.veltera.types.PicNumEdit;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import com.veltera.types.CobolNum;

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


    static final com.veltera.types.PicX $307$ = com.veltera.rts.Factory.getStrLiteral("E");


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


    static final com.veltera.types.PicX $290$ = com.veltera.rts.Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");


    static final PicX $360$ = Factory.getStrLiteral("ctree_user");


    static final com.veltera.types.NumericVar $19$ = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);


    static final PicX $393$ = Factory.getStrLiteral("rmc_prog");


    static final com.veltera.types.NumericVar $21$ = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);


    static final NumericVar $476$ = Factory.getNumLiteral(105l, 2, 1, false);


    static final PicX $599$ = Factory.getStrLiteral("MEDIUM-FONT");


    static final com.veltera.types.NumericVar $22$ = com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);


    static final com.veltera.types.NumericVar $23$ = com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);


    static final NumericVar $24$ = 
		Factory.getNumLiteral (4L, 1, 0, false);


    static final com.veltera.types.NumericVar $25$ = com.veltera.rts.Factory.getNumLiteral(5L,1,0,false);


    static final PicX $524$ =
	    Factory.getStrLiteral("Increase the output record by ");


    static final com.veltera.types.NumericVar $26$ = com.veltera.rts.Factory.getNumLiteral(6L,1,0,false);


    static final NumericVar $27$ = Factory.getNumLiteral(7l, 1, 0, false);


    static final NumericVar $39$ = Factory.getNumLiteral(8l, 1, 0, false);


    static final PicX $395$ = Factory.getStrLiteral("input");


    static final com.veltera.types.NumericVar $40$ = com.veltera.rts.Factory.getNumLiteral(9L,1,0,false);


    static final PicX $575$ =
	    Factory.getStrLiteral("ismigrate_remove_extension");


    static final NumericVar $338$ = Factory.getNumLiteral(805l, 3, 0, false);


    static final PicX $880$ = Factory.getStrLiteral("type ");


    static final com.veltera.types.NumericVar $461$ = com.veltera.rts.Factory.getNumLiteral(75L,1,1,false);


    static final com.veltera.types.PicX $239$ = com.veltera.rts.Factory.getStrLiteral("F");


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


    static final com.veltera.types.PicX $292$ = com.veltera.rts.Factory.getStrLiteral("velteRa DCI File Connector (dcic)");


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


    static final com.veltera.types.PicX $320$ = com.veltera.rts.Factory.getStrLiteral("ctreestd");


    static final com.veltera.types.PicX $306$ = com.veltera.rts.Factory.getStrLiteral("I");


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


    static final com.veltera.types.PicX $299$ = com.veltera.rts.Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");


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


    static final com.veltera.types.PicX $291$ = com.veltera.rts.Factory.getStrLiteral("CASEMaker DBMaker (dci)");


    static final PicX $533$ = Factory.getStrLiteral("Migration");


    static final PicX $287$ = Factory.getStrLiteral ("M");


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


    static final PicX $755$ = 
      Factory.getStrLiteral(".");


    static final PicX $353$ =
	    Factory.getStrLiteral("ctree_encryption");


    static final PicX $407$ = Factory.getStrLiteral("< &Back");


    static final PicX $302$ =
	    Factory.getStrLiteral("velteRa RM/COBOL File Connector (rmc)");


    static final NumericVar $215$ = Factory.getNumLiteral (416L, 3, 0, false);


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


    static final PicX $570$ = 
      Factory.getStrLiteral("/");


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


    static final com.veltera.types.PicX $564$ = com.veltera.rts.Factory.getStrLiteral(new byte[]{10});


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

	String[] gArgs;

	private boolean atProgramEnd;


	//WORKING-STORAGE SECTION.
	private byte[] RETURN_CODE$0;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

 // 01 TRANSACTION-STATUS, PIC XX.
	private PicX TRANSACTION_STATUS;

	private byte[] GRID_SEARCH_OPTIONS$0;

 // 01 GRID-SEARCH-OPTIONS.
	private PicX GRID_SEARCH_OPTIONS;

	private NumericVar GRID_SEARCH_DIRECTION;

 // 05 GRID-SEARCH-DIRECTION,
												// PIC 9.
	private NumericVar GRID_SEARCH_WRAP_FLAG;

 // 05 GRID-SEARCH-WRAP-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_CASE_FLAG;

 // 05 GRID-SEARCH-CASE-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_MATCH_FLAG;

 // 05 GRID-SEARCH-MATCH-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_LOCATION_FLAG;

 // 05
													// GRID-SEARCH-LOCATION-FLAG,
													// PIC 9.
	private NumericVar GRID_SEARCH_SKIP_FLAG;

 // 05 GRID-SEARCH-SKIP-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_CURSOR_FLAG;

 // 05
												// GRID-SEARCH-CURSOR-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_COLUMN;

 // 05 GRID-SEARCH-COLUMN, PIC
											// 9(05).
	private byte[] TERMINAL_ABILITIES$0;

 // 01 TERMINAL-ABILITIES.
	private PicX TERMINAL_ABILITIES;

	private PicX FILLER$1899;

	private byte[] SYSTEM_INFORMATION$0;

 // 01 SYSTEM-INFORMATION.
	private PicX SYSTEM_INFORMATION;

	private PicX OPERATING_SYSTEM;

 // 05
									// OPERATING-SYSTEM,
									// PIC
									// X(10).
	private NumericVar RUNTIME_MAJOR_VERSION;

 // 05
												// RUNTIME-MAJOR-VERSION,
												// PIC
												// 9(02).
	private NumericVar RUNTIME_MINOR_VERSION;

 // 05
												// RUNTIME-MINOR-VERSION,
												// PIC
												// 9(02).
	private byte[] EVENT_STATUS$0;

 // 01 EVENT-STATUS.
	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private NumericVar EVENT_CONTROL_ID;

	private NumericVar EVENT_DATA_1;

	private NumericVar EVENT_DATA_2;

	private NumericVar EVENT_ACTION;

	private byte[] SCREEN_CONTROL$0;

 // 01 SCREEN-CONTROL.
	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

 // 05 ACCEPT-CONTROL, PIC 9.
	private NumericVar CONTROL_ID;

	private byte[] IO_FUNCTION$0;

	private NumericVar IO_FUNCTION;

	private byte[] F_ERRNO$0;

	private NumericVar F_ERRNO;

	private byte[] F_SYSERR$0;

 // 01 F-SYSERR.
	private PicX F_SYSERR;

	private byte[] F_ERRMSG$0;

 // 01 F-ERRMSG, PIC X(256).
	private PicX F_ERRMSG;

	private byte[] OPEN_MODE$0;

	private NumericVar OPEN_MODE;

	private byte[] LOGICAL_INFO$0;

 // 01 LOGICAL-INFO.
	private PicX LOGICAL_INFO;

	private PicX L_COMMA_1;

 // 05 L-COMMA-1, PIC X.
	private PicX L_COMMA_2;

 // 05 L-COMMA-2, PIC X.
	private PicX L_END;

 // 05 L-END, PIC X.
	private byte[] PHYSICAL_INFO$0;

 // 01 PHYSICAL-INFO.
	private PicX PHYSICAL_INFO;

	private PicX P_COMMA_1;

 // 05 P-COMMA-1, PIC X.
	private PicX P_COMMA_2;

 // 05 P-COMMA-2, PIC X.
	private PicX P_COMMA_3;

 // 05 P-COMMA-3, PIC X.
	private PicX P_COMMA_4;

 // 05 P-COMMA-4, PIC X.
	private PicX P_END;

 // 05 P-END, PIC X.
	private byte[] WFONT_DATA$0;

 // 01 WFONT-DATA.
	private PicX WFONT_DATA;

	private PicX WFONT_FACE_DATA;

 // 05 WFONT-FACE-DATA.
	private NumericVar WFONT_DEVICE;

	private PicX WFONT_NAME;

 // 10 WFONT-NAME, PIC X(33).
	private NumericVar WFONT_CHAR_SET;

	private NumericVar WFONT_SIZE;

	private NumericVar WFONT_BOLD_STATE;

	private NumericVar WFONT_ITALIC_STATE;

	private NumericVar WFONT_UNDERLINE_STATE;

	private NumericVar WFONT_STRIKEOUT_STATE;

	private NumericVar WFONT_PITCH_STATE;

	private NumericVar WFONT_FAMILY;

	private PicX WFONT_CHOOSE_DATA;

 // 05 WFONT-CHOOSE-DATA.
	private NumericVar WFONT_CHOOSE_FLAGS;

	private NumericVar WFONT_CHOOSE_MIN_SIZE;

	private NumericVar WFONT_CHOOSE_MAX_SIZE;

	private NumericVar WFONT_CHOOSE_RED;

	private NumericVar WFONT_CHOOSE_GREEN;

	private NumericVar WFONT_CHOOSE_BLUE;

	private NumericVar WFONT_CHOOSE_COLOR_NUM;

	private NumericVar WFONT_ANGLE;

	private NumericVar WFONT_SCALE_X;

	private NumericVar WFONT_SCALE_Y;

	private byte[] OPENSAVE_DATA$0;

 // 01 OPENSAVE-DATA.
	private PicX OPENSAVE_DATA;

	private PicX OPNSAV_FILENAME;

 // 05 OPNSAV-FILENAME, PIC X(256).
	private NumericVar OPNSAV_FLAGS;

	private PicX OPNSAV_DEFAULT_EXT;

 // 05 OPNSAV-DEFAULT-EXT, PIC X(12).
	private PicX OPNSAV_TITLE;

 // 05 OPNSAV-TITLE, PIC X(80).
	private PicX OPNSAV_FILTERS;

 // 05 OPNSAV-FILTERS, PIC X(512).
	private NumericVar OPNSAV_DEFAULT_FILTER;

	private PicX OPNSAV_DEFAULT_DIR;

 // 05 OPNSAV-DEFAULT-DIR, PIC X(128).
	private PicX OPNSAV_BASENAME;

 // 05 OPNSAV-BASENAME, PIC X(128).
	private byte[] LM_RESIZE$0;

	private NumericVar LM_RESIZE;

	private byte[] NUM_TRACE_LINES$0;

	private NumericVar NUM_TRACE_LINES;

	private byte[] CRT_STATUS$0;

 // 01 CRT-STATUS.
	private NumericVar CRT_STATUS;

	private byte[] CURRENT_STEP$0;

 // 01 CURRENT-STEP, PIC 9.
	private NumericVar CURRENT_STEP;

	private byte[] SEP$0;

 // 01 SEP, PIC X.
	private PicX SEP;


	static final PicX $814$ = Factory.getStrLiteral("Different: ");

	static final PicX $368$ = Factory.getStrLiteral("dci_efdpath");

	static final NumericVar $493$ = Factory.getNumLiteral(98L, 1, 1, false);

	
	static final PicX $806$ = Factory.getStrLiteral("FAILED: Some records have been skipped, the migration is incomplete");


	static final PicX $634$ = Factory.getStrLiteral("dcic.exe");

	static final PicX $308$ = Factory.getStrLiteral("sqlserver.iss.mapping.");

	
	static final PicX $729$ = Factory.getStrLiteral("ISMIGRATE is not able to get the list of available database tables without this driver.");

	static final PicX $438$ = Factory.getStrLiteral("&Test");

	static final PicX $397$ = Factory.getStrLiteral("0 on 0 items selected");

	static final PicX $444$ = Factory.getStrLiteral("Mapping");

	static final PicX $556$ = Factory.getStrLiteral("libctree.so");

	static final PicX $248$ = Factory.getStrLiteral("C");

	static final PicX $660$ = Factory.getStrLiteral("jdbc.driver");

	static final PicX $545$ = Factory.getStrLiteral ("-silent:");

	static final PicX $544$ = Factory.getStrLiteral ("-v");


	static final PicX $623$ = Factory.getStrLiteral("vfc");

	
	static final PicX $610$ = Factory.getStrLiteral("Save current session");


	static final PicX $293$ = Factory
			.getStrLiteral("velteRa DatabaseBridge (easydb)");

	
	static final PicX $731$ = Factory.getStrLiteral("Warning: the dcic library and/or dmapi library were not found  in the library path.");

	static final PicX $630$ = Factory.getStrLiteral("file.connector.program");

	static final PicX $673$ = Factory.getStrLiteral("pattern");

	static final PicX $835$ = Factory.getStrLiteral(".idx");

	static final NumericVar $420$ = Factory.getNumLiteral(115L, 2, 1, false);

	
	static final PicX $190$ = Factory.getStrLiteral("Windows 95");

	static final PicX $736$ = Factory.getStrLiteral("The class '");

	static final PicX $666$ = Factory.getStrLiteral("gen");

	static final PicX $708$ = Factory
			.getStrLiteral(new byte[] { 13, 10 } );

	static final PicX $782$ = Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");

    static final NumericVar $496$ = Factory.getNumLiteral(116L, 2, 1, false);

	
	public ISMIGRATECBL() {
		atProgramEnd = true;
		GRID_SEARCH_OPTIONS$0 = Factory.getMem(12);
		GRID_SEARCH_OPTIONS = Factory.getVarAlphanum(
				GRID_SEARCH_OPTIONS$0, 0, 12, false, $48$, null,
				null, "GRID-SEARCH-OPTIONS", false, false);
		GRID_SEARCH_DIRECTION = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 0, 1, false, null, null, null,
				"GRID-SEARCH-DIRECTION", false, 1, 0, false, false, false);
		GRID_SEARCH_WRAP_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 1, 1, false, null, null, null,
				"GRID-SEARCH-WRAP-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_CASE_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 2, 1, false, null, null, null,
				"GRID-SEARCH-CASE-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_MATCH_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 3, 1, false, null, null, null,
				"GRID-SEARCH-MATCH-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_LOCATION_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 4, 1, false, null, null, null,
				"GRID-SEARCH-LOCATION-FLAG", false, 1, 0, false, false,
				false);
		GRID_SEARCH_SKIP_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 5, 1, false, null, null, null,
				"GRID-SEARCH-SKIP-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_CURSOR_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 6, 1, false, null, null, null,
				"GRID-SEARCH-CURSOR-FLAG", false, 1, 0, false, false,
				false);
		GRID_SEARCH_COLUMN = Factory
				.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 7, 5, false, null,
						null, null, "GRID-SEARCH-COLUMN", false, 5, 0,
						false, false, false);
		TERMINAL_ABILITIES$0 = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(
				TERMINAL_ABILITIES$0, 0, 120, false, null, null, null,
				"TERMINAL-ABILITIES", false, false);
		FILLER$1899 = Factory.getVarAlphanum(TERMINAL_ABILITIES,
				34, 1, false, null, null, null, null, false, false);
		SYSTEM_INFORMATION$0 = Factory.getMem(68);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(
				SYSTEM_INFORMATION$0, 0, 68, false, null, null, null,
				"SYSTEM-INFORMATION", false, false);
		OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION,
				0, 10, false, null, null, null, "OPERATING-SYSTEM",
				false, false);
		RUNTIME_MAJOR_VERSION = Factory
				.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, null,
						null, null, "RUNTIME-MAJOR-VERSION", false, 2, 0,
						false, false, false);
		RUNTIME_MINOR_VERSION = Factory
				.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, null,
						null, null, "RUNTIME-MINOR-VERSION", false, 2, 0,
						false, false, false);
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25,
				false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null,
				null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2,
				false, null, null, null, "EVENT-CONTROL-ID", false, 4, 0,
				false, false, false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false,
				null, null, null, "EVENT-DATA-1", false, 5, 0, true,
				false, false);
		EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false,
				null, null, null, "EVENT-DATA-2", false, 18, 0, true,
				false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false,
				null, null, null, "EVENT-ACTION", false, 2, 0, false,
				false, false);
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0,
				10, false, null, null, null, "SCREEN-CONTROL", false,
				false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1,
				false, null, null, null, "ACCEPT-CONTROL", false, 1, 0,
				false, false, false);
		CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false,
				null, null, null, "CONTROL-ID", false, 4, 0, false, false,
				false);
		IO_FUNCTION$0 = Factory.getMem(1);
		IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION$0, 0, 1, false,
				null, null, null, "IO-FUNCTION", false, 2, 0, false,
				false, false);
		F_ERRNO$0 = Factory.getSharedMem("F_ERRNO", 2);
		F_ERRNO = Factory.getVarCompN(F_ERRNO$0, 0, 2, true, null, null,
				null, "F-ERRNO", false, 5, 0, true, false, false);
		F_SYSERR$0 = Factory.getSharedMem("F_SYSERR", 16);
		F_SYSERR = Factory.getVarAlphanumPrv(F_SYSERR$0, 0, 16, true,
				null, null, null, "F-SYSERR", false, false);
		F_ERRMSG$0 = Factory.getSharedMem("F_ERRMSG", 256);
		F_ERRMSG = Factory.getVarAlphanumPrv(F_ERRMSG$0, 0, 256, true,
				null, null, null, "F-ERRMSG", false, false);
		OPEN_MODE$0 = Factory.getMem(2);
		OPEN_MODE = Factory.getVarCompN(OPEN_MODE$0, 0, 2, false, null,
				null, null, "OPEN-MODE", false, 5, 0, true, false, false);
		LOGICAL_INFO$0 = Factory.getMem(26);
		LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO$0, 0, 26,
				false, null, null, null, "LOGICAL-INFO", false, false);
		L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false,
				$256$, null, null, "L-COMMA-1", false, false);
		L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false,
				$256$, null, null, "L-COMMA-2", false, false);
		L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, $257$,
				null, null, "L-END", false, false);
		PHYSICAL_INFO$0 = Factory.getMem(25);
		PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO$0, 0, 25,
				false, null, null, null, "PHYSICAL-INFO", false, false);
		P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false,
				$256$, null, null, "P-COMMA-1", false, false);
		P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false,
				$256$, null, null, "P-COMMA-2", false, false);
		P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false,
				$256$, null, null, "P-COMMA-3", false, false);
		P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false,
				$256$, null, null, "P-COMMA-4", false, false);
		P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false,
				$257$, null, null, "P-END", false, false);
		WFONT_DATA$0 = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false,
				null, null, null, "WFONT-DATA", false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45,
				false, null, null, null, "WFONT-FACE-DATA", false, false);
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false,
				$48$, null, null, "WFONT-DEVICE", false, 10, 0, false,
				false, false);
		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33,
				false, null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1,
				false, null, null, null, "WFONT-CHAR-SET", false, 2, 0,
				false, false, false);
		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false,
				null, null, null, "WFONT-SIZE", false, 2, 0, false, false,
				false);
		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1,
				false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0,
				false, false, false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40,
				1, false, null, null, null, "WFONT-ITALIC-STATE", false,
				2, 0, false, false, false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA,
				41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE",
				false, 2, 0, false, false, false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA,
				42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE",
				false, 2, 0, false, false, false);
		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1,
				false, null, null, null, "WFONT-PITCH-STATE", false, 2,
				0, false, false, false);
		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false,
				null, null, null, "WFONT-FAMILY", false, 2, 0, false,
				false, false);
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7,
				false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45,
				1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false,
				2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,
				46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE",
				false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,
				47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE",
				false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48,
				1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2,
				0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49,
				1, false, null, null, null, "WFONT-CHOOSE-GREEN", false,
				2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50,
				1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2,
				0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA,
				51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM",
				false, 2, 0, false, false, false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null,
				null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false,
				$19$, null, null, "WFONT-SCALE-X", false, 13, 0, true,
				false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false,
				$19$, null, null, "WFONT-SCALE-Y", false, 13, 0, true,
				false, false);
		OPENSAVE_DATA$0 = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0,
				1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256,
				false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false,
				$19$, null, null, "OPNSAV-FLAGS", false, 4, 0, false,
				false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258,
				12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false,
				false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80,
				false, null, null, null, "OPNSAV-TITLE", false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512,
				false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862,
				2, false, $19$, null, null, "OPNSAV-DEFAULT-FILTER",
				false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864,
				128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false,
				false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992,
				128, false, null, null, null, "OPNSAV-BASENAME", false,
				false);
		LM_RESIZE$0 = Factory.getMem(4);
		LM_RESIZE = Factory.getVarObject(LM_RESIZE$0, 0, 4, false, null,
				null, null, "LM-RESIZE", false, 10, 0, false, false, false)
				.setId(LayoutCmp.getLayout("LM-RESIZE"));
		NUM_TRACE_LINES$0 = Factory.getMem(4);
		NUM_TRACE_LINES = Factory.getVarInt(NUM_TRACE_LINES$0, 0, 4,
				false, null, null, null, "NUM-TRACE-LINES", false, 10, 0,
				true, false, false);
		CRT_STATUS$0 = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5,
				false, null, null, null, "CRT-STATUS", false, 5, 0, false,
				false, false);
		CURRENT_STEP$0 = Factory.getMem(1);
		CURRENT_STEP = Factory.getVarDisplayAcu(CURRENT_STEP$0, 0, 1,
				false, $21$, null, null, "CURRENT-STEP", false, 1, 0,
				false, false, false);
		SEP$0 = Factory.getMem(1);
		SEP = Factory.getVarAlphanum(SEP$0, 0, 1, false, null, null,
				null, "SEP", false, false);
		VISIBILITY$0 = Factory.getMem(18);
		VISIBILITY = Factory.getVarAlphanum(VISIBILITY$0, 0, 18, false,
				null, null, null, "VISIBILITY", false, false);
		STEP1_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 0, 1, false,
				$21$, null, null, "STEP1-VISIBLE", false, 1, 0, false,
				false, false);
		STEP2_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 1, 1, false,
				$19$, null, null, "STEP2-VISIBLE", false, 1, 0, false,
				false, false);
		STEP3_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 2, 1, false,
				$19$, null, null, "STEP3-VISIBLE", false, 1, 0, false,
				false, false);
		STEP4_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 3, 1, false,
				$19$, null, null, "STEP4-VISIBLE", false, 1, 0, false,
				false, false);
		STEP5_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 4, 1, false,
				$19$, null, null, "STEP5-VISIBLE", false, 1, 0, false,
				false, false);
		STEP6A_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 5, 1, false,
				$19$, null, null, "STEP6A-VISIBLE", false, 1, 0, false,
				false, false);
		STEP6B_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 6, 1, false,
				$19$, null, null, "STEP6B-VISIBLE", false, 1, 0, false,
				false, false);
		STEP7_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 7, 1, false,
				$19$, null, null, "STEP7-VISIBLE", false, 1, 0, false,
				false, false);
		STEP8_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 8, 1, false,
				$19$, null, null, "STEP8-VISIBLE", false, 1, 0, false,
				false, false);
		STEP9_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 9, 1, false,
				$19$, null, null, "STEP9-VISIBLE", false, 1, 0, false,
				false, false);
		INPDIR_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 10, 1,
				false, $19$, null, null, "INPDIR-VISIBLE", false, 1, 0,
				false, false, false);
		OUTDIR_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 11, 1,
				false, $19$, null, null, "OUTDIR-VISIBLE", false, 1, 0,
				false, false, false);
		OUTMSG_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 12, 1,
				false, $19$, null, null, "OUTMSG-VISIBLE", false, 1, 0,
				false, false, false);
		INP_CONN_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 13, 1,
				false, $19$, null, null, "INP-CONN-VISIBLE", false, 1, 0,
				false, false, false);
		OUT_CONN_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 14, 1,
				false, $19$, null, null, "OUT-CONN-VISIBLE", false, 1, 0,
				false, false, false);
		INP_ENC_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 15, 1,
				false, $19$, null, null, "INP-ENC-VISIBLE", false, 1, 0,
				false, false, false);
		OUT_ENC_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 16, 1,
				false, $19$, null, null, "OUT-ENC-VISIBLE", false, 1, 0,
				false, false, false);
		INP_CTR_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 17, 1,
				false, $19$, null, null, "INP-CTR-VISIBLE", false, 1, 0,
				false, false, false);
		FILLER$1900$0 = Factory.getMem(3);
		FILLER$1900 = Factory.getVarAlphanum(FILLER$1900$0, 0,
				3, false, null, null, null, null, false, false);
		JDBC_VISIBLE = Factory.getVarDisplayAcu(FILLER$1900, 0, 1,
				false, $19$, null, null, "JDBC-VISIBLE", false, 1, 0,
				false, false, false);
		ISS_VISIBLE = Factory.getVarDisplayAcu(FILLER$1900, 1, 1,
				false, $19$, null, null, "ISS-VISIBLE", false, 1, 0,
				false, false, false);
		DCI_VISIBLE = Factory.getVarDisplayAcu(FILLER$1900, 2, 1,
				false, $19$, null, null, "DCI-VISIBLE", false, 1, 0,
				false, false, false);
		HWIN$0 = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN$0, 0, 4, false, null, null,
				null, "HWIN", false, 10, 0, false, false, false);
		PARA_1$0 = Factory.getMem(1024);
		PARA_1 = Factory.getVarAlphanum(PARA_1$0, 0, 1024, false, null,
				null, null, "PARA-1", false, false);
		PARA_2$0 = Factory.getMem(1024);
		PARA_2 = Factory.getVarAlphanum(PARA_2$0, 0, 1024, false, null,
				null, null, "PARA-2", false, false);
		NUM_PARA$0 = Factory.getMem(3);
		NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA$0, 0, 3, false,
				null, null, null, "NUM-PARA", false, 3, 0, false, false,
				false);
		PARAM_SIZE$0 = Factory.getMem(9);
		PARAM_SIZE = Factory.getVarDisplayAcu(PARAM_SIZE$0, 0, 9,
				false, null, null, null, "PARAM-SIZE", false, 9, 0, true,
				false, false);
		MORE_INFO_SIZE$0 = Factory.getMem(9);
		MORE_INFO_SIZE = Factory.getVarDisplayAcu(MORE_INFO_SIZE$0, 0,
				9, false, null, null, null, "MORE-INFO-SIZE", false, 9, 0,
				false, false, false);
		MAIN_OR_CALLED$0 = Factory.getMem(1);
		MAIN_OR_CALLED = Factory.getVarAlphanum(MAIN_OR_CALLED$0, 0,
				1, false, null, null, null, "MAIN-OR-CALLED", false, false);
		SEL_BG_COLOR$0 = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR$0, 0, 9,
				false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true,
				false, false);
		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR$0, 0, 9,
				false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true,
				false, false);
		DYNCALL_AVAILABLE$0 = Factory.getMem(1);
		DYNCALL_AVAILABLE = Factory.getVarDisplayAcu(
				DYNCALL_AVAILABLE$0, 0, 1, false, $19$, null, null,
				"DYNCALL-AVAILABLE", false, 1, 0, false, false, false);
		CTREE_LIB_FILE$0 = Factory.getMem(0);
		CTREE_LIB_FILE = Factory.getVarXAnyLength(CTREE_LIB_FILE$0, 0,
				0, false, null, null, null, "CTREE-LIB-FILE", false, false);
		CTREE_AVAILABLE$0 = Factory.getMem(1);
		CTREE_AVAILABLE = Factory.getVarDisplayAcu(CTREE_AVAILABLE$0,
				0, 1, false, $19$, null, null, "CTREE-AVAILABLE", false, 1,
				0, false, false, false);
		NO_CTREE_EXCEPTION$0 = Factory.getMem(0);
		NO_CTREE_EXCEPTION = Factory.getVarXAnyLength(
				NO_CTREE_EXCEPTION$0, 0, 0, false, null, null, null,
				"NO-CTREE-EXCEPTION", false, false);
		CTREESTD_AVAILABLE$0 = Factory.getMem(1);
		CTREESTD_AVAILABLE = Factory.getVarDisplayAcu(
				CTREESTD_AVAILABLE$0, 0, 1, false, $19$, null, null,
				"CTREESTD-AVAILABLE", false, 1, 0, false, false, false);
		NO_CTREESTD_EXCEPTION$0 = Factory.getMem(0);
		NO_CTREESTD_EXCEPTION = Factory.getVarXAnyLength(
				NO_CTREESTD_EXCEPTION$0, 0, 0, false, null, null, null,
				"NO-CTREESTD-EXCEPTION", false, false);
		DCI_AVAILABLE$0 = Factory.getMem(1);
		DCI_AVAILABLE = Factory.getVarDisplayAcu(DCI_AVAILABLE$0, 0, 1,
				false, $19$, null, null, "DCI-AVAILABLE", false, 1, 0,
				false, false, false);
		NO_DCI_EXCEPTION$0 = Factory.getMem(0);
		NO_DCI_EXCEPTION = Factory.getVarXAnyLength(NO_DCI_EXCEPTION$0,
				0, 0, false, null, null, null, "NO-DCI-EXCEPTION", false,
				false);
		DCIC_AVAILABLE$0 = Factory.getMem(1);
		DCIC_AVAILABLE = Factory.getVarDisplayAcu(DCIC_AVAILABLE$0, 0,
				1, false, $19$, null, null, "DCIC-AVAILABLE", false, 1, 0,
				false, false, false);
		NO_DCIC_EXCEPTION$0 = Factory.getMem(0);
		NO_DCIC_EXCEPTION = Factory.getVarXAnyLength(NO_DCIC_EXCEPTION$0,
				0, 0, false, null, null, null, "NO-DCIC-EXCEPTION", false,
				false);
		DCI_JDBC_AVAILABLE$0 = Factory.getMem(1);
		DCI_JDBC_AVAILABLE = Factory.getVarDisplayAcu(
				DCI_JDBC_AVAILABLE$0, 0, 1, false, $19$, null, null,
				"DCI-JDBC-AVAILABLE", false, 1, 0, false, false, false);
		BTRIEVE_AVAILABLE$0 = Factory.getMem(1);
		BTRIEVE_AVAILABLE = Factory.getVarDisplayAcu(BTRIEVE_AVAILABLE$0,
				0, 1, false, $19$, null, null, "BTRIEVE-AVAILABLE", false,
				1, 0, false, false, false);
		NO_BTRIEVE_EXCEPTION$0 = Factory.getMem(0);
		NO_BTRIEVE_EXCEPTION = Factory.getVarXAnyLength(
				NO_BTRIEVE_EXCEPTION$0, 0, 0, false, null, null, null,
				"NO-BTRIEVE-EXCEPTION", false, false);
		VERSION$0 = Factory.getMem(0);
		VERSION = Factory.getVarXAnyLength(VERSION$0, 0, 0, false, null,
				null, null, "VERSION", false, false);
		IN_FINDEX$0 = Factory.getMem(128);
		IN_FINDEX = Factory.getVarAlphanumPrv(IN_FINDEX$0, 0, 128,
				false, null, null, null, "IN-FINDEX", false, false);
		IN_FINDEX_BK$0 = Factory.getMem(128);
		IN_FINDEX_BK = Factory.getVarAlphanumPrv(IN_FINDEX_BK$0, 0,
				128, false, null, null, null, "IN-FINDEX-BK", false, false);
		OUT_FINDEX$0 = Factory.getMem(128);
		OUT_FINDEX = Factory.getVarAlphanumPrv(OUT_FINDEX$0, 0, 128,
				false, null, null, null, "OUT-FINDEX", false, false);
		FINDEX$0 = Factory.getMem(128);
		FINDEX = Factory.getVarAlphanum(FINDEX$0, 0, 128, false, null,
				null, null, "FINDEX", false, false);
		JDBC_DRIVER$0 = Factory.getMem(64);
		JDBC_DRIVER = Factory.getVarAlphanum(JDBC_DRIVER$0, 0, 64,
				false, null, null, null, "JDBC-DRIVER", false, false);
		EDBI_DIRLEVEL$0 = Factory.getMem(2);
		EDBI_DIRLEVEL = Factory.getVarDisplayAcu(EDBI_DIRLEVEL$0, 0, 2,
				false, $19$, null, null, "EDBI-DIRLEVEL", false, 2, 0,
				false, false, false);
		EDBI_COMMITCOUNT$0 = Factory.getMem(9);
		EDBI_COMMITCOUNT = Factory.getVarDisplayAcu(EDBI_COMMITCOUNT$0,
				0, 9, false, $252$, null, null, "EDBI-COMMITCOUNT", false,
				9, 0, true, false, false);
		EDBI_PREFIX$0 = Factory.getMem(0);
		EDBI_PREFIX = Factory.getVarXAnyLength(EDBI_PREFIX$0, 0, 0,
				false, null, null, null, "EDBI-PREFIX", false, false);
		EDBI_MAPPING$0 = Factory.getMem(4098);
		EDBI_MAPPING = Factory.getVarAlphanum(EDBI_MAPPING$0, 0, 4098,
				false, null, null, null, "EDBI-MAPPING", false, false);
		JDBC_URL$0 = Factory.getMem(512);
		JDBC_URL = Factory.getVarAlphanum(JDBC_URL$0, 0, 512, false,
				null, null, null, "JDBC-URL", false, false);
		JDBC_PROBLEM$0 = Factory.getMem(0);
		JDBC_PROBLEM = Factory.getVarXAnyLength(JDBC_PROBLEM$0, 0, 0,
				false, null, null, null, "JDBC-PROBLEM", false, false);
		DBMAK_USR$0 = Factory.getMem(32);
		DBMAK_USR = Factory.getVarAlphanum(DBMAK_USR$0, 0, 32, false,
				null, null, null, "DBMAK-USR", false, false);
		DBMAK_PWD$0 = Factory.getMem(32);
		DBMAK_PWD = Factory.getVarAlphanum(DBMAK_PWD$0, 0, 32, false,
				null, null, null, "DBMAK-PWD", false, false);
		DBMAK_URL$0 = Factory.getMem(45);
		DBMAK_URL = Factory.getVarAlphanum(DBMAK_URL$0, 0, 45, false,
				null, null, null, "DBMAK-URL", false, false);
		FILLER$1901 = Factory.getVarAlphanum(DBMAK_URL, 0, 13,
				false, $304$, null, null, null, false, false);
		DBMAK_DBS = Factory.getVarAlphanum(DBMAK_URL, 13, 32, false, null,
				null, null, "DBMAK-DBS", false, false);
		IN_FILE_INDEX_BK$0 = Factory.getMem(0);
		IN_FILE_INDEX_BK = Factory.getVarXAnyLength(IN_FILE_INDEX_BK$0,
				0, 0, false, null, null, null, "IN-FILE-INDEX-BK", false,
				false);
		FILE_INDEX_IN$0 = Factory.getMem(139);
		FILE_INDEX_IN = Factory.getVarAlphanum(FILE_INDEX_IN$0, 0,
				139, false, null, null, null, "FILE-INDEX-IN", false, false);
		FILLER$1902 = Factory.getVarAlphanum(FILE_INDEX_IN, 0,
				11, false, $305$, null, null, null, false, false);
		IN_FILE_CFGNAME = Factory.getVarAlphanum(FILE_INDEX_IN, 11, 128,
				false, null, null, null, "IN-FILE-CFGNAME", false, false);
		IN_FILE_INDEX_BK_2$0 = Factory.getMem(0);
		IN_FILE_INDEX_BK_2 = Factory.getVarXAnyLength(
				IN_FILE_INDEX_BK_2$0, 0, 0, false, null, null, null,
				"IN-FILE-INDEX-BK-2", false, false);
		FILE_INDEX_IN_2$0 = Factory.getMem(139);
		FILE_INDEX_IN_2 = Factory.getVarAlphanum(FILE_INDEX_IN_2$0, 0,
				139, false, null, null, null, "FILE-INDEX-IN-2", false,
				false);
		FILLER$1903 = Factory.getVarAlphanum(FILE_INDEX_IN_2,
				0, 11, false, $305$, null, null, null, false, false);
		IN_FILE_CFGNAME_2 = Factory.getVarAlphanum(FILE_INDEX_IN_2, 11,
				128, false, null, null, null, "IN-FILE-CFGNAME-2", false,
				false);
		WHY_CTR_DISABLED$0 = Factory.getMem(1);
		WHY_CTR_DISABLED = Factory.getVarAlphanum(WHY_CTR_DISABLED$0,
				0, 1, false, $286$, null, null, "WHY-CTR-DISABLED", false,
				false);
		FLG_CTR_DISABLED_FOREVER$0 = Factory.getMem(1);
		FLG_CTR_DISABLED_FOREVER = Factory.getVarAlphanum(
				FLG_CTR_DISABLED_FOREVER$0, 0, 1, false, $286$, null,
				null, "FLG-CTR-DISABLED-FOREVER", false, false);
		ISC_LOG$0 = Factory.getMem(256);
		ISC_LOG = Factory.getVarAlphanum(ISC_LOG$0, 0, 256, false, null,
				null, null, "ISC-LOG", false, false);
		LOG_LCK$0 = Factory.getMem(256);
		LOG_LCK = Factory.getVarAlphanumPrv(LOG_LCK$0, 0, 256, false,
				null, null, null, "LOG-LCK", false, false);
		ERRMSG$0 = Factory.getMem(0);
		ERRMSG = Factory.getVarXAnyLength(ERRMSG$0, 0, 0, false, null,
				null, null, "ERRMSG", false, false);
		COMBO_ID$0 = Factory.getMem(4);
		COMBO_ID = Factory.getVarDisplayAcu(COMBO_ID$0, 0, 4, false,
				null, null, null, "COMBO-ID", false, 4, 0, false, false,
				false);
		FINDEX_OK$0 = Factory.getMem(1);
		FINDEX_OK = Factory.getVarDisplayAcu(FINDEX_OK$0, 0, 1, false,
				$19$, null, null, "FINDEX-OK", false, 1, 0, false, false,
				false);
		MESSAGGIO$0 = Factory.getMem(0);
		MESSAGGIO = Factory.getVarXAnyLength(MESSAGGIO$0, 0, 0, false,
				null, null, null, "MESSAGGIO", false, false);
		CURRENT_DIR$0 = Factory.getMem(256);
		CURRENT_DIR = Factory.getVarAlphanum(CURRENT_DIR$0, 0, 256,
				false, null, null, null, "CURRENT-DIR", false, false);
		INPUT_DIR$0 = Factory.getMem(256);
		INPUT_DIR = Factory.getVarAlphanum(INPUT_DIR$0, 0, 256, false,
				null, null, null, "INPUT-DIR", false, false);
		INPUT_DIR_BK$0 = Factory.getMem(256);
		INPUT_DIR_BK = Factory.getVarAlphanumPrv(INPUT_DIR_BK$0, 0,
				256, false, null, null, null, "INPUT-DIR-BK", false, false);
		OUTPUT_DIR$0 = Factory.getMem(256);
		OUTPUT_DIR = Factory.getVarAlphanum(OUTPUT_DIR$0, 0, 256, false,
				null, null, null, "OUTPUT-DIR", false, false);
		ISS_DIR$0 = Factory.getMem(256);
		ISS_DIR = Factory.getVarAlphanum(ISS_DIR$0, 0, 256, false, null,
				null, null, "ISS-DIR", false, false);
		EFD_DIR$0 = Factory.getMem(256);
		EFD_DIR = Factory.getVarAlphanum(EFD_DIR$0, 0, 256, false, null,
				null, null, "EFD-DIR", false, false);
		THE_DIR$0 = Factory.getMem(256);
		THE_DIR = Factory.getVarAlphanum(THE_DIR$0, 0, 256, false, null,
				null, null, "THE-DIR", false, false);
		ISS_DATABASE$0 = Factory.getMem(32);
		ISS_DATABASE = Factory.getVarAlphanum(ISS_DATABASE$0, 0, 32,
				false, null, null, null, "ISS-DATABASE", false, false);
		ISS_MAPPING$0 = Factory.getMem(4098);
		ISS_MAPPING = Factory.getVarAlphanum(ISS_MAPPING$0, 0, 4098,
				false, null, null, null, "ISS-MAPPING", false, false);
		ISSMAPPING$0 = Factory.getMem(54);
		ISSMAPPING = Factory.getVarAlphanum(ISSMAPPING$0, 0, 54, false,
				null, null, null, "ISSMAPPING", false, false);
		MAPPING_PREFIX = Factory.getVarAlphanum(ISSMAPPING, 0, 22, false,
				$308$, null, null, "MAPPING-PREFIX", false,
				false);
		MAPPING_PATTERN = Factory.getVarAlphanum(ISSMAPPING, 22, 32,
				false, null, null, null, "MAPPING-PATTERN", false, false);
		MAPPING_VALUE$0 = Factory.getMem(32);
		MAPPING_VALUE = Factory.getVarAlphanumPrv(MAPPING_VALUE$0, 0,
				32, false, null, null, null, "MAPPING-VALUE", false, false);
		SIGN_CONVENTION$0 = Factory.getMem(1);
		SIGN_CONVENTION = Factory.getVarAlphanumPrv(SIGN_CONVENTION$0,
				0, 1, false, null, null, null, "SIGN-CONVENTION", false,
				false);
		ISS_DIRLEVEL$0 = Factory.getMem(3);
		ISS_DIRLEVEL = Factory.getVarDisplayAcu(ISS_DIRLEVEL$0, 0, 3,
				false, null, null, null, "ISS-DIRLEVEL", false, 3, 0, false,
				false, false);
		ISS_GRANT$0 = Factory.getMem(1);
		ISS_GRANT = Factory.getVarDisplayAcu(ISS_GRANT$0, 0, 1, false,
				null, null, null, "ISS-GRANT", false, 1, 0, false, false,
				false);
		ISS_GRANT_ALPHA$0 = Factory.getMem(0);
		ISS_GRANT_ALPHA = Factory.getVarXAnyLength(ISS_GRANT_ALPHA$0, 0,
				0, false, null, null, null, "ISS-GRANT-ALPHA", false, false);
		DCI_DATABASE$0 = Factory.getMem(32);
		DCI_DATABASE = Factory.getVarAlphanum(DCI_DATABASE$0, 0, 32,
				false, null, null, null, "DCI-DATABASE", false, false);
		DCI_USER$0 = Factory.getMem(32);
		DCI_USER = Factory.getVarAlphanum(DCI_USER$0, 0, 32, false,
				null, null, null, "DCI-USER", false, false);
		DCI_PWD$0 = Factory.getMem(32);
		DCI_PWD = Factory.getVarAlphanum(DCI_PWD$0, 0, 32, false, null,
				null, null, "DCI-PWD", false, false);
		DCI_NUMVAL$0 = Factory.getMem(0);
		DCI_NUMVAL = Factory.getVarXAnyLength(DCI_NUMVAL$0, 0, 0, false,
				null, null, null, "DCI-NUMVAL", false, false);
		DCI_DIRLEVEL$0 = Factory.getMem(2);
		DCI_DIRLEVEL = Factory.getVarDisplayAcu(DCI_DIRLEVEL$0, 0, 2,
				false, $19$, null, null, "DCI-DIRLEVEL", false, 2, 0,
				false, false, false);
		DCI_CC$0 = Factory.getMem(9);
		DCI_CC = Factory.getVarDisplayAcu(DCI_CC$0, 0, 9, false, $19$,
				null, null, "DCI-CC", false, 9, 0, false, false, false);
		DCI_MAPPING$0 = Factory.getMem(4098);
		DCI_MAPPING = Factory.getVarAlphanum(DCI_MAPPING$0, 0, 4098,
				false, null, null, null, "DCI-MAPPING", false, false);
		PAGE_3_TEXT$0 = Factory.getMem(39);
		PAGE_3_TEXT = Factory.getVarAlphanum(PAGE_3_TEXT$0, 0, 39,
				false, null, null, null, "PAGE-3-TEXT", false, false);
		FILLER$1904 = Factory.getVarAlphanum(PAGE_3_TEXT, 0, 6, false,
				$309$, null, null, null, false, false);
		INP_TYPE = Factory.getVarAlphanum(PAGE_3_TEXT, 6, 6, false, null,
				null, null, "INP-TYPE", false, false);
		FILLER$1905 = Factory.getVarAlphanum(PAGE_3_TEXT, 12, 27,
				false, $310$, null, null, null, false, false);
		HDIR$0 = Factory.getMem(4);
		HDIR = Factory.getVarObject(HDIR$0, 0, 4, false, null, null,
				null, "HDIR", false, 10, 0, false, false, false);
		PATTERN$0 = Factory.getMem(1);
		PATTERN = Factory.getVarAlphanum(PATTERN$0, 0, 1, false,
				$311$, null, null, "PATTERN", false, false);
		LISTDIR_FILENAME$0 = Factory.getMem(128);
		LISTDIR_FILENAME = Factory.getVarAlphanum(LISTDIR_FILENAME$0,
				0, 128, false, null, null, null, "LISTDIR-FILENAME", false,
				false);
		FULL_INP_FILENAME$0 = Factory.getMem(256);
		FULL_INP_FILENAME = Factory
				.getVarAlphanum(FULL_INP_FILENAME$0, 0, 256, false, null,
						null, null, "FULL-INP-FILENAME", false, false);
		FULL_OUT_FILENAME$0 = Factory.getMem(256);
		FULL_OUT_FILENAME = Factory
				.getVarAlphanum(FULL_OUT_FILENAME$0, 0, 256, false, null,
						null, null, "FULL-OUT-FILENAME", false, false);
		HFILE$0 = Factory.getMem(4);
		HFILE = Factory.getVarObject(HFILE$0, 0, 4, false, null, null,
				null, "HFILE", false, 10, 0, false, false, false);
		GD_LAST_ROW$0 = Factory.getMem(9);
		GD_LAST_ROW = Factory.getVarDisplayAcu(GD_LAST_ROW$0, 0, 9,
				false, null, null, null, "GD-LAST-ROW", false, 9, 0, false,
				false, false);
		CURR_ROW$0 = Factory.getMem(9);
		CURR_ROW = Factory.getVarDisplayAcu(CURR_ROW$0, 0, 9, false,
				null, null, null, "CURR-ROW", false, 9, 0, false, false,
				false);
		I$0 = Factory.getMem(5);
		I = Factory.getVarDisplayAcu(I$0, 0, 5, false, null, null, null,
				"I", false, 5, 0, false, false, false);
		INPUT_ENC_ENABLED$0 = Factory.getMem(1);
		INPUT_ENC_ENABLED = Factory.getVarDisplayAcu(INPUT_ENC_ENABLED$0,
				0, 1, false, $19$, null, null, "INPUT-ENC-ENABLED", false,
				1, 0, false, false, false);
		OUTPUT_ENC_ENABLED$0 = Factory.getMem(1);
		OUTPUT_ENC_ENABLED = Factory.getVarDisplayAcu(
				OUTPUT_ENC_ENABLED$0, 0, 1, false, $19$, null, null,
				"OUTPUT-ENC-ENABLED", false, 1, 0, false, false, false);
		INPUT_ENC_KEY$0 = Factory.getMem(0);
		INPUT_ENC_KEY = Factory.getVarXAnyLength(INPUT_ENC_KEY$0, 0, 0,
				false, null, null, null, "INPUT-ENC-KEY", false, false);
		OUTPUT_ENC_KEY$0 = Factory.getMem(0);
		OUTPUT_ENC_KEY = Factory.getVarXAnyLength(OUTPUT_ENC_KEY$0, 0,
				0, false, null, null, null, "OUTPUT-ENC-KEY", false, false);
		CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		CONNECTOR_PROGRAM = Factory.getVarAlphanum(CONNECTOR_PROGRAM$0,
				0, 256, false, null, null, null, "CONNECTOR-PROGRAM", false,
				false);
		INPUT_CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		INPUT_CONNECTOR_PROGRAM = Factory.getVarAlphanum(
				INPUT_CONNECTOR_PROGRAM$0, 0, 256, false, $257$, null,
				null, "INPUT-CONNECTOR-PROGRAM", false, false);
		OUTPUT_CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		OUTPUT_CONNECTOR_PROGRAM = Factory.getVarAlphanum(
				OUTPUT_CONNECTOR_PROGRAM$0, 0, 256, false, $257$, null,
				null, "OUTPUT-CONNECTOR-PROGRAM", false, false);
		MFC_EXE$0 = Factory.getMem(0);
		MFC_EXE = Factory.getVarXAnyLength(MFC_EXE$0, 0, 0, false, null,
				null, null, "MFC-EXE", false, false);
		VFC_EXE$0 = Factory.getMem(0);
		VFC_EXE = Factory.getVarXAnyLength(VFC_EXE$0, 0, 0, false, null,
				null, null, "VFC-EXE", false, false);
		RMC_EXE$0 = Factory.getMem(0);
		RMC_EXE = Factory.getVarXAnyLength(RMC_EXE$0, 0, 0, false, null,
				null, null, "RMC-EXE", false, false);
		FSCSC_EXE$0 = Factory.getMem(0);
		FSCSC_EXE = Factory.getVarXAnyLength(FSCSC_EXE$0, 0, 0, false,
				null, null, null, "FSCSC-EXE", false, false);
		DCIC_EXE$0 = Factory.getMem(0);
		DCIC_EXE = Factory.getVarXAnyLength(DCIC_EXE$0, 0, 0, false,
				null, null, null, "DCIC-EXE", false, false);
		CONNECTORS_WARNING$0 = Factory.getMem(256);
		CONNECTORS_WARNING = Factory.getVarAlphanumPrv(
				CONNECTORS_WARNING$0, 0, 256, false, null, null, null,
				"CONNECTORS-WARNING", false, false);
		ERRORLEVEL$0 = Factory.getMem(1);
		ERRORLEVEL = Factory.getVarDisplayAcu(ERRORLEVEL$0, 0, 1, false,
				null, null, null, "ERRORLEVEL", false, 1, 0, false, false,
				false);
		W_CMD$0 = Factory.getMem(0);
		W_CMD = Factory.getVarXAnyLength(W_CMD$0, 0, 0, false, null, null,
				null, "W-CMD", false, false);
		BMPMAIN$0 = Factory.getMem(4);
		BMPMAIN = Factory.getVarBinary(BMPMAIN$0, 0, 4, false, null,
				null, null, "BMPMAIN", false, 9, 0, true, false, false, false);
		BMPLOGO$0 = Factory.getMem(4);
		BMPLOGO = Factory.getVarBinary(BMPLOGO$0, 0, 4, false, null,
				null, null, "BMPLOGO", false, 9, 0, true, false, false, false);
		BMPOKKO$0 = Factory.getMem(4);
		BMPOKKO = Factory.getVarBinary(BMPOKKO$0, 0, 4, false, null,
				null, null, "BMPOKKO", false, 9, 0, true, false, false, false);
		W_SEL_ALL$0 = Factory.getMem(1);
		W_SEL_ALL = Factory.getVarDisplayAcu(W_SEL_ALL$0, 0, 1, false,
				$21$, null, null, "W-SEL-ALL", false, 1, 0, false, false,
				false);
		W_SAVE$0 = Factory.getMem(1);
		W_SAVE = Factory.getVarDisplayAcu(W_SAVE$0, 0, 1, false, $19$,
				null, null, "W-SAVE", false, 1, 0, false, false, false);
		SEL_COUNT$0 = Factory.getMem(9);
		SEL_COUNT = Factory.getVarDisplayAcu(SEL_COUNT$0, 0, 9, false,
				$19$, null, null, "SEL-COUNT", false, 9, 0, true, false,
				false);
		GDCKVAL$0 = Factory.getMem(1);
		GDCKVAL = Factory.getVarDisplayAcu(GDCKVAL$0, 0, 1, false, null,
				null, null, "GDCKVAL", false, 1, 0, false, false, false);
		GDCKEMU$0 = Factory.getMem(1);
		GDCKEMU = Factory.getVarDisplayAcu(GDCKEMU$0, 0, 1, false, null,
				null, null, "GDCKEMU", false, 1, 0, false, false, false);
		REASON$0 = Factory.getMem(1);
		REASON = Factory.getVarAlphanumPrv(REASON$0, 0, 1, false, null,
				null, null, "REASON", false, false);
		SEARCH_RESULT$0 = Factory.getMem(1);
		SEARCH_RESULT = Factory.getVarDisplayAcu(SEARCH_RESULT$0, 0, 1,
				false, null, null, null, "SEARCH-RESULT", false, 1, 0,
				false, false, false);
		LEN$0 = Factory.getMem(9);
		LEN = Factory.getVarDisplayAcu(LEN$0, 0, 9, false, null, null,
				null, "LEN", false, 9, 0, false, false, false);
		AT_INDEX$0 = Factory.getMem(3);
		AT_INDEX = Factory.getVarDisplayAcu(AT_INDEX$0, 0, 3, false,
				null, null, null, "AT-INDEX", false, 3, 0, false, false,
				false);
		W_TRACE$0 = Factory.getMem(1);
		W_TRACE = Factory.getVarDisplayAcu(W_TRACE$0, 0, 1, false,
				$19$, null, null, "W-TRACE", false, 1, 0, false, false,
				false);
		W_DUMP$0 = Factory.getMem(1);
		W_DUMP = Factory.getVarDisplayAcu(W_DUMP$0, 0, 1, false, $19$,
				null, null, "W-DUMP", false, 1, 0, false, false, false);
		W_SKIP_22$0 = Factory.getMem(1);
		W_SKIP_22 = Factory.getVarDisplayAcu(W_SKIP_22$0, 0, 1, false,
				$19$, null, null, "W-SKIP-22", false, 1, 0, false, false,
				false);
		W_OPEN_EXTEND$0 = Factory.getMem(1);
		W_OPEN_EXTEND = Factory.getVarDisplayAcu(W_OPEN_EXTEND$0, 0, 1,
				false, $19$, null, null, "W-OPEN-EXTEND", false, 1, 0,
				false, false, false);
		W_NO_ALPHABET$0 = Factory.getMem(1);
		W_NO_ALPHABET = Factory.getVarDisplayAcu(W_NO_ALPHABET$0, 0, 1,
				false, $19$, null, null, "W-NO-ALPHABET", false, 1, 0,
				false, false, false);
		W_NO_ALPHABET_SAVE$0 = Factory.getMem(1);
		W_NO_ALPHABET_SAVE = Factory.getVarDisplayAcu(
				W_NO_ALPHABET_SAVE$0, 0, 1, false, $19$, null, null,
				"W-NO-ALPHABET-SAVE", false, 1, 0, false, false, false);
		ENA_NO_ALPHABET$0 = Factory.getMem(1);
		ENA_NO_ALPHABET = Factory.getVarDisplayAcu(ENA_NO_ALPHABET$0,
				0, 1, false, $21$, null, null, "ENA-NO-ALPHABET", false,
				1, 0, false, false, false);
		W_CHECK_REC$0 = Factory.getMem(1);
		W_CHECK_REC = Factory.getVarDisplayAcu(W_CHECK_REC$0, 0, 1,
				false, $19$, null, null, "W-CHECK-REC", false, 1, 0,
				false, false, false);
		W_STRIP_EXT$0 = Factory.getMem(1);
		W_STRIP_EXT = Factory.getVarDisplayAcu(W_STRIP_EXT$0, 0, 1,
				false, $19$, null, null, "W-STRIP-EXT", false, 1, 0,
				false, false, false);
		W_INCREASE$0 = Factory.getMem(1);
		W_INCREASE = Factory.getVarDisplayAcu(W_INCREASE$0, 0, 1,
				false, $19$, null, null, "W-INCREASE", false, 1, 0, false,
				false, false);
		W_HOOK$0 = Factory.getMem(1);
		W_HOOK = Factory.getVarDisplayAcu(W_HOOK$0, 0, 1, false, $19$,
				null, null, "W-HOOK", false, 1, 0, false, false, false);
		W_NEW_BYTES$0 = Factory.getMem(5);
		W_NEW_BYTES = Factory.getVarDisplayAcu(W_NEW_BYTES$0, 0, 5,
				false, $19$, null, null, "W-NEW-BYTES", false, 5, 0, false,
				false, false);
		W_LOGFILE$0 = Factory.getMem(256);
		W_LOGFILE = Factory.getVarAlphanum(W_LOGFILE$0, 0, 256, false,
				null, null, null, "W-LOGFILE", false, false);
		W_HOOKPRG$0 = Factory.getMem(256);
		W_HOOKPRG = Factory.getVarAlphanum(W_HOOKPRG$0, 0, 256, false,
				null, null, null, "W-HOOKPRG", false, false);
		ISMIGRATE_ERROR$0 = Factory.getMem(384);
		ISMIGRATE_ERROR = Factory.getVarAlphanum(ISMIGRATE_ERROR$0, 0,
				384, false, null, null, null, "ISMIGRATE-ERROR", false,
				false);
		ERR_1 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 0, 128, false,
				null, null, null, "ERR-1", false, false);
		ERR_2 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 128, 256, false,
				null, null, null, "ERR-2", false, false);
		GD_ERROR$0 = Factory.getMem(384);
		GD_ERROR = Factory.getVarAlphanumPrv(GD_ERROR$0, 0, 384, false,
				null, null, null, "GD-ERROR", false, false);
		ITEMS_COUNT$0 = Factory.getMem(9);
		ITEMS_COUNT = Factory.getVarDisplayAcu(ITEMS_COUNT$0, 0, 9,
				false, null, null, null, "ITEMS-COUNT", false, 9, 0, false,
				false, false);
		ITEMS_OFFS$0 = Factory.getMem(1);
		ITEMS_OFFS = Factory.getVarDisplayAcu(ITEMS_OFFS$0, 0, 1, false,
				null, null, null, "ITEMS-OFFS", false, 1, 0, false, false,
				false);
		MIGR_OK$0 = Factory.getMem(9);
		MIGR_OK = Factory.getVarDisplayAcu(MIGR_OK$0, 0, 9, false, null,
				null, null, "MIGR-OK", false, 9, 0, false, false, false);
		MIGR_FAILED$0 = Factory.getMem(9);
		MIGR_FAILED = Factory.getVarDisplayAcu(MIGR_FAILED$0, 0, 9,
				false, null, null, null, "MIGR-FAILED", false, 9, 0, false,
				false, false);
		MIGR_INC$0 = Factory.getMem(9);
		MIGR_INC = Factory.getVarDisplayAcu(MIGR_INC$0, 0, 9, false,
				null, null, null, "MIGR-INC", false, 9, 0, false, false,
				false);
		MIGR_DIFF$0 = Factory.getMem(9);
		MIGR_DIFF = Factory.getVarDisplayAcu(MIGR_DIFF$0, 0, 9, false,
				null, null, null, "MIGR-DIFF", false, 9, 0, false, false,
				false);
		CUSTOM_FONT$0 = Factory.getMem(0);
		CUSTOM_FONT = Factory.getVarXAnyLength(CUSTOM_FONT$0, 0, 0,
				false, null, null, null, "CUSTOM-FONT", false, false);
		CUSTOM_FONT_NAME$0 = Factory.getMem(0);
		CUSTOM_FONT_NAME = Factory.getVarXAnyLength(CUSTOM_FONT_NAME$0,
				0, 0, false, null, null, null, "CUSTOM-FONT-NAME", false,
				false);
		CUSTOM_FONT_SIZE$0 = Factory.getMem(0);
		CUSTOM_FONT_SIZE = Factory.getVarXAnyLength(CUSTOM_FONT_SIZE$0,
				0, 0, false, null, null, null, "CUSTOM-FONT-SIZE", false,
				false);
		LABEL_FONT$0 = Factory.getMem(4);
		LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false,
				null, null, null, "LABEL-FONT", false, 10, 0, false, false,
				false);
		LABEL_FONT_LARGE$0 = Factory.getMem(4);
		LABEL_FONT_LARGE = Factory.getVarObject(LABEL_FONT_LARGE$0, 0,
				4, false, null, null, null, "LABEL-FONT-LARGE", false, 10,
				0, false, false, false);
		LABEL_FONT_BOLD$0 = Factory.getMem(4);
		LABEL_FONT_BOLD = Factory.getVarObject(LABEL_FONT_BOLD$0, 0, 4,
				false, null, null, null, "LABEL-FONT-BOLD", false, 10, 0,
				false, false, false);
		EF_FONT$0 = Factory.getMem(4);
		EF_FONT = Factory.getVarObject(EF_FONT$0, 0, 4, false, null,
				null, null, "EF-FONT", false, 10, 0, false, false, false);
		PB_FONT$0 = Factory.getMem(4);
		PB_FONT = Factory.getVarObject(PB_FONT$0, 0, 4, false, null,
				null, null, "PB-FONT", false, 10, 0, false, false, false);
		CTREE_SERVER$0 = Factory.getMem(128);
		CTREE_SERVER = Factory.getVarAlphanum(CTREE_SERVER$0, 0, 128,
				false, null, null, null, "CTREE-SERVER", false, false);
		CTREE_USER$0 = Factory.getMem(32);
		CTREE_USER = Factory.getVarAlphanum(CTREE_USER$0, 0, 32, false,
				null, null, null, "CTREE-USER", false, false);
		CTREE_PASSWD$0 = Factory.getMem(32);
		CTREE_PASSWD = Factory.getVarAlphanum(CTREE_PASSWD$0, 0, 32,
				false, null, null, null, "CTREE-PASSWD", false, false);
		CTREE_DATEXT$0 = Factory.getMem(32);
		CTREE_DATEXT = Factory.getVarAlphanum(CTREE_DATEXT$0, 0, 32,
				false, null, null, null, "CTREE-DATEXT", false, false);
		CTREE_IDXEXT$0 = Factory.getMem(32);
		CTREE_IDXEXT = Factory.getVarAlphanum(CTREE_IDXEXT$0, 0, 32,
				false, null, null, null, "CTREE-IDXEXT", false, false);
		CTREE_DATCMP$0 = Factory.getMem(1);
		CTREE_DATCMP = Factory.getVarDisplayAcu(CTREE_DATCMP$0, 0, 1,
				false, $19$, null, null, "CTREE-DATCMP", false, 1, 0,
				false, false, false);
		CTREE_IDXCMPL$0 = Factory.getMem(1);
		CTREE_IDXCMPL = Factory.getVarDisplayAcu(CTREE_IDXCMPL$0, 0, 1,
				false, $19$, null, null, "CTREE-IDXCMPL", false, 1, 0,
				false, false, false);
		CTREE_IDXCMPP$0 = Factory.getMem(1);
		CTREE_IDXCMPP = Factory.getVarDisplayAcu(CTREE_IDXCMPP$0, 0, 1,
				false, $19$, null, null, "CTREE-IDXCMPP", false, 1, 0,
				false, false, false);
		CTREE_ENCRYP$0 = Factory.getMem(1);
		CTREE_ENCRYP = Factory.getVarDisplayAcu(CTREE_ENCRYP$0, 0, 1,
				false, $19$, null, null, "CTREE-ENCRYP", false, 1, 0,
				false, false, false);
		CTREE_TRANS$0 = Factory.getMem(0);
		CTREE_TRANS = Factory.getVarXAnyLength(CTREE_TRANS$0, 0, 0,
				false, $312$, null, null, "CTREE-TRANS", false, false);
		CTREE_BULKAD$0 = Factory.getMem(1);
		CTREE_BULKAD = Factory.getVarDisplayAcu(CTREE_BULKAD$0, 0, 1,
				false, $19$, null, null, "CTREE-BULKAD", false, 1, 0,
				false, false, false);
		CTREE_CFG_ENABLED$0 = Factory.getMem(1);
		CTREE_CFG_ENABLED = Factory.getVarDisplayAcu(
				CTREE_CFG_ENABLED$0, 0, 1, false, $21$, null, null,
				"CTREE-CFG-ENABLED", false, 1, 0, false, false, false);
		CTREE_HOST$0 = Factory.getMem(1);
		CTREE_HOST = Factory.getVarAlphanum(CTREE_HOST$0, 0, 1, false,
				$315$, null, null, "CTREE-HOST", false, false);
		LK_LABEL_OP$0 = Factory.getMem(4);
		LK_LABEL_OP = Factory.getVarObject(LK_LABEL_OP$0, 0, 4, false,
				null, null, null, "LK-LABEL-OP", false, 10, 0, false, false,
				false);
		LK_LABEL_PROGRESS$0 = Factory.getMem(4);
		LK_LABEL_PROGRESS = Factory.getVarObject(LK_LABEL_PROGRESS$0, 0,
				4, false, null, null, null, "LK-LABEL-PROGRESS", false, 10,
				0, false, false, false);
		LK_LABEL_PERC$0 = Factory.getMem(4);
		LK_LABEL_PERC = Factory.getVarObject(LK_LABEL_PERC$0, 0, 4,
				false, null, null, null, "LK-LABEL-PERC", false, 10, 0,
				false, false, false);
		LK_LABEL_ETA$0 = Factory.getMem(4);
		LK_LABEL_ETA = Factory.getVarObject(LK_LABEL_ETA$0, 0, 4, false,
				null, null, null, "LK-LABEL-ETA", false, 10, 0, false, false,
				false);
		MIGR_ROW$0 = Factory.getMem(9);
		MIGR_ROW = Factory.getVarDisplayAcu(MIGR_ROW$0, 0, 9, false,
				null, null, null, "MIGR-ROW", false, 9, 0, false, false,
				false);
		COMPR_TYPE$0 = Factory.getMem(0);
		COMPR_TYPE = Factory.getVarXAnyLength(COMPR_TYPE$0, 0, 0, false,
				null, null, null, "COMPR-TYPE", false, false);
		COMPR_TYPEX$0 = Factory.getMem(0);
		COMPR_TYPEX = Factory.getVarXAnyLength(COMPR_TYPEX$0, 0, 0,
				false, null, null, null, "COMPR-TYPEX", false, false);
		COMPR_TYPE9$0 = Factory.getMem(1);
		COMPR_TYPE9 = Factory.getVarDisplayAcu(COMPR_TYPE9$0, 0, 1,
				false, null, null, null, "COMPR-TYPE9", false, 1, 0, false,
				false, false);
		COMPR_LEVEL$0 = Factory.getMem(1);
		COMPR_LEVEL = Factory.getVarDisplayAcu(COMPR_LEVEL$0, 0, 1,
				false, null, null, null, "COMPR-LEVEL", false, 1, 0, false,
				false, false);
		CTREE_LIBRARY$0 = Factory.getMem(0);
		CTREE_LIBRARY = Factory.getVarXAnyLength(CTREE_LIBRARY$0, 0, 0,
				false, null, null, null, "CTREE-LIBRARY", false, false);
		CTR_LIBRARY$0 = Factory.getMem(1);
		CTR_LIBRARY = Factory.getVarDisplayAcu(CTR_LIBRARY$0, 0, 1,
				false, $19$, null, null, "CTR-LIBRARY", false, 1, 0,
				false, false, false);
		BROWSE_ENABLED$0 = Factory.getMem(1);
		BROWSE_ENABLED = Factory.getVarDisplayAcu(BROWSE_ENABLED$0, 0, 1,
				false, null, null, null, "BROWSE-ENABLED", false, 1, 0,
				false, false, false);
		THIN_HINT$0 = Factory.getMem(0);
		THIN_HINT = Factory.getVarXAnyLength(THIN_HINT$0, 0, 0, false,
				null, null, null, "THIN-HINT", false, false);
		THE_MAPPING$0 = Factory.getMem(0);
		THE_MAPPING = Factory.getVarXAnyLength(THE_MAPPING$0, 0, 0,
				false, null, null, null, "THE-MAPPING", false, false);
		WELCOME_MESSAGE$0 = Factory.getMem(41);
		WELCOME_MESSAGE = Factory.getVarAlphanumPrv(WELCOME_MESSAGE$0,
				0, 41, false, $321$, null, null, "WELCOME-MESSAGE",
				false, false);
		WIN_TITLE$0 = Factory.getMem(28);
		WIN_TITLE = Factory.getVarAlphanum(WIN_TITLE$0, 0, 28, false,
				null, null, null, "WIN-TITLE", false, false);
		FILLER$1906 = Factory.getVarAlphanum(WIN_TITLE, 0, 23, false,
				$322$, null, null, null, false, false);
		MAJOR_VERSION = Factory.getVarDisplayAcu(WIN_TITLE, 23, 2, false,
				null, null, null, "MAJOR-VERSION", false, 2, 0, false,
				false, false);
		FILLER$1907 = Factory.getVarAlphanum(WIN_TITLE, 25, 2,
				false, $323$, null, null, null, false, false);
		MINOR_VERSION = Factory.getVarDisplayAcu(WIN_TITLE, 27, 1, false,
				null, null, null, "MINOR-VERSION", false, 1, 0, false,
				false, false);
		OBJ_PROGRESS_BAR$0 = Factory.getMem(4);
		OBJ_PROGRESS_BAR = Factory.getVarObject(OBJ_PROGRESS_BAR$0, 0,
				4, false, null, null, null, "OBJ-PROGRESS-BAR", false, 10,
				0, false, false, false);
		ISMIGRATE_XML$0 = Factory.getMem(0);
		ISMIGRATE_XML = Factory.getVarAlphanum(ISMIGRATE_XML$0, 0, 0,
				false, null, null, null, "ISMIGRATE-XML", false, false);
		ISMIGRATE_XML.setIdentifier($343$, false);
		FILLER$1908 = Factory.getVarAlphanum(ISMIGRATE_XML, 0, 0, false,
				null, null, null, null, false, false);
		FILLER$1908.setIdentifier($344$, false);
		FILLER$1909 = Factory.getVarAlphanum(FILLER$1908, 0, 0,
				false, null, null, null, null, false, false);
		FILLER$1909.setIdentifier($345$, false);
		JISAM_INPUT_ENCRYPTION_DATA = Factory.getVarXAnyLength(
				FILLER$1909, 0, 0, false, null, null, null,
				"JISAM-INPUT-ENCRYPTION-DATA", false, false);
		FILLER$1910 = Factory.getVarAlphanum(FILLER$1908, 0, 0, false,
				null, null, null, null, false, false);
		FILLER$1910.setIdentifier($346$, false);
		JISAM_ENCRYPTION_DATA = Factory.getVarXAnyLength(FILLER$1910,
				0, 0, false, null, null, null, "JISAM-ENCRYPTION-DATA",
				false, false);
		FILLDER = Factory.getVarAlphanum(FILLER$1908, 0, 0, false, null,
				null, null, "FILLDER", false, false);
		FILLDER.setIdentifier($347$, false);
		CTREE_LIBRARY_DATA = Factory.getVarXAnyLength(FILLDER, 0, 0,
				false, null, null, null, "CTREE-LIBRARY-DATA", false, false);
		FILLER$1911 = Factory.getVarAlphanum(FILLER$1908, 0, 0, false,
				null, null, null, null, false, false);
		FILLER$1911.setIdentifier($348$, false);
		CTREE_BULK_ADDITION_DATA = Factory.getVarXAnyLength(FILLER$1911,
				0, 0, false, null, null, null, "CTREE-BULK-ADDITION-DATA",
				false, false);
		FILLER$1912 = Factory.getVarAlphanum(FILLER$1908, 0, 0, false,
				null, null, null, null, false, false);
		FILLER$1912.setIdentifier($349$, false);
		CTREE_DAT_COMPRESSION_DATA = Factory.getVarXAnyLength(FILLER$1912,
				0, 0, false, null, null, null, "CTREE-DAT-COMPRESSION-DATA",
				false, false);
		ATTR_STRATEGY = Factory.getVarXAnyLength(FILLER$1912, 0, 0,
				false, null, null, null, "ATTR-STRATEGY", false, false);
		ATTR_STRATEGY.setIdentifier($350$, false);
		ATTR_STRATEGY.setAttribute(true);
		ATTR_LEVEL = Factory.getVarXAnyLength(FILLER$1912, 0, 0,
				false, null, null, null, "ATTR-LEVEL", false, false);
		ATTR_LEVEL.setIdentifier($351$, false);
		init$500();
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false,
				$19$, null, null, "RETURN-CODE", false, 18, 0, true, false,
				false);
		TRANSACTION_STATUS$0 = Factory.getMem(2); // 01
													// TRANSACTION-STATUS,
													// PIC
													// XX.
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

	}


	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}


	public static void _preload() {
		Factory.preload();
	}


	public static void main(String[] args) {
		Object[] argv = args;
		VelteraCall call = null;
		Object[] callArgs = null;
		Logger logger = null;
		boolean firstCall = true;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		call = new ISMIGRATECBL();
		callArgs = ((ISMIGRATECBL) call)._setCommandLineArgs(args);
		logger = LoggerFactory.get(2);
		do {
			try {
				if (firstCall)
					Version.checkVersion((VelteraClass) call);
				_preload();
				call = Factory.activeCallsPush(call, argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'ISMIGRATECBL' {");
				}
				exitCode = ((CobolVar) call.call(callArgs)).toint();
			} catch (final NewRunUnitException n) {
				// start the new run unit without checking the version again
				Factory.activeCallsPop();
				call = n.call;
				argv = n.argv;
				callArgs = argv;
				firstCall = false;
				continue;
			} catch (final StopRunException st) {
				exitCode = st.getExitCode();
			} catch (final Throwable e) {
				final Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					final StringWriter writer = new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					currLog.info(writer.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'ISMIGRATECBL' }");
				}
			}
			firstCall = false;
			break;
		} while (true);
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}


	@Override
	public int velteraVersion() {
		return 1188;
	}


	@Override
	public int velteraRequired() {
		return 1180;
	}


	private void programFinalize() {
	}


	@Override
	public void finalize() {
	}


	@Override
	public void myFinalize() {
		if (this.atProgramEnd) {
			this.atProgramEnd = false;
			programFinalize();
		}
	}

	private NumericVar STEP1_VISIBLE;

	private NumericVar STEP2_VISIBLE;

	private NumericVar STEP3_VISIBLE;

	private NumericVar STEP4_VISIBLE;

	private NumericVar STEP5_VISIBLE;

	private NumericVar STEP6B_VISIBLE;

	private NumericVar INPDIR_VISIBLE;

	private NumericVar INP_CONN_VISIBLE;

	private NumericVar OUT_CONN_VISIBLE;

	private NumericVar INP_ENC_VISIBLE;

	private NumericVar OUT_ENC_VISIBLE;

	private NumericVar INP_CTR_VISIBLE;

	private NumericVar SEL_BG_COLOR;

	private NumericVar SEL_FG_COLOR;

	private PicX IN_FINDEX;

	private PicX OUT_FINDEX;

	private PicX JDBC_DRIVER;

	private NumericVar EDBI_DIRLEVEL;

	private NumericVar EDBI_COMMITCOUNT;

	private PicX EDBI_PREFIX;

	private PicX JDBC_URL;

	private PicX INPUT_DIR;

	private PicX EFD_DIR;

	private PicX DCI_DATABASE;

	private PicX DCI_USER;

	private PicX DCI_PWD;

	private NumericVar DCI_DIRLEVEL;

	private NumericVar DCI_CC;

	private PicX PAGE_3_TEXT;

	private NumericVar INPUT_ENC_ENABLED;

	private NumericVar OUTPUT_ENC_ENABLED;

	private PicX INPUT_ENC_KEY;

	private PicX OUTPUT_ENC_KEY;

	private PicX INPUT_CONNECTOR_PROGRAM;

	private PicX OUTPUT_CONNECTOR_PROGRAM;

	private NumericVar BMPMAIN;

	private NumericVar BMPLOGO;

	private NumericVar LABEL_FONT;

	private NumericVar LABEL_FONT_LARGE;

	private NumericVar LABEL_FONT_BOLD;

	private NumericVar EF_FONT;

	private NumericVar PB_FONT;

	private NumericVar CTREE_CFG_ENABLED;

	private NumericVar CTR_LIBRARY;

	private NumericVar BROWSE_ENABLED;

	private PicX THIN_HINT;

	private PicX WELCOME_MESSAGE;

	private PicX ISMIGRATE_XML;

	private PicX FILLER$1908;

	private PicX ATTR_LEVEL;

	private PicX FILLER$1913;

	private PicX CTREE_DAT_EXT_DATA;

	private PicX FILLER$1914;

	private PicX CTREE_ENCRYPTION_DATA;

	private PicX FILLER$1915;

	private PicX CTREE_IDX_L_COMPRESSION_DATA;

	private PicX FILLER$1916;

	private PicX CTREE_IDX_P_COMPRESSION_DATA;

	private PicX FILLER$1917;

	private PicX CTREE_IDX_EXT_DATA;

	private PicX FILLER$1918;

	private PicX CTREE_PWD_DATA;

	private PicX FILLER$1919;

	private PicX CTREE_SERVER_DATA;

	private PicX FILLER$1920;

	private PicX CTREE_TRANSACTION_DATA;

	private PicX FILLER$1921;

	private PicX CTREE_USER_DATA;

	private PicX FILLER$1922;

	private PicX ISS_DIR_DATA;

	private PicX FILLER$1923;

	private PicX ISS_DATABASE_DATA;

	private PicX FILLER$1924;

	private PicX ISS_SIGN_CONV_DATA;

	private PicX FILLER$1925;

	private PicX ISS_DIRLEVEL_DATA;

	private PicX FILLER$1926;

	private PicX ISS_GRANT_DATA;

	private PicX FILLER$1927;

	private PicX ISS_MAPPING_DATA;

	private PicX FILLER$1928;

	private PicX DCI_DB_DATA;

	private PicX FILLER$1929;

	private PicX DCI_EFD_DATA;

	private PicX FILLER$1930;

	private PicX DCI_USER_DATA;

	private PicX FILLER$1931;

	private PicX DCI_PWD_DATA;

	private PicX FILLER$1932;

	private PicX DCI_MAPPING_DATA;

	private PicX FILLER$1933;

	private PicX DCI_DIRLEVEL_DATA;

	private PicX FILLER$1934;

	private PicX DCI_COMMITCOUNT_DATA;

	private PicX FILLER$1935;

	private PicX INPUT_CLASS_DATA;

	private PicX FILLER$1936;

	private PicX ISMIGRATE_ADD_BYTES_DATA;

	private PicX FILLER$1937;

	private PicX ISMIGRATE_HOOK_DATA;

	private PicX FILLER$1938;

	private PicX ATTR_FILE;

	private PicX ISMIGRATE_LOG_DATA;

	private PicX FILLER$1939;

	private PicX ISMIGRATE_SKIP_DUPS_DATA;

	private PicX FILLER$1940;

	private PicX FILLER$1941;

	private PicX JOB;


	// Declares the configuration items, working storage and the controls of the wizard pages
	void init$500()
	{
		ATTR_LEVEL.setAttribute(true);
		FILLER$1913=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1913.setIdentifier($352$,false );
		CTREE_DAT_EXT_DATA=Factory.getVarXAnyLength(FILLER$1913,0,0 ,false ,null ,null ,null ,"CTREE-DAT-EXT-DATA" ,false ,false );
		FILLER$1914=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1914.setIdentifier($353$,false );
		CTREE_ENCRYPTION_DATA=Factory.getVarXAnyLength(FILLER$1914,0,0 ,false ,null ,null ,null ,"CTREE-ENCRYPTION-DATA" ,false ,false );
		FILLER$1915=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1915.setIdentifier($354$,false );
		CTREE_IDX_L_COMPRESSION_DATA=Factory.getVarXAnyLength(FILLER$1915,0,0 ,false ,null ,null ,null ,"CTREE-IDX-L-COMPRESSION-DATA" ,false ,false );
		FILLER$1916=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1916.setIdentifier($355$,false );
		CTREE_IDX_P_COMPRESSION_DATA=Factory.getVarXAnyLength(FILLER$1916,0,0 ,false ,null ,null ,null ,"CTREE-IDX-P-COMPRESSION-DATA" ,false ,false );
		FILLER$1917=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1917.setIdentifier($356$,false );
		CTREE_IDX_EXT_DATA=Factory.getVarXAnyLength(FILLER$1917,0,0 ,false ,null ,null ,null ,"CTREE-IDX-EXT-DATA" ,false ,false );
		FILLER$1918=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1918.setIdentifier($357$,false );
		CTREE_PWD_DATA=Factory.getVarXAnyLength(FILLER$1918,0,0 ,false ,null ,null ,null ,"CTREE-PWD-DATA" ,false ,false );
		FILLER$1919=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1919.setIdentifier($358$,false );
		CTREE_SERVER_DATA=Factory.getVarXAnyLength(FILLER$1919,0,0 ,false ,null ,null ,null ,"CTREE-SERVER-DATA" ,false ,false );
		FILLER$1920=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1920.setIdentifier($359$,false );
		CTREE_TRANSACTION_DATA=Factory.getVarXAnyLength(FILLER$1920,0,0 ,false ,null ,null ,null ,"CTREE-TRANSACTION-DATA" ,false ,false );
		FILLER$1921=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1921.setIdentifier($360$,false );
		CTREE_USER_DATA=Factory.getVarXAnyLength(FILLER$1921,0,0 ,false ,null ,null ,null ,"CTREE-USER-DATA" ,false ,false );
		FILLER$1922=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1922.setIdentifier($361$,false );
		ISS_DIR_DATA=Factory.getVarXAnyLength(FILLER$1922,0,0 ,false ,null ,null ,null ,"ISS-DIR-DATA" ,false ,false );
		FILLER$1923=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1923.setIdentifier($362$,false );
		ISS_DATABASE_DATA=Factory.getVarXAnyLength(FILLER$1923,0,0 ,false ,null ,null ,null ,"ISS-DATABASE-DATA" ,false ,false );
		FILLER$1924=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1924.setIdentifier($363$,false );
		ISS_SIGN_CONV_DATA=Factory.getVarXAnyLength(FILLER$1924,0,0 ,false ,null ,null ,null ,"ISS-SIGN-CONV-DATA" ,false ,false );
		FILLER$1925=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1925.setIdentifier($364$,false );
		ISS_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1925,0,0 ,false ,null ,null ,null ,"ISS-DIRLEVEL-DATA" ,false ,false );
		FILLER$1926=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1926.setIdentifier($365$,false );
		ISS_GRANT_DATA=Factory.getVarXAnyLength(FILLER$1926,0,0 ,false ,null ,null ,null ,"ISS-GRANT-DATA" ,false ,false );
		FILLER$1927=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1927.setIdentifier($366$,false );
		ISS_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1927,0,0 ,false ,null ,null ,null ,"ISS-MAPPING-DATA" ,false ,false );
		FILLER$1928=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1928.setIdentifier($367$,false );
		DCI_DB_DATA=Factory.getVarXAnyLength(FILLER$1928,0,0 ,false ,null ,null ,null ,"DCI-DB-DATA" ,false ,false );
		FILLER$1929=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1929.setIdentifier($368$,false );
		DCI_EFD_DATA=Factory.getVarXAnyLength(FILLER$1929,0,0 ,false ,null ,null ,null ,"DCI-EFD-DATA" ,false ,false );
		FILLER$1930=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1930.setIdentifier($369$,false );
		DCI_USER_DATA=Factory.getVarXAnyLength(FILLER$1930,0,0 ,false ,null ,null ,null ,"DCI-USER-DATA" ,false ,false );
		FILLER$1931=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1931.setIdentifier($370$,false );
		DCI_PWD_DATA=Factory.getVarXAnyLength(FILLER$1931,0,0 ,false ,null ,null ,null ,"DCI-PWD-DATA" ,false ,false );
		FILLER$1932=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1932.setIdentifier($371$,false );
		DCI_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1932,0,0 ,false ,null ,null ,null ,"DCI-MAPPING-DATA" ,false ,false );
		FILLER$1933=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1933.setIdentifier($372$,false );
		DCI_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1933,0,0 ,false ,null ,null ,null ,"DCI-DIRLEVEL-DATA" ,false ,false );
		FILLER$1934=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1934.setIdentifier($373$,false );
		DCI_COMMITCOUNT_DATA=Factory.getVarXAnyLength(FILLER$1934,0,0 ,false ,null ,null ,null ,"DCI-COMMITCOUNT-DATA" ,false ,false );
		FILLER$1935=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1935.setIdentifier($374$,false );
		INPUT_CLASS_DATA=Factory.getVarXAnyLength(FILLER$1935,0,0 ,false ,null ,null ,null ,"INPUT-CLASS-DATA" ,false ,false );
		FILLER$1936=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1936.setIdentifier($375$,false );
		ISMIGRATE_ADD_BYTES_DATA=Factory.getVarXAnyLength(FILLER$1936,0,0 ,false ,null ,null ,null ,"ISMIGRATE-ADD-BYTES-DATA" ,false ,false );
		FILLER$1937=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1937.setIdentifier($376$,false );
		ISMIGRATE_HOOK_DATA=Factory.getVarXAnyLength(FILLER$1937,0,0 ,false ,null ,null ,null ,"ISMIGRATE-HOOK-DATA" ,false ,false );
		FILLER$1938=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1938.setIdentifier($377$,false );
		ATTR_FILE=Factory.getVarXAnyLength(FILLER$1938,0,0 ,false ,null ,null ,null ,"ATTR-FILE" ,false ,false );
		ATTR_FILE.setIdentifier($378$,false );
		ATTR_FILE.setAttribute(true);
		ISMIGRATE_LOG_DATA=Factory.getVarXAnyLength(FILLER$1938,0,0 ,false ,null ,null ,null ,"ISMIGRATE-LOG-DATA" ,false ,false );
		FILLER$1939=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1939.setIdentifier($379$,false );
		ISMIGRATE_SKIP_DUPS_DATA=Factory.getVarXAnyLength(FILLER$1939,0,0 ,false ,null ,null ,null ,"ISMIGRATE-SKIP-DUPS-DATA" ,false ,false );
		FILLER$1940=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1940.setIdentifier($380$,false );
		ISMIGRATE_OPEN_EXTEND_DATA=Factory.getVarXAnyLength(FILLER$1940,0,0 ,false ,null ,null ,null ,"ISMIGRATE-OPEN-EXTEND-DATA" ,false ,false );
		FILLER$1941=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1941.setIdentifier($381$,false );
		ISMIGRATE_NO_ALPHABET_DATA=Factory.getVarXAnyLength(FILLER$1941,0,0 ,false ,null ,null ,null ,"ISMIGRATE-NO-ALPHABET-DATA" ,false ,false );
		FILLER$1942=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1942.setIdentifier($382$,false );
		ISMIGRATE_CHECK_REC_DATA=Factory.getVarXAnyLength(FILLER$1942,0,0 ,false ,null ,null ,null ,"ISMIGRATE-CHECK-REC-DATA" ,false ,false );
		FILLER$1943=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1943.setIdentifier($383$,false );
		ISMIGRATE_STRIP_EXT_DATA=Factory.getVarXAnyLength(FILLER$1943,0,0 ,false ,null ,null ,null ,"ISMIGRATE-STRIP-EXT-DATA" ,false ,false );
		FILLER$1944=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1944.setIdentifier($384$,false );
		JDBC_DRIVER_DATA=Factory.getVarXAnyLength(FILLER$1944,0,0 ,false ,null ,null ,null ,"JDBC-DRIVER-DATA" ,false ,false );
		FILLER$1945=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1945.setIdentifier($385$,false );
		JDBC_URL_DATA=Factory.getVarXAnyLength(FILLER$1945,0,0 ,false ,null ,null ,null ,"JDBC-URL-DATA" ,false ,false );
		FILLER$1946=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1946.setIdentifier($386$,false );
		EDBI_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1946,0,0 ,false ,null ,null ,null ,"EDBI-DIRLEVEL-DATA" ,false ,false );
		FILLER$1947=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1947.setIdentifier($387$,false );
		EDBI_COMMITCOUNT_DATA=Factory.getVarXAnyLength(FILLER$1947,0,0 ,false ,null ,null ,null ,"EDBI-COMMITCOUNT-DATA" ,false ,false );
		FILLER$1948=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1948.setIdentifier($388$,false );
		EDBI_PREFIX_DATA=Factory.getVarXAnyLength(FILLER$1948,0,0 ,false ,null ,null ,null ,"EDBI-PREFIX-DATA" ,false ,false );
		FILLER$1949=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1949.setIdentifier($389$,false );
		EDBI_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1949,0,0 ,false ,null ,null ,null ,"EDBI-MAPPING-DATA" ,false ,false );
		FILLER$1950=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1950.setIdentifier($390$,false );
		MFC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1950,0,0 ,false ,null ,null ,null ,"MFC-PROG-DATA" ,false ,false );
		FILLER$1951=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1951.setIdentifier($391$,false );
		OUTPUT_CLASS_DATA=Factory.getVarXAnyLength(FILLER$1951,0,0 ,false ,null ,null ,null ,"OUTPUT-CLASS-DATA" ,false ,false );
		FILLER$1952=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1952.setIdentifier($392$,false );
		VFC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1952,0,0 ,false ,null ,null ,null ,"VFC-PROG-DATA" ,false ,false );
		FILLER$1953=Factory.getVarAlphanum(FILLER$1908,0,0 ,false ,null ,null ,null ,null ,false ,false );
		FILLER$1953.setIdentifier($393$,false );
		RMC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1953,0,0 ,false ,null ,null ,null ,"RMC-PROG-DATA" ,false ,false );
		JOB_COUNT$0=Factory.getMem(4);
		JOB_COUNT=Factory.getVarInt(JOB_COUNT$0,0,4 ,false ,null ,null ,null ,"JOB-COUNT" ,false ,9 ,0 ,false,false,false);
		JOB=Factory.getVarAlphanum(ISMIGRATE_XML,0,0 ,false ,null ,new int[]{0},new int[]{0},"JOB" ,false ,false );
		JOB.setIdentifier($394$,false );
		FILLER$1954=Factory.getVarAlphanum(JOB,0,0 ,false ,null ,new int[]{0},new int[]{0},null ,false ,false );
		FILLER$1954.setIdentifier($395$,false );
		INPUT_DATA=Factory.getVarXAnyLength(FILLER$1954,0,0 ,false ,null ,new int[]{0},new int[]{0},"INPUT-DATA" ,false ,false );
		INPUT_DATA.setInDynamic(null);

		FILLER$1954.setInDynamic(null);
		FILLER$1955=Factory.getVarAlphanum(JOB,0,0 ,false ,null ,new int[]{0},new int[]{0},null ,false ,false );
		FILLER$1955.setIdentifier($396$,false );
		OUTPUT_DATA=Factory.getVarXAnyLength(FILLER$1955,0,0 ,false ,null ,new int[]{0},new int[]{0},"OUTPUT-DATA" ,false ,false );
		OUTPUT_DATA.setInDynamic(null);

		FILLER$1955.setInDynamic(null);
		JOB.setDynamic(JOB_COUNT,0,false ,null);

		TIME_START$0=Factory.getMem(8);
		TIME_START=Factory.getVarAlphanum(TIME_START$0,0,8 ,false ,null ,null ,null ,"TIME-START" ,false ,false );
		HH_START=Factory.getVarDisplayAcu(TIME_START,0,2 ,false ,null ,null ,null ,"HH-START" ,false ,2 ,0 ,false,false,false);
		MM_START=Factory.getVarDisplayAcu(TIME_START,2,2 ,false ,null ,null ,null ,"MM-START" ,false ,2 ,0 ,false,false,false);
		SS_START=Factory.getVarDisplayAcu(TIME_START,4,2 ,false ,null ,null ,null ,"SS-START" ,false ,2 ,0 ,false,false,false);
		CC_START=Factory.getVarDisplayAcu(TIME_START,6,2 ,false ,null ,null ,null ,"CC-START" ,false ,2 ,0 ,false,false,false);
		TIME_END$0=Factory.getMem(8);
		TIME_END=Factory.getVarAlphanum(TIME_END$0,0,8 ,false ,null ,null ,null ,"TIME-END" ,false ,false );
		HH_END=Factory.getVarDisplayAcu(TIME_END,0,2 ,false ,null ,null ,null ,"HH-END" ,false ,2 ,0 ,false,false,false);
		MM_END=Factory.getVarDisplayAcu(TIME_END,2,2 ,false ,null ,null ,null ,"MM-END" ,false ,2 ,0 ,false,false,false);
		SS_END=Factory.getVarDisplayAcu(TIME_END,4,2 ,false ,null ,null ,null ,"SS-END" ,false ,2 ,0 ,false,false,false);
		CC_END=Factory.getVarDisplayAcu(TIME_END,6,2 ,false ,null ,null ,null ,"CC-END" ,false ,2 ,0 ,false,false,false);
		TIMEDIFF_MSG$0=Factory.getMem(0);
		TIMEDIFF_MSG=Factory.getVarXAnyLength(TIMEDIFF_MSG$0,0,0 ,false ,null ,null ,null ,"TIMEDIFF-MSG" ,false ,false );
		CC_DIFF$0=Factory.getMem(9);
		CC_DIFF=Factory.getVarDisplayAcu(CC_DIFF$0,0,9 ,false ,null ,null ,null ,"CC-DIFF" ,false ,9 ,0 ,false,false,false);
		SS_DIFF$0=Factory.getMem(7);
		SS_DIFF=Factory.getVarDisplayAcu(SS_DIFF$0,0,7 ,false ,null ,null ,null ,"SS-DIFF" ,false ,7 ,1 ,false,false,false);
		MM_DIFF$0=Factory.getMem(4);
		MM_DIFF=Factory.getVarDisplayAcu(MM_DIFF$0,0,4 ,false ,null ,null ,null ,"MM-DIFF" ,false ,4 ,0 ,false,false,false);
		HH_DIFF$0=Factory.getMem(2);
		HH_DIFF=Factory.getVarDisplayAcu(HH_DIFF$0,0,2 ,false ,null ,null ,null ,"HH-DIFF" ,false ,2 ,0 ,false,false,false);
		ZETA$0=Factory.getMem(8);
		ZETA=Factory.getVarNumEdit(ZETA$0,0,8 ,false ,null ,null ,null ,"ZETA" ,false ,"Z(5)9.9" ,false ,"$" ,'$');
		VALX$0=Factory.getMem(0);
		VALX=Factory.getVarXAnyLength(VALX$0,0,0 ,false ,null ,null ,null ,"VALX" ,false ,false );
		SUMMARY$0=Factory.getMem(0);
		SUMMARY=Factory.getVarXAnyLength(SUMMARY$0,0,0 ,false ,null ,null ,null ,"SUMMARY" ,false ,false );
		GDLIST_REC$0=Factory.getMem(257);
		GDLIST_REC=Factory.getVarAlphanum(GDLIST_REC$0,0,257 ,false ,null ,null ,null ,"GDLIST-REC" ,false ,false );
		GDLIST_CHECK=Factory.getVarDisplayAcu(GDLIST_REC,0,1 ,false ,null ,null ,null ,"GDLIST-CHECK" ,false ,1 ,0 ,false,false,false);
		GDLIST_FILENAME=Factory.getVarAlphanum(GDLIST_REC,1,256 ,false ,null ,null ,null ,"GDLIST-FILENAME" ,false ,false );
		LISTDIR_I$0=Factory.getMem(9);
		LISTDIR_I=Factory.getVarDisplayAcu(LISTDIR_I$0,0,9 ,false ,null ,null ,null ,"LISTDIR-I" ,false ,9 ,0 ,false,false,false);
		LISTDIR_FILES$0=Factory.getMem(0);
		LISTDIR_FILES=Factory.getVarAlphanum(LISTDIR_FILES$0,0,0 ,false ,null ,null ,null ,"LISTDIR-FILES" ,false ,false );
		LISTDIR_COUNT$0=Factory.getMem(4);
		LISTDIR_COUNT=Factory.getVarInt(LISTDIR_COUNT$0,0,4 ,false ,null ,null ,null ,"LISTDIR-COUNT" ,false ,9 ,0 ,false,false,false);
		LISTDIR_OCCURS=Factory.getVarAlphanum(LISTDIR_FILES,0,128 ,false ,null ,new int[]{0},new int[]{0},"LISTDIR-OCCURS" ,false ,false );
		LISTDIR_NAME=Factory.getVarAlphanum(LISTDIR_OCCURS,0,128 ,false ,null ,new int[]{0},new int[]{0},"LISTDIR-NAME" ,false ,false );
		LISTDIR_NAME.setInDynamic(null);

		LISTDIR_OCCURS.setDynamic(LISTDIR_COUNT,0,false ,null);

		LBSEL_TITLE$0=Factory.getMem(0);
		LBSEL_TITLE=Factory.getVarXAnyLength(LBSEL_TITLE$0,0,0 ,false ,$397$,null ,null ,"LBSEL-TITLE" ,false ,false );
		LBPROGR_TITLE$0=Factory.getMem(0);
		LBPROGR_TITLE=Factory.getVarXAnyLength(LBPROGR_TITLE$0,0,0 ,false ,null ,null ,null ,"LBPROGR-TITLE" ,false ,false );
		GDMGR_MENU_POPUP$0=Factory.getMem(2);
		GDMGR_MENU_POPUP=Factory.getVarDisplayAcu(GDMGR_MENU_POPUP$0,0,2 ,false ,null ,null ,null ,"GDMGR-MENU-POPUP" ,false ,2 ,0 ,false,false,false);
		WRK_MORE_INFO$0=Factory.getMem(416);
		WRK_MORE_INFO=Factory.getVarAlphanum(WRK_MORE_INFO$0,0,416 ,false ,null ,null ,null ,"WRK-MORE-INFO" ,false ,false );
		WRK_READ_COUNT=Factory.getVarLong(WRK_MORE_INFO,0,8 ,false ,null ,null ,null ,"WRK-READ-COUNT" ,false ,18 ,0 ,true ,false,false );
		WRK_WRITE_COUNT=Factory.getVarLong(WRK_MORE_INFO,8,8 ,false ,null ,null ,null ,"WRK-WRITE-COUNT" ,false ,18 ,0 ,true ,false,false );
		WRK_SKIP_COUNT=Factory.getVarLong(WRK_MORE_INFO,16,8 ,false ,null ,null ,null ,"WRK-SKIP-COUNT" ,false ,18 ,0 ,true ,false,false );
		WRK_CHECK_COUNT=Factory.getVarLong(WRK_MORE_INFO,24,8 ,false ,null ,null ,null ,"WRK-CHECK-COUNT" ,false ,18 ,0 ,true ,false,false );
		WRK_ERROR_BUFFER=Factory.getVarAlphanum(WRK_MORE_INFO,32,384 ,false ,null ,null ,null ,"WRK-ERROR-BUFFER" ,false ,false );
		WRK_ERR_1=Factory.getVarAlphanum(WRK_ERROR_BUFFER,32,128 ,false ,null ,null ,null ,"WRK-ERR-1" ,false ,false );
		WRK_ERR_2=Factory.getVarAlphanum(WRK_ERROR_BUFFER,160,256 ,false ,null ,null ,null ,"WRK-ERR-2" ,false ,false );
		WRK_MORE_INFO_OLD$0=Factory.getMem(408);
		WRK_MORE_INFO_OLD=Factory.getVarAlphanum(WRK_MORE_INFO_OLD$0,0,408 ,false ,null ,null ,null ,"WRK-MORE-INFO-OLD" ,false ,false );
		WRK_READ_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,0,8 ,false ,null ,null ,null ,"WRK-READ-COUNT" ,false ,18 ,0 ,true ,false,false );
		WRK_WRITE_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,8,8 ,false ,null ,null ,null ,"WRK-WRITE-COUNT" ,false ,18 ,0 ,true ,false,false );
		WRK_SKIP_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,16,8 ,false ,null ,null ,null ,"WRK-SKIP-COUNT" ,false ,18 ,0 ,true ,false,false );
		WRK_ERROR_BUFFER$1=Factory.getVarAlphanum(WRK_MORE_INFO_OLD,24,384 ,false ,null ,null ,null ,"WRK-ERROR-BUFFER" ,false ,false );
		WRK_ERR_1$1=Factory.getVarAlphanum(WRK_ERROR_BUFFER$1,24,128 ,false ,null ,null ,null ,"WRK-ERR-1" ,false ,false );
		WRK_ERR_2$1=Factory.getVarAlphanum(WRK_ERROR_BUFFER$1,152,256 ,false ,null ,null ,null ,"WRK-ERR-2" ,false ,false );
		H_ENV$0=Factory.getMem(4);
		H_ENV=Factory.getVarObject(H_ENV$0,0,4 ,false ,null ,null ,null ,"H-ENV" ,false ,10 ,0 ,false ,false,false );
		ENV_NAME$0=Factory.getMem(0);
		ENV_NAME=Factory.getVarXAnyLength(ENV_NAME$0,0,0 ,false ,null ,null ,null ,"ENV-NAME" ,false ,false );
		ENV_VALUE$0=Factory.getMem(0);
		ENV_VALUE=Factory.getVarXAnyLength(ENV_VALUE$0,0,0 ,false ,null ,null ,null ,"ENV-VALUE" ,false ,false );
		NUM_WITH_SEP$0=Factory.getMem(0);
		NUM_WITH_SEP=Factory.getVarXAnyLength(NUM_WITH_SEP$0,0,0 ,false ,null ,null ,null ,"NUM-WITH-SEP" ,false ,false );
		RDG$0=Factory.getMem(1);
		RDG=Factory.getVarDisplayAcu(RDG$0,0,1 ,false ,null ,null ,null ,"RDG" ,false ,1 ,0 ,false,false,false);
		LK_PARA_1$0=null;
		LK_PARA_1=Factory.getVarAlphanum(LK_PARA_1$0,0,1024 ,false ,null ,null ,null ,"LK-PARA-1" ,false ,false );
		LK_PARA_2$0=null;
		LK_PARA_2=Factory.getVarAlphanum(LK_PARA_2$0,0,1024 ,false ,null ,null ,null ,"LK-PARA-2" ,false ,false );
		LK_MORE_INFO$0=null;
		LK_MORE_INFO=Factory.getVarAlphanum(LK_MORE_INFO$0,0,416 ,false ,null ,null ,null ,"LK-MORE-INFO" ,false ,false );
		ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECBL");
		SCREEN1$0=Factory.getMem(0);
		SCREEN1=ScrFactory.getControl("SCREEN1",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		PAGE1$0=Factory.getMem(0);
		PAGE1=ScrFactory.getControl("PAGE1",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).endDeclaration();
		LABEL=ScrFactory.getGUILabel("LABEL",PAGE1).setStyle("PERMANENT").setSize($32$.theValue.floatValue(),$262$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setColorBackRGB($398$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).setProp("LABEL-OFFSET",$19$).setProp("LAYOUT-DATA",$53$).endDeclaration();
		LABEL$1=ScrFactory.getGUILabel("LABEL$1",PAGE1).setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($32$.theValue.floatValue(),$58$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setColorBackRGB($399$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).setProp("LABEL-OFFSET",$19$).setProp("LAYOUT-DATA",$47$).endDeclaration();
		BITMAP=ScrFactory.getGUIBitmap("BITMAP",PAGE1).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($41$.theValue.floatValue(),$58$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).setEventProc(this,67,67,EVENT_STATUS).setProp("BITMAP-HANDLE",(CobValue) BMPMAIN).setProp("BITMAP-SCALE",$22$).endDeclaration();
		LABEL$2=ScrFactory.getGUILabel("LABEL$2",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").setFont((CobValue) LABEL_FONT_LARGE).setLinesInCell(true).setSizesInCell(true).setSize($25$.theValue.floatValue(),$237$.theValue.floatValue()).setAtColumn($60$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).setTitle((CobValue) WELCOME_MESSAGE).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).endDeclaration();
		BAR=ScrFactory.getGUIBar("BAR",PAGE1).setStyle("PERMANENT").setSizesInCell(true).setSizes($237$.theValue.floatValue()).setAtColumn($60$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$3=ScrFactory.getGUILabel("LABEL$3",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").setFont((CobValue) LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize($23$.theValue.floatValue(),$401$.theValue.floatValue()).setAtColumn($60$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).setTitle($402$).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).endDeclaration();
		LABEL$4=ScrFactory.getGUILabel("LABEL$4",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSizes($401$.theValue.floatValue()).setAtColumn($60$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setTitle($403$).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).endDeclaration();
		BAR$1=ScrFactory.getGUIBar("BAR$1",PAGE1).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($33$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",Factory.getNumLiteral($60$.theValue.add($21$.theValue).intValue(),18,0 ,false)).endDeclaration();
		PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",PAGE1).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).setAtColumn($236$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($407$).setPrompt(true).setEnabled(false).setVisible((CobValue) STEP1_VISIBLE).setProp("LAYOUT-DATA",$62$).setProp("EXCEPTION-VALUE",$252$).endDeclaration();
		PUSH_BUTTON$1=ScrFactory.getGUIPushButton("PUSH_BUTTON$1",PAGE1).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($22$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($408$).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).setProp("LAYOUT-DATA",$62$).setProp("EXCEPTION-VALUE",$253$).endDeclaration();
		PUSH_BUTTON$2=ScrFactory.getGUIPushButton("PUSH_BUTTON$2",PAGE1).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($23$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($409$).setPrompt(true).setVisible((CobValue) STEP1_VISIBLE).setProp("LAYOUT-DATA",$62$).setProp("EXCEPTION-VALUE",$55$).endDeclaration();
		PAGE2$0=Factory.getMem(0);
		PAGE2=ScrFactory.getControl("PAGE2",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).endDeclaration();
		LABEL$5=ScrFactory.getGUILabel("LABEL$5",PAGE2).setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setColorBackRGB($398$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setProp("LABEL-OFFSET",$19$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		BITMAP$1=ScrFactory.getGUIBitmap("BITMAP$1",PAGE2).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$54$.theValue.floatValue()).setAtColumn($410$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setEventProc(this,67,67,EVENT_STATUS).setProp("BITMAP-SCALE",$22$).setProp("BITMAP-HANDLE",(CobValue) BMPLOGO).setProp("LAYOUT-DATA",$22$).endDeclaration();
		LABEL$6=ScrFactory.getGUILabel("LABEL$6",PAGE2).setStyle("TRANSPARENT").setStyle("PERMANENT").setFont((CobValue) LABEL_FONT_BOLD).setSizesInCell(true).setSizes($412$.theValue.floatValue()).setAtColumn($22$.theValue.floatValue()).setAtLine($411$.num().floatValue()).setTitle($413$).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).endDeclaration();
		LABEL$7=ScrFactory.getGUILabel("LABEL$7",PAGE2).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSize($23$.theValue.floatValue(),$401$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($23$.theValue.floatValue()).setTitle($414$).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).endDeclaration();
		BAR$2=ScrFactory.getGUIBar("BAR$2",PAGE2).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($25$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$8=ScrFactory.getGUILabel("LABEL$8",PAGE2).setStyle("PERMANENT").setFont((CobValue) LABEL_FONT).setSizesInCell(true).setSizes($41$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).setTitle($415$).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).endDeclaration();
		CBINPUT=ScrFactory.getGUIComboBox("CBINPUT",PAGE2).setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setStyle("PERMANENT").setFont((CobValue) EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize($43$.theValue.floatValue(),$416$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($39$.theValue.floatValue()).setId(101.0f).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setAfterProc(this,25,25).setUsing((CobValue) IN_FINDEX,"NO_TABLE").setEventProc(this,23,23,EVENT_STATUS).setProp("EVENT-LIST",$78$).setProp("EXCLUDE-EVENT-LIST",$19$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		INPUTCTREEWARNING$0=Factory.getMem(0);
		INPUTCTREEWARNING=ScrFactory.getControl("INPUTCTREEWARNING",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) INP_CTR_VISIBLE).endDeclaration();
		LABEL$9=ScrFactory.getGUILabel("LABEL$9",INPUTCTREEWARNING).setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($22$.theValue.floatValue(),$417$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setTitle($418$).setPrompt(true).setVisible((CobValue) INP_CTR_VISIBLE).setProp("LAYOUT-DATA",$21$).endDeclaration();
		INPUTENCRYPTION$0=Factory.getMem(0);
		INPUTENCRYPTION=ScrFactory.getControl("INPUTENCRYPTION",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) INP_ENC_VISIBLE).endDeclaration();
		CKENCINP=ScrFactory.getGUICheckBox("CKENCINP",INPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSizes($227$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setId(103.0f).setTitle($419$).setPrompt(true).setVisible((CobValue) INP_ENC_VISIBLE).setEventProc(this,65,65,EVENT_STATUS).setProp("EVENT-LIST",$24$).setProp("EXCLUDE-EVENT-LIST",$19$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$10=ScrFactory.getGUILabel("LABEL$10",INPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSizes($24$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($420$.num().floatValue()).setTitle($421$).setPrompt(true).setVisible((CobValue) INP_ENC_VISIBLE).endDeclaration();
		EFENCINP=ScrFactory.getGUIEntryField("EFENCINP",INPUTENCRYPTION).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($417$.theValue.floatValue()).setAtColumn($39$.theValue.floatValue()).setAtLine($420$.num().floatValue()).setId(105.0f).setPrompt(true).setEnabled((CobValue) INPUT_ENC_ENABLED).setVisible((CobValue) INP_ENC_VISIBLE).setUsing((CobValue) INPUT_ENC_KEY,"NO_TABLE").setProp("LAYOUT-DATA",$21$).endDeclaration();
		INPUTCONNECTOR$0=Factory.getMem(0);
		INPUTCONNECTOR=ScrFactory.getControl("INPUTCONNECTOR",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) INP_CONN_VISIBLE).endDeclaration();
		LABEL$11=ScrFactory.getGUILabel("LABEL$11",INPUTCONNECTOR).setStyle("TRANSPARENT").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($41$.theValue.floatValue(),$227$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setTitle($422$).setPrompt(true).setVisible((CobValue) INP_CONN_VISIBLE).endDeclaration();
		ENTRY_FIELD=ScrFactory.getGUIEntryField("ENTRY_FIELD",INPUTCONNECTOR).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($423$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($420$.num().floatValue()).setId(805.0f).setPrompt(true).setVisible((CobValue) INP_CONN_VISIBLE).setUsing((CobValue) INPUT_CONNECTOR_PROGRAM,"NO_TABLE").setProp("MAX-TEXT",$63$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		PUSH_BUTTON$3=ScrFactory.getGUIPushButton("PUSH_BUTTON$3",INPUTCONNECTOR).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($411$.num().floatValue(),$23$.theValue.floatValue()).setAtColumn($424$.num().floatValue()).setAtLine($420$.num().floatValue()).setId(901.0f).setTitle($425$).setPrompt(true).setEnabled((CobValue) BROWSE_ENABLED).setVisible((CobValue) INP_CONN_VISIBLE).setProp("HINT",(CobValue) THIN_HINT).setProp("EXCEPTION-VALUE",$324$).setProp("LAYOUT-DATA",$22$).endDeclaration();
		BAR$3=ScrFactory.getGUIBar("BAR$3",PAGE2).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($46$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$12=ScrFactory.getGUILabel("LABEL$12",PAGE2).setStyle("PERMANENT").setSizesInCell(true).setSizes($41$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).setTitle($426$).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).endDeclaration();
		CBOUTPUT=ScrFactory.getGUIComboBox("CBOUTPUT",PAGE2).setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setStyle("PERMANENT").setFont((CobValue) EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize($41$.theValue.floatValue(),$416$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($226$.theValue.floatValue()).setId(102.0f).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setAfterProc(this,25,25).setUsing((CobValue) OUT_FINDEX,"NO_TABLE").setEventProc(this,24,24,EVENT_STATUS).setProp("EVENT-LIST",$78$).setProp("EXCLUDE-EVENT-LIST",$19$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		OUTPUTENCRYPTION$0=Factory.getMem(0);
		OUTPUTENCRYPTION=ScrFactory.getControl("OUTPUTENCRYPTION",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) OUT_ENC_VISIBLE).endDeclaration();
		CKENCOUT=ScrFactory.getGUICheckBox("CKENCOUT",OUTPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSizes($227$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($28$.theValue.floatValue()).setId(104.0f).setTitle($427$).setPrompt(true).setVisible((CobValue) OUT_ENC_VISIBLE).setEventProc(this,65,65,EVENT_STATUS).setProp("EVENT-LIST",$24$).setProp("EXCLUDE-EVENT-LIST",$19$).endDeclaration();
		LABEL$13=ScrFactory.getGUILabel("LABEL$13",OUTPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSizes($24$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($428$.num().floatValue()).setTitle($421$).setPrompt(true).setVisible((CobValue) OUT_ENC_VISIBLE).endDeclaration();
		EFENCOUT=ScrFactory.getGUIEntryField("EFENCOUT",OUTPUTENCRYPTION).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($417$.theValue.floatValue()).setAtColumn($39$.theValue.floatValue()).setAtLine($428$.num().floatValue()).setId(106.0f).setPrompt(true).setEnabled((CobValue) OUTPUT_ENC_ENABLED).setVisible((CobValue) OUT_ENC_VISIBLE).setUsing((CobValue) OUTPUT_ENC_KEY,"NO_TABLE").setProp("LAYOUT-DATA",$21$).endDeclaration();
		OUTPUTCONNECTOR$0=Factory.getMem(0);
		OUTPUTCONNECTOR=ScrFactory.getControl("OUTPUTCONNECTOR",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) OUT_CONN_VISIBLE).endDeclaration();
		LABEL$14=ScrFactory.getGUILabel("LABEL$14",OUTPUTCONNECTOR).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSizes($227$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($28$.theValue.floatValue()).setTitle($429$).setPrompt(true).setVisible((CobValue) OUT_CONN_VISIBLE).endDeclaration();
		ENTRY_FIELD$1=ScrFactory.getGUIEntryField("ENTRY_FIELD$1",OUTPUTCONNECTOR).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($423$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($428$.num().floatValue()).setId(806.0f).setPrompt(true).setVisible((CobValue) OUT_CONN_VISIBLE).setUsing((CobValue) OUTPUT_CONNECTOR_PROGRAM,"NO_TABLE").setProp("MAX-TEXT",$63$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		PUSH_BUTTON$4=ScrFactory.getGUIPushButton("PUSH_BUTTON$4",OUTPUTCONNECTOR).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($411$.num().floatValue(),$23$.theValue.floatValue()).setAtColumn($424$.num().floatValue()).setAtLine($428$.num().floatValue()).setId(902.0f).setTitle($425$).setPrompt(true).setEnabled((CobValue) BROWSE_ENABLED).setVisible((CobValue) OUT_CONN_VISIBLE).setProp("HINT",(CobValue) THIN_HINT).setProp("EXCEPTION-VALUE",$324$).setProp("LAYOUT-DATA",$22$).endDeclaration();
		BAR$4=ScrFactory.getGUIBar("BAR$4",PAGE2).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($33$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",Factory.getNumLiteral($60$.theValue.add($21$.theValue).intValue(),18,0 ,false)).endDeclaration();
		PBBACK2=ScrFactory.getGUIPushButton("PBBACK2",PAGE2).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).setAtColumn($236$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($407$).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setProp("EXCEPTION-VALUE",$252$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PBNEXT2=ScrFactory.getGUIPushButton("PBNEXT2",PAGE2).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($22$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($408$).setPrompt(true).setEnabled(false).setVisible((CobValue) STEP2_VISIBLE).setProp("EXCEPTION-VALUE",$253$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PBCANCEL2=ScrFactory.getGUIPushButton("PBCANCEL2",PAGE2).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($23$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($409$).setPrompt(true).setVisible((CobValue) STEP2_VISIBLE).setProp("EXCEPTION-VALUE",$55$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PAGE3$0=Factory.getMem(0);
		PAGE3=ScrFactory.getControl("PAGE3",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).endDeclaration();
		LABEL$15=ScrFactory.getGUILabel("LABEL$15",PAGE3).setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setColorBackRGB($398$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("LABEL-OFFSET",$19$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		BITMAP$2=ScrFactory.getGUIBitmap("BITMAP$2",PAGE3).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$54$.theValue.floatValue()).setAtColumn($410$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setEventProc(this,67,67,EVENT_STATUS).setProp("BITMAP-SCALE",$22$).setProp("BITMAP-HANDLE",(CobValue) BMPLOGO).setProp("LAYOUT-DATA",$22$).endDeclaration();
		BAR$5=ScrFactory.getGUIBar("BAR$5",PAGE3).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($25$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$16=ScrFactory.getGUILabel("LABEL$16",PAGE3).setStyle("TRANSPARENT").setStyle("PERMANENT").setFont((CobValue) LABEL_FONT_BOLD).setSizesInCell(true).setSizes($412$.theValue.floatValue()).setAtColumn($22$.theValue.floatValue()).setAtLine($411$.num().floatValue()).setTitle($430$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).endDeclaration();
		LABEL$17=ScrFactory.getGUILabel("LABEL$17",PAGE3).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSize($23$.theValue.floatValue(),$401$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($23$.theValue.floatValue()).setTitle($431$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).endDeclaration();
		FRAME=ScrFactory.getGUIFrame("FRAME",PAGE3).setStyle("RIMMED").setStyle("PERMANENT").setSizesInCell(true).setSize($433$.num().floatValue(),$434$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($432$.num().floatValue()).setTitle($435$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("LAYOUT-DATA",$53$).endDeclaration();
		LABEL$18=ScrFactory.getGUILabel("LABEL$18",PAGE3).setStyle("PERMANENT").setSizesInCell(true).setSizes($44$.theValue.floatValue()).setAtColumn($27$.theValue.floatValue()).setAtLine($39$.theValue.floatValue()).setTitle($436$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).endDeclaration();
		EFJDBCDRIVER=ScrFactory.getGUIEntryField("EFJDBCDRIVER",PAGE3).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($401$.theValue.floatValue()).setAtColumn($29$.theValue.floatValue()).setAtLine($39$.theValue.floatValue()).setId(501.0f).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setAfterProc(this,29,29).setUsing((CobValue) JDBC_DRIVER,"NO_TABLE").setProp("MAX-TEXT",$66$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		PUSH_BUTTON$5=ScrFactory.getGUIPushButton("PUSH_BUTTON$5",PAGE3).setStyle("NO-TAB").setStyle("PERMANENT").setFont((CobValue) PB_FONT).setSizesInCell(true).setSizes($40$.theValue.floatValue()).setAtColumn($437$.theValue.floatValue()).setAtLine($39$.theValue.floatValue()).setTitle($438$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("EXCEPTION-VALUE",$325$).setProp("LAYOUT-DATA",$22$).endDeclaration();
		LABEL$19=ScrFactory.getGUILabel("LABEL$19",PAGE3).setStyle("PERMANENT").setSizesInCell(true).setSizes($44$.theValue.floatValue()).setAtColumn($27$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setTitle($439$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).endDeclaration();
		EFJDBCURL=ScrFactory.getGUIEntryField("EFJDBCURL",PAGE3).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($410$.theValue.floatValue()).setAtColumn($29$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setId(502.0f).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setAfterProc(this,29,29).setUsing((CobValue) JDBC_URL,"NO_TABLE").setProp("MAX-TEXT",$68$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$20=ScrFactory.getGUILabel("LABEL$20",PAGE3).setStyle("PERMANENT").setSizesInCell(true).setSizes($44$.theValue.floatValue()).setAtColumn($27$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setTitle($440$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).endDeclaration();
		EFEDBIDIRLEVEL=ScrFactory.getGUIEntryField("EFEDBIDIRLEVEL",PAGE3).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($26$.theValue.floatValue()).setAtColumn($29$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setUsing((CobValue) EDBI_DIRLEVEL,"NO_TABLE").setProp("MIN-VAL",$19$).endDeclaration();
		LABEL$21=ScrFactory.getGUILabel("LABEL$21",PAGE3).setStyle("PERMANENT").setSizesInCell(true).setSizes($44$.theValue.floatValue()).setAtColumn($58$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setTitle($441$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).endDeclaration();
		EFEDBICC=ScrFactory.getGUIEntryField("EFEDBICC",PAGE3).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($39$.theValue.floatValue()).setAtColumn($236$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setUsing((CobValue) EDBI_COMMITCOUNT,"NO_TABLE").setProp("MIN-VAL",$19$).endDeclaration();
		LABEL$22=ScrFactory.getGUILabel("LABEL$22",PAGE3).setStyle("PERMANENT").setSizesInCell(true).setSizes($39$.theValue.floatValue()).setAtColumn($410$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setTitle($442$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("LAYOUT-DATA",$22$).endDeclaration();
		CBEDBIPREFIX=ScrFactory.getGUIComboBox("CBEDBIPREFIX",PAGE3).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($43$.theValue.floatValue()).setAtColumn($443$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setNoecho(true).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setUsing((CobValue) EDBI_PREFIX,"NO_TABLE").setProp("LAYOUT-DATA",$22$).endDeclaration();
		FRAME$1=ScrFactory.getGUIFrame("FRAME$1",PAGE3).setStyle("RIMMED").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($40$.theValue.floatValue(),$445$.theValue.floatValue()).setAtColumn($27$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setTitle($444$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("LAYOUT-DATA",$53$).endDeclaration();
		GDEDBIMAPPING=ScrFactory.getGUIGrid("GDEDBIMAPPING",PAGE3).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setStyle("PERMANENT").setFont((CobValue) EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize($27$.theValue.floatValue(),$437$.theValue.floatValue()).setAtColumn($39$.theValue.floatValue()).setAtLine($46$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setEventProc(this,64,64,EVENT_STATUS).setProp("HEADING-COLOR",$224$).setProp("DISPLAY-COLUMNS",$21$).setProp("DISPLAY-COLUMNS",$60$).setProp("VIRTUAL-WIDTH",$66$).setProp("NUM-ROWS",$38$).setProp("BORDER-COLOR",$266$).setProp("ROW-BACKGROUND-COLOR-PATTERN",$19$).setProp("ROW-BACKGROUND-COLOR-PATTERN",$264$).setProp("LAYOUT-DATA",$53$).endDeclaration();
		BAR$6=ScrFactory.getGUIBar("BAR$6",PAGE3).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($33$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",Factory.getNumLiteral($60$.theValue.add($21$.theValue).intValue(),18,0 ,false)).endDeclaration();
		PUSH_BUTTON$6=ScrFactory.getGUIPushButton("PUSH_BUTTON$6",PAGE3).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).setAtColumn($236$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($407$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("EXCEPTION-VALUE",$252$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PBNEXT3=ScrFactory.getGUIPushButton("PBNEXT3",PAGE3).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($22$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($408$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("EXCEPTION-VALUE",$253$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PUSH_BUTTON$7=ScrFactory.getGUIPushButton("PUSH_BUTTON$7",PAGE3).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($23$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($409$).setPrompt(true).setVisible((CobValue) STEP3_VISIBLE).setProp("EXCEPTION-VALUE",$55$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PAGE4$0=Factory.getMem(0);
		PAGE4=ScrFactory.getControl("PAGE4",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).endDeclaration();
		LABEL$23=ScrFactory.getGUILabel("LABEL$23",PAGE4).setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setColorBackRGB($398$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("LABEL-OFFSET",$19$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		BITMAP$3=ScrFactory.getGUIBitmap("BITMAP$3",PAGE4).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$54$.theValue.floatValue()).setAtColumn($410$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setEventProc(this,67,67,EVENT_STATUS).setProp("BITMAP-SCALE",$22$).setProp("BITMAP-HANDLE",(CobValue) BMPLOGO).setProp("LAYOUT-DATA",$22$).endDeclaration();
		BAR$7=ScrFactory.getGUIBar("BAR$7",PAGE4).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($25$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$24=ScrFactory.getGUILabel("LABEL$24",PAGE4).setStyle("TRANSPARENT").setStyle("PERMANENT").setFont((CobValue) LABEL_FONT_BOLD).setSizesInCell(true).setSizes($412$.theValue.floatValue()).setAtColumn($22$.theValue.floatValue()).setAtLine($411$.num().floatValue()).setTitle($446$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).endDeclaration();
		LABEL$25=ScrFactory.getGUILabel("LABEL$25",PAGE4).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSize($23$.theValue.floatValue(),$401$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($23$.theValue.floatValue()).setTitle($447$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).endDeclaration();
		FRAME$2=ScrFactory.getGUIFrame("FRAME$2",PAGE4).setStyle("RIMMED").setStyle("PERMANENT").setSizesInCell(true).setSize($433$.num().floatValue(),$434$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($432$.num().floatValue()).setTitle($448$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("LAYOUT-DATA",$53$).endDeclaration();
		LABEL$26=ScrFactory.getGUILabel("LABEL$26",PAGE4).setStyle("PERMANENT").setSizesInCell(true).setSizes($226$.theValue.floatValue()).setAtColumn($26$.theValue.floatValue()).setAtLine($39$.theValue.floatValue()).setTitle($449$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).endDeclaration();
		EFEFDDIR=ScrFactory.getGUIEntryField("EFEFDDIR",PAGE4).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($450$.theValue.floatValue()).setAtColumn($31$.theValue.floatValue()).setAtLine($39$.theValue.floatValue()).setId(802.0f).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setAfterProc(this,19,19).setUsing((CobValue) EFD_DIR,"NO_TABLE").setProp("MAX-TEXT",$63$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		PBEFDDIR=ScrFactory.getGUIPushButton("PBEFDDIR",PAGE4).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($411$.num().floatValue(),$25$.theValue.floatValue()).setAtColumn($423$.theValue.floatValue()).setAtLine($39$.theValue.floatValue()).setTitle($425$).setPrompt(true).setEnabled((CobValue) BROWSE_ENABLED).setVisible((CobValue) STEP4_VISIBLE).setProp("HINT",(CobValue) THIN_HINT).setProp("EXCEPTION-VALUE",$324$).setProp("LAYOUT-DATA",$22$).endDeclaration();
		LABEL$27=ScrFactory.getGUILabel("LABEL$27",PAGE4).setStyle("PERMANENT").setSizesInCell(true).setSizes($226$.theValue.floatValue()).setAtColumn($26$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setTitle($451$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).endDeclaration();
		EFDCIDATABASE=ScrFactory.getGUIEntryField("EFDCIDATABASE",PAGE4).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtColumn($31$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setUsing((CobValue) DCI_DATABASE,"NO_TABLE").setProp("MAX-TEXT",$60$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$28=ScrFactory.getGUILabel("LABEL$28",PAGE4).setStyle("PERMANENT").setSizesInCell(true).setSizes($26$.theValue.floatValue()).setAtColumn($231$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setTitle($452$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("LAYOUT-DATA",$22$).endDeclaration();
		EFDCIUSER=ScrFactory.getGUIEntryField("EFDCIUSER",PAGE4).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($41$.theValue.floatValue()).setAtColumn($401$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setUsing((CobValue) DCI_USER,"NO_TABLE").setProp("MAX-TEXT",$60$).setProp("LAYOUT-DATA",$22$).endDeclaration();
		LABEL$29=ScrFactory.getGUILabel("LABEL$29",PAGE4).setStyle("PERMANENT").setSizesInCell(true).setSizes($40$.theValue.floatValue()).setAtColumn($453$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setTitle($454$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("LAYOUT-DATA",$22$).endDeclaration();
		EFDCIPWD=ScrFactory.getGUIEntryField("EFDCIPWD",PAGE4).setStyle("SECURE").setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($42$.theValue.floatValue()).setAtColumn($437$.theValue.floatValue()).setAtLine($41$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setUsing((CobValue) DCI_PWD,"NO_TABLE").setProp("MAX-TEXT",$60$).setProp("LAYOUT-DATA",$22$).endDeclaration();
		LABEL$30=ScrFactory.getGUILabel("LABEL$30",PAGE4).setStyle("PERMANENT").setSizesInCell(true).setSizes($226$.theValue.floatValue()).setAtColumn($26$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setTitle($440$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).endDeclaration();
		EFDCIDIRLEVEL=ScrFactory.getGUIEntryField("EFDCIDIRLEVEL",PAGE4).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($39$.theValue.floatValue()).setAtColumn($31$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setUsing((CobValue) DCI_DIRLEVEL,"NO_TABLE").setProp("MIN-VAL",$19$).endDeclaration();
		LABEL$31=ScrFactory.getGUILabel("LABEL$31",PAGE4).setStyle("RIGHT").setStyle("PERMANENT").setSizesInCell(true).setSizes($45$.theValue.floatValue()).setAtColumn($455$.num().floatValue()).setAtLine($43$.theValue.floatValue()).setTitle($456$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("LAYOUT-DATA",$22$).endDeclaration();
		EFDCICC=ScrFactory.getGUIEntryField("EFDCICC",PAGE4).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($42$.theValue.floatValue()).setAtColumn($437$.theValue.floatValue()).setAtLine($43$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setUsing((CobValue) DCI_CC,"NO_TABLE").setProp("MIN-VAL",$19$).setProp("LAYOUT-DATA",$22$).endDeclaration();
		FRAME$3=ScrFactory.getGUIFrame("FRAME$3",PAGE4).setStyle("RIMMED").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($40$.theValue.floatValue(),$458$.theValue.floatValue()).setAtColumn($26$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setTitle($457$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("LAYOUT-DATA",$53$).endDeclaration();
		GDDCIMAPPING=ScrFactory.getGUIGrid("GDDCIMAPPING",PAGE4).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setStyle("PERMANENT").setFont((CobValue) EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize($27$.theValue.floatValue(),$459$.theValue.floatValue()).setAtColumn($27$.theValue.floatValue()).setAtLine($46$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setEventProc(this,63,63,EVENT_STATUS).setProp("HEADING-COLOR",$224$).setProp("DISPLAY-COLUMNS",$21$).setProp("DISPLAY-COLUMNS",$60$).setProp("VIRTUAL-WIDTH",$66$).setProp("NUM-ROWS",$38$).setProp("BORDER-COLOR",$266$).setProp("ROW-BACKGROUND-COLOR-PATTERN",$19$).setProp("ROW-BACKGROUND-COLOR-PATTERN",$264$).setProp("LAYOUT-DATA",$53$).endDeclaration();
		BAR$8=ScrFactory.getGUIBar("BAR$8",PAGE4).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($33$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",Factory.getNumLiteral($60$.theValue.add($21$.theValue).intValue(),18,0 ,false)).endDeclaration();
		PUSH_BUTTON$8=ScrFactory.getGUIPushButton("PUSH_BUTTON$8",PAGE4).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).setAtColumn($236$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($407$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("EXCEPTION-VALUE",$252$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PUSH_BUTTON$9=ScrFactory.getGUIPushButton("PUSH_BUTTON$9",PAGE4).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($22$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($408$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("EXCEPTION-VALUE",$253$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PUSH_BUTTON$10=ScrFactory.getGUIPushButton("PUSH_BUTTON$10",PAGE4).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($23$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($409$).setPrompt(true).setVisible((CobValue) STEP4_VISIBLE).setProp("EXCEPTION-VALUE",$55$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PAGE5$0=Factory.getMem(0);
		PAGE5=ScrFactory.getControl("PAGE5",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).endDeclaration();
		LABEL$32=ScrFactory.getGUILabel("LABEL$32",PAGE5).setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setColorBackRGB($398$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setProp("LABEL-OFFSET",$19$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		BITMAP$4=ScrFactory.getGUIBitmap("BITMAP$4",PAGE5).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$54$.theValue.floatValue()).setAtColumn($410$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setEventProc(this,67,67,EVENT_STATUS).setProp("BITMAP-SCALE",$22$).setProp("BITMAP-HANDLE",(CobValue) BMPLOGO).setProp("LAYOUT-DATA",$22$).endDeclaration();
		LABEL$33=ScrFactory.getGUILabel("LABEL$33",PAGE5).setStyle("TRANSPARENT").setStyle("PERMANENT").setFont((CobValue) LABEL_FONT_BOLD).setSizesInCell(true).setSizes($412$.theValue.floatValue()).setAtColumn($22$.theValue.floatValue()).setAtLine($411$.num().floatValue()).setTitle($460$).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).endDeclaration();
		LABEL$34=ScrFactory.getGUILabel("LABEL$34",PAGE5).setStyle("TRANSPARENT").setStyle("PERMANENT").setSizesInCell(true).setSize($23$.theValue.floatValue(),$401$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($23$.theValue.floatValue()).setTitle((CobValue) PAGE_3_TEXT).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setProp("LAYOUT-DATA",$21$).endDeclaration();
		BAR$9=ScrFactory.getGUIBar("BAR$9",PAGE5).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($25$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$35=ScrFactory.getGUILabel("LABEL$35",PAGE5).setStyle("PERMANENT").setSizesInCell(true).setSizes($43$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($461$.num().floatValue()).setTitle($462$).setPrompt(true).setVisible((CobValue) INPDIR_VISIBLE).endDeclaration();
		EFINPDIR=ScrFactory.getGUIEntryField("EFINPDIR",PAGE5).setStyle("PERMANENT").setFont((CobValue) EF_FONT).setSizesInCell(true).setSizes($463$.theValue.floatValue()).addColumn($21$.theValue.floatValue()).setAtLine($461$.num().floatValue()).setId(701.0f).setPrompt(true).setVisible((CobValue) INPDIR_VISIBLE).setUsing((CobValue) INPUT_DIR,"NO_TABLE").setProp("MAX-TEXT",$63$).setProp("MAX-TEXT",$63$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		PBINPDIR=ScrFactory.getGUIPushButton("PBINPDIR",PAGE5).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($411$.num().floatValue(),$25$.theValue.floatValue()).addColumn($22$.theValue.floatValue()).setAtLine($461$.num().floatValue()).setTitle($425$).setPrompt(true).setEnabled((CobValue) BROWSE_ENABLED).setVisible((CobValue) INPDIR_VISIBLE).setProp("HINT",(CobValue) THIN_HINT).setProp("EXCEPTION-VALUE",$324$).setProp("LAYOUT-DATA",$22$).endDeclaration();
		GDLIST=ScrFactory.getGUIGrid("GDLIST",PAGE5).setStyle("VSCROLL").setStyle("BOXED").setStyle("PERMANENT").setFont((CobValue) EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize($43$.theValue.floatValue(),$434$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($464$.num().floatValue()).setId(1001.0f).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setEventProc(this,42,42,EVENT_STATUS).setProp("DISPLAY-COLUMNS",$21$).setProp("DISPLAY-COLUMNS",$25$).setProp("COLUMN-DIVIDERS",$19$).setProp("DATA-COLUMNS",(CobValue) GDLIST_CHECK.getRecordPosition()).setProp("DATA-COLUMNS",(CobValue) GDLIST_FILENAME.getRecordPosition()).setProp("END-COLOR-RGB",$398$).setProp("ALIGNMENT",$248$).setProp("ALIGNMENT",$315$).setProp("ROW-CURSOR-BACKGROUND-COLOR",(CobValue) SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR",(CobValue) SEL_FG_COLOR).setProp("BORDER-COLOR",$266$).setProp("CURSOR-FRAME-WIDTH",$19$).setProp("EVENT-LIST",$93$).setProp("EVENT-LIST",$97$).setProp("ROW-BACKGROUND-COLOR-PATTERN",$19$).setProp("ROW-BACKGROUND-COLOR-PATTERN",$264$).setProp("EXCLUDE-EVENT-LIST",$19$).setProp("LAYOUT-DATA",$53$).endDeclaration();
		PBALL=ScrFactory.getGUIPushButton("PBALL",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$44$.theValue.floatValue()).setAtColumn($23$.theValue.floatValue()).setAtLine($465$.num().floatValue()).setTitle($466$).setPrompt(true).setEnabled(false).setVisible((CobValue) STEP5_VISIBLE).setProp("EXCEPTION-VALUE",$261$).setProp("LAYOUT-DATA",$60$).endDeclaration();
		PBNONE=ScrFactory.getGUIPushButton("PBNONE",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$44$.theValue.floatValue()).addColumn($22$.theValue.floatValue()).setAtLine($465$.num().floatValue()).setTitle($467$).setPrompt(true).setEnabled(false).setVisible((CobValue) STEP5_VISIBLE).setProp("EXCEPTION-VALUE",$327$).setProp("LAYOUT-DATA",$60$).endDeclaration();
		PBRELOAD=ScrFactory.getGUIPushButton("PBRELOAD",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$44$.theValue.floatValue()).addColumn($22$.theValue.floatValue()).setAtLine($465$.num().floatValue()).setTitle($468$).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setProp("EXCEPTION-VALUE",$328$).setProp("LAYOUT-DATA",$60$).endDeclaration();
		LBSEL=ScrFactory.getGUILabel("LBSEL",PAGE5).setStyle("RIGHT").setStyle("PERMANENT").setSizesInCell(true).setSizes($60$.theValue.floatValue()).setAtColumn($450$.theValue.floatValue()).setAtLine($465$.num().floatValue()).setTitle((CobValue) LBSEL_TITLE).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setProp("LAYOUT-DATA",$62$).endDeclaration();
		BAR$10=ScrFactory.getGUIBar("BAR$10",PAGE5).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($33$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",Factory.getNumLiteral($60$.theValue.add($21$.theValue).intValue(),18,0 ,false)).endDeclaration();
		PBBACK5=ScrFactory.getGUIPushButton("PBBACK5",PAGE5).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).setAtColumn($236$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($407$).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setProp("EXCEPTION-VALUE",$252$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PBNEXT5=ScrFactory.getGUIPushButton("PBNEXT5",PAGE5).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($22$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($408$).setPrompt(true).setEnabled(false).setVisible((CobValue) STEP5_VISIBLE).setProp("EXCEPTION-VALUE",$253$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PBCANCEL5=ScrFactory.getGUIPushButton("PBCANCEL5",PAGE5).setStyle("PERMANENT").setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize($406$.num().floatValue(),$42$.theValue.floatValue()).addColumn($23$.theValue.floatValue()).setAtLine($405$.num().floatValue()).setTitle($409$).setPrompt(true).setVisible((CobValue) STEP5_VISIBLE).setProp("EXCEPTION-VALUE",$55$).setProp("LAYOUT-DATA",$62$).endDeclaration();
		PAGE6CTREE$0=Factory.getMem(0);
		PAGE6CTREE=ScrFactory.getControl("PAGE6CTREE",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue) STEP6B_VISIBLE).endDeclaration();
		LABEL$36=ScrFactory.getGUILabel("LABEL$36",PAGE6CTREE).setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setColorBackRGB($398$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP6B_VISIBLE).setProp("LABEL-OFFSET",$19$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		BITMAP$5=ScrFactory.getGUIBitmap("BITMAP$5",PAGE6CTREE).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($24$.theValue.floatValue(),$54$.theValue.floatValue()).setAtColumn($410$.theValue.floatValue()).setAtLine($21$.theValue.floatValue()).setPrompt(true).setVisible((CobValue) STEP6B_VISIBLE).setEventProc(this,67,67,EVENT_STATUS).setProp("BITMAP-SCALE",$22$).setProp("BITMAP-HANDLE",(CobValue) BMPLOGO).setProp("LAYOUT-DATA",$22$).endDeclaration();
		LABEL$37=ScrFactory.getGUILabel("LABEL$37",PAGE6CTREE).setStyle("TRANSPARENT").setStyle("PERMANENT").setFont((CobValue) LABEL_FONT_BOLD).setSizesInCell(true).setSizes($412$.theValue.floatValue()).setAtColumn($22$.theValue.floatValue()).setAtLine($411$.num().floatValue()).setTitle($469$).setPrompt(true).setVisible((CobValue) STEP6B_VISIBLE).endDeclaration();
		BAR$11=ScrFactory.getGUIBar("BAR$11",PAGE6CTREE).setStyle("PERMANENT").setSizesInCell(true).setSizes($404$.theValue.floatValue()).setAtColumn($21$.theValue.floatValue()).setAtLine($25$.theValue.floatValue()).setColorForeRGB($400$.theValue.intValue()).setPrompt(true).setVisible((CobValue) STEP6B_VISIBLE).setProp("WIDTH",$22$).setProp("SHADING",$19$).setProp("SHADING",$21$).setProp("LAYOUT-DATA",$21$).endDeclaration();
		CTREE_SETTINGS$0=Factory.getMem(0);
		CTREE_SETTINGS=ScrFactory.getControl("CTREE_SETTINGS",PAGE6CTREE,null).setStyle("TEMPORARY").setPrompt(true).setEnabled((CobValue) CTREE_CFG_ENABLED).setVisible((CobValue) STEP6B_VISIBLE).endDeclaration();
		FRAME$4=ScrFactory.getGUIFrame("FRAME$4",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($23$.theValue.floatValue(),$235$.theValue.floatValue()).setAtColumn($22$.theValue.floatValue()).setAtLine($470$.num().floatValue()).setTitle($471$).setPrompt(true).setEnabled((CobValue) CTREE_CFG_ENABLED).setVisible((CobValue) STEP6B_VISIBLE).setProp("LAYOUT-DATA",$21$).endDeclaration();
		RB_CTR_CS=ScrFactory.getGUIRadioButton("RB_CTR_CS",CTREE_SETTINGS).setStyle("PERMANENT").setSizesInCell(true).setSizes($226$.theValue.floatValue()).setAtColumn($24$.theValue.floatValue()).setAtLine($472$.num().floatValue()).setTitle($473$).setPrompt(true).setEnabled((CobValue) CTREE_CFG_ENABLED).setVisible((CobValue) STEP6B_VISIBLE).setUsing((CobValue) CTR_LIBRARY,"NO_TABLE").setEventProc(this,12,12,EVENT_STATUS).setProp("GROUP",$21$).setProp("GROUP-VALUE",$21$).endDeclaration();
		RB_CTR_STD=ScrFactory.getGUIRadioButton("RB_CTR_STD",CTREE_SETTINGS).setStyle("PERMANENT").setSizesInCell(true).setSizes($226$.theValue.floatValue()).setAtColumn($31$.theValue.floatValue()).setAtLine($472$.num().floatValue()).setTitle($474$).setPrompt(true).setEnabled((CobValue) CTREE_CFG_ENABLED).setVisible((CobValue) STEP6B_VISIBLE).setUsing((CobValue) CTR_LIBRARY,"NO_TABLE").setEventProc(this,12,12,EVENT_STATUS).setProp("GROUP",$21$).setProp("GROUP-VALUE",$22$).endDeclaration();
		FRAME$5=ScrFactory.getGUIFrame("FRAME$5",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($461$.num().floatValue(),$235$.theValue.floatValue()).setAtColumn($22$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setTitle($475$).setPrompt(true).setEnabled((CobValue) CTREE_CFG_ENABLED).setVisible((CobValue) STEP6B_VISIBLE).setProp("LAYOUT-DATA",$21$).endDeclaration();
		LABEL$38=ScrFactory.getGUILabel("LABEL$38",CTREE_SETTINGS).setStyle("PERMANENT").setSizesInCell(true).setSizes($41$.theValue.floatValue()).setAtColumn($477$.num().floatValue()).setAtLine($476$.num().floatValue()).setTitle($478$).setPrompt(true).setEnabled((CobValue) CTREE_CFG_ENABLED).setVisible((CobValue) STEP6B_VISIBLE).endDeclaration();
		init$1000();
	}

	private RuntimeImpl OBJ_RUNTIMEIMPL;

	private PicX PARA_1;

	private PicX PARA_2;

	private NumericVar NUM_PARA;

	private NumericVar PARAM_SIZE;

	private NumericVar MORE_INFO_SIZE;

	private PicX MAIN_OR_CALLED;

	private PicX ISMIGRATE_ERROR;

	private NumericVar LK_LABEL_OP;

	private NumericVar LK_LABEL_PROGRESS;

	private NumericVar LK_LABEL_PERC;

	private NumericVar LK_LABEL_ETA;

	private NumericVar MIGR_ROW;

	private NumericVar OBJ_PROGRESS_BAR;

	private PicX WRK_MORE_INFO;

	private NumericVar WRK_READ_COUNT;

	private NumericVar WRK_WRITE_COUNT;

	private NumericVar WRK_SKIP_COUNT;

	private PicX WRK_ERR_1;

	private PicX WRK_ERR_2;

	private PicX WRK_MORE_INFO_OLD;

	private NumericVar WRK_READ_COUNT$1;

	private NumericVar WRK_WRITE_COUNT$1;

	private NumericVar WRK_SKIP_COUNT$1;

	private PicX WRK_ERR_1$1;

	private PicX WRK_ERR_2$1;

	public PicX LK_PARA_1;

	public PicX LK_PARA_2;

	public PicX LK_MORE_INFO;

	static final com.veltera.types.PicX $286$ = com.veltera.rts.Factory.getFigurativeSpace();


	public Object call (Object [] argv) {
		
		Version.checkVersion (this);
		switch ((argv == null) ? 0 : argv.length) {
			default:
				LK_MORE_INFO.link ((CobolVar) argv [2]);
			case 2:
				LK_PARA_2.link ((CobolVar) argv [1]);
			case 1:
				LK_PARA_1.link ((CobolVar) argv [0]);
			case 0:
					break;
		}
		try {
			perform (1 /*MAIN*/, 74 /*CALL-OR-CMDLINE*/);
		} catch (GobackException e) {
			if (e.getReturnValue () != null) {
				return e.getReturnValue ();
			}
		} finally {
			myFinalize ();
		}
		return RETURN_CODE;
	}


	// Runs the paragraphs from para_num onward, falling through in order until
	// exit_after has run; a GotoException restarts at the target paragraph.
	public void perform (int para_num, int exit_after) {
		boolean continue_ = true;
		
		while (continue_) {
			try {
				switch (para_num) {
					case 1 : para_num = MAIN (); 
						 if (exit_after == 1) { continue_ = false; break; }
					case 2 : para_num = CONSOLE_MODE (); 
						 if (exit_after == 2) { continue_ = false; break; }
					case 3 : para_num = LIB_AVAILABILITY (); 
						 if (exit_after == 3) { continue_ = false; break; }
					case 4 : para_num = GUI (); 
						 if (exit_after == 4) { continue_ = false; break; }
					case 5 : para_num = UPDATE_ALL_GD_CHECKBOXES (); 
						 if (exit_after == 5) { continue_ = false; break; }
					case 6 : para_num = SCREEN_INIT (); 
						 if (exit_after == 6) { continue_ = false; break; }
					case 7 : para_num = PREV_PAGE (); 
						 if (exit_after == 7) { continue_ = false; break; }
					case 8 : para_num = NEXT_PAGE (); 
						 if (exit_after == 8) { continue_ = false; break; }
					case 9 : para_num = SHOW_PAGE (); 
						 if (exit_after == 9) { continue_ = false; break; }
					case 10 : para_num = CTREE_CS_SETTINGS (); 
						 if (exit_after == 10) { continue_ = false; break; }
					case 11 : para_num = CTREE_STD_SETTINGS (); 
						 if (exit_after == 11) { continue_ = false; break; }
					case 12 : para_num = CTR_RB_EVENTS (); 
						 if (exit_after == 12) { continue_ = false; break; }
					case 13 : para_num = CHECK_OUT_DIR_CONTENT (); 
						 if (exit_after == 13) { continue_ = false; break; }
					case 14 : para_num = CHECK_OUT_DIR (); 
						 if (exit_after == 14) { continue_ = false; break; }
					case 15 : para_num = CHECK_LOG_DIR (); 
						 if (exit_after == 15) { continue_ = false; break; }
					case 16 : para_num = CHECK_INPUT_CONNECTOR (); 
						 if (exit_after == 16) { continue_ = false; break; }
					case 17 : para_num = CHECK_OUTPUT_CONNECTOR (); 
						 if (exit_after == 17) { continue_ = false; break; }
					case 18 : para_num = CHECK_ISS_DIR (); 
						 if (exit_after == 18) { continue_ = false; break; }
					case 19 : para_num = CHECK_EFD_DIR (); 
						 if (exit_after == 19) { continue_ = false; break; }
					case 20 : para_num = CHECK_DIR (); 
						 if (exit_after == 20) { continue_ = false; break; }
					case 21 : para_num = CHECK_MIGR_ALLOWED (); 
						 if (exit_after == 21) { continue_ = false; break; }
					case 22 : para_num = SHOW_OPTIONAL_FIELDS (); 
						 if (exit_after == 22) { continue_ = false; break; }
					case 23 : para_num = INPUT_SELCHANGE (); 
						 if (exit_after == 23) { continue_ = false; break; }
					case 24 : para_num = OUTPUT_SELCHANGE (); 
						 if (exit_after == 24) { continue_ = false; break; }
					case 25 : para_num = CHECK_CONTENT (); 
						 if (exit_after == 25) { continue_ = false; break; }
					case 26 : para_num = CHECK_FINDEX (); 
						 if (exit_after == 26) { continue_ = false; break; }
					case 27 : para_num = TEST_JDBC (); 
						 if (exit_after == 27) { continue_ = false; break; }
					case 28 : para_num = DO_TEST_JDBC (); 
						 if (exit_after == 28) { continue_ = false; break; }
					case 29 : para_num = JDBC_AFTER (); 
						 if (exit_after == 29) { continue_ = false; break; }
					case 30 : para_num = BROWSE_FOLDER (); 
						 if (exit_after == 30) { continue_ = false; break; }
					case 31 : para_num = GET_DIRECTORY (); 
						 if (exit_after == 31) { continue_ = false; break; }
					case 32 : para_num = CTREE_FORCE_LOCALHOST (); 
						 if (exit_after == 32) { continue_ = false; break; }
					case 33 : para_num = LOAD_FILE_LIST (); 
						 if (exit_after == 33) { continue_ = false; break; }
					case 34 : para_num = LOAD_DISC_FILES (); 
						 if (exit_after == 34) { continue_ = false; break; }
					case 35 : para_num = CHECK_AND_ADD (); 
						 if (exit_after == 35) { continue_ = false; break; }
					case 36 : para_num = SET_INPUT_FILE_INDEX (); 
						 if (exit_after == 36) { continue_ = false; break; }
					case 37 : para_num = RESTORE_INPUT_FILE_INDEX (); 
						 if (exit_after == 37) { continue_ = false; break; }
					case 38 : para_num = PRINT_OPEN_FAILED (); 
						 if (exit_after == 38) { continue_ = false; break; }
					case 39 : para_num = LOAD_DB_TABLES (); 
						 if (exit_after == 39) { continue_ = false; break; }
					case 40 : para_num = GET_COUNT_OFFSET (); 
						 if (exit_after == 40) { continue_ = false; break; }
					case 41 : para_num = UPDATE_SEL_LABEL (); 
						 if (exit_after == 41) { continue_ = false; break; }
					case 42 : para_num = GDLIST_EVENTS (); 
						 if (exit_after == 42) { continue_ = false; break; }
					case 43 : para_num = SWITCH_CHECK (); 
						 if (exit_after == 43) { continue_ = false; break; }
					case 44 : para_num = DO_MIGRATION (); 
						 if (exit_after == 44) { continue_ = false; break; }
					case 45 : para_num = CK_ADDBYTES_EVENTS (); 
						 if (exit_after == 45) { continue_ = false; break; }
					case 46 : para_num = CK_HOOK_EVENTS (); 
						 if (exit_after == 46) { continue_ = false; break; }
					case 47 : para_num = CK_TRACE_EVENTS (); 
						 if (exit_after == 47) { continue_ = false; break; }
					case 48 : para_num = CK_DUMP_EVENTS (); 
						 if (exit_after == 48) { continue_ = false; break; }
					case 49 : para_num = GET_CTREE_CFG (); 
						 if (exit_after == 49) { continue_ = false; break; }
					case 50 : para_num = SET_CTREE_CFG (); 
						 if (exit_after == 50) { continue_ = false; break; }
					case 51 : para_num = SAVE_CTREE_CFG (); 
						 if (exit_after == 51) { continue_ = false; break; }
					case 52 : para_num = GET_DCI_CFG (); 
						 if (exit_after == 52) { continue_ = false; break; }
					case 53 : para_num = SET_DCI_CFG (); 
						 if (exit_after == 53) { continue_ = false; break; }
					case 54 : para_num = SAVE_DCI_CFG (); 
						 if (exit_after == 54) { continue_ = false; break; }
					case 55 : para_num = GET_ISS_CFG (); 
						 if (exit_after == 55) { continue_ = false; break; }
					case 56 : para_num = SET_EDBI_CFG (); 
						 if (exit_after == 56) { continue_ = false; break; }
					case 57 : para_num = SAVE_EDBI_CFG (); 
						 if (exit_after == 57) { continue_ = false; break; }
					case 58 : para_num = SET_ISS_CFG (); 
						 if (exit_after == 58) { continue_ = false; break; }
					case 59 : para_num = SAVE_ISS_CFG (); 
						 if (exit_after == 59) { continue_ = false; break; }
					case 60 : para_num = ENABLE_CTREE_BROWSE (); 
						 if (exit_after == 60) { continue_ = false; break; }
					case 61 : para_num = CTREE_CK_EVENTS (); 
						 if (exit_after == 61) { continue_ = false; break; }
					case 62 : para_num = ISS_GRID_EVENTS (); 
						 if (exit_after == 62) { continue_ = false; break; }
					case 63 : para_num = DCI_GRID_EVENTS (); 
						 if (exit_after == 63) { continue_ = false; break; }
					case 64 : para_num = EDBI_GRID_EVENTS (); 
						 if (exit_after == 64) { continue_ = false; break; }
					case 65 : para_num = CK_ENC_EVENTS (); 
						 if (exit_after == 65) { continue_ = false; break; }
					case 66 : para_num = CB_PERM_EVENTS (); 
						 if (exit_after == 66) { continue_ = false; break; }
					case 67 : para_num = STAY_FOREGROUND (); 
						 if (exit_after == 67) { continue_ = false; break; }
					case 68 : para_num = SILENT_MODE (); 
						 if (exit_after == 68) { continue_ = false; break; }
					case 69 : para_num = CALC_TIME (); 
						 if (exit_after == 69) { continue_ = false; break; }
					case 70 : para_num = TRIM_NUM (); 
						 if (exit_after == 70) { continue_ = false; break; }
					case 71 : para_num = CHECK_EXE (); 
						 if (exit_after == 71) { continue_ = false; break; }
					case 72 : para_num = REMOVE_CONNECTION_NAMES (); 
						 if (exit_after == 72) { continue_ = false; break; }
					case 73 : para_num = PRINT_VERSION (); 
						 if (exit_after == 73) { continue_ = false; break; }
					case 74 : para_num = CALL_OR_CMDLINE (); 
						 if (exit_after == 74) { continue_ = false; break; }
					default : continue_ = false;
				}
			} catch (GotoException e) {
				para_num = e.parNum;
			} catch (ExitSectionException e) {
				continue_ = false;
			}
		}
	}


	private final int MAIN () throws GotoException {
	
	    Factory.setEnv (new String[]
	                    {$541$.toString ()},
	                    new String[]
	                    {$19$.toString ()});
	    CALL_OR_CMDLINE ();
	    try {
	    	RETURN_CODE.set (Factory.call ("C$NARG", null, 
	    			new CobolVar[]
	    			{NUM_PARA.byRef ()}));
	    } catch (CallOverflowException e) {
	    	throw new WrapperException (e);
	    }
	
	    if (NUM_PARA.tolong () < $22$.theValue.lnUnscValue &&
	        MAIN_OR_CALLED.compareTo ($287$) != 0) {
	        RETURN_CODE.set ($38$);
	        throw GobackException.go;
	    }
	    try {
	    	((CobolVar) Factory.call ("C$PARAMSIZE", null, new Object[] {$21$.byVal ()}))
	    		.moveTo (PARAM_SIZE);
	    } catch (CallOverflowException e) {
	    	throw new WrapperException (e);
	    }
	    if (PARAM_SIZE.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
	        Factory.subMv (LK_PARA_1, 1, (int) PARAM_SIZE.theValue.lnUnscValue, false, PARA_1, 1, 0, true);
	    }
	
	    if (Functions.lowerCase (PARA_1.sub (1, 8))
	                 .compareTo ($544$) == 0) {  
	        PRINT_VERSION ();                               
	    } else if (Functions.lowerCase (PARA_1.sub (1, 8))
	                        .compareTo ($545$) == 0) {
	        SILENT_MODE ();                                 
	    } else if (Functions.lowerCase (PARA_1.sub (1, 8))
	                        .compareTo ($286$) == 0) {
	        OBJ_RUNTIMEIMPL = new RuntimeImpl ();
	        GUI ();                                       
	        OBJ_RUNTIMEIMPL = null;
	    } else {                                            
	                                                        
	
	        try {
	        	((CobolVar) Factory.call ("C$PARAMSIZE", null, new Object[] {$22$.byVal ()}))
	        		.moveTo (PARAM_SIZE);
	        } catch (CallOverflowException e) {
	        	throw new WrapperException (e);
	        }
	        if (PARAM_SIZE.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
	            Factory.subMv (LK_PARA_2, 1, (int) PARAM_SIZE.theValue.lnUnscValue, false, PARA_2, 1, 0, true);
	        }
	
	        if (NUM_PARA.tolong () > $22$.theValue.lnUnscValue) {
	            try {
	            	((CobolVar) Factory.call ("C$PARAMSIZE", null, new Object[] {$23$.byVal ()}))
	            		.moveTo (PARAM_SIZE);
	            } catch (CallOverflowException e) {
	            	throw new WrapperException (e);
	            }
	            PARAM_SIZE.moveTo (MORE_INFO_SIZE);
	            if (MORE_INFO_SIZE.tolong () != $285$.theValue.lnUnscValue &&
	                MORE_INFO_SIZE.tolong () != $215$.theValue.lnUnscValue) {
	                RETURN_CODE.set ($38$);
	                throw GobackException.go;
	            }
	        }
	
	        CONSOLE_MODE ();
	    }
	    throw GobackException.go; 
	}

	private final int CONSOLE_MODE () throws GotoException {
	
	    OBJ_PROGRESS_BAR.setZero ();
	    LK_LABEL_OP.setZero ();
	    LK_LABEL_PERC.setZero ();
	    LK_LABEL_PROGRESS.setZero ();
	    LK_LABEL_ETA.setZero ();
	    MIGR_ROW.setZero ();
	    try {
	    	RETURN_CODE.set (Factory.call ("ISMIGRATECMD", null, 
	    			new CobolVar[]
	    			{PARA_1.byRef (),
	                        PARA_2.byRef (),
	                        LK_LABEL_OP.byRef (),
	                        OBJ_PROGRESS_BAR.byRef (),
	                        LK_LABEL_PERC.byRef (),
	                        LK_LABEL_PROGRESS.byRef (),
	                        LK_LABEL_ETA.byRef (),
	                        ISMIGRATE_ERROR.byRef (),
	                        WRK_MORE_INFO.byRef ()}));
	    } catch (CallOverflowException e) {
	    	throw new WrapperException (e);
	    }
	
	    if (NUM_PARA.tolong () > $22$.theValue.lnUnscValue) {
	
	        // A 408-byte caller area gets the older layout of the extra info
	        if (MORE_INFO_SIZE.tolong () == $285$.theValue.lnUnscValue) {
	
	            WRK_READ_COUNT.moveTo (WRK_READ_COUNT$1);
	            WRK_WRITE_COUNT.moveTo (WRK_WRITE_COUNT$1);
	            WRK_SKIP_COUNT.moveTo (WRK_SKIP_COUNT$1);
	            WRK_ERR_1.moveTo (WRK_ERR_1$1);
	            WRK_ERR_2.moveTo (WRK_ERR_2$1);
	            System.arraycopy (WRK_MORE_INFO_OLD.getMemory (),
	                              0,
	                              LK_MORE_INFO.getMemory (),
	                              LK_MORE_INFO.getOffset () 
					+ 1 - 1,
	                              408);
	        } else {
	            System.arraycopy (WRK_MORE_INFO.getMemory (),
	                              0,
	                              LK_MORE_INFO.getMemory (),
	                              LK_MORE_INFO.getOffset (),
	                              416);
	        }
	    }
	    return 0;
	}

	private java.lang.Throwable EXCEPTION_OBJECT;

	private NumericVar DYNCALL_AVAILABLE;

	private PicX CTREE_LIB_FILE;

	private NumericVar CTREE_AVAILABLE;

	private PicX NO_CTREE_EXCEPTION;

	private NumericVar CTREESTD_AVAILABLE;

	private PicX NO_CTREESTD_EXCEPTION;

	private NumericVar DCI_AVAILABLE;

	private PicX NO_DCI_EXCEPTION;

	private NumericVar DCIC_AVAILABLE;

	private PicX NO_DCIC_EXCEPTION;

	private NumericVar DCI_JDBC_AVAILABLE;

	private NumericVar BTRIEVE_AVAILABLE;

	private PicX NO_BTRIEVE_EXCEPTION;

	private PicX CONNECTORS_WARNING;

	static final PicX $551$ = Factory.getStrLiteral("libctreestd.jnilib");

	static final PicX $193$ = Factory.getStrLiteral("Windows NT");

	static final com.veltera.types.PicX $319$ = com.veltera.rts.Factory.getStrLiteral("ctree");

	static final PicX $555$ = Factory.getStrLiteral("libctree.jnilib");

	static final PicX $196$ = Factory.getStrLiteral("Windows Vi");

	static final PicX $197$ = Factory.getStrLiteral("Windows 7");

	static final PicX $550$ = Factory.getStrLiteral("ctreestd.dll");

	static final PicX $200$ = Factory.getStrLiteral("Windows 8");

	static final PicX $199$ = Factory.getStrLiteral("Windows Se");

	static final PicX $563$ = Factory.getStrLiteral("Warning: IT.picosoft.iiop.Corba was not found in the Classpah, this mean that file connectors will not work.");

	static final PicX $201$ = Factory.getStrLiteral("Windows 8.");

	static final PicX $565$ = Factory.getStrLiteral("Please check the Classpath and ensure that picoiiop.jar library is available before proceeding.");

	static final PicX $195$ = Factory.getStrLiteral("Windows XP");


	/*
	 * Checks which native libraries and drivers (dyncall, ctreestd, ctree, dci, dcic,
	 * the DBMaker JDBC driver, wbtrv32 and the Corba connector) can be loaded and
	 * records the result in the *_AVAILABLE flags.
	 */
	private final int LIB_AVAILABILITY() throws GotoException {

		DYNCALL_AVAILABLE.set(1L);
		try {
			System.loadLibrary("dyncall");
		} catch( java.lang.UnsatisfiedLinkError e ) {
			EXCEPTION_OBJECT = e;
			com.veltera.rts.Factory.displayUponSysErr(true, "" + e, true);
			DYNCALL_AVAILABLE.setZero();
		}
		if( DYNCALL_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue ) {
			CTREESTD_AVAILABLE.set(1L);
			CTREE_AVAILABLE.set(1L);
		} else {
			CTREESTD_AVAILABLE.set(1L);
			// library file name depends on the system: Windows, Mac OS or other
			if( 1 == (((OPERATING_SYSTEM.compareTo($193$) != 0) && (OPERATING_SYSTEM.compareTo($190$) != 0) && (OPERATING_SYSTEM.compareTo($191$) != 0) && (OPERATING_SYSTEM.compareTo($192$) != 0) && (OPERATING_SYSTEM.compareTo($194$) != 0) && (OPERATING_SYSTEM.compareTo($195$) != 0) && (OPERATING_SYSTEM.compareTo($196$) != 0) && (OPERATING_SYSTEM.compareTo($198$) != 0) && (OPERATING_SYSTEM.compareTo($197$) != 0) && (OPERATING_SYSTEM.compareTo($199$) != 0) && (OPERATING_SYSTEM.compareTo($200$) != 0) && (OPERATING_SYSTEM.compareTo($201$) != 0) && (OPERATING_SYSTEM.compareTo($202$) != 0) && (OPERATING_SYSTEM.compareTo($203$) != 0)) ? 0 : 1) ) {
				$550$.moveTo(CTREE_LIB_FILE );
			} else if( 1 == (((OPERATING_SYSTEM.compareTo($206$) != 0) && (OPERATING_SYSTEM.compareTo($207$) != 0)) ? 0 : 1) ) {
				$551$.moveTo(CTREE_LIB_FILE );
			} else {
				$552$.moveTo(CTREE_LIB_FILE );
			}
			try {
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(), null, null));
				try {
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE",null, new Object[] {$320$.byVal()}));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			} catch( com.veltera.rts.CallOverflowException e ) {
				EXCEPTION_OBJECT = e;
				try {
					System.loadLibrary("ctreestd");
				} catch( java.lang.UnsatisfiedLinkError e2 ) {
					EXCEPTION_OBJECT = e2;
					NO_CTREESTD_EXCEPTION.set(e2);
					CTREESTD_AVAILABLE.setZero();
				}
			}
			CTREE_AVAILABLE.set(1L);
			if( 1 == (((OPERATING_SYSTEM.compareTo($193$) != 0) && (OPERATING_SYSTEM.compareTo($190$) != 0) && (OPERATING_SYSTEM.compareTo($191$) != 0) && (OPERATING_SYSTEM.compareTo($192$) != 0) && (OPERATING_SYSTEM.compareTo($194$) != 0) && (OPERATING_SYSTEM.compareTo($195$) != 0) && (OPERATING_SYSTEM.compareTo($196$) != 0) && (OPERATING_SYSTEM.compareTo($198$) != 0) && (OPERATING_SYSTEM.compareTo($197$) != 0) && (OPERATING_SYSTEM.compareTo($199$) != 0) && (OPERATING_SYSTEM.compareTo($200$) != 0) && (OPERATING_SYSTEM.compareTo($201$) != 0) && (OPERATING_SYSTEM.compareTo($202$) != 0) && (OPERATING_SYSTEM.compareTo($203$) != 0)) ? 0 : 1) ) {
				$554$.moveTo(CTREE_LIB_FILE );
			} else if( 1 == (((OPERATING_SYSTEM.compareTo($206$) != 0) && (OPERATING_SYSTEM.compareTo($207$) != 0)) ? 0 : 1) ) {
				$555$.moveTo(CTREE_LIB_FILE );
			} else {
				$556$.moveTo(CTREE_LIB_FILE );
			}
			try {
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(), null, null));
				try {
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE",null, new Object[] {$319$.byVal()}));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			} catch( com.veltera.rts.CallOverflowException e ) {
				EXCEPTION_OBJECT = e;
				try {
					System.loadLibrary("ctree");
				} catch( java.lang.UnsatisfiedLinkError e3 ) {
					EXCEPTION_OBJECT = e3;
					NO_CTREE_EXCEPTION.set(e3);
					CTREE_AVAILABLE.setZero();
				}
			}
		}
		DCI_AVAILABLE.set(1L);
		try {
			System.loadLibrary("dci");
		} catch( java.lang.UnsatisfiedLinkError e4 ) {
			EXCEPTION_OBJECT = e4;
			NO_DCI_EXCEPTION.set(e4);
			DCI_AVAILABLE.setZero();
		}
		DCIC_AVAILABLE.set(1L);
		try {
			System.loadLibrary("dcic");
		} catch( java.lang.UnsatisfiedLinkError e5 ) {
			EXCEPTION_OBJECT = e5;
			NO_DCIC_EXCEPTION.set(e5);
			DCIC_AVAILABLE.setZero();
		}
		DCI_JDBC_AVAILABLE.set(1L);
		try {
			Class.forName("dbmaker.sql.JdbcOdbcDriver");
		} catch( java.lang.ClassNotFoundException e6 ) {
			EXCEPTION_OBJECT = e6;
			DCI_JDBC_AVAILABLE.setZero();
		}
		BTRIEVE_AVAILABLE.set(1L);
		try {
			System.loadLibrary("wbtrv32");
		} catch( java.lang.UnsatisfiedLinkError e7 ) {
			EXCEPTION_OBJECT = e7;
			NO_BTRIEVE_EXCEPTION.set(e7);
			BTRIEVE_AVAILABLE.setZero();
		}

			/****************************
			 * CONNECTORS WARNING
			 ****************************/
		CONNECTORS_WARNING.setSpace();
		try {
			Class.forName("IT.picosoft.iiop.Corba");
		} catch( java.lang.ClassNotFoundException e8 ) {
			EXCEPTION_OBJECT = e8;
			CONNECTORS_WARNING.stringByte(new CobolVar[] {
				$563$
			, $564$
			, $565$
			}, new CobolVar[]{null, null, null}
			, new boolean[]{false, false, false}
			, null
			, false);
		}
		return 0;
	}

  private NumericVar HWIN;

  private PicX ISC_LOG;

  private PicX LOG_LCK;

  private PicX CURRENT_DIR;

  private NumericVar GD_LAST_ROW;

  private NumericVar CURR_ROW;

  private NumericVar I;

  private NumericVar BMPOKKO;

  private NumericVar W_SAVE;

  private NumericVar SEL_COUNT;

  private NumericVar GDCKVAL;

  private NumericVar GDCKEMU;

  private NumericVar SEARCH_RESULT;

  private PicX CUSTOM_FONT;

  private PicX CUSTOM_FONT_NAME;

  private PicX CUSTOM_FONT_SIZE;

  private PicX WIN_TITLE;

  private NumericVar MAJOR_VERSION;

  private NumericVar MINOR_VERSION;

  private XMLStream OBJ_STREAM;

  private NumericVar GDMGR_MENU_POPUP;

  private BaseGUIControl SCREEN1;

  private BaseGUIControl GDLIST;

  private BaseGUIControl PBNEXT5;

  private BaseGUIControl LBOP;

  private BaseGUIControl LBPERC;

  private BaseGUIControl LBPROGRESS;

  private BaseGUIControl LBETA;


  private final int GUI() throws GotoException {

    Factory.setEnv(new String[] { $566$.toString() }, new String[] { $19$.toString() });

    ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
    Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
    // copy the runtime version digits into the local version fields
    System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(), 38, MAJOR_VERSION.getMemory(), 23, 2);
    MINOR_VERSION.getMemory()[27] = RUNTIME_MINOR_VERSION.getMemory()[41];
    try {
      RETURN_CODE.set(Factory.call("C$GETENV", null,
              new Object[] { $568$.byVal(), SEP.byRef() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    // derive the lock file name from the directory part of the log file name
    try {
      ISC_LOG.set(Factory.acceptFromEnv($569$.toString(), true));
      I.defaultInitialize();
      ISC_LOG.inspectByte(
              new NumericVar[] { I }, 
              new int[] { 4 }, 
              new CobolVar[] { null }, 
              new CobolVar[] { $286$ }, 
              new CobolVar[] { null }, 
              new boolean[] { true });
      I.moveTo(I);
      while (I.theValue.lnUnscValue != $19$.theValue.lnUnscValue
              && Factory.cmp(ISC_LOG.getMemory(),
                      0 + (int) I.theValue.lnUnscValue - 1, 
                      1, 
                      $570$.getMemory(), 0, $570$.length()) != 0
              && Factory.cmp(ISC_LOG.getMemory(),
                      0 + (int) I.theValue.lnUnscValue - 1, 
                      1, 
                      $571$.getMemory(), 0, $571$.length()) != 0) {
        I.addToMe(-1L);
      }
      LOG_LCK.stringByte(
              new CobolVar[] { ISC_LOG.sub((int) (I.theValue.lnUnscValue + $21$.theValue.lnUnscValue)), $572$ },
              new CobolVar[] { $286$, null }, 
              new boolean[] { true, false }, 
              null, 
              false);
    } catch (AcceptException ae) {}
    LIB_AVAILABILITY();

    try {
      RETURN_CODE.set(Factory.call("C$CHDIR", null,
              new CobolVar[] { CURRENT_DIR.byRef() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $575$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $576$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $577$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $578$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $579$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $580$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $581$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $582$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $583$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $584$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET", null,
              new Object[] { $585$.byVal() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    Factory.setEnv(new String[] { $586$.toString() }, 
            new String[] { $587$.toString() });
    if (FILLER$1899.compareTo($179$) == 0) {
      $588$.moveTo(THIN_HINT);
      BROWSE_ENABLED.setZero();
    } else {
      THIN_HINT.setSpace();
      BROWSE_ENABLED.set(1L);
    }

    CUSTOM_FONT.set(Factory.acceptFromEnv($589$.toString(), false));
    if (CUSTOM_FONT.compareTo($286$) != 0) {
      // split the custom font setting into name and size
      CUSTOM_FONT.unstringByte(
              new CobolVar[] { $590$ },
              new boolean[] { false }, 
              new CobolVar[] { CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE }, 
              new CobolVar[] { null,                 null }, 
              new NumericVar[] { null,                 null }, 
              null, 
              null, 
              false);
      WFONT_DEVICE.defaultInitialize();
      WFONT_NAME.setSpace();
      WFONT_CHAR_SET.defaultInitialize();
      WFONT_SIZE.defaultInitialize();
      WFONT_BOLD_STATE.defaultInitialize();
      WFONT_ITALIC_STATE.defaultInitialize();
      WFONT_UNDERLINE_STATE.defaultInitialize();
      WFONT_STRIKEOUT_STATE.defaultInitialize();
      WFONT_PITCH_STATE.defaultInitialize();
      WFONT_FAMILY.defaultInitialize();
      WFONT_CHOOSE_FLAGS.defaultInitialize();
      WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
      WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
      WFONT_CHOOSE_RED.defaultInitialize();
      WFONT_CHOOSE_GREEN.defaultInitialize();
      WFONT_CHOOSE_BLUE.defaultInitialize();
      WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
      WFONT_ANGLE.defaultInitialize();
      WFONT_SCALE_X.defaultInitialize();
      WFONT_SCALE_Y.defaultInitialize();
      CUSTOM_FONT_NAME.moveTo(WFONT_NAME);
      CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
      try {
        RETURN_CODE.set(Factory.call("W$FONT", null,
                new Object[] { $253$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      if (RETURN_CODE.tolong() < $21$.theValue.lnUnscValue) {
        Factory.displayUponSysErr(true, "Couldn't load " + CUSTOM_FONT + ", using default font", true);
        CUSTOM_FONT.setSpace();
      } else {

        System.arraycopy(LABEL_FONT.getMemory(), 0, EF_FONT.getMemory(), 0, 4);
        System.arraycopy(LABEL_FONT.getMemory(), 0, PB_FONT.getMemory(), 0, 4);

        WFONT_SIZE.addToMe(2L);
        try {
          RETURN_CODE.set(Factory.call("W$FONT", null,
                  new Object[] { $253$.byVal(), LABEL_FONT_LARGE.byRef(), WFONT_DATA.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }

        CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
        WFONT_BOLD_STATE.set(1L);
        try {
          RETURN_CODE.set(Factory.call("W$FONT", null,
                  new Object[] { $253$.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }
      }
    }
    if (CUSTOM_FONT.compareTo($286$) == 0) {
      //Get system default font size
      try {
        RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
                new Object[] { $21$.byVal(), $595$.byVal(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      if (WFONT_SIZE.tolong() < $40$.theValue.lnUnscValue) {
        WFONT_SIZE.set(9L);
      }
      try {
        RETURN_CODE.set(Factory.call("w$font", null,
                new Object[] { $253$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }
      if (RETURN_CODE.tolong() < $21$.theValue.lnUnscValue) {
        LABEL_FONT.setId(ScrFactory.acceptFromStandardObject($597$));

        WFONT_DEVICE.defaultInitialize();
        WFONT_NAME.setSpace();
        WFONT_CHAR_SET.defaultInitialize();
        WFONT_SIZE.defaultInitialize();
        WFONT_BOLD_STATE.defaultInitialize();
        WFONT_ITALIC_STATE.defaultInitialize();
        WFONT_UNDERLINE_STATE.defaultInitialize();
        WFONT_STRIKEOUT_STATE.defaultInitialize();
        WFONT_PITCH_STATE.defaultInitialize();
        WFONT_FAMILY.defaultInitialize();
        WFONT_CHOOSE_FLAGS.defaultInitialize();
        WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
        WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
        WFONT_CHOOSE_RED.defaultInitialize();
        WFONT_CHOOSE_GREEN.defaultInitialize();
        WFONT_CHOOSE_BLUE.defaultInitialize();
        WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
        WFONT_ANGLE.defaultInitialize();
        WFONT_SCALE_X.defaultInitialize();
        WFONT_SCALE_Y.defaultInitialize();

        try {
          RETURN_CODE.set(Factory.call("W$FONT", null,
                  new Object[] { $261$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }
      }

      WFONT_BOLD_STATE.set(1L);
      try {
        RETURN_CODE.set(Factory.call("W$FONT", null,
                new Object[] { $253$.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      WFONT_SIZE.set(10L);
      try {
        RETURN_CODE.set(Factory.call("W$FONT", null,
                new Object[] { $253$.byVal(), LABEL_FONT_LARGE.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      try {
        RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
                new Object[] { $21$.byVal(), $598$.byVal(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      if (WFONT_SIZE.tolong() < $40$.theValue.lnUnscValue) {
        WFONT_SIZE.set(9L);
      }

      try {
        RETURN_CODE.set(Factory.call("w$font", null,
                new Object[] { $253$.byVal(), EF_FONT.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }
      if (RETURN_CODE.tolong() < $21$.theValue.lnUnscValue) {
        EF_FONT.setId(ScrFactory.acceptFromStandardObject($599$));
      }
      try {
        RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
                new Object[] { $21$.byVal(), $600$.byVal(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }

      if (WFONT_SIZE.tolong() < $40$.theValue.lnUnscValue) {
        WFONT_SIZE.set(9L);
      }

      try {
        RETURN_CODE.set(Factory.call("w$font", null,
                new Object[] { $253$.byVal(), PB_FONT.byRef(), WFONT_DATA.byRef() }));
      } catch (CallOverflowException coe) {
        throw new WrapperException(coe);
      }
      if (RETURN_CODE.tolong() < $21$.theValue.lnUnscValue) {
        PB_FONT.setId(ScrFactory.acceptFromStandardObject($599$));
      }
    }

    //Get color setting
    try {
      RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
              new Object[] { $22$.byVal(), $601$.byVal(), SEL_BG_COLOR.byRef() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      RETURN_CODE.set(Factory.call("J$GETFROMLAF", null,
                new Object[] { $22$.byVal(), $602$.byVal(), SEL_FG_COLOR.byRef() }));
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }


    try {
      ((CobolVar) Factory.call("W$BITMAP", null,
              new Object[] { $23$.byVal(), $604$.byVal() }))
                      .moveTo(BMPMAIN);
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    try {
      ((CobolVar) Factory.call("W$BITMAP", null,
              new Object[] { $23$.byVal(), $605$.byVal() }))
                      .moveTo(BMPLOGO);
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }
    try {
      ((CobolVar) Factory.call("W$BITMAP", null,
              new Object[] { $23$.byVal(), $606$.byVal() }))
                      .moveTo(BMPOKKO);
    } catch (CallOverflowException coe) {
      throw new WrapperException(coe);
    }

    Factory.setEnv(new String[] { $607$.toString() }, new String[] { $264$.toString() });

    synchronized (ScrFactory.getGUIEnviroment()) {
      ScrFactory.getGUIDisplayWindow("STANDARD")
              .setGraphical(true).setSize($55$.theValue.floatValue(), $262$.theValue.floatValue())
              .setTitle(WIN_TITLE).setTitlePosition(2)
              .setBackLow(true).setControlFont(LABEL_FONT)
              .setResizable(true).setMinSize($262$).setMinLines($55$)
              .setLayoutManager(LM_RESIZE).setHandle(HWIN).endDisplay();
    }

    // the grid popup menu offers the extra entry only when Apache POI is available
    try {
      Class.forName("org.apache.poi.ss.usermodel.Workbook");
      GDMGR_MENU_POPUP.set(
              $60$.theValue.lnUnscValue
              + $39$.theValue.lnUnscValue
              + $47$.theValue.lnUnscValue
              + $24$.theValue.lnUnscValue, 0, false, false);
    } catch (ClassNotFoundException cnfe) {
      EXCEPTION_OBJECT = cnfe;
      GDMGR_MENU_POPUP.set(
              $60$.theValue.lnUnscValue
              + $47$.theValue.lnUnscValue, 0, false, false);
    }
    ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
    SCREEN_INIT();

    LK_LABEL_OP.setId(LBOP);
    LK_LABEL_PROGRESS.setId(LBPROGRESS);
    LK_LABEL_PERC.setId(LBPERC);
    LK_LABEL_ETA.setId(LBETA);

    while (true) {
      if (CRT_STATUS.theValue.lnUnscValue == $55$.theValue.lnUnscValue) {
        saveBlock: {
          if (W_SAVE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
            do {
              if (null != null) {
                break saveBlock;
              }
              OPNSAV_FILENAME.setSpace();
              OPNSAV_FLAGS.defaultInitialize();
              OPNSAV_DEFAULT_EXT.setSpace();
              OPNSAV_TITLE.setSpace();
              OPNSAV_FILTERS.setSpace();
              OPNSAV_DEFAULT_FILTER.defaultInitialize();
              OPNSAV_DEFAULT_DIR.setSpace();
              OPNSAV_BASENAME.setSpace();
              Factory.cp($610$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
              Factory.cp($611$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
              Factory.cp($612$.getMemory(), OPNSAV_DEFAULT_EXT.getMemory(), 258, 12);
              try {
                RETURN_CODE.set(
                        Factory.call("C$OPENSAVEBOX", null, 
                                new Object[] { $23$.byVal(), OPENSAVE_DATA.byRef() }));
              } catch (CallOverflowException coe) {
                throw new WrapperException(coe);
              }
              if (RETURN_CODE.tolong() <= $19$.theValue.lnUnscValue) {
                break saveBlock;
              }
              if (new File(OPNSAV_FILENAME.toString().trim()).exists()) {
                ScrFactory.getGUIMessageBox().setText("File already exists. Overwrite?")
                .setType($22$)
                .setIcon($22$)
                .setAcceptTimeout(null)
                .isCp(false).show(SEARCH_RESULT);
              } else {
                SEARCH_RESULT.set(1L);
              }
            } while (SEARCH_RESULT.theValue.lnUnscValue != $21$.theValue.lnUnscValue);
            OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
            OBJ_STREAM.setOutputProperty("encoding", System.getProperty("file.encoding"));
            OBJ_STREAM.write(OPNSAV_FILENAME.toString().trim());
          }
        }
        ScrFactory.getGUIEnviroment().destroy(SCREEN1);

        try {
          RETURN_CODE.set(Factory.call("W$BITMAP", null,
                  new Object[] { $22$.byVal(), BMPMAIN.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }
        try {
          RETURN_CODE.set(Factory.call("W$BITMAP", null,
                  new Object[] { $22$.byVal(), BMPLOGO.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }
        try {
          RETURN_CODE.set(Factory.call("W$BITMAP", null,
                  new Object[] { $22$.byVal(), BMPOKKO.byRef() }));
        } catch (CallOverflowException coe) {
          throw new WrapperException(coe);
        }

        ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
        ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_BOLD);
        ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_LARGE);
        ScrFactory.getGUIEnviroment().destroy(EF_FONT);
        ScrFactory.getGUIEnviroment().destroy(PB_FONT);
        return 0;
      }
      ACCEPT_CONTROL.set(4L);
      try {
        CobolRecordAccept cobolRecordAccept = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, 
                  SCREEN_CONTROL, 
                  EVENT_STATUS, 
                  null, 
                  ScrFactory.getGUIEnviroment(), 
                  ScrFactory.getGUIEnviroment().accept(CRT_STATUS, 
                          SCREEN_CONTROL, 
                          EVENT_STATUS, 
                          null, 
                          null, 
                          SCREEN1, 
                          true, 
                          null, 
                          cobolRecordAccept, 
                          false), 
                  true, 
                  false);
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(
                    CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
            ScrFactory.getGUIEnviroment().manageAcceptException(
                    CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, 
                SCREEN_CONTROL, 
                EVENT_STATUS, 
                null, 
                cobolRecordAccept, true));
      } catch (AcceptException ae) {
        EXCEPTION_OBJECT = ae;
        if (CRT_STATUS.theValue.lnUnscValue
                == $75$.theValue.lnUnscValue) {
          try {
            CobolRecordAccept cobolRecordAccept = null;
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            do {
              cobolRecordAccept =
                  CobolGUIEnvironment.manageAccept(CRT_STATUS, 
                          SCREEN_CONTROL, 
                          EVENT_STATUS, 
                          null, 
                          ScrFactory.getGUIEnviroment(), 
                          ScrFactory.getGUIEnviroment().accept(CRT_STATUS, 
                                  SCREEN_CONTROL, 
                                  EVENT_STATUS, 
                                  null, 
                                  null, 
                                  NullControl.getInstance().setLocationAt("0101", false, true), 
                                  true, 
                                  null, 
                                  cobolRecordAccept, 
                                  false), 
                          true, 
                          false);
              if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2) {
                ScrFactory.getGUIEnviroment().responseAccept(
                        CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
                ScrFactory.getGUIEnviroment().manageAcceptException(
                        CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
              }
            } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, 
                    SCREEN_CONTROL, 
                    EVENT_STATUS, 
                    null, 
                    cobolRecordAccept, 
                    true));
          } catch (AcceptException ae1) {
            EXCEPTION_OBJECT = ae1;
          }
        }
      }
      switch (CRT_STATUS.toint()) {
      case 13:
        if (CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue
                && CONTROL_ID.tolong() == $331$.theValue.lnUnscValue) {
          LOAD_FILE_LIST();
        }
        continue;
      case 100:
        PREV_PAGE();
        continue;
      case 101:
        NEXT_PAGE();
        continue;
      case 103:
        BROWSE_FOLDER();
        continue;
      case 104:
        TEST_JDBC();
        continue;
      case 105:
        ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("CURSOR-Y", CURR_ROW).endInquire();
        GDCKEMU.set(0L);
        SWITCH_CHECK();
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(1001L);
        continue;
      case 106:
        ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
        GD_LAST_ROW.moveTo(SEL_COUNT);
        GDCKVAL.set(1L);
        UPDATE_ALL_GD_CHECKBOXES();
        UPDATE_SEL_LABEL();
        continue;
      case 107:
        ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
        GDCKVAL.setZero();
        SEL_COUNT.setZero();
        UPDATE_ALL_GD_CHECKBOXES();
        UPDATE_SEL_LABEL();
        continue;
      case 108:
        LOAD_FILE_LIST();
        continue;
      default :
        continue;
      }
    }
  }

	private NumericVar JDBC_VISIBLE;

	private NumericVar ISS_VISIBLE;

	private NumericVar DCI_VISIBLE;

	private PicX EDBI_MAPPING;

	private PicX WHY_CTR_DISABLED;

	private PicX ISS_DIR;

	private PicX ISS_DATABASE;

	private PicX MAPPING_PREFIX;

	private PicX MAPPING_PATTERN;

	private PicX MAPPING_VALUE;

	private PicX SIGN_CONVENTION;

	private NumericVar ISS_DIRLEVEL;

	private NumericVar ISS_GRANT;

	private PicX DCI_MAPPING;

	private PicX MFC_EXE;

	private PicX VFC_EXE;

	private PicX RMC_EXE;

	private PicX FSCSC_EXE;

	private PicX DCIC_EXE;

	private NumericVar LEN;

	private NumericVar W_TRACE;

	private NumericVar W_DUMP;

	private NumericVar W_SKIP_22;

	private NumericVar W_OPEN_EXTEND;

	private NumericVar W_NO_ALPHABET;

	private NumericVar W_NO_ALPHABET_SAVE;

	private NumericVar W_CHECK_REC;

	private NumericVar W_STRIP_EXT;

	private NumericVar W_INCREASE;

	private NumericVar W_HOOK;

	private NumericVar W_NEW_BYTES;

	private PicX W_LOGFILE;

	private PicX W_HOOKPRG;

	private PicX CTREE_SERVER;

	private PicX CTREE_USER;

	private PicX CTREE_PASSWD;

	private PicX CTREE_DATEXT;

	private PicX CTREE_IDXEXT;

	private NumericVar CTREE_DATCMP;

	private NumericVar CTREE_IDXCMPL;

	private NumericVar CTREE_IDXCMPP;

	private NumericVar CTREE_ENCRYP;

	private PicX CTREE_TRANS;

	private NumericVar CTREE_BULKAD;

	private PicX COMPR_TYPEX;

	private NumericVar COMPR_LEVEL;

	private String[] SMAPPINGS;

	private PicX THE_MAPPING;

	private NumericVar H_ENV;

	private PicX ENV_NAME;

	private PicX ENV_VALUE;

	private BaseGUIControl CBINPUT;

	private BaseGUIControl CKENCINP;

	private BaseGUIControl EFENCINP;

	private BaseGUIControl CBOUTPUT;

	private BaseGUIControl CKENCOUT;

	private BaseGUIControl EFENCOUT;

	private BaseGUIControl EFJDBCDRIVER;

	private BaseGUIControl EFJDBCURL;

	private BaseGUIControl EFEDBIDIRLEVEL;

	private BaseGUIControl CBEDBIPREFIX;

	private BaseGUIControl GDEDBIMAPPING;

	private BaseGUIControl EFEFDDIR = null;

	private BaseGUIControl EFDCIDATABASE;

	private BaseGUIControl EFDCIUSER;

	private BaseGUIControl EFDCIPWD;

	private BaseGUIControl EFDCIDIRLEVEL;

	private BaseGUIControl EFDCICC;

	private BaseGUIControl GDDCIMAPPING;

	private BaseGUIControl EF_CTR_SRV;

	private BaseGUIControl EF_CTR_USR;

	private BaseGUIControl EF_CTR_PWD;

	private BaseGUIControl CBCONV;

	static final com.veltera.types.PicX $242$ = com.veltera.rts.Factory.getStrLiteral(" ");


	private final int UPDATE_ALL_GD_CHECKBOXES() throws GotoException
	{
		//*-----------------------------------------------------------------------*
		//*--- Sets the CELL-DATA property of every grid row to GDCKVAL
		//*
	 
		$21$.moveTo(CURR_ROW);
		while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { (int)CURR_ROW.theValue.lnUnscValue, 1 })).modifyProp("CELL-DATA", GDCKVAL).endModify();
			CURR_ROW.addToMe(1L);
		}
		return 0;
	}


	private final int SCREEN_INIT() throws GotoException
	{
		//*-------------------------------------------------------------*
		//*-- LOOK FOR THE EXECUTABLES
		try
		{
			VFC_EXE.set(Factory.acceptFromEnv($621$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$623$.moveTo(VFC_EXE);
			else
				$622$.moveTo(VFC_EXE);
		}
		try
		{
			RMC_EXE.set(Factory.acceptFromEnv($624$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$626$.moveTo(RMC_EXE);
			else
				$625$.moveTo(RMC_EXE);
		}
		try
		{
			MFC_EXE.set(Factory.acceptFromEnv($627$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$629$.moveTo(MFC_EXE);
			else
				$628$.moveTo(MFC_EXE);
		}
		try
		{
			FSCSC_EXE.set(Factory.acceptFromEnv($630$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$632$.moveTo(FSCSC_EXE);
			else
				$631$.moveTo(FSCSC_EXE);
		}
		try
		{
			DCIC_EXE.set(Factory.acceptFromEnv($633$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$558$.moveTo(DCIC_EXE);
			else
				$634$.moveTo(DCIC_EXE);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_input_encrypt", false))
		{
			INPUT_ENC_ENABLED.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(CKENCINP).modifyFrom($21$).endModify();
		}
		try
		{
			INPUT_ENC_KEY.set(Factory.acceptFromEnv($636$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			try
			{
				INPUT_ENC_KEY.set(Factory.acceptFromEnv($637$.toString(), true));
			}
			catch (com.veltera.rts.AcceptException inner)
			{
				EXCEPTION_OBJECT = inner;
				INPUT_ENC_KEY.defaultInitialize();
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(EFENCINP).modifyUsing(INPUT_ENC_KEY, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyProp("ITEM-TO-ADD", $296$).modifyProp("ITEM-TO-ADD", $303$).modifyProp("ITEM-TO-ADD", $290$).modifyProp("ITEM-TO-ADD", $291$).modifyProp("ITEM-TO-ADD", $293$).modifyProp("ITEM-TO-ADD", $294$).modifyProp("ITEM-TO-ADD", $300$).modifyProp("ITEM-TO-ADD", $302$).modifyProp("ITEM-TO-ADD", $301$).modifyProp("ITEM-TO-ADD", $297$).modifyProp("ITEM-TO-ADD", $298$).endModify();
		try
		{
			IN_FINDEX.set(Factory.acceptFromEnv($638$.toString(), true));
			switch (Factory.rtrim(IN_FINDEX.toString()))
			{
			case "com.veltera.io.ScanVision":
				Factory.cp($295$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "visionj":
			case "com.veltera.io.DynamicVisionJ":
				Factory.cp($296$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "btrieve":
			case "com.veltera.io.DynamicBtrieve":
				Factory.cp($303$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "ctreej":
			case "com.veltera.io.DynamicCtreeJ":
				Factory.cp($290$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "dci":
			case "com.veltera.io.DynamicDci":
				Factory.cp($291$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "dcic":
			case "com.veltera.io.DynamicDConnector":
				Factory.cp($292$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "easydb":
			case "com.veltera.io.DynamicEasyDB":
				Factory.cp($293$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "jisam":
			case "com.veltera.io.DynamicJIsam":
				Factory.cp($294$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "mfc":
			case "com.veltera.io.DynamicMConnector":
				Factory.cp($300$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "vfc":
			case "com.veltera.io.DynamicVConnector":
				Factory.cp($301$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "rmc":
			case "com.veltera.io.DynamicRConnector":
				Factory.cp($302$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "com.veltera.io.ScanMF":
				Factory.cp($297$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "com.veltera.io.ScanRMKF":
				Factory.cp($298$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			}
			ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX, "NO_TABLE").endModify();
		}
		catch (com.veltera.rts.AcceptException e)
		{
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_output_encrypt", false))
		{
			OUTPUT_ENC_ENABLED.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(CKENCOUT).modifyFrom($21$).endModify();
		}
		try
		{
			OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($658$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			try
			{
				OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($637$.toString(), true));
			}
			catch (com.veltera.rts.AcceptException inner)
			{
				EXCEPTION_OBJECT = inner;
				OUTPUT_ENC_KEY.defaultInitialize();
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(EFENCOUT).modifyUsing(OUTPUT_ENC_KEY, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyProp("ITEM-TO-ADD", $296$).modifyProp("ITEM-TO-ADD", $303$).modifyProp("ITEM-TO-ADD", $290$).modifyProp("ITEM-TO-ADD", $291$).modifyProp("ITEM-TO-ADD", $293$).modifyProp("ITEM-TO-ADD", $294$).modifyProp("ITEM-TO-ADD", $300$).modifyProp("ITEM-TO-ADD", $302$).modifyProp("ITEM-TO-ADD", $301$).endModify();
		try
		{
			OUT_FINDEX.set(Factory.acceptFromEnv($659$.toString(), true));
			switch (Factory.rtrim(OUT_FINDEX.toString()))
			{
			case "visionj":
			case "com.veltera.io.DynamicVisionJ":
				Factory.cp($296$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "btrieve":
			case "com.veltera.io.DynamicBtrieve":
				Factory.cp($303$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "ctreej":
			case "com.veltera.io.DynamicCtreeJ":
				Factory.cp($290$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "dci":
			case "com.veltera.io.DynamicDci":
				Factory.cp($291$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "dcic":
			case "com.veltera.io.DynamicDConnector":
				Factory.cp($292$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "easydb":
			case "com.veltera.io.DynamicEasyDB":
				Factory.cp($293$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "jisam":
			case "com.veltera.io.DynamicJIsam":
				Factory.cp($294$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "mfc":
			case "com.veltera.io.DynamicMConnector":
				Factory.cp($300$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "vfc":
			case "com.veltera.io.DynamicVConnector":
				Factory.cp($301$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "rmc":
			case "com.veltera.io.DynamicRConnector":
				Factory.cp($302$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			}
			ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX, "NO_TABLE").endModify();
		}
		catch (com.veltera.rts.AcceptException e)
		{
		}
		ScrFactory.getGUIEnviroment().display(GDLIST.at(new int[] { -1, 1 }), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("TRANSPARENT").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE", $326$)).endDisplay();
		GRID_SEARCH_DIRECTION.defaultInitialize();
		GRID_SEARCH_WRAP_FLAG.defaultInitialize();
		GRID_SEARCH_CASE_FLAG.defaultInitialize();
		GRID_SEARCH_MATCH_FLAG.defaultInitialize();
		GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
		GRID_SEARCH_SKIP_FLAG.defaultInitialize();
		GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
		GRID_SEARCH_COLUMN.defaultInitialize();
		GRID_SEARCH_MATCH_FLAG.set(2L);
		GRID_SEARCH_CASE_FLAG.set(0L);
		$22$.moveTo(GRID_SEARCH_COLUMN);
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("SEARCH-OPTIONS", GRID_SEARCH_OPTIONS).endModify();
		//*-- EDBI --------
		JDBC_DRIVER.set(Factory.acceptFromEnv($660$.toString(), false));
		ScrFactory.getGUIEnviroment().modifyControl(EFJDBCDRIVER).modifyUsing(JDBC_DRIVER, "NO_TABLE").endModify();
		JDBC_URL.set(Factory.acceptFromEnv($661$.toString(), false));
		ScrFactory.getGUIEnviroment().modifyControl(EFJDBCURL).modifyUsing(JDBC_URL, "NO_TABLE").endModify();
		try
		{
			EDBI_DIRLEVEL.set(Factory.acceptFromEnv($662$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			EDBI_DIRLEVEL.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(EFEDBIDIRLEVEL).modifyUsing(EDBI_DIRLEVEL, "NO_TABLE").endModify();
		try
		{
			EDBI_COMMITCOUNT.set(Factory.acceptFromEnv($663$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			EDBI_COMMITCOUNT.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(EFEDBIDIRLEVEL).modifyUsing(EDBI_COMMITCOUNT, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyProp("ITEM-TO-ADD", $664$).modifyProp("ITEM-TO-ADD", $665$).modifyProp("ITEM-TO-ADD", $666$).modifyProp("ITEM-TO-ADD", $667$).modifyProp("ITEM-TO-ADD", $668$).modifyProp("ITEM-TO-ADD", $669$).modifyProp("ITEM-TO-ADD", $670$).modifyProp("ITEM-TO-ADD", $671$).endModify();
		try
		{
			EDBI_PREFIX.set(Factory.acceptFromEnv($672$.toString(), true));
			ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyUsing(EDBI_PREFIX, "NO_TABLE").endModify();
		}
		catch (com.veltera.rts.AcceptException e)
		{
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", $673$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", $674$).endModify();
		try
		{
			EDBI_MAPPING.set(Factory.acceptFromEnv($675$.toString(), true));
			SMAPPINGS = new String(EDBI_MAPPING.toString().trim()).split(" ");
			LEN.set(SMAPPINGS.length);
			$19$.moveTo(I);
			while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue)
			{
				THE_MAPPING.set(SMAPPINGS[(int)I.theValue.lnUnscValue]);
				THE_MAPPING.unstringByte(new CobolVar[] { $678$ }, new boolean[] { false }, new CobolVar[] { MAPPING_PATTERN, MAPPING_VALUE }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null, false);
				ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { (int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue), 1 })).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { (int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue), 2 })).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
				I.addToMe(1L);
			}
		}
		catch (com.veltera.rts.AcceptException e)
		{
		}
		//*-- DCI --------
		if (DCI_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue)
		{
			GET_DCI_CFG();
			//*   F-DATABASE:
			if (Factory.cmp(DCI_DATABASE.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EFDCIDATABASE).modifyUsing(DCI_DATABASE, "NO_TABLE").endModify();
			}
			//*   F-USER:
			if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EFDCIUSER).modifyUsing(DCI_USER, "NO_TABLE").endModify();
			}
			//*   F-PWD:
			if (Factory.cmp(DCI_PWD.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EFDCIPWD).modifyUsing(DCI_PWD, "NO_TABLE").endModify();
			}
			//*   F-EFD-DIR:
			if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE").endModify();
			}
			//*   F-CC:
			ScrFactory.getGUIEnviroment().modifyControl(EFDCICC).modifyUsing(DCI_CC, "NO_TABLE").endModify();
			//*   F-DIRLEVEL:
			ScrFactory.getGUIEnviroment().modifyControl(EFDCIDIRLEVEL).modifyUsing(DCI_DIRLEVEL, "NO_TABLE").endModify();
			//*   F-MAPPING:
			ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", $673$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", $674$).endModify();
			SMAPPINGS = new String(DCI_MAPPING.toString().trim()).split(" ");
			LEN.set(SMAPPINGS.length);
			$19$.moveTo(I);
			while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue)
			{
				THE_MAPPING.set(SMAPPINGS[(int)I.theValue.lnUnscValue]);
				THE_MAPPING.unstringByte(new CobolVar[] { $678$ }, new boolean[] { false }, new CobolVar[] { MAPPING_PATTERN, MAPPING_VALUE }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null, false);
				ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { (int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue), 1 })).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { (int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue), 2 })).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
				I.addToMe(1L);
			}
		}
		//*-- CTREE & COMPRESSION ---------
	    if (CTREE_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue || CTREESTD_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue)
	    {
			GET_CTREE_CFG(); //  <----- extract the info from the c-tree configuration
	    	//*----------------------------------------------------------------*
	    	//*---FRAME CONNECTION ---------
			//*---CTR-SERVER:
			if (Factory.cmp(CTREE_SERVER.getMemory(), 0, 128, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyUsing(CTREE_SERVER, "NO_TABLE").endModify();
			}
			//*---CTR-USER:
			if (Factory.cmp(CTREE_USER.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyUsing(CTREE_USER, "NO_TABLE").endModify();
			}
			//*---CTR-PWD:
			if (Factory.cmp(CTREE_PASSWD.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyUsing(CTREE_PASSWD, "NO_TABLE").endModify();
			}
			//*---CTR-DATEXT:
			if (Factory.cmp(CTREE_DATEXT.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_DAT).modifyUsing(CTREE_DATEXT, "NO_TABLE").endModify();
			}
			//*---CTR-IDXEXT:
			if (Factory.cmp(CTREE_IDXEXT.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_IDX).modifyUsing(CTREE_IDXEXT, "NO_TABLE").endModify();
			}
			//*-- COMPRESSION ---------
			ScrFactory.getGUIEnviroment().modifyControl(CK_COMPR).modifyUsing(CTREE_DATCMP, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyProp("ITEM-TO-ADD", $679$).modifyProp("ITEM-TO-ADD", $317$).modifyProp("ITEM-TO-ADD", $680$).modifyProp("ITEM-TO-ADD", $681$).modifyProp("ITEM-TO-ADD", $682$).modifyProp("ITEM-TO-ADD", $683$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyUsing(COMPR_TYPEX, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_COMPR_LV).modifyUsing(COMPR_LEVEL, "NO_TABLE").endModify();
	    	//*/----- idx compression and encryption:
			ScrFactory.getGUIEnviroment().modifyControl(CK_LD_COMPR).modifyUsing(CTREE_IDXCMPL, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CK_PD_COMPR).modifyUsing(CTREE_IDXCMPP, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyUsing(CTREE_ENCRYP, "NO_TABLE").endModify();
			//*/----*
			//*-----------*
			ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_BULK).modifyUsing(CTREE_BULKAD, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyProp("ITEM-TO-ADD", $312$).modifyProp("ITEM-TO-ADD", $313$).modifyProp("ITEM-TO-ADD", $314$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyUsing(CTREE_TRANS, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyUsing(ISS_VISIBLE, "NO_TABLE").endModify();
			//*----*
	    }
		//*-- ISS DBMS --------
		if (CTREE_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue)
		{
			GET_ISS_CFG(); //  <----- extract the ISS configuration
    		//*- F-DIR
			ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE").endModify();
    		//*- F-DATABASE
			ScrFactory.getGUIEnviroment().modifyControl(EFISSDB).modifyUsing(ISS_DATABASE, "NO_TABLE").endModify();
    		//*- F-MAPPING:
			ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", $673$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", $674$).endModify();
			try
			{
				((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $21$.byVal() })).moveTo(H_ENV);
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			I.set(1L);
    		//*- FILL IN THE GRID:
			for ( ; ; )
			{
				if (null != null)
				{
					break;
				}
				try
				{
					RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $22$.byVal(), H_ENV.byRef(), ENV_NAME.byRef(), ENV_VALUE.byRef() }));
				}
				catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				if (ENV_NAME.compareTo($286$) == 0)
					break;
				if (Functions.length(ENV_NAME).theValue.lnUnscValue > $30$.theValue.lnUnscValue && ENV_NAME.sub(1, 22).compareTo(MAPPING_PREFIX) == 0)
				{
					ENV_NAME.sub(23).moveTo(MAPPING_PATTERN);
					ENV_VALUE.moveTo(MAPPING_VALUE);
					I.addToMe(1L);
					ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { (int)I.theValue.lnUnscValue, 1 })).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { (int)I.theValue.lnUnscValue, 2 })).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
				}
			}
			try
			{
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $23$.byVal(), H_ENV.byRef() }));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
    		//*-- F-SIGN-CONVENTION --------
			ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyProp("ITEM-TO-ADD", $685$).modifyProp("ITEM-TO-ADD", $238$).modifyProp("ITEM-TO-ADD", $306$).modifyProp("ITEM-TO-ADD", $287$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyUsing(SIGN_CONVENTION, "NO_TABLE").endModify();
    		//*-- F-ISS-GRANT --------
			ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyProp("ITEM-TO-ADD", $686$).modifyProp("ITEM-TO-ADD", $687$).modifyProp("ITEM-TO-ADD", $688$).endModify();
			switch (ISS_GRANT.toint())
			{
			case 0:
				ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($686$).endModify();
				break;
			case 1:
				ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($687$).endModify();
				break;
			case 2:
				ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($688$).endModify();
				break;
			}
    		//*-- F-DIRLEVEL
			ScrFactory.getGUIEnviroment().modifyControl(EFISSDIRLEVEL).modifyUsing(ISS_DIRLEVEL, "NO_TABLE").endModify();
		}
		//*-- TECHNICAL SETTINGS --------
		//*- CK_VERIFY:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_verify_records", false))
			W_CHECK_REC.set(1L);
		else
			W_CHECK_REC.setZero();
		ScrFactory.getGUIEnviroment().modifyControl(CK_VERIFY).modifyUsing(W_CHECK_REC, "NO_TABLE").endModify();
		//*- CK_SKIP-22:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_ignore_write_errors", false))
			W_SKIP_22.set(1L);
		else
			W_SKIP_22.setZero();
		ScrFactory.getGUIEnviroment().modifyControl(CK_SKIP_22).modifyUsing(W_SKIP_22, "NO_TABLE").endModify();
		//*- CK_OPEN-EXTEND:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_open_extend", false))
			W_OPEN_EXTEND.set(1L);
		else
			W_OPEN_EXTEND.setZero();
		ScrFactory.getGUIEnviroment().modifyControl(CK_OPEN_EXTEND).modifyUsing(W_OPEN_EXTEND, "NO_TABLE").endModify();
		//*- CK_NO-ALPHABET:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_no_alphabet", false))
			W_NO_ALPHABET.set(1L);
		else
			W_NO_ALPHABET.setZero();
		W_NO_ALPHABET.moveTo(W_NO_ALPHABET_SAVE);
		ScrFactory.getGUIEnviroment().modifyControl(CK_NO_ALPHABET).modifyUsing(W_NO_ALPHABET, "NO_TABLE").endModify();
		//*- CK_STRIP-EXTENSION:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_strip_extension", false))
			W_STRIP_EXT.set(1L);
		else
			W_STRIP_EXT.setZero();
		ScrFactory.getGUIEnviroment().modifyControl(CK_STRIP_EXT).modifyUsing(W_STRIP_EXT, "NO_TABLE").endModify();
		//*- CK_BYTES
		try
		{
			W_NEW_BYTES.set(Factory.acceptFromEnv($694$.toString(), true));
			W_INCREASE.set(1L);
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			W_NEW_BYTES.setZero();
			W_INCREASE.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(CK_BYTES).modifyUsing(W_INCREASE, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(W_INCREASE).modifyUsing(W_NEW_BYTES, "NO_TABLE").endModify();
		//*- CK-HOOK:
		try
		{
			W_HOOKPRG.set(Factory.acceptFromEnv($376$.toString(), true));
			W_HOOK.set(1L);
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			W_HOOK.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(CK_HOOK).modifyUsing(W_HOOK, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(W_HOOK).modifyUsing(W_HOOKPRG, "NO_TABLE").endModify();
		//*- F-LOGFILE:
		try
		{
			W_TRACE.set(Factory.acceptFromEnv($695$.toString(), true));
			if (W_TRACE.theValue.lnUnscValue > $21$.theValue.lnUnscValue)
				W_DUMP.set(1L);
			else
				W_DUMP.setZero();
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			W_TRACE.setZero();
		}
		try
		{
			W_LOGFILE.set(Factory.acceptFromEnv($696$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			Factory.cp($697$.getMemory(), W_LOGFILE.getMemory(), 0, 256);
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(W_TRACE).modifyUsing(W_LOGFILE, "NO_TABLE").endModify();
		//*- CK_LOG:
		ScrFactory.getGUIEnviroment().modifyControl(CK_LOG).modifyUsing(W_TRACE, "NO_TABLE").endModify();
		//*- CK_DMP:
		ScrFactory.getGUIEnviroment().modifyControl(CK_DMP).modifyUsing(W_DUMP, "NO_TABLE").endModify();
		return 0;
	}


	private final int PREV_PAGE() throws GotoException
	{
		//*-------------------------------------------------------------*
		CURRENT_STEP.subFromMe(1L);
		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue && (ISS_VISIBLE.tolong() == $19$.theValue.lnUnscValue || WHY_CTR_DISABLED.compareTo($242$) != 0))
		{
			CURRENT_STEP.subFromMe(1L);
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) == 0))
		{
			CURRENT_STEP.subFromMe(1L);
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue && DCI_VISIBLE.tolong() == $19$.theValue.lnUnscValue)
		{
			CURRENT_STEP.subFromMe(1L);
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue && JDBC_VISIBLE.tolong() == $19$.theValue.lnUnscValue)
		{
			CURRENT_STEP.subFromMe(1L);
		}
		SHOW_PAGE();
		return 0;
	}

	private NumericVar		  OUTMSG_VISIBLE;

	private NumericVar		  COMBO_ID;

	private NumericVar		  FINDEX_OK;

	private PicX		  MESSAGGIO;

	private PicX		  OUTPUT_DIR;

	private PicX		  ISS_MAPPING;

	private PicX		  INP_TYPE;

	private NumericVar		  ENA_NO_ALPHABET;

	private PicX		  CTREE_HOST;

	private PicX		  JISAM_INPUT_ENCRYPTION_DATA;

	private PicX		  JISAM_ENCRYPTION_DATA;

	private PicX		  CTREE_LIBRARY_DATA;

	private PicX		  CTREE_BULK_ADDITION_DATA;

	private PicX		  CTREE_DAT_COMPRESSION_DATA;

	private PicX		  ATTR_STRATEGY;

	private PicX		  ISMIGRATE_OPEN_EXTEND_DATA;

	private PicX		  ISMIGRATE_NO_ALPHABET_DATA;

	private PicX		  ISMIGRATE_CHECK_REC_DATA;

	private PicX		  ISMIGRATE_STRIP_EXT_DATA;

	private PicX		  JDBC_DRIVER_DATA;

	private PicX		  JDBC_URL_DATA;

	private PicX		  EDBI_DIRLEVEL_DATA;

	private PicX		  EDBI_COMMITCOUNT_DATA;

	private PicX		  EDBI_PREFIX_DATA;

	private PicX		  EDBI_MAPPING_DATA;

	private PicX		  MFC_PROG_DATA;

	private PicX		  OUTPUT_CLASS_DATA;

	private PicX		  VFC_PROG_DATA;

	private PicX		  RMC_PROG_DATA;

	private BaseGUIControl GDISSMAPPING;

	
	/*
	 * Moves the migration wizard to its next page, checking the chosen settings
	 * and saving the configuration of each connector.
	 */
	 private final int  NEXT_PAGE () 
		throws GotoException 
	{
		if (CURRENT_STEP.compareTo($23$)==0 && JDBC_VISIBLE.tolong()==$21$.tolong()) { //step 3 (JDBC)
			EDBI_MAPPING.setSpace();
			ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
			$22$.moveTo(CURR_ROW);
			while(CURR_ROW.compareTo(GD_LAST_ROW)<=0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 1 })).getProp("CELL-DATA", MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 2 })).getProp("CELL-DATA", MAPPING_VALUE).endInquire();
				EDBI_MAPPING.stringByte(new CobolVar[] { EDBI_MAPPING.copy(),MAPPING_PATTERN,$678$,MAPPING_VALUE,$242$ },new CobolVar[] { $286$,$286$,null,$286$,null },new boolean[] { true,true,false,true,false },null,false);
				CURR_ROW.addToMe(1);
			}
			SET_EDBI_CFG();
			SAVE_EDBI_CFG();
		}
		if(CURRENT_STEP.compareTo($26$)==0) { //the optional c-tree settings
			if (Factory.cmp(OUTPUT_DIR.getMemory(),0,256,$286$.getMemory(),0,$286$.length())==0 && OUTMSG_VISIBLE.tolong()==$19$.tolong()) {
				ScrFactory.getGUIMessageBox().setText("Please select the output directory").setIcon($22$).setAcceptTimeout(null).isCp(false)
				.show(null);
				return(0);
			}
			if ( CTREE_HOST.compareTo($315$)==0 ) {
				CHECK_OUT_DIR();
				if ( SEARCH_RESULT.compareTo($22$)==0 ) {
					ACCEPT_CONTROL.set(4L) ; 
					CONTROL_ID.set(703);
					return 0;
				}
			}
			if (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length())==0 ||
			Factory.cmp(OUT_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length())==0 ||
			Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length())==0) {
				SET_CTREE_CFG();
				SAVE_CTREE_CFG();
			}
		}
		if(CURRENT_STEP.compareTo($27$)==0 && ISS_VISIBLE.tolong()==$21$.tolong()) { //ISS mapping
			ISS_MAPPING.setSpace();
			ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
			$22$.moveTo(CURR_ROW);
			while(CURR_ROW.compareTo(GD_LAST_ROW)<=0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 1 })).getProp("CELL-DATA", MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 2 })).getProp("CELL-DATA", MAPPING_VALUE).endInquire();
				ISS_MAPPING.stringByte(new CobolVar[] { ISS_MAPPING.copy(),$242$,MAPPING_PATTERN,$678$,MAPPING_VALUE },new CobolVar[] { $286$,null,$286$,null,$286$ },new boolean[] { true,false,true,false,true },null,false);
				CURR_ROW.addToMe(1);
			}
			SET_ISS_CFG();
			SAVE_ISS_CFG();
		}
		if (CURRENT_STEP.compareTo($26$)==0 && (ISS_VISIBLE.tolong()==$19$.tolong() || WHY_CTR_DISABLED.compareTo($242$)!=0)) {
			CURRENT_STEP.addToMe(1);		//skip the next step
		}
		if (CURRENT_STEP.compareTo($25$)==0 && (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())==0 ||
		Factory.cmp(OUT_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length())==0 ||
		Factory.cmp(OUT_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length())==0)) {
			CURRENT_STEP.addToMe(2);		//skip the next two steps
		}
		if(CURRENT_STEP.compareTo($24$)==0) {		//step 4 (DCI)
			DCI_MAPPING.setSpace();
			ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
			$22$.moveTo(CURR_ROW);
			while(CURR_ROW.compareTo(GD_LAST_ROW)<=0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 1 })).getProp("CELL-DATA", MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 2 })).getProp("CELL-DATA", MAPPING_VALUE).endInquire();
				DCI_MAPPING.stringByte(new CobolVar[] { DCI_MAPPING.copy(),MAPPING_PATTERN,$678$,MAPPING_VALUE,$242$ },new CobolVar[] { $286$,$286$,null,$286$,null },new boolean[] { true,true,false,true,false },null,false);
				CURR_ROW.addToMe(1);
			}
			SET_DCI_CFG();
			SAVE_DCI_CFG();
		}
		if(CURRENT_STEP.compareTo($22$)==0 ) { //step 2 (input and output files)
			CHECK_MIGR_ALLOWED();	//check if the connectors allow the input or output file to migrate
			if (FINDEX_OK.compareTo($21$) != 0) {
				ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
				.show(null);
				CONTROL_ID.set(101); ACCEPT_CONTROL.set(4L);
				return 0;
			} else {
				COMBO_ID.set(101);
				CHECK_FINDEX();
				if (FINDEX_OK.compareTo($21$) != 0 ) {
					if (MESSAGGIO.compareTo($286$)!=0) {
						ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
						.show(null);
						return 0;
					} else {
						CONTROL_ID.set(101); 
						ACCEPT_CONTROL.set(4L);
						return 0;
					}
				} else {
					COMBO_ID.set(102);
					CHECK_FINDEX();
					if (FINDEX_OK.compareTo($21$) != 0 ) {
						if (MESSAGGIO.compareTo($286$)!=0) {
							ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
							.show(null);
							return 0;
						} else {
							CONTROL_ID.set(102); 
							ACCEPT_CONTROL.set(4L);
							return 0;
						}
					} else {
						if ( Factory.cmp(IN_FINDEX.getMemory(),0,128,$301$.getMemory(),0,$301$.length())==0 ||
						Factory.cmp(IN_FINDEX.getMemory(),0,128,$300$.getMemory(),0,$300$.length())==0 || 
						Factory.cmp(IN_FINDEX.getMemory(),0,128,$302$.getMemory(),0,$302$.length())==0 ) { 
							CHECK_INPUT_CONNECTOR();
							if (FINDEX_OK.compareTo($21$) != 0 ) {
								ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
								.show(null);
								CONTROL_ID.set(805); 
								ACCEPT_CONTROL.set(4L);
								return 0;
							}
						}
						if (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$301$.getMemory(),0,$301$.length())==0 ||
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$300$.getMemory(),0,$300$.length())==0 || 
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$302$.getMemory(),0,$302$.length())==0 ) { 
							CHECK_OUTPUT_CONNECTOR();
							if (FINDEX_OK.compareTo($21$) != 0 ) {
								ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
								.show(null);
								CONTROL_ID.set(806); 
								ACCEPT_CONTROL.set(4L);
								return 0;
							}
						}
						if (Factory.cmp(IN_FINDEX.getMemory(),0,128,$297$.getMemory(),0,$297$.length())!=0 &&
						Factory.cmp(IN_FINDEX.getMemory(),0,128,$298$.getMemory(),0,$298$.length())!=0 &&
						Factory.cmp(IN_FINDEX.getMemory(),0,128,$295$.getMemory(),0,$295$.length())!=0 &&
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length())!=0 &&
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length())!=0 && 
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())!=0) {
							W_NO_ALPHABET_SAVE.moveTo(W_NO_ALPHABET);
							ENA_NO_ALPHABET.set(1);
						} else {
							W_NO_ALPHABET.set(1);
							if (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length())!=0 &&
							Factory.cmp(OUT_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length())!=0 && 
							Factory.cmp(OUT_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())!=0) {
								ENA_NO_ALPHABET.set(1);
							} else {
								ENA_NO_ALPHABET.setZero();
							}
						}
						if ( INPUT_ENC_ENABLED.compareTo($21$)==0 && INPUT_ENC_KEY.compareTo($286$)==0 ) {
							ScrFactory.getGUIMessageBox().setText("Please provide an encryption key").setIcon($22$).setAcceptTimeout(null).isCp(false)
							.show(null);
							CONTROL_ID.set(105); ACCEPT_CONTROL.set(4L);
							return 0;
						}
						if ( OUTPUT_ENC_ENABLED.compareTo($21$)==0 && OUTPUT_ENC_KEY.compareTo($286$)==0 ) {
							ScrFactory.getGUIMessageBox().setText("Please provide an encryption key").setIcon($22$).setAcceptTimeout(null).isCp(false)
							.show(null);
							CONTROL_ID.set(106); ACCEPT_CONTROL.set(4L);
							return 0;
						}
					}
					if (Factory.cmp(IN_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())!=0 &&
					Factory.cmp(IN_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length())!=0 &&
					Factory.cmp(IN_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length())!=0 ) {
						Factory.cp($701$.getMemory(),INP_TYPE.getMemory(),6,6);
					} else {
						Factory.cp($700$.getMemory(),INP_TYPE.getMemory(),6,6);
					}
					if (JDBC_VISIBLE.tolong()==$19$.tolong()) {
						CURRENT_STEP.addToMe(1);		//jump step 3 (JDBC)
					}
					//initialize old values
					JISAM_INPUT_ENCRYPTION_DATA.defaultInitialize();
					JISAM_ENCRYPTION_DATA.defaultInitialize();
					CTREE_LIBRARY_DATA.defaultInitialize();
					CTREE_BULK_ADDITION_DATA.defaultInitialize();
					CTREE_DAT_COMPRESSION_DATA.defaultInitialize();
					ATTR_STRATEGY.defaultInitialize();
					ATTR_LEVEL.defaultInitialize();
					CTREE_DAT_EXT_DATA.defaultInitialize();
					CTREE_ENCRYPTION_DATA.defaultInitialize();
					CTREE_IDX_L_COMPRESSION_DATA.defaultInitialize();
					CTREE_IDX_P_COMPRESSION_DATA.defaultInitialize();
					CTREE_IDX_EXT_DATA.defaultInitialize();
					CTREE_PWD_DATA.defaultInitialize();
					CTREE_SERVER_DATA.defaultInitialize();
					CTREE_TRANSACTION_DATA.defaultInitialize();
					CTREE_USER_DATA.defaultInitialize();
					ISS_DIR_DATA.defaultInitialize();
					ISS_DATABASE_DATA.defaultInitialize();
					ISS_SIGN_CONV_DATA.defaultInitialize();
					ISS_DIRLEVEL_DATA.defaultInitialize();
					ISS_GRANT_DATA.defaultInitialize();
					ISS_MAPPING_DATA.defaultInitialize();
					DCI_DB_DATA.defaultInitialize();
					DCI_EFD_DATA.defaultInitialize();
					DCI_USER_DATA.defaultInitialize();
					DCI_PWD_DATA.defaultInitialize();
					DCI_MAPPING_DATA.defaultInitialize();
					DCI_DIRLEVEL_DATA.defaultInitialize();
					DCI_COMMITCOUNT_DATA.defaultInitialize();
					INPUT_CLASS_DATA.defaultInitialize(); 
					ISMIGRATE_ADD_BYTES_DATA.defaultInitialize();
					ISMIGRATE_HOOK_DATA.defaultInitialize();
					ATTR_FILE.defaultInitialize();
					ISMIGRATE_LOG_DATA.defaultInitialize();
					ISMIGRATE_SKIP_DUPS_DATA.defaultInitialize();
					ISMIGRATE_OPEN_EXTEND_DATA.defaultInitialize();
					ISMIGRATE_NO_ALPHABET_DATA.defaultInitialize();
					ISMIGRATE_CHECK_REC_DATA.defaultInitialize();
					ISMIGRATE_STRIP_EXT_DATA.defaultInitialize();
					JDBC_DRIVER_DATA.defaultInitialize();
					JDBC_URL_DATA.defaultInitialize();
					EDBI_DIRLEVEL_DATA.defaultInitialize();
					EDBI_COMMITCOUNT_DATA.defaultInitialize();
					EDBI_PREFIX_DATA.defaultInitialize();
					EDBI_MAPPING_DATA.defaultInitialize();
					MFC_PROG_DATA.defaultInitialize();
					OUTPUT_CLASS_DATA.defaultInitialize(); 
					VFC_PROG_DATA.defaultInitialize();
					RMC_PROG_DATA.defaultInitialize();
					JOB.dynInitialize(null);
				}
			}
		}
		if(CURRENT_STEP.compareTo($23$)==0 && DCI_VISIBLE.tolong()==$19$.tolong()) {
			CURRENT_STEP.addToMe(1);		//jump step 4 (DCI) as we are at step 3
		}
		CURRENT_STEP.addToMe(1);
		SHOW_PAGE();
		return( 0 );
	}

	private com.veltera.types.NumericVar STEP6A_VISIBLE;

	private com.veltera.types.NumericVar STEP7_VISIBLE;

	private com.veltera.types.NumericVar STEP8_VISIBLE;

	private com.veltera.types.NumericVar STEP9_VISIBLE;

	private com.veltera.types.NumericVar OUTDIR_VISIBLE;

	private com.veltera.types.PicX IN_FINDEX_BK;

	private com.veltera.types.PicX FLG_CTR_DISABLED_FOREVER;

	private com.veltera.types.PicX INPUT_DIR_BK;

	private com.veltera.types.PicX CTREE_LIBRARY;

	private BaseGUIControl RB_CTR_CS;

	private BaseGUIControl RB_CTR_STD;

	private BaseGUIControl GROUP_COMPRESSION;

	private BaseGUIControl PBNEXT7 = null;

	private BaseGUIControl JBPROGRESS;

	private BaseGUIControl BRSEP;

	private BaseGUIControl LBRESULTS;

	private BaseGUIControl GDMGR;

	private BaseGUIControl PBBACK48;

	private BaseGUIControl PBEXIT;

	static final com.veltera.types.NumericVar $43$ = com.veltera.rts.Factory.getNumLiteral(12L,2,0,false);

	static final com.veltera.types.NumericVar $45$ = com.veltera.rts.Factory.getNumLiteral(14L,2,0,false);

	static final com.veltera.types.PicX $703$ = com.veltera.rts.Factory.getStrLiteral("Not available");

	static final com.veltera.types.PicX $179$ = com.veltera.rts.Factory.getStrLiteral("Y");

	static final com.veltera.types.PicX $289$ = com.veltera.rts.Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");

	static final com.veltera.types.NumericVar $537$ = com.veltera.rts.Factory.getNumLiteral(135L,2,1,false);


	private final int SHOW_PAGE() throws GotoException {
		STEP1_VISIBLE.defaultInitialize();
		STEP2_VISIBLE.defaultInitialize();
		STEP3_VISIBLE.defaultInitialize();
		STEP4_VISIBLE.defaultInitialize();
		STEP5_VISIBLE.defaultInitialize();
		STEP6A_VISIBLE.defaultInitialize();
		STEP6B_VISIBLE.defaultInitialize();
		STEP7_VISIBLE.defaultInitialize();
		STEP8_VISIBLE.defaultInitialize();
		STEP9_VISIBLE.defaultInitialize();
		INPDIR_VISIBLE.defaultInitialize();
		OUTDIR_VISIBLE.defaultInitialize();
		OUTMSG_VISIBLE.defaultInitialize();
		INP_CONN_VISIBLE.defaultInitialize();
		OUT_CONN_VISIBLE.defaultInitialize();
		INP_ENC_VISIBLE.defaultInitialize();
		OUT_ENC_VISIBLE.defaultInitialize();
		INP_CTR_VISIBLE.defaultInitialize();
		switch (CURRENT_STEP.toint()) {
		case 1: {
			STEP1_VISIBLE.set(1L);	
			break; 
		}
		case 2: {
			CONTROL_ID.set(101L);
			STEP2_VISIBLE.set(1L);	
			break; 
		}
		case 3: {
			STEP3_VISIBLE.set(1L);
			break; 
		}
		case 4: {
			STEP4_VISIBLE.set(1L);	
			break; 
		}
		case 5: {
			if (com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,IN_FINDEX_BK.getMemory(),0,128) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID",  $21$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
				SEL_COUNT.setZero();
				GD_LAST_ROW.setZero();
				UPDATE_SEL_LABEL();
				System.arraycopy(IN_FINDEX.getMemory(), 0, IN_FINDEX_BK.getMemory(), 0, 128);
				INPUT_DIR_BK.setSpace();
			}
			CONTROL_ID.set(701L);
			if (com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length()) != 0 && 
				com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length()) != 0 &&
				com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length()) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyLines($43$.theValue.floatValue(),	false, false).modifyAtLine($464$.num().floatValue()).endModify();
				if (com.veltera.rts.Factory.cmp(INPUT_DIR.getMemory(),0,256,$286$.getMemory(),0,$286$.length()) == 0) {
					System.arraycopy(CURRENT_DIR.getMemory(), 0, INPUT_DIR.getMemory(), 0, 256);
				}
				INPDIR_VISIBLE.set(1L);
				ACCEPT_CONTROL.set(4L);
				if (com.veltera.rts.Factory.cmp(INPUT_DIR.getMemory(),0,INPUT_DIR_BK.getMemory(),0,256) != 0) {
					CONTROL_ID.set(701L);
				} else {
					CONTROL_ID.set(1001L);
				}
			} else {
				INPDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyLines($45$.theValue.floatValue(), false, false).modifyAtLine($461$.num().floatValue()).endModify();
			}
			STEP5_VISIBLE.set(1L);
			break; 
		}
		case 6: {
			if (FLG_CTR_DISABLED_FOREVER.compareTo($179$) != 0) {
				CTREE_CFG_ENABLED.set(1L);
				com.veltera.rts.Factory.cp($242$.getMemory(),WHY_CTR_DISABLED.getMemory(),0);
				if (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length()) == 0 ||
					com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length()) == 0 ||
					com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length()) == 0) {
					if (com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length()) == 0 ||
						com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length()) == 0) {
						CTREE_CFG_ENABLED.setZero();
						com.veltera.rts.Factory.cp($306$.getMemory(),WHY_CTR_DISABLED.getMemory(),0);
						com.veltera.rts.Factory.cp($179$.getMemory(),FLG_CTR_DISABLED_FOREVER.getMemory(),0);
					} else {
						if (!OBJ_RUNTIMEIMPL.getProperty("veltera.ctree.new_config", true)) {
							CTREE_CFG_ENABLED.setZero();
							com.veltera.rts.Factory.cp($307$.getMemory(),WHY_CTR_DISABLED.getMemory(),0);
							com.veltera.rts.Factory.cp($179$.getMemory(),FLG_CTR_DISABLED_FOREVER.getMemory(),0);
						} else {
							if (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length()) == 0) {
								CTREE_CFG_ENABLED.setZero();
								com.veltera.rts.Factory.cp($239$.getMemory(),WHY_CTR_DISABLED.getMemory(),0);
							}
						}
					}
				}
			}
			if (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())	!= 0 && 
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length()) != 0 &&
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length()) != 0) {
				OUTMSG_VISIBLE.setZero();
				OUTDIR_VISIBLE.set(1L);
			} else {
				OUTMSG_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
			}
			if (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length()) != 0 &&
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length()) != 0 &&
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length()) != 0) {
				STEP6A_VISIBLE.set(1L);
				CONTROL_ID.set(702L);
			} else {
				STEP6B_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				OUTMSG_VISIBLE.setZero();
				CONTROL_ID.set(703L);
			}
			break; 
		}
		case 7: {
			if (com.veltera.rts.Factory.cmp(ISS_DIR.getMemory(),0,256,$286$.getMemory(),0,$286$.length()) == 0) {
				System.arraycopy(INPUT_DIR.getMemory(), 0, ISS_DIR.getMemory(), 0, 256);
			}
			STEP7_VISIBLE.set(1L);
			CONTROL_ID.set(801L);
			break; 
		}
		case 8: {
			STEP8_VISIBLE.set(1L);
			break; 
		}
		case 9: {
			ScrFactory.getGUIEnviroment().modifyControl(PBBACK48).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBEXIT).modifyEnabled(false).endModify();
			STEP9_VISIBLE.set(1L);	
			break; 
		}
		}
		ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
		if (CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue &&
			com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length()) == 0 ||
			CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue &&
			com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length()) == 0	||
			CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue &&
			com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length()) == 0) {
			LOAD_FILE_LIST();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && 
				(com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length()) == 0 ||
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length()) == 0 ||
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length()) == 0)) {
			if (WHY_CTR_DISABLED.compareTo($242$) == 0) {
				if (com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128,
								$289$.getMemory(), 0, $289$
										.length()) == 0) {
					CTREESTD_AVAILABLE.setZero();
				}
				if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue ? 1
						: 0)) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD)
							.modifyEnabled(false).modifyProp("HINT",$703$).endModify();
					CTREE_CS_SETTINGS();
				} else if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue ? 1
						: 0)){
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS)
							.modifyEnabled(false).modifyProp("HINT",$703$).endModify();
					CTREE_STD_SETTINGS();
	
				} else if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue
								&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue ? 1
								: 0)) {
					if (1 == (CTREE_LIBRARY.compareTo($319$) == 0 ? 1
							: 0)) {
						CTREE_CS_SETTINGS();
					} else if (1 == (CTREE_LIBRARY
							.compareTo($320$) == 0 ? 1 : 0)) {
						CTREE_STD_SETTINGS();
					}
				}
			}
			if (1 == (WHY_CTR_DISABLED.compareTo($306$) == 0 ? 1 : 0)) {
				ScrFactory.getGUIMessageBox().setText("C-tree was initialized in order to load the input files list, so now it's not possible to configure it differently."+$564$+"You can only choose the output directory.").setAcceptTimeout(null).isCp(false).show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			} else if (1 == (WHY_CTR_DISABLED.compareTo($307$) == 0 ? 1 : 0) ||
					1 == (WHY_CTR_DISABLED.compareTo($239$) == 0 ? 1 : 0)) {
				ScrFactory.getGUIMessageBox().setText("C-tree was configured out of the velteRa runtime system using a CTREE_CONF file, so it's not possible to configure it differently."+$564$+"You can only choose the output directory.").setAcceptTimeout(null).isCp(false).show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			}
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			SHOW_OPTIONAL_FIELDS();
			INPUT_SELCHANGE();
			OUTPUT_SELCHANGE();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			TEST_JDBC();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $40$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS).modifyAtLine($43$.theValue.floatValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR).modifyLines($40$.theValue.floatValue(), false, false).modifyAtLine($537$.num().floatValue()).endModify();
			DO_MIGRATION();
		}
		return 0;	
	}


	private final int CTREE_CS_SETTINGS() throws GotoException {
		CTR_LIBRARY.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS).modifyFrom($21$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(true).endModify();
		ENABLE_CTREE_BROWSE();
		return 0;
	}


	private final int CTREE_STD_SETTINGS() throws GotoException {
		CTR_LIBRARY.set(2L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyFrom($22$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(false).modifyFrom($19$).modifyProp("HINT",$703$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(false).modifyFrom($19$).modifyProp("HINT",$703$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
		return 0;
	}


	private final int CTR_RB_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(RB_CTR_CS).getUsing(CTR_LIBRARY,"NO_TABLE").endInquire();
			switch (CTR_LIBRARY.toint()) {
			case 1: {
				CTREE_CS_SETTINGS();
				break; 
			}
			case 2: {
				CTREE_STD_SETTINGS();
				break; 
			}
			}
		}
		return 0;	
	}

	private PicX PATTERN;

	private PicX THE_DIR;

	private NumericVar HDIR;

	private PicX CONNECTOR_PROGRAM;

	private BaseGUIControl EFCTROUT = null;

	private BaseGUIControl EFOUTDIR = null;

	static final NumericVar $63$ = Factory.getNumLiteral(256L, 3,0,false);

	static final PicX $571$ = 
      Factory.getStrLiteral("\\");

	static final PicX $717$ = Factory
			.getStrLiteral("This kind of migration is not allowed");


	private final int CHECK_OUT_DIR_CONTENT() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR)
				.getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();

		if (com.veltera.rts.Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7)
					.modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7)
					.modifyEnabled(true).endModify();
		}
		return 0;
	}


	private final int CHECK_OUT_DIR() throws GotoException {
		// c-tree outputs take the directory from a dedicated field
		if (com.veltera.rts.Factory
				.cmp(OUT_FINDEX.getMemory(), 0, 128, $289$.getMemory(), 0, $289$
						.length()) != 0
				&& com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$290$.getMemory(), 0, $290$.length()) != 0
				&& com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$299$.getMemory(), 0, $299$
								.length()) != 0) {
			ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR)
					.getUsing(OUTPUT_DIR, "NO_TABLE")
					.endInquire();
		} else {
			ScrFactory.getGUIEnviroment().inquireControl(EFCTROUT).getUsing(
					OUTPUT_DIR, "NO_TABLE").endInquire();
		}

		if (CTREE_HOST.compareTo($315$) != 0) {
			return 0;
		}
		System.arraycopy(OUTPUT_DIR.getMemory(), 0, THE_DIR.getMemory(), 0,  256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(702L);
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7)
					.modifyEnabled(true).endModify();
		}
		// Warn when input and output are the same folder (case-insensitive on Windows)
		if (com.veltera.rts.Factory.cmp(INPUT_DIR.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256) == 0
				&& com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(), 0, 128,
						$291$.getMemory(), 0, $291$.length()) != 0
				&& com.veltera.rts.Factory
						.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$
								.length()) != 0
				&& com.veltera.rts.Factory
						.cmp(IN_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0
				&& com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$291$.getMemory(), 0, $291$.length()) != 0
				&& com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$
								.length()) != 0
				&& com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0
				&& OPERATING_SYSTEM.compareTo($193$) != 0
				&& OPERATING_SYSTEM.compareTo($190$) != 0
				&& OPERATING_SYSTEM.compareTo($191$) != 0
				&& OPERATING_SYSTEM.compareTo($192$) != 0
				&& OPERATING_SYSTEM.compareTo($194$) != 0
				&& OPERATING_SYSTEM.compareTo($195$) != 0
				&& OPERATING_SYSTEM.compareTo($196$) != 0
				&& OPERATING_SYSTEM.compareTo($198$) != 0
				&& OPERATING_SYSTEM.compareTo($197$) != 0
				&& OPERATING_SYSTEM.compareTo($199$) != 0
				&& OPERATING_SYSTEM.compareTo($200$) != 0
				&& OPERATING_SYSTEM.compareTo($201$) != 0
				&& OPERATING_SYSTEM.compareTo($202$) != 0
				&& OPERATING_SYSTEM.compareTo($203$) != 0
				|| Functions.upperCase(INPUT_DIR).compareTo(Functions.upperCase(OUTPUT_DIR)) == 0
						&& com.veltera.rts.Factory
								.cmp(IN_FINDEX.getMemory(), 0, 128,
										$291$.getMemory(), 0, $291$.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(IN_FINDEX.getMemory(), 0, 128,
										$293$.getMemory(), 0, $293$
												.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(IN_FINDEX.getMemory(), 0, 128,
										$292$.getMemory(), 0, $292$
												.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(OUT_FINDEX.getMemory(), 0, 128,
										$291$.getMemory(), 0, $291$
												.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(OUT_FINDEX.getMemory(), 0, 128,
										$293$.getMemory(), 0, $293$
												.length()) != 0
						&& com.veltera.rts.Factory
								.cmp(OUT_FINDEX.getMemory(), 0, 128,
										$292$.getMemory(), 0, $292$.length()) != 0
						&& (OPERATING_SYSTEM.compareTo($193$) == 0
								|| OPERATING_SYSTEM
										.compareTo($190$) == 0
								|| OPERATING_SYSTEM
										.compareTo($191$) == 0
								|| OPERATING_SYSTEM
										.compareTo($192$) == 0
								|| OPERATING_SYSTEM
										.compareTo($194$) == 0
								|| OPERATING_SYSTEM
										.compareTo($195$) == 0
								|| OPERATING_SYSTEM
										.compareTo($196$) == 0
								|| OPERATING_SYSTEM
										.compareTo($198$) == 0
								|| OPERATING_SYSTEM
										.compareTo($197$) == 0
								|| OPERATING_SYSTEM
										.compareTo($199$) == 0
								|| OPERATING_SYSTEM
										.compareTo($200$) == 0
								|| OPERATING_SYSTEM
										.compareTo($201$) == 0
								|| OPERATING_SYSTEM
										.compareTo($202$) == 0 || OPERATING_SYSTEM
								.compareTo($203$) == 0)) {
			ScrFactory
					.getGUIMessageBox()
					.setText(
							"The input and output directories are thesame folder."
									+ $708$
									+ "You should not use the same folder in order to avoid the risk of file overwriting"
									+ $708$ + "Do you wish to continue anyaway?").setType(
							$22$).setAcceptTimeout(null).isCp(false).show(
							SEARCH_RESULT);
		}
		return 0;
	}


	private final int CHECK_LOG_DIR() throws GotoException {
		if (com.veltera.rts.Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText(
					"Plesae provide log file name").setIcon($22$).setAcceptTimeout(
					null).isCp(false).show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(804L);
			return 0;
		}
		
        // Take the directory part of the log file name, up to the last path separator
        THE_DIR.setSpace();
        $63$.moveTo(I);
        while (I.theValue.lnUnscValue != $21$.theValue.lnUnscValue) {
        	if (com.veltera.rts.Factory.cmp(W_LOGFILE.getMemory(),0+((int)I.theValue.lnUnscValue-1), 1, $571$.getMemory(), 0, $571$.length()) == 0
        			|| com.veltera.rts.Factory.cmp(W_LOGFILE.getMemory(),0+((int)I.theValue.lnUnscValue-1), 1, $570$.getMemory(), 0, $570$.length()) == 0 ) {
        		Factory.subMv(W_LOGFILE,1, (int)(I.theValue.lnUnscValue - $21$.theValue.lnUnscValue),false, THE_DIR,1,0, true);
        		break;
        	}
        	I.addToMe(-1L);
        }
        if (com.veltera.rts.Factory.cmp(THE_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length())!= 0) {
	        CHECK_DIR();
			if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				ACCEPT_CONTROL.set(4L);
				CONTROL_ID.set(804L);
			}
        }
		return 0;
	}


	private final int CHECK_INPUT_CONNECTOR() throws GotoException {
		FINDEX_OK.set(1L);
		MESSAGGIO.defaultInitialize();
		if (com.veltera.rts.Factory.cmp(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			$712$.moveTo(MESSAGGIO);
			FINDEX_OK.setZero();
			return 0;
		}
		
		System.arraycopy(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, CONNECTOR_PROGRAM.getMemory(), 0, 256);
		CHECK_EXE();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			FINDEX_OK.setZero();
		return 0;
	}


	private final int CHECK_OUTPUT_CONNECTOR() throws GotoException {
		if (com.veltera.rts.Factory
				.cmp(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			$712$.moveTo(MESSAGGIO);
			FINDEX_OK.setZero();
			return 0;
		}
		System.arraycopy(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, CONNECTOR_PROGRAM.getMemory(), 0, 256);
		CHECK_EXE();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			FINDEX_OK.setZero();
		}
		return 0;
	}


	private final int CHECK_ISS_DIR() throws GotoException {
		if (com.veltera.rts.Factory.cmp(ISS_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText(
					"Please provide iss dictionary folder").setIcon($22$)
					.setAcceptTimeout(null).isCp(false).show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(801L);
			return 0;
		}
		System.arraycopy(ISS_DIR.getMemory(), 0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(801L);
		}
		return 0;
	}


	private final int CHECK_EFD_DIR() throws GotoException {
		if (com.veltera.rts.Factory.cmp(EFD_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText(
					"Please provide EFD dictionary folder").setIcon($22$)
					.setAcceptTimeout(null).isCp(false).show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(802L);
			return 0;
		}
		System.arraycopy(EFD_DIR.getMemory(), 0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(802L);
		}
		return 0;
	}


	private final int CHECK_DIR() throws GotoException {
		SEARCH_RESULT.set(1L);
		// Open the directory listing to verify the directory exists, then close it
		try {
			((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { $21$
					.byVal(), THE_DIR.byRef(), PATTERN.byRef() })).moveTo(HDIR);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (HDIR.tolong() < $21$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("Invalid directory!").setIcon(
					$22$).setAcceptTimeout(null).isCp(false).show(null);
			SEARCH_RESULT.set(2L);
		} else {
			try {
				RETURN_CODE.set(Factory
						.call("C$LIST-DIRECTORY", null, new Object[] { $23$.byVal(),
								HDIR.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		return 0;
	}


	private final int CHECK_MIGR_ALLOWED() throws GotoException {
		FINDEX_OK.set(1L);
		MESSAGGIO.defaultInitialize();
		if (com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$
				.length()) == 0
				&& (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$291$.getMemory(), 0, $291$.length()) == 0 || com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$
								.length()) == 0)
				|| com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(), 0, 128,
						$292$.getMemory(), 0, $292$.length()) == 0
				&& (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(), 0, 128,
						$291$.getMemory(), 0, $291$.length()) == 0 || com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$
								.length()) == 0)
				|| com.veltera.rts.Factory
						.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$
								.length()) == 0
				&& com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$
								.length()) == 0) {
			FINDEX_OK.setZero();
			$717$.moveTo( MESSAGGIO);
		}
		return 0;
	}

	static final PicX $724$ = Factory.getStrLiteral(new byte[]{10, 10});

	static final PicX $734$ = Factory.getStrLiteral("Please check the Classpath and ensure that the folder or the library that contains the class is available before proceeding.");

	static final PicX $725$ = Factory.getStrLiteral("Caused by:");

	static final PicX $300$ = Factory.getStrLiteral("velteRa Micro Focus File Connector (mfc)");

	static final PicX $295$ = Factory.getStrLiteral("ACUCOBOL Vision (com.veltera.io.ScanVision)");

	static final PicX $296$ = Factory.getStrLiteral("ACUCOBOL Vision - Java Interface (visionj)");

	static final PicX $297$ = Factory.getStrLiteral("Micro Focus (com.veltera.io.ScanMF)");

	static final PicX $298$ = Factory.getStrLiteral("RM/COBOL (com.veltera.io.ScanRMKF)");


	private PicX FINDEX;


	//GUI Controls
	private BaseGUIControl INPUTCTREEWARNING, INPUTENCRYPTION, INPUTCONNECTOR = null, OUTPUTENCRYPTION, OUTPUTCONNECTOR = null, PBNEXT2;


	private final int CHECK_CONTENT() throws GotoException
	{
		{
			FINDEX_OK.set(1L);
			ScrFactory.getGUIEnviroment().inquireControl(CBINPUT).getUsing(IN_FINDEX, "NO_TABLE").endInquire();
			if(!(Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $286$.getMemory(), 0, $286$.length())!= 0))
			{
				FINDEX_OK.setZero();
			}
			else
			{
				// a short file handler name is replaced by its description
				{
					switch(Factory.rtrim(Functions.lowerCase(IN_FINDEX).toString()))
					{
						case "ctree2" :
							Factory.cp($289$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "ctreej" :
							Factory.cp($290$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "fscsc" :
							Factory.cp($299$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "dci" :
							Factory.cp($291$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "dcic" :
							Factory.cp($292$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "easydb" :
							Factory.cp($293$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "jisam" :
							Factory.cp($294$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "scanvision" :
							Factory.cp($295$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "visionj" :
							Factory.cp($296$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "scanmf" :
							Factory.cp($297$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "scanrm" :
							Factory.cp($298$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "mfc" :
							Factory.cp($300$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "vfc" :
							Factory.cp($301$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "rmc" :
							Factory.cp($302$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "btrieve" :
							Factory.cp($303$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
					}
					ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX, "NO_TABLE").endModify();
				}
			}
			ScrFactory.getGUIEnviroment().inquireControl(CBOUTPUT).getUsing(OUT_FINDEX, "NO_TABLE").endInquire();
			if(!(Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $286$.getMemory(), 0, $286$.length())!= 0))
			{
				FINDEX_OK.setZero();
			}
			else
			{
				// a short file handler name is replaced by its description
				{
					switch(Factory.rtrim(Functions.lowerCase(OUT_FINDEX).toString()))
					{
						case "ctree2" :
							Factory.cp($289$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "ctreej" :
							Factory.cp($290$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "fscsc" :
							Factory.cp($299$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "dci" :
							Factory.cp($291$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "dcic" :
							Factory.cp($292$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "easydb" :
							Factory.cp($293$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "jisam" :
							Factory.cp($294$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "mfc" :
							Factory.cp($300$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "visionj" :
							Factory.cp($296$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "vfc" :
							Factory.cp($301$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "rmc" :
							Factory.cp($302$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "btrieve" :
							Factory.cp($303$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
					}
					ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX, "NO_TABLE").endModify();
				}
			}
			SHOW_OPTIONAL_FIELDS();
			if((FINDEX_OK.theValue.lnUnscValue == $21$.theValue.lnUnscValue))
			{
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT2).modifyEnabled(true).endModify();
			}
			else
			{
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT2).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}


	private final int SHOW_OPTIONAL_FIELDS() throws GotoException
	{
		{
			// the connector program field is shown for the file connectors only
			if(((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $300$.getMemory(), 0, $300$.length()) == 0) || (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $301$.getMemory(), 0, $301$.length()) == 0) || (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $302$.getMemory(), 0, $302$.length()) == 0) || (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $299$.getMemory(), 0, $299$.length()) == 0) || (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) == 0)))
			{
				INP_CONN_VISIBLE.set(1L);
				if(IN_FINDEX.compareTo($292$) == 0)
				{
					DCIC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
				}
				else
				{
					if(IN_FINDEX.compareTo($300$) == 0)
					{
						MFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
					}
					else
					{
						if(IN_FINDEX.compareTo($301$) == 0)
						{
							VFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
						}
						else
						{
							if(IN_FINDEX.compareTo($299$) == 0)
							{
								FSCSC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
							}
							else
							{
								if(IN_FINDEX.compareTo($302$) == 0)
								{
									RMC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
								}
							}
						}
					}
				}
				ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
			}
			else
			{
				INP_CONN_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
			}
			if(((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $300$.getMemory(), 0, $300$.length()) == 0) || (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $301$.getMemory(), 0, $301$.length()) == 0) || (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $302$.getMemory(), 0, $302$.length()) == 0) || (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $299$.getMemory(), 0, $299$.length()) == 0) || (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) == 0)))
			{
				OUT_CONN_VISIBLE.set(1L);
				if(OUT_FINDEX.compareTo($292$) == 0)
				{
					DCIC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
				}
				else
				{
					if(OUT_FINDEX.compareTo($300$) == 0)
					{
						MFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
					}
					else
					{
						if(OUT_FINDEX.compareTo($301$) == 0)
						{
							VFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
						}
						else
						{
							if(OUT_FINDEX.compareTo($299$) == 0)
							{
								FSCSC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
							}
							else
							{
								if(OUT_FINDEX.compareTo($302$) == 0)
								{
									RMC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
								}
							}
						}
					}
				}
				ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
			}
			else
			{
				OUT_CONN_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
			}
			
			INP_CTR_VISIBLE.setZero();
			if(((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $289$.getMemory(), 0, $289$.length()) == 0) || ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $290$.getMemory(), 0, $290$.length()) == 0 && (CTREE_LIBRARY.compareTo($319$) == 0)))))
			{
				INP_CTR_VISIBLE.set(1L);
			}
			ScrFactory.getGUIEnviroment().display(INPUTCTREEWARNING).endDisplay();
			if((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $294$.getMemory(), 0, $294$.length()) == 0))
			{
				INP_ENC_VISIBLE.set(1L);
			}
			else
			{
				INP_ENC_VISIBLE.setZero();
			}
			ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
			if((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $294$.getMemory(), 0, $294$.length()) == 0))
			{
				OUT_ENC_VISIBLE.set(1L);
			}
			else
			{
				OUT_ENC_VISIBLE.setZero();
			}
			ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
		}
		return 0;
	}


	private final int INPUT_SELCHANGE() throws GotoException
	{
		{
			Factory.lvl(INPUT_CONNECTOR_PROGRAM.getMemory(), INPUT_CONNECTOR_PROGRAM.getOffset(), 255 + 1);
			CHECK_CONTENT();
		}
		return 0;
	}


	private final int OUTPUT_SELCHANGE() throws GotoException
	{
		{
			Factory.lvl(OUTPUT_CONNECTOR_PROGRAM.getMemory(), OUTPUT_CONNECTOR_PROGRAM.getOffset(), 255 + 1);
			CHECK_CONTENT();
		}
		return 0;
	}

	
	private final int CHECK_FINDEX() throws GotoException
	{
		{
			FINDEX_OK.set(1L);
			
			MESSAGGIO.defaultInitialize();
			switch (COMBO_ID.toint())
			{
				case 101:
					System.arraycopy(IN_FINDEX.getMemory(), 0, FINDEX.getMemory(), 0, 128);
					break;
				case 102:
					System.arraycopy(OUT_FINDEX.getMemory(), 0, FINDEX.getMemory(), 0, 128);
					break;
			}
			switch(Factory.rtrim(FINDEX.toString()))
			{
			case "c-tree RTG - Standard Interface (ctree2)" :
				if(CTREE_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$722$, $564$, $723$, $724$,
									$725$, $564$, NO_CTREE_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false}, null, false);
					FINDEX_OK.setZero();
				}
				break;
			case "c-tree RTG - Java Interface (ctreej)" :
				if(CTREE_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue && CTREESTD_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$726$, $564$, $723$, $724$,
									$725$, $564$, NO_CTREE_EXCEPTION,
									$564$, NO_CTREESTD_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false, false, false}, 
							null, false);
					
					FINDEX_OK.setZero();
				}
				break;
			// handlers that need no further check
			case "velteRa c-tree File Connector (fscsc)" :
			case "ACUCOBOL Vision - Java Interface (visionj)" :
			case "velteRa JISAM (jisam)" :
			case "velteRa Micro Focus File Connector (mfc)" :
			case "velteRa Vision File Connector (vfc)" :
			case "velteRa RM/COBOL File Connector (rmc)" :
			case "velteRa DatabaseBridge (easydb)" :
			case "ACUCOBOL Vision (com.veltera.io.ScanVision)" :
			case "Micro Focus (com.veltera.io.ScanMF)" :
			case "RM/COBOL (com.veltera.io.ScanRMKF)" :
				break;
			case "Btrieve (btrieve)" :
				if(BTRIEVE_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$732$, $564$, $723$, $724$,
						$725$, $564$, NO_BTRIEVE_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				break;
			case "CASEMaker DBMaker (dci)" : 
				if(DCI_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$727$, $564$, $723$, $724$,
						$725$, $564$, NO_DCI_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				if(COMBO_ID.theValue.lnUnscValue == $253$.theValue.lnUnscValue &&
						DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$728$, $564$, $729$, $564$,
						$730$},
							new CobolVar[]{null, null, null, null, null},
							new boolean[]{false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				break;
			case "velteRa DCI File Connector (dcic)" : 
				if(DCIC_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$731$, $564$, $723$, $724$,
						$725$, $564$, NO_DCIC_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				if(COMBO_ID.theValue.lnUnscValue == $253$.theValue.lnUnscValue &&
						DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$728$, $564$, $729$, $564$,
						$730$},
							new CobolVar[]{null, null, null, null, null},
							new boolean[]{false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				break;
			case "" : 
				FINDEX_OK.setZero();
				break;
			default : 
				// any other value is taken as the name of a handler class
				try
				{
					Class.forName(FINDEX.toString().trim());
				}
				catch(ClassNotFoundException e)
				{
					EXCEPTION_OBJECT = e;
					MESSAGGIO.stringByte(
							new CobolVar[]{$733$, $564$, $734$},
							new CobolVar[]{null, null, null},
							new boolean[]{false, false, false}, 
							null, false);
					FINDEX_OK.subFromMe(1L);
				}
				break;
			}
			
			if(Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) != 0 &&
					Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0)
			{
				DCI_VISIBLE.setZero();
			}
			else
			{
				DCI_VISIBLE.set(1L);
			}
			if(Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) != 0)
			{
				JDBC_VISIBLE.setZero();
			}
			else
			{
				JDBC_VISIBLE.set(1L);
			}
		}
		return 0;
	}

	private PicX JDBC_PROBLEM;

	private PicX ERRMSG;

	private Connection CONN;

	private BaseGUIControl PBNEXT3 = null;

	private BaseGUIControl EFINPDIR = null;

	private BaseGUIControl EFISSDIR = null;

	private BaseGUIControl EF_LOG = null;

	static final PicX $739$ = Factory.getStrLiteral("If you suspect an issue in the class name, fix it and test the JDBC settings again by clicking on the 'Test'button.");

	static final PicX $751$ = Factory.getStrLiteral("EFD Dictionary Files (*.xml)|*.xml");

	static final PicX $740$ = Factory.getStrLiteral("If you suspect that the jar library is not in the Classpath, fix the Classpath setting and run Ismigrate again.");

	static final PicX $748$ = Factory.getStrLiteral("Please check your settings and then redo the test by clicking on the 'Test' button.");

	static final PicX $749$ = Factory.getStrLiteral("If you continue without correcting the problem, the migration process may fail.");

	static final PicX $737$ = Factory.getStrLiteral("' could not be loaded. ");


	private final int TEST_JDBC() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$25$.byVal(), $24$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		DO_TEST_JDBC();
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$25$.byVal(), $21$.byVal()}));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}


	private final int DO_TEST_JDBC() throws GotoException {
		try {
			Class.forName(JDBC_DRIVER.toString().trim());
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			JDBC_PROBLEM.defaultInitialize();
			JDBC_PROBLEM.stringByte(new CobolVar[]{$736$, JDBC_DRIVER, $737$, $564$, $738$, $564$, $739$, $564$, $740$},
					new CobolVar[]{null, $286$, null, null, null, null, null, null, null},
					new boolean[]{false, true, false, false, false, false, false, false, false}, null, false);
			ScrFactory.getGUIMessageBox().setText("" + JDBC_PROBLEM).setIcon($23$).setAcceptTimeout(null).isCp(false)
					.show(null);
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(false).endModify();
			return 0;
		}
		try {
			CONN = DriverManager.getConnection(JDBC_URL.toString().trim());
			CONN.close();
			ScrFactory.getGUIMessageBox()
					.setText("The connection to the database is successful using the above settings.")
					.setAcceptTimeout(null).isCp(false).show(null);
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ERRMSG.set(e.getMessage());
			JDBC_PROBLEM.defaultInitialize();
			JDBC_PROBLEM.stringByte(new CobolVar[]{$745$, $564$, $746$, ERRMSG, $747$, $564$, $748$, $564$, $749$},
					new CobolVar[]{null, null, null, null, null, null, null, null, null},
					new boolean[]{false, false, false, false, false, false, false, false, false}, null, false);
			ScrFactory.getGUIMessageBox().setText("" + JDBC_PROBLEM).setIcon($23$).setAcceptTimeout(null).isCp(false)
					.show(null);
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(false).endModify();
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(true).endModify();
		return 0;
	}


	private final int JDBC_AFTER() throws GotoException {
		Factory.setEnv(new String[]{$660$.toString()}, new String[]{JDBC_DRIVER.toString()});
		JDBC_DRIVER.moveTo(JDBC_DRIVER_DATA);
		Factory.setEnv(new String[]{$661$.toString()}, new String[]{JDBC_URL.toString()});
		JDBC_URL.moveTo(JDBC_URL_DATA);
		return 0;
	}


	private final int BROWSE_FOLDER() throws GotoException {
		OPNSAV_FILENAME.setSpace();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.setSpace();
		OPNSAV_TITLE.setSpace();
		OPNSAV_FILTERS.setSpace();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.setSpace();
		OPNSAV_BASENAME.setSpace();
		switch (CURRENT_STEP.toint()) {
			case 2:
				if (CONTROL_ID.tolong() == $338$.theValue.lnUnscValue) {
					System.arraycopy(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
				} else {
					System.arraycopy(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
				}
				// The executable filter is only offered on Windows systems
				if (OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0
						|| OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0
						|| OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0
						|| OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($198$) == 0
						|| OPERATING_SYSTEM.compareTo($197$) == 0 || OPERATING_SYSTEM.compareTo($199$) == 0
						|| OPERATING_SYSTEM.compareTo($200$) == 0 || OPERATING_SYSTEM.compareTo($201$) == 0
						|| OPERATING_SYSTEM.compareTo($202$) == 0 || OPERATING_SYSTEM.compareTo($203$) == 0) {
					Factory.cp($750$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
				}
				try {
					RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null,
							new Object[]{$22$.byVal(), OPENSAVE_DATA.byRef()}));
					break;
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			case 4:
				{
					System.arraycopy(EFD_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					Factory.cp($751$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
					GET_DIRECTORY();
					break;
				}
			case 5:
				{
					System.arraycopy(INPUT_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					GET_DIRECTORY();
					break;
				}
			case 6:
				{
					System.arraycopy(OUTPUT_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					GET_DIRECTORY();
					break;
				}
			case 7:
				{
					System.arraycopy(ISS_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					Factory.cp($752$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
					GET_DIRECTORY();
					break;
				}
			case 8:
				System.arraycopy(W_LOGFILE.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
				try {
					RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null,
							new Object[]{$23$.byVal(), OPENSAVE_DATA.byRef()}));
					break;
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			default:
				break;
		}
		if (RETURN_CODE.tolong() > $19$.theValue.lnUnscValue) {
			switch (CURRENT_STEP.toint()) {
				case 2:
					{
						if (CONTROL_ID.tolong() == $338$.theValue.lnUnscValue) {
							System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, INPUT_CONNECTOR_PROGRAM.getMemory(), 0,
									256);
							ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
							break;
						}
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
						break;
					}
				case 4:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, EFD_DIR.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE")
								.endModify();
						break;
					}
				case 5:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, INPUT_DIR.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EFINPDIR).modifyUsing(INPUT_DIR, "NO_TABLE")
								.endModify();
						LOAD_FILE_LIST();
						ACCEPT_CONTROL.set(4L);
						CONTROL_ID.set(1001L);
						break;
					}
				case 6:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EFOUTDIR).modifyUsing(OUTPUT_DIR, "NO_TABLE")
								.endModify();
						ScrFactory.getGUIEnviroment().modifyControl(EFCTROUT).modifyUsing(OUTPUT_DIR, "NO_TABLE")
								.endModify();
						ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
						break;
					}
				case 7:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, ISS_DIR.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE")
								.endModify();
						break;
					}
				case 8:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, W_LOGFILE.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyUsing(W_LOGFILE, "NO_TABLE")
								.endModify();
						break;
					}
				default:
					break;
			}
		}
		return 0;
	}


	private final int GET_DIRECTORY() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{$24$.byVal(), OPENSAVE_DATA.byRef()}));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}


	private final int CTREE_FORCE_LOCALHOST() throws GotoException {
		try {
			CTREE_SERVER.set(Factory.acceptFromEnv($753$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			return 0;
		}
		AT_INDEX.defaultInitialize();
		CTREE_SERVER.inspectByte(new NumericVar[]{AT_INDEX}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$754$},
				new CobolVar[]{null}, new boolean[]{false});
		// Blank out everything after the counted prefix
		Factory.subMv(Factory.SPACE, CTREE_SERVER, (int) (AT_INDEX.theValue.lnUnscValue + $21$.theValue.lnUnscValue), 0,
				true);
		Factory.setEnv(new String[]{$753$.toString()}, new String[]{CTREE_SERVER.toString()});
		return 0;
	}


	private final int LOAD_FILE_LIST() throws GotoException {
		SEL_COUNT.setZero();
		System.arraycopy(INPUT_DIR.getMemory(), 0, INPUT_DIR_BK.getMemory(), 0, 256);
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$25$.byVal(), $24$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		switch (Factory.rtrim(IN_FINDEX.toString())) {
			case "c-tree RTG - Standard Interface (ctree2)":
				{
					Factory.cp($718$.getMemory(), FINDEX.getMemory(), 0, 128);
					CTREE_FORCE_LOCALHOST();
					LOAD_DISC_FILES();
					break;
				}
			case "c-tree RTG - Java Interface (ctreej)":
				{
					Factory.cp($644$.getMemory(), FINDEX.getMemory(), 0, 128);
					CTREE_FORCE_LOCALHOST();
					LOAD_DISC_FILES();
					break;
				}
			case "velteRa c-tree File Connector (fscsc)":
				{
					Factory.cp($632$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "CASEMaker DBMaker (dci)":
				{
					Factory.cp($557$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DB_TABLES();
					break;
				}
			case "velteRa DCI File Connector (dcic)":
				{
					Factory.cp($558$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DB_TABLES();
					break;
				}
			case "velteRa DatabaseBridge (easydb)":
				{
					Factory.cp($648$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DB_TABLES();
					break;
				}
			case "velteRa JISAM (jisam)":
				{
					Factory.cp($650$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "ACUCOBOL Vision (com.veltera.io.ScanVision)":
				{
					Factory.cp($639$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "ACUCOBOL Vision - Java Interface (visionj)":
				{
					Factory.cp($640$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "Micro Focus (com.veltera.io.ScanMF)":
				{
					Factory.cp($655$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "RM/COBOL (com.veltera.io.ScanRMKF)":
				{
					Factory.cp($656$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "velteRa Micro Focus File Connector (mfc)":
				{
					Factory.cp($629$.getMemory(), FINDEX.getMemory(), 0, 128);
					Factory.setEnv(new String[]{$627$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
					LOAD_DISC_FILES();
					break;
				}
			case "velteRa Vision File Connector (vfc)":
				{
					Factory.cp($623$.getMemory(), FINDEX.getMemory(), 0, 128);
					Factory.setEnv(new String[]{$621$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
					LOAD_DISC_FILES();
					break;
				}
			case "velteRa RM/COBOL File Connector (rmc)":
				{
					Factory.cp($626$.getMemory(), FINDEX.getMemory(), 0, 128);
					Factory.setEnv(new String[]{$624$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
					LOAD_DISC_FILES();
					break;
				}
			case "Btrieve (btrieve)":
				{
					Factory.cp($642$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			default:
				{
					System.arraycopy(IN_FINDEX.getMemory(), 0, FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
		}
		UPDATE_SEL_LABEL();
		if (GD_LAST_ROW.theValue.lnUnscValue < $21$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(true).endModify();
		}
		if (SEL_COUNT.theValue.lnUnscValue == $19$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
		}
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$25$.byVal(), $21$.byVal()}));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}

   private PicX IN_FILE_INDEX_BK;

   private PicX FILE_INDEX_IN;

   private PicX IN_FILE_CFGNAME;

   private PicX IN_FILE_INDEX_BK_2;

   private PicX FILE_INDEX_IN_2;

   private PicX IN_FILE_CFGNAME_2;

   private PicX LISTDIR_FILENAME;

   private PicX FULL_INP_FILENAME;

   private NumericVar HFILE;

   private NumericVar W_SEL_ALL;

   private NumericVar ITEMS_COUNT;

   private NumericVar ITEMS_OFFS;

   private PicX GDLIST_REC;

   private PicX GDLIST_FILENAME;

   private NumericVar LISTDIR_I;

   private NumericVar LISTDIR_COUNT;

   private PicX LISTDIR_OCCURS;

   private PicX LISTDIR_NAME;

   static final PicX $637$ = 
      Factory.getStrLiteral("file.encryption.key");

   static final PicX $758$ = 
      Factory.getStrLiteral(" files found can be opened by ");

   static final PicX $756$ = 
      Factory.getStrLiteral("..");

   static final PicX $757$ = 
      Factory.getStrLiteral("None of the ");


   private final int LOAD_DISC_FILES() throws GotoException {
      ITEMS_COUNT.setZero();
      ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", $21$).endModify();
      try {
         ((CobolVar)Factory.call("C$LIST-DIRECTORY", null, new Object[] { $21$.byVal(), INPUT_DIR.byRef(), PATTERN.byRef() })).moveTo(HDIR);
      } catch(CallOverflowException __coe) {
         throw new WrapperException(__coe);
      }
      if(HDIR.tolong() < $21$.theValue.lnUnscValue) {
         ScrFactory.getGUIMessageBox().setText("Invalid directory!").setIcon($22$).setAcceptTimeout(null).isCp(false).show(null);
         ACCEPT_CONTROL.set(4L);
         CONTROL_ID.set(701L);
         return 0;
      }
      LISTDIR_OCCURS.dynInitialize(null);
      for(;null == null;) {
         try {
            RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { $22$.byVal(), HDIR.byRef(), LISTDIR_FILENAME.byRef() }));
         } catch(CallOverflowException __coe) {
            throw new WrapperException(__coe);
         }
         if(Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128 , $286$.getMemory(), 0, $286$.length()) == 0) {
             break;
         }
         LISTDIR_FILENAME.moveTo(LISTDIR_NAME.at((int)(LISTDIR_COUNT.tolong() + $21$.theValue.lnUnscValue)));
      }
      new CobolSort(LISTDIR_OCCURS).keyAdd(LISTDIR_NAME, false).tableSort();
      $21$.moveTo(LISTDIR_I);
      for(;LISTDIR_I.theValue.lnUnscValue <= LISTDIR_COUNT.tolong();) {
         LISTDIR_NAME.at((int)LISTDIR_I.theValue.lnUnscValue).moveTo(LISTDIR_FILENAME);
         if(Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128 , $755$.getMemory(), 0, $755$.length()) != 0 && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128 , $756$.getMemory(), 0, $756$.length()) != 0 && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128 , LOG_LCK.getMemory(), 0, 256) != 0) {
            FULL_INP_FILENAME.setSpace();
            FULL_INP_FILENAME.stringByte(new CobolVar[] { INPUT_DIR, SEP, LISTDIR_FILENAME } , new CobolVar[] { $286$, null, $286$ } , new boolean[] {true, false, true} , null, false);
            SET_INPUT_FILE_INDEX();
            CHECK_AND_ADD();
            RESTORE_INPUT_FILE_INDEX();
            if(Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $289$.getMemory(), 0, $289$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue || Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $290$.getMemory(), 0, $290$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue || Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $299$.getMemory(), 0, $299$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue || Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $291$.getMemory(), 0, $291$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue || Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $292$.getMemory(), 0, $292$.length()) == 0 && F_ERRNO.tolong() == $21$.theValue.lnUnscValue) {
                break;
            }
         }
         LISTDIR_I.addToMe(1L);
      }
      try {
         RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { $23$.byVal(), HDIR.byRef() }));
      } catch(CallOverflowException __coe) {
         throw new WrapperException(__coe);
      }
      ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
      if(GD_LAST_ROW.theValue.lnUnscValue < $21$.theValue.lnUnscValue) {
         GET_COUNT_OFFSET();
         ERRMSG.defaultInitialize();
         ERRMSG.stringByte(new CobolVar[] { $757$, ITEMS_COUNT.sub((int)ITEMS_OFFS.theValue.lnUnscValue), $758$, IN_FINDEX } , new CobolVar[] { null, null, null, $286$ } , new boolean[] {false, false, false, true} , null, false);
         ScrFactory.getGUIMessageBox().setText(""+ERRMSG).setIcon($21$).setAcceptTimeout(null).isCp(false).show(null);
      }
      return 0;
   }


   private final int CHECK_AND_ADD() throws GotoException {
      ITEMS_COUNT.addToMe(1L);
      IO_FUNCTION.set(1L);
      OPEN_MODE.setZero();
      if(Factory.cmp(IN_FINDEX.getMemory(), 0, 128 , $294$.getMemory(), 0, $294$.length()) == 0 && INPUT_ENC_ENABLED.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
         Factory.setEnv(new String[] { $637$.toString() }, new String[] { INPUT_ENC_KEY.toString() });
         OPEN_MODE.addToMe(4096L);
      }
      try {
         ((CobolVar)Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef() })).moveTo(HFILE);
      } catch(CallOverflowException __coe) {
         throw new WrapperException(__coe);
      }
      if(HFILE.tolong() == $19$.theValue.lnUnscValue) {
         // retry without the file extension
         I.defaultInitialize();
         FULL_INP_FILENAME.inspectByte(new NumericVar[] { I } , new int[] { 4 } , new CobolVar[] { null } , new CobolVar[] { $286$ } , new CobolVar[] { null } , new boolean[] { true } );
         I.moveTo(I);
         for(;I.theValue.lnUnscValue != $21$.theValue.lnUnscValue && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0+(int)I.theValue.lnUnscValue-1, 1 , $755$.getMemory(), 0, $755$.length()) != 0;) {
            I.addToMe(-1L);
         }
         if(I.theValue.lnUnscValue <= $21$.theValue.lnUnscValue) {
            PRINT_OPEN_FAILED();
            return 0;
         }
         Factory.subMv(Factory.SPACE, FULL_INP_FILENAME, (int)I.theValue.lnUnscValue, 0, true);
         try {
            ((CobolVar)Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef() })).moveTo(HFILE);
         } catch(CallOverflowException __coe) {
            throw new WrapperException(__coe);
         }
         if(HFILE.tolong() == $19$.theValue.lnUnscValue) {
            PRINT_OPEN_FAILED();
            return 0;
         }
         I.defaultInitialize();
         LISTDIR_FILENAME.inspectByte(new NumericVar[] { I } , new int[] { 4 } , new CobolVar[] { null } , new CobolVar[] { $286$ } , new CobolVar[] { null } , new boolean[] { true } );
         I.moveTo(I);
         for(;I.theValue.lnUnscValue != $21$.theValue.lnUnscValue && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0+(int)I.theValue.lnUnscValue-1, 1 , $755$.getMemory(), 0, $755$.length()) != 0;) {
            I.addToMe(-1L);
         }
         Factory.subMv(Factory.SPACE, LISTDIR_FILENAME, (int)I.theValue.lnUnscValue, 0, true);
      }
      IO_FUNCTION.set(2L);
      try {
         RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HFILE.byRef() }));
      } catch(CallOverflowException __coe) {
         throw new WrapperException(__coe);
      }
      ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyPropGiving("SEARCH-TEXT", SEARCH_RESULT).modifyProp("SEARCH-TEXT", LISTDIR_FILENAME).endModify();
      if(SEARCH_RESULT.theValue.lnUnscValue == $19$.theValue.lnUnscValue) {
         System.arraycopy(LISTDIR_FILENAME.getMemory() 
                        ,0
                        ,GDLIST_FILENAME.getMemory() 
                        ,1
                        ,128 );
         System.arraycopy(Factory.spaces
                        ,0
                        ,GDLIST_FILENAME.getMemory() 
                        ,129
                        ,128 );
         ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RECORD-TO-ADD", GDLIST_REC).endModify();
         ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
         ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { (int)GD_LAST_ROW.theValue.lnUnscValue, 2 })).modifyProp("HIDDEN-DATA", FULL_INP_FILENAME).endModify();
         if(W_SEL_ALL.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { (int)GD_LAST_ROW.theValue.lnUnscValue, 1 })).modifyProp("CELL-DATA", $21$).endModify();
            SEL_COUNT.addToMe(1L);
         } else {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { (int)GD_LAST_ROW.theValue.lnUnscValue, 1 })).modifyProp("CELL-DATA", $19$).endModify();
         }
      }
      return 0;
   }


   private final int SET_INPUT_FILE_INDEX() throws GotoException {
      I.setZero();
      FULL_INP_FILENAME.inspectByte(new NumericVar[] { I } , new int[] { 4 } , new CobolVar[] { null } , new CobolVar[] { $286$ } , new CobolVar[] { null } , new boolean[] { true } );
      I.moveTo(I);
      for(;I.theValue.lnUnscValue != $21$.theValue.lnUnscValue;) {
         if(Factory.cmp(FULL_INP_FILENAME.getMemory(), 0+(int)I.theValue.lnUnscValue-1, 1 , $571$.getMemory(), 0, $571$.length()) == 0 || Factory.cmp(FULL_INP_FILENAME.getMemory(), 0+(int)I.theValue.lnUnscValue-1, 1 , $570$.getMemory(), 0, $570$.length()) == 0) {
            Factory.subMv(FULL_INP_FILENAME, (int)(I.theValue.lnUnscValue+$21$.theValue.lnUnscValue), 0, true, IN_FILE_CFGNAME, 1, 0, true);
             break;
         }
         I.addToMe(-1L);
      }
      if(I.theValue.lnUnscValue == $21$.theValue.lnUnscValue && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0, 1 , $571$.getMemory(), 0, $571$.length()) != 0 && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0, 1 , $570$.getMemory(), 0, $570$.length()) != 0) {
         System.arraycopy(FULL_INP_FILENAME.getMemory() 
                        ,0
                        ,IN_FILE_CFGNAME.getMemory() 
                        ,11
                        ,128 );
      }
      IN_FILE_INDEX_BK.setSpace();
      IN_FILE_INDEX_BK.set(Factory.acceptFromEnv(FILE_INDEX_IN.toString(), false));
      Factory.setEnv(new String[] { FILE_INDEX_IN.toString() }, new String[] { FINDEX.toString() });
      I.defaultInitialize();
      IN_FILE_CFGNAME.inspectByte(new NumericVar[] { I } , new int[] { 4 } , new CobolVar[] { null } , new CobolVar[] { $286$ } , new CobolVar[] { null } , new boolean[] { true } );
      I.moveTo(I);
      for(;I.theValue.lnUnscValue != $21$.theValue.lnUnscValue && Factory.cmp(IN_FILE_CFGNAME.getMemory(), 11+(int)I.theValue.lnUnscValue-1, 1 , $755$.getMemory(), 0, $755$.length()) != 0;) {
         I.addToMe(-1L);
      }
      if(I.theValue.lnUnscValue > $21$.theValue.lnUnscValue) {
         Factory.subMv(IN_FILE_CFGNAME, 1, (int)(I.theValue.lnUnscValue-$21$.theValue.lnUnscValue), false, IN_FILE_CFGNAME_2, 1, 0, true);
         IN_FILE_INDEX_BK_2.setSpace();
         IN_FILE_INDEX_BK_2.set(Factory.acceptFromEnv(FILE_INDEX_IN_2.toString(), false));
         Factory.setEnv(new String[] { FILE_INDEX_IN_2.toString() }, new String[] { FINDEX.toString() });
      }
      return 0;
   }


   private final int RESTORE_INPUT_FILE_INDEX() throws GotoException {
      if(IN_FILE_INDEX_BK.compareTo($286$) == 0) {
         try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { FILE_INDEX_IN.byRef() }));
         } catch(CallOverflowException __coe) {
            throw new WrapperException(__coe);
         }
      } else {
         Factory.setEnv(new String[] { FILE_INDEX_IN.toString() }, new String[] { IN_FILE_INDEX_BK.toString() });
      }
      if(IN_FILE_INDEX_BK_2.compareTo($286$) == 0) {
         try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { FILE_INDEX_IN_2.byRef() }));
         } catch(CallOverflowException __coe) {
            throw new WrapperException(__coe);
         }
      } else {
         Factory.setEnv(new String[] { FILE_INDEX_IN_2.toString() }, new String[] { IN_FILE_INDEX_BK_2.toString() });
      }
      return 0;
   }


   private final int PRINT_OPEN_FAILED() throws GotoException {
      Factory.displayUponSysErr(true, "Fail to open "+Functions.trimr(LISTDIR_FILENAME)+", ferrno="+F_ERRNO, false);
      if(Factory.cmp(F_SYSERR.getMemory(), 0, 16 , $286$.getMemory(), 0, $286$.length()) != 0) {
         Factory.displayUponSysErr(true, ", fsyserr="+F_SYSERR, false);
      }
      if(Factory.cmp(F_ERRMSG.getMemory(), 0, 256 , $286$.getMemory(), 0, $286$.length()) != 0) {
         Factory.displayUponSysErr(true, " > "+Functions.trimr(F_ERRMSG), false);
      }
      Factory.displayUponSysErr(true, "", true);
      return 0;
   }

   private PicX DBMAK_USR;

   private PicX DBMAK_PWD;

   private PicX DBMAK_URL;

   private PicX DBMAK_DBS;

   private DatabaseMetaData DBMETADATA;

   private ResultSet RS;

   private PicX REASON;

   private PicNumEdit ZETA;

   private PicX VALX;

   private PicX LBSEL_TITLE;

   private BaseGUIControl LBSEL;

   static final PicX ENV_DATABASE = Factory.getStrLiteral("DCI_DATABASE");

   static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);

   static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);

   static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);

   static final NumericVar NUM_FOUR = Factory.getNumLiteral(4L,1,0,false);

   static final NumericVar NUM_NINE = Factory.getNumLiteral(9L,1,0,false);

   static final PicX NULL_STR = Factory.getStrLiteral(new byte[]{0x0});

   static final PicX DCI_CONNECTOR_NAME = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");

   static final NumericVar EVENT_TYPE_16396 = Factory.getNumLiteral(16396L,5,0,false);

   static final NumericVar EVENT_TYPE_16392 = Factory.getNumLiteral(16392L,5,0,false);

   static final PicX DBMAKER_NAME = Factory.getStrLiteral("CASEMaker DBMaker (dci)");

   static final PicX TABLES_FOUND_MSG = Factory.getStrLiteral(" tables found can be opened by ");

   static final PicX ZERO_TEXT = Factory.getStrLiteral("0");

   static final PicX CLASSPATH_HINT = Factory.getStrLiteral("Check your Classpath and ensure that edbi.jar and EDBI subroutines are available");

   static final PicX CR_STR = Factory.getStrLiteral(new byte[]{13});

   static final PicX SPACES = Factory.getFigurativeSpace();

   static final PicX OF_TEXT = Factory.getStrLiteral(" of ");

   static final PicX ITEMS_SELECTED_TEXT = Factory.getStrLiteral(" items selected");

   static final PicX ENV_LOGIN = Factory.getStrLiteral("DCI_LOGIN");

   static final PicX NONE_OF_THE_TEXT = Factory.getStrLiteral("None of the ");

   static final PicX ENV_PASSWORD = Factory.getStrLiteral("DCI_PASWD");

   static final PicX EASYDB_NAME = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");

   static final PicX CRLF_STR = Factory.getStrLiteral(new byte[]{13,10});

   static final PicX CONFIG_HINT = Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");

   
   private final int LOAD_DB_TABLES() throws GotoException {
    
    //            Load GridList with tables from database
    
    
    ITEMS_COUNT.setZero();
    ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
    .modifyProp("RESET-GRID", NUM_ONE)
    .endModify();
    
    if (IN_FINDEX.compareTo(DBMAKER_NAME) == 0 ||
    IN_FINDEX.compareTo(DCI_CONNECTOR_NAME) == 0 ) {
     //            Load DBMaker driver 
    try {
    Class.forName("dbmaker.sql.JdbcOdbcDriver");
    }
    catch(Exception e) {
    EXCEPTION_OBJECT = e;
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append("Error loading DBMaker JDBC driver.").append(CRLF_STR).append("Ensure that dmjdbc30.jar is available in the Classpath").toString())
    .setIcon(NUM_TWO)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    }
    } else if (IN_FINDEX.compareTo(EASYDB_NAME) == 0) {
    //            Load JDBC driver 
    try {
    Class.forName(JDBC_DRIVER.toString().trim());
    }
    catch(Exception e) {
    EXCEPTION_OBJECT = e;
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append("Error loading JDBC driver:").append(CRLF_STR).append(e.toString()).toString())
    .setIcon(NUM_TWO)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    }
    }
    try {
    if ( (IN_FINDEX.compareTo(DBMAKER_NAME) == 0 ) ||
    IN_FINDEX.compareTo(DCI_CONNECTOR_NAME) == 0 ) {
    //            Get current database from DCI_CONFIG
    try {
    RETURN_CODE.set(Factory.call("DCI_GETENV",null,new Object[]{ENV_DATABASE.byVal(),DBMAK_DBS.byRef()}));
    }
    catch(CallOverflowException e) {throw new WrapperException(e);}
    if (Factory.cmp(DBMAK_DBS.getMemory(),13,0x20,SPACES.getMemory(),0,SPACES.length()) == 0) {
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append("DCI_DATABASE setting not found").append(CRLF_STR).append("Check your DCI_CONFIG").toString())
    .setIcon(NUM_TWO)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    return(0);
    }
    try {
    RETURN_CODE.set(Factory.call("DCI_GETENV",null,new Object[]{ENV_LOGIN.byVal(),DBMAK_USR.byRef()}));
    }
    catch(CallOverflowException e) {throw new WrapperException(e);}
    try {
    RETURN_CODE.set(Factory.call("DCI_GETENV",null,new Object[]{ENV_PASSWORD.byVal(),DBMAK_PWD.byRef()}));
    }
    catch(CallOverflowException e) {throw new WrapperException(e);}
    CONN = DriverManager.getConnection(DBMAK_URL.toString().trim(),DBMAK_USR.toString().trim(),DBMAK_PWD.toString().trim());
    } else if (IN_FINDEX.compareTo(EASYDB_NAME) == 0) {
    CONN = DriverManager.getConnection(JDBC_URL.toString().trim());
    }
    //Issue metadata search
    DBMETADATA = CONN.getMetaData();
    RS = DBMETADATA.getTables(null,null,null,null);
    while (RS.next()) {
    ITEMS_COUNT.addToMe(1L);
    LISTDIR_FILENAME.set(RS.getString("TABLE_NAME"));
    System.arraycopy(LISTDIR_FILENAME.getMemory(),0,FULL_INP_FILENAME.getMemory(),0,128);
    System.arraycopy(Factory.spaces,0,FULL_INP_FILENAME.getMemory(),128,128);
    SET_INPUT_FILE_INDEX();
    CHECK_AND_ADD();
    RESTORE_INPUT_FILE_INDEX();
    }
    RS.close();
    CONN.close();
    }
    catch(Exception e) {
    EXCEPTION_OBJECT = e;
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append(e.getMessage()).toString())
    .setIcon(NUM_TWO)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    return(0);
    }
    ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
    .getProp("LAST-ROW", GD_LAST_ROW).endInquire();
    if (GD_LAST_ROW.theValue.lnUnscValue < NUM_ONE.theValue.lnUnscValue) {
    GET_COUNT_OFFSET();
    ERRMSG.defaultInitialize();
    ERRMSG.stringByte(new CobolVar[]{NONE_OF_THE_TEXT,
    ITEMS_COUNT.sub((int)ITEMS_OFFS.theValue.lnUnscValue),
    TABLES_FOUND_MSG,
    IN_FINDEX},
    new CobolVar[]{null,null,null,SPACES},
    new boolean[]{false,false,false,true},null,false);
    if (IN_FINDEX.compareTo(EASYDB_NAME) == 0) {
    ERRMSG.stringByte(new CobolVar[]{ERRMSG,CRLF_STR,
    CLASSPATH_HINT},
    new CobolVar[]{SPACES,null,null},
    new boolean[]{true,false,false},null,false);
    } else if (IN_FINDEX.compareTo(DBMAKER_NAME) == 0||
    IN_FINDEX.compareTo(DCI_CONNECTOR_NAME) == 0) {
    ERRMSG.stringByte(new CobolVar[]{ERRMSG,CRLF_STR,CONFIG_HINT},
    new CobolVar[]{SPACES,null,null},
    new boolean[]{true,false,false},null,false);
    }
    ScrFactory.getGUIMessageBox()
    .setText(new StringBuilder().append(ERRMSG).toString())
    .setIcon(NUM_ONE)
    .setAcceptTimeout(null)
    .isCp(false).show(null);
    }
    return(0);
   }

   //      ---------------------  LOAD_DB_TABLES()
   
   private final int GET_COUNT_OFFSET() throws GotoException {
    
    //    Skip the leading zeros of ITEMS_COUNT
    NUM_ONE.moveTo(ITEMS_OFFS);
    while (ITEMS_OFFS.theValue.lnUnscValue != NUM_NINE.theValue.lnUnscValue
        && ITEMS_COUNT.sub((int)ITEMS_OFFS.theValue.lnUnscValue,1).compareTo(ZERO_TEXT) == 0) {
    ITEMS_OFFS.addToMe(1L);
    }
    return(0);
    
 }

  //      ---------------------  GET_COUNT_OFFSET()
   
   private final int UPDATE_SEL_LABEL() throws GotoException {
    
    
    LBSEL_TITLE.defaultInitialize();
    SEL_COUNT.moveTo(ZETA);
    TRIM_NUM();
    LBSEL_TITLE.stringByte(new CobolVar[]{VALX,OF_TEXT},
    new CobolVar[]{null,null},
    new boolean[]{false,false},null,false);
    GD_LAST_ROW.moveTo(ZETA);
    TRIM_NUM();
    LBSEL_TITLE.stringByte(new CobolVar[]{LBSEL_TITLE,VALX,ITEMS_SELECTED_TEXT},
    new CobolVar[]{null,null,null},
    new boolean[]{false,false,false},null,false);
    ScrFactory.getGUIEnviroment().modifyControl(LBSEL)
    .modifyTitle(LBSEL_TITLE)
    .endModify();
    return(0);
    
 }

  //      ---------------------  UPDATE_SEL_LABEL()
   
   private final int GDLIST_EVENTS() throws GotoException {
    
    
    GDCKEMU.set(1L);
    if (EVENT_DATA_1.tolong() == NUM_TWO.theValue.lnUnscValue) {
    if (EVENT_TYPE.num().compareTo(EVENT_TYPE_16392.theValue) == 0) {
    NUM_FOUR.moveTo(EVENT_ACTION);
    ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
    .getProp("ENTRY-REASON", REASON).endInquire();
    if (REASON.compareTo(SPACES) != 0 &&
    REASON.compareTo(NULL_STR) != 0) {
    if (REASON.compareTo(CR_STR) != 0) {
    ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
    .modifyProp("SEARCH-TEXT", REASON)
    .endModify();
    }
    } else {
    EVENT_DATA_2.moveTo(CURR_ROW);
    SWITCH_CHECK();
    }
    } else if (EVENT_TYPE.num().compareTo(EVENT_TYPE_16396.theValue) == 0) {
    EVENT_DATA_2.moveTo(CURR_ROW);
    SWITCH_CHECK();
    }
    }
    return(0);
    
 }

   private final int SWITCH_CHECK() throws GotoException {
    
  
    ScrFactory.getGUIEnviroment()
    .inquireControl(GDLIST.at(new int[]{(int)CURR_ROW.theValue.lnUnscValue,1}))
    .getProp("CELL-DATA", GDCKVAL).endInquire();
    if (GDCKVAL.theValue.lnUnscValue == NUM_ZERO.theValue.lnUnscValue) {
    if (GDCKEMU.tolong() == NUM_ONE.theValue.lnUnscValue) {
    ScrFactory.getGUIEnviroment()
    .modifyControl(GDLIST.at(new int[]{(int)CURR_ROW.theValue.lnUnscValue,1}))
    .modifyProp("CELL-DATA", NUM_ONE)
    .endModify();
    SEL_COUNT.addToMe(1L);
    } else {
    SEL_COUNT.subFromMe(1L);
    }
    } else {
    if (GDCKEMU.tolong() == NUM_ONE.theValue.lnUnscValue) {
    ScrFactory.getGUIEnviroment()
    .modifyControl(GDLIST.at(new int[]{(int)CURR_ROW.theValue.lnUnscValue,1}))
    .modifyProp("CELL-DATA", NUM_ZERO)
    .endModify();
    SEL_COUNT.subFromMe(1L);
    } else {
    SEL_COUNT.addToMe(1L);
    }
    }
    UPDATE_SEL_LABEL();
    if (SEL_COUNT.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue) {
    ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5)
    .modifyEnabled(true).endModify();
    } else {
    ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5)
    .modifyEnabled(false).endModify();
    }
    return(0);
    
 }

	private PicX FULL_OUT_FILENAME;

	private PicX ERR_1;

	private PicX ERR_2;

	private PicX GD_ERROR;

	private NumericVar MIGR_OK;

	private NumericVar MIGR_FAILED;

	private NumericVar MIGR_INC;

	private NumericVar MIGR_DIFF;

	private PicX INPUT_DATA;

	private PicX OUTPUT_DATA;

	private PicX TIME_START;

	private PicX TIME_END;

	private PicX TIMEDIFF_MSG;

	private PicX SUMMARY;

	private PicX LBPROGR_TITLE;

	private NumericVar WRK_CHECK_COUNT;

	private PicX NUM_WITH_SEP;

	private BaseGUIControl LBPROGR;


	private final int DO_MIGRATION() throws GotoException {
		MIGR_OK.setZero();
		MIGR_FAILED.setZero();
		MIGR_INC.setZero();
		MIGR_DIFF.setZero();
		/* input connector class */
		switch(Factory.rtrim(IN_FINDEX.toString())) {
		case "c-tree RTG - Standard Interface (ctree2)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$718$.toString()});
			$718$.moveTo(INPUT_CLASS_DATA);
			break;
		case "c-tree RTG - Java Interface (ctreej)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$644$.toString()});
			$644$.moveTo(INPUT_CLASS_DATA);
			break;
		case "velteRa c-tree File Connector (fscsc)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$632$.toString()});
			$632$.moveTo(INPUT_CLASS_DATA);
			break;
		case "CASEMaker DBMaker (dci)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$557$.toString()});
			$557$.moveTo(INPUT_CLASS_DATA);
			break;
		case "velteRa DCI File Connector (dcic)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$558$.toString()});
			$558$.moveTo(INPUT_CLASS_DATA);
			break;
		case "velteRa DatabaseBridge (easydb)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$648$.toString()});
			$648$.moveTo(INPUT_CLASS_DATA);
			SAVE_EDBI_CFG();
			REMOVE_CONNECTION_NAMES();
			break;
		case "velteRa JISAM (jisam)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$650$.toString()});
			$650$.moveTo(INPUT_CLASS_DATA);
			if (INPUT_ENC_ENABLED.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] {$636$.toString()}, new String[] {INPUT_ENC_KEY.toString()});
				Factory.setEnv(new String[] {$786$.toString()}, new String[] {$21$.toString()});
				INPUT_ENC_KEY.moveTo(JISAM_INPUT_ENCRYPTION_DATA);
			} else {
				Factory.setEnv(new String[] {$786$.toString()}, new String[] {$19$.toString()});
			}
			break;
		case "ACUCOBOL Vision (com.veltera.io.ScanVision)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$639$.toString()});
			$639$.moveTo(INPUT_CLASS_DATA);
			break;
		case "ACUCOBOL Vision - Java Interface (visionj)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$640$.toString()});
			$640$.moveTo(INPUT_CLASS_DATA);
			break;
		case "Micro Focus (com.veltera.io.ScanMF)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$655$.toString()});
			$655$.moveTo(INPUT_CLASS_DATA);
			break;
		case "RM/COBOL (com.veltera.io.ScanRMKF)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$656$.toString()});
			$656$.moveTo(INPUT_CLASS_DATA);
			break;
		case "velteRa Micro Focus File Connector (mfc)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$629$.toString()});
			Factory.setEnv(new String[] {$627$.toString()}, new String[] {INPUT_CONNECTOR_PROGRAM.toString()});
			$629$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(MFC_PROG_DATA);
			break;
		case "velteRa Vision File Connector (vfc)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$623$.toString()});
			Factory.setEnv(new String[] {$621$.toString()}, new String[] {INPUT_CONNECTOR_PROGRAM.toString()});
			$623$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(VFC_PROG_DATA);
			break;
		case "velteRa RM/COBOL File Connector (rmc)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$626$.toString()});
			Factory.setEnv(new String[] {$624$.toString()}, new String[] {INPUT_CONNECTOR_PROGRAM.toString()});
			$626$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(RMC_PROG_DATA);
			break;
		case "Btrieve (btrieve)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$642$.toString()});
			$642$.moveTo(INPUT_CLASS_DATA);
			break;
		default:
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {IN_FINDEX.toString()});
			IN_FINDEX.moveTo(INPUT_CLASS_DATA);
			break;
		}
		/* output connector class */
		switch(Factory.rtrim(OUT_FINDEX.toString())) {
		case "c-tree RTG - Standard Interface (ctree2)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$718$.toString()});
			$718$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "c-tree RTG - Java Interface (ctreej)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$644$.toString()});
			$644$.moveTo(OUTPUT_CLASS_DATA);
			if (1 == (CTREE_LIBRARY.compareTo($319$) == 0 ? 1 : 0)) {
				CTREESTD_AVAILABLE.setZero();
			} else if (1 == (CTREE_LIBRARY.compareTo($320$) == 0 ? 1 : 0)) {
				CTREE_AVAILABLE.setZero();
			}
			break;
		case "ACUCOBOL Vision - Java Interface (visionj)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$640$.toString()});
			$640$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "velteRa c-tree File Connector (fscsc)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$632$.toString()});
			$632$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "CASEMaker DBMaker (dci)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$557$.toString()});
			$557$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "velteRa DCI File Connector (dcic)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$558$.toString()});
			$558$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "velteRa DatabaseBridge (easydb)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$648$.toString()});
			$648$.moveTo(OUTPUT_CLASS_DATA);
			SAVE_EDBI_CFG();
			REMOVE_CONNECTION_NAMES();
			break;
		case "velteRa JISAM (jisam)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$650$.toString()});
			$650$.moveTo(OUTPUT_CLASS_DATA);
			if (OUTPUT_ENC_ENABLED.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] {$658$.toString()}, new String[] {OUTPUT_ENC_KEY.toString()});
				Factory.setEnv(new String[] {$787$.toString()}, new String[] {$21$.toString()});
				OUTPUT_ENC_KEY.moveTo(JISAM_ENCRYPTION_DATA);
			} else {
				Factory.setEnv(new String[] {$787$.toString()}, new String[] {$19$.toString()});
			}
			break;
		case "velteRa Micro Focus File Connector (mfc)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$629$.toString()});
			Factory.setEnv(new String[] {$627$.toString()}, new String[] {OUTPUT_CONNECTOR_PROGRAM.toString()});
			$629$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(MFC_PROG_DATA);
			break;
		case "velteRa Vision File Connector (vfc)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$623$.toString()});
			Factory.setEnv(new String[] {$621$.toString()}, new String[] {OUTPUT_CONNECTOR_PROGRAM.toString()});
			$623$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(VFC_PROG_DATA);
			break;
		case "velteRa RM/COBOL File Connector (rmc)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$626$.toString()});
			Factory.setEnv(new String[] {$624$.toString()}, new String[] {OUTPUT_CONNECTOR_PROGRAM.toString()});
			$626$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(RMC_PROG_DATA);
			break;
		case "Btrieve (btrieve)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$642$.toString()});
			$642$.moveTo(OUTPUT_CLASS_DATA);
			break;
		default:
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {OUT_FINDEX.toString()});
			OUT_FINDEX.moveTo(OUTPUT_CLASS_DATA);
			break;
		}
		/*********************************************************** Settaggio dei parametri
		 * opzionali di ISMIGRATE      */
		Factory.setEnv(new String[] {$576$.toString()}, new String[] {$788$.toString()});
		if (W_TRACE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$695$.toString()}, new String[] {$788$.toString()});
			if (Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) != 0) {
				Factory.setEnv(new String[] {$696$.toString()}, new String[] {W_LOGFILE.toString()});
			}
			$21$.moveTo(ISMIGRATE_LOG_DATA);
			W_LOGFILE.moveTo(ATTR_FILE);
			if (W_DUMP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] {$695$.toString()}, new String[] {$789$.toString()});
				$22$.moveTo(ISMIGRATE_LOG_DATA);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$695$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$696$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_LOG_DATA.setSpace();
			ATTR_FILE.setSpace();
		}
		/*********************************************************** I record duplicati     */
		if (W_SKIP_22.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$790$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_SKIP_DUPS_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$790$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_SKIP_DUPS_DATA.setSpace();
		}
		/*********************************************************** Open extend su file output
		 **/
		if (W_OPEN_EXTEND.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$380$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_OPEN_EXTEND_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$380$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_OPEN_EXTEND_DATA.setSpace();
		}
		/*********************************************************** No alphabet            */
		if (W_NO_ALPHABET.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$381$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_NO_ALPHABET_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$381$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_NO_ALPHABET_DATA.setSpace();
		}
		/*********************************************************** Check record           */
		if (W_CHECK_REC.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$791$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_CHECK_REC_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$791$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_CHECK_REC_DATA.setSpace();
		}
		/*********************************************************** Strip extension        */
		if (W_STRIP_EXT.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$792$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_STRIP_EXT_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$792$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_STRIP_EXT_DATA.setSpace();
		}
		/*********************************************************** Increase record length           */
		if (W_INCREASE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$694$.toString()}, new String[] {W_NEW_BYTES.toString()});
			W_NEW_BYTES.moveTo(ISMIGRATE_ADD_BYTES_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$694$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_ADD_BYTES_DATA.setSpace();
		}
		/*********************************************************** Hook                   */
		if (W_HOOK.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$376$.toString()}, new String[] {W_HOOKPRG.toString()});
			W_HOOKPRG.moveTo(ISMIGRATE_HOOK_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$376$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_HOOK_DATA.setSpace();
		}
		if (OUT_FINDEX.compareTo($293$) == 0) {
			Factory.setEnv(new String[] {$577$.toString()}, new String[] {$788$.toString()});
		}
		/* header row of the results grid */
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR).modifyProp("RESET-GRID", $21$).endModify();
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) != 0 && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) != 0 && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,1})).modifyProp("CELL-DATA", $794$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,1})).modifyProp("CELL-DATA", $793$).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,2})).modifyProp("CELL-DATA", $795$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,3})).modifyProp("CELL-DATA", $796$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,4})).modifyProp("CELL-DATA", $797$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,5})).modifyProp("CELL-DATA", $798$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,6})).modifyProp("CELL-DATA", $799$).endModify();
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {$25$.byVal(), $24$.byVal()}));
		} catch(CallOverflowException exc) {
			throw new WrapperException(exc);
		}
		Factory.acceptFromTime().moveTo(TIME_START);
		ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW)
		.endInquire();
		MIGR_ROW.set(1L);
		$21$.moveTo(CURR_ROW);
		/* migrate every row checked in the file list */
		while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] {(int) CURR_ROW.theValue.lnUnscValue,1}))
			.getProp("CELL-DATA", GDCKVAL).endInquire();
			if (GDCKVAL.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] {(int) CURR_ROW.theValue.lnUnscValue,2}))
				.getProp("HIDDEN-DATA", FULL_INP_FILENAME).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] {(int) CURR_ROW.theValue.lnUnscValue,2}))
				.getProp("CELL-DATA", LISTDIR_FILENAME).endInquire();
				LBPROGR_TITLE.defaultInitialize();
				ZETA.set(MIGR_ROW.num().subtract($21$.num()), false, false);
				TRIM_NUM();
				LBPROGR_TITLE.stringByte(new CobolVar[] {VALX,$784$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
				SEL_COUNT.moveTo(ZETA);
				TRIM_NUM();
				LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,VALX,$800$,$801$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
				ScrFactory.getGUIEnviroment().modifyControl(LBPROGR).modifyTitle(LBPROGR_TITLE)
				.endModify();
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) != 0 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) != 0 && Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) != 0) {
					FULL_OUT_FILENAME.setSpace();
					FULL_OUT_FILENAME.stringByte(new CobolVar[] {OUTPUT_DIR,$570$,LISTDIR_FILENAME},new CobolVar[] {$286$,null,null},new boolean[] {true,false,false},null,false);
				} else {
					FULL_OUT_FILENAME.setSpace();
					FULL_OUT_FILENAME.stringByte(new CobolVar[] {INPUT_DIR,$570$,LISTDIR_FILENAME},new CobolVar[] {$286$,null,null},new boolean[] {true,false,false},null,false);
				}
				OBJ_PROGRESS_BAR.setId(JBPROGRESS != null && JBPROGRESS.isDisplayed() ? JBPROGRESS : null);
				try {
					RETURN_CODE.set(Factory.call("ISMIGRATECMD", null, new CobolVar[] {FULL_INP_FILENAME.byRef(),FULL_OUT_FILENAME.byRef(),LK_LABEL_OP.byRef(),OBJ_PROGRESS_BAR.byRef(),LK_LABEL_PERC.byRef(),LK_LABEL_PROGRESS.byRef(),LK_LABEL_ETA.byRef(),ISMIGRATE_ERROR.byRef(),WRK_MORE_INFO.byRef()}));
				} catch(CallOverflowException exc) {
					throw new WrapperException(exc);
				}
				MIGR_ROW.addToMe(1L);
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,1})).modifyProp("CELL-DATA", LISTDIR_FILENAME)
				.endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_READ_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,2})).modifyProp("CELL-DATA", NUM_WITH_SEP)
				.endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_WRITE_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,3})).modifyProp("CELL-DATA", NUM_WITH_SEP)
				.endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_SKIP_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,4})).modifyProp("CELL-DATA", NUM_WITH_SEP)
				.endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_CHECK_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,5})).modifyProp("CELL-DATA", NUM_WITH_SEP)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR).modifyProp("CURSOR-Y", MIGR_ROW)
				.endModify();
				if (RETURN_CODE.tolong() >= $19$.theValue.lnUnscValue) {
					if (WRK_SKIP_COUNT.tolong() == $19$.theValue.lnUnscValue) {
						if (W_CHECK_REC.theValue.lnUnscValue == $21$.theValue.lnUnscValue && WRK_CHECK_COUNT.tolong() != WRK_READ_COUNT.tolong()) {
							MIGR_DIFF.addToMe(1L);
							ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,6})).modifyProp("CELL-DATA", $804$).modifyProp("BITMAP", BMPOKKO).modifyProp("BITMAP-WIDTH", $226$).modifyProp("BITMAP-NUMBER", $22$)
							.endModify();
						} else {
							MIGR_OK.addToMe(1L);
							ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,6})).modifyProp("CELL-DATA", $805$).modifyProp("BITMAP", BMPOKKO).modifyProp("BITMAP-WIDTH", $226$).modifyProp("BITMAP-NUMBER", $21$)
							.endModify();
						}
					} else {
						MIGR_INC.addToMe(1L);
						ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,6})).modifyProp("CELL-DATA", $806$).modifyProp("BITMAP", BMPOKKO).modifyProp("BITMAP-WIDTH", $226$).modifyProp("BITMAP-NUMBER", $22$)
						.endModify();
					}
				} else {
					MIGR_FAILED.addToMe(1L);
					GD_ERROR.setSpace();
					if (Factory.cmp(ERR_2.getMemory(), 128, 256, $286$.getMemory(), 0, $286$.length()) != 0) {
						GD_ERROR.stringByte(new CobolVar[] {$807$,ERR_1.sub(5),$808$,ERR_2},new CobolVar[] {null,$286$,$286$,$286$},new boolean[] {false,true,true,true},null,false);
					} else {
						GD_ERROR.stringByte(new CobolVar[] {$807$,ERR_1.sub(5)},new CobolVar[] {null,$286$},new boolean[] {false,true},null,false);
					}
					ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,6})).modifyProp("CELL-DATA", GD_ERROR).modifyProp("BITMAP", BMPOKKO).modifyProp("BITMAP-WIDTH", $226$).modifyProp("BITMAP-NUMBER", $22$)
					.endModify();
				}
				INPUT_DATA.at((int) (MIGR_ROW.theValue.lnUnscValue - $21$.theValue.lnUnscValue)).stringByte(new CobolVar[] {FULL_INP_FILENAME},new CobolVar[] {$286$},new boolean[] {true},null,false);
				OUTPUT_DATA.at((int) (MIGR_ROW.theValue.lnUnscValue - $21$.theValue.lnUnscValue)).stringByte(new CobolVar[] {FULL_OUT_FILENAME},new CobolVar[] {$286$},new boolean[] {true},null,false);
			}
			CURR_ROW.addToMe(1L);
		}
		Factory.acceptFromTime().moveTo(TIME_END);
		ScrFactory.getGUIEnviroment().modifyWindow(HWIN).modifyMassUpdate($21$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS).modifyAtLine($26$.theValue.floatValue()).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR).modifyLines($45$.theValue.floatValue(), false, false).modifyAtLine($461$.num().floatValue()).endModify();
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {$25$.byVal(), $21$.byVal()}));
		} catch(CallOverflowException exc) {
			throw new WrapperException(exc);
		}
		/* build the summary message and the progress title */
		SUMMARY.defaultInitialize();
		LBPROGR_TITLE.defaultInitialize();
		MIGR_OK.moveTo(ZETA);
		TRIM_NUM();
		SUMMARY.stringByte(new CobolVar[] {$809$,$724$,VALX,$810$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		LBPROGR_TITLE.stringByte(new CobolVar[] {$811$,VALX,$812$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		MIGR_DIFF.moveTo(ZETA);
		TRIM_NUM();
		SUMMARY.stringByte(new CobolVar[] {SUMMARY,$564$,VALX,$813$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$814$,VALX,$812$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		if (MIGR_FAILED.theValue.lnUnscValue != $19$.theValue.lnUnscValue) {
			MIGR_FAILED.moveTo(ZETA);
			TRIM_NUM();
			SUMMARY.stringByte(new CobolVar[] {SUMMARY,$564$,VALX,$815$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
			LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$816$,VALX,$812$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		} else {
			LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$817$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
		}
		if (MIGR_INC.theValue.lnUnscValue != $19$.theValue.lnUnscValue) {
			MIGR_INC.moveTo(ZETA);
			TRIM_NUM();
			SUMMARY.stringByte(new CobolVar[] {SUMMARY,$564$,VALX,$818$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
			LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$819$,VALX},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		} else {
			LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$820$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
		}
		if ((MIGR_FAILED.theValue.lnUnscValue != $19$.theValue.lnUnscValue) || (MIGR_INC.theValue.lnUnscValue != $19$.theValue.lnUnscValue) || (MIGR_DIFF.theValue.lnUnscValue != $19$.theValue.lnUnscValue)) {
			SUMMARY.stringByte(new CobolVar[] {SUMMARY,$724$,$821$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		}
		CALC_TIME();
		SUMMARY.stringByte(new CobolVar[] {SUMMARY,$724$,$822$,TIMEDIFF_MSG},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		ScrFactory.getGUIEnviroment().modifyControl(LBPROGR).modifyTitle(LBPROGR_TITLE)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyWindow(HWIN).modifyMassUpdate($19$)
		.endModify();
		/* message box icon depends on the outcome */
		if ((MIGR_FAILED.theValue.lnUnscValue == $19$.theValue.lnUnscValue) && (MIGR_INC.theValue.lnUnscValue == $19$.theValue.lnUnscValue) && (MIGR_DIFF.theValue.lnUnscValue == $19$.theValue.lnUnscValue)) {
			ScrFactory.getGUIMessageBox().setText(""+SUMMARY).setIcon($21$).setAcceptTimeout(null)
			.isCp(false).show(null);
		} else if (MIGR_OK.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(""+SUMMARY).setIcon($22$).setAcceptTimeout(null)
			.isCp(false).show(null);
		} else {
			ScrFactory.getGUIMessageBox().setText(""+SUMMARY).setIcon($23$).setAcceptTimeout(null)
			.isCp(false).show(null);
		}
		ScrFactory.getGUIEnviroment().modifyControl(PBBACK48).modifyEnabled(true)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBEXIT).modifyEnabled(true)
		.endModify();
		return 0;
	}

	private PicX COMPR_TYPE;

	private NumericVar COMPR_TYPE9;

	private BaseGUIControl CK_BYTES;

	private BaseGUIControl EF_BYTES;

	private BaseGUIControl CK_HOOK;

	private BaseGUIControl EF_HOOK;

	private BaseGUIControl CK_LOG;

	private BaseGUIControl PB_LOG;

	private BaseGUIControl CK_DMP;

	final static PicX $855$ = Factory.getStrLiteral("4");

	final static PicX $317$ = Factory.getStrLiteral("zlib");

	final static PicX $753$ = Factory.getStrLiteral("file.index.server");

	final static PicX $824$ = Factory.getStrLiteral("FAIRCOMS");

	final static PicX $846$ = Factory
			.getStrLiteral("file.index.encrypt");

	final static PicX $852$ = Factory
			.getStrLiteral("file.index.keycompress.leading");

	final static PicX $314$ = Factory.getStrLiteral("no");

	final static PicX $312$ = Factory.getStrLiteral("yes");

	final static PicX $823$ = Factory.getStrLiteral("ctree.library");

	final static PicX $313$ = Factory
			.getStrLiteral("yes, logging");

	final static PicX $825$ = Factory.getStrLiteral("file.index.user");


	private final int CK_ADDBYTES_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_BYTES)
					.getUsing(W_INCREASE, "NO_TABLE").endInquire();
			if (W_INCREASE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES)
						.modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES)
						.modifyEnabled(false).endModify();
			}
		}
		return 0;
	}


	private final int CK_HOOK_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_HOOK)
					.getUsing(W_HOOK, "NO_TABLE").endInquire();
			if (W_HOOK.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK)
						.modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK)
						.modifyEnabled(false).endModify();
			}
		}
		return 0;
	}


	private final int CK_TRACE_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_LOG)
					.getUsing(W_TRACE, "NO_TABLE").endInquire();
			if (W_TRACE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
						.modifyEnabled(true).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
						.modifyEnabled(BROWSE_ENABLED).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
						.modifyEnabled(false).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
						.modifyEnabled(false).endModify();
				if (W_DUMP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(CK_DMP)
							.modifyFrom($19$).endModify();
				}
			}
		}
		return 0;
	}


	private final int CK_DUMP_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_DMP)
					.getUsing(W_DUMP, "NO_TABLE").endInquire();
			if (W_DUMP.theValue.lnUnscValue == $21$.theValue.lnUnscValue
					&& W_TRACE.theValue.lnUnscValue == $19$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(CK_LOG)
						.modifyFrom($21$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
						.modifyEnabled(true).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
						.modifyEnabled(BROWSE_ENABLED).endModify();
			}
		}
		return 0;
	}


	private final int GET_CTREE_CFG() throws GotoException {
		try {
			CTREE_LIBRARY.set(Factory.acceptFromEnv($823$.toString(),
					true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$319$.moveTo(CTREE_LIBRARY);
		}
		try {
			CTREE_SERVER.set(Factory.acceptFromEnv($753$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($824$.getMemory(), CTREE_SERVER.getMemory(), 0,
					128);
		}
		try {
			CTREE_USER.set(Factory.acceptFromEnv($825$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($826$.getMemory(), CTREE_USER.getMemory(), 0, 32);
		}
		try {
			CTREE_PASSWD
					.set(Factory.acceptFromEnv($827$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($828$.getMemory(), CTREE_PASSWD.getMemory(), 0,
					32);
		}
		try {
			CTREE_DATEXT.set(Factory.acceptFromEnv($829$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($830$.getMemory(), CTREE_DATEXT.getMemory(), 0,
					32);
		}
		try {
			COMPR_LEVEL.set(Factory.acceptFromEnv($831$.toString(),
					true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			COMPR_LEVEL.setZero();
		}
		try {
			COMPR_TYPE.set(Factory
					.acceptFromEnv($832$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$318$.moveTo(COMPR_TYPE);
		}
		try {
			COMPR_TYPE9.set(Factory.acceptFromEnv($833$
					.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			COMPR_TYPE9.setZero();
		}
		// map the compression strategy number to its display name
		switch (COMPR_TYPE9.toint()) {
		case 0:
			if (COMPR_TYPE.compareTo($318$) == 0) {
				$679$.moveTo(COMPR_TYPEX);
			} else {
				$317$.moveTo(COMPR_TYPEX);
			}
			break;
		case 1:
			$680$.moveTo(COMPR_TYPEX);
			break;
		case 2:
			$681$.moveTo(COMPR_TYPEX);
			break;
		case 3:
			$682$.moveTo(COMPR_TYPEX);
			break;
		case 4:
			$683$.moveTo(COMPR_TYPEX);
			break;
		}
		try {
			CTREE_IDXEXT.set(Factory.acceptFromEnv($834$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp($835$.getMemory(), CTREE_IDXEXT.getMemory(), 0,
					32);
		}

		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.datacompress", false)) {
			CTREE_DATCMP.set(1L);
		} else {
			CTREE_DATCMP.setZero();
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress", false)) {
			CTREE_IDXCMPL.set(1L);
			CTREE_IDXCMPP.set(1L);
		} else {
			CTREE_IDXCMPL.setZero();
			CTREE_IDXCMPP.setZero();
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.leading", false)) {
			CTREE_IDXCMPL.set(1L);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.padding", false)) {
			CTREE_IDXCMPP.set(1L);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.encryption", false)) {
			CTREE_ENCRYP.set(1L);
		} else {
			CTREE_ENCRYP.setZero();
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction", true)) {
			if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction.logging", false)) {
				$313$.moveTo(CTREE_TRANS);
			} else {
				$312$.moveTo(CTREE_TRANS);
			}
		} else {
			$314$.moveTo(CTREE_TRANS);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.bulkaddition", false)) {
			CTREE_BULKAD.set(1L);
		} else {
			CTREE_BULKAD.setZero();
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.sqlserver.iss", false)) {
			ISS_VISIBLE.set(1L);
		} else {
			ISS_VISIBLE.setZero();
		}
		return 0;
	}


	private final int SET_CTREE_CFG() throws GotoException {
		if (CTR_LIBRARY.tolong() == $22$.theValue.lnUnscValue) {
			$320$.moveTo(CTREE_LIBRARY);
		} else {
			$319$.moveTo(CTREE_LIBRARY);
		}
		Factory.setEnv(new String[] { $823$.toString() },
				new String[] { CTREE_LIBRARY.toString() });
		Factory.setEnv(new String[] { $753$.toString() },
				new String[] { CTREE_SERVER.toString() });
		Factory.setEnv(new String[] { $825$.toString() },
				new String[] { CTREE_USER.toString() });
		Factory.setEnv(new String[] { $827$.toString() },
				new String[] { CTREE_PASSWD.toString() });
		Factory.setEnv(new String[] { $829$.toString() },
				new String[] { CTREE_DATEXT.toString() });
		Factory.setEnv(new String[] { $834$.toString() },
				new String[] { CTREE_IDXEXT.toString() });
		Factory.setEnv(new String[] { $845$.toString() },
				new String[] { CTREE_DATCMP.toString() });
		Factory.setEnv(new String[] { $846$.toString() },
				new String[] { CTREE_ENCRYP.toString() });
		if (CTREE_TRANS.compareTo($312$) == 0) {
			Factory.setEnv(new String[] { $847$.toString() },
					new String[] { $788$.toString() });
			Factory.setEnv(new String[] { $848$.toString() },
					new String[] { $783$.toString() });
			Factory.setEnv(new String[] { $849$.toString() },
					new String[] { $788$.toString() });
		} else if (CTREE_TRANS.compareTo($313$) == 0) {
			Factory.setEnv(new String[] { $847$.toString() },
					new String[] { $788$.toString() });
			Factory.setEnv(new String[] { $848$.toString() },
					new String[] { $788$.toString() });
			Factory.setEnv(new String[] { $849$.toString() },
					new String[] { $788$.toString() });
		} else if (CTREE_TRANS.compareTo($314$) == 0) {
			Factory.setEnv(new String[] { $847$.toString() },
					new String[] { $783$.toString() });
			Factory.setEnv(new String[] { $848$.toString() },
					new String[] { $783$.toString() });
			Factory.setEnv(new String[] { $849$.toString() },
					new String[] { $783$.toString() });
		}
		Factory.setEnv(new String[] { $850$.toString() },
				new String[] { CTREE_BULKAD.toString() });
		if (CTREE_IDXCMPL.theValue.lnUnscValue == $21$.theValue.lnUnscValue
				&& CTREE_IDXCMPP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] { $851$.toString() },
					new String[] { $788$.toString() });
		} else {
			if (CTREE_IDXCMPL.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] { $852$.toString() },
						new String[] { $788$.toString() });
			}
			if (CTREE_IDXCMPP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] { $853$.toString() },
						new String[] { $788$.toString() });
			}
		}
		if (CTREE_DATCMP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] { $831$.toString() },
					new String[] { COMPR_LEVEL.toString() });
			if (COMPR_TYPEX.compareTo($679$) == 0) {
				Factory.setEnv(new String[] { $832$.toString() },
						new String[] { $318$.toString() });
				Factory.setEnv(new String[] { $833$.toString() },
						new String[] { $783$.toString() });
			} else {
				Factory.setEnv(new String[] { $832$.toString() },
						new String[] { $317$.toString() });
				if (COMPR_TYPEX.compareTo($317$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $783$.toString() });
				} else if (COMPR_TYPEX.compareTo($680$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $788$.toString() });
				} else if (COMPR_TYPEX.compareTo($681$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $789$
							.toString() });
				} else if (COMPR_TYPEX.compareTo($682$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $854$
							.toString() });
				} else if (COMPR_TYPEX.compareTo($683$) == 0) {
					Factory.setEnv(new String[] { $833$
							.toString() }, new String[] { $855$
							.toString() });
				}
			}
		}
		return 0;
	}


	private final int SAVE_CTREE_CFG() throws GotoException {
		CTREE_LIBRARY.moveTo(CTREE_LIBRARY_DATA);
		CTREE_SERVER.moveTo(CTREE_SERVER_DATA);
		CTREE_USER.moveTo(CTREE_USER_DATA);
		CTREE_PASSWD.moveTo(CTREE_PWD_DATA);
		CTREE_DATEXT.moveTo(CTREE_DAT_EXT_DATA);
		CTREE_IDXEXT.moveTo(CTREE_IDX_EXT_DATA);
		CTREE_DATCMP.moveTo(CTREE_DAT_COMPRESSION_DATA);
		CTREE_IDXCMPL.moveTo(CTREE_IDX_L_COMPRESSION_DATA);
		CTREE_IDXCMPP.moveTo(CTREE_IDX_P_COMPRESSION_DATA);
		CTREE_ENCRYP.moveTo(CTREE_ENCRYPTION_DATA);
		CTREE_TRANS.moveTo(CTREE_TRANSACTION_DATA);
		CTREE_BULKAD.moveTo(CTREE_BULK_ADDITION_DATA);
		COMPR_LEVEL.moveTo(ATTR_LEVEL);
		COMPR_TYPEX.moveTo(ATTR_STRATEGY);
		return 0;
	}


	private final int GET_DCI_CFG() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $770$.byVal(),
							DCI_DATABASE.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $773$.byVal(), DCI_USER.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $286$.getMemory(), 0, $286$
				.length()) == 0) {
			Factory.cp($856$.getMemory(), DCI_USER.getMemory(), 0, 32);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $774$.byVal(), DCI_PWD.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $857$.byVal(),
							DCI_MAPPING.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $858$.byVal(), EFD_DIR.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$
				.length()) == 0) {
			try {
				RETURN_CODE.set(Factory.call("DCI_GETENV", null,
						new Object[] { $859$.byVal(),
								EFD_DIR.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $860$.byVal(),
							DCI_NUMVAL.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		DCI_NUMVAL.moveConv(DCI_DIRLEVEL);
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null,
					new Object[] { $861$.byVal(),
							DCI_NUMVAL.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		DCI_NUMVAL.moveConv(DCI_CC);
		return 0;
	}

    private PicX ISSMAPPING;


    private BaseGUIControl CK_COMPR;

    private BaseGUIControl PBCTREEOUT;

    static final PicX $672$ = Factory.getStrLiteral("easydb.prefix");

    static final PicX $868$ = Factory.getStrLiteral("sqlserver.dirlevel");

    static final PicX $857$ = Factory.getStrLiteral("DCI_MAPPING");

    static final PicX $861$ = Factory.getStrLiteral("DCI_COMMIT_COUNT");

    static final PicX $866$ = Factory.getStrLiteral("ctreeSQL");

    static final PicX $860$ = Factory.getStrLiteral("DCI_USEDIR_LEVEL");

    static final PicX $678$ = Factory.getStrLiteral("=");

    static final PicX $663$ = Factory.getStrLiteral("easydb.commit_count");

    static final PicX $662$ = Factory.getStrLiteral("easydb.dirlevel");

    static final PicX $773$ = Factory.getStrLiteral("DCI_LOGIN");

    static final PicX $864$ = Factory.getStrLiteral("sqlserver.isspath");

    static final PicX $685$ = Factory.getStrLiteral("A");


    //------------------------------------------------------------------------

    // SET DCI CONFIGURATION

    private final int SET_DCI_CFG() throws GotoException {
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $770$.byVal(),
                    DCI_DATABASE.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $773$.byVal(),
                    DCI_USER.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $863$.byVal(),
                    DCI_PWD.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $858$.byVal(),
                    EFD_DIR.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $857$.byVal(),
                    DCI_MAPPING.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $860$.byVal(),
                    DCI_DIRLEVEL.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $861$.byVal(),
                    DCI_CC.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        return 0;
    }


    //------------------------------------------------------------------------

    // SAVE DCI CONFIGURATION

    private final int SAVE_DCI_CFG() throws GotoException {
        DCI_DATABASE.moveTo(DCI_DB_DATA);
        DCI_USER.moveTo(DCI_USER_DATA);
        DCI_PWD.moveTo(DCI_PWD_DATA);
        EFD_DIR.moveTo(DCI_EFD_DATA);
        DCI_MAPPING_DATA.stringByte(new CobolVar[] { DCI_MAPPING }, new CobolVar[] { $286$ }, new boolean[] { true }, null, false );
        DCI_DIRLEVEL.moveTo(DCI_DIRLEVEL_DATA);
        DCI_CC.moveTo(DCI_COMMITCOUNT_DATA);
        return 0;
    }


    //------------------------------------------------------------------------

    // GET ISS CONFIGURATION FROM ENVIROMENT

    private final int GET_ISS_CFG() throws GotoException {
        ISS_DIR.set(Factory.acceptFromEnv($864$.toString(),false));

        try {
            ISS_DATABASE.set(Factory.acceptFromEnv($865$.toString(),true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            Factory.cp($866$.getMemory(),ISS_DATABASE.getMemory(),(int)0,(int)32);
        }

        try {
            SIGN_CONVENTION.set(Factory.acceptFromEnv($867$.toString(),true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            Factory.cp($685$.getMemory(),SIGN_CONVENTION.getMemory(),(int)0);
        }

        try {
            ISS_DIRLEVEL.set(Factory.acceptFromEnv($868$.toString(),true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            ISS_DIRLEVEL.setZero();
        }

        try {
            ISS_GRANT.set(Factory.acceptFromEnv($869$.toString(),true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            ISS_GRANT.setZero();
        }
        return 0;
    }


    //------------------------------------------------------------------------

    // SET EASYDB (EDBI) CONFIGURATION

    private final int SET_EDBI_CFG() throws GotoException {
        Factory.setEnv(new String[] {$662$.toString()}, new String[] {EDBI_DIRLEVEL.toString()});
        Factory.setEnv(new String[] {$663$.toString()}, new String[] {EDBI_COMMITCOUNT.toString()});
        Factory.setEnv(new String[] {$675$.toString()}, new String[] {EDBI_MAPPING.toString()});
        Factory.setEnv(new String[] {$672$.toString()}, new String[] {EDBI_PREFIX.toString()});
        return 0;
    }


    //------------------------------------------------------------------------

    // SAVE EASYDB (EDBI) CONFIGURATION

    private final int SAVE_EDBI_CFG() throws GotoException {
        EDBI_DIRLEVEL.moveTo(EDBI_DIRLEVEL_DATA);
        EDBI_COMMITCOUNT.moveTo(EDBI_COMMITCOUNT_DATA);
        EDBI_MAPPING.moveTo(EDBI_MAPPING_DATA);
        EDBI_PREFIX.moveTo(EDBI_PREFIX_DATA);
        return 0;
    }


    //------------------------------------------------------------------------

    // SET ISS CONFIGURATION TO ENVIROMENT

    private final int SET_ISS_CFG() throws GotoException {
        Factory.setEnv(new String[] {$870$.toString()}, new String[] {ISS_VISIBLE.toString()});
        Factory.setEnv(new String[] {$864$.toString()}, new String[] {ISS_DIR.toString()});
        Factory.setEnv(new String[] {$865$.toString()}, new String[] {ISS_DATABASE.toString()});
        Factory.setEnv(new String[] {$867$.toString()}, new String[] {SIGN_CONVENTION.toString()});
        Factory.setEnv(new String[] {$868$.toString()}, new String[] {ISS_DIRLEVEL.toString()});
        Factory.setEnv(new String[] {$869$.toString()}, new String[] {ISS_GRANT.toString()});

        SMAPPINGS = new String(ISS_MAPPING.toString().trim()).split(" ");
        LEN.set(SMAPPINGS.length);
        $19$.moveTo(I);
        while(I.theValue.lnUnscValue != LEN.theValue.lnUnscValue) {
            THE_MAPPING.set(SMAPPINGS[(int)I.theValue.lnUnscValue]);
            if(THE_MAPPING.compareTo($286$) != 0) {
                THE_MAPPING.unstringByte(new CobolVar[]{$678$},new boolean[]{false},new CobolVar[]{MAPPING_PATTERN,MAPPING_VALUE},new CobolVar[]{null,null},new NumericVar[]{null,null},null,null,false);
                Factory.setEnv(new String[] { ISSMAPPING.toString() }, new String[] { MAPPING_VALUE.toString() });
            }
            I.addToMe(1L);
        }
        return 0;
    }


    //------------------------------------------------------------------------

    // SAVE ISS CONFIGURATION

    private final int SAVE_ISS_CFG() throws GotoException {
        ISS_DIR.moveTo(ISS_DIR_DATA);
        ISS_DATABASE.moveTo(ISS_DATABASE_DATA);
        SIGN_CONVENTION.moveTo(ISS_SIGN_CONV_DATA);
        ISS_DIRLEVEL.moveTo(ISS_DIRLEVEL_DATA);
        ISS_GRANT.moveTo(ISS_GRANT_DATA);
        ISS_MAPPING_DATA.defaultInitialize();

        ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
        $22$.moveTo(CURR_ROW);

        while(CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { (int)CURR_ROW.theValue.lnUnscValue, 1 })).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
            ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { (int)CURR_ROW.theValue.lnUnscValue, 2 })).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
            ISS_MAPPING_DATA.stringByte(new CobolVar[]{ISS_MAPPING_DATA,Functions.trimr(MAPPING_PATTERN),$678$,Functions.trimr(MAPPING_VALUE),$242$},new CobolVar[]{null,null,null,null,null},new boolean[]{false,false,false,false,false},null,false);
            CURR_ROW.addToMe(1L);
        }
        return 0;
    }


    //------------------------------------------------------------------------

    // ENABLE THE CTREE BROWSE

    private final int ENABLE_CTREE_BROWSE() throws GotoException {
        I.defaultInitialize();
        CTREE_SERVER.inspectByteOpt(I,1,$902$);
        Functions.upperCase(CTREE_SERVER).inspectByteOpt(I,1,$903$);

        if (I.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
            Factory.cp($315$.getMemory(),CTREE_HOST.getMemory(),(int)0);
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(false).endModify();
            Factory.cp($316$.getMemory(),CTREE_HOST.getMemory(),(int)0);
        }
        return 0;
    }


    //------------------------------------------------------------------------

    // CTREE CHECKBOX EVENTS

    private final int CTREE_CK_EVENTS() throws GotoException {
        if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CK_COMPR).getUsing(CTREE_DATCMP, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
        }
        return 0;
    }


    //------------------------------------------------------------------------

    // ISS GRID EVENTS
    
    private final int ISS_GRID_EVENTS() throws GotoException {
        return 0;
    }


    //------------------------------------------------------------------------

    // DCI GRID EVENTS

    private final int DCI_GRID_EVENTS() throws GotoException {
        return 0;
    }

    //------------------------------------------------------------------------

    // EDBI GRID EVENTS

    private final int EDBI_GRID_EVENTS() throws GotoException {
        return 0;
    }


    private final int CK_ENC_EVENTS() throws GotoException {
        switch(EVENT_CONTROL_ID.toint()) {
        case 103:
            ScrFactory.getGUIEnviroment().inquireControl(CKENCINP).getUsing(INPUT_ENC_ENABLED, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
            CONTROL_ID.set(105L);
            ACCEPT_CONTROL.set(4L);
            break;
        case 104:
            ScrFactory.getGUIEnviroment().inquireControl(CKENCOUT).getUsing(OUTPUT_ENC_ENABLED, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
            CONTROL_ID.set(106L);
            ACCEPT_CONTROL.set(4L);
            break;
        }
        return 0;
    }


    private final int CB_PERM_EVENTS() throws GotoException {
        if (EVENT_TYPE.tolong() == $78$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CBPERM).getUsing(ISS_GRANT_ALPHA, "NO_TABLE").endInquire();
            if (ISS_GRANT_ALPHA.compareTo($686$) == 0)
                ISS_GRANT.setZero();
            else if (ISS_GRANT_ALPHA.compareTo($687$) == 0)
                ISS_GRANT.set(1L);
            else if (ISS_GRANT_ALPHA.compareTo($688$) == 0)
                ISS_GRANT.set(2L);
        }
        return 0;
    }


    private final int STAY_FOREGROUND() throws GotoException {
        return 0;
    }

    private NumericVar JOB_COUNT;

    private NumericVar HH_START;


    private final int SILENT_MODE() throws GotoException
    {
     OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
     OBJ_STREAM.read(PARA_1.sub(9).toString().trim());	      
     if (CTREE_SERVER_DATA.compareTo($286$)!=0) {
        CTREE_SERVER_DATA.moveTo(CTREE_SERVER);
        CTREE_USER_DATA.moveTo(CTREE_USER);
        CTREE_PWD_DATA.moveTo(CTREE_PASSWD);
        CTREE_DAT_EXT_DATA.moveTo(CTREE_DATEXT);
        CTREE_IDX_EXT_DATA.moveTo(CTREE_IDXEXT);
        CTREE_DAT_COMPRESSION_DATA.moveTo(CTREE_DATCMP);
        CTREE_IDX_L_COMPRESSION_DATA.moveTo(CTREE_IDXCMPL);
        CTREE_IDX_P_COMPRESSION_DATA.moveTo(CTREE_IDXCMPP);
        CTREE_ENCRYPTION_DATA.moveTo(CTREE_ENCRYP);
        CTREE_TRANSACTION_DATA.moveTo(CTREE_TRANS);
        CTREE_BULK_ADDITION_DATA.moveTo(CTREE_BULKAD);
        ATTR_LEVEL.moveTo(COMPR_LEVEL);
        ATTR_STRATEGY.moveTo(COMPR_TYPEX);
        SET_CTREE_CFG();
     }
     if (DCI_DB_DATA.compareTo($286$)!=0) {
        // passaggio parametri per dci
        DCI_DB_DATA.moveTo(DCI_DATABASE);
        DCI_USER_DATA.moveTo(DCI_USER);
        DCI_PWD_DATA.moveTo(DCI_PWD);
        DCI_MAPPING_DATA.moveTo(DCI_MAPPING);
        DCI_EFD_DATA.moveTo(EFD_DIR);
        DCI_DIRLEVEL_DATA.moveTo(DCI_DIRLEVEL);
        DCI_COMMITCOUNT_DATA.moveTo(DCI_CC);

        SET_DCI_CFG();
     }
     if (ISS_DATABASE_DATA.compareTo($286$)!=0) {
        ISS_DATABASE_DATA.moveTo(ISS_DATABASE);
        ISS_DIR_DATA.moveTo(ISS_DIR);
        ISS_SIGN_CONV_DATA.moveTo(SIGN_CONVENTION);
        ISS_DIRLEVEL_DATA.moveTo(ISS_DIRLEVEL);
        ISS_GRANT_DATA.moveTo(ISS_GRANT);
        byte[] buf = ISS_MAPPING.getMemory();
        System.arraycopy(buf,0,buf,0,4098);
        SET_ISS_CFG();
     }
     if (MFC_PROG_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$627$.toString()}, new String[]{MFC_PROG_DATA.toString()});
     }
     if (VFC_PROG_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$621$.toString()}, new String[]{VFC_PROG_DATA.toString()});
     }
     if (RMC_PROG_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$624$.toString()}, new String[]{RMC_PROG_DATA.toString()});
     }
     if (ISMIGRATE_SKIP_DUPS_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$790$.toString()}, new String[]{ISMIGRATE_SKIP_DUPS_DATA.toString()});
     }
     if (ISMIGRATE_OPEN_EXTEND_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$380$.toString()}, new String[]{ISMIGRATE_OPEN_EXTEND_DATA.toString()});
     }
     if (ISMIGRATE_NO_ALPHABET_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$381$.toString()}, new String[]{ISMIGRATE_NO_ALPHABET_DATA.toString()});
     }
     if (ISMIGRATE_CHECK_REC_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$791$.toString()}, new String[]{ISMIGRATE_CHECK_REC_DATA.toString()});
     }
     if (ISMIGRATE_STRIP_EXT_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$792$.toString()}, new String[]{ISMIGRATE_STRIP_EXT_DATA.toString()});
     }
     if (ISMIGRATE_ADD_BYTES_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$694$.toString()}, new String[]{ISMIGRATE_ADD_BYTES_DATA.toString()});
     }
     if (ISMIGRATE_HOOK_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$376$.toString()}, new String[]{ISMIGRATE_HOOK_DATA.toString()});
     }
     if (ISMIGRATE_LOG_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$695$.toString()}, new String[]{ISMIGRATE_LOG_DATA.toString()});
        Factory.setEnv(new String[]{$696$.toString()}, new String[]{ATTR_FILE.toString()});
     }
     if (JDBC_DRIVER_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$660$.toString()}, new String[]{JDBC_DRIVER_DATA.toString()});
        Factory.setEnv(new String[]{$661$.toString()}, new String[]{JDBC_URL_DATA.toString()});
        // passaggio parametri per edbi        
        EDBI_DIRLEVEL_DATA.moveTo(EDBI_DIRLEVEL);
        EDBI_COMMITCOUNT_DATA.moveTo(EDBI_COMMITCOUNT);         
        EDBI_MAPPING_DATA.moveTo(EDBI_MAPPING);         
        EDBI_PREFIX_DATA.moveTo(EDBI_PREFIX);
        SET_EDBI_CFG(); 
     }             
     if (JISAM_INPUT_ENCRYPTION_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$786$.toString()}, new String[]{$21$.toString()});
        Factory.setEnv(new String[]{$636$.toString()}, new String[]{JISAM_INPUT_ENCRYPTION_DATA.toString()});
     }
     if (JISAM_ENCRYPTION_DATA.compareTo($286$)!=0) {
        Factory.setEnv(new String[]{$658$.toString()}, new String[]{JISAM_ENCRYPTION_DATA.toString()});
        Factory.setEnv(new String[]{$787$.toString()}, new String[]{$21$.toString()});
     }

    // Passaggio delle librerie di connessione
    Factory.setEnv(new String[]{$638$.toString()}, new String[]{INPUT_CLASS_DATA.toString()});
    Factory.setEnv(new String[]{$659$.toString()}, new String[]{OUTPUT_CLASS_DATA.toString()});
    Factory.setEnv(new String[]{$576$.toString()}, new String[]{$788$.toString()});

    $21$.moveTo(I);
    while(!(I.theValue.lnUnscValue > JOB_COUNT.tolong())) {
        INPUT_DATA.at((int)I.theValue.lnUnscValue).moveTo(PARA_1);
        OUTPUT_DATA.at((int)I.theValue.lnUnscValue).moveTo(PARA_2);
        OBJ_PROGRESS_BAR.setZero();
        LK_LABEL_OP.setZero();
        LK_LABEL_PERC.setZero();
        LK_LABEL_PROGRESS.setZero();
        LK_LABEL_ETA.setZero();
        MIGR_ROW.setZero(); 
        try {
            RETURN_CODE.set(Factory.call("ISMIGRATECMD",null,new CobolVar[]{PARA_1.byRef(),PARA_2.byRef(),LK_LABEL_OP.byRef(),OBJ_PROGRESS_BAR.byRef(),LK_LABEL_PERC.byRef(),LK_LABEL_PROGRESS.byRef(),LK_LABEL_ETA.byRef(),ISMIGRATE_ERROR.byRef(),WRK_MORE_INFO.byRef()}));
        }
        catch(com.veltera.rts.CallOverflowException e) {
            throw new com.veltera.rts.WrapperException(e);
        }
        I.addToMe(1L);
    }
   
     return 0;
    }


    private final int CALC_TIME() throws GotoException
    {
     CC_DIFF.defaultInitialize();
     SS_DIFF.defaultInitialize();
     MM_DIFF.defaultInitialize();
     HH_DIFF.defaultInitialize();

     CC_DIFF.set((HH_END.tolong() * $872$.theValue.lnUnscValue + 
                  MM_END.tolong() * $873$.theValue.lnUnscValue + 
                  SS_END.tolong() * $252$.theValue.lnUnscValue + 
                  CC_END.tolong()) - 
                 (HH_START.tolong() * $872$.theValue.lnUnscValue + 
                  MM_START.tolong() * $873$.theValue.lnUnscValue + 
                  SS_START.tolong() * $252$.theValue.lnUnscValue + 
                  CC_START.tolong()),0,false,false);

     SS_DIFF.set(CC_DIFF.theValue.divide(true, $252$.theValue),false,false);
     if (SS_DIFF.num().compareTo($519$.theValue) > 0) {
        CobolNum remainder = SS_DIFF.num().remainder(true,$519$.num(),MM_DIFF.scale());
        MM_DIFF.set(SS_DIFF.num().divide(true,$519$.num()),false,false);
        SS_DIFF.set(remainder,false,false);
        if (MM_DIFF.theValue.lnUnscValue > $519$.theValue.lnUnscValue) {
           remainder = MM_DIFF.num().remainder(true,$519$.num(),HH_DIFF.scale());
           HH_DIFF.set(MM_DIFF.num().divide(true,$519$.num()),false,false);
           MM_DIFF.set(remainder,false,false);
        }
     }


     TIMEDIFF_MSG.defaultInitialize();
     if(HH_DIFF.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
        HH_DIFF.moveTo(ZETA);
        TRIM_NUM();
        TIMEDIFF_MSG.stringByte(new CobolVar[]{TIMEDIFF_MSG, VALX, $874$}, new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
     }
     if(MM_DIFF.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
        MM_DIFF.moveTo(ZETA);
        TRIM_NUM();
        TIMEDIFF_MSG.stringByte(new CobolVar[]{TIMEDIFF_MSG,VALX,$875$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
     }
     SS_DIFF.moveTo(ZETA);
     TRIM_NUM();
     TIMEDIFF_MSG.stringByte(new CobolVar[]{TIMEDIFF_MSG, VALX, $876$}, new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);

     return 0;
    }


    private final int TRIM_NUM() throws GotoException
    {
     ZETA.moveTo(VALX);

     if (VALX.sub((int)(Functions.length(VALX).theValue.lnUnscValue -
                        $21$.theValue.lnUnscValue),2).compareTo($877$) == 0) {
        Factory.subMv(Factory.SPACE,VALX,(int)(Functions.length(VALX).theValue.lnUnscValue -
                                        $21$.theValue.lnUnscValue),2,false);
     }
     try {
        RETURN_CODE.set(Factory.call("C$TRIM",null,new CobolVar[]{VALX.byRef()}));
     } catch(com.veltera.rts.CallOverflowException e) {
        throw new com.veltera.rts.WrapperException(e);
     }

     return 0;
    }


    private final int CHECK_EXE() throws GotoException
    {
     SEARCH_RESULT.set(1L);

     if(new File(CONNECTOR_PROGRAM.toString().trim()).exists()) {
        return 0;
     }

     W_CMD.defaultInitialize();

     if(OPERATING_SYSTEM.compareTo($193$) == 0 ||
        OPERATING_SYSTEM.compareTo($190$) == 0 ||
        OPERATING_SYSTEM.compareTo($191$) == 0 ||
        OPERATING_SYSTEM.compareTo($192$) == 0 ||
        OPERATING_SYSTEM.compareTo($194$) == 0 ||
        OPERATING_SYSTEM.compareTo($195$) == 0 ||
        OPERATING_SYSTEM.compareTo($196$) == 0 ||
        OPERATING_SYSTEM.compareTo($198$) == 0 ||
        OPERATING_SYSTEM.compareTo($197$) == 0 ||
        OPERATING_SYSTEM.compareTo($199$) == 0 ||
        OPERATING_SYSTEM.compareTo($200$) == 0 ||
        OPERATING_SYSTEM.compareTo($201$) == 0 ||
        OPERATING_SYSTEM.compareTo($202$) == 0 ||
        OPERATING_SYSTEM.compareTo($203$) == 0) {

        W_CMD.stringByte(new CobolVar[]{$879$, CONNECTOR_PROGRAM},
                         new CobolVar[]{null,$286$},new boolean[]{false,true},null,false);
     } else {
        W_CMD.stringByte(new CobolVar[]{$880$, CONNECTOR_PROGRAM},
                         new CobolVar[]{null,$286$},new boolean[]{false,true},null,false);
     }

     try {
        OBJ_PROCESS=Runtime.getRuntime().exec(W_CMD.toString().trim());
        OBJ_PROCESS.waitFor();
        ERRORLEVEL.set(OBJ_PROCESS.exitValue());

        if (ERRORLEVEL.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
           MESSAGGIO.stringByte(new CobolVar[]{Functions.trim(CONNECTOR_PROGRAM), $885$}, new CobolVar[]{null,null},new boolean[]{false,false},null,false);
           SEARCH_RESULT.set(2L);
        }

     } catch(Exception e) {
        EXCEPTION_OBJECT=e;
     }

     return 0;
    }



    private final int REMOVE_CONNECTION_NAMES() throws GotoException
    {
     try {
        ((com.veltera.types.CobolVar)Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{$21$.byVal()})).moveTo(H_ENV);
     }catch(com.veltera.rts.CallOverflowException e) {
        throw new com.veltera.rts.WrapperException(e);
     }

     for(;;){
        if (null != null) {
           break;
        }
        try {
           RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{$22$.byVal(),H_ENV.byRef(),ENV_NAME.byRef(),ENV_VALUE.byRef()}));
        }
        catch(com.veltera.rts.CallOverflowException e) {
           throw new com.veltera.rts.WrapperException(e);
        }
        if (ENV_NAME.compareTo($286$) == 0) {
           break;
        }
        if (ENV_NAME.sub(1,23).compareTo($886$) == 0) {
           try {
              RETURN_CODE.set(Factory.call("C$UNSET",null,new CobolVar[]{ENV_NAME.byRef()}));
           }
           catch(com.veltera.rts.CallOverflowException e) {
              throw new com.veltera.rts.WrapperException(e);
           }
        }
     }
     try {
        RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{$23$.byVal(),H_ENV.byRef()}));
     }
     catch(com.veltera.rts.CallOverflowException e) {
        throw new com.veltera.rts.WrapperException(e);
     }
     return 0;
    }


    private final int PRINT_VERSION() throws GotoException
    {
     try {
        RETURN_CODE.set(Factory.call("C$VERSION",null,new CobolVar[]{VERSION.byRef()}));
     } catch(com.veltera.rts.CallOverflowException e) {
        throw new com.veltera.rts.WrapperException(e);
     }


     ScrFactory.getGUIMessageBox().setText(""+VERSION+$708$+"Copyright (c) 2005-2016 Sample Software").setTitle($888$).setAcceptTimeout(null).isCp(false).show(null);

     return 0;
    }

	private StackTraceElement[] STACK_TRACE;

	private NumericVar RDG;


	private final int CALL_OR_CMDLINE() throws GotoException {
		// MOVE SPACES TO MAIN-OR-CALLED.
		$286$.moveTo(MAIN_OR_CALLED);

		STACK_TRACE = Thread.currentThread().getStackTrace();

		// Index of the last stack frame.
		NUM_TRACE_LINES.set(STACK_TRACE.length);
		NUM_TRACE_LINES.subFromMe(1L);

		// ACCEPT RDG FROM ENVIRONMENT "recursion_data_global"
		// ON EXCEPTION MOVE 1 TO RDG.
		try {
			RDG.set(Factory.acceptFromEnv(
					$891$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			RDG.set(1L);
		}

		// MOVE 0 TO I.
		$19$.moveTo(I);
		// PERFORM UNTIL I > NUM-TRACE-LINES
		while (I.theValue.lnUnscValue <= NUM_TRACE_LINES.theValue.lnUnscValue) {
			// Look for the ISMIGRATE frame.
			if (STACK_TRACE[(int)I.theValue.lnUnscValue].getClassName().equals("com.veltera.lib.ISMIGRATE") ||
				STACK_TRACE[(int)I.theValue.lnUnscValue].getClassName().equals("com.veltera.lib_n.ISMIGRATE")) {
				if (STACK_TRACE[(int)I.theValue.lnUnscValue].getMethodName().equals("call")) {
					/* Started directly by the application server client thread:
					 * one frame above without recursion data, two frames above with it. */
					if ((STACK_TRACE[(int)(I.theValue.lnUnscValue + $21$.theValue.lnUnscValue)].getClassName().equals("com.veltera.as.ClientThread") &&
						 STACK_TRACE[(int)(I.theValue.lnUnscValue + $21$.theValue.lnUnscValue)].getMethodName().equals("runProgramImpl") &&
						 RDG.theValue.lnUnscValue == $21$.theValue.lnUnscValue) ||
						(STACK_TRACE[(int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue)].getClassName().equals("com.veltera.as.ClientThread") &&
						 STACK_TRACE[(int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue)].getMethodName().equals("runProgramImpl") &&
						 RDG.theValue.lnUnscValue == $19$.theValue.lnUnscValue)) {
						Factory.cp($287$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
						break;
					}
					Factory.cp($248$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					break;
				}
				if (STACK_TRACE[(int)I.theValue.lnUnscValue].getMethodName().equals("main")) {
					Factory.cp($287$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					break;
				}
			}
			// ADD 1 TO I
			I.addToMe(1L);
		}
		
		if (MAIN_OR_CALLED.compareTo($286$) == 0) {
			Factory.displayUponSysErr(true, "Unknown context", true);
		}
		
		return 0;
	}
//      ---------------------  SWITCH_CHECK()
}
