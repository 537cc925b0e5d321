package com.veltera.ant;

import com.veltera.compiler.ErrorInCompilationException;
import com.veltera.compiler.Errors;
import com.veltera.compiler.OptionList;
import com.veltera.compiler.Pcc;
import com.veltera.compiler.phases.Phases;
import com.veltera.compiler.phases.PhasesFactory;
import com.veltera.rts.Config;
import com.veltera.rts.RtsUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;

public class iscc extends Task 
{
  private File destDir;
  
  private boolean failOnError = true;
  
  private boolean nowarn = false;
  private boolean noerr = false;
  private boolean nosummary = true;
  private String javacOptions;
  private File javac;
  private boolean verbose = false;
  private int verboseFlag = 3;
  private String options;
  private boolean force = false;
  private List<FileSet> filesets = new LinkedList<FileSet>();
  private final List<String> extraOptions = new ArrayList<>();

  private class AntErrors extends Errors {
    private final boolean nowarn;
    public AntErrors(boolean nowarn) {
      super();
      this.nowarn = nowarn;
    }
    public void print(int subsystem, int severity, int line, int col, 
      String text, Exception except, String fname) {
      if (ignoreErrors) return;
      // the configuration may override the severity of non-fatal messages
      if (severity != 4) {
        // Severity 4 is never remapped by configuration.
        severity = Config.a(".compiler.messagelevel."+subsystem,(int)severity);
      }
      int logLevel = 0;
      String sev;
      switch(severity) {
      case 0:
        // message suppressed
        return;
      case 1:
        sev = "--I: ";
        info++;
        logLevel = 1;
        break;
      case 2:
        if(nowarn)
          return;
        sev = "--W: ";
        warning++;
        logLevel = 2;
        break;
      case 3:
        if(noerr)
          return;
        sev = "--E: ";
        rErrors++;
        logLevel = 3;
        break;
      case 4:
        sev = "--S: ";
        sErrors++;
        logLevel = 4;
        break;
      default: 
        sev = "--?: ";
      }
      String message = sev+"#"+subsystem+" "+errorDesc.get(new Integer(subsystem));
      if (text != null) message += " "+text;
      message += "; file = "+fname;
      if (line > 0) message += ", line = "+line;
      if (col > 0) message += ", col "+col;
      if (except != null) message += "( "+except+ ")";
      log(message, logLevel == 2 && nowarn ? 2 : 0);
    }
    public boolean printEndMessage() {
    	// Without a summary, the result only reports whether any severity-4 message occurred.
    	if (!nosummary && super.getTotalErrorCount() > 0) {
    		return super.printEndMessage();
    	}
    	return sErrors > 0;
    }
  }
  
  public void setForce(boolean flag) {
      force = flag;
  }

  public void setNowarn(boolean flag) {
     nowarn = flag;
  }
   
  public void setNoerr(boolean flag) {
      noerr = flag;
  }
   
  public void setNosummary(boolean flag) {
      nosummary = flag;
  }
   
  public void setOptions(String opt) {
      options = opt;
  }
   
  public void setDestDir(File dir) {
     this.destDir = dir;
  }
  
  public void setJavacOptions(String opt) {
     this.javacOptions = opt;
  }
   
  public void setJavac(File d) {
     this.javac = d;
  }
  
  public void setFailOnError(boolean f) {
	  this.failOnError = f;
  }
  
  public void addFileset(FileSet set) {
      filesets.add(set);
  }
   
  public void addConfiguredOptions(Options opt) {
	  for (Option o : opt.getOptions()) {
		  // Null or blank values are dropped and the rest are trimmed.
		  if (o.getValue() != null && !o.getValue().trim().isEmpty()) {
			  extraOptions.add(o.getValue().trim());
		  }
	  }
  }
   
  private void checkParameterConsistencyPhase() {
     if(filesets == null) {
          throw new BuildException("No files specified.");
     }
  }
   
  private boolean upToDate(File srcFile, File destFile) {
     if(!destFile.exists() || !srcFile.exists()) return false;
     // The comparison is strict, so a target with the same timestamp as its source is rebuilt. A
     // missing file on either side also forces a rebuild.
     return destFile.lastModified() > srcFile.lastModified();    
  }

  private String getIntermediateFileSuffix(OptionList os) {
	  return "java";
  }
  
  private String getTargetFileSuffix(OptionList os) {
	  return "class";
  }

  public void execute() throws BuildException {
    System.setProperty("veltera.compiler.internal.error.stack","true");
    
    configure();
    checkParameterConsistencyPhase();
    Properties properties = new Properties();
    Map savedConfig = new HashMap();
    OptionList os = createOptionList(properties);
    if (os.hasErrors()) {
      throw new BuildException(Errors.getErrorDescription(os.getErrorNum())+os.getErrors());
    } else if (!properties.isEmpty()) {
      Enumeration e = properties.propertyNames();
      while (e.hasMoreElements()) {
    	  String name = (String)e.nextElement();
    	  if (name.startsWith("veltera.")) {
    		  // The current value of each overridden key is recorded first so the finally block
    		  // can put it back. Only keys starting with "veltera." are applied.
    		  savedConfig.put(name, Config.a(name, (String)null));
    		  Config.b(name, properties.getProperty(name));
    	  }
      }       
    }
    try {
    Phases phases = PhasesFactory.create(os);
    String outDir = destDir != null ? destDir.getAbsolutePath() : null;
    // The destDir attribute takes precedence over a -od= option. A trailing separator is then
    // appended.
    if (outDir == null) outDir = os.getOption("-od=");
    if(outDir!=null && !outDir.endsWith(File.separator))
       outDir += File.separator;
    // Lookups through the thread context loader will see the classes that loaded this task.
    Thread.currentThread().setContextClassLoader(iscc.class.getClassLoader());

    int sourceCount = 0;
    for(FileSet fileset : filesets) {
       DirectoryScanner ds = fileset.getDirectoryScanner(getProject());
       File sourceDir = ds.getBasedir();
       String[] sources = ds.getIncludedFiles();
       for (String source : sources) {
          AntErrors errors = new AntErrors(nowarn);
          try {
            File srcFile = new File(sourceDir, source);
            String src = srcFile.getAbsolutePath();
            String fname = srcFile.getName();
            // The source path has '-' replaced with '_' and its last three characters cut before
            // the suffix is added, so "pay-roll.cbl" gives "pay_roll.java". The cut assumes a
            // three-letter extension.
            File binSource = new File(src.replace('-', '_').substring(0, 
                src.length() - "cbl".length()) + 
                getIntermediateFileSuffix(os));
            // Only the file name is used here, placed in outDir, so "src/pay-roll.cbl" maps to
            // outDir + "pay_roll.class".
            File destFile = new File(outDir, (fname.replace('-', '_')).substring(0,
                fname.length() - "cbl".length()) + 
                getTargetFileSuffix(os));
            if(force || !upToDate(srcFile, destFile)) {
               // Each file gets a clone of the option list. The original os is reused for later
               // files and for generateBinaryCode.
               Pcc.run(srcFile.getAbsolutePath(),outDir,(OptionList)os.clone(),
                   phases,errors,null,true,null); 
               sourceCount++;
            }
          } catch (ErrorInCompilationException ex) {
              // With failOnError off, the failure is dropped, the file is not counted, and the
              // loop moves to the next source.
              if (failOnError) {
            	  String msg = ex.getMessage() == null ? "Compile failed." : "Compile failed: " + ex.getMessage();
            	  throw new BuildException(msg, ex, getLocation());
              }
          } catch (Throwable ex) {
        	  ex.printStackTrace();
              if (failOnError) {
            	  String msg = ex.getMessage() == null ? "Compile failed." : "Compile failed: " + ex.getMessage();
            	  throw new BuildException(msg, ex, getLocation());
              }
          }
       }
    }
    AntErrors errors = new AntErrors(nowarn);
    // compile java code to binary
    if(sourceCount>0) {
       log("Compiling " + sourceCount +" source files", 0);
       if(Pcc.generateBinaryCode(os,errors,phases,outDir) != 0) 
           throw new BuildException("java compilation failed");
    }            
    } finally {
    	if (!savedConfig.isEmpty()) {
    		for (Object o : savedConfig.keySet()) {
    			String key = (String)o;
    			String value = (String)savedConfig.get(key);
    			// A key that had no value before this run is removed, not set to null.
    			if (value != null) {
    				Config.b(key, value);
    			} else {
    				Config.d(key);
    			}
    		}
    	}
    }
  }
  
  protected String getPrefix() {
	  return "veltera.";
  }
  
  protected void configure() {
     Config.a((String)null, (byte[])null, (byte[])null);
  }
  
  private OptionList createOptionList(Properties properties) {
	  List args = new ArrayList();
	  args.addAll(extraOptions);
	  if (javacOptions != null) {
		  args.add("-D"+getPrefix()+"compiler.javac.options="+javacOptions);
	  }
	  if (javac != null) {
		  args.add("-D"+getPrefix()+"compiler.javac="+javac);
	  }
	  boolean jj = false;
	  boolean conly = false;
	  String propFilename = null;
	  if (options != null) {
		  // Tokens are split on whitespace. A -conly= file always wins over -c=, whatever the
		  // order. Among several -c= tokens, the last one wins.
		  for (StringTokenizer st = new StringTokenizer(options); st.hasMoreTokens();) {
			  final String tok = st.nextToken();
			  if ("-jj".equals(tok)) {
				  jj = true;
			  } else if (tok.startsWith("-conly=")) {
				  propFilename = tok.substring("-conly=".length());
				  conly = true;
			  } else if (tok.startsWith("-c=")) {
				  if (!conly) {
					  propFilename = tok.substring("-c=".length());
				  }
			  } else {
				  args.add(tok);
			  }
		  }
	  }
	  if (propFilename != null) {
		  try {
			  RtsUtil.loadProperties(properties, propFilename);
		  } catch (IOException e) {
			  throw new BuildException(e);
		  }
	  }
	  // -jj is not passed as given. It is expanded to "-jc -jj", placed after all other arguments.
	  if (jj) {
		  args.add("-jc");
		  args.add("-jj");
	  }
	  return new OptionList((String[])args.toArray(new String[0]));
  }

  public void setVerbose(boolean flag) {
      verbose = flag;
      if (verbose) {
         // Verbose lowers the flag from 3 to 2.
         verboseFlag = 2;
      } else {
         verboseFlag = 3;
      }
   }
  
  private static class StreamDrainer extends Thread {
      private final InputStream stream;
      private final ByteArrayOutputStream baos;

      public StreamDrainer(InputStream stream) {
          this.stream = stream;
          this.baos = new ByteArrayOutputStream();
      }

      public void run() {
          try {
        	  int c;
              // Bytes are copied until end of stream. An IOException ends the copy silently.
              while ((c = stream.read()) >= 0) {
            	  baos.write(c);
              }
          } catch (IOException e) {
          }
      }

      /**
       * This returns only what has been read so far, so call it after the thread has finished to
       * get the full output.
       */
      public byte[] getBytes() {
          return baos.toByteArray();
      }
  }
}
