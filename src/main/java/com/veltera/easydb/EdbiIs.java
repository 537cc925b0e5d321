/*
 * Command-line and in-process entry point that turns an XML table description into generated
 * output. main parses options, resolves the output directory and calls run once per XML argument.
 * runComp does the same for XML passed as text and returns the collected substitution string. run
 * checks the license, builds an XmlDocument and a Table from it, then hands the table to ModSql,
 * ModSqlRel, ModSqlSeq or MulSql according to its organisation. Most state, including returnCode,
 * the document, the table and subsC, is static, so each run overwrites what the previous one left.
 */
package com.veltera.easydb;

import com.veltera.rts.Config;
import com.veltera.rts.RtsUtil;
import com.veltera.rts.RuntimeProperties;

import java.io.File;

public class EdbiIs implements EdbiIsCommon {
    protected OptionList options;
    protected boolean debug = false;
    protected int maxCharLen = 0;

    /**
     * Shared by every instance and static method; 0 means success, any other value is an error
     * code.
     */
    protected static int returnCode = 000;
    protected static XmlDocument docXml;
    protected static int dbt = 1;
    protected static String suffix = ".gen";
    protected static String suffixSql = ".sql";
    protected static String prefix = "";
    protected static String dbStrType = "GEN";
    

    protected static String oidName = "OID";
    protected static Table tab;
    protected static String subsC = "";
    protected static String xmlFile="";
    
    /**
     * Exits with -3 when there are no arguments or no XML file, and with 0 after -help, -v or
     * option errors. Otherwise it exits with the latest non-zero code produced by any file, and
     * returns normally when all succeed.
     */
    public static void main(String[] args) {
        System.err.println(getFullVersionNumber());
        if (args.length<1) {
            System.err.println("usage: java EdbiIs -help|license|[options] xml_file");
            System.exit(-3);
        }
        OptionList optionList=new OptionList(args);
        if ( (optionList.getOption("-help"))!=null) {
            optionList.help(false);
            System.exit(0);
        } else if ( (optionList.getOption("-v"))!=null) {
            System.exit(0);
        } else if (optionList.hasErrors()) {
            System.err.println(""+Errors.errors[new Integer(optionList.getErrorNum()).intValue()]+" "+optionList.getErrors());
            System.exit(0);
        }

        // A bad directory only prints a warning; processing goes on with the given path.
        String outDir = loadOutDir(optionList);
        String[] xmlFiles=optionList.getArgs();
       
        if (returnCode==0) {
            if (xmlFiles[0]!=null) {
                int retc = 0;
                // Each file is run with a clone of the parsed options. returnCode is cleared after
                // a failing file, and retc keeps the latest non-zero code, which becomes the final
                // status.
                for (int i = 0; i < xmlFiles.length; i++) {
                    xmlFile=xmlFiles[i]; 
                    run((OptionList)optionList.clone(),outDir,null);
                    if(returnCode!=0){
                        retc = returnCode;
                        returnCode = 0;
                    }
                }
                returnCode = retc;
            } else {
                System.err.println("Missing xml_file");
                System.err.println("usage: java EdbiIs -help|license|[options] xml_file");
                returnCode=-3;
            }
        }
        if (returnCode != 0) {
            System.exit(returnCode);
        }
    }
    
    /**
     * Inserts the tool name after the version string's fixed 7-character prefix; strings without
     * that prefix are returned unchanged.
     */
    static String getFullVersionNumber() {
        String ver = RuntimeProperties.getFullVersionNumber();
        if (ver.startsWith("velteRa")) {
            // The prefix "velteRa" is 7 characters long. For example, "velteRa 1.0" becomes
            // "velteRa-EdbiIs 1.0".
            ver = "velteRa-EdbiIs" + ver.substring(7);
        }
        return ver;
    }

    /**
     * Resets the static defaults dbt, returnCode and subsC, so creating an instance also clears
     * those values left by any earlier run.
     */
    public EdbiIs() {
        //setup default
        dbt = 1;
        returnCode = 0;
        subsC = "";
        
    }
    
    /**
     * Runs on XML given as text: xmlFile is cleared and any -prefix= value is kept in the static
     * prefix. Returns the subsC string built through addSubs during the run, or the earlier value
     * if the license check fails.
     */
    public static String runComp(String xml,String[] args) {
        
        OptionList opt = new OptionList(args); 
        if(opt.getOption("-prefix=")!=null){
            prefix=opt.getOption("-prefix=");
        }
        String outDir = loadOutDir(opt);
        xmlFile = null;
        run(opt,outDir,xml);
        return subsC;
    }
        
    /**
     * Returns null only when the license check fails; otherwise it returns the instance used,
     * whose getReturnCode reports the outcome. Later stages run only while the shared returnCode
     * is still 0.
     */
    public static EdbiIs run(OptionList inOpt,String outDir,String comSource) {
        
        if(!checkLicense()){
            return null;
        }
        EdbiIs curr = new EdbiIs();
        
        String outDirScript=null;
        if((inOpt.getOption("-sql"))!=null){
            outDirScript = loadOutDirScript(inOpt);
        }
        returnCode=0;
        boolean debug = Config.b(".jeasydb.debug",false);

        curr.setDebug(debug);
        curr.setOption(inOpt);
        inOpt.checkOptions(curr);
    
        // Text input switches the static suffix to .cbl, and nothing here switches it back for
        // later runs.
        if(comSource!=null){
            suffix = ".cbl";
        }
        docXml = new XmlDocument(curr,xmlFile,comSource,false,0);

        
        if(returnCode==0){
            tab = new Table(curr,docXml);
            if(returnCode==0){ 
                
                // The options -dmld, -dmlu, -dpld and -dplu are rejected with error 23 unless the
                // table is indexed, and run returns before any generator is called.
                if(!tab.isIndexed()) {
                    if ((inOpt.getOption("-dmld"))!=null||(inOpt.getOption("-dmlu"))!=null||
                        (inOpt.getOption("-dpld"))!=null||(inOpt.getOption("-dplu"))!=null){
                        System.err.println(xmlFile+": #"+23+" "+Errors.errors[23]
                            +":  table type not INDEXED  not allows LIMIT option (dmld,dmlu,dpld,dplu)!, line = 1");
                        returnCode = 23;
                        return curr;
                    }
                }
                // A single table goes to the generator for its organisation; if it is neither
                // indexed, relative nor sequential, no generator is called.
                if(!tab.isMasterTable){
                    if (tab.isIndexed()){
                        new ModSql(curr,tab,outDir,outDirScript);
                    }else if(tab.isRelative()){
                        
                        new ModSqlRel(curr,tab,outDir,outDirScript);
                        
                    }else if(tab.isSequential()){
                        
                        new ModSqlSeq(curr,tab,outDir,outDirScript);
                        
                    }

                } else {
                    
                     // A master table is first handled by MulSql, which gets no script directory.
                     // If returnCode is still 0, each table in multiTables is then generated with
                     // ModSql.
                     new MulSql(curr,tab,outDir);
                     
                     if (returnCode==0) {
                         Table tb=tab.multiTables.getFirst();
                         while (tb!=null) {
                             new ModSql(curr,tb,outDir,outDirScript);
                             tb=tab.multiTables.getNext();
                         }
                     }
                }   
            }
        }
        return curr;
    }
 
    /**
     * Returns the -od= directory with a trailing separator added, or an empty string when the
     * option is absent. A missing or non-directory path is only reported and is still returned.
     */
    public static String loadOutDir(OptionList optionList){  
       String outDir = "";
       String dirOut;

       if((dirOut=optionList.getOption("-od="))!=null){                
            if(!dirOut.endsWith(File.separator)){
                dirOut=dirOut+File.separator;
            }
            File f = new File(dirOut);
            if(!f.exists() || f.isDirectory()==false){
               System.err.println("Missing out directory:"+dirOut);
               System.err.println("usage: java EdbiIs -help|license|[options] xml_file");
           }
        }else{
            dirOut=""; //non esiste
        }
        return dirOut ;       
    }
    
    /**
     * Same as loadOutDir for the -os= script directory; run calls it only when -sql is given.
     */
    public static String loadOutDirScript(OptionList optionList){  
       String outDir = "";
       String dirScript;

       if((dirScript=optionList.getOption("-os="))!=null){                
            if(!dirScript.endsWith(File.separator)){
                dirScript = dirScript+File.separator;
            }
            File f = new File(dirScript);
            if(!f.exists() || f.isDirectory()==false){
               System.err.println("Missing out script directory:"+dirScript);
               System.err.println("usage: java EdbiIs -help|license|[options] xml_file");
           }
        }else{
            dirScript=""; //non esiste
        }
        return dirScript ;       
    }
    
    /**
     * Returns null until setOption has stored an option list.
     */
    public String getOption(String opt){
        if (options==null)
            return null;
        return options.getOption(opt);
    }
    
    public String getAllOptions(){
        return options.getAll();
    }
    
    public void setOption(OptionList optionList){
        
        this.options=optionList;
    
    }
    
    public boolean hasDebug() {
        
        return debug;
    }
    
    public void setDebug(boolean debug) {
        this.debug = debug;
    }
    
    public int getDbt(){
        return dbt;
    }
    
    public void setMaxCharLen(int l) {
        maxCharLen = l;
    }
    
    public int getMaxCharLen() {
        return maxCharLen;
    }
    
    public void setOidName(String oidName) {
        EdbiIs.oidName = oidName;
    }
  
    /**
     * Prepends the value followed by '!'. For example, adding "a" and then "b" to an empty subsC
     * gives "b!a!".
     */
    public void addSubs(String a) {
        subsC=a+"!"+subsC;
    }
    
    public String getOidName() {
        return oidName;
    }
    
    /**
     * Prints "file: #code message", with ": detail" when a detail is given and ", line = n" only
     * when n > 0. The message is looked up in Errors.errors by code, and the code is recorded in
     * the shared returnCode.
     */
    public void printErr(int errCode,String errDetail,int line){
        String lastErr = xmlFile+": #"+errCode+" "; 
        returnCode = errCode;
        lastErr +=Errors.errors[errCode];
        if(errDetail!=null){
            lastErr +=": "+errDetail;
        }
        if (line>0){
            lastErr += ", line = "+line;
        }
        System.err.println(lastErr);
        returnCode = errCode;
    }
 
     /**
      * Passes fixed byte arrays, and a string built from one of them, to Config. Any Throwable
      * from those calls counts as failure: a missing-license message is printed and false is
      * returned.
      */
     static boolean checkLicense(){
        byte[] ln={105,115,99,111,98,111,108,46,101,97,115,121,100,98,46,108,105,99,101,110,115,101,46,50,48,50,50};
        byte lco[]={0,0,0,0,0,0,0,0};
        byte infn[]={105,115,99,111,98,111,108,46,108,105,99,105,110,102,111};
        try{
            Config.a(ln,lco);
            Config.a(RtsUtil.newUTFString(infn),(String) null);
            Config.a(7);
            return true;
        }catch(Throwable t){

        }

        System.err.println("DataBase Bridge: Missing License: The license key is missing, invalid or was expired!");
        return false;
        
    }

    public void setReturnCode(int code) {
        returnCode = code;
    }

    public int getReturnCode() {
        return returnCode;
    }
 



}
