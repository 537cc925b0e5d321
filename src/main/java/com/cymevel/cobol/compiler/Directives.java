/*
 * Holds the compiler's directive settings. Option text is split into directive names and aliases
 * are resolved; each directive is built by DirectivesFactory, parses its own parameters, and is
 * stored in a slot array indexed by its directive number. Directives that touch reserved words
 * feed a combined flag table, and REMOVE supplies a list of removed words. Listeners hear of every
 * change, and a directive can trigger further option strings, either at once or queued in
 * defaults, which the constructor keeps draining until nothing more is queued. Command-line
 * options are recorded so importAll can replay them into another instance.
 */
package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.directives.BaseDirective;
import com.cymevel.cobol.compiler.directives.DUMMY;
import com.cymevel.cobol.compiler.directives.DirectivesFactory;
import com.cymevel.cobol.compiler.directives.HIDEMESSAGE;
import com.cymevel.cobol.compiler.directives.IDirectiveListener;
import com.cymevel.cobol.compiler.directives.IReservedWords;
import com.cymevel.cobol.compiler.directives.LISTWIDTH;
import com.cymevel.cobol.compiler.directives.MF;
import com.cymevel.cobol.compiler.directives.REMOVE;
import com.cymevel.cobol.compiler.directives.ReservedWordsList;
import com.cymevel.cobol.compiler.directives.SETTINGS;
import com.cymevel.cobol.compiler.frontend.CobolParserConstants;
import com.cymevel.cobol.exceptions.COBOLCompilerException;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Directives {

    /**
     * Queue of option strings still to be applied in phase AtEnd. set appends a directive's at-end
     * options here when the phase is at or before AtEnd, and the constructor drains it.
     */
    ArrayList<String> defaults = new ArrayList<>();
    /**
     * Raw option strings given in phase CommandLine, one entry per set call. A NAME=value entry is
     * rewritten to NAME"value" form, and importAll replays these entries into another instance.
     */
    private ArrayList<String> cmdLine = new ArrayList<>();
    private List<IDirectiveListener> directiveListeners = new ArrayList<>();
    private char quoteChar;
    /**
     * One flag per parser token kind; true means at least one active reserved-word directive
     * enables that token.
     */
    private boolean[] rwFlags = new boolean[CobolParserConstants.tokenImage.length];
    /**
     * Reserved-word directives currently set, at most one per directive index; rwFlags is rebuilt
     * from their tables.
     */
    private ArrayList<BaseDirective> rwDirectives = new ArrayList<>();
    private ArrayList<String> rwRemoved = new ArrayList<>();
    /**
     * Directive objects stored by their getIndex value; a slot stays null until a directive with
     * that index is set.
     */
    private BaseDirective[] allDirectives = new BaseDirective[310];

    /**
     * Matches a run of letters, digits and hyphens in either case, taken as the directive name;
     * find may skip leading characters that do not match.
     */
    private final static Pattern directiveNamePattern = Pattern.compile("[A-Z0-9\\-]+", Pattern.CASE_INSENSITIVE);

    /**
     * Applies defaults in rounds: each round snapshots and clears the queue, then sets every entry
     * in phase AtEnd. Because set queues at-end options back into defaults at that phase, the loop
     * repeats until a round queues nothing.
     */
    public Directives() throws InvalidDirectiveException {
        DirectivesFactory.setDefaults(this);
        while (defaults.size() > 0) {
            final String[] toSet = defaults.toArray(new String[]{});
            defaults.clear();
            for (String def : toSet) {
                set(BaseDirective.Phase.AtEnd, def);
            }
        }
    }

    public void addDirectiveListener(IDirectiveListener directiveListener) {
        directiveListeners.add(directiveListener);
        // The new listener is then sent every slot of allDirectives, so it sees the current values
        // and not only later changes.
        for (BaseDirective d : allDirectives)
            IDirectiveListener.onDirectiveChanged(directiveListener, d);
    }

    public void removeDirectiveListener(IDirectiveListener directiveListener) {
        directiveListeners.remove(directiveListener);
    }

    public char getQuoteChar() {
        return quoteChar;
    }

    public <T extends BaseDirective> T getDirective(int index) {
        // Unchecked cast: T must match the directive class stored at that index, otherwise the
        // ClassCastException appears at the caller's assignment.
        return (T) allDirectives[index];
    }

    private void updateRw(BaseDirective bd) {
        // A set MF directive discards all earlier reserved-word directives, so only MF and the
        // ones set after it count.
        if (bd instanceof MF && !bd.isNo()) rwDirectives.clear();
        // Drops the previous entry with the same index, so a directive that is set again replaces
        // its old table rather than stacking on it.
        for (int i = 0; i < rwDirectives.size(); i++) {
            if (rwDirectives.get(i).getIndex() == bd.getIndex()) {
                rwDirectives.remove(i);
                break;
            }
        }
        // A directive that is not set, such as its NO form, is left out, so its words no longer
        // count.
        if (bd.isSet()) {
            rwDirectives.add(bd);
        }

        // The flags are rebuilt as the OR of the tables of the directives in the list, so a
        // reserved word goes away with the last directive that enabled it.
        java.util.Arrays.fill(rwFlags, false);
        for (BaseDirective rwd : rwDirectives) {
            boolean[] flags = ((IReservedWords) rwd).getRWFlags();
            for (int i = 0; i < flags.length; i++) {
                rwFlags[i] |= flags[i];
            }
        }
    }

    public ArrayList<String> getSettingsTexts() {
        // 266 = SETTINGS directive index
        SETTINGS settings = getDirective(266);
        // Returns null, not an empty list, when SETTINGS is not set.
        if (!settings.isSet())
            return null;
        ArrayList<String> ret = new ArrayList<>();
        switch (settings.getFormat()) {
            // Joins all stored directives with single spaces and wraps the text at the LISTWIDTH
            // width.
            case Line:
                // 170 = LISTWIDTH directive index
                LISTWIDTH lw = getDirective(170);
                StringBuilder sb = new StringBuilder();
                for (BaseDirective bd : allDirectives) {
                    if (bd != null)
                        sb.append(bd.toString()).append(' ');
                }
                String allOptions = sb.toString().trim();
                while (allOptions.length() > lw.getWidth()) {
                    // Breaks at the last space within width+1 characters, so a space just past the
                    // limit still counts; with width 10, "ABC DEFGH IJKLM" gives "ABC DEFGH" and
                    // then "IJKLM".
                    int breakPosition = allOptions.substring(0, lw.getWidth() + 1).lastIndexOf(' ');
                    // No usable space, for example one unbroken 15-character token at width 10, so
                    // the text is cut hard at the width.
                    if (breakPosition <= 0)
                        breakPosition = lw.getWidth();
                    ret.add(allOptions.substring(0, breakPosition));
                    // The trim removes the space the break landed on before the next pass.
                    allOptions = allOptions.substring(breakPosition).trim();
                }
                ret.add(allOptions);
                break;
            // One directive per entry.
            case Col:
                for (BaseDirective bd : allDirectives) {
                    if (bd != null)
                        ret.add(bd.toString());
                }
                break;
            // Three directives per entry; with 7 stored directives the entries hold 3, 3 and 1.
            case Col3:
                int count = 0;
                sb = new StringBuilder();
                for (BaseDirective bd : allDirectives) {
                    if (bd != null) {
                        if (count >= 3) {
                            ret.add(sb.toString().trim());
                            count = 0;
                            sb.setLength(0);
                        }
                        sb.append(bd.toString()).append(' ');
                        count++;
                    }
                }
                // Flushes the last, possibly partial, group.
                if (sb.length() > 0)
                    ret.add(sb.toString().trim());
                break;
        }
        return ret;
    }

    public boolean isRwSuppressed(int token) {
        // True when no active reserved-word directive enables this token kind; token must be below
        // tokenImage.length.
        return !rwFlags[token];
    }

    public boolean isRwRemoved(String rw) {
        // Compares the normalized spelling against the list last taken from a REMOVE directive;
        // with no removals the answer is false.
        if (rwRemoved.size() > 0)
            return rwRemoved.contains(ReservedWordsList.normalize(rw));
        return false;
    }

    public void setDefault(String def) throws InvalidDirectiveException {
        set(BaseDirective.Phase.SetDefaults, def);
    }

    /**
     * Creates an "InvalidDirectiveException" without throwing it; the caller throws the returned object.
     *
     * @param format Non-null format string
     * @param args   Arguments referenced by the format specifiers in the format string.
     * @return The invalid directive exception
     */
    public static InvalidDirectiveException invalidDirectiveException(String format, Object... args) {
        return new InvalidDirectiveException(format, args);
    }

    /**
     * Parses options one directive at a time: each pass takes the next name, resolves aliases,
     * lets the directive consume its parameters and loops on the text it leaves, so a string
     * naming two directives takes two passes.
     */
    public void set(BaseDirective.Phase phase, String options) throws InvalidDirectiveException {
        if (phase == BaseDirective.Phase.CommandLine)
            cmdLine.add(options);
        while (options.length() > 0) {
            String trimOptions = options.trim();
            Matcher matcher = directiveNamePattern.matcher(trimOptions);
            // Text with no name characters at all, such as "=", is rejected.
            if (!matcher.find()) {
                throw invalidDirectiveException("Directive %s does not exist.", trimOptions);
            }
            String directiveName = trimOptions.substring(matcher.start(), matcher.end()); // extract directive name
            // Hyphens are dropped and case is folded, so "no-list" becomes "NOLIST".
            String filteredName = directiveName.replace("-", "").toUpperCase();

            //managing directives aliases.
            String prefix = "";
            // A leading NO is split off before aliases are checked, so an alias also works in its
            // NO form: "NOPRINT" becomes "NOLIST".
            if (filteredName.startsWith("NO")) {
                prefix = "NO";
                filteredName = filteredName.substring(2);
            }
            switch (filteredName) {
                case "MFLEVEL":
                    filteredName = "MF";
                    break;
                case "COBSTATCONV":
                    filteredName = "COBFSTATCONV";
                    break;
                case "DIR":
                case "USE":
                    filteredName = "DIRECTIVES";
                    break;
                case "IBMMS":
                case "PC1":
                    // Rewrites the text and restarts the loop without consuming anything, so IBMMS
                    // or PC1 is parsed again as MS"1", and NOIBMMS or NOPC1 as NOMS.
                    options = matcher.replaceFirst(prefix.isEmpty() ? "MS\"1\"" : "NOMS");
                    continue;
                case "JAPANESE":
                    filteredName = "NCHAR";
                    break;
                case "OUTPUT":
                    filteredName = "ILOUTPUT";
                    break;
                case "P":
                    filteredName = "PREPROCESS";
                    break;
                case "PRINT":
                    filteredName = "LIST";
                    break;
                case "SETTING":
                    filteredName = "SETTINGS";
                    break;
                case "WARNING":
                    filteredName = "WARNINGS";
                    break;
                case "WRITETHRU":
                    filteredName = "WRITETHROUGH";
                    break;
                // These names are accepted, but all map to the DUMMY directive, keeping any NO
                // prefix.
                case "ILGEN":
                case "COMS85":
                case "XMLGEN":
                case "XMLPARSE":
                case "TRICKLE":
                case "ZWB":
                case "ILCLR":
                case "ILTARGET":
                case "ILDYNCALL":
                case "ILMAIN":
                case "ILVERIFY":
                case "ILVERSION":
                case "ILNATIVE":
                case "ILDOC":
                case "ILCULTURE":
                case "ILNAMESPACE":
                case "ILDESCRIPTION":
                case "ILARRAYPROPERTY":
                case "ILASSEMBLY":
                case "ILCOMPANY":
                case "ILCOPYRIGHT":
                case "ILCUTPREFIX":
                case "ILDELAYSIGN":
                case "ILEXPONENTIATION":
                case "ILFILEVERSION":
                case "ILICON":
                case "ILKEYFILE":
                case "ILKEYNAME":
                case "ILMANIFEST":
                case "ILNATIVERESOURCE":
                case "ILNORMALIZENAMES":
                case "ILOBJECTIFY":
                case "ILPARAMS":
                case "ILPINVOKE":
                case "ILPRODUCT":
                case "ILPRODUCTVERSION":
                case "ILREF":
                case "ILRESOURCE":
                case "ILSHOWPERFORMOVERLAP":
                case "ILSMARTANNOTATE":
                case "ILSMARTLINKAGE":
                case "ILSMARTNEST":
                case "ILSMARTRESTRICT":
                case "ILSMARTSERIAL":
                case "ILSMARTTRIM":
                case "ILSOURCE":
                case "ILSTACKSIZE":
                case "ILSTATIC":
                case "ILSTDLIB":
                case "ILTITLE":
                case "ILTRADEMARK":
                case "ILUSING":
                    filteredName = "DUMMY";
            }

            filteredName = prefix + filteredName;
            // The factory is given the prefixed name, for example "NOLIST"; an unknown name yields
            // null.
            BaseDirective bd = DirectivesFactory.getDirective(filteredName);
            if (bd == null) {
                throw invalidDirectiveException("Directive %s does not exist.", directiveName);
            }
            // A NO form that the directive does not allow is reported as if the name did not
            // exist.
            if (bd.isNo() && !bd.isNoAllowed()) {
                throw invalidDirectiveException("Directive %s does not exist.", directiveName);
            }

            // NAME=value form on the command line
            options = trimOptions.substring(matcher.end());
            // Everything after '=' becomes one quoted value, so "LISTWIDTH=132" is parsed as
            // LISTWIDTH"132", and the last recorded cmdLine entry is replaced by that form.
            if (phase == BaseDirective.Phase.CommandLine && options.startsWith("=")) {
                options = "\"" + options.substring(1).trim() + "\"";
                cmdLine.remove(cmdLine.size() - 1);
                cmdLine.add(filteredName + options);
            }

            // The directive takes its parameters from the front of the text and returns the
            // unconsumed rest for the next pass.
            options = bd.parseTokens(options);

            bd.checkSetLegal(phase);
            // NO forms take no parameters, except for DUMMY and HIDEMESSAGE.
            if (!(bd instanceof DUMMY) && !(bd instanceof HIDEMESSAGE) && bd.isNo() && bd.getTokenCount() > 0) {
                throw invalidDirectiveException("Directive %s cannot have parameters.", directiveName);
            }

            bd.setValues();

            // Stored before listeners run and before other directives are triggered.
            setDirective(phase, bd);

            for (IDirectiveListener directiveListener : directiveListeners)
                IDirectiveListener.onDirectiveChanged(directiveListener, bd);

            cacheValue(bd);

            // In phase Clone no further directives are triggered; otherwise immediate options are
            // applied now in the same phase, except in phase AtEnd.
            if (phase != BaseDirective.Phase.Clone && bd.applyOtherDirectives()) {
                if (phase != BaseDirective.Phase.AtEnd && bd.getImmediateSet() != null)
                    set(phase, bd.getImmediateSet());
                if (bd.getAtEndSet() != null) {
                    // At-end options are queued into defaults for phases ordered at or before
                    // AtEnd, and applied at once for later phases.
                    if (phase.compareTo(BaseDirective.Phase.AtEnd) <= 0)
                        defaults.add(bd.getAtEndSet());
                    else
                        set(phase, bd.getAtEndSet());
                }
            }

            // Compatibility is checked only for phases ordered at or after AfterInit.
            if (phase.compareTo(BaseDirective.Phase.AfterInit) >= 0)
                checkCompatibility(bd);
        }
    }

    private void checkCompatibility(BaseDirective bd) throws InvalidDirectiveException {
        // The directive returns the conflicting directive, or null when there is none.
        BaseDirective incompatibleDirective = bd.checkCompatibility(this);
        if (incompatibleDirective != null)
            throw invalidDirectiveException("Directive %s is not compatible with %s.",
                    bd.toString(),
                    incompatibleDirective.toString());
    }

    public void setDirective(BaseDirective.Phase phase, BaseDirective bd) {
        // Reserved-word and REMOVE directives update their derived state even when the slot below
        // merges the new directive instead of replacing the stored one.
        if (bd instanceof IReservedWords)
            updateRw(bd);
        if (bd instanceof REMOVE)
            rwRemoved = ((REMOVE) bd).getRwList();

        int index = bd.getIndex();
        // An empty slot takes the directive; otherwise the stored one may merge the new one for
        // this phase, and only a false result replaces it.
        if (allDirectives[index] == null || !allDirectives[index].mergeWith(phase, bd))
            allDirectives[index] = bd;
    }

    private void cacheValue(BaseDirective bd) {
        // 16 = APOST directive index, 238 = QUOTE directive index
        switch (bd.getIndex()) {
            case 16:
                quoteChar = '\'';
                break;
            case 238:
                quoteChar = '\"';
        }
    }

    public void importAll(BaseDirective.Phase phase, Directives src) throws InvalidDirectiveException {
        // Only allowed in phase Clone.
        if (phase != BaseDirective.Phase.Clone)
            throw invalidDirectiveException("Directive merging not allowed in phase %s.", phase);
        // Replays the source's recorded command-line options in phase CommandLine, which also
        // records them in this instance's cmdLine.
        for (String opt : src.cmdLine) {
            set(BaseDirective.Phase.CommandLine, opt);
        }
        for (BaseDirective bd : allDirectives) {
            if (bd != null)
                bd.checkCompatibility(this);
        }
    }

    public void parseOptionsFile(String optionsFile) throws InvalidDirectiveException {
        File of = new File(optionsFile);
        // A path that fails Utils.isValidFile is ignored without an error.
        if (Utils.isValidFile(of)) {
            try (BufferedReader br = new BufferedReader(new FileReader(of))) {
                String line;
                while ((line = br.readLine()) != null) {
                    line = line.trim();
                    // Blank lines and lines starting with '#' are skipped; every other line is
                    // parsed as one options string.
                    if (line.length() > 0 && line.charAt(0) != '#')
                        set(BaseDirective.Phase.OptionFile, line.trim());
                }
            } catch (IOException e) {
                // A read failure surfaces as COBOLCompilerException with only the path in the
                // message; the IOException is not attached.
                throw new COBOLCompilerException(String.format("Cannot access file: %s", optionsFile));
            }
        }
    }
}
