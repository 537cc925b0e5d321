package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraCall, VelteraClass {

	static final PicX $242$ = Factory.getStrLiteral("Screen - versione velteRa");

	static final PicX $541$ = Factory.getStrLiteral("velteRa standalone");

	static final PicX $543$ = Factory.getStrLiteral("velteRa thin");

	static final PicX $542$ = Factory.getStrLiteral("velteRa remote debugger");

	static final PicX $244$ = Factory.getStrLiteral("velteRa launcher");

	static final NumericVar $312$ = Factory.getNumLiteral(80L,1,1,false);

	static final NumericVar $240$ = Factory.getNumLiteral(80L,2,0,false);

	static final NumericVar $412$ = Factory.getNumLiteral(85L,1,1,false);

	static final NumericVar $382$ = Factory.getNumLiteral(90L,1,1,false);

	static final NumericVar $62$ = Factory.getNumLiteral(91L,2,0,false);

	static final NumericVar $410$ = Factory.getNumLiteral(95L,1,1,false);

	static final NumericVar $64$ = Factory.getNumLiteral(96L,2,0,false);

	static final NumericVar $329$ = Factory.getNumLiteral(110L,2,1,false);

	static final NumericVar $333$ = Factory.getNumLiteral(111L,2,1,false);

	static final NumericVar $404$ = Factory.getNumLiteral(120L,2,1,false);

	static final NumericVar $435$ = Factory.getNumLiteral(125L,2,1,false);

	static final NumericVar $414$ = Factory.getNumLiteral(130L,2,1,false);

	static final NumericVar $399$ = Factory.getNumLiteral(131L,2,1,false);

	static final NumericVar $453$ = Factory.getNumLiteral(132L,2,1,false);

	static final NumericVar $287$ = Factory.getNumLiteral(140L,2,1,false);

	static final NumericVar $368$ = Factory.getNumLiteral(141L,2,1,false);

	static final NumericVar $452$ = Factory.getNumLiteral(146L,2,1,false);

	static final NumericVar $411$ = Factory.getNumLiteral(150L,2,1,false);

	static final NumericVar $478$ = Factory.getNumLiteral(157L,2,1,false);

	static final NumericVar $461$ = Factory.getNumLiteral(161L,2,1,false);

	static final NumericVar $513$ = Factory.getNumLiteral(167L,2,1,false);

	static final NumericVar $350$ = Factory.getNumLiteral(169L,2,1,false);

	static final NumericVar $347$ = Factory.getNumLiteral(170L,2,1,false);

	static final NumericVar $360$ = Factory.getNumLiteral(230L,2,1,false);

	static final NumericVar $473$ = Factory.getNumLiteral(251L,2,1,false);

	static final NumericVar $362$ = Factory.getNumLiteral(261L,2,1,false);

	static final NumericVar $475$ = Factory.getNumLiteral(272L,2,1,false);

	static final NumericVar $477$ = Factory.getNumLiteral(275L,2,1,false);

	static final NumericVar $479$ = Factory.getNumLiteral(277L,2,1,false);

	static final NumericVar $370$ = Factory.getNumLiteral(279L,2,1,false);

	static final NumericVar $367$ = Factory.getNumLiteral(281L,2,1,false);

	static final NumericVar $374$ = Factory.getNumLiteral(282L,2,1,false);

	static final NumericVar $408$ = Factory.getNumLiteral(340L,2,1,false);

	static final NumericVar $468$ = Factory.getNumLiteral(345L,2,1,false);

	static final NumericVar $282$ = Factory.getNumLiteral(380L,2,1,false);

	static final NumericVar $353$ = Factory.getNumLiteral(460L,2,1,false);

	static final NumericVar $503$ = Factory.getNumLiteral(461L,2,1,false);

	static final NumericVar $422$ = Factory.getNumLiteral(570L,2,1,false);

	static final NumericVar $454$ = Factory.getNumLiteral(571L,2,1,false);

	static final NumericVar $294$ = Factory.getNumLiteral(575L,2,1,false);

	static final NumericVar $511$ = Factory.getNumLiteral(577L,2,1,false);

	static final NumericVar $540$ = Factory.getNumLiteral(585L,2,1,false);

	static final NumericVar $308$ = Factory.getNumLiteral(810L,2,1,false);

	static final NumericVar $483$ = Factory.getNumLiteral(815L,2,1,false);

	static final NumericVar $497$ = Factory.getNumLiteral(909L,2,1,false);

	static final NumericVar $49$ = Factory.getNumLiteral(33L,2,0,false);

	static final NumericVar $219$ = Factory.getNumLiteral(40L,2,0,false);

	static final NumericVar $220$ = Factory.getNumLiteral(41L,2,0,false);

	static final NumericVar $105$ = Factory.getNumLiteral(16415L,5,0,false);

	static final PicX $611$ = Factory.getStrLiteral("com.veltera.invoke.Isrun");

	static final PicX $643$ = Factory.getStrLiteral(" -license");

	static final PicX $622$ = Factory.getStrLiteral("java");

	static final PicX $567$ = Factory.getStrLiteral("Consolas");

	static final PicX $549$ = Factory.getStrLiteral("gife");

	static final PicX $553$ = Factory.getStrLiteral("cpk");

	static final PicX $551$ = Factory.getStrLiteral("jutil");

	static final PicX $550$ = Factory.getStrLiteral("ismigrate");

	static final PicX $572$ = Factory.getStrLiteral("debug.port");

	static final PicX $573$ = Factory.getStrLiteral("hostname");

	static final PicX $577$ = Factory.getStrLiteral("remote_conf");

	static final PicX $574$ = Factory.getStrLiteral("conf.only");

	static final PicX $561$ = Factory.getStrLiteral("gui.curr_bcolor");

	static final PicX $579$ = Factory.getStrLiteral("debug.code_prefix");

	static final PicX $518$ = Factory.getStrLiteral("key duplication.");

	static final PicX $519$ = Factory.getStrLiteral("record not found.");

	static final PicX $517$ = Factory.getStrLiteral("no more data.");

	static final PicX $526$ = Factory.getStrLiteral("update successful.");

	static final PicX $597$ = Factory.getStrLiteral("NIMBUS");

	static final PicX $594$ = Factory.getStrLiteral("MOTIF");

	static final PicX $548$ = Factory.getStrLiteral("--nimbus");

	static final PicX $547$ = Factory.getStrLiteral("--GTK");

	static final PicX $593$ = Factory.getStrLiteral("--METAL");

	static final PicX $546$ = Factory.getStrLiteral("--motif");

	static final PicX $591$ = Factory.getStrLiteral("--SYSTEM");

	static final PicX $636$ = Factory.getStrLiteral(" -t");

	static final PicX $645$ = Factory.getStrLiteral(" -v");

	static final PicX $662$ = Factory.getStrLiteral("-J-");

	static final PicX $666$ = Factory.getStrLiteral("-J");

	static final PicX $664$ = Factory.getStrLiteral("-j-");

	static final PicX $665$ = Factory.getStrLiteral("-j");

	static final PicX $642$ = Factory.getStrLiteral(" -info ");

	static final PicX $444$ = Factory.getStrLiteral("-info");

	static final PicX $646$ = Factory.getStrLiteral(" -iut");

	static final PicX $357$ = Factory.getStrLiteral("-iut");

	static final PicX $614$ = Factory.getStrLiteral("-r");

	static final PicX $346$ = Factory.getStrLiteral("-v");

	static final PicX $286$ = Factory.getStrLiteral("-t");

	static final PicX $439$ = Factory.getStrLiteral("-panel");

	static final PicX $657$ = Factory.getStrLiteral(" -admin");

	static final PicX $638$ = Factory.getStrLiteral(" -profile");

	static final PicX $319$ = Factory.getStrLiteral("-profile");

	static final PicX $653$ = Factory.getStrLiteral(" -hostname ");

	static final PicX $487$ = Factory.getStrLiteral("-hostname");

	static final PicX $619$ = Factory.getStrLiteral("-hostname ");

	static final PicX $660$ = Factory.getStrLiteral(" -debugport ");

	static final PicX $472$ = Factory.getStrLiteral("-debugport");

	static final PicX $633$ = Factory.getStrLiteral(" -J-Discobol.debug.code_prefix=");

	static final PicX $613$ = Factory.getStrLiteral("-Discobol.debug.remote_source=true");

	static final PicX $641$ = Factory.getStrLiteral(" -utility ");

	static final PicX $639$ = Factory.getStrLiteral(" -update");

	static final PicX $421$ = Factory.getStrLiteral("-noupdate");

	static final PicX $492$ = Factory.getStrLiteral("-password");

	static final PicX $326$ = Factory.getStrLiteral("-uc");

	static final PicX $654$ = Factory.getStrLiteral(" -user ");

	static final PicX $620$ = Factory.getStrLiteral("-user ");

	static final PicX $652$ = Factory.getStrLiteral(" -port ");

	static final PicX $485$ = Factory.getStrLiteral("-port");

	static final PicX $651$ = Factory.getStrLiteral(" iscclient");

	static final PicX $644$ = Factory.getStrLiteral(" -joe ");

	static final PicX $349$ = Factory.getStrLiteral("-joe");

	static final PicX $531$ = Factory.getStrLiteral("file:");

	static final PicX $521$ = Factory.getStrLiteral("add record?");

	static final PicX $523$ = Factory.getStrLiteral("delete record?");

	static final PicX $520$ = Factory.getStrLiteral("quit?");

	static final PicX $424$ = Factory.getStrLiteral("Use updater configuration file");

	static final PicX $327$ = Factory.getStrLiteral("Configuration file for Updater");

	static final PicX $427$ = Factory.getStrLiteral("Updater configuration file name");

	static final PicX $420$ = Factory.getStrLiteral("Disable the automatic update feature");

	static final PicX $384$ = Factory.getStrLiteral("debug Java Options");

	static final PicX $366$ = Factory.getStrLiteral("Use only when debug.embedded_source=false or with classes compiled with 2020R1 or previous");

	static final PicX $373$ = Factory.getStrLiteral("Browse the debug code prefix paths");

	static final PicX $359$ = Factory.getStrLiteral("Arguments for the velteRa program");

	static final PicX $379$ = Factory.getStrLiteral("Arguments");

	static final PicX $352$ = Factory.getStrLiteral("Joe script file name");

	static final PicX $355$ = Factory.getStrLiteral(" Browse the Joe script file name");

	static final PicX $604$ = Factory.getStrLiteral("Specify the utility name");

	static final PicX $446$ = Factory.getStrLiteral("Retrieve the version of the client");

	static final PicX $443$ = Factory.getStrLiteral("Retrieve the information of the server");

	static final PicX $340$ = Factory.getStrLiteral("Name of the velteRa program to retrieve the info about");

	static final PicX $448$ = Factory.getStrLiteral("Execute Program");

	static final PicX $450$ = Factory.getStrLiteral("Execute Program Option");

	static final PicX $331$ = Factory.getStrLiteral("Program name");

	static final PicX $292$ = Factory.getStrLiteral("Use an additional runtime configuration file");

	static final PicX $510$ = Factory.getStrLiteral("Copy command to clipboard");

	static final PicX $430$ = Factory.getStrLiteral("IP address or host name where the velteRa Application Server is running");

	static final PicX $393$ = Factory.getStrLiteral("IP address or host name that runs the program to remote debug");

	static final PicX $608$ = Factory.getStrLiteral("Specify the hostname");

	static final PicX $433$ = Factory.getStrLiteral("User for the connetection to the velteRa server");

	static final PicX $437$ = Factory.getStrLiteral("Password for the connetection to the velteRa server");

	static final PicX $447$ = Factory.getStrLiteral(" Run a program in thin-client mode");

	static final PicX $438$ = Factory.getStrLiteral("Run the thin-client  Panel  function");

	static final PicX $558$ = Factory.getStrLiteral("Run the program in thin-client mode");

	static final PicX $557$ = Factory.getStrLiteral("Remote debug the velteRa program");

	static final PicX $498$ = Factory.getStrLiteral("Run the velteRa program");

	static final PicX $332$ = Factory.getStrLiteral("Name of the velteRa program to run");

	static final PicX $564$ = Factory.getStrLiteral(" R");

	static final PicX $246$ = Factory.getStrLiteral("None");

	static final PicX $164$ = Factory.getStrLiteral("Y");

	static final PicX $235$ = Factory.getStrLiteral("C");

	static final PicX $304$ = Factory.getStrLiteral("...");

	static final PicX $229$ = Factory.getStrLiteral(" ");

	static final PicX $407$ = Factory.getStrLiteral("Hostname");

	static final PicX $516$ = Factory.getFigurativeSpace();

}
