package com.veltera.compiler;

import com.veltera.rts.Config;
import com.veltera.types.CobolVar;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.zip.DeflaterOutputStream;

public class SMAPGenerator {

	/*
	 * Name of the class file attribute that holds the debug data.
	 */
	static final String nameSDE = "isCOBOLSourceDebugExtension3"; 
	
	
	/**
	 * One copy book inclusion recorded by loadLines: its line range in the preprocessed text, its
	 * preprocessor file index and its nesting depth, which grows by one per level.
	 */
	static class SmapCopy {
		int lineStart;
		int lineEnd;
		short fileIndex; 
		byte copyDeep;
		String fileName;
	}
	/**
	 * One Java-to-COBOL line pair from a digit marker; pairs stay in file order in smapLines and
	 * makeSmap merges neighbouring ones into runs.
	 */
	static class SmapLine {
		final int javaLine;
		final int cobolLine;
		final int fileIndex;
		
		SmapLine (int javaLine, String cobolLine, int fileIndex) {
			this.fileIndex = fileIndex;
			// getLineNumber counts the line terminators read so far, so adding one gives the
			// 1-based Java line the reader is currently on.
			this.javaLine = javaLine+1;
			int v;
			// A COBOL line that does not parse becomes 0, which isOk rejects, so that pair is
			// dropped.
			try {
				v = Integer.parseInt(cobolLine);
			} catch (NumberFormatException e) {
				v = 0;
			}
			this.cobolLine = v;
		}
		boolean isOk() {
			return cobolLine > 0;
		}
		public String toString() {
			return "java="+javaLine+",cobol="+cobolLine+",file=\""+fileIndex+"\"";
		}

	}
	/**
	 * One COBOL statement from an L marker entry.
	 */
	private static class SmapStatement {
		int lineNumber;
		short fileIndex;
		int paragraphId;
		boolean declaratives;		
	}

	/**
	 * One paragraph or section from a P marker entry; declaratives and section come from
	 * one-character flags where '1' means true.
	 */
	private static class SmapParagraph {
		String method;
		String labelName;
		int lineNumber;
		short fileIndex;
		boolean declaratives;
		int id;
		boolean section;
	}

	/**
	 * The constructor does all the work for each argument; an IOException from one argument ends
	 * the run before later ones are handled.
	 */
	public static void main(String[] args) throws IOException {
		if (args.length>=1) {
			for (int i=0; i < args.length; i++) {
				// the .java file as the usage names it, or its name without .java (as the compiler gives it)
				new SMAPGenerator(args[i].endsWith(".java") ? args[i].substring(0, args[i].length() - 5) : args[i]);
			}
		}
		else
			System.err.println("Usage: <command> <input java file> ");
	}

	/**
	 * Base path without extension: name+".java" is scanned and name+".class" is rewritten.
	 */
	private String name;
	/**
	 * makeSmap merges only adjacent entries, so the order in which markers appear in the Java file
	 * matters.
	 */
	private Vector smapLines; // Vector of SmapLine
	/**
	 * Bytes of the class file being rewritten, and the read cursor into them.
	 */
	private byte[] origClass;
	private int origPos;
	/**
	 * Output buffer and its write cursor; newPos ends as the number of bytes written to disk.
	 */
	private byte[] newClass;
	private int newPos;
	/**
	 * Constant pool index of the attribute name, found or appended by install; copyAttrs compares
	 * attribute name indices against it.
	 */
	private int sdeIndex;
	/**
	 * These tables stay null when their marker letter never occurs, and makeSmap then writes a
	 * zero count, an empty name or a false flag instead; a letter that occurs twice replaces the
	 * earlier table.
	 */
	private CopyBookDesc[] copyFiles;
	private String sourceFileName;
	private String encoding;
	private OptionList optionList;
	private String[] sourceFileNames;
	private String[] copyResources;
	private SmapStatement[] statements;
	private SmapParagraph[] paragraphs;
	private String[][] constants;
	private String[][] repEntries;
	
	public SMAPGenerator(String name) throws IOException {
		this.name = name;
		smapLines = new Vector();
		
		// Read JAVA file and find out lines in SMAP-comments.
		LineNumberReader reader = new LineNumberReader(
				new InputStreamReader(
						new FileInputStream(this.name+".java"), System.getProperty("file.encoding")));
		int c = reader.read();
		while (c>=0) {
			if (c=='/') {
				c = reader.read();
				if (c=='*') {
					c = reader.read();
					if (c=='!') {
						c = reader.read();
						if (c=='#') {
							c = reader.read();
							switch (c) {
							case '0':
							case '1':
							case '2':
							case '3':
							case '4':
							case '5':
							case '6':
							case '7':
							case '8':
							case '9':
								String cobolLine = "";
								String fileIndex = "";
								while (c>='0' && c<='9') {
									cobolLine += (char)c;
									c = reader.read();
								}
								if (c==',') {
									while ((c=reader.read())>='0' && c<='9')
										fileIndex += (char)c;
								}
								// findCommand moves on to the first token of the annotated
								// statement, so the recorded Java line is that statement's line; a
								// marker cut off by end of input is dropped.
								if (c>=0) {
									findCommand(reader);
									// A digit mark with no ",index" part leaves fileIndex empty,
									// and then file index 0 is used.
									SmapLine line = new SmapLine(reader.getLineNumber(), cobolLine, fileIndex.length() > 0 ? Integer.parseInt(fileIndex) : 0);
									if (line.isOk())
										smapLines.addElement(line);
								}
								break;
							// C entries read "parent,parentLine,copyName,parentIndex,index;"; the
							// three numbers are declared outside the entry loop, so a field that
							// fails to parse keeps the previous entry's value, or 0 for the first
							// entry.
							case 'C':
								List copyFilesList = new ArrayList();
								int parentLineNumber = 0;
								short parentIndex = 0;
								short index = 0;
								copyLoop:
								for (;;) {
									c = reader.read();
									String current="";
									if (c<0)
										break;
									if (c == '*')
										break;
									do {
										if (c==',') {
											String parentName = current;
											current="";
											while ((c = reader.read()) != ',') {
												// End of input in the middle of an entry drops that
												// entry and ends the table, but entries already read
												// are kept.
												if (c<0)
													break copyLoop;
												current+=(char)c;
											}
											try {
												parentLineNumber=Integer.parseInt(current);
											}catch (java.lang.NumberFormatException e) {
											}
											current="";
											while ((c = reader.read()) != ',') {
												if (c<0)
													break copyLoop;
												current+=(char)c;
											}
											String copyName = current;
											current="";
											while ((c = reader.read()) != ',') {
												if (c<0)
													break copyLoop;
												current+=(char)c;
											}
											try {
												parentIndex=Short.parseShort(current);
											}catch (java.lang.NumberFormatException e) {
											}
											current="";
											while ((c = reader.read()) != ';') {
												if (c<0)
													break copyLoop;
												current+=(char)c;
											}
											try {
												index=Short.parseShort(current);
											}catch (java.lang.NumberFormatException e) {
											}
											CopyBookDesc desc = new CopyBookDesc(copyName, parentName, parentLineNumber, parentIndex, index);
											copyFilesList.add(desc);
											break;
										}
										current+=(char)c;
										c = reader.read();
										if (c<0)
											break;
									} while (true);
								}
								copyFiles = (CopyBookDesc[]) copyFilesList.toArray(new CopyBookDesc[copyFilesList.size()]);
								break;
							// O entries read "name,value;"; the value runs up to ';' and so may
							// itself contain commas.
							case 'O':
								List constantsList = new ArrayList();
								constLoop:
								for (;;) {
									c = reader.read();
									String constName="";
									String constValue="";
									if (c<0)
										break;
									if (c == '*')
										break;
									do {
										if (c==',') {
											while ((c = reader.read()) != ';') {
												if (c<0)
													break constLoop;
												constValue += (char)c;
												
											}
											constantsList.add(new String[]{constName, constValue});
											break;
										}
										constName+=(char)c;
										c = reader.read();
										if (c<0)
											break;
									} while (true);
								}
								constants = (String[][]) constantsList.toArray(new String[constantsList.size()][2]);
								break;
							// P entries read "method,label,line,fileIndex,D,id,S;". parIndex is 1
							// inside parentheses, so commas there stay in the method text:
							// "run(a,b),L1,..." yields method "run(a,b)". A paragraph whose fields
							// end early is not added.
							case 'P':
								List paragraphsList = new ArrayList();
								for (;;) {
									c = reader.read();
									SmapParagraph paragraph = new SmapParagraph();
									String method="";
									if (c<0)
										break;
									if (c == '*')
										break;
									int parIndex = 0;
									c:
									do {
										if (c==',' && parIndex == 0) {
											paragraph.method = method;
											// labelName
											method = "";
											while ((c = reader.read()) != ',') {
												if (c<0)
													break c;
												method += (char)c;
											}
											paragraph.labelName = method;
											// lineNumber
											method = "";
											while ((c = reader.read()) != ',') {
												if (c<0)
													break c;
												method += (char)c;
											}
											try {
												paragraph.lineNumber = Integer.parseInt(method);
											} catch (java.lang.NumberFormatException e) {
											}
											// fileIndex
											method = "";
											while ((c = reader.read()) != ',') {
												if (c<0)
													break c;
												method += (char)c;
											}
											try {
												paragraph.fileIndex = Short.parseShort(method);
											} catch (java.lang.NumberFormatException e) {
											}
											// declaratives
											c = reader.read();
											if (c<0)
												break c;
											paragraph.declaratives = c == '1';
											// ','
											c = reader.read();
											if (c<0)
												break c;
											// id
											method = "";
											while ((c = reader.read()) != ',') {
												if (c<0)
													break c;
												method += (char)c;
											}
											try {
												paragraph.id = Integer.parseInt(method);
											} catch (java.lang.NumberFormatException e) {
											}
											// section
											c = reader.read();
											if (c<0)
												break;
											paragraph.section = c == '1';
											// ';'
											c = reader.read();
											if (c<0)
												break;
											paragraphsList.add(paragraph);
											break;
										}
										method+=(char)c;
										switch (parIndex) {
										case 1:
											if (c == ')')
												parIndex = 0;
											break;
										case 0:
											if (c == '(')
												parIndex = 1;
											break;
										}
										c = reader.read();
										if (c<0)
											break c;
									} while (true);
								}
								paragraphs = (SmapParagraph[]) paragraphsList.toArray(new SmapParagraph[paragraphsList.size()]);
								break;
							// L entries read "line,fileIndex,paragraphId,D;"; the character after
							// the one-character D flag is consumed as the terminator.
							case 'L':
								List statementsList = new ArrayList();
								for (;;) {
									c = reader.read();
									SmapStatement statement = new SmapStatement();
									String method="";
									if (c<0)
										break;
									if (c == '*')
										break;
									c:									
									do {
										if (c==',') {
											// line number
											try {
												statement.lineNumber = Integer.parseInt(method);
											}catch (java.lang.NumberFormatException e) {
											}
											method = "";
											while ((c = reader.read()) != ',') {
												if (c<0)
													break c;
												method += (char)c;
											}
											// file index
											try {
												statement.fileIndex = Short.parseShort(method);
											}catch (java.lang.NumberFormatException e) {
											}
											method = "";
											while ((c = reader.read()) != ',') {
												if (c<0)
													break c;
												method += (char)c;
											}
											// paragraph ID
											try {
												statement.paragraphId = Integer.parseInt(method);
											}catch (java.lang.NumberFormatException e) {
											}
											// declarative
											c = reader.read();
											if (c<0)
												break c;
											statement.declaratives = c=='1';
											c = reader.read();
											if (c<0)
												break;
											statementsList.add(statement);
											break;
										}
										method+=(char)c;
										c = reader.read();
										if (c<0)
											break c;
									} while (true);
								}
								statements = (SmapStatement[]) statementsList.toArray(new SmapStatement[statementsList.size()]);
								break;
							// S entries are source names ending in ';', kept in the order listed.
							case 'S':
								List sourceFileList = new ArrayList();
								for (;;) {
									c = reader.read();
									String sourceFileName="";
									if (c<0)
										break;
									if (c == '*')
										break;
									do {
										if (c==';') {
											sourceFileList.add(sourceFileName);
											break;
										}
										sourceFileName+=(char)c;
										c = reader.read();
										if (c<0)
											break;
									} while (true);
								}
								sourceFileNames = (String[]) sourceFileList.toArray(new String[sourceFileList.size()]);
								break;
							// Everything up to the closing '*' becomes sourceFileName, including
							// any ';' or ','.
							case 'M':
								String srcFileName = "";
								do {
									c = reader.read();
									if (c < 0)
										break;
									if (c == '*')
										break;
									srcFileName += (char)c;
								} while (true);
								sourceFileName = srcFileName;
								break;
							// R entries end in ';'. The character after an entry's first character
							// becomes its one-character index. fromVal collects the first
							// character plus the characters after the index up to ','. The text
							// after ',' becomes toVal.
							case 'R':
								List replaceEntriesList = new ArrayList();
								replaceLoop:
								for (;;) {
									c = reader.read();
									if (c<0)
										break;
									if (c == '*')
										break;
									String repIndex = "" + (char)reader.read();
									String fromVal="";
									String toVal="";
									do {
										if (c==',') {
											while ((c = reader.read()) != ';') {
												if (c<0)
													break replaceLoop;
												toVal += (char)c;
												
											}
											replaceEntriesList.add(new String[]{repIndex, fromVal, toVal});
											break;
										}
										fromVal+=(char)c;
										c = reader.read();
										if (c<0)
											break;
									} while (true);
								}
								repEntries = (String[][]) replaceEntriesList.toArray(new String[replaceEntriesList.size()][3]);
								break;
							// The encoding name runs up to '*'; without an F marker
							// buildDebugResourceFile writes CobolVar.encoding instead.
							case 'F':
								String fileEncoding= "";
								do {
									c = reader.read();
									if (c < 0)
										break;
									if (c == '*')
										break;
									fileEncoding += (char)c;
								} while (true);
								encoding = fileEncoding;
								break;
							// E entries are file paths ending in ';'; makeSmap embeds the bytes of
							// each file it can read.
							case 'E':
								List copyResourcesList = new ArrayList();
								String resourceName;
								for (;;) {
									c = reader.read();
									resourceName="";
									if (c<0)
										break;
									if (c == '*')
										break;
									do {
										if (c==';') {
											copyResourcesList.add(resourceName);
											break;
										}
										resourceName+=(char)c;
										c = reader.read();
										if (c<0)
											break;
									} while (true);
								}
								copyResources = (String[]) copyResourcesList.toArray(new String[copyResourcesList.size()]);
								break;
							// D entries read "name,hex;". Each two hex digits become one char, an
							// unparsable pair or a trailing odd digit is dropped, and the name and
							// decoded text are joined with no separator.
							case 'D':
								List allDefinesList = new ArrayList();
								definesLoop:
								for (;;) {
									c = reader.read();
									String encodedDefine="";
									String allDefines="";
									if (c<0)
										break;
									if (c == '*')
										break;
									do {
										if (c==',') {
											// the rest of the entry is hex encoded, two digits per char
											while ((c = reader.read()) != ';') {
												if (c<0)
													break definesLoop;
												encodedDefine += (char)c;
												if (encodedDefine.length()==2) {
													try {
														allDefines+=(char)Integer.parseInt(encodedDefine, 16);
													}catch (java.lang.NumberFormatException e) {
													}
													encodedDefine = "";
												}
											}
											allDefinesList.add(allDefines);
											break;
										}
										allDefines+=(char)c;
										c = reader.read();
										if (c<0)
											break;
									} while (true);
								}
								// optionList is set only here, and makeSmap adds the debug
								// resource block only when it is non-null.
								optionList = new OptionList((String[]) allDefinesList.toArray(new String[allDefinesList.size()]));									
								break;
							}
						}
					}
				}
			}
			// End of input reached inside a marker ends the scan; otherwise the next character is
			// read and scanning continues.
			if (c<0)
				break;
			c = reader.read();
		}
		// install comes after the whole scan because makeSmap reads every table filled above.
		reader.close();
	
		install(makeSmap());
	}

	/*
	 * Skips to the first identifier other than the keyword "try",
	 * or to a ';' or '=', or to the end of the input.
	 */
	private void findCommand(LineNumberReader reader) throws IOException {
		int c;
		// The "try" test reads ahead: a 't' followed by "ry" and a non-identifier character is
		// skipped like punctuation, while an identifier such as "total" ends the loop.
		while ((!Character.isJavaIdentifierStart((char)(c = reader.read())) || (c == 't' && reader.read() == 'r' && reader.read() == 'y' && !Character.isJavaIdentifierPart((char)(c = reader.read())))) && c != ';' && c != '=' && c >= 0) {
		}
	}

	
	/**
	 * Builds the attribute body: an int length, the deflated debug tables, then a second deflated
	 * block when its conditions hold.
	 */
	private byte[] makeSmap() throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bo);
		ByteArrayOutputStream gzbo = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(gzbo));

		// Generate SMAP and write to out
		int size = smapLines.size()-1; // index of the last line
		// cobol_, java_ and file_ mark the start of the current run and len its length; the -1
		// starts never match a real pair because COBOL lines are positive, so the first pair
		// always opens a run.
		int cobol_ = -1, java_ = -1;
		int file_ = -1;
		short len = 1;
		ByteArrayOutputStream lo = new ByteArrayOutputStream();
		DataOutputStream lines = new DataOutputStream(lo);
		
		int lnLen = 0;
		for (int i=0; i<=size; i++) {
			SmapLine line = (SmapLine)smapLines.elementAt(i);
			// A pair extends the run when both lines are exactly len past its start in the same
			// file. Pairs (java 10, cobol 5), (11, 6), (12, 7) and (14, 8) in file 0 give runs
			// 5/0/3/10 and 8/0/1/14, written as cobol/file/length/java.
			if ( line.cobolLine==cobol_ + len && line.javaLine==java_ + len && line.fileIndex == file_)
				len++;
			else {
				// Flushes the finished run; only the initial -1 state fails this test, since isOk
				// kept only positive COBOL lines.
				if (cobol_>0) {
					makeLine(lines, cobol_, (short)file_, len, java_);
					lnLen++;
				}
				cobol_ = line.cobolLine;
				java_ = line.javaLine;
				file_ = line.fileIndex;
				len = 1;
			}
			// The last pair always flushes its run, whether it opened or extended it; with no
			// pairs size is -1 and the line table has a count of 0.
			if (i==size) { // last line
				makeLine(lines, cobol_, (short)line.fileIndex, len, java_);
				lnLen++;
			}
		}
		lines.close();
		
		// line table
		out.writeInt(lnLen); // nr of lines
		out.write(lo.toByteArray()); // line
		
		// Copy book records, in the order the C marker listed them: parent name, parent line, copy
		// name, parent index, own index.
		if (copyFiles!=null) {
			out.writeInt(copyFiles.length);
			for (int i=0; i < copyFiles.length; i++) {
				out.writeUTF(copyFiles[i].getParentName());
				out.writeInt(copyFiles[i].getParentLineNumber());
				out.writeUTF(copyFiles[i].getName());
				out.writeShort(copyFiles[i].getParentIndex());
				out.writeShort(copyFiles[i].getIndex());
			}		
		}
		else
			out.writeInt(0);
		if (sourceFileNames!=null) {
			out.writeInt(sourceFileNames.length);
			for (int i=0; i < sourceFileNames.length; i++) {
				out.writeUTF(sourceFileNames[i]);
			}
			
		} else
			out.writeInt(0);
		// Resources go to a side buffer first, so that the count of files actually read can be
		// written before them.
		if (copyResources!=null) {
			ByteArrayOutputStream ro = new ByteArrayOutputStream();
			DataOutputStream resOut = new DataOutputStream(ro);
			int resCount = 0;
			for (int i=0; i < copyResources.length; i++) {
				FileInputStream fi = null;
				try {
					fi = new FileInputStream(copyResources[i]);
					// available() is used as the file size. The file name is written in lower
					// case. An IOException here skips that entry, and the count written after the
					// loop leaves it out.
					byte[] array = new byte[fi.available()];
					fi.read(array);
					String name = new File(copyResources[i]).getName();
					resOut.writeUTF(name.toLowerCase());
					resOut.writeInt(array.length);
					resOut.write(array);
					resCount++;
				} catch (IOException e) {
				}finally {
					if (fi != null)
						fi.close();
				}
			}
			resOut.close();
			out.writeInt(resCount);
			out.write(ro.toByteArray());
			
		} else
			out.writeInt(0);
		// The boolean tells whether the statement-level section follows; without an L marker only
		// the tables above are present.
		if (statements!=null) {
			out.writeBoolean(true);
			// The build time and the platform separators are recorded, so the output differs
			// between runs even for identical input.
			out.writeLong(System.currentTimeMillis());
			out.writeUTF(File.separator);
			out.writeUTF(File.pathSeparator);
			if (repEntries!=null) {
				out.writeInt(repEntries.length);
				for (int i=0; i< repEntries.length; i++) {
					// writeByte keeps only the low 8 bits of the index character.
					out.writeByte(repEntries[i][0].charAt(0));
					out.writeUTF(repEntries[i][1]);
					out.writeUTF(repEntries[i][2]);
				}
			} else
				out.writeInt(0);
			out.writeInt(statements.length);
			for (int i=0; i < statements.length; i++) {
				out.writeInt(statements[i].lineNumber);
				out.writeShort(statements[i].fileIndex);
				out.writeInt(statements[i].paragraphId);
				out.writeBoolean(statements[i].declaratives);
			}
			if (paragraphs!=null) {
				out.writeInt(paragraphs.length);
				for (int i=0; i < paragraphs.length; i++) {
					out.writeUTF(paragraphs[i].method);
					out.writeUTF(paragraphs[i].labelName);
					out.writeInt(paragraphs[i].lineNumber);
					out.writeShort(paragraphs[i].fileIndex);
					out.writeBoolean(paragraphs[i].declaratives);
					out.writeInt(paragraphs[i].id);
					out.writeBoolean(paragraphs[i].section);
				}
			} else
				out.writeInt(0);
			// Without an M marker an empty name is written here.
			out.writeUTF(sourceFileName != null ? sourceFileName : "");
			if (constants!=null) {
				out.writeInt(constants.length);
				for (int i=0; i < constants.length; i++) {
					out.writeUTF(constants[i][0]);
					out.writeUTF(constants[i][1]);
				}
			} else
				out.writeInt(0);
		} else
			out.writeBoolean(false);
		// Closing finishes the deflate stream; gzbo holds the complete data only after this call.
		out.close();

		byte[] bytes = gzbo.toByteArray();
		// compressed debug data, prefixed by its length
		dos.writeInt(bytes.length);
		dos.write(bytes);

		// The second block has no length prefix and is added only when L, M and D markers were all
		// seen; it runs to the end of the attribute.
		if (statements!=null && sourceFileName != null && optionList != null) {
			ByteArrayOutputStream resourcegzbo = new ByteArrayOutputStream();
			out = new DataOutputStream(new DeflaterOutputStream(resourcegzbo));
			// The static scramble table is passed in and applied to every byte of the embedded
			// source files.
			buildDebugResourceFile(out, scramble);
			out.close();
			dos.write(resourcegzbo.toByteArray());
		}
		dos.close();
		return bo.toByteArray();
	}

	/**
	 * Writes the encoding, each distinct source file with its bytes mapped through the table, and
	 * selected Config settings; each list is preceded by its count.
	 */
	private void buildDebugResourceFile(DataOutputStream out, byte[] scramble) throws IOException 
	{
		out.writeUTF(encoding != null ? encoding : CobolVar.encoding);
		if (sourceFileNames!=null) {
			// The set drops duplicate paths, but its iteration order is not that of
			// sourceFileNames, so files are written in hash order.
			Set allfiles = new HashSet();
			for (int i=0; i < sourceFileNames.length; i++) 
			{
				allfiles.add(new File(sourceFileNames[i]));
			}
			out.writeInt(allfiles.size());
			Iterator it = allfiles.iterator();
			while (it.hasNext()) 
			{
				File f = (File) it.next();
				out.writeUTF(f.getPath());
				byte[] bytearray;
				// A path not on disk is looked up through PreProcessor.getDefFileContents; if that
				// gives null, the path is still written with length 0.
				if (f.exists())
				{
					FileInputStream fi = new FileInputStream(f);
					// available() is taken as the file size, as in makeSmap.
					bytearray = new byte[fi.available()];
					fi.read(bytearray);
					fi.close();
				}
				else			
				{
					bytearray = PreProcessor.getDefFileContents(f.getPath());
					if (bytearray == null)
						bytearray = new byte[0];
				}
				for (int k = 0; k < bytearray.length; k++)
				{
					// Each byte is replaced by the table entry at its unsigned value; masking with
					// 0xff maps negative bytes into 0 to 255.
					bytearray[k] = scramble[bytearray[k] & 0xff];
				}
				out.writeInt(bytearray.length);
				out.write(bytearray);
			}
		} 
		else
			out.writeInt(0);
		// Only the regexp key and keys starting with "veltera.compiler.const." are kept, each as
		// "key=value", in propertyNames order.
		ArrayList names = new ArrayList();
		Properties props = Config.d();
		Enumeration e = props.propertyNames();
		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();
			if (key.equals("veltera.compiler.regexp") || key.startsWith("veltera.compiler.const."))
			{
				names.add(key + "=" + props.getProperty(key));
			}
		}
		out.writeInt(names.size());
		Iterator it = names.iterator();
		while (it.hasNext())
			out.writeUTF((String)it.next());
	}

	/*
	 * Byte substitution table applied to the embedded source files.
	 */
	private static byte scramble[] = new byte[256]; // placeholder table
	
	
	/**
	 * Walks a PreProcessor tree in step with lnr and records one SmapCopy per nested copy book in
	 * v, in pre-order. lineNumber is a one-element array, so every recursion level advances the
	 * same counter. A node's own lines are read up to each child's copy line, then the child is
	 * read, then the rest up to the node's line count.
	 */
	void loadLines(PreProcessor pre, LineNumberReader lnr, ArrayList<SmapCopy> v, int[]lineNumber, byte copyDeep) throws IOException {
		SmapCopy it = new SmapCopy();
		
		// The entry is added before its children, so a copy book precedes the ones it includes;
		// lineEnd is filled in after they are read.
		if(copyDeep>0)
		{
			it.lineStart = lineNumber[0];
			it.fileIndex = (short)pre.index();
			it.fileName = pre.getFileName().replace('\\', '/');
			it.copyDeep = copyDeep;
			v.add(it);
		}
		Vector children = pre.getChildren();
		int index = 0;
		int next;
		int len = pre.getLineCount();
		if (index < children.size()) {
			pre = (PreProcessor) children.elementAt(index++);
			next = pre.getCopyLineNumber();
			
		}
		else {
			pre = null;
			next = len;
		}
		int i = 1;
		while (true) {
			if (i <= next) {
				// When lnr runs out, the walk stops at this level, and each enclosing level stops
				// too because readLine keeps returning null.
				if (lnr.readLine() != null) {
					lineNumber[0]++;
					i++;
					continue;
				}
			} else if (pre != null) {
				loadLines(pre, lnr, v, lineNumber, (byte)(copyDeep+1));
				if (index < children.size()) {
					
					pre = (PreProcessor) children.elementAt(index++);
					next = pre.getCopyLineNumber();
					
				} else {
					pre = null;
					next = len;
				}
				continue;
			}
			break;
		}
		if(copyDeep>0)
		{
			// lineEnd is taken after all nested copies were read, so the range includes them.
			it.lineEnd = lineNumber[0];
		}
	}
	
	/**
	 * Writes one 12-byte line-table entry: start COBOL line, file index, run length and start Java
	 * line.
	 */
	private void makeLine(DataOutputStream lines, int cobol_, short file_,
			short len, int java_) throws IOException {
				lines.writeInt(cobol_); // start cobol number
				lines.writeShort(file_); // file index
				lines.writeShort(len);  // # of lines
				lines.writeInt(java_); // start generated java
	}
	
	/**
	 * Rebuilds the class in newClass in class-file order. The constant pool comes first because
	 * the sdeIndex found there is needed to handle old attributes in fields, methods and the
	 * class.
	 */
	private void install(byte[] bytes) throws IOException {
	    File classFile = new File(name+".class");
	    if (!classFile.exists())
	    	throw new FileNotFoundException("File not found: "+classFile);
	    FileInputStream fis = new FileInputStream(classFile);
	    // The file is read in one call; a short read throws rather than rewriting a truncated
	    // class.
	    origClass = new byte[(int)classFile.length()];
	    if (fis.read(origClass, 0, origClass.length)!=origClass.length) {
	    	fis.close();
	    	throw new IOException("Wrong length: "+origClass.length);
	    }
	    fis.close();
		// The 100 spare bytes hold the possible new Utf8 entry and the attribute's 6-byte header;
		// bytes.length covers the attribute body.
		newClass = new byte[origClass.length + bytes.length + 100];
		newPos = 0;
		origPos = 0;
		// magic (4 bytes), minor_version(2),major_version(2)
		copy(8);
		// Keeps the position of the pool count so it can be patched once it is known whether an
		// entry was appended.
		int constantPoolPos = newPos;		
		int constantPoolCount = read2();
		write2(constantPoolCount);
		sdeIndex = copyConstantPool(constantPoolCount);
		// The new entry follows the copied pool and takes index constantPoolCount: a count of 50
		// covers indices 1 to 49, so the entry gets 50 and the count becomes 51.
		if (sdeIndex < 0) {
			writeSDE();
			sdeIndex = constantPoolCount;
			constantPoolCount++;
			randomAccessWrite2(constantPoolPos, constantPoolCount);
		}
		copy(6); // access_flags(2),this_class(2), super_class(2)
		int count = read2(); // interfaces count
		write2(count);
		copy(count * 2);
		// fields
		copyMembers();
		// methods
		copyMembers();
		// attrs
		constantPoolPos = newPos;		
		// constantPoolPos is reused here to mark where the class attribute count sits.
		count = read2();		
		write2(count);
		// With no matching class attribute, the new one is an addition and the count grows; with
		// one, that one was dropped and the new one replaces it at the same count.
		if (!copyAttrs(count)) {
			count++;
			randomAccessWrite2(constantPoolPos, count);
		}
		// The new attribute is written after all copied class attributes.
		writeAttrForSDE(sdeIndex, bytes);
		// write to file
		File newClassFile = new File(this.name+".class"+".tmp");
		FileOutputStream fos = new FileOutputStream(newClassFile);
		fos.write(newClass, 0, newPos);
		fos.close();
		
		// A failed delete or rename throws; after a failed rename only the .tmp file holds the
		// class.
		if (!classFile.delete()) 
			throw new IOException("Delete failed: "+classFile.getPath());

		if (!newClassFile.renameTo(classFile)) 
			throw new IOException("RenameTo failed: "+classFile.getPath());
	}
	
	/**
	 * Copies entries 1 to count-1 by their tag's fixed size or their Utf8 length, and returns the
	 * index of the last Utf8 entry equal to nameSDE, or -1. Any tag not listed throws an
	 * IOException.
	 */
	int copyConstantPool(int constantPoolCount) throws IOException {
		int retval = -1;
		for (int i=1; i<constantPoolCount; i++) {
			int tag = read1();
			write1(tag);
			switch (tag) {
				case 7: // CONSTANT_Class
				case 8: // CONSTANT_String
				case 16: // CONSTANT_MethodType
					copy(2);
					break;
				case 5: // CONSTANT_Long
				case 6: // CONSTANT_Double
					copy(8);
					// Long and Double take two pool slots, so the index skips one.
					i++;
					break;
				case 9: // CONSTANT_Fieldref
				case 10: // CONSTANT_Methodref
				case 11: // CONSTANT_InterfaceMethodref
				case 3: // CONSTANT_Integer
				case 4: // CONSTANT_Float
				case 12: // CONSTANT_NameAndType
				case 18: // CONSTANT_InvokeDynamic
					copy(4);
					break;
				case 15: // CONSTANT_MethodHandle
					copy(3);
					break;
				case 1: // CONSTANT_Utf8
					int len = read2();
					write2(len);
					// The name is decoded without moving origPos, so copy(len) still copies the
					// raw bytes.
					String name = readUTF8String(len);
					if (nameSDE.equals(name)) {
						retval = i;
					}
					copy(len);
					break;
				default: 
					throw new IOException("Unexpected tag: "+tag);
			}
		}
		return retval;
	}
	
	/**
	 * Copies no bytes from the input cursor to the output cursor, advancing both.
	 */
	private void copy(int no) {
		while (no-- > 0)
			newClass[newPos++] = origClass[origPos++];
	}

	private int read1() {
		return origClass[origPos++] & 0xff;
	}
	/**
	 * Class files store multibyte values big-endian, so the first byte read is the high one.
	 */
	private int read2() {
		return (read1() << 8 ) + read1();
	}
	private int read4() {
		return (read2() << 16 ) + read2();
	}
	private void write1(int w) {
		newClass[newPos++] = (byte)w;
	}
	/**
	 * Writes the high byte first; only the low 16 bits of w are kept.
	 */
	private void write2(int w) {
		write1(w >> 8);
		write1(w & 0xff);
	}
	private void write4(int w) {
		write2(w >> 16);
		write2(w & 0xffff);
	}

	private String readUTF8String(int len) throws UnsupportedEncodingException {
		return new String(origClass, origPos, len, "UTF-8");
	}
	/**
	 * Appends a Utf8 entry for nameSDE, one byte per char, which matches its UTF-8 form because
	 * the name is plain ASCII.
	 */
	private void writeSDE() {
		write1(1); // UTF8STRING
		write2(nameSDE.length());
		for (int i=0; i < nameSDE.length(); i++)
			write1(nameSDE.charAt(i));
	}
	/**
	 * Overwrites two bytes at pos and restores newPos, so a count written earlier can be patched
	 * later.
	 */
	private void randomAccessWrite2(int pos, int value) {
		int npos = newPos;
		newPos = pos;
		write2(value);
		newPos = npos;
	}
	/**
	 * Copies fields or methods
	 */
	private void copyMembers() {
		int count = read2();
		write2(count);
		for (int i=0; i < count; i++) {
			// access_flags, name_index and descriptor_index, 6 bytes in all.
			copy(6);
			int attrCount = read2();
			write2(attrCount);
			copyAttrs(attrCount);
		}
	}
	/**
	 * Copies each attribute whose name index differs from sdeIndex, and reports whether one with
	 * that index was met.
	 */
	private boolean copyAttrs(int count) {
		boolean nameFound = false;
		for (int i = 0; i<count; i++) {
			int nameIndex = read2();
			if (nameIndex == sdeIndex) 
				nameFound = true;
			else {
				write2(nameIndex);
				int sz = read4();
				write4(sz);
				copy(sz);
			}
		}
		return nameFound;
	}

	/**
	 * Writes attribute_name_index, a 4-byte length and then the body.
	 */
	void writeAttrForSDE(int index, byte[] attr) {
		write2(index);
		write4(attr.length);
		for (int i=0; i < attr.length; i++)
			write1(attr[i]);
	}
}
