package com.veltera.lib_n;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * Holds the literal values for this program as shared static fields: text as PicX and numbers as
 * NumericVar, each built once by Factory when the class is initialized. The initializers run in
 * textual order, but none reads another field, so the fields can be reordered freely. If any
 * Factory call throws, class initialization fails and the class cannot be used. The fields are
 * final only as references, so nothing here stops a caller from changing the contents of a shared
 * literal, and every other user of that field would see the change.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
    
    static final PicX $319$ = Factory.getStrLiteral( "jisam_input_key" );
    static final PicX $353$ = Factory.getStrLiteral( "ismigrate_skip_dups" );
    static final PicX $809$ = Factory.getStrLiteral( "file.index.data_suffix" );
    /**
     * The short name in parentheses is the same text as $621$, so change both together.
     */
    static final PicX $264$ = Factory.getStrLiteral( "c-tree RTG - Java Interface (ctreej)" );
    static final PicX $334$ = Factory.getStrLiteral( "ctree_user" );
    /**
     * In every numeric literal here, the second and third arguments add up to the number of digits
     * in the first, sign not counted. For example, 0 takes 1 and 0, 805 takes 3 and 0, 105 takes 2
     * and 1, and 12632256 takes 8 and 0. Keep to this when adding a literal.
     */
    static final NumericVar $20$ = Factory.getNumLiteral( 0L, 1, 0, false );
    static final PicX $365$ = Factory.getStrLiteral( "rmc_prog" );
    static final NumericVar $22$ = Factory.getNumLiteral( 1L, 1, 0, false );
    /**
     * Same value 105 as $300$, but split 2 and 1 instead of 3 and 0. They are distinct constants
     * and should not be merged.
     */
    static final NumericVar $449$ = Factory.getNumLiteral( 105L, 2, 1, false );
    static final PicX $574$ = Factory.getStrLiteral( "MEDIUM-FONT" );
    static final NumericVar $23$ = Factory.getNumLiteral( 2L, 1, 0, false );
    static final NumericVar $24$ = Factory.getNumLiteral( 3L, 1, 0, false );
    static final NumericVar $25$ = Factory.getNumLiteral( 4L, 1, 0, false );
    static final NumericVar $26$ = Factory.getNumLiteral( 5L, 1, 0, false );
    /**
     * Ends in a space, so text joined after it needs none of its own. $498$ starts without one.
     */
    static final PicX $497$ = Factory.getStrLiteral("Increase the output record by ");
    static final NumericVar $27$ = Factory.getNumLiteral( 6L, 1, 0, false );
    static final NumericVar $28$ = Factory.getNumLiteral( 7L, 1, 0, false );
    static final NumericVar $35$ = Factory.getNumLiteral( 8L, 1, 0, false );
    static final PicX $367$ = Factory.getStrLiteral( "input" );
    static final NumericVar $36$ = Factory.getNumLiteral( 9L, 1, 0, false );
    static final PicX $549$ = Factory.getStrLiteral( "ismigrate_remove_extension" );
    static final NumericVar $312$ = Factory.getNumLiteral( 805L, 3, 0, false );
    static final PicX $862$ = Factory.getStrLiteral( "type " );
    static final NumericVar $434$ = Factory.getNumLiteral( 75L, 1, 1, false );
    static final PicX $235$ = Factory.getStrLiteral( "F" );
    static final PicX $745$ = Factory.getStrLiteral( "" );
    static final PicX $386$ = Factory.getStrLiteral("Input and Output file systems");
    /**
     * A different key from $319$, which adds "input_" to it.
     */
    static final PicX $320$ = Factory.getStrLiteral( "jisam_key" );
    static final PicX $448$ = Factory.getStrLiteral( "Connection" );
    static final PicX $778$ = Factory.getStrLiteral( "Verified" );
    static final NumericVar $401$ = Factory.getNumLiteral( 215L, 2, 1, false );
    static final PicX $185$ = Factory.getStrLiteral( "Windows 98" );
    /**
     * The short name in parentheses is the same text as $532$, so change both together.
     */
    static final PicX $266$ = Factory.getStrLiteral( "velteRa DCI File Connector (dcic)" );
    static final PicX $640$ = Factory.getStrLiteral( "d24" );
    static final PicX $851$ = Factory.getStrLiteral( "@127.0.0.1" );
    static final PicX $555$ = Factory.getStrLiteral( "ismigrate_no_output_directory" );
    static final PicX $650$ = Factory.getStrLiteral( "name" );
    static final PicX $477$ = Factory.getStrLiteral( "Transactions:" );
    static final PicX $408$ = Factory.getStrLiteral( "EasyDB Configuration" );
    static final PicX $641$ = Factory.getStrLiteral( "db2" );
    static final NumericVar $377$ = Factory.getNumLiteral( 12632256L, 8, 0, false );
    static final PicX $470$ = Factory.getStrLiteral( "Level:" );
    static final PicX $472$ = Factory.getStrLiteral("Enable Leading IDX Compression");
    static final PicX $725$ = Factory.getStrLiteral( "It's not possible to connect to a database using the above settings." );
    static final PicX $671$ = Factory.getStrLiteral( "ismigrate_logfile" );
    static final PicX $559$ = Factory.getStrLiteral( "colormap.high" );
    /**
     * The leading space separates this text from whatever comes before it.
     */
    static final PicX $793$ = Factory.getStrLiteral(" files verified and found with differences.");
    static final PicX $446$ = Factory.getStrLiteral( "Client/Server" );
    static final PicX $696$ = Factory.getStrLiteral( "Invalid directory!" );
    static final PicX $552$ = Factory.getStrLiteral( "ismigrate_no_make" );
    static final PicX $730$ = Factory.getStrLiteral( "Executable files (*.exe)|*.exe" );
    static final PicX $337$ = Factory.getStrLiteral( "iss_sign_conv" );
    static final NumericVar $305$ = Factory.getNumLiteral( 701L, 3, 0, false );
    static final PicX $570$ = Factory.getStrLiteral( "Label.font" );
    static final PicX $329$ = Factory.getStrLiteral( "ctree_idx_padding_compression" );
    static final NumericVar $405$ = Factory.getNumLiteral( 65L, 1, 1, false );
    /**
     * A Swing class name held as plain text. The compiler does not check it.
     */
    static final PicX $508$ = Factory.getStrLiteral( "javax.swing.JProgressBar" );
    static final NumericVar $445$ = Factory.getNumLiteral( 67L, 1, 1, false );
    static final NumericVar $95$ = Factory.getNumLiteral( 16396L, 5, 0, false );
    static final PicX $382$ = Factory.getStrLiteral( "&Cancel" );
    static final PicX $606$ = Factory.getStrLiteral( "mfc" );
    static final NumericVar $91$ = Factory.getNumLiteral( 16392L, 5, 0, false );
    /**
     * Class name held as plain text. The compiler does not check that the class exists, and
     * renaming the class does not update this string.
     */
    static final PicX $632$ = Factory.getStrLiteral( "com.veltera.io.ScanMF" );
    static final PicX $394$ = Factory.getStrLiteral( "Key:" );
    static final NumericVar $478$ = Factory.getNumLiteral( 206L, 2, 1, false );
    static final NumericVar $458$ = Factory.getNumLiteral( 205L, 2, 1, false );
    static final PicX $702$ = Factory.getStrLiteral( "Warning: the ctree library was not found in the library path." );
    static final PicX $352$ = Factory.getStrLiteral( "file" );
    static final PicX $336$ = Factory.getStrLiteral( "iss_database" );
    static final PicX $475$ = Factory.getStrLiteral( "Enable Encryption" );
    static final PicX $294$ = Factory.getStrLiteral( "ctreestd" );
    static final PicX $280$ = Factory.getStrLiteral( "I" );
    static final PicX $806$ = Factory.getStrLiteral( "admin" );
    static final PicX $375$ = Factory.getStrLiteral( "Click 'Next' to continue or 'Cancel' to exit" );
    static final PicX $388$ = Factory.getStrLiteral( "From" );
    static final PicX $680$ = Factory.getStrLiteral( "tables" );
    static final PicX $474$ = Factory.getStrLiteral("Enable Padding IDX Compression");
    static final PicX $603$ = Factory.getStrLiteral( "rmc" );
    /**
     * Closes the single quote opened at the end of $726$.
     */
    static final PicX $727$ = Factory.getStrLiteral( "'." );
    static final PicX $690$ = Factory.getStrLiteral( "Do you wish to continue anyaway?" );
    static final PicX $605$ = Factory.getStrLiteral( "mfc.exe" );
    static final PicX $747$ = Factory.getStrLiteral( "Ensure that dmjdbc30.jar is available in the Classpath" );
    static final PicX $480$ = Factory.getStrLiteral( "Output Folder:" );
    static final PicX $201$ = Factory.getStrLiteral( "Mac OS X" );
    static final NumericVar $443$ = Factory.getNumLiteral( 55L, 1, 1, false );
    static final PicX $712$ = Factory.getStrLiteral( "Warning: the wbtrv32 library was not found in the library path." );
    static final PicX $346$ = Factory.getStrLiteral( "dci_dirlevel" );
    /**
     * Starts with a comma and a space, so it can follow other text directly.
     */
    static final PicX $743$ = Factory.getStrLiteral( ", ferrno=" );
    static final PicX $335$ = Factory.getStrLiteral( "iss_dir" );
    static final PicX $451$ = Factory.getStrLiteral( "Server:" );
    static final PicX $560$ = Factory.getStrLiteral( "colormap.low" );
    static final PicX $495$ = Factory.getStrLiteral( "Strip the extension from the destination file name." );
    static final PicX $340$ = Factory.getStrLiteral( "iss_mapping" );
    static final PicX $454$ = Factory.getStrLiteral( "User:" );
    static final PicX $558$ = Factory.getStrLiteral( "colormap.default" );
    static final PicX $692$ = Factory.getStrLiteral("Please provide file connector program");
    static final PicX $687$ = Factory.getStrLiteral("The input and output directories are the" +
            				"same folder.");
    static final PicX $679$ = Factory.getStrLiteral("Please provide an encryption key");
    static final PicX $285$ = Factory.getStrLiteral( "*" );
    static final PicX $572$ = Factory.getStrLiteral( "SMALL-FONT" );
    static final PicX $277$ = Factory.getStrLiteral( "Btrieve (btrieve)" );
    static final PicX $802$ = Factory.getStrLiteral( "Time elapsed: " );
    static final PicX $723$ = Factory.getStrLiteral( "The connection to the database is successful using the above settings." );
    /**
     * Opens a single quote that $727$ closes, so keep the two in step.
     */
    static final PicX $726$ = Factory.getStrLiteral( " The error returned was: '" );
    static final PicX $278$ = Factory.getStrLiteral( "jdbc:dbmaker:" );
    static final PicX $847$ = Factory.getStrLiteral( "sqlserver.convention" );
    static final PicX $186$ = Factory.getStrLiteral( "Windows Me" );
    static final PicX $693$ = Factory.getStrLiteral( "Please provide iss dictionary folder" );
    static final PicX $343$ = Factory.getStrLiteral( "dci_user" );
    static final NumericVar $372$ = Factory.getNumLiteral( 4231625L, 7, 0, false );
    /**
     * The short name in parentheses is the stem of $608$, so keep the two in step.
     */
    static final PicX $273$ = Factory.getStrLiteral( "velteRa c-tree File Connector (fscsc)" );
    static final PicX $351$ = Factory.getStrLiteral( "ismigrate_log" );
    static final PicX $784$ = Factory.getStrLiteral( "FAILED: Some records have different content after migration" );
    static final PicX $770$ = Factory.getStrLiteral( "ismigrate_ignore_write_errors" );
    static final PicX $328$ = Factory.getStrLiteral( "ctree_idx_leading_compression" );
    static final PicX $581$ = Factory.getStrLiteral( "okcancel.png" );
    static final PicX $392$ = Factory.getStrLiteral( "Input File Encryption" );
    /**
     * The trailing dot is part of the value, which makes this a prefix for further key text.
     * Compare complete keys such as $809$ and $814$.
     */
    static final PicX $279$ = Factory.getStrLiteral( "file.index." );
    static final PicX $289$ = Factory.getStrLiteral( "L" );
    /**
     * Built from the single raw byte 0x0a, the ASCII line feed, rather than from a Java string.
     */
    static final PicX $538$ = Factory.getStrLiteral( new byte[] { 0x0a } );
    static final PicX $772$ = Factory.getStrLiteral( "ismigrate_strip_extension" );
    static final PicX $775$ = Factory.getStrLiteral( "Read" );
    static final PicX $192$ = Factory.getStrLiteral( "WINDOWS" );
    static final PicX $633$ = Factory.getStrLiteral( "com.veltera.io.ScanRMKF" );
    static final PicX $580$ = Factory.getStrLiteral( "veltera.png" );
    static final PicX $444$ = Factory.getStrLiteral( "Library" );
    static final PicX $636$ = Factory.getStrLiteral( "ismigrate_output_file_index" );
    static final PicX $459$ = Factory.getStrLiteral( "IDX Extension:" );
    static final PicX $706$ = Factory.getStrLiteral( "Warning: the ctree libraries were not found in the library path." );
    static final PicX $810$ = Factory.getStrLiteral( ".dat" );
    static final PicX $188$ = Factory.getStrLiteral( "Windows 20" );
    static final PicX $828$ = Factory.getStrLiteral( "file.index.transaction.logging" );
    static final PicX $615$ = Factory.getStrLiteral( "ismigrate_input_file_index" );
    /**
     * The two parts are joined at compile time into one literal. The trailing space after
     * "localhost" keeps the words apart.
     */
    static final PicX $391$ = Factory.getStrLiteral( "Be sure to have a c-tree server running on localhost " +
    			"and any required optional setting (e.g. custom file extensions) set in the configuration." );
    static final NumericVar $65$ = Factory.getNumLiteral( 512L, 3, 0, false );
    static final PicX $265$ = Factory.getStrLiteral( "CASEMaker DBMaker (dci)" );
    static final PicX $506$ = Factory.getStrLiteral( "Migration" );
    static final PicX $261$ = Factory.getStrLiteral( "M" );
    static final PicX $252$ = Factory.getStrLiteral( "," );
    static final PicX $462$ = Factory.getStrLiteral( "Sqlize files" );
    static final PicX $833$ = Factory.getStrLiteral( "file.index.keycompress.padding" );
    static final PicX $825$ = Factory.getStrLiteral( "file.index.datacompress" );
    static final PicX $368$ = Factory.getStrLiteral( "output" );
    static final PicX $561$ = Factory.getStrLiteral( "key.enter" );
    /**
     * Ends in a dot like $279$, so it is a prefix rather than a complete key.
     */
    static final PicX $868$ = Factory.getStrLiteral( "easydb.connection_name." );
    static final PicX $628$ = Factory.getStrLiteral( "com.veltera.io.DynamicJIsam" );
    static final PicX $838$ = Factory.getStrLiteral( "DCI_EFDPATH" );
    static final PicX $341$ = Factory.getStrLiteral( "dci_database" );
    static final PicX $292$ = Factory.getStrLiteral( "rle" );
    static final PicX $489$ = Factory.getStrLiteral( "ISS Mapping" );
    static final PicX $532$ = Factory.getStrLiteral( "dcic" );
    static final PicX $774$ = Factory.getStrLiteral( "File" );
    static final PicX $718$ = Factory.getStrLiteral( "Please check your Classpath and the class name." );
    static final PicX $366$ = Factory.getStrLiteral( "job" );
    static final PicX $565$ = Factory.getStrLiteral( "-" );
    static final NumericVar $450$ = Factory.getNumLiteral( 35L, 1, 1, false );
    static final PicX $852$ = Factory.getStrLiteral( "@localhost" );
    static final NumericVar $397$ = Factory.getNumLiteral( 755L, 2, 1, false );
    static final NumericVar $259$ = Factory.getNumLiteral( 408L, 3, 0, false );
    /**
     * Has spaces at both ends, so the text placed on either side needs none.
     */
    static final PicX $761$ = Factory.getStrLiteral( " tables found can be opened by " );
    static final PicX $813$ = Factory.getStrLiteral( "file.index.datacompress.strategy" );
    static final PicX $829$ = Factory.getStrLiteral( "file.index.transaction.deferautocommit" );
    static final PicX $441$ = Factory.getStrLiteral( "Load/&Refresh" );
    static final PicX $748$ = Factory.getStrLiteral( "Error loading JDBC driver:" );
    static final PicX $882$ = Factory.getStrLiteral( "Unknown context" );
    static final PicX $347$ = Factory.getStrLiteral( "dci_commitcount" );
    static final PicX $196$ = Factory.getStrLiteral( "Windows 10" );
    static final PicX $345$ = Factory.getStrLiteral( "dci_mapping" );
    static final PicX $608$ = Factory.getStrLiteral( "fscsc.exe" );
    static final PicX $656$ = Factory.getStrLiteral( "zlib filtered" );
    static final PicX $814$ = Factory.getStrLiteral( "file.index.index_suffix" );
    static final PicX $703$ = Factory.getStrLiteral( "Please check your environment before proceeding." );
    static final PicX $735$ = Factory.getStrLiteral( "." );
    static final PicX $327$ = Factory.getStrLiteral( "ctree_encryption" );
    static final PicX $380$ = Factory.getStrLiteral( "< &Back" );
    /**
     * Same form as $538$, with the single byte 0x0d, the ASCII carriage return.
     */
    static final PicX $156$ = Factory.getStrLiteral( new byte[] { 0x0d } );
    /**
     * The short name in parentheses is the same text as $603$ and ends $601$, so change them
     * together.
     */
    static final PicX $276$ = Factory.getStrLiteral( "velteRa RM/COBOL File Connector (rmc)" );
    static final NumericVar $209$ = Factory.getNumLiteral( 416L, 3, 0, false );
    static final PicX $528$ = Factory.getStrLiteral( "ctree.dll" );
    static final PicX $440$ = Factory.getStrLiteral( "&Deselect All" );
    static final PicX $655$ = Factory.getStrLiteral( "RLE" );
    static final PicX $424$ = Factory.getStrLiteral( "DBMaker Database:" );
    static final PicX $411$ = Factory.getStrLiteral( "JDBC Url:" );
    static final PicX $658$ = Factory.getStrLiteral( "zlib RLE" );
    static final PicX $610$ = Factory.getStrLiteral( "file.connector.program.dcic" );
    static final PicX $659$ = Factory.getStrLiteral( "zlib fixed" );
    static final PicX $807$ = Factory.getStrLiteral( "file.index.password" );
    static final PicX $323$ = Factory.getStrLiteral( "ctree_dat_compression" );
    static final PicX $843$ = Factory.getStrLiteral( "DCI_PASSWD" );
    static final PicX $544$ = Factory.getStrLiteral( "/" );
    static final PicX $197$ = Factory.getStrLiteral( "Windows 11" );
    static final PicX $433$ = Factory.getStrLiteral( "Input files" );
    static final PicX $845$ = Factory.getStrLiteral( "sqlserver.database" );
    static final PicX $349$ = Factory.getStrLiteral( "ismigrate_add_bytes" );
    static final PicX $297$ = Factory.getStrLiteral( " Graphical Wizard" );
    static final PicX $333$ = Factory.getStrLiteral( "ctree_transaction" );
    static final PicX $331$ = Factory.getStrLiteral( "ctree_pwd" );
    static final PicX $599$ = Factory.getStrLiteral( "vfc.exe" );
    /**
     * The count 0 is fixed inside the text here, unlike $791$, which ends in a space instead.
     */
    static final PicX $800$ = Factory.getStrLiteral( "Incomplete: 0" );
    static final PicX $481$ = Factory.getStrLiteral( "Output" );
    static final PicX $621$ = Factory.getStrLiteral( "ctreej" );
    static final PicX $764$ = Factory.getStrLiteral( "0" );
    static final PicX $339$ = Factory.getStrLiteral( "iss_grant" );
    static final PicX $399$ = Factory.getStrLiteral( "To" );
    static final PicX $348$ = Factory.getStrLiteral( "input_class" );
    static final PicX $787$ = Factory.getStrLiteral( "FAILED: " );
    static final PicX $620$ = Factory.getStrLiteral( "com.veltera.io.DynamicBtrieve" );
    static final PicX $691$ = Factory.getStrLiteral( "Plesae provide log file name" );
    /**
     * The only negative literal here. Its digit count of 1 leaves out the minus sign.
     */
    static final NumericVar $37$ = Factory.getNumLiteral( -1L, 1, 0, false );
    static final PicX $849$ = Factory.getStrLiteral( "sqlserver.grant" );
    /**
     * The two parts are joined at compile time into one literal. The leading space of the second
     * part separates "the" from "input".
     */
    static final PicX $684$ = Factory.getStrLiteral( "C-tree was initialized in order to load the" +
    		" input files list, so now it's not possible to configure it differently." );
    static final PicX $870$ = Factory.getStrLiteral( "isMIGRATE" );
    static final PicX $577$ = Factory.getStrLiteral( "List.selectionForeground" );
    static final PicX $681$ = Factory.getStrLiteral( "files" );
    static final NumericVar $512$ = Factory.getNumLiteral( 200L, 3, 0, false );
    static final PicX $290$ = Factory.getStrLiteral( "R" );
    static final PicX $583$ = Factory.getStrLiteral( "1" );
    static final PicX $447$ = Factory.getStrLiteral( "Standalone" );
    static final PicX $657$ = Factory.getStrLiteral( "zlib Huffman" );
    static final NumericVar $384$ = Factory.getNumLiteral( 15L, 1, 1, false );
    static final PicX $507$ = Factory.getStrLiteral( "Please wait until the migrating process is complete." );
    static final PicX $421$ = Factory.getStrLiteral( "DCI Configuration" );
    static final PicX $643$ = Factory.getStrLiteral( "ifx" );
    static final PicX $762$ = Factory.getStrLiteral( "Check your Classpath and ensure that edbi.jar and EDBI subroutines are available" );
    static final NumericVar $428$ = Factory.getNumLiteral( 505L, 2, 1, false );
    static final NumericVar $379$ = Factory.getNumLiteral( 18L, 1, 1, false );
    static final PicX $836$ = Factory.getStrLiteral( "SYSADM" );
    static final PicX $363$ = Factory.getStrLiteral( "output_class" );
    static final PicX $651$ = Factory.getStrLiteral( "easydb.mapping" );
    static final PicX $457$ = Factory.getStrLiteral( "DAT Extension:" );
    static final PicX $283$ = Factory.getStrLiteral( "Which " );
    static final PicX $592$ = Factory.getStrLiteral( "File already exists. Overwrite?" );
    static final PicX $626$ = Factory.getStrLiteral( "com.veltera.io.DynamicEasyDB" );
    static final PicX $601$ = Factory.getStrLiteral( "file.connector.program.rmc" );
    /**
     * A different string from $772$ and $549$. A comparison against one of these keys never
     * matches the others.
     */
    static final PicX $356$ = Factory.getStrLiteral( "ismigrate_strip_ext" );
    static final PicX $753$ = Factory.getStrLiteral( "Check your DCI_CONFIG" );
    static final PicX $589$ = Factory.getStrLiteral( "imgs" );
    static final PicX $644$ = Factory.getStrLiteral( "mys" );
    static final PicX $769$ = Factory.getStrLiteral( "2" );
    /**
     * Differs from $454$ only by the trailing space, so the two are not interchangeable.
     */
    static final PicX $425$ = Factory.getStrLiteral( "User: " );
    static final PicX $464$ = Factory.getStrLiteral("Enable DAT Compression");
    /**
     * The short name in parentheses is the same text as $627$, so change both together.
     */
    static final PicX $268$ = Factory.getStrLiteral( "velteRa JISAM (jisam)" );
    static final PicX $827$ = Factory.getStrLiteral( "file.index.transaction" );
    static final PicX $200$ = Factory.getStrLiteral( "Mac OS" );
    static final PicX $332$ = Factory.getStrLiteral( "ctree_server" );
    static final PicX $791$ = Factory.getStrLiteral( "Successful: " );
    static final PicX $792$ = Factory.getStrLiteral( ", " );
    /**
     * The short name in parentheses is the stem of $599$, so keep the two in step.
     */
    static final PicX $275$ = Factory.getStrLiteral( "velteRa Vision File Connector (vfc)" );
    static final PicX $326$ = Factory.getStrLiteral( "ctree_dat_ext" );
    static final PicX $779$ = Factory.getStrLiteral( "Status" );
    static final PicX $746$ = Factory.getStrLiteral( "Error loading DBMaker JDBC driver." );
    static final PicX $358$ = Factory.getStrLiteral( "jdbc_url" );
    static final PicX $830$ = Factory.getStrLiteral( "file.index.bulkaddition" );
    static final PicX $498$ = Factory.getStrLiteral( "bytes." );
    static final PicX $777$ = Factory.getStrLiteral( "Skipped" );
    static final PicX $812$ = Factory.getStrLiteral( "file.index.datacompress.type" );
    static final NumericVar $248$ = Factory.getNumLiteral( 100L, 3, 0, false );
    static final PicX $834$ = Factory.getStrLiteral( "3" );
    static final NumericVar $249$ = Factory.getNumLiteral( 101L, 3, 0, false );
    static final NumericVar $298$ = Factory.getNumLiteral( 103L, 3, 0, false );
    static final NumericVar $299$ = Factory.getNumLiteral( 104L, 3, 0, false );
    static final PicX $627$ = Factory.getStrLiteral( "jisam" );
    static final NumericVar $300$ = Factory.getNumLiteral( 105L, 3, 0, false );
    static final NumericVar $257$ = Factory.getNumLiteral( 106L, 3, 0, false );
    static final NumericVar $301$ = Factory.getNumLiteral( 107L, 3, 0, false );
    static final NumericVar $461$ = Factory.getNumLiteral( 195L, 2, 1, false );
    static final NumericVar $302$ = Factory.getNumLiteral( 108L, 3, 0, false );
    static final PicX $635$ = Factory.getStrLiteral( "ismigrate_output_encryption_key" );
    static final PicX $732$ = Factory.getStrLiteral( "ISS Dictionary Files (*.iss)|*.iss" );
    static final PicX $554$ = Factory.getStrLiteral( "ismigrate_input_jdbc_url" );
    static final PicX $850$ = Factory.getStrLiteral( "sqlserver.iss" );
    /**
     * The leading space separates this text from whatever comes before it.
     */
    static final PicX $781$ = Factory.getStrLiteral( " processed" );

}
