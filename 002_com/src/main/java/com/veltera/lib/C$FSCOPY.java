/*
 * Copies every record of one indexed file into a newly built file that has the same record sizes,
 * keys and collating sequence. It returns 0 only when the copy reaches the end of the input, and 1
 * otherwise. The source is opened first and its layout is read. The target is then built from that
 * layout and opened, and records go from next to write one by one until a read or write fails. A
 * third argument of 1 switches the open and build calls to another set of flag values.
 */
package com.veltera.lib;

import com.veltera.io.IndexFile;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.KeyDescription;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

public class C$FSCOPY 
 implements VelteraCall,RuntimeErrorsNumbers
{
public C$FSCOPY() {
}
public Object call(Object[] argv) {
CobolVar[] args=new CobolVar[argv.length];
for(int i=0;i<argv.length;i++)
args[i]=(CobolVar)argv[i];
return call(args);
}
public CobolVar call(CobolVar[] args) {
CobolVar returnCode = NumericVar.literal(1.0,false);
if (args.length < 2) return returnCode;
String ifile = args[0].toString().trim();
String ofile = args[1].toString().trim();
int xParm = 0;
if (args.length > 2) xParm = args[2].toint();
long ret = 0;
DynamicFile inFile  = IndexFile.getDefaultDynamicFile(ifile);
DynamicFile outFile = IndexFile.getDefaultDynamicFile(ofile);
if (xParm == 1)
	ret = inFile.open(ifile, 3, 4097, null, 0, 0, 0,
			3, false, false);
else
	ret = inFile.open(ifile, 3, 
			1, null, 0, 0, 0,3,false,
			false);
// A zero result from open, build, next or write marks failure throughout this method, so the
// result stays at 1.
if (ret == 0) return returnCode;
try {
  final int minSize = inFile.getMinRecordSize();
  final int maxSize = inFile.getMaxRecordSize();
  byte[] recBuffer = new byte[maxSize];
  // key informations
  int numKey = inFile.getNumKeys();
  KeyDescription[] k = new KeyDescription[numKey];
  for (int i = 0; i < numKey; i++)
    k[i] = inFile.getKey(i);
  byte[] sequence = inFile.getSequence();
  if (xParm == 1)
	ret = outFile.build(ofile, "", 0, 0, 0, 0, 
			1, maxSize, minSize, k, sequence,
			false);
  else
	ret = outFile.build(ofile, "", 0, 0, 0, 0, 0, maxSize, minSize, k, sequence,
			false);
  
  // Returning from inside the try still runs the finally block, so both files are closed.
  if (ret == 0) return returnCode;

  if (xParm == 1)
	ret = outFile.open(ofile, 2, 
			4096, null, 0, 0, 0, 
			3, false, false);
  else
	ret = outFile.open(ofile, 2,  0, null, 0, 0, 0, 
			3, false, false);
  
  // Returning here also runs the finally block, so both files are closed.
  if (ret == 0) return returnCode;
  do {
    ret = inFile.next(recBuffer, 0, 0);
    if (ret == 0) {
      // Only these two error codes on a failed read count as a finished copy; any other read error
      // leaves the result at 1.
      if (inFile.getCobErrno() == 111 || inFile.getCobErrno() == 110)
        returnCode = NumericVar.literal(0.0,false);
      break;
    }
    // The length returned by next is passed as the byte count to write, so each output record is
    // as long as the record just read.
    if ((ret = outFile.write(recBuffer, 0, (int)ret, false)) == 0) {
      // error
      break;
    }
  } while (true);
} finally {
  inFile.close();
  outFile.close();
}
return returnCode;
}
public void perform(int fromPar, int toPar) {
}
public void finalize() {
}
}
