package com.veltera.compiler;

import com.veltera.interfaces.compiler.IPreProcessor;
import com.veltera.rts.Config;
import java.io.File;
import java.util.Locale;
import java.util.StringTokenizer;

public class PreProcessor implements CobolToken, ErrorsNumbers, IPreProcessor 
{
    private byte debugListing;
    private String fileName;
    private ReplaceList replaceList = new ReplaceList();
    private Errors error;
    private OptionList ol;

    private class ReplaceAddToBefore extends ReplaceAddTo
    {
        ReplaceAddToBefore(Replace replace)
        {
            super(replace);
        }

        @Override
        void add(Token tok)
        {
            replace.addToBefore(tok);
        }
    }

    private class ReplaceAddToAfter extends ReplaceAddTo
    {
        /**
         * A new adder is made for each clause, so the first replacement token of every clause gets
         * no leading space.
         */
        private Token space;

        ReplaceAddToAfter(Replace replace)
        {
            super(replace);
        }

        // every token after the first one is preceded by a space token
        @Override
        void add(Token tok)
        {
            if (space != null)
                replace.addToAfter(space);
            else
            {
                // The space is a copy of the first token, so it carries that token's position
                // data. One instance is shared by every later gap, so A, B, C become A, space, B,
                // space, C.
                space = new Token(tok);
                space.setToknum(10016);
                space.setWord(" ");
            }
            replace.addToAfter(tok);
        }
    }

    /**
     * Management of a COPY.
     * 
     * @param list the tokens being read
     * @param protos the COPY token
     * @return true if an error stopped the statement, false otherwise
     */
    protected boolean doCopy(TokenList list, Token protos)
    {
        String copyName = "";
        String lib = "";
        boolean copyFirst = false;
        // Starts from the active replaceList. The clauses of this COPY are added to reps only, and
        // replaceList is not changed here.
        ReplaceList reps = new ReplaceList(replaceList);
        boolean embuggerance = false;
        Token tok;
        // Whenever the source ends in the middle of the statement, error 6 is reported at the COPY
        // token and the statement stops.
        if ((tok = getNextCrossLineToken(list)) == null)
        {
            error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
            return true;
        }
        Token nameToken = tok;
        String firstName;
        try
        {
            firstName = getStrLiteral(list, tok);
        } 
        catch (GeneralErrorException e)
        {
            return true;
        }
        if (firstName == null)
        {
            // Only an unquoted word name enables the dotted-name join and the uppercase retry
            // below.
            if (tok.getToknum() == 10009)
                embuggerance = true;
            firstName = tok.getOriginalWord();
        }
        if ((tok = getNextCrossLineToken(list)) == null)
        {
            error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
            return true;
        }
        // an unquoted name may go on right after the period
        if (tok.getToknum() == 10006 && embuggerance)
        {
            // The next word joins the name only if it starts right after the period. A period at
            // offset 12 followed by CPY at offset 13 turns NAME into NAME.CPY; with CPY at offset
            // 14 it does not.
            int here = tok.getOffset() + 1;
            Token tok1;
            if ((tok1 = list.getNext()) != null)
            {
                if (tok1.getToknum() == 10009 && here == tok1.getOffset())
                {
                    firstName += '.' + tok1.getOriginalWord();
                    if ((tok = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                } else
                    tok = list.getPrevious();
            } else
            {
                tok = list.getLast();
            }
        }
        // The word after token 1 is appended to the name with no separator. Any other token is
        // reported at the name's position.
        if (tok.getToknum() == 1)
        {
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
            if (tok.getToknum() != 10009)
            {
                error.print(8, 4, nameToken.getFLN(), nameToken.getOffset(),
                        tok.getWord(), null, fileName);
                return true;
            }
            firstName = firstName + tok.getWord();
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
        }
        // library name
        if (tok.getToknum() == 606 || tok.getToknum() == 524)
        {
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
            // A quoted library literal loses its first and last characters, so 'LIB' gives LIB.
            // Any other token keeps its original spelling.
            if (tok.getToknum() == 10001)
                lib = tok.getWord().substring(1, tok.getWord().length() - 1);
            else
                lib = tok.getOriginalWord();
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
        }
        if (tok.getToknum() == 745)
        {
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
            if (tok.getToknum() == 644)
            {
                if ((tok = getNextCrossLineToken(list)) == null)
                {
                    error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                            fileName);
                    return true;
                }
            }
            // copyFirst is set whether or not 644 follows 745.
            copyFirst = true;
        }
        if (tok.getToknum() != 680 && tok.getToknum() != 10006)
        {
            // Stepping back skips 10005 tokens. A stray token on the same line as the previous
            // real token is an error, while one on a later line only draws a warning.
            if (ungetNextCrossLineToken(list).getFLN() == tok.getFLN())
            {
                error.print(8, 4, tok.getFLN(), tok.getOffset(), tok.getWord(), null,
                        fileName);
                return true;
            }
            // the token is on a later line: warn and go on as if a period had been found
            error.print(188, 3, tok.getFLN(), tok.getOffset(), null, null, fileName);
            // The synthetic period has FLN 0, which keeps the lookahead prefill below from
            // running. The list was already stepped back, so the stray token is not consumed here.
            tok = new Token(10006, ".", 0, 0, ".");
        }
        // there is a replacing option here
        if (tok.getToknum() == 680)
        {
            Replace replace;
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
            if (tok.getToknum() == 10006)
            {
                error.print(8, 4, tok.getFLN(), tok.getOffset(), tok.getWord(), null,
                        fileName);
                return true;
            }
            // Reported at level 2, and reading of the clauses continues.
            if (reps.hasReplacing())
            {
                error.print(223, 2, tok.getFLN(), tok.getOffset(), null, null, fileName);
            }
            do
            {
                Token tok1;
                replace = new Replace(true);
                switch (tok.getToknum())
                {
                case 378:
                    error.print(8, 4, tok.getFLN(), tok.getOffset(), tok.getWord(),
                            null, fileName);
                    return true;
                case 553:
                case 798:
                {
                    Token tok2 = tok;
                    if ((tok1 = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    // When 553 or 798 is followed directly by 311, it is the word to replace
                    // rather than a mode. The break then hands 311, in tok1, to the check below.
                    if (tok1.getToknum() == 311)
                    {
                        replace.addToBefore(new Token(tok2));
                        break;
                    }
                    if (tok2.getToknum() == 553)
                        replace.setMode(2);
                    else
                        replace.setMode(3);
                    // Between the delimiters exactly one token is taken, and commas count as
                    // tokens here. It may not be a literal (10001 or 10014), and it may not be
                    // empty.
                    if (tok1.getToknum() == 10004) // enclosed sequence
                    {
                        Token tok3;
                        if ((tok3 = getNextCrossLineToken(list, false, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                        if (tok3.getToknum() == 10004)
                        {
                            error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                    tok3.getWord(), null, fileName);
                            return true;
                        }
                        if (tok3.getToknum() == 10001 || tok3.getToknum() == 10014)
                        {
                            error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                    tok3.getWord(), null, fileName);
                            return true;
                        }
                        replace.addToBefore(new Token(tok3));
                        if ((tok3 = getNextCrossLineToken(list, false, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                        if (tok3.getToknum() != 10004)
                        {
                            error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                    tok3.getWord(), null, fileName);
                            return true;
                        }
                    } else
                    {
                        // Otherwise the operand must be a literal. Its first and last characters
                        // are stripped and it becomes a 10009 word, so 'AB' is matched as AB.
                        if (tok1.getToknum() != 10001)
                        {
                            error.print(8, 4, tok1.getFLN(), tok1.getOffset(),
                                    tok1.getWord(), null, fileName);
                            return true;
                        }
                        tok1.setWord(tok1.getWord().substring(1, tok1.getWord().length() - 1));
                        tok1.setToknum(10009);
                        replace.addToBefore(new Token(tok1));
                    }
                    Token tok3;
                    if ((tok3 = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    if (tok3.getToknum() != 311)
                    {
                        error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                tok3.getWord(), null, fileName);
                        return true;
                    }
                    Token tok4;
                    if ((tok4 = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    // The delimited replacement may be empty (two delimiters in a row) or hold one
                    // token.
                    if (tok4.getToknum() == 10004)
                    {
                        Token tok5;
                        if ((tok5 = getNextCrossLineToken(list, false, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                        if (tok5.getToknum() == 10001 || tok5.getToknum() == 10014)
                        {
                            error.print(8, 4, tok5.getFLN(), tok5.getOffset(),
                                    tok5.getWord(), null, fileName);
                            return true;
                        }
                        if (tok5.getToknum() != 10004)
                        {
                            replace.addToAfter(new Token(tok5));
                            if ((tok5 = getNextCrossLineToken(list, false, false, true)) == null)
                            {
                                error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                        null, fileName);
                                return true;
                            }
                        }
                        if (tok5.getToknum() != 10004)
                        {
                            error.print(8, 4, tok5.getFLN(), tok5.getOffset(),
                                    tok5.getWord(), null, fileName);
                            return true;
                        }
                    } else
                    {
                        if (tok4.getToknum() != 10001)
                        {
                            error.print(8, 4, tok4.getFLN(), tok4.getOffset(),
                                    tok4.getWord(), null, fileName);
                            return true;
                        }
                        tok4.setWord(tok4.getWord().substring(1, tok4.getWord().length() - 1));
                        tok4.setToknum(10009);
                        replace.addToAfter(new Token(tok4));
                    }
                    // A continue in a do-while jumps to the loop condition, so this clause also
                    // ends the REPLACING list when the token just read is a period.
                    if ((tok = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    reps.addItem(replace);
                    continue;
                }
                case 10004:// enclosed sequence
                { // fill from
                    Token tok3;
                    if ((tok3 = getNextCrossLineToken(list, false, false, true)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    // The delimited text to replace must hold at least one token, whereas the
                    // delimited replacement further down may be empty.
                    if (tok3.getToknum() == 10004)
                    {
                        error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                tok3.getWord(), null, fileName);
                        return true;
                    }
                    do
                    {
                        replace.addToBefore(new Token(tok3));
                        // collect every token up to the closing delimiter
                        if ((tok3 = getNextCrossLineToken(list, true, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                    } while (tok3.getToknum() != 10004);
                    replace.endBefore();
                    if ((tok1 = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                }
                    break;

                default:
                    // A null return ends the statement as an error.
                    if ((tok1 = checkReplVarName(tok, new ReplaceAddToBefore(replace), list, protos)) == null)
                        return true;
                    break;
                }
                if (tok1.getToknum() != 311)
                {
                    error.print(8, 4, tok1.getFLN(), tok1.getOffset(), tok1.getWord(),
                            null, fileName);
                    return true;
                }

                if ((tok = getNextCrossLineToken(list)) == null) // get next element
                {
                    error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                            fileName);
                    return true;
                }
                if (tok.getToknum() == 10004)
                // enclosed sequence
                {
                    if ((tok1 = getNextCrossLineToken(list, false, false, true)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    while (tok1.getToknum() != 10004)
                    {
                        replace.addToAfter(new Token(tok1));
                        if ((tok1 = getNextCrossLineToken(list, true, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                    }
                    replace.endAfter();
                    if ((tok = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                } 
                else
                {
                    if ((tok = checkReplVarName(tok, new ReplaceAddToAfter(replace), list, protos)) == null)
                        return true;
                }
                // One Replace is added per clause, and clauses repeat until a period ends the
                // list.
                reps.addItem(replace);
            } while (tok.getToknum() != 10006);
        } 
        else
        {
            if (tok.getToknum() != 10006)
            {
                error.print(6, 4, tok.getFLN(), tok.getOffset(), null, null, fileName);
            }
        }
        // pre-fill the lookahead
        if (tok.getFLN() != 0 && (tok = list.getNext()) != null && tok.getToknum() != 10005
                && (debugListing <= 0 || (getFormat() != 1 || tok.getOffset() < 72) && (getFormat() != 4 || tok.getOffset() < 250)))
            fillLookAhead(list, tok);
        // got copy name, lib, and replacements, so now do copy
        if (lib.length() > 0)
            lib += File.separator;
        // A library, when present, ends in File.separator, so LIB and NAME give LIB/NAME on Unix
        // before any $ expansion.
        copyName = expandName(lib + firstName);
        int err = readCopy(protos, copyName, copyFirst, reps);
        // The uppercase retry applies only to an unquoted name. Locale.US keeps the mapping
        // independent of the default locale; a Turkish default, for example, would map i to a
        // dotted capital I.
        if (err != 0 && embuggerance)
        {
            copyName = expandName(lib + firstName.toUpperCase(Locale.US)); // try uppercase
            err = readCopy(protos, copyName, copyFirst, reps);
        }
        // The error names the last path tried, which is the uppercase one when the retry ran.
        if (err != 0)
            error.print(err, 4, nameToken.getFLN(), nameToken.getOffset(), copyName, null, fileName);
        restoreLst(err);
        // A COPY whose file cannot be read is reported but still returns false, so only syntax
        // errors stop the statement.
        return false;
    }

    private String expandName(String name)
    {
        String n;
        // Without -sevc the name is returned unchanged.
        if (ol.getOption("-sevc") == null) // not option -sevc, so leave alone
            n = name;
        else
        { // -sevc: path parts starting with '$' are looked up in the configuration
            // On Windows both '\' and '/' split the path. Delimiters are returned as tokens, so
            // separators pass to the output unchanged.
            String fs = "\\".equals(File.separator) ? "\\/" : File.separator;
            StringBuffer buf = new StringBuffer();
            StringTokenizer st = new StringTokenizer(name, fs, true);
            while (st.hasMoreTokens())
            {
                String s = st.nextToken();
                // StringTokenizer never yields an empty token, so charAt(0) always has a
                // character. For $COPYDIR the call gets ".copydir" and "$COPYDIR"; the lowercasing
                // uses the default locale.
                if (s.charAt(0) == '$')
                    buf.append(Config.a("." + s.substring(1).toLowerCase(), s));
                else
                    buf.append(s);
            }
            n = buf.toString();
        }
        return n;
    }

    private Token getNextCrossLineToken(TokenList list)
    {
        return getNextCrossLineToken(list, false, false, false);
    }

    private Token getNextCrossLineToken(TokenList list, boolean peek)
    {
        return getNextCrossLineToken(list, peek, false, false);
    }

    private Token getNextCrossLineToken(TokenList list, boolean peek, boolean multilitpossible)
    {
        return getNextCrossLineToken(list, peek, multilitpossible, false);
    }

    private Token getNextCrossLineToken(TokenList list, boolean peek, boolean multilitpossible, boolean getCommas)
    {
        return getNextCrossLineToken(list, peek, multilitpossible, getCommas, false);
    }

    private Token getNextCrossLineToken(TokenList list, boolean peek, boolean multilitpossible, boolean getCommas,
            boolean keepSpace)
    {
        Token t;
        StringBuffer linebuf = new StringBuffer();
        // Commas are skipped unless getCommas is set, and 10005 tokens unless keepSpace is set.
        // Only reaching the end of the list reads another source line.
        while ((t = list.getNext(peek)) == null || (t.getToknum() == 44 && !getCommas)
                || (t.getToknum() == 10005 && !keepSpace))
        {
            if (t != null)
                continue; // skipped comma/line end
            linebuf.setLength(0);
            TokenList newTL;
            if ((newTL = getTokenizedLine(linebuf, -1, multilitpossible, false)) == null)
                return null;
            int newCt = newTL.getItemNum();
            Token itm = newTL.getFirstWithSep();
            while (itm != null)// move the tokens of the new line into the list
            {
                list.addItem(itm);
                itm = newTL.deleteCurrentWithSep();
            }
            // step back to the first of the added tokens
            while (newCt-- > 0)
                list.getPreviousWithSep();
        }
        return t;
    }

    private Token ungetNextCrossLineToken(TokenList list)
    {
        Token previous;
        // Steps back over 10005 tokens, and returns null at the start of the list.
        while ((previous = list.getPrevious()) != null && previous.getToknum() == 10005)
            ;
        return previous;
    }

    /**
     * Read an include sequence from the stream. Similar to copy except the include name doesn't have to be quoted.
     * 
     * @param list the tokens being read
     * @param protos the INCLUDE token
     */
    private void doInclude(TokenList list, Token protos)
    {
        String copyName = "";
        ReplaceList reps = new ReplaceList(replaceList); // current replace list defs
        Token tok;
        if ((tok = getNextCrossLineToken(list)) == null)
        {
            error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
            return;
        }
        // A quoted name loses its first and last characters. An unquoted one is uppercased with
        // the default locale, not Locale.US.
        if (tok.getToknum() == 10001)
            copyName = tok.getWord().substring(1, tok.getWord().length() - 1);
        else
            copyName = tok.getOriginalWord().toUpperCase();
        Token nameToken = tok;
        // The name must be followed by token 431; INCLUDE takes no library and no REPLACING.
        if ((tok = getNextCrossLineToken(list)) == null || tok.getToknum() != 431)
        {
            error.print(6, 4, nameToken.getFLN(), nameToken.getOffset(), null, null, fileName);
            return;
        }
        int err;
        // The lookup error is placed at the 431 token rather than at the name.
        if ((err = readCopy(nameToken, copyName, false, reps)) != 0)
            error.print(err, 4, tok.getFLN(), tok.getOffset(), copyName, null, fileName);
        return;
    }
}
